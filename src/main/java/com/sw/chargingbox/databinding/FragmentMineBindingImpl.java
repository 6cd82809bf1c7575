/*
 * Builds the concrete fragment_mine binding by walking the inflated tree once and placing each
 * identified view into a fixed array slot. A static SparseIntArray maps each R.id to its slot
 * number. mapBindings fills an Object array of 67 entries from that map, with the root
 * NestedScrollView at slot 0. The private constructor then casts chosen slots and hands them to
 * FragmentMineBinding in parameter order. The layout declares no variables or observable fields,
 * so the dirty-flag methods only track whether a rebind was requested; executeBindings clears the
 * flag and writes nothing to the views.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because fragment_mine has no include tags that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, filled in the order the IDs are
        // listed. Slots 1 to 66 come from here, and slot 0 is always the root. Adding a view to
        // the layout needs a new entry here, a larger array size and a new constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mine_title_bg, 1);
        sViewsWithIds.put(R.id.iv_call_service, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.iv_mine_head, 4);
        sViewsWithIds.put(R.id.iv_mine_binding, 5);
        sViewsWithIds.put(R.id.tv_mine_name, 6);
        sViewsWithIds.put(R.id.tv_mine_tip, 7);
        sViewsWithIds.put(R.id.ll_mine_score, 8);
        sViewsWithIds.put(R.id.iv_mine_coin, 9);
        sViewsWithIds.put(R.id.tv_mine_coin_count, 10);
        sViewsWithIds.put(R.id.tv_mine_get_cash, 11);
        sViewsWithIds.put(R.id.iv_mine_active, 12);
        sViewsWithIds.put(R.id.tv_mine_active_count, 13);
        sViewsWithIds.put(R.id.tv_mine_go_get, 14);
        sViewsWithIds.put(R.id.fl_marquee, 15);
        sViewsWithIds.put(R.id.tv_marquee_tip, 16);
        sViewsWithIds.put(R.id.mv_marqueeView, 17);
        sViewsWithIds.put(R.id.ll_mine_event, 18);
        sViewsWithIds.put(R.id.rl_exchange_record, 19);
        sViewsWithIds.put(R.id.iv_mine_exchange_record, 20);
        sViewsWithIds.put(R.id.tv_red_point, 21);
        sViewsWithIds.put(R.id.rl_mine_bag, 22);
        sViewsWithIds.put(R.id.iv_mine_bag, 23);
        sViewsWithIds.put(R.id.rl_mine_address, 24);
        sViewsWithIds.put(R.id.iv_mine_address, 25);
        sViewsWithIds.put(R.id.rl_mine_feedback, 26);
        sViewsWithIds.put(R.id.iv_mine_feedback, 27);
        sViewsWithIds.put(R.id.iv_mine_sign_title, 28);
        sViewsWithIds.put(R.id.tv_mission_title, 29);
        sViewsWithIds.put(R.id.tv_mine_sign_tip, 30);
        // Each sign-in day takes a run of consecutive slots, namely container, title, content
        // image, count text and status image. For example, day 2 uses slots 36 to 40. Day 7 has no
        // count view, so it takes four slots, 61 to 64.
        sViewsWithIds.put(R.id.cl_sign_in_day_1, 31);
        sViewsWithIds.put(R.id.tv_sign_in_title_1, 32);
        sViewsWithIds.put(R.id.iv_sign_in_content_1, 33);
        sViewsWithIds.put(R.id.tv_sign_in_count_1, 34);
        sViewsWithIds.put(R.id.iv_sign_in_status_1, 35);
        sViewsWithIds.put(R.id.cl_sign_in_day_2, 36);
        sViewsWithIds.put(R.id.tv_sign_in_title_2, 37);
        sViewsWithIds.put(R.id.iv_sign_in_content_2, 38);
        sViewsWithIds.put(R.id.tv_sign_in_count_2, 39);
        sViewsWithIds.put(R.id.iv_sign_in_status_2, 40);
        sViewsWithIds.put(R.id.cl_sign_in_day_3, 41);
        sViewsWithIds.put(R.id.tv_sign_in_title_3, 42);
        sViewsWithIds.put(R.id.iv_sign_in_content_3, 43);
        sViewsWithIds.put(R.id.tv_sign_in_count_3, 44);
        sViewsWithIds.put(R.id.iv_sign_in_status_3, 45);
        sViewsWithIds.put(R.id.cl_sign_in_day_4, 46);
        sViewsWithIds.put(R.id.tv_sign_in_title_4, 47);
        sViewsWithIds.put(R.id.iv_sign_in_content_4, 48);
        sViewsWithIds.put(R.id.tv_sign_in_count_4, 49);
        sViewsWithIds.put(R.id.iv_sign_in_status_4, 50);
        sViewsWithIds.put(R.id.cl_sign_in_day_5, 51);
        sViewsWithIds.put(R.id.tv_sign_in_title_5, 52);
        sViewsWithIds.put(R.id.iv_sign_in_content_5, 53);
        sViewsWithIds.put(R.id.tv_sign_in_count_5, 54);
        sViewsWithIds.put(R.id.iv_sign_in_status_5, 55);
        sViewsWithIds.put(R.id.cl_sign_in_day_6, 56);
        sViewsWithIds.put(R.id.tv_sign_in_title_6, 57);
        sViewsWithIds.put(R.id.iv_sign_in_content_6, 58);
        sViewsWithIds.put(R.id.tv_sign_in_count_6, 59);
        sViewsWithIds.put(R.id.iv_sign_in_status_6, 60);
        sViewsWithIds.put(R.id.cl_sign_in_day_7, 61);
        sViewsWithIds.put(R.id.tv_sign_in_title_7, 62);
        sViewsWithIds.put(R.id.iv_sign_in_content_7, 63);
        sViewsWithIds.put(R.id.iv_sign_in_status_7, 64);
        sViewsWithIds.put(R.id.tv_sign_in_confirm, 65);
        sViewsWithIds.put(R.id.tv_sign_in_give_up, 66);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 is the array size: 66 mapped IDs plus slot 0 for the root. A smaller value would make
        // the highest slots unreachable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional against the superclass constructor. For example,
        // R.id.tv_mine_name is put at 6, so bindings[6] appears where tvMineName is expected. A
        // view whose real class differs from its cast throws ClassCastException here, while the
        // binding is being built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sw.chargingbox.view.marquee.MyMarqueeView) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root, so that the
        // tag is free once binding is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // Called last so that the binding starts with a pending rebind once all of its fields are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this layout uses, replacing the all-ones start
                // value. The lock keeps this write from interleaving with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag is set first so that the
        // scheduled run sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before
            // invalidateAll runs.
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
        // There are no observed fields, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a request that arrives during the call is
        // not lost. Nothing follows because the layout binds no expressions; the local copy is
        // unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
