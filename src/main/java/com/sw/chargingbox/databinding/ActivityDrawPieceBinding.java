/*
 * Abstract data-binding type for the activity_draw_piece layout. It holds final references to 24
 * views, including three SVGA animation views, a marquee view from this app, several containers
 * and text views, and one plain View. A concrete subclass sets them once through the protected
 * constructor. The static inflate and bind overloads apply DataBindingUtil's default component and
 * hand off to ViewDataBinding, which picks the generated subclass for this layout. No nested
 * binding appears here, unlike the address screens.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.sw.chargingbox.view.marquee.MyMarqueeView;

/**
 * Each field is final and set once in the constructor, so references stay fixed for the binding's
 * lifetime.
 */
public abstract class ActivityDrawPieceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawMain;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flGoDraw;

  @NonNull
  public final FrameLayout flMarquee;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrawBtnGray;

  @NonNull
  public final ImageView ivSvgaDefault;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The app's own marquee view type, so any setup it needs comes from that class rather than from
   * this binding.
   */
  @NonNull
  public final MyMarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlPayCoin;

  @NonNull
  public final RelativeLayout rlWatchVideo;

  /**
   * Views from the SVGA player library. Here they are only exposed, and starting any animation is
   * left to callers.
   */
  @NonNull
  public final SVGAImageView svgaDrawAction;

  @NonNull
  public final SVGAImageView svgaGoDraw;

  @NonNull
  public final SVGAImageView svgaPuzzlePiece;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawRecord;

  @NonNull
  public final TextView tvFragmentTime;

  @NonNull
  public final TextView tvLastQueueInfo;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWatchTime;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must pass its casts
   * in that same order.
   */
  protected ActivityDrawPieceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrawMain, ConstraintLayout clItem, FrameLayout flAd, FrameLayout flGoDraw,
      FrameLayout flMarquee, ImageView ivBack, ImageView ivDrawBtnGray, ImageView ivSvgaDefault,
      ImageView ivTitle, MyMarqueeView marqueeView, RelativeLayout rlPayCoin,
      RelativeLayout rlWatchVideo, SVGAImageView svgaDrawAction, SVGAImageView svgaGoDraw,
      SVGAImageView svgaPuzzlePiece, TextView tvCoinCount, TextView tvDrawCount,
      TextView tvDrawRecord, TextView tvFragmentTime, TextView tvLastQueueInfo, TextView tvNext,
      TextView tvRule, TextView tvWatchTime, View view) {
    // The base class keeps the root and the observed-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawMain = clDrawMain;
    this.clItem = clItem;
    this.flAd = flAd;
    this.flGoDraw = flGoDraw;
    this.flMarquee = flMarquee;
    this.ivBack = ivBack;
    this.ivDrawBtnGray = ivDrawBtnGray;
    this.ivSvgaDefault = ivSvgaDefault;
    this.ivTitle = ivTitle;
    this.marqueeView = marqueeView;
    this.rlPayCoin = rlPayCoin;
    this.rlWatchVideo = rlWatchVideo;
    this.svgaDrawAction = svgaDrawAction;
    this.svgaGoDraw = svgaGoDraw;
    this.svgaPuzzlePiece = svgaPuzzlePiece;
    this.tvCoinCount = tvCoinCount;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawRecord = tvDrawRecord;
    this.tvFragmentTime = tvFragmentTime;
    this.tvLastQueueInfo = tvLastQueueInfo;
    this.tvNext = tvNext;
    this.tvRule = tvRule;
    this.tvWatchTime = tvWatchTime;
    this.view = view;
  }

  @NonNull
  public static ActivityDrawPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the three-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed to inflateInternal decides which generated subclass is built. If
    // attachToRoot is true, the root view is added to the given parent.
    return ViewDataBinding.<ActivityDrawPieceBinding>inflateInternal(inflater, R.layout.activity_draw_piece, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawPieceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawPieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the root view detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityDrawPieceBinding>inflateInternal(inflater, R.layout.activity_draw_piece, null, false, component);
  }

  public static ActivityDrawPieceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawPieceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view as activity_draw_piece. The cast depends on the
    // view having come from that layout.
    return (ActivityDrawPieceBinding)bind(component, view, R.layout.activity_draw_piece);
  }
}
