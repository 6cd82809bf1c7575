/*
 * Finds the nine views of fragment_power that have ids and hands them to FragmentPowerBinding's
 * constructor. sViewsWithIds assigns each id a slot in the array that mapBindings fills, and the
 * private constructor casts slots by number into parameter order. Slot 0 is the root
 * ConstraintLayout. The remaining overrides keep the rebind protocol, but executeBindings only
 * clears flags and writes nothing to the views.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.R;

public class FragmentPowerBindingImpl extends FragmentPowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow no particular order of the constructor. For example, cl_ball_main is
        // slot 2 but the first view argument, and tv_coin is slot 1 but the eighth.
        sViewsWithIds.put(R.id.tv_coin, 1);
        sViewsWithIds.put(R.id.cl_ball_main, 2);
        sViewsWithIds.put(R.id.tv_now_power, 3);
        sViewsWithIds.put(R.id.cl_power_ball_1, 4);
        sViewsWithIds.put(R.id.cl_power_ball_2, 5);
        sViewsWithIds.put(R.id.cl_power_ball_3, 6);
        sViewsWithIds.put(R.id.cl_power_ball_4, 7);
        sViewsWithIds.put(R.id.cl_power_ball_5, 8);
        sViewsWithIds.put(R.id.iv_refresh_ball, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus the nine ids at slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in parameter order: 2 for clBallMain, then 4 to 8 for the five
        // balls, 9 for the refresh image, 1 for the coin text and 3 for the energy text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // After the root's layout tag is cleared, setRootTag records this binding on it so the
        // library can look the binding up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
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
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted; nothing is stored.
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
        // Copy and clear happen under the lock that invalidateAll also takes, so a later
        // invalidation survives.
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
