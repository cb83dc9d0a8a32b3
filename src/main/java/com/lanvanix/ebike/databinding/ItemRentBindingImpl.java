/*
 * Fills a rental-item row from a BikeInfoRes: the bike image URL, the type name, a text joined
 * from the first intro entry, and price and cycle texts from the first package. setItemData stores
 * the bean, marks it dirty and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under a lock, computes every text and pushes all of them to the views. Extra bits derived
 * from list sizes decide which first elements are read, so get(0) is only called on a non-empty
 * list.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.model.bean.BikeInfoRes;
import com.lanvanix.ebike.model.bean.IntroRes;
import com.lanvanix.ebike.model.bean.PackageResp;
import com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter;

import java.util.List;

public class ItemRentBindingImpl extends ItemRentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots from the root: slot 0 is the root ConstraintLayout and slots 1 to 5 are
        // the image and four text views; there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 5 becomes tvCycle and slot 2 becomes tvTypeName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the mapped views once their slots are assigned.
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCycle.setTag(null);
        this.tvIntro.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTypeName.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 0x2 alone, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 passes every 0x3 check in executeBindings, so
                // all views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemData variable is known; any other id changes nothing and returns false. A
        // value that is not a BikeInfoRes throws ClassCastException at the cast.
        if (BR.itemData == variableId) {
            setItemData((com.lanvanix.ebike.model.bean.BikeInfoRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.lanvanix.ebike.model.bean.BikeInfoRes ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is ORed in so a pending full refresh (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the itemData property are told first, then a rebind is requested.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change is ever handled
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock as the setter means a set during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value below comes from the same bean even if setItemData replaces it
        // meanwhile.
        BikeInfoRes itemData = mItemData;
        java.lang.String itemDataImgUrl = null;
        java.lang.String itemDataBikeTypeName = null;
        List<IntroRes> itemDataIntro = null;
        List<PackageResp> itemDataPackages = null;
        int itemDataIntroSize = 0;
        int itemDataPackagesSize = 0;
        boolean itemDataIntroSizeGreaterThan0 = false;
        boolean itemDataPackagesSizeGreaterThan0 = false;
        IntroRes itemDataIntroOneIntroRes = null;
        java.lang.String itemDataIntroOneName = null;
        java.lang.String itemDataIntroOneValue = null;
        java.lang.String introCompute = null;
        PackageResp itemDataPackagesZeroPackageResp = null;
        java.lang.String itemDataPackagesZeroPackageRespCycleTypeTextString = null;
        int itemDataPackagesZeroPackageRespCycleNumber = 0;
        java.lang.String priceCompute = null;
        java.lang.String cycleCompute = null;
        java.lang.String tvIntroText = null;
        java.lang.String tvPriceText = null;
        java.lang.String tvCycleText = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x2); with a null item
        // the lists count as size 0 and the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemData != null) {
                    // read itemData.imgUrl
                    itemDataImgUrl = itemData.getImgUrl();
                    // read itemData.bikeTypeName
                    itemDataBikeTypeName = itemData.getBikeTypeName();
                    // read itemData.intro
                    itemDataIntro = itemData.getIntro();
                    // read itemData.packages
                    itemDataPackages = itemData.getPackages();
                }

                // read itemData.intro.size()
                itemDataIntroSize = itemDataIntro != null ? itemDataIntro.size() : 0;
                // read itemData.packages.size()
                itemDataPackagesSize = itemDataPackages != null ? itemDataPackages.size() : 0;

                // read itemData.intro.size() > 0
                itemDataIntroSizeGreaterThan0 = (itemDataIntroSize) > (0);
                // read itemData.packages.size() > 0
                itemDataPackagesSizeGreaterThan0 = (itemDataPackagesSize) > (0);
            // Records in the local copy whether intro has entries: 0x8 when it does, 0x4 when not.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIntroSizeGreaterThan0) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x20 and 0x80 follow the same test, so both are set together when packages is
                // non-empty, and they gate the price and cycle reads below.
                if(itemDataPackagesSizeGreaterThan0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
            }
        }
        // Entered only when intro has at least one entry, so get(0) stays in range. Example: a
        // first entry with name A and value B gives A·B.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemDataIntro == null) {
                    // read itemData.intro.get(0)
                    itemDataIntroOneIntroRes = null;
                }
                else {
                    // read itemData.intro.get(0)
                    itemDataIntroOneIntroRes = itemDataIntro.get(0);
                }

                if (itemDataIntroOneIntroRes != null) {
                    // read itemData.intro.get(0).name
                    itemDataIntroOneName = itemDataIntroOneIntroRes.getName();
                    // read itemData.intro.get(0).value
                    itemDataIntroOneValue = itemDataIntroOneIntroRes.getValue();
                }

                // read itemData.intro.get(0).name + "·" + itemData.intro.get(0).value
                introCompute = itemDataIntroOneName + "·" + itemDataIntroOneValue;
        }
        // 0xa0 is 0x20 | 0x80, so the first package is read when either the price or the cycle
        // text is needed.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (itemDataPackages == null) {
                    // read itemData.packages.get(0)
                    itemDataPackagesZeroPackageResp = null;
                }
                else {
                    // read itemData.packages.get(0)
                    itemDataPackagesZeroPackageResp = itemDataPackages.get(0);
                }

                // Example: a cyclePrice of 12 gives "¥ 12".
                if ((dirtyFlags & 0x20L) != 0) {
                    // read "¥ " + itemData.packages.get(0).cyclePrice
                    priceCompute = "¥ " + (itemDataPackagesZeroPackageResp != null ? itemDataPackagesZeroPackageResp.getCyclePrice() : null);
                }

                if ((dirtyFlags & 0x80L) != 0) {
                    if (itemDataPackagesZeroPackageResp != null) {
                        // read itemData.packages.get(0).cycleTypeText
                        itemDataPackagesZeroPackageRespCycleTypeTextString = itemDataPackagesZeroPackageResp.getCycleTypeText();
                        // read itemData.packages.get(0).cycleNumber
                        itemDataPackagesZeroPackageRespCycleNumber = itemDataPackagesZeroPackageResp.getCycleNumber();
                    }

                    // read "/ " + itemData.packages.get(0).cycleNumber + itemData.packages.get(0).cycleTypeText + "起"
                    cycleCompute = "/ " + itemDataPackagesZeroPackageRespCycleNumber + itemDataPackagesZeroPackageRespCycleTypeTextString + "起";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With an empty or missing intro list the joined text was never built, so an empty
                // string is shown instead.
                tvIntroText = itemDataIntroSizeGreaterThan0 ? introCompute : "";
                // Price and cycle texts are both blank when there is no package.
                tvPriceText = itemDataPackagesSizeGreaterThan0 ? priceCompute : "";
                tvCycleText = itemDataPackagesSizeGreaterThan0 ? cycleCompute : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to RentBindingAdapter.setImgSrc; a null item passes a null URL
            // and a null type name.
            RentBindingAdapter.setImgSrc(this.ivImg, itemDataImgUrl);
            TextViewBindingAdapter.setText(this.tvCycle, tvCycleText);
            TextViewBindingAdapter.setText(this.tvIntro, tvIntroText);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            TextViewBindingAdapter.setText(this.tvTypeName, itemDataBikeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): itemData.intro.size() > 0 == false
        flag 3 (0x8L): itemData.intro.size() > 0 == true
        flag 4 (0x10L): itemData.packages.size() > 0 == false
        flag 5 (0x20L): itemData.packages.size() > 0 == true
        flag 6 (0x40L): itemData.packages.size() > 0 == false
        flag 7 (0x80L): itemData.packages.size() > 0 == true
    flag mapping end*/
}
