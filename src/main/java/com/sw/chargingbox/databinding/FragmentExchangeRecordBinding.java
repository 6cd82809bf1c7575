/*
 * Gives typed access to the two views of the fragment_exchange_record layout: a SmartRefreshLayout
 * and the RecyclerView it wraps. Every inflate and bind overload ends in a ViewDataBinding helper
 * keyed by R.layout.fragment_exchange_record. That helper builds the concrete binding object,
 * which then passes the located views up to the protected constructor.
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

public abstract class FragmentExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayoutRecord;

  @NonNull
  public final RecyclerView rvRankingRecord;

  /**
   * Subclasses must pass the views already found in the inflated tree, in this exact parameter
   * order, because the two fields are final and set only here.
   */
  protected FragmentExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayoutRecord, RecyclerView rvRankingRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayoutRecord = refreshLayoutRecord;
    this.rvRankingRecord = rvRankingRecord;
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // installed, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root; with attachToRoot true the new tree is
    // also added to root.
    return ViewDataBinding.<FragmentExchangeRecordBinding>inflateInternal(inflater, R.layout.fragment_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentExchangeRecordBinding>inflateInternal(inflater, R.layout.fragment_exchange_record, null, false, component);
  }

  public static FragmentExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that DataBindingUtil finds for this view belongs to
    // fragment_exchange_record.
    return (FragmentExchangeRecordBinding)bind(component, view, R.layout.fragment_exchange_record);
  }
}
