/*
 * Builds the activity_get_cash binding. The two static tables tell mapBindings where each view
 * goes in a 21-slot array, and the constructor hands those slots to ActivityGetCashBinding's
 * fields and registers the included blue toolbar as a child binding. Change notices, the lifecycle
 * owner, pending checks and each execution pass are relayed to that child. mDirtyFlags, read and
 * written under synchronized(this), records whether this binding itself needs a pass.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chargingbox.BR;

public class ActivityGetCashBindingImpl extends ActivityGetCashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 holds the include_toolbar_blue binding placed inside it;
        // the id table fills slots 2 to 20, so 21 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_blue"},
            new int[] {1},
            new int[] {com.sw.chargingbox.R.layout.include_toolbar_blue});
        // Each entry sends the view with that id to its slot; for example, progress_bar goes to 16
        // and fl_guess_you_like to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.chargingbox.R.id.mv_marqueeView, 2);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_now_coin, 3);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_about_cash, 4);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_get_cash_1, 5);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_get_cash_1, 6);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_yuan_1, 7);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_get_cash_2, 8);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_get_cash_2, 9);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_yuan_2, 10);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_get_cash_3, 11);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_get_cash_3, 12);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_yuan_3, 13);
        sViewsWithIds.put(com.sw.chargingbox.R.id.cl_cash_mission, 14);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_mission_1, 15);
        sViewsWithIds.put(com.sw.chargingbox.R.id.progress_bar, 16);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_mission_2, 17);
        sViewsWithIds.put(com.sw.chargingbox.R.id.tv_mission_3, 18);
        sViewsWithIds.put(com.sw.chargingbox.R.id.rl_get_cash, 19);
        sViewsWithIds.put(com.sw.chargingbox.R.id.fl_guess_you_like, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 passed here must match the sIncludes size so that slot 20 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGetCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityGetCashBinding's parameter order, so the slots are reordered:
        // clCashMission from slot 14 comes first, while tvNowCoin from slot 3 comes near the end.
        // A misplaced slot throws ClassCastException only when the types differ; otherwise it
        // binds the wrong view without error.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (com.sw.chargingbox.view.marquee.MyMarqueeView) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.sw.chargingbox.databinding.IncludeToolbarBlueBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root LinearLayout now that the slot array is filled.
        this.mboundView0.setTag(null);
        // Makes the toolbar local field 0, which routes its change notices to onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with everything dirty and a rebind requested, so the toolbar gets its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is replaced; in either case
                // executeBindings still runs the toolbar.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, flags of 0x1 after a toolbar change give true at once, without asking
            // the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted with true and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its lifecycle-bound observers follow this binding's
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, and the cast is to the blue toolbar binding type.
                return onChangeToolbar((com.sw.chargingbox.databinding.IncludeToolbarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chargingbox.databinding.IncludeToolbarBlueBinding Toolbar, int fieldId) {
        // BR._all means every property of the toolbar changed; only then is bit 0x1 set and true
        // returned, so the library requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that an invalidateAll
            // arriving during the pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the toolbar binding's pending work in this same pass.
        executeBindingsOn(toolbar);
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
