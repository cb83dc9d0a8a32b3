/*
 * Concrete binding for fragment_create_order that turns the data and isRent variables into view
 * content. The constructor maps the inflated tree into a 24-slot array, hands the views to the
 * parent class and starts with everything marked dirty. Setters set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * refreshes only the views whose inputs changed: the top image, bike type and price from data, and
 * the package label from isRent. A full invalidation sets its own bit, which both groups treat as
 * changed.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;
import com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter;

public class FragmentCreateOrderBindingImpl extends FragmentCreateOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 to 4 are absent:
        // slot 0 is the root, and slots 1 to 4 hold ivTop, tvPrice, tvBikeType and tvPackage, the
        // views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 5);
        sViewsWithIds.put(R.id.clContent, 6);
        sViewsWithIds.put(R.id.tvWellcome, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.rvIntro, 9);
        sViewsWithIds.put(R.id.clPackages, 10);
        sViewsWithIds.put(R.id.rvPackages, 11);
        sViewsWithIds.put(R.id.tvIntroduction, 12);
        sViewsWithIds.put(R.id.clBottom, 13);
        sViewsWithIds.put(R.id.tvOnline, 14);
        sViewsWithIds.put(R.id.tvTotalPrice, 15);
        sViewsWithIds.put(R.id.viewDetail, 16);
        sViewsWithIds.put(R.id.tvDetail, 17);
        sViewsWithIds.put(R.id.ivDetail, 18);
        sViewsWithIds.put(R.id.clSubmit, 19);
        sViewsWithIds.put(R.id.tvSubmit1, 20);
        sViewsWithIds.put(R.id.tvSubmit2, 21);
        sViewsWithIds.put(R.id.ivBack, 22);
        sViewsWithIds.put(R.id.networkLayout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, the root plus the 23 views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // index below must match the slot that view was mapped into.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.lanvanix.ebike.widget.network.NetworkLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            );
        // After mapping, the tags on the root and the four expression-bound views are reset to
        // null. setRootTag then links the root back to this binding.
        this.ivTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeType.setTag(null);
        this.tvPackage.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // only the full-invalidation bit, so the first pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone makes both the 0x5 and the 0x6 checks in
                // executeBindings succeed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than data and isRent returns false so the caller can tell the variable was
        // not set.
        if (BR.data == variableId) {
            setData((com.lanvanix.ebike.model.bean.ScanBikeResp) variable);
        }
        else if (BR.isRent == variableId) {
            setIsRent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 and notifies observers of BR.data. The views change only on
     * the executeBindings pass that requestRebind schedules.
     */
    public void setData(@Nullable com.lanvanix.ebike.model.bean.ScanBikeResp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Same pattern as setData but with bit 0x2. Only tvPackage depends on this value.
     */
    public void setIsRent(@Nullable java.lang.Boolean IsRent) {
        this.mIsRent = IsRent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step. A setter that runs during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvanix.ebike.model.bean.ScanBikeResp data = mData;
        java.lang.String dataPriceText = null;
        java.lang.String dataRecommendPrice = null;
        java.lang.String dataBikeTypeName = null;
        java.lang.String dataImgUrl = null;
        java.lang.Boolean isRent = mIsRent;
        java.lang.String isRentText = null;
        boolean dataImgUrlIsNull = false;
        java.lang.String dataImgUrlOrEmpty = null;

        // Bit 0x1 (data) or 0x4 (full invalidation) selects the data-dependent views. With data
        // null, the three getters are skipped, so the name and image url stay null.
        long dirtyFlagsAnd5 = dirtyFlags & 0x5L;
        if (dirtyFlagsAnd5 != 0) {
            if (data != null) {
                dataBikeTypeName = data.getBikeTypeName();
                dataRecommendPrice = data.getRecommendPrice();
                dataImgUrl = data.getImgUrl();
            }
            // Prefixes the recommended price with a yen sign and a space, so "12.00" becomes "¥
            // 12.00".
            dataPriceText = "\u00a5 "+dataRecommendPrice;

            dataImgUrlIsNull = (dataImgUrl) == null;
            if (dirtyFlagsAnd5 != 0) {
                if (dataImgUrlIsNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

        }

        // Bit 0x2 (isRent) or 0x4 (full invalidation) selects the package label.
        long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
        if (dirtyFlagsAnd6 != 0) {
            boolean isRentUnboxed = false;

                // safeUnbox maps a null Boolean to false, so an unset isRent shows the second
                // label.
                isRentUnboxed = ViewDataBinding.safeUnbox(isRent);

            if (dirtyFlagsAnd6 != 0) {
                if (isRentUnboxed) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


            // Picks one of two fixed labels for tvPackage: the first when isRent is true, the
            // second otherwise.
            isRentText = isRentUnboxed?"租期计算":"分期计算";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a missing image url is passed on as a literal pair of single quotes
            dataImgUrlOrEmpty = dataImgUrlIsNull ? "''" : dataImgUrl;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are written in one group per dirty check, so a change to isRent alone leaves
            // the image, bike type and price untouched.
            RentBindingAdapter.setImgSrc(this.ivTop, dataImgUrlOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeType, dataBikeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackage, isRentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isRent
        flag 2 (0x4L): null
    flag mapping end*/
}
