/*
 * Declares typed references to the image, count and name views of item_bag and the
 * BagItemBean.Item variable they display. It also provides static factories that inflate item_bag
 * or bind an existing view. The bean is held in mBean and written through setBean.
 * ItemBagBindingImpl implements setBean so that setting a bean also marks the binding dirty and
 * schedules a rebind.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;
import com.sw.chargingbox.core.bag.bean.BagItemBean;

/**
 * Views of item_bag, bound to one BagItemBean.Item: its name and its count are bound, the image is
 * loaded by BagItemAdapter.
 */
public abstract class ItemBagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBagItem;
    @NonNull
    public final TextView tvBagCount;
    @NonNull
    public final TextView tvBagName;
    @Bindable
    protected BagItemBean.Item mBean;

    /**
     * The subclass passes the image, count and name views in that order. They are stored once and
     * never replaced.
     */
    protected ItemBagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBagItem, TextView tvBagCount, TextView tvBagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBagItem = ivBagItem;
        this.tvBagCount = tvBagCount;
        this.tvBagName = tvBagName;
    }

    public static ItemBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root inflates without a parent. Otherwise attachToRoot decides whether the row is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the root takes layout params from the parent
        // without being added.
        return (ItemBagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bag, root, attachToRoot, component);
    }

    public static ItemBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the row comes back detached.
        return (ItemBagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bag, null, false, component);
    }

    public static ItemBagBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBagBinding bind(@NonNull View view, @Nullable Object component) {
        // R.layout.item_bag tells bind which binding to create. The cast expects the root of that
        // layout.
        return (ItemBagBinding) bind(component, view, R.layout.item_bag);
    }

    /**
     * Abstract, so the subclass can pair storing the bean with dirty marking. Null is accepted.
     */
    public abstract void setBean(@Nullable BagItemBean.Item Bean);

    @Nullable
    public BagItemBean.Item getBean() {
        // Returns the stored reference as is. It is null until setBean is called, or after null
        // was set.
        return mBean;
    }

}
