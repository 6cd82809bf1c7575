/*
 * Wires the views of activity_draw_piece into the typed binding. A static table gives each view id
 * a slot, mapBindings fills a 24-slot array from the root, and the constructor passes those slots,
 * cast, to the parent in its parameter order. Nothing is bound from variables or expressions, so a
 * rebind only clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.R;

/**
 * Binds activity_draw_piece. The root is cl_draw_main itself (slot 0); 23 more views have ids.
 */
public class ActivityDrawPieceBindingImpl extends ActivityDrawPieceBinding {

    /**
     * There are no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings. Slot 0 is kept for the root, which is why
        // the ids start at 1 and the array holds 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_title, 2);
        sViewsWithIds.put(R.id.tv_rule, 3);
        sViewsWithIds.put(R.id.tv_draw_record, 4);
        sViewsWithIds.put(R.id.fl_marquee, 5);
        sViewsWithIds.put(R.id.marquee_view, 6);
        sViewsWithIds.put(R.id.cl_item, 7);
        sViewsWithIds.put(R.id.iv_svga_default, 8);
        sViewsWithIds.put(R.id.svga_draw_action, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tv_draw_count, 11);
        sViewsWithIds.put(R.id.fl_go_draw, 12);
        sViewsWithIds.put(R.id.iv_draw_btn_gray, 13);
        sViewsWithIds.put(R.id.svga_go_draw, 14);
        sViewsWithIds.put(R.id.tv_last_queue_info, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
        sViewsWithIds.put(R.id.rl_watch_video, 17);
        sViewsWithIds.put(R.id.tv_watch_time, 18);
        sViewsWithIds.put(R.id.rl_pay_coin, 19);
        sViewsWithIds.put(R.id.tv_coin_count, 20);
        sViewsWithIds.put(R.id.svga_puzzle_piece, 21);
        sViewsWithIds.put(R.id.tv_fragment_time, 22);
        sViewsWithIds.put(R.id.fl_ad, 23);
    }

    public ActivityDrawPieceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a fresh array and hands it to the private constructor; an id
        // absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDrawPieceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the parent
        // constructor's parameter order, not slot order: tv_draw_count sits at slot 11, so
        // bindings[11] is cast to TextView, and iv_back at slot 1 becomes the ImageView after the
        // three FrameLayouts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.sw.chargingbox.view.marquee.MyMarqueeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[10]
            );
        // Clears the root's layout tag so that only the binding tag set next stays on it.
        this.clDrawMain.setTag(null);
        setRootTag(root);
        // Marks the flag dirty and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so an invalidateAll that runs
            // afterwards sets them again. No view is updated.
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
