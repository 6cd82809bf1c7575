/*
 * Declares the typed view references for the ranking screen's layout and the static entry points
 * that produce a binding from it. The inflate variants inflate the activity_ranking layout through
 * ViewDataBinding.inflateInternal, while the bind variants attach to a view that already holds
 * that layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies the views to the protected constructor, which copies them into
 * the public final fields and passes the remaining arguments on to ViewDataBinding.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chargingbox.R;

/**
 * Abstract, so instances come from the inflate or bind methods, which return the concrete object
 * built for this layout.
 */
public abstract class ActivityRankingBinding extends ViewDataBinding {

  /**
   * The three check boxes come from the subclass's slots 26, 25 and 27 in that order, so first,
   * second and third here do not follow slot order.
   */
  public final CheckBox cbFirstBox;
  public final CheckBox cbSecondBox;
  public final CheckBox cbThirdBox;
  public final ConstraintLayout clAddRanking;
  public final ConstraintLayout clBottom;
  public final ConstraintLayout clPrize;
  public final ConstraintLayout clRankingFirst;
  public final ConstraintLayout clRankingInfo;
  public final ConstraintLayout clRankingSecond;
  public final ConstraintLayout clRankingThird;
  public final ConstraintLayout clToolbar;
  public final ConstraintLayout clTop3;
  public final ImageView ivAddRanking;
  public final ImageView ivBack;
  public final ImageView ivFirstCrown;
  public final ImageView ivFirstWhite;
  public final ImageView ivFloor;
  public final ImageView ivMyRankIcon;
  public final ImageView ivPrizeGot;
  public final ImageView ivSecondWhite;
  public final ImageView ivThirdWhite;
  /**
   * refresh is the SmartRefreshLayout taken from slot 1, the first id in the subclass's table.
   */
  public final SmartRefreshLayout refresh;
  /**
   * Typed ConstraintLayout despite the rl prefix. The subclass casts slot 45 to the same type, so
   * both must change together if the layout's element changes.
   */
  public final ConstraintLayout rlMyRank;
  public final RelativeLayout rlRankTime;
  public final RecyclerView rvRankingList;
  public final NestedScrollView scrollViewMain;
  /**
   * These SVGAImageView fields come from the SVGA player library; this class only holds the
   * references and starts no animation.
   */
  public final SVGAImageView svgaFirst;
  public final SVGAImageView svgaGoDraw;
  public final SVGAImageView svgaOnlineFirst;
  public final SVGAImageView svgaOnlineSecond;
  public final SVGAImageView svgaOnlineThird;
  public final SVGAImageView svgaPrize;
  public final SVGAImageView svgaPuzzlePiece;
  public final SVGAImageView svgaSecond;
  public final SVGAImageView svgaThird;
  public final TextView tvAddRanking;
  public final TextView tvAddRankingCount;
  public final TextView tvFirstCount;
  public final TextView tvFirstName;
  public final TextView tvFragmentTime;
  public final TextView tvMyRankCount;
  public final TextView tvMyRankName;
  public final TextView tvMyRankNum;
  public final TextView tvMyRankRush;
  public final TextView tvNameTip1;
  public final TextView tvNameTip2;
  public final TextView tvPrizeNum;
  public final TextView tvRankingName;
  public final TextView tvRankingRule;
  public final TextView tvRankingTime;
  public final TextView tvRankingTimeTip;
  public final TextView tvSecondCount;
  public final TextView tvSecondName;
  public final TextView tvThirdCount;
  public final TextView tvThirdName;
  public final TextView tvUpdate;

