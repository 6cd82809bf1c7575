/*
 * Declares the views and the bound service item of the service-record row layout: a container and
 * five text views for content, state, time, type and type title. The static inflate and bind
 * overloads end in inflateInternal or the inherited bind with the item_service_record layout id
 * and cast the result. The overloads without a component pass DataBindingUtil's default component.
 * setBean is left abstract for a subclass to store the item and schedule view updates, and getBean
 * returns whatever was last stored.
 */
package com.sw.chargingbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.R;
import com.sw.chargingbox.core.service.bean.ServiceRecordListBean;

public abstract class ItemServiceRecordBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCustomerMessage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeTitle;
    /**
     * Only setBean implementations write this field. It is null until set, and getBean returns it
     * as is.
     */
    @Bindable
    protected ServiceRecordListBean.ServiceItem mBean;

    /**
     * Receives the views already found in the inflated tree. The local field count sizes the
     * superclass's field listeners.
     */
    protected ItemServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCustomerMessage, TextView tvContent, TextView tvState, TextView tvTime, TextView tvType, TextView tvTypeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCustomerMessage = clCustomerMessage;
        this.tvContent = tvContent;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
    }

    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_service_record inflates to a binding of this type.
        return (ItemServiceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_record, root, attachToRoot, component);
    }

    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the root comes back unattached.
        return (ItemServiceRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_record, null, false, component);
    }

    public static ItemServiceRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_service_record.
        return (ItemServiceRecordBinding) bind(component, view, R.layout.item_service_record);
    }

    /**
     * Accepts null, so implementations must handle a missing item when they update the views.
     */
    public abstract void setBean(@Nullable ServiceRecordListBean.ServiceItem Bean);

    @Nullable
    public ServiceRecordListBean.ServiceItem getBean() {
        return mBean;
    }

}
