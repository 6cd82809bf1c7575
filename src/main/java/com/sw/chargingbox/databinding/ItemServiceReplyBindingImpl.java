/*
 * Connects the item_service_reply layout to nine child views and keeps its root LinearLayout in a
 * private field. The children are two RelativeLayouts, four ImageViews and three TextViews,
 * including tv_service_reply_time. mapBindings fills a ten-slot array in one pass using the id
 * table, and the constructor hands those slots to the parent in its field order. The dirty-flag
 * methods only track whether a rebind is pending. executeBindings writes nothing, so the row's
 * contents come from code that uses the public fields.
 */
package com.sw.chargingbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public class ItemServiceReplyBindingImpl extends ItemServiceReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order the ids are listed here, and the constructor's indexes
        // depend on these numbers.
        sViewsWithIds.put(R.id.tv_service_reply_time, 1);
        sViewsWithIds.put(R.id.rl_service_reply_npc, 2);
        sViewsWithIds.put(R.id.iv_reply_npc_photo, 3);
        sViewsWithIds.put(R.id.iv_reply_npc_arrow, 4);
        sViewsWithIds.put(R.id.tv_reply_npc, 5);
        sViewsWithIds.put(R.id.rl_service_reply_user, 6);
        sViewsWithIds.put(R.id.iv_reply_user_photo, 7);
        sViewsWithIds.put(R.id.iv_reply_arrow_user, 8);
        sViewsWithIds.put(R.id.tv_reply_user, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemServiceReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root in slot 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemServiceReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots in the order 8, 4, 3, 7, 2, 6, 5, 9, 1. Slots 8 and 4 are both
        // ImageViews, so swapping them would compile and put each into the other's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no id entry and sits in slot 0. It is kept only in this
        // private field, not in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No field exists to receive a variable; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
