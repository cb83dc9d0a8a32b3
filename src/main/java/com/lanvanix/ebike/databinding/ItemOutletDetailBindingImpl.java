/*
 * Fills an outlet-detail card from one bike info response: image, type name, the first intro entry
 * as name·value, and the first package's price and cycle as two separate texts. Only itemData is
 * bound, so 0x1 means a new item and 0x2 means full invalidation. executeBindings adds local
 * branch bits that decide which intro and package strings to build. Empty or missing intro and
 * package lists produce empty strings instead of reading element 0.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;

public class ItemOutletDetailBindingImpl extends ItemOutletDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvGo has an id but no binding expression, so it is located by id and put in slot 6. For
        // that reason the constructor does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGo, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5, and tvGo at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOutletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because BikeInfoRes is not observed. The slot casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCycle.setTag(null);
        this.tvIntro.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is covered by the 0x3 mask that guards every computation and every write, so all
            // views are refreshed.
            mDirtyFlags = 0x2L;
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
        // Any id other than itemData returns false and leaves this binding unchanged.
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
        // The field is stored before bit 0x1 is set, so the next pass reads this value.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered through updateRegistration in this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps changes made during this pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvanix.ebike.model.bean.BikeInfoRes itemData = mItemData;
        java.lang.String itemDataImgUrl = null;
        java.lang.String itemDataBikeTypeName = null;
        java.util.List<com.lanvanix.ebike.model.bean.IntroRes> itemDataIntro = null;
        java.util.List<com.lanvanix.ebike.model.bean.PackageResp> itemDataPackages = null;
        boolean isItemDataIntroSizeGt0 = false;
        java.lang.String intro0NameIntro0Value = null;
        int lengthItemDataIntro = 0;
        com.lanvanix.ebike.model.bean.IntroRes introRess0 = null;
        boolean isItemDataPackagesSizeGt0 = false;
        int lengthItemDataPackages = 0;
        com.lanvanix.ebike.model.bean.PackageResp packageRess0 = null;
        java.lang.String introRess0Name = null;
        java.lang.String introRess0Value = null;
        java.lang.String introRess0NameValue = null;
        java.lang.String packages0CycleTypeText = null;
        int packageRess0CycleNumber = 0;
        java.lang.String stringFormatCyclePricePackages0CyclePrice = null;
        java.lang.String stringFormatCycleNumberPackageRess0CycleNumberPackageRess0CycleTypeText = null;
        java.lang.String isItemDataPackagesSizeGt0StringFormatCyclePrice = null;
        java.lang.String isItemDataPackagesSizeGt0StringFormatCycle = null;

        // With a null itemData every getter is skipped and both list lengths are 0. The three
        // intro and package texts then become empty strings, while the image and type name receive
        // null.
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

                // read itemData.intro != null ? itemData.intro.size() : 0
                lengthItemDataIntro = (itemDataIntro) != (null) ? itemDataIntro.size() : 0;
                // read itemData.packages != null ? itemData.packages.size() : 0
                lengthItemDataPackages = (itemDataPackages) != (null) ? itemDataPackages.size() : 0;

                // read (itemData.intro != null ? itemData.intro.size() : 0) > 0
                isItemDataIntroSizeGt0 = (lengthItemDataIntro) > (0);
                // read (itemData.packages != null ? itemData.packages.size() : 0) > 0
                isItemDataPackagesSizeGt0 = (lengthItemDataPackages) > (0);
            // Local bit 0x8 means intro has entries and 0x4 means it has none. For example, an
            // intro list of size 2 sets 0x8, so intro[0] is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(isItemDataIntroSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A non-empty packages list sets both 0x20 (price) and 0x80 (cycle); an empty or null
            // one sets 0x10 and 0x40. The two package strings are therefore always built together
            // or skipped together.
            if((dirtyFlags & 0x3L) != 0) {
                if(isItemDataPackagesSizeGt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only when intro has at least one entry. A null first entry leaves both name
            // and value null.
            if (itemDataIntro != null) {
                    // read itemData.intro[0]
                    introRess0 = itemDataIntro.get(0);
            }
            if(introRess0 != null) {
                    // read itemData.intro[0].name
                    introRess0Name = introRess0.getName();
                    // read itemData.intro[0].value
                    introRess0Value = introRess0.getValue();
            }

                // read itemData.intro[0].name + "·" + itemData.intro[0].value
                introRess0NameValue = (introRess0Name) + ("·") + (introRess0Value);
        }
        // 0xa0 is 0x20 or 0x80, so packages[0] is fetched once and shared by both strings.
        if ((dirtyFlags & 0xa0L) != 0) {

            if (itemDataPackages != null) {
                    // read itemData.packages[0]
                    packageRess0 = itemDataPackages.get(0);
            }
            // For example, a cyclePrice of "99" gives "¥ 99".
            if ((dirtyFlags & 0x20L) != 0) {
                    // read "¥ " + itemData.packages[0].cyclePrice
                    stringFormatCyclePricePackages0CyclePrice =
                        ("¥ ") + (packageRess0 != null ? packageRess0.getCyclePrice() : null);
            }
            // If packages[0] itself is null, cycleNumber stays 0 and the type text stays null.
            // With cycleNumber 3 the text starts "/ 3", followed by the cycle type text and the
            // fixed suffix.
            if ((dirtyFlags & 0x80L) != 0) {
                if(packageRess0 != null) {
                        // read itemData.packages[0].cycleTypeText
                        packages0CycleTypeText = packageRess0.getCycleTypeText();
                        // read itemData.packages[0].cycleNumber
                        packageRess0CycleNumber = packageRess0.getCycleNumber();
                }
                // read "/ " + cycleNumber + cycleTypeText + "起"
                stringFormatCycleNumberPackageRess0CycleNumberPackageRess0CycleTypeText =
                    ("/ ") + (packageRess0CycleNumber) + (packages0CycleTypeText) + ("起");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read isItemDataIntroSizeGt0 ? (intro0Name + "·" + intro0Value) : ""
                intro0NameIntro0Value = ((isItemDataIntroSizeGt0) ? (introRess0NameValue) : (""));
                // read isItemDataPackagesSizeGt0 ? ("¥ " + packages0CyclePrice) : ""
                isItemDataPackagesSizeGt0StringFormatCyclePrice = ((isItemDataPackagesSizeGt0) ? (stringFormatCyclePricePackages0CyclePrice) : (""));
                // read isItemDataPackagesSizeGt0 ? ("/ " + cycleNumber + cycleTypeText + "起") : ""
                isItemDataPackagesSizeGt0StringFormatCycle = ((isItemDataPackagesSizeGt0) ? (stringFormatCycleNumberPackageRess0CycleNumberPackageRess0CycleTypeText) : (""));
        }

        // The writes use the ternary results, so a list that becomes empty sets tvIntro, tvPrice
        // and tvCycle to empty strings rather than leaving the old text.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgSrc(this.ivImg, itemDataImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycle, isItemDataPackagesSizeGt0StringFormatCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, intro0NameIntro0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, isItemDataPackagesSizeGt0StringFormatCyclePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, itemDataBikeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): isItemDataIntroSizeGt0 ? (intro0Name + "·" + intro0Value) : ""
        flag 3 (0x8L): isItemDataIntroSizeGt0 ? (intro0Name + "·" + intro0Value) : ""
        flag 4 (0x10L): isItemDataPackagesSizeGt0 ? ("¥ " + packages0CyclePrice) : ""
        flag 5 (0x20L): isItemDataPackagesSizeGt0 ? ("¥ " + packages0CyclePrice) : ""
        flag 6 (0x40L): isItemDataPackagesSizeGt0 ? ("/ " + cycleNumber + cycleTypeText + "起") : ""
        flag 7 (0x80L): isItemDataPackagesSizeGt0 ? ("/ " + cycleNumber + cycleTypeText + "起") : ""
    flag mapping end*/
}
