/*
 * Implements the edit-service-info binding by locating every view once and then keeping only the
 * nested toolbar binding in sync. The static tables describe the view tree: one include slot, plus
 * a map from view ids to array indices that mapBindings uses to fill a 23-entry array. The
 * constructor casts that array into the parent's fields. Changes flow through mDirtyFlags under
 * this object's lock: the toolbar callback or invalidateAll sets bits, requestRebind schedules
 * work, and executeBindings clears the bits and forwards to the toolbar.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.BR;

public class ActivityEditServiceInfoBindingImpl extends ActivityEditServiceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 covers index 0 for the root, 1 for the included toolbar and 2 to 22 for the views
        // listed below; adding a view requires raising both this size and the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view at index 0 contains one include, include_toolbar, whose binding is stored at
        // index 1 and built from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.sw.chargingbox.R.layout.include_toolbar});
        // Each entry maps a resource id to its slot in the bindings array; for example, nsv_main
        // goes to 2 and tv_edit_again to 22, and the constructor reads those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.chargingbox.R.id.nsv_main, 2);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_tip, 3);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_tip_title, 4);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_tip, 5);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_type, 6);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_type_title, 7);
        sViewsWithIds.put(com.sw.chargingbox.R.id.rv_service_type, 8);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_question, 9);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_question_title, 10);
        sViewsWithIds.put(com.sw.chargingbox.R.id.et_question_content, 11);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_question_text_count, 12);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_contact, 13);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_contact_title, 14);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_contact_type, 15);
        sViewsWithIds.put(com.sw.chargingbox.R.id.et_contact_type, 16);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_confirm, 17);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_success, 18);
        sViewsWithIds.put(com.sw.chargingbox.R.id.iv_success, 19);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_success_tip, 20);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_service_record, 21);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_edit_again, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditServiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditServiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the toolbar. The casts put slots into the
        // parent's alphabetical parameter order, so cl_contact, at slot 13, comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.sw.chargingbox.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the toolbar bit 0x1 is dropped; the 0x2 bit already
                // forces a full pass, and the toolbar is invalidated right after.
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

    /**
     * Nothing is stored here; the method returns true for every id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes with the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chargingbox.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chargingbox.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single toolbar field
        // returns false and is left to the toolbar.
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
        // Copies and clears the flags under the lock, so a change that arrives while bindings run
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
