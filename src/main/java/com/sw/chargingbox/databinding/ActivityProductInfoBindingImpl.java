/*
 * Connects activity_product_info's root FrameLayout and ten views found by id to
 * ActivityProductInfoBinding. sViewsWithIds assigns each id a slot, mapBindings fills an
 * eleven-slot array, and the private constructor casts the slots into the superclass fields in
 * field-name order. After that, mDirtyFlags under synchronized(this) is the only state:
 * invalidateAll sets 0x1, hasPendingBindings tests it and executeBindings clears it without
 * touching any view.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductInfoBindingImpl extends ActivityProductInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 10 with slot 0 kept for the root, so mapBindings is asked for 11
        // slots.
        sViewsWithIds.put(com.sw.chargingbox.R.id.iv_product, 1);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_price, 2);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_name, 3);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_need_score, 4);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_join_in_count, 5);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_change_size, 6);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_size, 7);
        sViewsWithIds.put(com.sw.chargingbox.R.id.rv_picture, 8);
        sViewsWithIds.put(com.sw.chargingbox.R.id.iv_back, 9);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_exchange, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the constructor's field-name order: clChangeSize
        // comes first from slot 6, ivBack from slot 9 and tvSize last from slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with 0x1, then schedules executeBindings.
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
        // The constructor registers 0 local fields, so no change is ever handled here and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps a concurrent invalidateAll from being
            // lost between the two steps.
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
