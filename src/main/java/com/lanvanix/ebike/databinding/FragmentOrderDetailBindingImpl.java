/*
 * Implements the order-detail binding. It finds every view of the layout into one indexed array,
 * stores each view in the parent's fields, and copies values from the main response into text and
 * image views. Calling setMain or invalidateAll raises bits in mDirtyFlags and requests a rebind.
 * The later executeBindings pass takes and clears those bits under the object lock, reads main
 * once, and writes every dependent view. The instalment variable is only stored. No observable
 * fields are watched, so a change inside an already-set response reaches the views only after
 * setMain or invalidateAll is called again.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;

/**
 * In the bindings array, slot 0 is the root layout, slots 1–23 are views whose content is bound,
 * and slots 24–49 are views known only by id.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the R.id of each id-only view to its slot in the bindings array. For example,
     * R.id.clBottom maps to 46, so bindings[46] becomes the clBottom field. Slots 0–23 are found
     * through view tags instead, which is why they are absent from this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 24);
        sViewsWithIds.put(R.id.ivBack, 25);
        sViewsWithIds.put(R.id.tvTitle, 26);
        sViewsWithIds.put(R.id.clTop, 27);
        sViewsWithIds.put(R.id.viewLineStatus, 28);
        sViewsWithIds.put(R.id.tvOutletNameTitle, 29);
        sViewsWithIds.put(R.id.tvOutletAddressTitle, 30);
        sViewsWithIds.put(R.id.clDetail, 31);
        sViewsWithIds.put(R.id.tvGuaranteeTitle, 32);
        sViewsWithIds.put(R.id.tvTotalPriceTitle, 33);
        sViewsWithIds.put(R.id.clRead, 34);
        sViewsWithIds.put(R.id.clOrder, 35);
        sViewsWithIds.put(R.id.tvOrderTitle, 36);
        sViewsWithIds.put(R.id.tvOrderSnTitle, 37);
        sViewsWithIds.put(R.id.tvOrderTitleTitle, 38);
        sViewsWithIds.put(R.id.tvInstalmentNumberTitle, 39);
        sViewsWithIds.put(R.id.tvPayInstalmentNumberTitle, 40);
        sViewsWithIds.put(R.id.tvTotalPriceTitle2, 41);
        sViewsWithIds.put(R.id.tvPayPriceTitle, 42);
        sViewsWithIds.put(R.id.tvPaymentMethodTextTitle, 43);
        sViewsWithIds.put(R.id.tvPayOrderStatusTextTitle, 44);
        sViewsWithIds.put(R.id.tvReturnBikeStatusTextTitle, 45);
        sViewsWithIds.put(R.id.clBottom, 46);
        sViewsWithIds.put(R.id.tvCancel, 47);
        sViewsWithIds.put(R.id.tvPay, 48);
        sViewsWithIds.put(R.id.network_layout, 49);
    }

    /**
     * Root ConstraintLayout at slot 0. It is kept only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit set of pending work: 0x1 means main changed and 0x4 means everything must be rebound. It
     * starts as all ones and is replaced by 0x4 when the constructor calls invalidateAll. Every
     * read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Scans the root into 50 slots (0–49) using sViewsWithIds and the view tags, then passes the
     * filled array on.
     */
    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and hands it to the parent constructor in field order. The
     * local field count is 0 because no observable fields are registered.
     */
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[46], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (androidx.constraintlayout.widget.ConstraintLayout) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[34], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[24], (com.lanvanix.ebike.widget.network.NetworkLayout) bindings[49], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[41], (android.view.View) bindings[28]);
        // The tags on these bound views served only to find their slots, so they are cleared once
        // the array is built.
        this.ivBike.setTag(null);
        this.ivReadContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeNumber.setTag(null);
        this.tvBikeTypeName.setTag(null);
        this.tvDetailTitle.setTag(null);
        this.tvGuarantee.setTag(null);
        this.tvInstalmentNumber.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvOrderTitle2.setTag(null);
        this.tvOutletAddress.setTag(null);
        this.tvOutletName.setTag(null);
        this.tvPayInstalmentNumber.setTag(null);
        this.tvPayOrderStatusText.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvPayStatus.setTag(null);
        this.tvPaymentMethodText.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceTitle.setTag(null);
        this.tvReadTitle.setTag(null);
        this.tvReturnBikeStatusText.setTag(null);
        this.tvReturnStatus.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalPrice2.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views receive values even if
        // setMain is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll until the next executeBindings clears the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Untyped setter addressed by BR id. It returns false for an unknown id so the caller can tell
     * nothing was set. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.main == variableId) {
            setMain((com.lanvanix.ebike.model.bean.OrderDetailMainResp) variable);
        }
        else if (BR.instalment == variableId) {
            setInstalment((com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies listeners of BR.main and asks for a rebind. The
     * views change later, in executeBindings, not during this call.
     */
    public void setMain(@Nullable com.lanvanix.ebike.model.bean.OrderDetailMainResp Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }
    /**
     * Only assigns the field. No dirty bit, notification or rebind follows, and executeBindings
     * reads nothing from this value.
     */
    public void setInstalment(@Nullable com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp Instalment) {
        this.mInstalment = Instalment;
    }

    /**
     * No observable fields are registered, so no field change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Defaults for every value. With a null main, the strings stay null, both counts stay 0
        // and isRent stays false.
        long dirtyFlags = 0;
        int mainInstalmentNumber = 0;
        int mainPayInstalmentNumber = 0;
        boolean booleanMainIsRent = false;
        java.lang.String bikeNumberText = null;
        java.lang.String mainTotalPrice = null;
        java.lang.String mainImgUrl = null;
        java.lang.String instalmentNumberText = null;
        java.lang.String mainPaymentMethodText = null;
        java.lang.String mainPayPrice = null;
        java.lang.String mainBikeTypeName = null;
        java.lang.String mainOrderTitle = null;
        java.lang.String mainTotalPay = null;
        java.lang.String mainAddress = null;
        java.lang.String mainGuarantee = null;
        java.lang.String priceTitle = null;
        java.lang.String detailTitle = null;
        java.lang.String mainOutletName = null;
        java.lang.String mainReturnBikeStatusText = null;
        java.lang.String mainPayOrderStatusText = null;
        java.lang.String readTitle = null;
        java.lang.String mainOrderSn = null;
        java.lang.String payInstalmentNumberText = null;

        // Takes and clears the dirty bits in one locked step. A setter running during the rest of
        // this pass sets fresh bits, and its rebind request leads to another pass, so no change is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one object even if setMain runs at the
        // same time.
        com.lanvanix.ebike.model.bean.OrderDetailMainResp main = mMain;

        // 0x5 combines 0x1 (main changed) and 0x4 (invalidate all); either one recomputes and
        // rewrites every value.
        if ((dirtyFlags & 0x5L) != 0) {



                // When main is null, every getter is skipped and the defaults above are kept.
                if (main != null) {
                    // read main.paymentMethodText
                    mainPaymentMethodText = main.getPaymentMethodText();
                    // read main.payPrice
                    mainPayPrice = main.getPayPrice();
                    // read main.bikeTypeName
                    mainBikeTypeName = main.getBikeTypeName();
                    // read main.payOrderStatusText
                    mainPayOrderStatusText = main.getPayOrderStatusText();
                    // read main.instalmentNumber
                    mainInstalmentNumber = main.getInstalmentNumber();
                    // read main.totalPrice
                    mainTotalPrice = main.getTotalPrice();
                    // read main.orderSn
                    mainOrderSn = main.getOrderSn();
                    // read main.payInstalmentNumber
                    mainPayInstalmentNumber = main.getPayInstalmentNumber();
                    // read main.imgUrl
                    mainImgUrl = main.getImgUrl();
                    // read main.returnBikeStatusText
                    mainReturnBikeStatusText = main.getReturnBikeStatusText();
                    // read main.bikeNumber
                    bikeNumberText = main.getBikeNumber();
                    // read main.address
                    mainAddress = main.getAddress();
                    // read main.orderTitle
                    mainOrderTitle = main.getOrderTitle();
                    // read main.guarantee
                    mainGuarantee = main.getGuarantee();
                    // read main.totalPay
                    mainTotalPay = main.getTotalPay();
                    // read main.isRent
                    booleanMainIsRent = main.isRent();
                    // read main.outletName
                    mainOutletName = main.getOutletName();
                }
            // Records in the local copy of the flags which isRent branch applies: 0x10, 0x40 and
            // 0x100 when true, 0x8, 0x20 and 0x80 when false. After that, String.valueOf turns the
            // two counts into text; for example, an instalmentNumber of 12 becomes "12", and the
            // default 0 becomes "0". A fixed prefix is joined to bikeNumber, and isRent chooses
            // one of two fixed strings each for detailTitle, readTitle and priceTitle.
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanMainIsRent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read String.valueOf(main.instalmentNumber)
                instalmentNumberText = java.lang.String.valueOf(mainInstalmentNumber);
                // read String.valueOf(main.payInstalmentNumber)
                payInstalmentNumberText = java.lang.String.valueOf(mainPayInstalmentNumber);
                // read ("\u8f66\u724c\u53f7\uff1a" + main.bikeNumber)
                bikeNumberText = ("\u8f66\u724c\u53f7\uff1a") + (bikeNumberText);
                // read main.isRent ? "\u79df\u8f66\u660e\u7ec6" : "\u7528\u8f66\u660e\u7ec6"
                detailTitle = ((booleanMainIsRent) ? ("\u79df\u8f66\u660e\u7ec6") : ("\u7528\u8f66\u660e\u7ec6"));
                // read main.isRent ? "\u79df\u8f66\u5fc5\u8bfb" : "\u7528\u8f66\u5fc5\u8bfb"
                readTitle = ((booleanMainIsRent) ? ("\u79df\u8f66\u5fc5\u8bfb") : ("\u7528\u8f66\u5fc5\u8bfb"));
                // read main.isRent ? "\u603b\u79df\u91d1" : "\u603b\u91d1\u989d"
                priceTitle = ((booleanMainIsRent) ? ("\u603b\u79df\u91d1") : ("\u603b\u91d1\u989d"));
        }

        // Writes every view under the same 0x5 test, so views are touched only when main changed
        // or everything was invalidated. Some values feed two views: payOrderStatusText fills
        // tvPayOrderStatusText and tvPayStatus, returnBikeStatusText fills tvReturnBikeStatusText
        // and tvReturnStatus, and totalPay fills tvTotalPrice and tvTotalPrice2. tvPrice shows
        // totalPrice instead.
        if ((dirtyFlags & 0x5L) != 0) {

            // Image handling is delegated to the project's RentBindingAdapter. The second call
            // receives isRent, which is false whenever main is null.
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgWithCorner(this.ivBike, mainImgUrl);
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setReadImgSrc(this.ivReadContent, booleanMainIsRent);
            // Receives the prefixed bike number built above, not the raw getter value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeNumber, bikeNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeTypeName, mainBikeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTitle, detailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuarantee, mainGuarantee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstalmentNumber, instalmentNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, mainOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle2, mainOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutletAddress, mainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutletName, mainOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayInstalmentNumber, payInstalmentNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayOrderStatusText, mainPayOrderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, mainPayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, mainPayOrderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethodText, mainPaymentMethodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mainTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceTitle, priceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadTitle, readTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnBikeStatusText, mainReturnBikeStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnStatus, mainReturnBikeStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, mainTotalPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice2, mainTotalPay);
        }
    }
}
