/*
 * Matches the address form's views and its included toolbar into slots, hands them to the parent,
 * and keeps the toolbar's bindings in step with its own. The toolbar is local field 0, and a
 * change it reports sets flag 0x1. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass on to the toolbar. mDirtyFlags is accessed under this object's lock
 * in every method and records what still needs binding.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.BR;
import com.sw.chargingbox.R;

/**
 * Binds activity_edit_address. The only child binding is the included toolbar; the form has no
 * binding expressions.
 */
public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the toolbar include at 1, and the seven form views at 2..8.
        // setIncludes makes the include_toolbar tag inside slot 0 a child binding at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_edit_address_name, 2);
        sViewsWithIds.put(R.id.et_edit_address_phone, 3);
        sViewsWithIds.put(R.id.et_edit_address_area, 4);
        sViewsWithIds.put(R.id.et_edit_address_detail, 5);
        sViewsWithIds.put(R.id.cb_default_address, 6);
        sViewsWithIds.put(R.id.tv_edit_address_delete, 7);
        sViewsWithIds.put(R.id.tv_edit_address_save, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar. The casts follow the parent's parameter
        // order: et_edit_address_name is slot 2 and goes fourth, as etEditAddressName.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.sw.chargingbox.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no public field and is kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebinds the toolbar requests run through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The toolbar is invalidated too, so both rebind.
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
        // A pending toolbar rebind counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same owner as the form.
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
        // Only BR._all, a change of the whole toolbar binding, sets 0x1 and asks for a rebind; any
        // other field id returns false.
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
        // Nothing in the form is bound, so the only work is running the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
