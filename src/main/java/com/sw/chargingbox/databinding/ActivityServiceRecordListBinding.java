/*
 * Declares the typed handle for the service record list screen: a refresh container, the list
 * inside it and the included toolbar's binding. Inflating or binding activity_service_record_list
 * goes through ViewDataBinding, which creates the concrete subclass and passes the mapped views to
 * the protected constructor. Activities use the returned object only to reach these three fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chargingbox.R;

/**
 * Typed handle for activity_service_record_list; toolbar is the binding of the included toolbar layout.
 */
public abstract class ActivityServiceRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Called by the concrete subclass once mapping has resolved each view. The fields are final, so
   * they are fixed for the life of the binding.
   */
  protected ActivityServiceRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecordList, SmartRefreshLayout srlRecord, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecordList = rvRecordList;
    this.srlRecord = srlRecord;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityServiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the usual choice when the app installs no
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the layout by id and returns the binding generated for it.
    // attachToRoot decides whether the new root is added to root right away.
    return ViewDataBinding.<ActivityServiceRecordListBinding>inflateInternal(inflater, R.layout.activity_service_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params come from a container.
    return ViewDataBinding.<ActivityServiceRecordListBinding>inflateInternal(inflater, R.layout.activity_service_record_list, null, false, component);
  }

  public static ActivityServiceRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view inflated earlier, for example by setContentView. The cast relies on the layout id
    // matching this class.
    return (ActivityServiceRecordListBinding)bind(component, view, R.layout.activity_service_record_list);
  }
}
