/*
 * Binds a ProductBean to the product item layout; the bean's name is the only value written to a
 * view. The static table and mapBindings fill an 8-slot array, and the constructor passes those
 * slots to ItemProductBinding. Two dirty bits drive updates: 0x1 when setBean is called and 0x2 on
 * a full invalidate. executeBindings copies and clears the bits under the lock, then writes the
 * name to tvName if either bit was set. Calls to setBean and invalidateAll only schedule work; the
 * views change when the scheduled pass runs.
 */
package com.sw.chargingbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;
import com.sw.chargingbox.core.product.bean.ProductBean;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and slot 1 has no entry here, yet the constructor takes tvName from
        // slot 1. The ids listed take slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.tv_count_tip, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.rl_confirm, 6);
        sViewsWithIds.put(R.id.tv_prize, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root, tvName and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: ivProduct is slot 2 and tvName is slot
        // 1.
        super(bindingComponent, root, 0, (com.sw.chargingbox.view.image.ImageViewTopCorner8dp) bindings[2], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvName's tag is cleared like the root's once the views have been placed in their slots.
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes tvName even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is flag 1, the full invalidation. It lies outside the bean bit 0x1, but both
            // fall inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 stands for the bean, and setBean sends change notices under the same id.
        // Any other id is rejected with false.
        if (1 == variableId) {
            // A value that is not a ProductBean fails this cast with a ClassCastException.
            setBean((ProductBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ProductBean Bean) {
        // Stored before the flag is set, so a pass that sees bit 0x1 already reads the new bean.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners that id 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setBean during this pass sets the
        // bit again and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        // The bean is read once into a local so both checks below use the same instance.
        com.sw.chargingbox.core.product.bean.ProductBean bean = mBean;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the name is
        // read. After a setBean they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanName null, so tvName is set to empty text rather than
                // throwing.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // Same mask as above, so the text is written exactly when the name was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
