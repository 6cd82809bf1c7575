/*
 * Gives typed access to the three views of the fragment_my_bag layout: a SmartRefreshLayout, a
 * RecyclerView and a plain View. The static inflate and bind overloads resolve
 * R.layout.fragment_my_bag through ViewDataBinding, which builds the concrete binding. That
 * binding finds these views and passes them to the protected constructor, where the final fields
 * are set once.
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

public abstract class FragmentMyBagBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Typed as a plain View, so only base View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View vSkeleton;

  /**
   * The order of the view parameters is fixed and must match what the concrete subclass passes
   * positionally.
   */
  protected FragmentMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvProduct, View vSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
    this.vSkeleton = vSkeleton;
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, R.layout.fragment_my_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentMyBagBinding>inflateInternal(inflater, R.layout.fragment_my_bag, null, false, component);
  }

  public static FragmentMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_my_bag tree.
    return (FragmentMyBagBinding)bind(component, view, R.layout.fragment_my_bag);
  }
}
