/*
 * Declares the typed view holder for the user info screen: avatar, name, coin and active text, a
 * WeChat binding row with its icon and status, a tip, two account action texts, and the included
 * toolbar's binding. Inflate and bind go through ViewDataBinding with the activity_user_info
 * layout id, and the generated subclass passes every mapped view to the protected constructor.
 * Screens then set text, images and click handlers on these final fields directly.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Typed view references for activity_user_info: the account card, the WeChat binding row and the two account buttons; toolbar wraps the included toolbar layout.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindingWx;

  @NonNull
  public final ImageView ivBindingWx;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBindingStatus;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFindBackAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor is protected for the generated subclass. Its eleven view parameters are in
   * alphabetical field order, and each is stored as given.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindingWx, ImageView ivBindingWx, ImageView ivHead,
      IncludeToolbarBinding toolbar, TextView tvActive, TextView tvBindingStatus, TextView tvCoin,
      TextView tvFindBackAccount, TextView tvName, TextView tvSwitchLogin, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindingWx = clBindingWx;
    this.ivBindingWx = ivBindingWx;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvActive = tvActive;
    this.tvBindingStatus = tvBindingStatus;
    this.tvCoin = tvCoin;
    this.tvFindBackAccount = tvFindBackAccount;
    this.tvName = tvName;
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component; attachToRoot true adds the
    // new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding generated for it, typed here
    // as ActivityUserInfoBinding.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component, for use as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params for the root come only from wherever the
    // caller adds it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Binds a view that already exists, for example after setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for the layout id. The cast succeeds when view is the root of
    // activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
