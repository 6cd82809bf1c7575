/*
 * Gives typed access to the views of the activity_edit_service_info layout: each public final
 * field holds one view, and the included toolbar appears as its own IncludeToolbarBinding rather
 * than as a plain view. A concrete subclass fills the fields once through the protected
 * constructor, and they are never reassigned. Callers get an instance only through the static
 * inflate and bind factories, which all pass the same layout resource to ViewDataBinding. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one explicitly.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chargingbox.R;

public abstract class ActivityEditServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etContactType;

  @NonNull
  public final EditText etQuestionContent;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvServiceType;

  /**
   * The toolbar is held as a nested binding, so its own views are reached through this object's
   * fields rather than directly from this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvEditAgain;

  @NonNull
  public final TextView tvQuestionTextCount;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvServiceRecord;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Stores views that have already been located, taken in a fixed order; _localFieldCount tells
   * the base class how many observable slots the subclass tracks. Arguments are matched by
   * position, so a subclass must pass them in exactly this order.
   */
  protected ActivityEditServiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContact, ConstraintLayout clQuestion, ConstraintLayout clSuccess,
      ConstraintLayout clTip, ConstraintLayout clType, EditText etContactType,
      EditText etQuestionContent, ImageView ivSuccess, NestedScrollView nsvMain,
      RecyclerView rvServiceType, IncludeToolbarBinding toolbar, TextView tvConfirm,
      TextView tvContactTitle, TextView tvContactType, TextView tvEditAgain,
      TextView tvQuestionTextCount, TextView tvQuestionTitle, TextView tvServiceRecord,
      TextView tvSuccessTip, TextView tvTip, TextView tvTipTitle, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContact = clContact;
    this.clQuestion = clQuestion;
    this.clSuccess = clSuccess;
    this.clTip = clTip;
    this.clType = clType;
    this.etContactType = etContactType;
    this.etQuestionContent = etQuestionContent;
    this.ivSuccess = ivSuccess;
    this.nsvMain = nsvMain;
    this.rvServiceType = rvServiceType;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvContactTitle = tvContactTitle;
    this.tvContactType = tvContactType;
    this.tvEditAgain = tvEditAgain;
    this.tvQuestionTextCount = tvQuestionTextCount;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvServiceRecord = tvServiceRecord;
    this.tvSuccessTip = tvSuccessTip;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ActivityEditServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result is the same as calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it; with a null root no parent layout params are applied.
    return ViewDataBinding.<ActivityEditServiceInfoBinding>inflateInternal(inflater, R.layout.activity_edit_service_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityEditServiceInfoBinding>inflateInternal(inflater, R.layout.activity_edit_service_info, null, false, component);
  }

  public static ActivityEditServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditServiceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating; the layout id tells the base class
    // which binding to build for the view before the cast.
    return (ActivityEditServiceInfoBinding)bind(component, view, R.layout.activity_edit_service_info);
  }
}
