/*
 * Binds one service record row: the content of the bean variable goes into tvContent, and the
 * other views are only exposed as fields. setBean, called directly or through setVariable with id
 * 1, stores the item, sets flag 0x1 and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads
 * content from the current bean and writes it to tvContent. A null bean leaves beanContent null,
 * so the text is set to null and the view shows nothing.
 */
package com.sw.chargingbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;
import com.sw.chargingbox.core.service.bean.ServiceRecordListBean;

public class ItemServiceRecordBindingImpl extends ItemServiceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table, yet the constructor reads it as tvContent, so mapBindings
        // fills that slot another way than by id.
        sViewsWithIds.put(R.id.tv_type_title, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public ItemServiceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, tvContent at 1, and the four mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemServiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in the order 0, 1, 4, 5, 3, 2. Five of them are TextViews, so
        // a wrong index compiles but fills the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clCustomerMessage.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. It differs from the bean bit 0x1, but both pass the
            // 0x3 test in executeBindings.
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
        // 1 is the bean variable's id. Any other id returns false so the caller knows the variable
        // does not belong here.
        if (1 == variableId) {
            // Passing a non-null object that is not a ServiceItem under id 1 throws
            // ClassCastException; null passes and clears the bean.
            setBean((ServiceRecordListBean.ServiceItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ServiceRecordListBean.ServiceItem Bean) {
        // Only the flag update is guarded by the lock. executeBindings reads mBean after it takes
        // the flags, so a bean set just before a pending rebind is the one displayed.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of change 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContent = null;
        com.sw.chargingbox.core.service.bean.ServiceRecordListBean.ServiceItem bean = mBean;

        // 0x3 covers both the bean bit and the invalidate bit, so either kind of change refreshes
        // the text. setBean alone gives 0x1, invalidateAll gives 0x2, and both together give 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                }
        }
        // Same mask as above. The write is skipped only when no flag was set, for example a second
        // executeBindings with nothing new.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
