/*
 * Concrete binding for activity_service_record_list. mapBindings fills a four-slot array, the
 * private constructor casts the slots to the parent's fields, and the included toolbar is
 * registered as a contained binding. Dirty state is one long with two bits: 0x1 for a toolbar
 * change and 0x2 for a full invalidation. executeBindings only clears those bits and runs the
 * toolbar's own bindings, because the layout declares no variables.
 */
package com.sw.chargingbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.BR;
import com.sw.chargingbox.R;

public class ActivityServiceRecordListBindingImpl extends ActivityServiceRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the include, and slots 2 and 3 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // srl_record maps to slot 2, which the constructor passes on as srlRecord. rv_record_list
        // maps to slot 3 and becomes rvRecordList.
        sViewsWithIds.put(R.id.srl_record, 2);
        sViewsWithIds.put(R.id.rv_record_list, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityServiceRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityServiceRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so bindings[3]
        // comes before bindings[2].
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.sw.chargingbox.databinding.IncludeToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this link, rebind requests raised by the toolbar would not reach this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2 alone, then cascades the invalidation to the
            // toolbar.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if either its own flags or the toolbar's are set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is kept, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar. Any other slot returns false.
                return onChangeToolbar((com.sw.chargingbox.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chargingbox.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Reacts only to BR._all, setting bit 0x1. Other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them atomically; then the toolbar is bound
            // through executeBindingsOn.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
