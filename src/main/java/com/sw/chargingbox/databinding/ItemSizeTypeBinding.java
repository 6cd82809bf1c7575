/*
 * Data-binding accessor for the item_size_type layout. The inflate overloads build new views from
 * that layout, and bind wraps views that were already inflated. Each returns an instance whose
 * clMain and tvType fields hold the layout's ConstraintLayout and TextView. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, so
 * every path reaches ViewDataBinding with R.layout.item_size_type.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public abstract class ItemSizeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvType;

  /**
   * Only the generated implementation calls this; it hands over the views already found in the
   * inflated layout.
   */
  protected ItemSizeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are passed through unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeTypeBinding>inflateInternal(inflater, R.layout.item_size_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views come back unattached and the layout params of the XML root
    // are not resolved against any container.
    return ViewDataBinding.<ItemSizeTypeBinding>inflateInternal(inflater, R.layout.item_size_type, null, false, component);
  }

  public static ItemSizeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast relies on that lookup returning the generated
    // class for item_size_type.
    return (ItemSizeTypeBinding)bind(component, view, R.layout.item_size_type);
  }
}
