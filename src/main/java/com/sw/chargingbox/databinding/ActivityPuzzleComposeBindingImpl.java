/*
 * Binds the puzzle-compose screen's inflated layout to typed view references, with no data
 * variables. A static table maps each view id to a slot in the array that mapBindings fills from
 * the root. The private constructor hands those slots to the parent constructor in that
 * constructor's parameter order. The dirty-flag methods keep the binding lifecycle running even
 * though executeBindings writes nothing to the views. The constructor ends with invalidateAll, so
 * a new object starts with a pending rebind.
 */
package com.sw.chargingbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public class ActivityPuzzleComposeBindingImpl extends ActivityPuzzleComposeBinding  {

    /**
     * No included layouts are declared, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is left for the root
     * ConstraintLayout, so the ids use 1 to 33 and the array needs 34 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_rule, 4);
        sViewsWithIds.put(R.id.tv_leave_time, 5);
        sViewsWithIds.put(R.id.cv_puzzle_main, 6);
        sViewsWithIds.put(R.id.iv_good_image, 7);
        sViewsWithIds.put(R.id.cl_view_1, 8);
        sViewsWithIds.put(R.id.tv_piece_count_1, 9);
        sViewsWithIds.put(R.id.cl_view_2, 10);
        sViewsWithIds.put(R.id.tv_piece_count_2, 11);
        sViewsWithIds.put(R.id.cl_view_3, 12);
        sViewsWithIds.put(R.id.tv_piece_count_3, 13);
        sViewsWithIds.put(R.id.cl_view_4, 14);
        sViewsWithIds.put(R.id.tv_piece_count_4, 15);
        sViewsWithIds.put(R.id.cl_view_5, 16);
        sViewsWithIds.put(R.id.tv_piece_count_5, 17);
        sViewsWithIds.put(R.id.cl_view_6, 18);
        sViewsWithIds.put(R.id.tv_piece_count_6, 19);
        sViewsWithIds.put(R.id.cl_view_7, 20);
        sViewsWithIds.put(R.id.tv_piece_count_7, 21);
        sViewsWithIds.put(R.id.cl_view_8, 22);
        sViewsWithIds.put(R.id.tv_piece_count_8, 23);
        sViewsWithIds.put(R.id.cl_view_9, 24);
        sViewsWithIds.put(R.id.tv_piece_count_9, 25);
        sViewsWithIds.put(R.id.gl_guide_v1, 26);
        sViewsWithIds.put(R.id.gl_guide_v2, 27);
        sViewsWithIds.put(R.id.gl_guide_h1, 28);
        sViewsWithIds.put(R.id.gl_guide_h2, 29);
        sViewsWithIds.put(R.id.tv_my_puzzle_entrance, 30);
        sViewsWithIds.put(R.id.tv_last_queue_info, 31);
        sViewsWithIds.put(R.id.tv_bottom_btn, 32);
        sViewsWithIds.put(R.id.tv_tips, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPuzzleComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 passed here must exceed the highest index in sViewsWithIds (33), so adding a view
        // to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by index, and the argument order follows the parent constructor's
        // parameters rather than slot order. For example, tv_tips sits in slot 33 yet is the
        // second-last argument, just before the plain View from slot 2. The 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used it to find the layout's views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under the instance lock, so this set and the
        // read-and-clear in executeBindings cannot interleave.
        synchronized(this) {
                // A single bit is enough because no variables or fields have flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. The copied value is not used afterwards, so a
        // rebind only resets the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
