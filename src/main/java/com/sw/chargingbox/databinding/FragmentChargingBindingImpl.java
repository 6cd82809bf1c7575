/*
 * Finds the fifteen views of fragment_charging that have ids in an inflated tree and hands them to
 * FragmentChargingBinding's constructor. sViewsWithIds maps each view id to a slot in the array
 * that mapBindings fills, and the private constructor casts each slot to the type of its field.
 * Slot 0 is the root NestedScrollView. The dirty-flag methods follow the library's rebind
 * protocol, but executeBindings writes nothing to any view, so all content comes from the code
 * that holds the binding.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.R;

public class FragmentChargingBindingImpl extends FragmentChargingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root. Each number
        // must be unique and below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coin, 1);
        sViewsWithIds.put(R.id.tv_get_cash, 2);
        sViewsWithIds.put(R.id.svga_battery, 3);
        sViewsWithIds.put(R.id.tv_now_battery, 4);
        sViewsWithIds.put(R.id.iv_charging, 5);
        sViewsWithIds.put(R.id.cl_prize_1, 6);
        sViewsWithIds.put(R.id.cl_prize_2, 7);
        sViewsWithIds.put(R.id.tv_charging_text, 8);
        sViewsWithIds.put(R.id.rl_get_earnings, 9);
        sViewsWithIds.put(R.id.tv_mission_title_1, 10);
        sViewsWithIds.put(R.id.tv_confirm_1, 11);
        sViewsWithIds.put(R.id.tv_mission_title_2, 12);
        sViewsWithIds.put(R.id.tv_confirm_2, 13);
        sViewsWithIds.put(R.id.tv_mission_title_3, 14);
        sViewsWithIds.put(R.id.tv_confirm_3, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen ids above in slots 1 to 15.
        // Adding an id at slot 16 without raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. Each slot is cast to the type its
        // field expects; for example, slot 6 is cl_prize_1 and becomes clPrize1, the first view
        // argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The root carries the library's layout tag until this point. Clearing it and then calling
        // setRootTag lets the library find this binding again from the root view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x1 and schedules a rebind.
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

    /**
     * Nothing is stored; this reports true for every variable id.
     */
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
        // The flags are read and cleared under the same lock that invalidateAll uses. An
        // invalidate that arrives afterwards sets them again and is not lost. The copied value
        // goes unused because no view depends on a variable.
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
