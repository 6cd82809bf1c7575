/*
 * Declares the typed view references of the activity_product_info layout and the static ways to
 * create or attach them. Inflation and binding overloads pass R.layout.activity_product_info to
 * ViewDataBinding.inflateInternal or bind, which produce the concrete subclass. The constructor
 * sets all ten final view fields once, so a binding always points at the views of the one tree it
 * was built from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chargingbox.R;

/**
 * Views of activity_product_info: product image, price, name, coins, participants, chosen size, detail images and the exchange button.
 */
public abstract class ActivityProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangeSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvJoinInCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedScore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters follow the field order by name (clChangeSize first, tvSize last), not their
   * position in the layout; a subclass must pass its mapped slots in this same order.
   */
  protected ActivityProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChangeSize,
      ImageView ivBack,
      ImageView ivProduct,
      RecyclerView rvPicture,
      TextView tvExchange,
      TextView tvJoinInCount,
      TextView tvName,
      TextView tvNeedScore,
      TextView tvPrice,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangeSize = clChangeSize;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.rvPicture = rvPicture;
    this.tvExchange = tvExchange;
    this.tvJoinInCount = tvJoinInCount;
    this.tvName = tvName;
    this.tvNeedScore = tvNeedScore;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, so the new tree starts detached.
    return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, null, false, component);
  }

  public static ActivityProductInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_product_info root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_product_info; the result is cast to this type.
    return (ActivityProductInfoBinding)bind(component, view, R.layout.activity_product_info);
  }
}
