/*
 * Holds typed references to the views of the fragment_charging layout and offers the ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_charging, and both bind overloads end in the base bind with the same layout
 * id. The data binding library, not this class, therefore picks the concrete implementation to
 * build. No variables are bound; callers read the public final fields and update the views
 * directly.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chargingbox.R;

/**
 * Views of fragment_charging: the battery level and animation, the earnings text and claim
 * button, the two prize balls, the three daily missions, the coin count and the cash-out entry.
 */
public abstract class FragmentChargingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrize1;

  @NonNull
  public final ConstraintLayout clPrize2;

  @NonNull
  public final ImageView ivCharging;

  @NonNull
  public final RelativeLayout rlGetEarnings;

  /**
   * An SVGAImageView from the SVGA player library rather than a plain ImageView, so the battery
   * animation is driven through this reference.
   */
  @NonNull
  public final SVGAImageView svgaBattery;

  @NonNull
  public final TextView tvChargingText;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm1;

  @NonNull
  public final TextView tvConfirm2;

  @NonNull
  public final TextView tvConfirm3;

  @NonNull
  public final TextView tvGetCash;

  @NonNull
  public final TextView tvMissionTitle1;

  @NonNull
  public final TextView tvMissionTitle2;

  @NonNull
  public final TextView tvMissionTitle3;

  @NonNull
  public final TextView tvNowBattery;

  /**
   * Only the implementation class calls this, passing views it has already found in the inflated
   * tree. The parameter order must match the casts there: swapping two of the many TextView
   * arguments would still compile but would point a field at the wrong view.
   */
  protected FragmentChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrize1, ConstraintLayout clPrize2, ImageView ivCharging,
      RelativeLayout rlGetEarnings, SVGAImageView svgaBattery, TextView tvChargingText,
      TextView tvCoin, TextView tvConfirm1, TextView tvConfirm2, TextView tvConfirm3,
      TextView tvGetCash, TextView tvMissionTitle1, TextView tvMissionTitle2,
      TextView tvMissionTitle3, TextView tvNowBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrize1 = clPrize1;
    this.clPrize2 = clPrize2;
    this.ivCharging = ivCharging;
    this.rlGetEarnings = rlGetEarnings;
    this.svgaBattery = svgaBattery;
    this.tvChargingText = tvChargingText;
    this.tvCoin = tvCoin;
    this.tvConfirm1 = tvConfirm1;
    this.tvConfirm2 = tvConfirm2;
    this.tvConfirm3 = tvConfirm3;
    this.tvGetCash = tvGetCash;
    this.tvMissionTitle1 = tvMissionTitle1;
    this.tvMissionTitle2 = tvMissionTitle2;
    this.tvMissionTitle3 = tvMissionTitle3;
    this.tvNowBattery = tvNowBattery;
  }

  /**
   * Inflates with the default binding component. If root is non-null and attachToRoot is false,
   * the parent still supplies layout params, but the view is not added to it.
   */
  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which is handed on to the
   * library unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargingBinding>inflateInternal(inflater, R.layout.fragment_charging, root, attachToRoot, component);
  }

  /**
   * Activities and fragments get their binding through this one by reflection, so every binding
   * class declares it itself.
   */
  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChargingBinding>inflateInternal(inflater, R.layout.fragment_charging, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere, using the default component.
   */
  public static FragmentChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a plain ViewDataBinding, hence the cast. It holds because the base bind
   * is asked for this layout's id.
   */
  @Deprecated
  public static FragmentChargingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChargingBinding)bind(component, view, R.layout.fragment_charging);
  }
}
