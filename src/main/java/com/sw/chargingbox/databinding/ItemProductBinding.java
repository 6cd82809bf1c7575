/*
 * Declares the views and the bound ProductBean of the product item layout, which a subclass puts
 * to use through setBean. The static inflate and bind overloads all end in inflateInternal or the
 * inherited bind with the item_product layout id and cast the result to this type. The overloads
 * without a component argument pass DataBindingUtil's default component. getBean returns whatever
 * a subclass last stored in mBean, and null before any set.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;
import com.sw.chargingbox.core.product.bean.ProductBean;
import com.sw.chargingbox.view.image.ImageViewTopCorner8dp;

public abstract class ItemProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTopCorner8dp ivProduct;
    @NonNull
    public final RelativeLayout rlConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvCountTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrize;
    @NonNull
    public final TextView tvSize;
    /**
     * Written only by setBean implementations. It may be null, and getBean returns it unchanged.
     */
    @Bindable
    protected ProductBean mBean;

    /**
     * Receives the views already found in the inflated tree. The local field count is passed on so
     * the superclass can size its field listeners.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewTopCorner8dp ivProduct, RelativeLayout rlConfirm, TextView tvCount, TextView tvCountTip, TextView tvName, TextView tvPrize, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.rlConfirm = rlConfirm;
        this.tvCount = tvCount;
        this.tvCountTip = tvCountTip;
        this.tvName = tvName;
        this.tvPrize = tvPrize;
        this.tvSize = tvSize;
    }

    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_product inflates to a binding of this type.
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
    }

    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root view is not added to any
        // ViewGroup.
        return (ItemProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product, null, false, component);
    }

    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_product instead of inflating a new one.
        return (ItemProductBinding) bind(component, view, R.layout.item_product);
    }

    /**
     * Implementations store the bean and schedule a rebind of the views that depend on it.
     */
    public abstract void setBean(@Nullable ProductBean Bean);

    @Nullable
    public ProductBean getBean() {
        return mBean;
    }

}
