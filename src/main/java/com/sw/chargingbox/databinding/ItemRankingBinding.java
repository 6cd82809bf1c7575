/*
 * Holds the views of one ranking list row: a container, a product image, an SVGAImageView and
 * three text views for count, name and rank. Every static inflate or bind overload ends in
 * inflateInternal or the inherited bind with the item_ranking layout id. The overloads without a
 * component pass DataBindingUtil's default component. No bindable variable is declared, so callers
 * fill these views themselves through the public fields.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chargingbox.R;

public abstract class ItemRankingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView ivProduct;
    /**
     * An SVGAImageView from the svgaplayer library, which plays SVGA animation files.
     */
    @NonNull
    public final SVGAImageView svgaRanking;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;

    /**
     * Receives the views already found in the inflated tree and passes the local field count to
     * the superclass.
     */
    protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, ImageView ivProduct, SVGAImageView svgaRanking, TextView tvCount, TextView tvName, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivProduct = ivProduct;
        this.svgaRanking = svgaRanking;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_ranking inflates to a binding of this type.
        return (ItemRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
    }

    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root is not added to any
        // ViewGroup.
        return (ItemRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ranking, null, false, component);
    }

    public static ItemRankingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_ranking instead of inflating a new one.
        return (ItemRankingBinding) bind(component, view, R.layout.item_ranking);
    }


}
