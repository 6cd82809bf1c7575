/*
 * Exposes the two views of fragment_exchange_bidding, a SmartRefreshLayout and a RecyclerView, as
 * public final fields. It also offers inflate and bind entry points that all reach the library
 * with R.layout.fragment_exchange_bidding. The two deprecated overloads take an explicit binding
 * component, while the others pass DataBindingUtil.getDefaultComponent().
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chargingbox.R;

/**
 * Typed handle for fragment_exchange_bidding: one final field per view with an id.
 */
public abstract class FragmentExchangeBiddingBinding extends ViewDataBinding {
  /**
   * Pull-to-refresh container around the list. Refresh and load-more listeners are attached by
   * whoever holds this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutBidding;

  @NonNull
  public final RecyclerView rvRankingBidding;

  /**
   * The implementation class must pass the refresh layout first and the list second, matching the
   * casts of its slots 1 and 2.
   */
  protected FragmentExchangeBiddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayoutBidding, RecyclerView rvRankingBidding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayoutBidding = refreshLayoutBidding;
    this.rvRankingBidding = rvRankingBidding;
  }

  @NonNull
  public static FragmentExchangeBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered, and it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeBiddingBinding>inflateInternal(inflater, R.layout.fragment_exchange_bidding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root has no parent and no layout
    // params until it is added to a container.
    return ViewDataBinding.<FragmentExchangeBiddingBinding>inflateInternal(inflater, R.layout.fragment_exchange_bidding, null, false, component);
  }

  public static FragmentExchangeBiddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeBiddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind is asked for this layout's id, so the library returns
    // this binding type.
    return (FragmentExchangeBiddingBinding)bind(component, view, R.layout.fragment_exchange_bidding);
  }
}
