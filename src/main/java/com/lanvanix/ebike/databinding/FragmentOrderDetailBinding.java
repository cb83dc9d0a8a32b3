/*
 * Holds typed references to the views of R.layout.fragment_order_detail together with two bindable
 * data variables: a main order response and an instalment response. The static inflate and bind
 * factories pass the work to ViewDataBinding. ViewDataBinding builds the concrete binding for that
 * layout id, and that binding locates the views and passes them into the protected constructor.
 * After that, callers assign data through the abstract setters, and the getters read it back.
 * Because the setters are abstract, the concrete subclass decides whether and when an assignment
 * reaches the views.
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
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp;
import com.lanvanix.ebike.model.bean.OrderDetailMainResp;

/**
 * Abstract so that the layout-specific subclass supplies setMain, setInstalment and the binding
 * pass, while code using this screen depends only on these fields and factories.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
    /**
     * Container views. Like every view field here, each is final and assigned once in the
     * constructor, so a reference stays valid for the life of this binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDetail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    /**
     * Image views located by id. In the subclass, ivBike and ivReadContent are the two that
     * receive data-driven images; the other two are only exposed here for code to use.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBike;
    @NonNull
    public final ImageView ivReadContent;
    @NonNull
    public final ImageView ivTop;
    /**
     * Custom layout type from the project's widget package. It is held here only so callers can
     * reach it, and the binding pass never writes to it.
     */
    @NonNull
    public final com.lanvanix.ebike.widget.network.NetworkLayout networkLayout;
    /**
     * Text views. The subclass writes text into 21 of them, including the headings tvDetailTitle,
     * tvPriceTitle and tvReadTitle. Title-suffixed views such as tvOrderSnTitle, and views such as
     * tvCancel, tvPay, tvTitle and tvOrderTitle, are not written by the binding pass.
     */
    @NonNull
    public final TextView tvBikeNumber;
    @NonNull
    public final TextView tvBikeTypeName;
    @NonNull
    public final TextView tvCancel;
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
    /**
     * Typed only as View, and nothing in the binding pass writes to it.
     */
    @NonNull
    public final View viewLineStatus;
    @Bindable
    protected OrderDetailMainResp mMain;
    /**
     * Backing field for the instalment response. The subclass stores into it, but its binding pass
     * reads nothing from it.
     */
    @Bindable
    protected OrderDetailInstalmentResp mInstalment;

    /**
     * Receives views that the subclass has already located in the inflated hierarchy. Each
     * parameter is stored into the field of the same name, so the argument order must match
     * exactly: swapping two arguments of the same type would bind the wrong view with no error.
     */
    protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         androidx.constraintlayout.widget.ConstraintLayout clBottom, androidx.constraintlayout.widget.ConstraintLayout clDetail,
                                         androidx.constraintlayout.widget.ConstraintLayout clOrder, androidx.constraintlayout.widget.ConstraintLayout clRead,
                                         androidx.constraintlayout.widget.ConstraintLayout clTop, ImageView ivBack, ImageView ivBike,
                                         ImageView ivReadContent, ImageView ivTop, com.lanvanix.ebike.widget.network.NetworkLayout networkLayout,
                                         TextView tvBikeNumber, TextView tvBikeTypeName, TextView tvCancel, TextView tvDetailTitle,
                                         TextView tvGuarantee, TextView tvGuaranteeTitle, TextView tvInstalmentNumber, TextView tvInstalmentNumberTitle,
                                         TextView tvOrderSn, TextView tvOrderSnTitle, TextView tvOrderTitle, TextView tvOrderTitle2,
                                         TextView tvOrderTitleTitle, TextView tvOutletAddress, TextView tvOutletAddressTitle,
                                         TextView tvOutletName, TextView tvOutletNameTitle, TextView tvPay, TextView tvPayInstalmentNumber,
                                         TextView tvPayInstalmentNumberTitle, TextView tvPayOrderStatusText, TextView tvPayOrderStatusTextTitle,
                                         TextView tvPayPrice, TextView tvPayPriceTitle, TextView tvPayStatus, TextView tvPaymentMethodText,
                                         TextView tvPaymentMethodTextTitle, TextView tvPrice, TextView tvPriceTitle, TextView tvReadTitle,
                                         TextView tvReturnBikeStatusText, TextView tvReturnBikeStatusTextTitle, TextView tvReturnStatus,
                                         TextView tvTitle, TextView tvTotalPrice, TextView tvTotalPrice2, TextView tvTotalPriceTitle,
                                         TextView tvTotalPriceTitle2, View viewLineStatus) {
        // Hands the binding component, the root view and the count of observed local fields to
        // ViewDataBinding, since Java requires the super call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clDetail = clDetail;
        this.clOrder = clOrder;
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
        this.tvDetailTitle = tvDetailTitle;
        this.tvGuarantee = tvGuarantee;
        this.tvGuaranteeTitle = tvGuaranteeTitle;
        this.tvInstalmentNumber = tvInstalmentNumber;
        this.tvInstalmentNumberTitle = tvInstalmentNumberTitle;
        this.tvOrderSn = tvOrderSn;
        this.tvOrderSnTitle = tvOrderSnTitle;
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
        this.tvReturnBikeStatusText = tvReturnBikeStatusText;
        this.tvReturnBikeStatusTextTitle = tvReturnBikeStatusTextTitle;
        this.tvReturnStatus = tvReturnStatus;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPrice2 = tvTotalPrice2;
        this.tvTotalPriceTitle = tvTotalPriceTitle;
        this.tvTotalPriceTitle2 = tvTotalPriceTitle2;
        this.viewLineStatus = viewLineStatus;
    }

    /**
     * The annotation allows null. The subclass's binding pass then falls back to default values
     * rather than reading any getter.
     */
    public abstract void setMain(@Nullable OrderDetailMainResp Main);

    /**
     * Returns whatever setMain last stored, or null if it has never been called.
     */
    @Nullable
    public OrderDetailMainResp getMain() {
        return mMain;
    }

    /**
     * Implemented by the subclass; null is allowed.
     */
    public abstract void setInstalment(@Nullable OrderDetailInstalmentResp Instalment);

    /**
     * Returns the value last passed to setInstalment, or null before any call.
     */
    @Nullable
    public OrderDetailInstalmentResp getInstalment() {
        return mInstalment;
    }

    /**
     * Convenience form that supplies DataBindingUtil's default binding component. The root may be
     * null, and attachToRoot is passed through unchanged.
     */
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_order_detail through ViewDataBinding, which uses the layout id to
        // create the matching concrete binding. The type argument types the result as this class.
        return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root set to null and attachToRoot set to false.
        return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one; uses
     * the default component.
     */
    public static FragmentOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can pick the binding for fragment_order_detail. The
        // cast relies on the view having been inflated from that layout.
        return (FragmentOrderDetailBinding) bind(component, view, R.layout.fragment_order_detail);
    }
}
