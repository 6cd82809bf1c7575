/*
 * Holds typed references to the views of activity_login, each assigned once by the protected
 * constructor from an implementation class that has already found them. The inflate overloads
 * inflate the layout and return its binding, using DataBindingUtil's default component unless one
 * is passed. The bind overloads attach a binding to a tree already inflated from activity_login.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Typed view references for activity_login. The two login buttons are captioned TextViews; toolbar wraps the included toolbar layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgreeLogin;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAppLogo;

  /**
   * Typed as TextView, so only TextView methods apply to it without a cast.
   */
  @NonNull
  public final TextView ivTourist;

  @NonNull
  public final TextView ivWx;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * The binding of the included toolbar; ActivityLoginBindingImpl registers it as a child binding.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivacyPolicyRule;

  @NonNull
  public final TextView tvUserChannel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRule;

  /**
   * Parameters are in field-name order. ActivityLoginBindingImpl passes slots 9, 12, 2, 8, 7, 4,
   * 1, 3, 11, 6, 5 and 10 in that order, so a new view must be added at the same position in both
   * classes.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgreeLogin, FrameLayout flAd, ImageView ivAppLogo, TextView ivTourist,
      TextView ivWx, LinearLayout llUserInfo, IncludeToolbarBinding toolbar, TextView tvAppName,
      TextView tvPrivacyPolicyRule, TextView tvUserChannel, TextView tvUserName,
      TextView tvUserRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgreeLogin = cbInfoAgreeLogin;
    this.flAd = flAd;
    this.ivAppLogo = ivAppLogo;
    this.ivTourist = ivTourist;
    this.ivWx = ivWx;
    this.llUserInfo = llUserInfo;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvPrivacyPolicyRule = tvPrivacyPolicyRule;
    this.tvUserChannel = tvUserChannel;
    this.tvUserName = tvUserName;
    this.tvUserRule = tvUserRule;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an existing activity_login tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
