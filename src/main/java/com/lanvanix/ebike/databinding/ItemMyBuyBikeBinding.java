/*
 * Declares the typed binding for the bought-bike row layout, exposing its image view, four text
 * views and one bindable MyBikeResp item. The static inflate and bind factories all resolve
 * through ViewDataBinding with R.layout.item_my_buy_bike, and the generated subclass supplies
 * setItem. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMyBuyBikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final TextView tvBikeNumber;

  @NonNull
  public final TextView tvCornerMark;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the item variable; getItem reads it, and the subclass setter writes it.
   */
  @Bindable
  protected MyBikeResp mItem;

  /**
   * Called by the generated implementation with views taken from the inflated layout;
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected ItemMyBuyBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBike, TextView tvBikeNumber, TextView tvCornerMark, TextView tvIntro,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBike = ivBike;
    this.tvBikeNumber = tvBikeNumber;
    this.tvCornerMark = tvCornerMark;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the item and schedules the rebind.
   */
  public abstract void setItem(@Nullable MyBikeResp item);

  @Nullable
  public MyBikeResp getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyBuyBikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBuyBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated row is added to that parent.
    return ViewDataBinding.<ItemMyBuyBikeBinding>inflateInternal(inflater, R.layout.item_my_buy_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBuyBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBuyBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemMyBuyBikeBinding>inflateInternal(inflater, R.layout.item_my_buy_bike, null, false, component);
  }

  public static ItemMyBuyBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBuyBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_my_buy_bike and returns its binding.
    return (ItemMyBuyBikeBinding)bind(component, view, R.layout.item_my_buy_bike);
  }
}
