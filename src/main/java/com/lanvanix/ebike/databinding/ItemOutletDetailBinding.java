/*
 * Declares the view handles and the itemData variable for the item_outlet_detail layout. Static
 * helpers inflate or bind that layout and return the matching binding. Data goes in through
 * setItemData, which the concrete subclass implements to mark the binding dirty and request a
 * rebind. getItemData returns whatever that setter last stored in mItemData.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.BikeInfoRes;

public abstract class ItemOutletDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected BikeInfoRes mItemData;

    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvCycle;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTypeName;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
     * class how many observable slots to reserve.
     */
    protected ItemOutletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg
        , TextView tvCycle
        , TextView tvGo
        , TextView tvIntro
        , TextView tvPrice
        , TextView tvTypeName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvCycle = tvCycle;
        this.tvGo = tvGo;
        this.tvIntro = tvIntro;
        this.tvPrice = tvPrice;
        this.tvTypeName = tvTypeName;
    }
    /**
     * Abstract, so the layout-specific class can record its own dirty bit and schedule the rebind.
     */
    public abstract void setItemData(@Nullable BikeInfoRes ItemData);
    @Nullable
    public BikeInfoRes getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemOutletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOutletDetailBinding>inflateInternal(inflater, R.layout.item_outlet_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOutletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOutletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOutletDetailBinding>inflateInternal(inflater, R.layout.item_outlet_detail, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the layout id passed below selects which binding
     * class is built for it.
     */
    public static ItemOutletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOutletDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOutletDetailBinding)bind(component, view, R.layout.item_outlet_detail);
    }
}
