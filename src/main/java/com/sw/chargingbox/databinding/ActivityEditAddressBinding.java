/*
 * Abstract holder of typed references to the address form's views. A subclass matches the views
 * from the inflated layout and passes them in through the protected constructor. Callers get an
 * instance from inflate, which builds activity_edit_address, or from bind, which wraps a view
 * already inflated from it. Each shorter overload fills in the default binding component and calls
 * the longer one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Typed view references for activity_edit_address: the address form filled from the server,
 * with save and delete, under the included toolbar.
 */
public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDefaultAddress;

  @NonNull
  public final EditText etEditAddressArea;

  @NonNull
  public final EditText etEditAddressDetail;

  @NonNull
  public final EditText etEditAddressName;

  @NonNull
  public final EditText etEditAddressPhone;

  /**
   * This is the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvEditAddressDelete;

  @NonNull
  public final TextView tvEditAddressSave;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored
   * exactly as given, so the subclass must pass them in this parameter order.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDefaultAddress, EditText etEditAddressArea, EditText etEditAddressDetail,
      EditText etEditAddressName, EditText etEditAddressPhone, IncludeToolbarBinding toolbar,
      TextView tvEditAddressDelete, TextView tvEditAddressSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefaultAddress = cbDefaultAddress;
    this.etEditAddressArea = etEditAddressArea;
    this.etEditAddressDetail = etEditAddressDetail;
    this.etEditAddressName = etEditAddressName;
    this.etEditAddressPhone = etEditAddressPhone;
    this.toolbar = toolbar;
    this.tvEditAddressDelete = tvEditAddressDelete;
    this.tvEditAddressSave = tvEditAddressSave;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the form to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the form is returned detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, which must be the root of an activity_edit_address layout;
    // the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
