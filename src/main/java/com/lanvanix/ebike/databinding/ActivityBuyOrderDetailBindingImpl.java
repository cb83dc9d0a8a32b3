/*
 * Data binding for the buy order detail layout: the constructor collects 40 views by tag and id,
 * hands them to the superclass fields, clears the tags and schedules a full bind. setMain marks a
 * dirty bit and requests a rebind. executeBindings takes and clears the dirty bits under the lock,
 * reads main's getters once, derives the formatted texts and pushes every value to its view. Dirty
 * bits are read and written only inside synchronized(this).
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;

/**
 * Data-binding class for the buy order detail screen, in the form of the rent one: one
 * OrderDetailMainResp (variable main) fills the text and image fields. The instalment variable is
 * only stored.
 */
public class ActivityBuyOrderDetailBindingImpl extends ActivityBuyOrderDetailBinding {

    /**
     * Null because the layout maps no included layouts, so mapBindings gets no include table to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression; slots 1..17 are the expression-bound views
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array that the private constructor casts: clBottom
        // lands in slot 18, the first view argument after the field count.
        sViewsWithIds.put(R.id.clBottom, 18);
        sViewsWithIds.put(R.id.clOrder, 19);
        sViewsWithIds.put(R.id.clTop, 20);
        sViewsWithIds.put(R.id.ivBack, 21);
        sViewsWithIds.put(R.id.ivTop, 22);
        sViewsWithIds.put(R.id.network_layout, 23);
        sViewsWithIds.put(R.id.tvCancel, 24);
        sViewsWithIds.put(R.id.tvCountDown, 25);
        sViewsWithIds.put(R.id.tvInstalmentNumberTitle, 26);
        sViewsWithIds.put(R.id.tvOrderSnTitle, 27);
        sViewsWithIds.put(R.id.tvOrderTitle, 28);
        sViewsWithIds.put(R.id.tvOrderTitleTitle, 29);
        sViewsWithIds.put(R.id.tvPay, 30);
        sViewsWithIds.put(R.id.tvPayInstalmentNumberTitle, 31);
        sViewsWithIds.put(R.id.tvPayOrderStatusTextTitle, 32);
        sViewsWithIds.put(R.id.tvPayPriceTitle, 33);
        sViewsWithIds.put(R.id.tvPaymentMethodTextTitle, 34);
        sViewsWithIds.put(R.id.tvReorder, 35);
        sViewsWithIds.put(R.id.tvReturnBikeStatusTextTitle, 36);
        sViewsWithIds.put(R.id.tvTitle, 37);
        sViewsWithIds.put(R.id.tvTotalPriceTitle2, 38);
        sViewsWithIds.put(R.id.viewLine, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBuyOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 40 slots; the size must cover slot
        // 39, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBuyOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so nothing is registered and onFieldChange has
        // nothing to handle. View arguments follow the superclass constructor's parameter order,
        // and each cast throws ClassCastException if a slot holds another view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (com.lanvanix.ebike.widget.network.NetworkLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[39]
            );
        // Slot 0 holds the root layout view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the tags of these views to find their slots; clearing them
        // frees the View tags for other code.
        this.mboundView0.setTag(null);
        this.ivBike.setTag(null);
        this.tvBikeNumber.setTag(null);
        this.tvBikeTypeName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvInstalmentNumber.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTitle2.setTag(null);
        this.tvPayInstalmentNumber.setTag(null);
        this.tvPayOrderStatusText.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvPaymentMethodText.setTag(null);
        this.tvReturnBikeStatus.setTag(null);
        this.tvReturnBikeStatusText.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalPrice2.setTag(null);
        this.tvTotalPriceTop.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Forces a first full pass, so views are filled even if setMain is never called; with main
        // null they receive null text and the int defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full pass covers every pending change; 0x4 &
                // 0x5 is nonzero, so executeBindings takes its main branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; the layout has no included bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so callers using the generic setVariable can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.main == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.main.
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

    @Override
    public void setMain(@Nullable com.lanvanix.ebike.model.bean.OrderDetailMainResp Main) {
        this.mMain = Main;
        synchronized(this) {
            // OR keeps a 0x4 already pending, so a full rebind requested earlier is not narrowed
            // to 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.main);
        // requestRebind keeps at most one pass pending, so several setMain calls before the next
        // frame collapse into one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setInstalment(@Nullable com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp Instalment) {
        this.mInstalment = Instalment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setMain that lands during this pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvanix.ebike.model.bean.OrderDetailMainResp main = mMain;
        java.lang.String mainPayPrice = null;
        java.lang.String mainImgUrl = null;
        java.lang.String mainTotalPay = null;
        java.lang.String mainPaymentMethodText = null;
        java.lang.String mainBikeTypeName = null;
        java.lang.String mainPayOrderStatusText = null;
        // Int defaults are 0, so when main is null the two instalment counts display 0 while the
        // string fields stay null.
        int mainInstalmentNumber = 0;
        java.lang.String mainOrderSn = null;
        int mainPayInstalmentNumber = 0;
        java.lang.String mainReturnBikeStatusText = null;
        java.lang.String mainBikeNumber = null;
        java.lang.String mainOrderTitle = null;
        java.lang.String mainCreateTime = null;
        java.lang.String totalPayTop = null;
        java.lang.String instalmentNumberText = null;
        java.lang.String payInstalmentNumberText = null;
        java.lang.String bikeNumberText = null;

        // 0x5 is 0x1 | 0x4, so the values are derived when main changed or a full rebind was
        // requested; for example, flags 0x1 give 0x1 & 0x5 = 0x1.
        if ((dirtyFlags & 0x5L) != 0) {
                // Each getter is read once here and reused, even where two views show the same
                // value.
                if (main != null) {
                    mainPayPrice = main.getPayPrice();
                    mainImgUrl = main.getImgUrl();
                    mainTotalPay = main.getTotalPay();
                    mainPaymentMethodText = main.getPaymentMethodText();
                    mainBikeTypeName = main.getBikeTypeName();
                    mainPayOrderStatusText = main.getPayOrderStatusText();
                    mainInstalmentNumber = main.getInstalmentNumber();
                    mainOrderSn = main.getOrderSn();
                    mainPayInstalmentNumber = main.getPayInstalmentNumber();
                    mainReturnBikeStatusText = main.getReturnBikeStatusText();
                    mainBikeNumber = main.getBikeNumber();
                    mainOrderTitle = main.getOrderTitle();
                    mainCreateTime = main.getCreateTime();
                }
                // The derived texts are built even when main is null, from the defaults above;
                // this one puts a fixed prefix and a space before the total.
                totalPayTop = "\u00a5 " + mainTotalPay;
                // String.valueOf turns the count into text, so 12 becomes "12"; setText needs a
                // CharSequence, since an int passed to TextView.setText would be taken as a
                // resource id.
                instalmentNumberText = java.lang.String.valueOf(mainInstalmentNumber);
                payInstalmentNumberText = java.lang.String.valueOf(mainPayInstalmentNumber);
                // The bike number gets a fixed label prefix before it is shown.
                bikeNumberText = "\u8f66\u724c\u53f7\uff1a" + mainBikeNumber;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 mask as the derivation, so views are written only when their
            // values were recomputed; the image URL, possibly null, goes to the app's own adapter.
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgWithCorner(this.ivBike, mainImgUrl);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes with the same data do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeNumber, bikeNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeTypeName, mainBikeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, mainCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstalmentNumber, instalmentNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, mainOrderSn);
            // The order status text also feeds tvPayOrderStatusText below, so both views always
            // show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, mainPayOrderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle2, mainOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayInstalmentNumber, payInstalmentNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayOrderStatusText, mainPayOrderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, mainPayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethodText, mainPaymentMethodText);
            // One value fills both return status views, as the total fills both tvTotalPrice and
            // tvTotalPrice2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnBikeStatus, mainReturnBikeStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnBikeStatusText, mainReturnBikeStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, mainTotalPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice2, mainTotalPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceTop, totalPayTop);
        }
    }
    // dirty flag: 0x1L main changed, 0x4L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
