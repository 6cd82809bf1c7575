/*
 * Holds references to the five TextViews of item_address and the static factories that inflate
 * item_address or bind an existing view. Each factory without a component fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * R.layout.item_address to inflateInternal or bind. ItemAddressBindingImpl supplies the views
 * through the protected constructor, which takes them in alphabetical order of their field names.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Typed view references for item_address, one row of the address list. There is no bindable
 * variable; AddressListAdapter sets the views directly.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * The subclass passes the TextViews in this order: default, detail, edit, name, phone. They are
   * stored once and never replaced.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressDefault, TextView tvAddressDetail, TextView tvAddressEdit,
      TextView tvAddressName, TextView tvAddressPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressEdit = tvAddressEdit;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. A null root inflates without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row root gets layout params from that parent but
    // is not added to it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row comes back detached with no parent
    // layout params.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding from R.layout.item_address. The cast expects the view to be the
    // root of that layout.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
