/*
 * Stand-in for a class missing from BaseRecyclerViewAdapterHelper 3.0.14
 * (io.github.cymchad:BaseRecyclerViewAdapterHelper, served on Central): the data-binding
 * compiler would have generated com.chad.library.DataBinderMapperImpl for it, but the AAR does
 * not ship it, while the app's own mapper lists it as a dependency.
 * DataBinderMapperImpl: the library has no layouts bound by data binding, so it maps nothing.
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
