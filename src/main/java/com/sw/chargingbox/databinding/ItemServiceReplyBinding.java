/*
 * Holds the views of a service reply row, which has two message groups. One group has an NPC
 * photo, arrow and text, and the other has a user photo, arrow and text, with a shared time text.
 * Every static inflate or bind overload ends in inflateInternal or the inherited bind with the
 * item_service_reply layout id. The overloads without a component pass DataBindingUtil's default
 * component. No bindable variable is declared, so callers choose which group to show and fill the
 * text through the public fields.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;

public abstract class ItemServiceReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivReplyArrowUser;
    @NonNull
    public final ImageView ivReplyNpcArrow;
    @NonNull
    public final ImageView ivReplyNpcPhoto;
    @NonNull
    public final ImageView ivReplyUserPhoto;
    /**
     * Container for the NPC message group; rlServiceReplyUser is its user counterpart.
     */
    @NonNull
    public final RelativeLayout rlServiceReplyNpc;
    @NonNull
    public final RelativeLayout rlServiceReplyUser;
    @NonNull
    public final TextView tvReplyNpc;
    @NonNull
    public final TextView tvReplyUser;
    @NonNull
    public final TextView tvServiceReplyTime;

    /**
     * Receives the nine views already found in the inflated tree, in this parameter order, and
     * passes the local field count to the superclass.
     */
    protected ItemServiceReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReplyArrowUser, ImageView ivReplyNpcArrow, ImageView ivReplyNpcPhoto, ImageView ivReplyUserPhoto, RelativeLayout rlServiceReplyNpc, RelativeLayout rlServiceReplyUser, TextView tvReplyNpc, TextView tvReplyUser, TextView tvServiceReplyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReplyArrowUser = ivReplyArrowUser;
        this.ivReplyNpcArrow = ivReplyNpcArrow;
        this.ivReplyNpcPhoto = ivReplyNpcPhoto;
        this.ivReplyUserPhoto = ivReplyUserPhoto;
        this.rlServiceReplyNpc = rlServiceReplyNpc;
        this.rlServiceReplyUser = rlServiceReplyUser;
        this.tvReplyNpc = tvReplyNpc;
        this.tvReplyUser = tvReplyUser;
        this.tvServiceReplyTime = tvServiceReplyTime;
    }

    public static ItemServiceReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_service_reply inflates to a binding of this type.
        return (ItemServiceReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_reply, root, attachToRoot, component);
    }

    public static ItemServiceReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the root view is returned unattached.
        return (ItemServiceReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_reply, null, false, component);
    }

    public static ItemServiceReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_service_reply.
        return (ItemServiceReplyBinding) bind(component, view, R.layout.item_service_reply);
    }


}
