/*
 * Holds typed references to the views of the item_bike_number layout, one image and two text
 * views, plus the MyBikeResp they display. Every static inflate and bind factory ends in
 * ViewDataBinding with R.layout.item_bike_number, so callers get a concrete subclass. That
 * subclass's setItemData stores the value in mItemData and schedules the text update. getItemData
 * returns the last value set, or null before any set.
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
import com.lanvanix.ebike.model.bean.MyBikeResp;

public abstract class ItemBikeNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView tvBikeNumber;

  @NonNull
  public final TextView tvOutletName;

  @Bindable
  protected MyBikeResp mItemData;

  /**
   * The subclass locates the views before this runs; _localFieldCount is the number of observable
   * fields it watches.
   */
  protected ItemBikeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNumber, TextView tvBikeNumber, TextView tvOutletName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNumber = ivNumber;
    this.tvBikeNumber = tvBikeNumber;
    this.tvOutletName = tvOutletName;
  }

  public abstract void setItemData(@Nullable MyBikeResp itemData);

  @Nullable
  public MyBikeResp getItemData() {
    return mItemData;
  }

  /**
   * Passes DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemBikeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBikeNumberBinding>inflateInternal(inflater, R.layout.item_bike_number, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemBikeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBikeNumberBinding>inflateInternal(inflater, R.layout.item_bike_number, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_bike_number instead of inflating a new one.
   */
  public static ItemBikeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemBikeNumberBinding)bind(bindingComponent, view, R.layout.item_bike_number);
  }
}
