/*
 * Connects activity_search's root LinearLayout and nine views found by id to
 * ActivitySearchBinding. sViewsWithIds gives each id a slot, mapBindings fills a ten-slot array,
 * and the private constructor casts slots into the superclass fields in field-name order before
 * clearing the root tag and marking the binding dirty. mDirtyFlags under synchronized(this) is the
 * only state: invalidateAll sets 0x1, hasPendingBindings tests it and executeBindings clears it
 * without touching any view.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 hold the id views and slot 0 the root, so mapBindings is asked for 10
        // slots.
        sViewsWithIds.put(com.sw.chargingbox.R.id.iv_back, 1);
        sViewsWithIds.put(com.sw.chargingbox.R.id.et_search, 2);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_search, 3);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_history_layout, 4);
        sViewsWithIds.put(com.sw.chargingbox.R.id.iv_search_history_delete, 5);
        sViewsWithIds.put(com.sw.chargingbox.R.id.fl_search_history, 6);
        sViewsWithIds.put(com.sw.chargingbox.R.id.fl_hot, 7);
        sViewsWithIds.put(com.sw.chargingbox.R.id.ns_search_before_layout, 8);
        sViewsWithIds.put(com.sw.chargingbox.R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: clHistoryLayout comes first from slot
        // 4, while ivBack, slot 1, is fifth; changing either side means changing both.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits starting value with the single flag 0x1, then schedules
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0 in the constructor), so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is what lets hasPendingBindings return false after
            // the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
