/*
 * Connects the six views of the item_ranking layout, one of them an SVGAImageView, to the fields
 * of ItemRankingBinding. It also runs a dirty-flag cycle with nothing to bind. The id table places
 * each non-root view in slots 1 to 5, and the private constructor reads those slots back in the
 * order the parent constructor expects. setVariable, onFieldChange and executeBindings change no
 * view, so every piece of row content is set by the code holding the binding.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.R;

/**
 * Binds item_ranking. The root is cl_main itself (slot 0), so there is no separate root field.
 */
public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor casts by these slot numbers, for example slot 4 to
        // SVGAImageView. Renumbering here without changing it there throws ClassCastException or
        // mixes up views.
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.svga_ranking, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root slot 0 plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots in the order 0, 2, 4, 5, 3, 1. The three TextViews (slots 5, 3,
        // 1) share a type, so swapping them compiles silently.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clMain.setTag(null);
        setRootTag(root);
        // This leaves one flag set, so the first scheduled rebind runs executeBindings once and
        // then hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
