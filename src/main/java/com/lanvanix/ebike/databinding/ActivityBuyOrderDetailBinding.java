/*
 * Declares the typed view fields for the buy order detail layout, plus two bindable variables: the
 * order's main details and its instalment details. Setting either variable is left to a concrete
 * subclass, and each getter returns the last stored value, null before any value is set. Every
 * inflate and bind overload resolves a component, using DataBindingUtil's default when none is
 * passed, and calls ViewDataBinding with R.layout.activity_buy_order_detail. The views are final
 * and fixed at construction, so the two variables are the only state that changes afterward.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp;
import com.lanvanix.ebike.model.bean.OrderDetailMainResp;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public abstract class ActivityBuyOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvBikeNumber;

  @NonNull
  public final TextView tvBikeTypeName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInstalmentNumber;

  @NonNull
  public final TextView tvInstalmentNumberTitle;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderSnTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderTitle2;

  @NonNull
  public final TextView tvOrderTitleTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayInstalmentNumber;

  @NonNull
  public final TextView tvPayInstalmentNumberTitle;

  @NonNull
  public final TextView tvPayOrderStatusText;

  @NonNull
  public final TextView tvPayOrderStatusTextTitle;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceTitle;

  @NonNull
  public final TextView tvPaymentMethodText;

  @NonNull
  public final TextView tvPaymentMethodTextTitle;

  @NonNull
  public final TextView tvReorder;

  @NonNull
  public final TextView tvReturnBikeStatus;

  @NonNull
  public final TextView tvReturnBikeStatusText;

  @NonNull
  public final TextView tvReturnBikeStatusTextTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPrice2;

  @NonNull
  public final TextView tvTotalPriceTitle2;

  @NonNull
  public final TextView tvTotalPriceTop;

  @NonNull
  public final View viewLine;

  /**
   * Independent of mInstalment; each variable has its own abstract setter and concrete getter, and
   * setting one does not touch the other.
   */
  @Bindable
  protected OrderDetailMainResp mMain;

  /**
   * Null until a setInstalment implementation stores a value; getInstalment returns it unchanged.
   */
  @Bindable
  protected OrderDetailInstalmentResp mInstalment;

  /**
   * All views are positional and many share the TextView type, so a subclass that passes two of
   * them in the wrong order still compiles but fills the wrong fields. The order must match the
   * field list above.
   */
  protected ActivityBuyOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clOrder,
      ConstraintLayout clTop, ImageView ivBack, ImageView ivBike, ImageView ivTop,
      NetworkLayout networkLayout, TextView tvBikeNumber, TextView tvBikeTypeName,
      TextView tvCancel, TextView tvCountDown, TextView tvCreateTime, TextView tvInstalmentNumber,
      TextView tvInstalmentNumberTitle, TextView tvOrderSn, TextView tvOrderSnTitle,
      TextView tvOrderStatus, TextView tvOrderTitle, TextView tvOrderTitle2,
      TextView tvOrderTitleTitle, TextView tvPay, TextView tvPayInstalmentNumber,
      TextView tvPayInstalmentNumberTitle, TextView tvPayOrderStatusText,
      TextView tvPayOrderStatusTextTitle, TextView tvPayPrice, TextView tvPayPriceTitle,
      TextView tvPaymentMethodText, TextView tvPaymentMethodTextTitle, TextView tvReorder,
      TextView tvReturnBikeStatus, TextView tvReturnBikeStatusText,
      TextView tvReturnBikeStatusTextTitle, TextView tvTitle, TextView tvTotalPrice,
      TextView tvTotalPrice2, TextView tvTotalPriceTitle2, TextView tvTotalPriceTop, View viewLine) {
    // The base class receives the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clOrder = clOrder;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivBike = ivBike;
    this.ivTop = ivTop;
    this.networkLayout = networkLayout;
    this.tvBikeNumber = tvBikeNumber;
    this.tvBikeTypeName = tvBikeTypeName;
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvInstalmentNumber = tvInstalmentNumber;
    this.tvInstalmentNumberTitle = tvInstalmentNumberTitle;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnTitle = tvOrderSnTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTitle2 = tvOrderTitle2;
    this.tvOrderTitleTitle = tvOrderTitleTitle;
    this.tvPay = tvPay;
    this.tvPayInstalmentNumber = tvPayInstalmentNumber;
    this.tvPayInstalmentNumberTitle = tvPayInstalmentNumberTitle;
    this.tvPayOrderStatusText = tvPayOrderStatusText;
    this.tvPayOrderStatusTextTitle = tvPayOrderStatusTextTitle;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPaymentMethodText = tvPaymentMethodText;
    this.tvPaymentMethodTextTitle = tvPaymentMethodTextTitle;
    this.tvReorder = tvReorder;
    this.tvReturnBikeStatus = tvReturnBikeStatus;
    this.tvReturnBikeStatusText = tvReturnBikeStatusText;
    this.tvReturnBikeStatusTextTitle = tvReturnBikeStatusTextTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice2 = tvTotalPrice2;
    this.tvTotalPriceTitle2 = tvTotalPriceTitle2;
    this.tvTotalPriceTop = tvTotalPriceTop;
    this.viewLine = viewLine;
  }

  /**
   * Only the storing and rebinding live in the subclass; this class supplies just the getter
   * reading mMain.
   */
  public abstract void setMain(@Nullable OrderDetailMainResp main);

  @Nullable
  public OrderDetailMainResp getMain() {
    return mMain;
  }

  /**
   * Same contract as setMain, for mInstalment.
   */
  public abstract void setInstalment(@Nullable OrderDetailInstalmentResp instalment);

  @Nullable
  public OrderDetailInstalmentResp getInstalment() {
    return mInstalment;
  }

  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, then uses the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_buy_order_detail under root, attaches it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityBuyOrderDetailBinding>inflateInternal(inflater, R.layout.activity_buy_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null parent and false attach, so the result is detached and has no layout params
    // taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same internal call as the three-argument path, with the parent and attach fixed to null
    // and false.
    return ViewDataBinding.<ActivityBuyOrderDetailBinding>inflateInternal(inflater, R.layout.activity_buy_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityBuyOrderDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated; the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed selects the binding that is produced, so the cast holds only for a view
    // inflated from activity_buy_order_detail.
    return (ActivityBuyOrderDetailBinding)bind(component, view, R.layout.activity_buy_order_detail);
  }
}