  /**
   * Parameters are ordered by field name, and the subclass passes views by position. Two
   * parameters of the same type could therefore be swapped without a compile error, which would
   * bind the wrong views.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFirstBox, CheckBox cbSecondBox, CheckBox cbThirdBox,
      ConstraintLayout clAddRanking, ConstraintLayout clBottom, ConstraintLayout clPrize,
      ConstraintLayout clRankingFirst, ConstraintLayout clRankingInfo,
      ConstraintLayout clRankingSecond, ConstraintLayout clRankingThird,
      ConstraintLayout clToolbar, ConstraintLayout clTop3, ImageView ivAddRanking, ImageView ivBack,
      ImageView ivFirstCrown, ImageView ivFirstWhite, ImageView ivFloor, ImageView ivMyRankIcon,
      ImageView ivPrizeGot, ImageView ivSecondWhite, ImageView ivThirdWhite,
      SmartRefreshLayout refresh, ConstraintLayout rlMyRank, RelativeLayout rlRankTime,
      RecyclerView rvRankingList, NestedScrollView scrollViewMain, SVGAImageView svgaFirst,
      SVGAImageView svgaGoDraw, SVGAImageView svgaOnlineFirst, SVGAImageView svgaOnlineSecond,
      SVGAImageView svgaOnlineThird, SVGAImageView svgaPrize, SVGAImageView svgaPuzzlePiece,
      SVGAImageView svgaSecond, SVGAImageView svgaThird, TextView tvAddRanking,
      TextView tvAddRankingCount, TextView tvFirstCount, TextView tvFirstName,
      TextView tvFragmentTime, TextView tvMyRankCount, TextView tvMyRankName,
      TextView tvMyRankNum, TextView tvMyRankRush, TextView tvNameTip1, TextView tvNameTip2,
      TextView tvPrizeNum, TextView tvRankingName, TextView tvRankingRule, TextView tvRankingTime,
      TextView tvRankingTimeTip, TextView tvSecondCount, TextView tvSecondName,
      TextView tvThirdCount, TextView tvThirdName, TextView tvUpdate) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain copies with no null checks, so a slot that arrives null stays null in its
    // field for the binding's life.
    this.cbFirstBox = cbFirstBox;
    this.cbSecondBox = cbSecondBox;
    this.cbThirdBox = cbThirdBox;
    this.clAddRanking = clAddRanking;
    this.clBottom = clBottom;
    this.clPrize = clPrize;
    this.clRankingFirst = clRankingFirst;
    this.clRankingInfo = clRankingInfo;
    this.clRankingSecond = clRankingSecond;
    this.clRankingThird = clRankingThird;
    this.clToolbar = clToolbar;
    this.clTop3 = clTop3;
    this.ivAddRanking = ivAddRanking;
    this.ivBack = ivBack;
    this.ivFirstCrown = ivFirstCrown;
    this.ivFirstWhite = ivFirstWhite;
    this.ivFloor = ivFloor;
    this.ivMyRankIcon = ivMyRankIcon;
    this.ivPrizeGot = ivPrizeGot;
    this.ivSecondWhite = ivSecondWhite;
    this.ivThirdWhite = ivThirdWhite;
    this.refresh = refresh;
    this.rlMyRank = rlMyRank;
    this.rlRankTime = rlRankTime;
    this.rvRankingList = rvRankingList;
    this.scrollViewMain = scrollViewMain;
    this.svgaFirst = svgaFirst;
    this.svgaGoDraw = svgaGoDraw;
    this.svgaOnlineFirst = svgaOnlineFirst;
    this.svgaOnlineSecond = svgaOnlineSecond;
    this.svgaOnlineThird = svgaOnlineThird;
    this.svgaPrize = svgaPrize;
    this.svgaPuzzlePiece = svgaPuzzlePiece;
    this.svgaSecond = svgaSecond;
    this.svgaThird = svgaThird;
    this.tvAddRanking = tvAddRanking;
    this.tvAddRankingCount = tvAddRankingCount;
    this.tvFirstCount = tvFirstCount;
    this.tvFirstName = tvFirstName;
    this.tvFragmentTime = tvFragmentTime;
    this.tvMyRankCount = tvMyRankCount;
    this.tvMyRankName = tvMyRankName;
    this.tvMyRankNum = tvMyRankNum;
    this.tvMyRankRush = tvMyRankRush;
    this.tvNameTip1 = tvNameTip1;
    this.tvNameTip2 = tvNameTip2;
    this.tvPrizeNum = tvPrizeNum;
    this.tvRankingName = tvRankingName;
    this.tvRankingRule = tvRankingRule;
    this.tvRankingTime = tvRankingTime;
    this.tvRankingTimeTip = tvRankingTimeTip;
    this.tvSecondCount = tvSecondCount;
    this.tvSecondName = tvSecondName;
    this.tvThirdCount = tvThirdCount;
    this.tvThirdName = tvThirdName;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Uses the default component and inflates with the parent and attach flag as given. With
   * attachToRoot true, the layout is added to root as well as returned inside the binding.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that lets the caller pick the component. Every inflation path here ends
   * in inflateInternal with R.layout.activity_ranking.
   */
  @Deprecated
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same as the overload above but with an explicit component; the null parent and false are
   * fixed here.
   */
  @Deprecated
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ranking instead of inflating a new one.
   */
  public static ActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is an ActivityRankingBinding subclass.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
