/*
 * Declares the typed view references of the activity_my_bag layout and the static ways to obtain
 * them. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_bag, which build the concrete binding subclass. The constructor is the only
 * place the three final fields are set, and the toolbar is held as its own IncludeToolbarBinding
 * instead of a plain view.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chargingbox.R;

/**
 * Views of activity_my_bag: the toolbar, and the three backpack tabs with their pages.
 */
public abstract class ActivityMyBagBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpBag;

  /**
   * The views arrive in field-name order, which a subclass must match when it passes its mapped
   * slots.
   */
  protected ActivityMyBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, IncludeToolbarBinding toolbar, ViewPager2 vpBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpBag = vpBag;
  }

  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for the new
    // view's layout parameters.
    return ViewDataBinding.<ActivityMyBagBinding>inflateInternal(inflater, R.layout.activity_my_bag, root, attachToRoot, component);
  }

  /**
   * Activities and fragments get their binding through this one by reflection, so every binding
   * class declares it itself.
   */
  @NonNull
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityMyBagBinding>inflateInternal(inflater, R.layout.activity_my_bag, null, false, component);
  }

  public static ActivityMyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_my_bag; the result is cast to
    // this type.
    return (ActivityMyBagBinding)bind(component, view, R.layout.activity_my_bag);
  }
}
