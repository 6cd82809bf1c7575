/*
 * Binds one BagItemBean.Item to item_bag. setBean stores the bean, sets dirty flag 0x1 and
 * requests a rebind, and executeBindings later writes the bean's name and count to the two
 * TextViews. invalidateAll uses flag 0x2 instead, and either flag passes the 0x3 mask, so a new
 * bean and a full invalidation both refresh both texts. The image view is only mapped and handed
 * to ItemBagBinding; no binding expression touches it.
 */
package com.sw.chargingbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;
import com.sw.chargingbox.core.bag.bean.BagItemBean;

public class ItemBagBindingImpl extends ItemBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvBagName (slot 1) and tvBagCount (slot 2) are found by their binding tags.
        sViewsWithIds.put(R.id.iv_bag_item, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, name 1, count 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes image, count and name in that order, so the slots are passed as 3, 2
        // and 1.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBagCount.setTag(null);
        // The tags that let mapBindings find the name and count views are cleared now that those
        // views have been read.
        this.tvBagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, separate from 0x1 for the bean. executeBindings
            // treats both flags alike.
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
        // Variable id 1 is the bean. A value of another type throws ClassCastException at this
        // cast. Any other id returns false, telling the caller the variable was not taken.
        if (1 == variableId) {
            setBean((BagItemBean.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable BagItemBean.Item Bean) {
        // The field is written before the lock is taken. Only the flag update is synchronized.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 1, the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings. Flags set by several setBean calls accumulate
        // until that pass reads them.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed. Changes inside it after setBean show only after the next
        // setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets under the same lock that setBean and invalidateAll use, so a flag
            // set in between is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        int beanCount = 0;
        java.lang.String xBeanCount = null;
        // The field is read once, so the whole pass works on a single bean even if setBean runs
        // meanwhile.
        com.sw.chargingbox.core.bag.bean.BagItemBean.Item bean = mBean;

        // Mask 0x3 covers both flags, and both texts depend only on the bean, so one test is
        // enough. Example: after setBean with name Cable and count 3, the flags are 0x1, so
        // tvBagName shows Cable and tvBagCount shows x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the name stays null and the count stays 0, so the name view is
                // empty and the count view shows x0.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.count
                    beanCount = bean.getCount();
                }


                // read ("x") + (bean.count)
                xBeanCount = ("x") + (beanCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagCount, xBeanCount);
            // Both writes go through TextViewBindingAdapter.setText, which leaves the view alone
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBagName, beanName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
