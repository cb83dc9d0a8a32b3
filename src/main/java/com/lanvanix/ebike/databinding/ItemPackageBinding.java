/*
 * Declares the four views of the item_package layout and its item variable. Static helpers inflate
 * or bind that layout and return the matching binding. In the implementing class, clPackage is the
 * container whose background reflects selection, and the three text views show the cycle type,
 * package name and price.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.PackageResp;

public abstract class ItemPackageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PackageResp mItem;

    @NonNull
    public final ConstraintLayout clPackage;
    @NonNull
    public final TextView tvCycleType;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPrice;

    /**
     * _localFieldCount is passed up so the base class reserves that many observable slots; the
     * implementing class passes one.
     */
    protected ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPackage
        , TextView tvCycleType
        , TextView tvPackageName
        , TextView tvPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPackage = clPackage;
        this.tvCycleType = tvCycleType;
        this.tvPackageName = tvPackageName;
        this.tvPrice = tvPrice;
    }
    /**
     * Implemented by the concrete class to store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(@Nullable PackageResp Item);
    @Nullable
    public PackageResp getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPackageBinding>inflateInternal(inflater, R.layout.item_package, null, false, component);
    }
    /**
     * Wraps an existing view of this layout; the layout id picks the binding class to create.
     */
    public static ItemPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPackageBinding)bind(component, view, R.layout.item_package);
    }
}
