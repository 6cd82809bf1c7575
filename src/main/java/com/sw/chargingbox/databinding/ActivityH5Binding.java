/*
 * Exposes the three parts of activity_h5 (the included toolbar binding, a plain View and a
 * WebView) as final fields set once through the protected constructor. The inflate overloads
 * create the layout and its binding, filling in the default component when none is given, and bind
 * wraps a tree already inflated from activity_h5.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Typed view references for activity_h5: the page (a platform WebView) and its progress bar, whose parent is the root LinearLayout.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewProgress;

  @NonNull
  public final WebView webView;

  /**
   * ActivityH5BindingImpl calls this with the views from slots 1, 2 and 3, in that parameter
   * order.
   */
  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbar, View viewProgress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
    this.webView = webView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_h5 and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from activity_h5.
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
