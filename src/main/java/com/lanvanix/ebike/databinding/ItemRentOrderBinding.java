/*
 * Declares typed handles for the views of the item_rent_order layout and the OrderListResp it
 * displays, with factories that inflate that layout or bind to a view already inflated from it.
 * ItemRentOrderBindingImpl assigns every view field in its constructor, implements setItem, and
 * writes order data into the status, price, address and three function views. tvOrderDetail,
 * tvCountDown, viewLine and the two title views receive no bound values there. All factories
 * resolve to ViewDataBinding helpers with R.layout.item_rent_order.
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

public abstract class ItemRentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvBikeNumber;

  /**
   * Not written by ItemRentOrderBindingImpl.executeBindings; it is located by id rather than
   * through a binding expression.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * tvFun1 to tvFun3 show the first three entries of the order's showBtn list, each hidden when
   * the list is too short to reach it.
   */
  @NonNull
  public final TextView tvFun1;

  @NonNull
  public final TextView tvFun2;

  @NonNull
  public final TextView tvFun3;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletAddressTitle;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletNameTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * viewLine is only located by id, while viewLine2 takes tvFun1's visibility on every rebind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Last order given to setItem, returned as is by getItem; null until one is set.
   */
  @Bindable
  protected OrderListResp mItem;

  /**
   * The subclass passes the views in exactly this parameter order, taken from its mapped slots,
   * and passes 0 for _localFieldCount.
   */
  protected ItemRentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderStatus, TextView tvBikeNumber, TextView tvCountDown, TextView tvCreateTime,
      TextView tvFun1, TextView tvFun2, TextView tvFun3, TextView tvOrderDetail,
      TextView tvOrderStatus, TextView tvOutletAddress, TextView tvOutletAddressTitle,
      TextView tvOutletName, TextView tvOutletNameTitle, TextView tvTotalPrice, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderStatus = ivOrderStatus;
    this.tvBikeNumber = tvBikeNumber;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvFun1 = tvFun1;
    this.tvFun2 = tvFun2;
    this.tvFun3 = tvFun3;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletAddressTitle = tvOutletAddressTitle;
    this.tvOutletName = tvOutletName;
    this.tvOutletNameTitle = tvOutletNameTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setItem(@Nullable OrderListResp item);

  @Nullable
  public OrderListResp getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root.
    return ViewDataBinding.<ItemRentOrderBinding>inflateInternal(inflater, R.layout.item_rent_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ItemRentOrderBinding>inflateInternal(inflater, R.layout.item_rent_order, null, false, component);
  }

  @NonNull
  public static ItemRentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_rent_order layout; the returned binding is cast to
    // this type.
    return (ItemRentOrderBinding)bind(component, view, R.layout.item_rent_order);
  }
}
