/*
 * Declares the typed view holder for the select-address screen. The static factories inflate or
 * bind the activity_select_address layout through ViewDataBinding, which builds the concrete
 * binding and hands the views it finds to the protected constructor. Callers then read the four
 * final fields directly. The included toolbar is exposed as its own binding rather than as a plain
 * view.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chargingbox.R;

/**
 * Typed view references for activity_select_address: the refreshable address list and the add button.
 */
public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final SmartRefreshLayout srlAddress;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Only subclasses call this, after the layout has been mapped. _localFieldCount is the number of
   * observed slots the base class allocates, and each view argument is stored as given.
   */
  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAddAddress, RecyclerView rvAddress, SmartRefreshLayout srlAddress,
      IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddAddress = rlAddAddress;
    this.rvAddress = rvAddress;
    this.srlAddress = srlAddress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this is the overload to call when no custom
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id given here selects this binding class,
    // which is why the cast to ActivitySelectAddressBinding holds.
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
