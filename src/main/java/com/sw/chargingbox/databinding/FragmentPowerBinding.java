/*
 * Holds typed references to the views of fragment_power and the entry points for obtaining them.
 * The inflate overloads route to ViewDataBinding.inflateInternal with R.layout.fragment_power, and
 * the bind overloads route to the base bind with the same id. The deprecated forms take an
 * explicit binding component; the others use DataBindingUtil.getDefaultComponent(). There are no
 * bound variables, so screen code sets text and visibility on these fields itself.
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
 * Views of fragment_power: the main energy ball with the energy total, the five energy balls
 * (each carries its own android:tag ball_1 to ball_5, which PowerFragment reads back to hide
 * the collected one), the refresh button and the coin count.
 */
public abstract class FragmentPowerBinding extends ViewDataBinding {
  /**
   * Container of the main energy ball; the energy total is shown in tvNowPower, which is a
   * separate field rather than a child reference.
   */
  @NonNull
  public final ConstraintLayout clBallMain;

  /**
   * The five ball containers are separate fields, so code that treats them as a group must list
   * all five, as clPowerBall1 to clPowerBall5.
   */
  @NonNull
  public final ConstraintLayout clPowerBall1;

  @NonNull
  public final ConstraintLayout clPowerBall2;

  @NonNull
  public final ConstraintLayout clPowerBall3;

  @NonNull
  public final ConstraintLayout clPowerBall4;

  @NonNull
  public final ConstraintLayout clPowerBall5;

  @NonNull
  public final ImageView ivRefreshBall;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvNowPower;

  /**
   * The implementation class passes views in exactly this order. Because six arguments share the
   * ConstraintLayout type, a swap would compile and bind the wrong ball.
   */
  protected FragmentPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBallMain, ConstraintLayout clPowerBall1, ConstraintLayout clPowerBall2,
      ConstraintLayout clPowerBall3, ConstraintLayout clPowerBall4, ConstraintLayout clPowerBall5,
      ImageView ivRefreshBall, TextView tvCoin, TextView tvNowPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBallMain = clBallMain;
    this.clPowerBall1 = clPowerBall1;
    this.clPowerBall2 = clPowerBall2;
    this.clPowerBall3 = clPowerBall3;
    this.clPowerBall4 = clPowerBall4;
    this.clPowerBall5 = clPowerBall5;
    this.ivRefreshBall = ivRefreshBall;
    this.tvCoin = tvCoin;
    this.tvNowPower = tvNowPower;
  }

  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at each call and passed on unchanged, even when null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library and casts the result to this type.
    return ViewDataBinding.<FragmentPowerBinding>inflateInternal(inflater, R.layout.fragment_power, root, attachToRoot, component);
  }

  /**
   * Activities and fragments get their binding through this one by reflection, so every binding
   * class declares it itself.
   */
  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerBinding>inflateInternal(inflater, R.layout.fragment_power, null, false, component);
  }

  public static FragmentPowerBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the base bind is asked for R.layout.fragment_power.
    return (FragmentPowerBinding)bind(component, view, R.layout.fragment_power);
  }
}
