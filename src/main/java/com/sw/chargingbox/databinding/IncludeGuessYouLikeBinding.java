/*
 * Exposes the single RecyclerView of include_guess_you_like and the static entry points that
 * produce a binding for it. A binding comes either from inflating the layout or from attaching to
 * a view that is already inflated. The overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones, which name
 * R.layout.include_guess_you_like.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chargingbox.R;

/**
 * Views of include_guess_you_like: the "guess you like" product grid.
 */
public abstract class IncludeGuessYouLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the RecyclerView found during view mapping. It is stored once here and
   * never replaced.
   */
  protected IncludeGuessYouLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root takes layout params from the parent without
    // being added to it.
    return ViewDataBinding.<IncludeGuessYouLikeBinding>inflateInternal(inflater, R.layout.include_guess_you_like, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // has to add it to a container.
    return ViewDataBinding.<IncludeGuessYouLikeBinding>inflateInternal(inflater, R.layout.include_guess_you_like, null, false, component);
  }

  public static IncludeGuessYouLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGuessYouLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create. The cast expects the view to be the root
    // of include_guess_you_like.
    return (IncludeGuessYouLikeBinding)bind(component, view, R.layout.include_guess_you_like);
  }
}
