/*
 * Exposes the pull-to-refresh layout and the product RecyclerView of fragment_product as public
 * final fields. The inflate and bind overloads all reach the library with
 * R.layout.fragment_product; the deprecated ones take an explicit binding component, and the rest
 * pass the default component.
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
 * Views of fragment_product: the pull-to-refresh layout and the product grid inside it.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * The implementation class must supply the refresh layout and then the list, matching its slots
   * 1 and 2.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with a non-null root and attachToRoot false, only the
    // layout params come from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view has no parent and no layout params until it is attached.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given to the base bind is this layout's.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
