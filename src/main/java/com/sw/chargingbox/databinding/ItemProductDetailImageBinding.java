/*
 * Holds the single ImageView of the product-detail image item layout. Each static inflate or bind
 * overload ends in inflateInternal or the inherited bind with the item_product_detail_image layout
 * id, then casts the result to this type. Overloads without a component pass DataBindingUtil's
 * default component, and the variants that take an explicit component are marked deprecated. No
 * bindable variable is declared, so callers set the image directly on ivImg.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public abstract class ItemProductDetailImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    /**
     * Receives the ImageView already found in the inflated tree and passes the local field count
     * to the superclass.
     */
    protected ItemProductDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }

    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout inflates to a binding of this type.
        return (ItemProductDetailImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_image, root, attachToRoot, component);
    }

    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the root view comes back unattached.
        return (ItemProductDetailImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_image, null, false, component);
    }

    public static ItemProductDetailImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout.
        return (ItemProductDetailImageBinding) bind(component, view, R.layout.item_product_detail_image);
    }


}
