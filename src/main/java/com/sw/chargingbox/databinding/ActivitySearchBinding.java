/*
 * Declares typed references to the search screen's views in activity_search (the search field,
 * history and hot-word chip groups, scroll area and results list) and the static ways to obtain
 * them. Each inflate and bind overload passes R.layout.activity_search to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass. The constructor
 * assigns each of the nine final fields once, so the binding stays tied to the one tree it was
 * created for.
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

import com.google.android.material.chip.ChipGroup;
import com.sw.chargingbox.R;

/**
 * Views of activity_search: the search bar, history and hot-word chip groups, and the results list (ns_search_before_layout, gone until a search).
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistoryLayout;

  @NonNull
  public final EditText etSearch;

  /**
   * flHot and flSearchHistory are ChipGroups, so entries are added as child chips on the view, not
   * through the binding.
   */
  @NonNull
  public final ChipGroup flHot;

  @NonNull
  public final ChipGroup flSearchHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  @NonNull
  public final NestedScrollView nsSearchBeforeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views arrive in field-name order (clHistoryLayout first, tvSearch last), which a subclass must
   * follow when passing its mapped slots.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistoryLayout,
      EditText etSearch,
      ChipGroup flHot,
      ChipGroup flSearchHistory,
      ImageView ivBack,
      ImageView ivSearchHistoryDelete,
      NestedScrollView nsSearchBeforeLayout,
      RecyclerView recyclerView,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistoryLayout = clHistoryLayout;
    this.etSearch = etSearch;
    this.flHot = flHot;
    this.flSearchHistory = flSearchHistory;
    this.ivBack = ivBack;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.nsSearchBeforeLayout = nsSearchBeforeLayout;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root is used only to build layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned tree is detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds an already inflated activity_search root instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_search; the result is cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
