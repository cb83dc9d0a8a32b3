/*
 * Holds typed references to the views of the item_buy_order layout, with two image views, twelve
 * text views and two plain views, plus the OrderListResp they display. All inflate and bind
 * factories resolve through ViewDataBinding with R.layout.item_buy_order. The deprecated overloads
 * take an explicit binding component, and the others pass DataBindingUtil's default. A concrete
 * subclass implements setItem to store into mItem, and getItem returns that stored value or null.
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
import com.lanvanix.ebike.model.bean.OrderListResp;

public abstract class ItemBuyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvBikeNumber;

  @NonNull
  public final TextView tvBikeTypeName;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * tvFun1 to tvFun3 are up to three action labels, which the subclass fills from the order's
   * showBtn list and hides beyond the list's size.
   */
  @NonNull
  public final TextView tvFun1;

  @NonNull
  public final TextView tvFun2;

  @NonNull
  public final TextView tvFun3;

  /**
   * tvOrderDetail, tvCountDown and viewLine receive no values from the subclass, so any change to
   * them must be made through these fields directly.
   */
  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentMethodText;

  @NonNull
  public final TextView tvReturnBikeStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewLine;

  /**
   * Hidden together with tvFun1 whenever the order has no buttons to show.
   */
  @NonNull
  public final View viewLine2;

  @Bindable
  protected OrderListResp mItem;

  /**
   * Parameter order must match the casts in the subclass constructor, which takes each view from
   * its mapped slot; swapping two parameters of the same type would compile but bind the wrong
   * views.
   */
  protected ItemBuyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBike, ImageView ivOrderStatus, TextView tvBikeNumber, TextView tvBikeTypeName,
      TextView tvCountDown, TextView tvCreateTime, TextView tvFun1, TextView tvFun2,
      TextView tvFun3, TextView tvOrderDetail, TextView tvOrderStatus,
      TextView tvPaymentMethodText, TextView tvReturnBikeStatus, TextView tvTotalPrice,
      View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBike = ivBike;
    this.ivOrderStatus = ivOrderStatus;
    this.tvBikeNumber = tvBikeNumber;
    this.tvBikeTypeName = tvBikeTypeName;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvFun1 = tvFun1;
    this.tvFun2 = tvFun2;
    this.tvFun3 = tvFun3;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentMethodText = tvPaymentMethodText;
    this.tvReturnBikeStatus = tvReturnBikeStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setItem(@Nullable OrderListResp item);

  @Nullable
  public OrderListResp getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root, or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBuyOrderBinding>inflateInternal(inflater, R.layout.item_buy_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is attached
   * elsewhere.
   */
  @NonNull
  public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBuyOrderBinding>inflateInternal(inflater, R.layout.item_buy_order, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_buy_order instead of creating one, using the default
   * component.
   */
  public static ItemBuyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemBuyOrderBinding)bind(bindingComponent, view, R.layout.item_buy_order);
  }
}
