/*
 * Abstract data-binding type for the activity_address_list layout. It holds final references to
 * two RelativeLayouts, a RecyclerView, a SmartRefreshLayout and the included toolbar's binding.
 * The concrete subclass sets these once through the protected constructor. The static inflate and
 * bind overloads default the component through DataBindingUtil, then hand off to ViewDataBinding
 * so the generated subclass for this layout is created.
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
 * The fields are final and set in the constructor, so they are ready as soon as inflate or bind
 * returns.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RelativeLayout rlAddressBottom;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * The refresh container from the SmartRefreshLayout library, which wraps the address list.
   */
  @NonNull
  public final SmartRefreshLayout srlAddress;

  /**
   * A nested binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The subclass passes 1 here, for its one observed child, the toolbar binding.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAddAddress, RelativeLayout rlAddressBottom, RecyclerView rvAddress,
      SmartRefreshLayout srlAddress, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAddAddress = rlAddAddress;
    this.rlAddressBottom = rlAddressBottom;
    this.rvAddress = rvAddress;
    this.srlAddress = srlAddress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which generated subclass inflateInternal builds.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view starts detached.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_address_list.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
