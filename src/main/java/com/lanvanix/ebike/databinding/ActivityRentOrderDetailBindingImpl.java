/*
 * Fills the order-detail screen from the stored main object: its getters become view text, one
 * image and the visibility of the guarantee rows. The public constructor maps the inflated layout
 * into a 56-slot array, hands the slots to the base class in its parameter order, clears the
 * mapping tags and requests a first full bind. Setters and invalidateAll record bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads each getter once, derives the formatted texts and rent-dependent titles, and
 * writes every view in one pass.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;

/**
 * Data-binding class for the rent order detail screen. One OrderDetailMainResp (variable main)
 * fills every text and image field. The instalment variable is only stored.
 */
public class ActivityRentOrderDetailBindingImpl extends ActivityRentOrderDetailBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to a fixed slot from 27 to 55 in the
     * bindings array; slots 0 to 26 are filled from the layout's binding tags instead, so the two
     * ranges must not overlap and the size passed to mapBindings must exceed the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 27);
        sViewsWithIds.put(R.id.ivBack, 28);
        sViewsWithIds.put(R.id.tvTitle, 29);
        sViewsWithIds.put(R.id.clOrderTop, 30);
        sViewsWithIds.put(R.id.tvCountDown, 31);
        sViewsWithIds.put(R.id.tvReorder, 32);
        sViewsWithIds.put(R.id.clTop, 33);
        sViewsWithIds.put(R.id.viewLineStatus, 34);
        sViewsWithIds.put(R.id.tvOutletNameTitle, 35);
        sViewsWithIds.put(R.id.tvOutletAddressTitle, 36);
        sViewsWithIds.put(R.id.clDetail, 37);
        sViewsWithIds.put(R.id.tvTotalPriceTitle, 38);
        sViewsWithIds.put(R.id.clRead, 39);
        sViewsWithIds.put(R.id.ivReadContent, 40);
        sViewsWithIds.put(R.id.clOrder, 41);
        sViewsWithIds.put(R.id.tvOrderTitle, 42);
        sViewsWithIds.put(R.id.tvOrderSnTitle, 43);
        sViewsWithIds.put(R.id.tvOrderTitleTitle, 44);
        sViewsWithIds.put(R.id.tvInstalmentNumberTitle, 45);
        sViewsWithIds.put(R.id.tvPayInstalmentNumberTitle, 46);
        sViewsWithIds.put(R.id.tvTotalPriceTitle2, 47);
        sViewsWithIds.put(R.id.tvPayPriceTitle, 48);
        sViewsWithIds.put(R.id.tvPaymentMethodTextTitle, 49);
        sViewsWithIds.put(R.id.tvPayOrderStatusTextTitle, 50);
        sViewsWithIds.put(R.id.tvReturnBikeStatusTextTitle, 51);
        sViewsWithIds.put(R.id.clBottom, 52);
        sViewsWithIds.put(R.id.tvCancel, 53);
        sViewsWithIds.put(R.id.tvPay, 54);
        sViewsWithIds.put(R.id.network_layout, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the slot array with mapBindings and delegates; 56 is one more than the highest slot,
     * 55 for network_layout, so every index read in the private constructor is in range.
     */
    public ActivityRentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, and the argument order must match the base class constructor
     * exactly; for example bindings[52] is the view with id clBottom from sViewsWithIds and is
     * passed first. A wrong slot or order puts the wrong view in a field or throws
     * ClassCastException.
     */
    private ActivityRentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[27]
            , (com.lanvanix.ebike.widget.network.NetworkLayout) bindings[55]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[34]
            );
        // Clearing the tags removes the markers mapBindings used to find each expression-bound
        // view.
        this.ivBike.setTag(null);
        // Slot 0 holds the layout root, kept in this class's own field and bound here like the
        // other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeNumber.setTag(null);
        this.tvBikeTypeName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDetailTitle.setTag(null);
        this.tvGuarantee.setTag(null);
        this.tvGuaranteeTitle.setTag(null);
        this.tvInstalmentNumber.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvOrderStatus.setTag(null);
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
        this.tvTotalPriceTop.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view later.
        setRootTag(root);
        // Requests the first bind, so the views show the derived defaults even before setMain is
        // called; with main null the bike number view shows its fixed prefix followed by "null".
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, dropping any pending 0x1 bit; nothing is lost because
     * executeBindings treats 0x4 and 0x1 alike through its 0x5 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit still waits for executeBindings to clear it; the lock pairs
     * with the setters and with the snapshot taken in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for any id this layout does
     * not declare. An object of the wrong type makes the cast throw ClassCastException instead of
     * returning false.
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
     * Stores the object, marks bit 0x1 under the lock, notifies listeners of the main property,
     * then schedules a rebind; null is accepted and makes the next pass bind the empty defaults.
     */
    @Override
    public void setMain(@Nullable com.lanvanix.ebike.model.bean.OrderDetailMainResp Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }
    @Override
    public void setInstalment(@Nullable com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp Instalment) {
        this.mInstalment = Instalment;
    }

    /**
     * Returns false because no fields are observed, so a change inside a bound object never
     * triggers a rebind; only the setters or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on each rebind; the dirty bits decide whether the views are touched at all, and all
     * views are rewritten together because every one of them depends on main.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setMain arriving during the
        // view updates sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mMain once into a local keeps one pass on a single object even if setMain
        // replaces the field meanwhile.
        com.lanvanix.ebike.model.bean.OrderDetailMainResp main = mMain;
        // The initial values below are what the views receive when main is null: null texts, 0 for
        // the two counts and false for the rent flag.
        java.lang.String mainPayPrice = null;
        java.lang.String mainImgUrl = null;
        java.lang.String mainTotalPay = null;
        java.lang.String mainOutletName = null;
        java.lang.String mainPaymentMethodText = null;
        java.lang.String mainBikeTypeName = null;
        java.lang.String mainPayOrderStatusText = null;
        int mainInstalmentNumber = 0;
        java.lang.String mainTotalPrice = null;
        java.lang.String mainOrderSn = null;
        int mainPayInstalmentNumber = 0;
        java.lang.String mainReturnBikeStatusText = null;
        java.lang.String mainBikeNumber = null;
        java.lang.String mainAddress = null;
        java.lang.String mainOrderTitle = null;
        java.lang.String mainCreateTime = null;
        java.lang.String mainGuarantee = null;
        boolean mainRent = false;
        java.lang.String totalPayTop = null;
        java.lang.String instalmentNumberText = null;
        java.lang.String payInstalmentNumberText = null;
        java.lang.String bikeNumberText = null;
        java.lang.String detailTitle = null;
        int guaranteeVisibility = 0;
        java.lang.String readTitle = null;
        java.lang.String priceTitle = null;

        // 0x5 combines 0x1 and 0x4, so either a new main or a full invalidation reaches this
        // block; after the constructor the flags are 0x4, and 0x4 & 0x5 is 0x4, so the first pass
        // runs even without main.
        if ((dirtyFlags & 0x5L) != 0) {

                // With main null every getter is skipped and the initial values stay, so no getter
                // is ever called on null.
                if (main != null) {
                    mainPayPrice = main.getPayPrice();
                    mainImgUrl = main.getImgUrl();
                    mainTotalPay = main.getTotalPay();
                    mainOutletName = main.getOutletName();
                    mainPaymentMethodText = main.getPaymentMethodText();
                    mainBikeTypeName = main.getBikeTypeName();
                    mainPayOrderStatusText = main.getPayOrderStatusText();
                    mainInstalmentNumber = main.getInstalmentNumber();
                    mainTotalPrice = main.getTotalPrice();
                    mainOrderSn = main.getOrderSn();
                    mainPayInstalmentNumber = main.getPayInstalmentNumber();
                    mainReturnBikeStatusText = main.getReturnBikeStatusText();
                    mainBikeNumber = main.getBikeNumber();
                    mainAddress = main.getAddress();
                    mainOrderTitle = main.getOrderTitle();
                    mainCreateTime = main.getCreateTime();
                    mainGuarantee = main.getGuarantee();
                    mainRent = main.isRent();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(mainRent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Java string concatenation turns a null total into the text "null", so a total of
                // null shows the fixed prefix followed by "null".
                totalPayTop = "\u00a5 " + mainTotalPay;
                // String.valueOf renders the count in decimal, for example 12 becomes "12", and
                // the null-main default 0 becomes "0".
                instalmentNumberText = java.lang.String.valueOf(mainInstalmentNumber);
                payInstalmentNumberText = java.lang.String.valueOf(mainPayInstalmentNumber);
                // Same concatenation rule: a fixed label prefix plus the bike number, with "null"
                // appended when the number is missing.
                bikeNumberText = "\u8f66\u724c\u53f7\uff1a" + mainBikeNumber;
                // The rent flag picks one of two fixed titles; with main null the flag is false,
                // so the second string is shown. readTitle and priceTitle below follow the same
                // choice.
                detailTitle = ((mainRent) ? ("\u79df\u8f66\u660e\u7ec6") : ("\u7528\u8f66\u660e\u7ec6"));
                // the guarantee row is only shown for rent orders
                guaranteeVisibility = ((mainRent) ? (View.VISIBLE) : (View.GONE));
                readTitle = ((mainRent) ? ("\u79df\u8f66\u5fc5\u8bfb") : ("\u7528\u8f66\u5fc5\u8bfb"));
                // priceTitle labels tvPrice, whose value comes from getTotalPrice, while the three
                // total views further down use getTotalPay.
                priceTitle = ((mainRent) ? ("\u603b\u79df\u91d1") : ("\u603b\u91d1\u989d"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The same 0x5 test gates the writes, so views are only touched in passes where the
            // values above were computed; the URL handed to RentBindingAdapter.setImgWithCorner is
            // null when main is null.
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgWithCorner(this.ivBike, mainImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeNumber, bikeNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeTypeName, mainBikeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, mainCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTitle, detailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuarantee, mainGuarantee);
            // The guarantee value and its title take the same visibility, so they appear or
            // disappear together.
            this.tvGuarantee.setVisibility(guaranteeVisibility);
            this.tvGuaranteeTitle.setVisibility(guaranteeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstalmentNumber, instalmentNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, mainOrderSn);
            // The pay order status text feeds three views, tvOrderStatus, tvPayOrderStatusText and
            // tvPayStatus, so a change to that getter changes all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, mainPayOrderStatusText);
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
            // The return status text feeds both tvReturnBikeStatusText and tvReturnStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnBikeStatusText, mainReturnBikeStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnStatus, mainReturnBikeStatusText);
            // getTotalPay feeds tvTotalPrice and tvTotalPrice2 as it is, and tvTotalPriceTop with
            // the prefix added above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, mainTotalPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice2, mainTotalPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceTop, totalPayTop);
        }
    }
    // dirty flag: 0x1L main changed, 0x4L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
