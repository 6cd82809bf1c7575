/*
 * Collects the exchange-info form's views and included toolbar into a 14-slot array, passes them
 * cast to the parent, and keeps the toolbar in step. Invalidation, pending checks, the lifecycle
 * owner and bindings all reach the toolbar. The toolbar is local field 0, and its whole-binding
 * changes set flag 0x1; 0x2 is the invalidate-all bit. Each method touches mDirtyFlags only under
 * this object's lock.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.BR;
import com.sw.chargingbox.R;

/**
 * Binds activity_edit_exchange_info. The only child binding is the included toolbar.
 */
public class ActivityEditExchangeInfoBindingImpl extends ActivityEditExchangeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root at 0, the toolbar at 1, and the twelve id views at 2..13. setIncludes
        // turns the include_toolbar tag in slot 0's tree into the child binding at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 2);
        sViewsWithIds.put(R.id.tv_info_goods_name, 3);
        sViewsWithIds.put(R.id.tv_info_goods_size, 4);
        sViewsWithIds.put(R.id.tv_info_goods_num, 5);
        sViewsWithIds.put(R.id.tv_info_order_num, 6);
        sViewsWithIds.put(R.id.cl_address, 7);
        sViewsWithIds.put(R.id.tv_info_location_tel, 8);
        sViewsWithIds.put(R.id.tv_info_location_str, 9);
        sViewsWithIds.put(R.id.tv_info_location_no_data, 10);
        sViewsWithIds.put(R.id.et_user_tip, 11);
        sViewsWithIds.put(R.id.cb_info_agree, 12);
        sViewsWithIds.put(R.id.tv_exchange_info_confirm, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditExchangeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the inflated root, then delegates; a view id absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditExchangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's field order, not slot order. tv_info_goods_num is slot 5
        // and tv_info_goods_size is slot 4, yet bindings[5] is passed first because Num sorts
        // before Size.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.sw.chargingbox.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout has no public field and is kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the toolbar gets its own invalidateAll.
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
        // A toolbar with unbound changes also makes this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Any other fieldId returns false, so no rebind is requested for it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run; this binding sets no view itself.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
