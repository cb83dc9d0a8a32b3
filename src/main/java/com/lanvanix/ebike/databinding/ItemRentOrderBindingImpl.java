/*
 * Fills an order card from an OrderListResp: status image and text, bike number, creation time,
 * outlet name and address, total price, and up to three function buttons taken from the showBtn
 * list. setItem stores the order, sets bit 0x1 and asks for a rebind. executeBindings copies and
 * clears the flags under a lock, derives size tests on showBtn, and uses extra local bits so
 * get(0), get(1) and get(2) run only for indexes the list has. Each button's text and visibility
 * follow the list size, and viewLine2 shares the first button's visibility.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.OrderListResp;
import com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter;

import java.util.List;

/**
 * Only the item variable is bound; every bound value depends on the same 0x3 check, so each rebind
 * recomputes all views together.
 */
public class ItemRentOrderBindingImpl extends ItemRentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderDetail, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.tvCountDown, 14);
        sViewsWithIds.put(R.id.tvOutletNameTitle, 15);
        sViewsWithIds.put(R.id.tvOutletAddressTitle, 16);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 is the root CardView, slots 1 to 11 hold the bound views and
        // slots 12 to 16 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; for instance tvCountDown comes from slot
        // 14 and viewLine2 from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on the root and the eleven bound views only; the five id-mapped views
        // are left untouched.
        this.ivOrderStatus.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeNumber.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFun1.setTag(null);
        this.tvFun2.setTag(null);
        this.tvFun3.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOutletAddress.setTag(null);
        this.tvOutletName.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.viewLine2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 alone, so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.lanvanix.ebike.model.bean.OrderListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanvanix.ebike.model.bean.OrderListResp Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so a pending 0x2 full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Listeners of the item property are told first, then a rebind is requested for the new
        // order.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing under the lock means a setItem during this pass leaves its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all values come from one order even if setItem replaces it during the pass.
        OrderListResp item = mItem;
        int itemPayOrderStatus = 0;
        java.lang.String itemOutletName = null;
        java.lang.String itemPayOrderStatusText = null;
        List<java.lang.String> itemShowBtn = null;
        java.lang.String itemTotalPrice = null;
        java.lang.String itemBikeNumber = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemAddress = null;
        int itemShowBtnSize = 0;
        java.lang.String bikeNumberText = null;
        boolean itemShowBtnSizeGreaterThanEquals1 = false;
        boolean itemShowBtnSizeEquals0 = false;
        boolean itemShowBtnSizeGreaterThanEquals2 = false;
        boolean itemShowBtnSizeLessThan2 = false;
        boolean itemShowBtnSizeGreaterThanEquals3 = false;
        boolean itemShowBtnSizeLessThan3 = false;
        int fun1Visibility = 0;
        int fun2Visibility = 0;
        int fun3Visibility = 0;
        java.lang.String itemShowBtnOneJavaLangString = null;
        java.lang.String itemShowBtnTwoJavaLangString = null;
        java.lang.String itemShowBtnThreeJavaLangString = null;
        java.lang.String fun1Text = null;
        java.lang.String fun2Text = null;
        java.lang.String fun3Text = null;

        // With a null item every string stays null, payOrderStatus stays 0 and showBtn counts as
        // size 0, so all three buttons end up hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.payOrderStatus
                    itemPayOrderStatus = item.getPayOrderStatus();
                    // read item.outletName
                    itemOutletName = item.getOutletName();
                    // read item.payOrderStatusText
                    itemPayOrderStatusText = item.getPayOrderStatusText();
                    // read item.showBtn
                    itemShowBtn = item.getShowBtn();
                    // read item.totalPrice
                    itemTotalPrice = item.getTotalPrice();
                    // read item.bikeNumber
                    itemBikeNumber = item.getBikeNumber();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.address
                    itemAddress = item.getAddress();
                }

                // read item.showBtn.size()
                itemShowBtnSize = itemShowBtn != null ? itemShowBtn.size() : 0;

                // read "车牌号：" + item.bikeNumber
                bikeNumberText = ("车牌号：") + (itemBikeNumber);
                // read item.showBtn.size() >= 1
                itemShowBtnSizeGreaterThanEquals1 = (itemShowBtnSize) >= (1);
                // read item.showBtn.size() == 0
                itemShowBtnSizeEquals0 = (itemShowBtnSize) == (0);
                // read item.showBtn.size() >= 2
                itemShowBtnSizeGreaterThanEquals2 = (itemShowBtnSize) >= (2);
                // read item.showBtn.size() < 2
                itemShowBtnSizeLessThan2 = (itemShowBtnSize) < (2);
                // read item.showBtn.size() >= 3
                itemShowBtnSizeGreaterThanEquals3 = (itemShowBtnSize) >= (3);
                // read item.showBtn.size() < 3
                itemShowBtnSizeLessThan3 = (itemShowBtnSize) < (3);
            // Each test sets one bit of a pair in the local copy; of these, 0x20, 0x80 and 0x2000
            // are read below to guard get(0), get(1) and get(2). Example: size 2 sets 0x20, 0x4,
            // 0x80, 0x100, 0x1000 and 0x800, so indexes 0 and 1 are read and index 2 is not.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeGreaterThanEquals1) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeEquals0) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeGreaterThanEquals2) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeLessThan2) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeGreaterThanEquals3) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeLessThan3) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }
            // read item.showBtn.size() == 0 ? View.GONE : View.VISIBLE
            fun1Visibility = ((itemShowBtnSizeEquals0) ? (View.GONE) : (View.VISIBLE));
            // read item.showBtn.size() < 2 ? View.GONE : View.VISIBLE
            fun2Visibility = ((itemShowBtnSizeLessThan2) ? (View.GONE) : (View.VISIBLE));
            // read item.showBtn.size() < 3 ? View.GONE : View.VISIBLE
            fun3Visibility = ((itemShowBtnSizeLessThan3) ? (View.GONE) : (View.VISIBLE));
        }
        // Needs a size of at least 1, so get(0) is in range.
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemShowBtn == null) {
                    // read item.showBtn.get(0)
                    itemShowBtnOneJavaLangString = null;
                }
                else {
                    // read item.showBtn.get(0)
                    itemShowBtnOneJavaLangString = itemShowBtn.get(0);
                }
        }
        // Needs a size of at least 3; this read comes before the index 1 read, which is harmless
        // because the reads do not depend on each other.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (itemShowBtn == null) {
                    // read item.showBtn.get(2)
                    itemShowBtnThreeJavaLangString = null;
                }
                else {
                    // read item.showBtn.get(2)
                    itemShowBtnThreeJavaLangString = itemShowBtn.get(2);
                }
        }
        // Needs a size of at least 2, so get(1) is in range.
        if ((dirtyFlags & 0x80L) != 0) {

                if (itemShowBtn == null) {
                    // read item.showBtn.get(1)
                    itemShowBtnTwoJavaLangString = null;
                }
                else {
                    // read item.showBtn.get(1)
                    itemShowBtnTwoJavaLangString = itemShowBtn.get(1);
                }
        }
        // A button whose index lies past the list end gets an empty string. Example: size 2 gives
        // tvFun1 and tvFun2 the first two entries and tvFun3 an empty string, and tvFun3 is also
        // set to View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                fun3Text = itemShowBtnSizeGreaterThanEquals3 ? itemShowBtnThreeJavaLangString : "";
                fun1Text = itemShowBtnSizeGreaterThanEquals1 ? itemShowBtnOneJavaLangString : "";
                fun2Text = itemShowBtnSizeGreaterThanEquals2 ? itemShowBtnTwoJavaLangString : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // payOrderStatus goes to RentBindingAdapter.setOrderStatusImg as an int, 0 for a null
            // item.
            RentBindingAdapter.setOrderStatusImg(this.ivOrderStatus, itemPayOrderStatus);
            TextViewBindingAdapter.setText(this.tvBikeNumber, bikeNumberText);
            TextViewBindingAdapter.setText(this.tvCreateTime, itemCreateTime);
            TextViewBindingAdapter.setText(this.tvFun1, fun1Text);
            // Size 0 hides tvFun1, a size below 2 hides tvFun2, and a size below 3 hides tvFun3.
            this.tvFun1.setVisibility(fun1Visibility);
            TextViewBindingAdapter.setText(this.tvFun2, fun2Text);
            this.tvFun2.setVisibility(fun2Visibility);
            TextViewBindingAdapter.setText(this.tvFun3, fun3Text);
            this.tvFun3.setVisibility(fun3Visibility);
            TextViewBindingAdapter.setText(this.tvOrderStatus, itemPayOrderStatusText);
            TextViewBindingAdapter.setText(this.tvOutletAddress, itemAddress);
            TextViewBindingAdapter.setText(this.tvOutletName, itemOutletName);
            TextViewBindingAdapter.setText(this.tvTotalPrice, itemTotalPrice);
            // The divider takes the first button's visibility, so it is gone exactly when showBtn
            // is empty or missing.
            this.viewLine2.setVisibility(fun1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showBtn.size() == 0 == false
        flag 3 (0x8L): item.showBtn.size() == 0 == true
        flag 4 (0x10L): item.showBtn.size() >= 1 == false
        flag 5 (0x20L): item.showBtn.size() >= 1 == true
        flag 6 (0x40L): item.showBtn.size() >= 2 == false
        flag 7 (0x80L): item.showBtn.size() >= 2 == true
        flag 8 (0x100L): item.showBtn.size() < 2 == false
        flag 9 (0x200L): item.showBtn.size() < 2 == true
        flag 10 (0x400L): item.showBtn.size() < 3 == false
        flag 11 (0x800L): item.showBtn.size() < 3 == true
        flag 12 (0x1000L): item.showBtn.size() >= 3 == false
        flag 13 (0x2000L): item.showBtn.size() >= 3 == true
    flag mapping end*/
}
