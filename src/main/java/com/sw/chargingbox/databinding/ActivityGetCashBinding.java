/*
 * Holds typed references to the views of activity_get_cash. Each final field is set once by the
 * protected constructor, called from a subclass that has already located the views. The static
 * inflate overloads inflate the layout and return its binding, and those without a component
 * argument fill in DataBindingUtil's default component. The bind overloads wrap a view tree that
 * is already inflated instead of creating one.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;
import com.sw.chargingbox.view.marquee.MyMarqueeView;

/**
 * Views of activity_get_cash. The toolbar is the binding of the included include_toolbar_blue (include id toolbar, so BaseActivity finds toolbar_title by name inside it).
 */
public abstract class ActivityGetCashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCashMission;

  @NonNull
  public final ConstraintLayout clGetCash1;

  @NonNull
  public final ConstraintLayout clGetCash2;

  @NonNull
  public final ConstraintLayout clGetCash3;

  @NonNull
  public final FrameLayout flGuessYouLike;

  /**
   * MyMarqueeView is a project view class, not a platform widget, so code using this field relies
   * on that class's own methods.
   */
  @NonNull
  public final MyMarqueeView mvMarqueeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlGetCash;

  /**
   * This field is a binding, not a View; the toolbar's views are reached through its own fields,
   * and ActivityGetCashBindingImpl registers it as a child binding.
   */
  @NonNull
  public final IncludeToolbarBlueBinding toolbar;

  @NonNull
  public final TextView tvAboutCash;

  @NonNull
  public final TextView tvGetCash1;

  @NonNull
  public final TextView tvGetCash2;

  @NonNull
  public final TextView tvGetCash3;

  @NonNull
  public final TextView tvMission1;

  @NonNull
  public final TextView tvMission2;

  @NonNull
  public final TextView tvMission3;

  @NonNull
  public final TextView tvNowCoin;

  @NonNull
  public final TextView tvYuan1;

  @NonNull
  public final TextView tvYuan2;

  @NonNull
  public final TextView tvYuan3;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass each view at its
   * matching position. _localFieldCount sizes the set of observed local fields:
   * ActivityGetCashBindingImpl passes 1, for the toolbar.
   */
  protected ActivityGetCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCashMission,
      ConstraintLayout clGetCash1,
      ConstraintLayout clGetCash2,
      ConstraintLayout clGetCash3,
      FrameLayout flGuessYouLike,
      MyMarqueeView mvMarqueeView,
      ProgressBar progressBar,
      RelativeLayout rlGetCash,
      IncludeToolbarBlueBinding toolbar,
      TextView tvAboutCash,
      TextView tvGetCash1,
      TextView tvGetCash2,
      TextView tvGetCash3,
      TextView tvMission1,
      TextView tvMission2,
      TextView tvMission3,
      TextView tvNowCoin,
      TextView tvYuan1,
      TextView tvYuan2,
      TextView tvYuan3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCashMission = clCashMission;
    this.clGetCash1 = clGetCash1;
    this.clGetCash2 = clGetCash2;
    this.clGetCash3 = clGetCash3;
    this.flGuessYouLike = flGuessYouLike;
    this.mvMarqueeView = mvMarqueeView;
    this.progressBar = progressBar;
    this.rlGetCash = rlGetCash;
    this.toolbar = toolbar;
    this.tvAboutCash = tvAboutCash;
    this.tvGetCash1 = tvGetCash1;
    this.tvGetCash2 = tvGetCash2;
    this.tvGetCash3 = tvGetCash3;
    this.tvMission1 = tvMission1;
    this.tvMission2 = tvMission2;
    this.tvMission3 = tvMission3;
    this.tvNowCoin = tvNowCoin;
    this.tvYuan1 = tvYuan1;
    this.tvYuan2 = tvYuan2;
    this.tvYuan3 = tvYuan3;
  }

  @NonNull
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true the inflated tree is added to root;
    // with false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_get_cash and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityGetCashBinding>inflateInternal(inflater, R.layout.activity_get_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCashBinding>inflateInternal(inflater, R.layout.activity_get_cash, null, false, component);
  }

  public static ActivityGetCashBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_get_cash tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so view must come from
    // activity_get_cash for the cast to hold.
    return (ActivityGetCashBinding)bind(component, view, R.layout.activity_get_cash);
  }
}
