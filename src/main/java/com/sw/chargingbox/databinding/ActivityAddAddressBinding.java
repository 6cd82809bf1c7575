/*
 * Abstract data-binding type for the activity_add_address layout. It exposes one final field for
 * each view that has an id, plus a nested binding for the included toolbar. The concrete subclass
 * fills these fields once through the protected constructor. The static inflate and bind factories
 * fall back to DataBindingUtil's default component. They then hand off to
 * ViewDataBinding.inflateInternal or bind, which create the concrete subclass for this layout.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Every field is final and set only in the constructor, so callers can read the views right after
 * inflate or bind returns.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final ConstraintLayout clAddAddress;

  @NonNull
  public final EditText etAddAddressDetail;

  @NonNull
  public final EditText etAddAddressName;

  @NonNull
  public final EditText etAddAddressPhone;

  /**
   * A binding object for the included toolbar layout rather than a View, so its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddAddressArea;

  @NonNull
  public final TextView tvAddAddressDetail;

  @NonNull
  public final TextView tvAddAddressPhone;

  @NonNull
  public final TextView tvAddAddressSave;

  @NonNull
  public final TextView tvEditAddressName;

  /**
   * _localFieldCount is the number of observed sub-objects. The concrete subclass passes 1, for
   * the toolbar binding.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDefaultAddress, ConstraintLayout clAddAddress, EditText etAddAddressDetail,
      EditText etAddAddressName, EditText etAddAddressPhone, IncludeToolbarBinding toolbar,
      TextView tvAddAddressArea, TextView tvAddAddressDetail, TextView tvAddAddressPhone,
      TextView tvAddAddressSave, TextView tvEditAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefaultAddress = cbDefaultAddress;
    this.clAddAddress = clAddAddress;
    this.etAddAddressDetail = etAddAddressDetail;
    this.etAddAddressName = etAddAddressName;
    this.etAddAddressPhone = etAddAddressPhone;
    this.toolbar = toolbar;
    this.tvAddAddressArea = tvAddAddressArea;
    this.tvAddAddressDetail = tvAddAddressDetail;
    this.tvAddAddressPhone = tvAddAddressPhone;
    this.tvAddAddressSave = tvAddAddressSave;
    this.tvEditAddressName = tvEditAddressName;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id lets the library pick the generated subclass. With attachToRoot true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout uses its own root attributes for sizing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view as activity_add_address. The cast depends on
    // the view having come from that layout.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
