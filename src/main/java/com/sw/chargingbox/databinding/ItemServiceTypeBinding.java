/*
 * Holds the container and the type text of one service-type list row. Every static inflate or bind
 * overload ends in inflateInternal or the inherited bind with the item_service_type layout id and
 * casts the result. The overloads without a component pass DataBindingUtil's default component. No
 * bindable variable is declared, so callers set tvType themselves.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public abstract class ItemServiceTypeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final TextView tvType;

    /**
     * Receives both views already found in the inflated tree and passes the local field count to
     * the superclass.
     */
    protected ItemServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.tvType = tvType;
    }

    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_service_type inflates to a binding of this type.
        return (ItemServiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_type, root, attachToRoot, component);
    }

    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root is not added to any
        // ViewGroup.
        return (ItemServiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_type, null, false, component);
    }

    public static ItemServiceTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_service_type instead of inflating a new one.
        return (ItemServiceTypeBinding) bind(component, view, R.layout.item_service_type);
    }


}
