/*
 * Gives typed access to the nineteen views of the item_exchange_list layout, and static factories
 * that produce the binding. Some views carry neither panel suffix, such as ivGoodsContent,
 * tvExchangeListRedPoint, tvCountStr and tvRankingStr. The component-less inflate and bind
 * overloads fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * Those overloads call ViewDataBinding with R.layout.item_exchange_list and cast the result. The
 * object returned is the subclass registered for that layout; this class only stores the views it
 * is given.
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
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

/**
 * Views of item_exchange_list: a running panel (*Ranking) and a finished panel (*End) in one row.
 * There is no bindable variable; ExchangeRecordListAdapter sets every view directly.
 */
public abstract class ItemExchangeListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGoodsDescEnd;
    @NonNull
    public final ConstraintLayout clGoodsDescRanking;
    @NonNull
    public final ImageView ivGoodsContent;
    @NonNull
    public final ImageView ivGoodsStatus;
    @NonNull
    public final ImageView ivGoodsStatusArrow;
    @NonNull
    public final ImageView ivGoodsStatusArrowEnd;
    @NonNull
    public final ImageView ivGoodsStatusEnd;
    @NonNull
    public final TextView tvCountDownRanking;
    @NonNull
    public final TextView tvCountRanking;
    @NonNull
    public final TextView tvCountStr;
    @NonNull
    public final TextView tvEndStr;
    @NonNull
    public final TextView tvExchangeListRedPoint;
    @NonNull
    public final TextView tvGoodSessionEnd;
    @NonNull
    public final TextView tvGoodSessionRanking;
    @NonNull
    public final TextView tvGoodsNameEnd;
    @NonNull
    public final TextView tvGoodsNameRanking;
    @NonNull
    public final TextView tvRankingEnd;
    @NonNull
    public final TextView tvRankingRanking;
    @NonNull
    public final TextView tvRankingStr;

    /**
     * Parameters are in ASCII order of field name (cl..., iv..., tv...), and a subclass must pass
     * views in exactly this order. Many neighbours share a type, for example ivGoodsStatusArrowEnd
     * and ivGoodsStatusEnd. A swap between such neighbours compiles but shows content in the wrong
     * view.
     */
    protected ItemExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGoodsDescEnd, ConstraintLayout clGoodsDescRanking, ImageView ivGoodsContent, ImageView ivGoodsStatus, ImageView ivGoodsStatusArrow, ImageView ivGoodsStatusArrowEnd, ImageView ivGoodsStatusEnd, TextView tvCountDownRanking, TextView tvCountRanking, TextView tvCountStr, TextView tvEndStr, TextView tvExchangeListRedPoint, TextView tvGoodSessionEnd, TextView tvGoodSessionRanking, TextView tvGoodsNameEnd, TextView tvGoodsNameRanking, TextView tvRankingEnd, TextView tvRankingRanking, TextView tvRankingStr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGoodsDescEnd = clGoodsDescEnd;
        this.clGoodsDescRanking = clGoodsDescRanking;
        this.ivGoodsContent = ivGoodsContent;
        this.ivGoodsStatus = ivGoodsStatus;
        this.ivGoodsStatusArrow = ivGoodsStatusArrow;
        this.ivGoodsStatusArrowEnd = ivGoodsStatusArrowEnd;
        this.ivGoodsStatusEnd = ivGoodsStatusEnd;
        this.tvCountDownRanking = tvCountDownRanking;
        this.tvCountRanking = tvCountRanking;
        this.tvCountStr = tvCountStr;
        this.tvEndStr = tvEndStr;
        this.tvExchangeListRedPoint = tvExchangeListRedPoint;
        this.tvGoodSessionEnd = tvGoodSessionEnd;
        this.tvGoodSessionRanking = tvGoodSessionRanking;
        this.tvGoodsNameEnd = tvGoodsNameEnd;
        this.tvGoodsNameRanking = tvGoodsNameRanking;
        this.tvRankingEnd = tvRankingEnd;
        this.tvRankingRanking = tvRankingRanking;
        this.tvRankingStr = tvRankingStr;
    }

    /**
     * getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, and
     * null if nothing was set.
     */
    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated overloads route through this one, so it cannot be removed on its own.
     */
    @Deprecated
    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once. A RecyclerView adapter must pass false
        // and let the list attach the row.
        return (ItemExchangeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_list, root, attachToRoot, component);
    }

    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent, so layout attributes on the row's root that need
        // a parent are not applied.
        return (ItemExchangeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exchange_list, null, false, component);
    }

    public static ItemExchangeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExchangeListBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a hierarchy inflated from item_exchange_list, because the
        // cast expects a binding of this type.
        return (ItemExchangeListBinding) bind(component, view, R.layout.item_exchange_list);
    }
}
