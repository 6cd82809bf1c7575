/*
 * Holds typed references to the five views of fragment_welfare and supplies static factories that
 * create the binding, either by inflating that layout or by attaching to a view tree that already
 * exists. Each factory without a component argument fetches DataBindingUtil's default component
 * and passes it to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_welfare. FragmentWelfareBindingImpl finds the views and passes them
 * in through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chargingbox.R;
import com.sw.chargingbox.view.marquee.MyMarqueeView;

/**
 * Views of fragment_welfare: the search entry, the coin count, the withdrawal marquee and the
 * category tabs with their product pages.
 */
public abstract class FragmentWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWelfareSearch;

  @NonNull
  public final MyMarqueeView mvWelfareMarqueeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvWelfareCoin;

  @NonNull
  public final ViewPager2 viewPagerWelfare;

  /**
   * The fields are final and assigned once here, so each view reference stays fixed for the life
   * of the binding. The subclass passes the views in alphabetical order of their field names.
   */
  protected FragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWelfareSearch, MyMarqueeView mvWelfareMarqueeView, TabLayout tabLayout,
      TextView tvWelfareCoin, ViewPager2 viewPagerWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWelfareSearch = clWelfareSearch;
    this.mvWelfareMarqueeView = mvWelfareMarqueeView;
    this.tabLayout = tabLayout;
    this.tvWelfareCoin = tvWelfareCoin;
    this.viewPagerWelfare = viewPagerWelfare;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged. With a null root, the layout is inflated without a
    // parent and gets no layout params from one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root view gets layout params from that parent but
    // is not added to it.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, root, attachToRoot, component);
  }

  /**
   * Activities and fragments get their binding through this one by reflection, so every binding
   * class declares it itself.
   */
  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FragmentWelfareBinding>inflateInternal(inflater, R.layout.fragment_welfare, null, false, component);
  }

  public static FragmentWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fragment_welfare tells bind which binding to build for the view. The cast therefore
    // expects the view to be the root of that layout.
    return (FragmentWelfareBinding)bind(component, view, R.layout.fragment_welfare);
  }
}
