/*
 * Declares the view-holder contract for the fragment_mine screen: one final, non-null reference
 * per identified view, grouped into a header with profile and balances, a marquee strip, event
 * shortcuts and a seven-day sign-in grid. Static inflate overloads create the layout, and bind
 * overloads wrap a view tree that is already inflated. Both routes go through ViewDataBinding,
 * which instantiates the concrete subclass for R.layout.fragment_mine. That subclass locates each
 * view by ID and hands them all to the protected constructor positionally. The fields are assigned
 * only once, in that constructor, so they stay fixed for the lifetime of the binding.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract because the object that actually gets built is a subclass that maps view IDs to array
 * slots; this class only fixes the field set and the constructor signature.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The seven sign-in day containers, numbered 1 to 7. Each day also has a matching
   * ivSignInContent, ivSignInStatus and tvSignInTitle field with the same suffix.
   */
  @NonNull
  public final ConstraintLayout clSignInDay1;

  @NonNull
  public final ConstraintLayout clSignInDay2;

  @NonNull
  public final ConstraintLayout clSignInDay3;

  @NonNull
  public final ConstraintLayout clSignInDay4;

  @NonNull
  public final ConstraintLayout clSignInDay5;

  @NonNull
  public final ConstraintLayout clSignInDay6;

  @NonNull
  public final ConstraintLayout clSignInDay7;

  /**
   * Despite the fl prefix, this field is typed as ConstraintLayout, and that type must match the
   * view in the layout or the subclass cast fails.
   */
  @NonNull
  public final ConstraintLayout flMarquee;

  @NonNull
  public final ImageView ivCallService;

  @NonNull
  public final ImageView ivMineActive;

  @NonNull
  public final ImageView ivMineAddress;

  @NonNull
  public final ImageView ivMineBag;

  @NonNull
  public final ImageView ivMineBinding;

  @NonNull
  public final ImageView ivMineCoin;

  @NonNull
  public final ImageView ivMineExchangeRecord;

  @NonNull
  public final ImageView ivMineFeedback;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final ImageView ivMineSignTitle;

  @NonNull
  public final ImageView ivMineTitleBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSignInContent1;

  @NonNull
  public final ImageView ivSignInContent2;

  @NonNull
  public final ImageView ivSignInContent3;

  @NonNull
  public final ImageView ivSignInContent4;

  @NonNull
  public final ImageView ivSignInContent5;

  @NonNull
  public final ImageView ivSignInContent6;

  @NonNull
  public final ImageView ivSignInContent7;

  @NonNull
  public final ImageView ivSignInStatus1;

  @NonNull
  public final ImageView ivSignInStatus2;

  @NonNull
  public final ImageView ivSignInStatus3;

  @NonNull
  public final ImageView ivSignInStatus4;

  @NonNull
  public final ImageView ivSignInStatus5;

  @NonNull
  public final ImageView ivSignInStatus6;

  @NonNull
  public final ImageView ivSignInStatus7;

  @NonNull
  public final LinearLayout llMineEvent;

  @NonNull
  public final LinearLayout llMineScore;

  /**
   * A custom marquee view from this app's own view package, held here like any other child view.
   */
  @NonNull
  public final MyMarqueeView mvMarqueeView;

  @NonNull
  public final RelativeLayout rlExchangeRecord;

  @NonNull
  public final RelativeLayout rlMineAddress;

  @NonNull
  public final RelativeLayout rlMineBag;

  @NonNull
  public final RelativeLayout rlMineFeedback;

  @NonNull
  public final TextView tvMarqueeTip;

  @NonNull
  public final TextView tvMineActiveCount;

  @NonNull
  public final TextView tvMineCoinCount;

  @NonNull
  public final TextView tvMineGetCash;

  @NonNull
  public final TextView tvMineGoGet;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineSignTip;

  @NonNull
  public final TextView tvMineTip;

  @NonNull
  public final TextView tvMissionTitle;

  /**
   * This text view is held alongside the exchange record row, not the sign-in grid.
   */
  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvSignInConfirm;

  /**
   * Count text views exist only for days 1 to 6; there is no tvSignInCount7. Code that loops over
   * all seven days must treat day 7 separately when setting counts.
   */
  @NonNull
  public final TextView tvSignInCount1;

  @NonNull
  public final TextView tvSignInCount2;

  @NonNull
  public final TextView tvSignInCount3;

  @NonNull
  public final TextView tvSignInCount4;

  @NonNull
  public final TextView tvSignInCount5;

  @NonNull
  public final TextView tvSignInCount6;

  /**
   * Together with tvSignInConfirm, these are the two text views held apart from the numbered day
   * groups.
   */
  @NonNull
  public final TextView tvSignInGiveUp;

  @NonNull
  public final TextView tvSignInTitle1;

  @NonNull
  public final TextView tvSignInTitle2;

  @NonNull
  public final TextView tvSignInTitle3;

  @NonNull
  public final TextView tvSignInTitle4;

  @NonNull
  public final TextView tvSignInTitle5;

  @NonNull
  public final TextView tvSignInTitle6;

  @NonNull
  public final TextView tvSignInTitle7;

  /**
   * The parameter order must match the order in which the subclass passes its casts. Both lists
   * are positional, so swapping two parameters of the same type would silently point a field at
   * the wrong view rather than fail. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignInDay1, ConstraintLayout clSignInDay2, ConstraintLayout clSignInDay3,
      ConstraintLayout clSignInDay4, ConstraintLayout clSignInDay5, ConstraintLayout clSignInDay6,
      ConstraintLayout clSignInDay7, ConstraintLayout flMarquee, ImageView ivCallService,
      ImageView ivMineActive, ImageView ivMineAddress, ImageView ivMineBag, ImageView ivMineBinding,
      ImageView ivMineCoin, ImageView ivMineExchangeRecord, ImageView ivMineFeedback,
      ImageView ivMineHead, ImageView ivMineSignTitle, ImageView ivMineTitleBg, ImageView ivSetting,
      ImageView ivSignInContent1, ImageView ivSignInContent2, ImageView ivSignInContent3,
      ImageView ivSignInContent4, ImageView ivSignInContent5, ImageView ivSignInContent6,
      ImageView ivSignInContent7, ImageView ivSignInStatus1, ImageView ivSignInStatus2,
      ImageView ivSignInStatus3, ImageView ivSignInStatus4, ImageView ivSignInStatus5,
      ImageView ivSignInStatus6, ImageView ivSignInStatus7, LinearLayout llMineEvent,
      LinearLayout llMineScore, MyMarqueeView mvMarqueeView, RelativeLayout rlExchangeRecord,
      RelativeLayout rlMineAddress, RelativeLayout rlMineBag, RelativeLayout rlMineFeedback,
      TextView tvMarqueeTip, TextView tvMineActiveCount, TextView tvMineCoinCount,
      TextView tvMineGetCash, TextView tvMineGoGet, TextView tvMineName, TextView tvMineSignTip,
      TextView tvMineTip, TextView tvMissionTitle, TextView tvRedPoint, TextView tvSignInConfirm,
      TextView tvSignInCount1, TextView tvSignInCount2, TextView tvSignInCount3,
      TextView tvSignInCount4, TextView tvSignInCount5, TextView tvSignInCount6,
      TextView tvSignInGiveUp, TextView tvSignInTitle1, TextView tvSignInTitle2,
      TextView tvSignInTitle3, TextView tvSignInTitle4, TextView tvSignInTitle5,
      TextView tvSignInTitle6, TextView tvSignInTitle7) {
    // The super call must run before the final fields are assigned. After this, each field simply
    // holds the view object the subclass found.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignInDay1 = clSignInDay1;
    this.clSignInDay2 = clSignInDay2;
    this.clSignInDay3 = clSignInDay3;
    this.clSignInDay4 = clSignInDay4;
    this.clSignInDay5 = clSignInDay5;
    this.clSignInDay6 = clSignInDay6;
    this.clSignInDay7 = clSignInDay7;
    this.flMarquee = flMarquee;
    this.ivCallService = ivCallService;
    this.ivMineActive = ivMineActive;
    this.ivMineAddress = ivMineAddress;
    this.ivMineBag = ivMineBag;
    this.ivMineBinding = ivMineBinding;
    this.ivMineCoin = ivMineCoin;
    this.ivMineExchangeRecord = ivMineExchangeRecord;
    this.ivMineFeedback = ivMineFeedback;
    this.ivMineHead = ivMineHead;
    this.ivMineSignTitle = ivMineSignTitle;
    this.ivMineTitleBg = ivMineTitleBg;
    this.ivSetting = ivSetting;
    this.ivSignInContent1 = ivSignInContent1;
    this.ivSignInContent2 = ivSignInContent2;
    this.ivSignInContent3 = ivSignInContent3;
    this.ivSignInContent4 = ivSignInContent4;
    this.ivSignInContent5 = ivSignInContent5;
    this.ivSignInContent6 = ivSignInContent6;
    this.ivSignInContent7 = ivSignInContent7;
    this.ivSignInStatus1 = ivSignInStatus1;
    this.ivSignInStatus2 = ivSignInStatus2;
    this.ivSignInStatus3 = ivSignInStatus3;
    this.ivSignInStatus4 = ivSignInStatus4;
    this.ivSignInStatus5 = ivSignInStatus5;
    this.ivSignInStatus6 = ivSignInStatus6;
    this.ivSignInStatus7 = ivSignInStatus7;
    this.llMineEvent = llMineEvent;
    this.llMineScore = llMineScore;
    this.mvMarqueeView = mvMarqueeView;
    this.rlExchangeRecord = rlExchangeRecord;
    this.rlMineAddress = rlMineAddress;
    this.rlMineBag = rlMineBag;
    this.rlMineFeedback = rlMineFeedback;
    this.tvMarqueeTip = tvMarqueeTip;
    this.tvMineActiveCount = tvMineActiveCount;
    this.tvMineCoinCount = tvMineCoinCount;
    this.tvMineGetCash = tvMineGetCash;
    this.tvMineGoGet = tvMineGoGet;
    this.tvMineName = tvMineName;
    this.tvMineSignTip = tvMineSignTip;
    this.tvMineTip = tvMineTip;
    this.tvMissionTitle = tvMissionTitle;
    this.tvRedPoint = tvRedPoint;
    this.tvSignInConfirm = tvSignInConfirm;
    this.tvSignInCount1 = tvSignInCount1;
    this.tvSignInCount2 = tvSignInCount2;
    this.tvSignInCount3 = tvSignInCount3;
    this.tvSignInCount4 = tvSignInCount4;
    this.tvSignInCount5 = tvSignInCount5;
    this.tvSignInCount6 = tvSignInCount6;
    this.tvSignInGiveUp = tvSignInGiveUp;
    this.tvSignInTitle1 = tvSignInTitle1;
    this.tvSignInTitle2 = tvSignInTitle2;
    this.tvSignInTitle3 = tvSignInTitle3;
    this.tvSignInTitle4 = tvSignInTitle4;
    this.tvSignInTitle5 = tvSignInTitle5;
    this.tvSignInTitle6 = tvSignInTitle6;
    this.tvSignInTitle7 = tvSignInTitle7;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingUtil component, which may be null, and delegates to the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding for a freshly inflated fragment_mine tree. When attachToRoot is true,
    // the tree is also added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent available, such as building a view outside any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachToRoot leaves the root's layout params unresolved. The
    // caller is expected to add mBinding root to a container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, such as one a fragment created some other way.
    // The view passed in should be the root of fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding resolved for view is a FragmentMineBinding, which holds
    // when the view came from R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
