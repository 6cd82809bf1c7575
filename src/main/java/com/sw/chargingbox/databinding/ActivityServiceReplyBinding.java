/*
 * Declares the typed view holder for the service reply screen: a header with type, time and
 * content text, a reply list, an input row with a send button and a more icon, plus the included
 * toolbar. The static methods inflate or bind activity_service_reply through ViewDataBinding,
 * which returns the concrete subclass with every field filled. Callers then work with these views
 * directly, since no layout variables are involved.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chargingbox.R;

/**
 * Typed handle for activity_service_reply; toolbar is the binding of the included toolbar layout.
 */
public abstract class ActivityServiceReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etServiceReplySend;

  @NonNull
  public final ImageView ivServiceReplyMore;

  @NonNull
  public final RecyclerView rvServiceReply;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvReplyContext;

  @NonNull
  public final TextView tvReplyType;

  @NonNull
  public final TextView tvServiceReplySend;

  @NonNull
  public final TextView tvServiceReplyTime;

  /**
   * The constructor is protected so only the generated subclass builds the object. It receives the
   * eight views in alphabetical field order and stores each one unchanged.
   */
  protected ActivityServiceReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etServiceReplySend, ImageView ivServiceReplyMore, RecyclerView rvServiceReply,
      IncludeToolbarBinding toolbar, TextView tvReplyContext, TextView tvReplyType,
      TextView tvServiceReplySend, TextView tvServiceReplyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etServiceReplySend = etServiceReplySend;
    this.ivServiceReplyMore = ivServiceReplyMore;
    this.rvServiceReply = rvServiceReply;
    this.toolbar = toolbar;
    this.tvReplyContext = tvReplyContext;
    this.tvReplyType = tvReplyType;
    this.tvServiceReplySend = tvServiceReplySend;
    this.tvServiceReplyTime = tvServiceReplyTime;
  }

  @NonNull
  public static ActivityServiceReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; this is the common entry
    // point for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form accepts an explicit component. attachToRoot true adds the inflated root
    // to root before returning.
    return ViewDataBinding.<ActivityServiceReplyBinding>inflateInternal(inflater, R.layout.activity_service_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for example for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree belongs to no parent until the caller adds it.
    return ViewDataBinding.<ActivityServiceReplyBinding>inflateInternal(inflater, R.layout.activity_service_reply, null, false, component);
  }

  public static ActivityServiceReplyBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is typed by the layout id. This cast holds only when view really is the
    // root of activity_service_reply.
    return (ActivityServiceReplyBinding)bind(component, view, R.layout.activity_service_reply);
  }
}
