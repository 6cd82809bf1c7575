/*
 * Declares the typed references to the views of activity_puzzle_compose and the static ways to
 * obtain a binding for that layout. Every inflate and bind overload hands
 * R.layout.activity_puzzle_compose to ViewDataBinding.inflateInternal or bind, which create the
 * concrete binding type. The single constructor takes every view in field-name order and stores
 * each in a final field, so after construction the binding cannot be moved to a different view
 * tree. The class holds no data of its own beyond these references and the state kept by
 * ViewDataBinding.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Typed view references for activity_puzzle_compose: the product picture under a 3 x 3 grid of
 * piece cells (clView1..9, each with its count tvPieceCount1..9), the time left and the last queue.
 */
public abstract class ActivityPuzzleComposeBinding extends ViewDataBinding {
  /**
   * clToolbar and the other layout containers are plain view references; changing their contents
   * goes through the views themselves, not the binding.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * clView1 to clView9 pair by number with tvPieceCount1 to tvPieceCount9, and a subclass must
   * pass them in that numbered order.
   */
  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clView2;

  @NonNull
  public final ConstraintLayout clView3;

  @NonNull
  public final ConstraintLayout clView4;

  @NonNull
  public final ConstraintLayout clView5;

  @NonNull
  public final ConstraintLayout clView6;

  @NonNull
  public final ConstraintLayout clView7;

  @NonNull
  public final ConstraintLayout clView8;

  @NonNull
  public final ConstraintLayout clView9;

  @NonNull
  public final CardView cvPuzzleMain;

  /**
   * The four Guideline fields are layout helpers held like any other view; they hold no state on
   * the binding.
   */
  @NonNull
  public final Guideline glGuideH1;

  @NonNull
  public final Guideline glGuideH2;

  @NonNull
  public final Guideline glGuideV1;

  @NonNull
  public final Guideline glGuideV2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodImage;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvLastQueueInfo;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvMyPuzzleEntrance;

  @NonNull
  public final TextView tvPieceCount1;

  @NonNull
  public final TextView tvPieceCount2;

  @NonNull
  public final TextView tvPieceCount3;

  @NonNull
  public final TextView tvPieceCount4;

  @NonNull
  public final TextView tvPieceCount5;

  @NonNull
  public final TextView tvPieceCount6;

  @NonNull
  public final TextView tvPieceCount7;

  @NonNull
  public final TextView tvPieceCount8;

  @NonNull
  public final TextView tvPieceCount9;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTips;

  /**
   * The field is named view, so inside an instance method a parameter named view would hide it,
   * while the static bind methods always refer to their parameter.
   */
  @NonNull
  public final View view;

  /**
   * The 33 view parameters follow the fields alphabetically (clToolbar first, view last); a
   * subclass that mixes up two of the same type, such as clView3 and clView4, still compiles, so
   * the order has to be checked by hand.
   */
  protected ActivityPuzzleComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, ConstraintLayout clView1, ConstraintLayout clView2,
      ConstraintLayout clView3, ConstraintLayout clView4, ConstraintLayout clView5,
      ConstraintLayout clView6, ConstraintLayout clView7, ConstraintLayout clView8,
      ConstraintLayout clView9, CardView cvPuzzleMain, Guideline glGuideH1, Guideline glGuideH2,
      Guideline glGuideV1, Guideline glGuideV2, ImageView ivBack, ImageView ivGoodImage,
      TextView tvBottomBtn, TextView tvLastQueueInfo, TextView tvLeaveTime,
      TextView tvMyPuzzleEntrance, TextView tvPieceCount1, TextView tvPieceCount2,
      TextView tvPieceCount3, TextView tvPieceCount4, TextView tvPieceCount5,
      TextView tvPieceCount6, TextView tvPieceCount7, TextView tvPieceCount8,
      TextView tvPieceCount9, TextView tvRule, TextView tvTips, View view) {
    // The local field count is passed through untouched and controls how many observable fields
    // ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.clView3 = clView3;
    this.clView4 = clView4;
    this.clView5 = clView5;
    this.clView6 = clView6;
    this.clView7 = clView7;
    this.clView8 = clView8;
    this.clView9 = clView9;
    this.cvPuzzleMain = cvPuzzleMain;
    this.glGuideH1 = glGuideH1;
    this.glGuideH2 = glGuideH2;
    this.glGuideV1 = glGuideV1;
    this.glGuideV2 = glGuideV2;
    this.ivBack = ivBack;
    this.ivGoodImage = ivGoodImage;
    this.tvBottomBtn = tvBottomBtn;
    this.tvLastQueueInfo = tvLastQueueInfo;
    this.tvLeaveTime = tvLeaveTime;
    this.tvMyPuzzleEntrance = tvMyPuzzleEntrance;
    this.tvPieceCount1 = tvPieceCount1;
    this.tvPieceCount2 = tvPieceCount2;
    this.tvPieceCount3 = tvPieceCount3;
    this.tvPieceCount4 = tvPieceCount4;
    this.tvPieceCount5 = tvPieceCount5;
    this.tvPieceCount6 = tvPieceCount6;
    this.tvPieceCount7 = tvPieceCount7;
    this.tvPieceCount8 = tvPieceCount8;
    this.tvPieceCount9 = tvPieceCount9;
    this.tvRule = tvRule;
    this.tvTips = tvTips;
    this.view = view;
  }

  @NonNull
  public static ActivityPuzzleComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityPuzzleComposeBinding>inflateInternal(inflater, R.layout.activity_puzzle_compose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPuzzleComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, which suits an activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPuzzleComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the returned tree detached, with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityPuzzleComposeBinding>inflateInternal(inflater, R.layout.activity_puzzle_compose, null, false, component);
  }

  public static ActivityPuzzleComposeBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from activity_puzzle_compose instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPuzzleComposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_puzzle_compose; the result is cast to this type.
    return (ActivityPuzzleComposeBinding)bind(component, view, R.layout.activity_puzzle_compose);
  }
}
