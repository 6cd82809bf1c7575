/*
 * Holds typed references to five views of the item_exchange_bidding_list layout, plus static entry
 * points that create or attach them. Each inflate or bind overload without a component fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * calls ViewDataBinding with R.layout.item_exchange_bidding_list and casts the result to this
 * type. The object returned is the concrete subclass registered for the layout, which fills the
 * final fields through the protected constructor.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Views of item_exchange_bidding_list. There is no bindable variable; ExchangeBiddingListAdapter sets
 * every view directly.
 */
public abstract class ItemExchangeBiddingListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivStates;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRedPoint;
    @NonNull
    public final TextView tvStatus;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass watches. The
     * view arguments are in alphabetical order of field name, so a subclass that passed two
     * same-typed views swapped would still compile but fill the wrong fields.
     */
    protected ItemExchangeBiddingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, ImageView ivStates, TextView tvName, TextView tvRedPoint, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.ivStates = ivStates;
        this.tvName = tvName;
        this.tvRedPoint = tvRedPoint;
        this.tvStatus = tvStatus;
    }

    public static ItemExchangeBiddingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeBiddingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it, which is what a RecyclerView adapter needs.
        return (ItemExchangeBiddingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_bidding_list, root, attachToRoot, component);
    }

    public static ItemExchangeBiddingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeBiddingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout attributes on the row's root that depend on a parent are
        // not applied.
        return (ItemExchangeBiddingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_bidding_list, null, false, component);
    }

    public static ItemExchangeBiddingListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeBiddingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExchangeBiddingListBinding) bind(component, view, R.layout.item_exchange_bidding_list);
    }
}
