/*
 * Fills a CardView instalment row from an OrderDetailInstalmentResp with the price, pay detail,
 * pay status, pay time and third-party serial number. setInstalment stores the value, sets dirty
 * bit 0x2 and requests a rebind, while invalidateAll sets 0x4; executeBindings acts when either
 * bit in 0x6 is set. Inside that pass, the instalment number selects one of two derived bits, 0x10
 * when it is zero and 0x8 otherwise, and only the 0x8 branch builds the period label.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp;
import com.lanvanix.ebike.model.bean.OrderDetailMainResp;

public class ItemInstalmentInfoBindingImpl extends ItemInstalmentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemInstalmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 views: slot 0 is the CardView root, and slots 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInstalmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base constructor: 5 order price, 2 pay detail, 4 pay status, 3 pay
        // time, 1 third-party serial.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvPayDetail.setTag(null);
        this.tvPayStatus.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvThirdPartySn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's full-refresh bit, 0x4, passes the 0x6 test, so invalidateAll
                // redraws every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are recognised and unknown ids return false; each cast throws if the value has
        // the wrong type.
        if (BR.main == variableId) {
            setMain((OrderDetailMainResp) variable);
        }
        else if (BR.instalment == variableId) {
            setInstalment((OrderDetailInstalmentResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable OrderDetailMainResp Main) {
        this.mMain = Main;
    }
    @Override
    public void setInstalment(@Nullable OrderDetailInstalmentResp Instalment) {
        this.mInstalment = Instalment;
        synchronized(this) {
            // 0x2 is the instalment bit.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change to property observers, then schedules executeBindings.
        notifyPropertyChanged(BR.instalment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so that changes made during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailInstalmentResp instalment = mInstalment;
        int instalmentOrderInstalment = 0;
        boolean instalmentOrderInstalmentIsZero = false;
        java.lang.String tvOrderPriceAndroidStringVarTvOrderPriceOrderPrice = null;
        java.lang.String tvThirdPartySnAndroidStringVarTvNoThirdPartySn = null;
        java.lang.String instalmentPayStatusText = null;
        java.lang.String instalmentOrderPrice = null;
        java.lang.String instalmentPayTime = null;
        java.lang.String instalmentThirdPartySn = null;
        java.lang.String tvPayTimeAndroidStringVarTvPayTimePayTime = null;
        java.lang.String payDetailText = null;
        java.lang.String instalmentPeriodText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null instalment the number stays 0 and the strings stay null, so the row
                // takes the zero-instalment branch.
                if (instalment != null) {
                    // read instalment.orderPrice
                    instalmentOrderPrice = instalment.getOrderPrice();
                    // read instalment.orderInstalment
                    instalmentOrderInstalment = instalment.getOrderInstalment();
                    // read instalment.payTime
                    instalmentPayTime = instalment.getPayTime();
                    // read instalment.thirdPartySn
                    instalmentThirdPartySn = instalment.getThirdPartySn();
                    // read instalment.payStatusText
                    instalmentPayStatusText = instalment.getPayStatusText();
                }


                // Example: orderPrice "99.00" gives "¥99.00".
                tvOrderPriceAndroidStringVarTvOrderPriceOrderPrice = "¥" + instalmentOrderPrice;


                // read (instalment.orderInstalment) == (0)
                instalmentOrderInstalmentIsZero = (instalmentOrderInstalment) == (0);

            if((dirtyFlags & 0x6L) != 0) {
                // These derived bits go only into the local copy and mark which branch of the
                // conditional needs its sub-expression built: 0x10 for zero, 0x8 for non-zero.
                if(instalmentOrderInstalmentIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: payTime "10:00" gives "扣款时间：10:00", and serial "X1" gives "订单编号：X1".
                tvPayTimeAndroidStringVarTvPayTimePayTime = "扣款时间：" + instalmentPayTime;
                tvThirdPartySnAndroidStringVarTvNoThirdPartySn = "订单编号：" + instalmentThirdPartySn;
        }

        // Reached only for a non-zero number; for instalment 3 this yields "第3期", and otherwise
        // instalmentPeriodText stays null and is not used.
        if ((dirtyFlags & 0x8L) != 0) {
                // read "第" + (instalment.orderInstalment) + "期"
                instalmentPeriodText = "第" + instalmentOrderInstalment;
                instalmentPeriodText = instalmentPeriodText + "期";
        }
        // Example: instalment 3 gives "支付详情：第3期".
        if ((dirtyFlags & 0x6L) != 0) {
            // instalment number 0 is the deposit payment
            payDetailText = "支付详情：" + ((instalmentOrderInstalmentIsZero) ? ("押金") : (instalmentPeriodText));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, tvOrderPriceAndroidStringVarTvOrderPriceOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDetail, payDetailText);
            // The status text is shown exactly as the response provides it, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, instalmentPayStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, tvPayTimeAndroidStringVarTvPayTimePayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdPartySn, tvThirdPartySnAndroidStringVarTvNoThirdPartySn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): instalment
        flag 2 (0x4L): null
        flag 3 (0x8L): instalment.orderInstalment == 0 is false
        flag 4 (0x10L): instalment.orderInstalment == 0 is true
    flag mapping end*/
}
