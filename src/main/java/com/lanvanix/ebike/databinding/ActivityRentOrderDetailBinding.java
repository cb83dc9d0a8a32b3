/*
 * Abstract data-binding type for the rent-order-detail layout. It holds the layout's child views
 * plus two bindable variables, the main order response and the instalment response. The views are
 * handed to the protected constructor instead of being looked up by id in this class. The setters
 * for both variables are abstract and left to a subclass, while the getters return the stored
 * fields. Every inflate and bind path goes through ViewDataBinding with a component object. The
 * overloads without one pass DataBindingUtil's default component.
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

public abstract class ActivityRentOrderDetailBinding extends ViewDataBinding {
  /**
   * The views arrive through the constructor and are stored as is. This class performs no id
   * lookups or null checks of its own.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderTop;

  @NonNull
  public final ConstraintLayout clRead;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivReadContent;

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
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvGuaranteeTitle;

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
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletAddressTitle;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletNameTitle;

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
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPaymentMethodText;

  @NonNull
  public final TextView tvPaymentMethodTextTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvReadTitle;

  @NonNull
  public final TextView tvReorder;

  @NonNull
  public final TextView tvReturnBikeStatusText;

  @NonNull
  public final TextView tvReturnBikeStatusTextTitle;

  @NonNull
  public final TextView tvReturnStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPrice2;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvTotalPriceTitle2;

  @NonNull
  public final TextView tvTotalPriceTop;

  @NonNull
  public final View viewLineStatus;

  /**
   * Holds the main order data returned by getMain. Because setMain is abstract here, only a
   * subclass can assign it, and it stays null until that happens.
   */
  @Bindable
  protected OrderDetailMainResp mMain;

  /**
   * Holds the instalment data returned by getInstalment. Like mMain, it is null until a subclass
   * setter assigns it.
   */
  @Bindable
  protected OrderDetailInstalmentResp mInstalment;

  /**
   * The binding component, root view and local field count go straight to the ViewDataBinding
   * constructor. The constructor is protected, so instances come only from subclasses, obtained
   * through the inflate and bind methods below.
   */
  protected ActivityRentOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clDetail,
      ConstraintLayout clOrder, ConstraintLayout clOrderTop, ConstraintLayout clRead,
      ConstraintLayout clTop, ImageView ivBack, ImageView ivBike, ImageView ivReadContent,
      ImageView ivTop, NetworkLayout networkLayout, TextView tvBikeNumber, TextView tvBikeTypeName,
      TextView tvCancel, TextView tvCountDown, TextView tvCreateTime, TextView tvDetailTitle,
      TextView tvGuarantee, TextView tvGuaranteeTitle, TextView tvInstalmentNumber,
      TextView tvInstalmentNumberTitle, TextView tvOrderSn, TextView tvOrderSnTitle,
      TextView tvOrderStatus, TextView tvOrderTitle, TextView tvOrderTitle2,
      TextView tvOrderTitleTitle, TextView tvOutletAddress, TextView tvOutletAddressTitle,
      TextView tvOutletName, TextView tvOutletNameTitle, TextView tvPay,
      TextView tvPayInstalmentNumber, TextView tvPayInstalmentNumberTitle,
      TextView tvPayOrderStatusText, TextView tvPayOrderStatusTextTitle, TextView tvPayPrice,
      TextView tvPayPriceTitle, TextView tvPayStatus, TextView tvPaymentMethodText,
      TextView tvPaymentMethodTextTitle, TextView tvPrice, TextView tvPriceTitle,
      TextView tvReadTitle, TextView tvReorder, TextView tvReturnBikeStatusText,
      TextView tvReturnBikeStatusTextTitle, TextView tvReturnStatus, TextView tvTitle,
      TextView tvTotalPrice, TextView tvTotalPrice2, TextView tvTotalPriceTitle,
      TextView tvTotalPriceTitle2, TextView tvTotalPriceTop, View viewLineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clDetail = clDetail;
    this.clOrder = clOrder;
    this.clOrderTop = clOrderTop;
    this.clRead = clRead;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivBike = ivBike;
    this.ivReadContent = ivReadContent;
    this.ivTop = ivTop;
    this.networkLayout = networkLayout;
    this.tvBikeNumber = tvBikeNumber;
    this.tvBikeTypeName = tvBikeTypeName;
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvGuarantee = tvGuarantee;
    this.tvGuaranteeTitle = tvGuaranteeTitle;
    this.tvInstalmentNumber = tvInstalmentNumber;
    this.tvInstalmentNumberTitle = tvInstalmentNumberTitle;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnTitle = tvOrderSnTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTitle2 = tvOrderTitle2;
    this.tvOrderTitleTitle = tvOrderTitleTitle;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletAddressTitle = tvOutletAddressTitle;
    this.tvOutletName = tvOutletName;
    this.tvOutletNameTitle = tvOutletNameTitle;
    this.tvPay = tvPay;
    this.tvPayInstalmentNumber = tvPayInstalmentNumber;
    this.tvPayInstalmentNumberTitle = tvPayInstalmentNumberTitle;
    this.tvPayOrderStatusText = tvPayOrderStatusText;
    this.tvPayOrderStatusTextTitle = tvPayOrderStatusTextTitle;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceTitle = tvPayPriceTitle;
    this.tvPayStatus = tvPayStatus;
    this.tvPaymentMethodText = tvPaymentMethodText;
    this.tvPaymentMethodTextTitle = tvPaymentMethodTextTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvReadTitle = tvReadTitle;
    this.tvReorder = tvReorder;
    this.tvReturnBikeStatusText = tvReturnBikeStatusText;
    this.tvReturnBikeStatusTextTitle = tvReturnBikeStatusTextTitle;
    this.tvReturnStatus = tvReturnStatus;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice2 = tvTotalPrice2;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalPriceTitle2 = tvTotalPriceTitle2;
    this.tvTotalPriceTop = tvTotalPriceTop;
    this.viewLineStatus = viewLineStatus;
  }

  /**
   * Abstract, so the effect of setting main, including whether views change, depends on the
   * subclass. The argument may be null.
   */
  public abstract void setMain(@Nullable OrderDetailMainResp main);

  @Nullable
  public OrderDetailMainResp getMain() {
    return mMain;
  }

  /**
   * Abstract in the same way as setMain. A null instalment is allowed by the annotation.
   */
  public abstract void setInstalment(@Nullable OrderDetailInstalmentResp instalment);

  @Nullable
  public OrderDetailInstalmentResp getInstalment() {
    return mInstalment;
  }

  /**
   * Preferred entry point: it supplies DataBindingUtil's default component and delegates to the
   * deprecated four-argument overload.
   */
  @NonNull
  public static ActivityRentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind. The explicit type
    // argument makes the result this abstract type, whatever concrete subclass is built.
    return ViewDataBinding.<ActivityRentOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rent_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Preferred no-parent form, which uses the default component and delegates to the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null parent and no attach, so the caller has to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityRentOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rent_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityRentOrderDetailBinding bind(@NonNull View view) {
    // Preferred bind form, which uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view, and the result is cast to this
    // type. A view that was not inflated from this layout cannot yield a matching binding.
    return (ActivityRentOrderDetailBinding)bind(component, view, R.layout.activity_rent_order_detail);
  }
}
