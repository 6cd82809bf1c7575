/*
 * Binds the activity_find_back_account layout. mapBindings walks the inflated tree once and fills
 * a 21-slot array from the include table and the id table, and the private constructor casts those
 * slots into the superclass's view fields. The included toolbar is a child binding registered as
 * local field 0, so its whole-object change notices, its pending state, its lifecycle owner and
 * its execution pass all go through this class. mDirtyFlags is guarded by synchronized(this) and
 * shared by invalidateAll, onChangeToolbar, hasPendingBindings and executeBindings.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.BR;
import com.sw.chargingbox.R;

public class ActivityFindBackAccountBindingImpl extends ActivityFindBackAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: the root at 0, the included toolbar at 1, and the views with ids after it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits directly under the root, which is parent slot 0, and its binding, built
        // from include_toolbar, is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        // Maps each view id to its slot: tv_tip lands at 2 and tv_confirm_find_back at 20, the
        // highest slot, which is why the array holds 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.cl_start_find_back, 3);
        sViewsWithIds.put(R.id.tv_tip1, 4);
        sViewsWithIds.put(R.id.rg_binding_platform, 5);
        sViewsWithIds.put(R.id.rb_find_wx, 6);
        sViewsWithIds.put(R.id.iv_find_wx, 7);
        sViewsWithIds.put(R.id.tv_find_wx, 8);
        sViewsWithIds.put(R.id.tv_start_find_back, 9);
        sViewsWithIds.put(R.id.cl_finding, 10);
        sViewsWithIds.put(R.id.svga_finding, 11);
        sViewsWithIds.put(R.id.tv_finding_tip, 12);
        sViewsWithIds.put(R.id.cl_find_fail, 13);
        sViewsWithIds.put(R.id.iv_find_fail, 14);
        sViewsWithIds.put(R.id.tv_find_fail_tip, 15);
        sViewsWithIds.put(R.id.tv_go_binding, 16);
        sViewsWithIds.put(R.id.cl_find_back_list, 17);
        sViewsWithIds.put(R.id.tv_find_back_list_tip, 18);
        sViewsWithIds.put(R.id.rv_find_back, 19);
        sViewsWithIds.put(R.id.tv_confirm_find_back, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot array is built before delegating because the private constructor needs every view
     * already located; the 21 here must match the size given to sIncludes.
     */
    public ActivityFindBackAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityFindBackAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, the toolbar alone, then the views by
        // position. Each cast must match the superclass parameter at that position: slot 17
        // (cl_find_back_list) goes first, and slot 19 (rv_find_back) is the RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.sw.chargingbox.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapping has used it; setRootTag then stores this
        // binding on the root, so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, the id that onFieldChange switches on.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the toolbar's bindings run
        // without the caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no layout variables, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding gives the toolbar the same lifecycle owner as this binding for its observers.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, exists; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chargingbox.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chargingbox.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit and returns true, which makes
        // the library request a rebind; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
