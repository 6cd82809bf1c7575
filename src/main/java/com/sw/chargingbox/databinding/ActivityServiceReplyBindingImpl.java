/*
 * Concrete binding for activity_service_reply. It maps nine slots through mapBindings and casts
 * them into the parent's eight fields, with the LinearLayout root in slot 0. The toolbar is the
 * only observed child: its whole-object changes set bit 0x1, invalidateAll sets bit 0x2, and each
 * executeBindings pass clears both bits and runs the toolbar's bindings. No variables are bound in
 * this layout, so the screen's views are driven from code, not from here.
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

public class ActivityServiceReplyBindingImpl extends ActivityServiceReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root, the include at slot 1, and seven views with ids at slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order given here, not the field order. tv_reply_type is slot
        // 2 and tv_service_reply_send is slot 8.
        sViewsWithIds.put(R.id.tv_reply_type, 2);
        sViewsWithIds.put(R.id.tv_service_reply_time, 3);
        sViewsWithIds.put(R.id.tv_reply_context, 4);
        sViewsWithIds.put(R.id.iv_service_reply_more, 5);
        sViewsWithIds.put(R.id.rv_service_reply, 6);
        sViewsWithIds.put(R.id.et_service_reply_send, 7);
        sViewsWithIds.put(R.id.tv_service_reply_send, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServiceReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityServiceReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are listed in the parent's alphabetical parameter order. That is why
        // bindings[7], the send EditText, comes first and the toolbar in slot 1 comes fourth.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sw.chargingbox.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called after every field is assigned, so the first requested rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 only. The toolbar gets its own invalidateAll next.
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
        // This binding counts as pending while the toolbar still has work queued.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to set; any variable id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is shared with the toolbar so both use the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered by the constructor's count of 1.
                return onChangeToolbar((com.sw.chargingbox.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chargingbox.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks a change; field-level notifications return false.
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
            // Copying and zeroing the flags inside one lock keeps a concurrent onChangeToolbar
            // from being lost. A change made during the rebind stays pending.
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
