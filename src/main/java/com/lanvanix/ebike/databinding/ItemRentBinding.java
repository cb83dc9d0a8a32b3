/*
 * Declares typed view handles and the bound BikeInfoRes for the item_rent layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * resolves to a ViewDataBinding helper with R.layout.item_rent. The concrete subclass fills the
 * view fields and implements setItemData.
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

public abstract class ItemRentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Holds the last value given to setItemData; getItemData returns it as is, and it stays null
   * until one is set.
   */
  @Bindable
  protected BikeInfoRes mItemData;

  protected ItemRentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvCycle, TextView tvIntro, TextView tvPrice, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvCycle = tvCycle;
    this.tvIntro = tvIntro;
    this.tvPrice = tvPrice;
    this.tvTypeName = tvTypeName;
  }

  public abstract void setItemData(@Nullable BikeInfoRes itemData);

  @Nullable
  public BikeInfoRes getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rent into root, adds it to root only when attachToRoot is true, and returns
    // the binding created for the new views.
    return ViewDataBinding.<ItemRentBinding>inflateInternal(inflater, R.layout.item_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout is inflated detached.
    return ViewDataBinding.<ItemRentBinding>inflateInternal(inflater, R.layout.item_rent, null, false, component);
  }

  @NonNull
  public static ItemRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_rent layout; the result is cast to this type.
    return (ItemRentBinding)bind(component, view, R.layout.item_rent);
  }
}
