/*
 * Binds one outlet record (OutletRes) onto a ConstraintLayout row that holds an image and five
 * text views. setItemData stores the record, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 to force a full refresh. When the framework later runs
 * executeBindings, it snapshots and clears the dirty bits under the lock, reads the record's
 * fields, builds the labelled strings and pushes them into the views. Both bits lead to the same
 * full update, because every view depends on the single variable.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.model.bean.OutletRes;

public class ItemHomeOutletBindingImpl extends ItemHomeOutletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeOutletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 7 views indexed by their
        // binding tags; no included layouts or id-only views are mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeOutletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map onto the base constructor's view order: 3 image, 2 address, 6 distance,
        // 1 name, 4 business hours, 5 phone; slot 0 is the root layout, which is kept locally. The
        // 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvName.setTag(null);
        this.tvbusinessHours.setTag(null);
        this.tvphone.setTag(null);
        // setRootTag links the root view back to this binding, so a later bind on the same view
        // can find it.
        setRootTag(root);
        // Schedules the first executeBindings even if setItemData is never called; in that case
        // the null-item defaults are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 bit is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including the all-ones initial value, means executeBindings still has
        // work to do.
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
        // Only BR.itemData is recognised, and any other id returns false; the cast throws
        // ClassCastException when the value is not an OutletRes.
        if (BR.itemData == variableId) {
            setItemData((OutletRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable OutletRes ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags; the
            // requestRebind that follows schedules a pass that sees this bit.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's itemData property react before the views are refreshed.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setItemData calls that arrive during this pass
            // raise fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataDistance = 0;
        java.lang.String itemDataPhone = null;
        java.lang.String itemDataOutletImg = null;
        java.lang.String tvphoneAndroidStringVarTvphone = null;
        java.lang.String itemDataOutletName = null;
        java.lang.String stringVarTvbusinessHoursItemDataBusinessHours = null;
        java.lang.String stringVarTvDistanceItemDataDistance = null;
        java.lang.String itemDataBusinessHours = null;
        OutletRes itemData = mItemData;
        java.lang.String itemDataAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, every field keeps its default: distance 0 and strings null.
                if (itemData != null) {
                    // read itemData.distance
                    itemDataDistance = itemData.getDistance();
                    // read itemData.phone
                    itemDataPhone = itemData.getPhone();
                    // read itemData.outletImg
                    itemDataOutletImg = itemData.getOutletImg();
                    // read itemData.outletName
                    itemDataOutletName = itemData.getOutletName();
                    // read itemData.businessHours
                    itemDataBusinessHours = itemData.getBusinessHours();
                    // read itemData.address
                    itemDataAddress = itemData.getAddress();
                }


                // Example: distance 350 and phone "123" give "350米" and "联系电话 123"; a null field
                // is rendered by Java concatenation as the text null.
                stringVarTvDistanceItemDataDistance = itemDataDistance + "米";
                tvphoneAndroidStringVarTvphone = "联系电话 " + itemDataPhone;
                stringVarTvbusinessHoursItemDataBusinessHours = "营业时间 " + itemDataBusinessHours;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL, possibly null, is handed to the app's RentBindingAdapter.setImgSrc;
            // every other view receives plain text.
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgSrc(this.ivImg, itemDataOutletImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, stringVarTvDistanceItemDataDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvbusinessHours, stringVarTvbusinessHoursItemDataBusinessHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvphone, tvphoneAndroidStringVarTvphone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
