/*
 * Gives typed access to the views of the activity_exchange_record layout: a notice area with its
 * open and close controls, a TabLayout, a ViewPager2 and the included toolbar binding. The
 * protected constructor stores the views once. The static inflate and bind factories are the only
 * way to get an instance, and each passes layout activity_exchange_record to ViewDataBinding. The
 * short overloads supply DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chargingbox.R;

public abstract class ActivityExchangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final ViewPager2 vpExchangeContent;

  protected ActivityExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotice, ImageView ivCloseNotice, TabLayout tabLayout,
      IncludeToolbarBinding toolbar, TextView tvOpenNotice, ViewPager2 vpExchangeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.ivCloseNotice = ivCloseNotice;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvOpenNotice = tvOpenNotice;
    this.vpExchangeContent = vpExchangeContent;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; a null root inflates without parent layout
    // params.
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityExchangeRecordBinding>inflateInternal(inflater, R.layout.activity_exchange_record, null, false, component);
  }

  public static ActivityExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating; the layout id selects which binding the
    // base class builds before the cast.
    return (ActivityExchangeRecordBinding)bind(component, view, R.layout.activity_exchange_record);
  }
}
