/*
 * Connects the inflated ranking layout to the typed references declared by ActivityRankingBinding,
 * with no bound variables. A static id-to-slot table tells mapBindings where to put each view
 * found under the root. The private constructor casts those slots and passes them by position to
 * the parent. The dirty-flag methods satisfy the binding lifecycle, while executeBindings leaves
 * the views untouched. The constructor ends with invalidateAll, so a new binding starts with one
 * pending rebind.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding  {

    /**
     * Null because the layout declares no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 56. Slot 0 is kept for the root ConstraintLayout, which has no
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.scrollView_main, 2);
        sViewsWithIds.put(R.id.cl_top3, 3);
        sViewsWithIds.put(R.id.iv_floor, 4);
        sViewsWithIds.put(R.id.cl_ranking_info, 5);
        sViewsWithIds.put(R.id.svga_second, 6);
        sViewsWithIds.put(R.id.svga_first, 7);
        sViewsWithIds.put(R.id.svga_third, 8);
        sViewsWithIds.put(R.id.cl_ranking_second, 9);
        sViewsWithIds.put(R.id.iv_second_white, 10);
        sViewsWithIds.put(R.id.tv_second_name, 11);
        sViewsWithIds.put(R.id.tv_second_count, 12);
        sViewsWithIds.put(R.id.svga_online_second, 13);
        sViewsWithIds.put(R.id.cl_ranking_first, 14);
        sViewsWithIds.put(R.id.iv_first_crown, 15);
        sViewsWithIds.put(R.id.iv_first_white, 16);
        sViewsWithIds.put(R.id.tv_first_name, 17);
        sViewsWithIds.put(R.id.tv_first_count, 18);
        sViewsWithIds.put(R.id.svga_online_first, 19);
        sViewsWithIds.put(R.id.cl_ranking_third, 20);
        sViewsWithIds.put(R.id.iv_third_white, 21);
        sViewsWithIds.put(R.id.tv_third_name, 22);
        sViewsWithIds.put(R.id.tv_third_count, 23);
        sViewsWithIds.put(R.id.svga_online_third, 24);
        // cb_second_box takes slot 25, ahead of cb_first_box at 26. The numbers only need to be
        // unique and below 57, because the constructor picks slots by number, not by position in
        // this table.
        sViewsWithIds.put(R.id.cb_second_box, 25);
        sViewsWithIds.put(R.id.cb_first_box, 26);
        sViewsWithIds.put(R.id.cb_third_box, 27);
        sViewsWithIds.put(R.id.tv_name_tip1, 28);
        sViewsWithIds.put(R.id.tv_ranking_name, 29);
        sViewsWithIds.put(R.id.tv_name_tip2, 30);
        sViewsWithIds.put(R.id.tv_update, 31);
        sViewsWithIds.put(R.id.rv_ranking_list, 32);
        sViewsWithIds.put(R.id.cl_toolbar, 33);
        sViewsWithIds.put(R.id.iv_back, 34);
        sViewsWithIds.put(R.id.tv_ranking_rule, 35);
        sViewsWithIds.put(R.id.svga_puzzle_piece, 36);
        sViewsWithIds.put(R.id.tv_fragment_time, 37);
        sViewsWithIds.put(R.id.svga_go_draw, 38);
        sViewsWithIds.put(R.id.cl_prize, 39);
        sViewsWithIds.put(R.id.svga_prize, 40);
        sViewsWithIds.put(R.id.tv_prize_num, 41);
        sViewsWithIds.put(R.id.iv_prize_got, 42);
        sViewsWithIds.put(R.id.tv_my_rank_rush, 43);
        sViewsWithIds.put(R.id.cl_bottom, 44);
        sViewsWithIds.put(R.id.rl_my_rank, 45);
        sViewsWithIds.put(R.id.tv_my_rank_num, 46);
        sViewsWithIds.put(R.id.iv_my_rank_icon, 47);
        sViewsWithIds.put(R.id.tv_my_rank_name, 48);
        sViewsWithIds.put(R.id.tv_my_rank_count, 49);
        sViewsWithIds.put(R.id.cl_add_ranking, 50);
        sViewsWithIds.put(R.id.rl_rank_time, 51);
        sViewsWithIds.put(R.id.tv_ranking_time_tip, 52);
        sViewsWithIds.put(R.id.tv_ranking_time, 53);
        sViewsWithIds.put(R.id.iv_add_ranking, 54);
        sViewsWithIds.put(R.id.tv_add_ranking, 55);
        sViewsWithIds.put(R.id.tv_add_ranking_count, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is one more than the highest slot (56), so index 56 fits. A new id added to the table
        // at 57 would need this count raised to 58.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field-name order: cbFirstBox comes first and
        // reads slot 26, then cbSecondBox reads slot 25. Changing a slot number in the table means
        // changing the matching index here, and a wrong index of the same type still compiles. The
        // 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[38]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[40]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[36]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is the root itself. It is kept privately because the parent exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it to locate the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so this set and the read-and-clear there
        // cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since mDirtyFlags is
            // nonzero before then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every variableId, known or not, returns true and the
        // value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields are registered and so a field change never marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. dirtyFlags is not read afterwards because
        // there are no expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
