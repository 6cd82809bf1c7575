/*
 * Gives typed access to the views of the activity_find_back_account layout. The layout groups its
 * content into four ConstraintLayout sections, alongside a radio group, a list, an SVGA animation
 * view and the included toolbar binding. The protected constructor stores each view once in a
 * final field, so a subclass must supply them in the declared parameter order. Instances come only
 * from the static inflate and bind factories, all keyed to layout activity_find_back_account.
 * Overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * ones.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chargingbox.R;

public abstract class ActivityFindBackAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFindBackList;

  @NonNull
  public final ConstraintLayout clFindFail;

  @NonNull
  public final ConstraintLayout clFinding;

  @NonNull
  public final ConstraintLayout clStartFindBack;

  @NonNull
  public final ImageView ivFindFail;

  @NonNull
  public final ImageView ivFindWx;

  @NonNull
  public final RadioButton rbFindWx;

  @NonNull
  public final RadioGroup rgBindingPlatform;

  @NonNull
  public final RecyclerView rvFindBack;

  /**
   * An animation view from the SVGA player library; it is held like any other view, and nothing
   * here starts or stops it.
   */
  @NonNull
  public final SVGAImageView svgaFinding;

  /**
   * The included toolbar, reached as a nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirmFindBack;

  @NonNull
  public final TextView tvFindBackListTip;

  @NonNull
  public final TextView tvFindFailTip;

  @NonNull
  public final TextView tvFindWx;

  @NonNull
  public final TextView tvFindingTip;

  @NonNull
  public final TextView tvGoBinding;

  @NonNull
  public final TextView tvStartFindBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  /**
   * Takes twenty views after the three base arguments. Since they are assigned by position,
   * swapping two of the same type, such as two TextViews, would still compile but bind the wrong
   * view.
   */
  protected ActivityFindBackAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFindBackList, ConstraintLayout clFindFail,
      ConstraintLayout clFinding, ConstraintLayout clStartFindBack, ImageView ivFindFail,
      ImageView ivFindWx, RadioButton rbFindWx, RadioGroup rgBindingPlatform,
      RecyclerView rvFindBack, SVGAImageView svgaFinding, IncludeToolbarBinding toolbar,
      TextView tvConfirmFindBack, TextView tvFindBackListTip, TextView tvFindFailTip,
      TextView tvFindWx, TextView tvFindingTip, TextView tvGoBinding, TextView tvStartFindBack,
      TextView tvTip, TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFindBackList = clFindBackList;
    this.clFindFail = clFindFail;
    this.clFinding = clFinding;
    this.clStartFindBack = clStartFindBack;
    this.ivFindFail = ivFindFail;
    this.ivFindWx = ivFindWx;
    this.rbFindWx = rbFindWx;
    this.rgBindingPlatform = rgBindingPlatform;
    this.rvFindBack = rvFindBack;
    this.svgaFinding = svgaFinding;
    this.toolbar = toolbar;
    this.tvConfirmFindBack = tvConfirmFindBack;
    this.tvFindBackListTip = tvFindBackListTip;
    this.tvFindFailTip = tvFindFailTip;
    this.tvFindWx = tvFindWx;
    this.tvFindingTip = tvFindingTip;
    this.tvGoBinding = tvGoBinding;
    this.tvStartFindBack = tvStartFindBack;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
  }

  @NonNull
  public static ActivityFindBackAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindBackAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; with a null root the layout is inflated
    // without parent layout params.
    return ViewDataBinding.<ActivityFindBackAccountBinding>inflateInternal(inflater, R.layout.activity_find_back_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindBackAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindBackAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityFindBackAccountBinding>inflateInternal(inflater, R.layout.activity_find_back_account, null, false, component);
  }

  public static ActivityFindBackAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindBackAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views already inflated from this layout; the layout id picks the binding to build
    // before the cast.
    return (ActivityFindBackAccountBinding)bind(component, view, R.layout.activity_find_back_account);
  }
}
