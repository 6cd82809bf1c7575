/*
 * Abstract holder of typed references to the exchange-info form's views and its toolbar binding.
 * The subclass matches them from the inflated layout and passes them through the protected
 * constructor. inflate builds activity_edit_exchange_info, and bind wraps a view already inflated
 * from it. The shorter overloads supply the default binding component and delegate to the longer
 * ones, which hand the layout id and component on to ViewDataBinding.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Typed view references for activity_edit_exchange_info: the product, the order number, the
 * chosen address (or its "none" hint), the remark field, the agreement box and the confirm button.
 */
public abstract class ActivityEditExchangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final EditText etUserTip;

  @NonNull
  public final ImageView ivGood;

  /**
   * This is the binding of the included toolbar layout, not a view, so its views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvExchangeInfoConfirm;

  @NonNull
  public final TextView tvInfoGoodsName;

  @NonNull
  public final TextView tvInfoGoodsNum;

  @NonNull
  public final TextView tvInfoGoodsSize;

  @NonNull
  public final TextView tvInfoLocationNoData;

  @NonNull
  public final TextView tvInfoLocationStr;

  @NonNull
  public final TextView tvInfoLocationTel;

  @NonNull
  public final TextView tvInfoOrderNum;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order,
   * which is alphabetical by field name. _localFieldCount is how many observed fields the subclass
   * tracks.
   */
  protected ActivityEditExchangeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbInfoAgree, ConstraintLayout clAddress, EditText etUserTip,
      ImageView ivGood, IncludeToolbarBinding toolbar, TextView tvExchangeInfoConfirm,
      TextView tvInfoGoodsName, TextView tvInfoGoodsNum, TextView tvInfoGoodsSize,
      TextView tvInfoLocationNoData, TextView tvInfoLocationStr, TextView tvInfoLocationTel,
      TextView tvInfoOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.clAddress = clAddress;
    this.etUserTip = etUserTip;
    this.ivGood = ivGood;
    this.toolbar = toolbar;
    this.tvExchangeInfoConfirm = tvExchangeInfoConfirm;
    this.tvInfoGoodsName = tvInfoGoodsName;
    this.tvInfoGoodsNum = tvInfoGoodsNum;
    this.tvInfoGoodsSize = tvInfoGoodsSize;
    this.tvInfoLocationNoData = tvInfoLocationNoData;
    this.tvInfoLocationStr = tvInfoLocationStr;
    this.tvInfoLocationTel = tvInfoLocationTel;
    this.tvInfoOrderNum = tvInfoOrderNum;
  }

  @NonNull
  public static ActivityEditExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when root is only needed for layout parameters; true also adds the
    // inflated form to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed to inflateInternal along with the layout id.
    return ViewDataBinding.<ActivityEditExchangeInfoBinding>inflateInternal(inflater, R.layout.activity_edit_exchange_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent: the form is returned detached.
    return ViewDataBinding.<ActivityEditExchangeInfoBinding>inflateInternal(inflater, R.layout.activity_edit_exchange_info, null, false, component);
  }

  public static ActivityEditExchangeInfoBinding bind(@NonNull View view) {
    // view must be the root of an activity_edit_exchange_info layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditExchangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditExchangeInfoBinding)bind(component, view, R.layout.activity_edit_exchange_info);
  }
}
