/*
 * Holds the views of the exchange-list item layout and keeps its bind state, with no data
 * variables to apply. The static table maps each view id to a slot in the array that mapBindings
 * fills from the inflated tree. The private constructor hands those slots to the superclass as
 * typed view fields and then schedules a first pass. Dirty flags are shared under this object's
 * lock: invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them.
 * Clearing them writes nothing to any view.
 */
package com.sw.chargingbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public class ItemExchangeListBindingImpl extends ItemExchangeListBinding {

    /**
     * Always null here, because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the ids take slots 1 to 19. That gives
        // the 20 slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_content, 1);
        sViewsWithIds.put(R.id.cl_goods_desc_ranking, 2);
        sViewsWithIds.put(R.id.tv_goods_name_ranking, 3);
        sViewsWithIds.put(R.id.tv_good_session_ranking, 4);
        sViewsWithIds.put(R.id.tv_ranking_str, 5);
        sViewsWithIds.put(R.id.tv_ranking_ranking, 6);
        sViewsWithIds.put(R.id.tv_count_str, 7);
        sViewsWithIds.put(R.id.tv_count_ranking, 8);
        sViewsWithIds.put(R.id.tv_count_down_ranking, 9);
        sViewsWithIds.put(R.id.iv_goods_status, 10);
        sViewsWithIds.put(R.id.iv_goods_status_arrow, 11);
        sViewsWithIds.put(R.id.tv_exchange_list_red_point, 12);
        sViewsWithIds.put(R.id.cl_goods_desc_end, 13);
        sViewsWithIds.put(R.id.tv_goods_name_end, 14);
        sViewsWithIds.put(R.id.tv_good_session_end, 15);
        sViewsWithIds.put(R.id.tv_end_str, 16);
        sViewsWithIds.put(R.id.tv_ranking_end, 17);
        sViewsWithIds.put(R.id.iv_goods_status_end, 18);
        sViewsWithIds.put(R.id.iv_goods_status_arrow_end, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExchangeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 id entries. mapBindings walks the root's tree and places
        // each found view at the slot the table gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemExchangeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view passed
        // is slot 13 and the second is slot 2. The count 0 means no observable fields are watched.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        // The root is kept in its own field, since the superclass fields take only slots 1 to 19.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs, even though that pass sets no
        // view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag, listed in the flag mapping as a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is checked: every id is answered with true and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a request made during the pass sets them
        // again instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
