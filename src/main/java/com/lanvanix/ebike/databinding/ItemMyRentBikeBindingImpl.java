/*
 * Binds one rented-bike card from two variables: an item response and a nullable isRent flag. Each
 * setter, and invalidateAll, only records a change as a bit in mDirtyFlags and requests a rebind.
 * The view writes happen later in executeBindings, which reads and clears those bits under the
 * instance lock. Item bits drive the image, corner mark, title, expiry, plate and intro texts. The
 * isRent bits drive only the visibility of tvInstalmentInfo and viewLine.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;

public class ItemMyRentBikeBindingImpl extends ItemMyRentBikeBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings places all nine views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Fills a nine-slot array by binding tag number. Slot 0 is the CardView root, and slots 1 to 8
     * are the child views handed to the superclass below.
     */
    public ItemMyRentBikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyRentBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is observed for field changes. Each
        // slot is cast in the order the superclass constructor declares its views, so reordering
        // either side would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Each tag is cleared after mapBindings has used it to place the view in the array.
        this.ivBike.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeNumber.setTag(null);
        this.tvCornerMark.setTag(null);
        this.tvExpire.setTag(null);
        this.tvInstalmentInfo.setTag(null);
        this.tvIntro.setTag(null);
        this.tvTitle.setTag(null);
        this.viewLine.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts fully dirty, so the first pass writes every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone is enough, because every branch in executeBindings tests a mask (0x5
            // or 0x6) that contains it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item or isRent, so callers can tell the variable is
        // not part of this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanvanix.ebike.model.bean.MyBikeResp) variable);
        }
        else if (BR.isRent == variableId) {
            setIsRent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanvanix.ebike.model.bean.MyBikeResp Item) {
        // The field is assigned before bit 0x1 is set, so any pass that sees the bit also reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Same pattern as setItem, but with bit 0x2, which only the visibility branch reacts to.
     */
    @Override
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
        // Always false, because no observable is registered for this layout, so no field callback
        // can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvanix.ebike.model.bean.MyBikeResp item = mItem;
        java.lang.Boolean isRent = mIsRent;
        java.lang.String itemEndTime = null;
        int lengthIntro = 0;
        java.lang.String stringFormatTitle = null;
        boolean hasIntro = false;
        java.lang.String bikeTypeName = null;
        java.lang.String itemImgUrl = null;
        java.lang.String stringFormatInstalmentInfo = null;
        java.lang.String stringFormatIntro = null;
        java.util.List<com.lanvanix.ebike.model.bean.IntroRes> itemIntro = null;
        java.lang.String itemCornerMarkText = null;
        java.lang.String itemCornerMarkColor = null;
        boolean isRentUnboxed = false;
        int isRentViewVISIBLEViewGONE = 0;
        com.lanvanix.ebike.model.bean.IntroRes intro0Item = null;
        java.lang.String intro0Name = null;
        java.lang.String intro0Value = null;
        java.lang.String intro0NameIntro0Value = null;
        java.lang.String itemBikeNumber = null;

        // Mask 0x5 means the item changed or everything was invalidated. With a null item all
        // reads stay null and lengthIntro stays 0, so hasIntro is false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.intro
                    itemIntro = item.getIntro();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.cornerMarkText
                    itemCornerMarkText = item.getCornerMarkText();
                    // read item.bikeTypeName
                    bikeTypeName = item.getBikeTypeName();
                    // read item.bikeNumber
                    itemBikeNumber = item.getBikeNumber();
                    // read item.cornerMarkColor
                    itemCornerMarkColor = item.getCornerMarkColor();
                }

                // read item.intro != null ? item.intro.size() : 0
                lengthIntro = (itemIntro) != (null) ? itemIntro.size() : 0;
                // read "到期时间：" + item.endTime
                stringFormatTitle = ("到期时间：") + (itemEndTime);
                // read "车牌号：" + item.bikeNumber
                stringFormatInstalmentInfo = ("车牌号：") + (itemBikeNumber);

                // read lengthIntro > 0
                hasIntro = (lengthIntro) > (0);
            // Bits 0x40 and 0x20 exist only in the local copy and record which side of the
            // hasIntro choice to compute. Only 0x40 leads to reading intro[0].
            if((dirtyFlags & 0x5L) != 0) {
                if(hasIntro) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // read isRent, null counts as false
                isRentUnboxed = ViewDataBinding.safeUnbox(isRent);
            // A null isRent unboxes to false. TRUE sets 0x10 and yields VISIBLE; null or FALSE
            // sets 0x8 and yields GONE, which also takes both views out of layout.
            if((dirtyFlags & 0x6L) != 0) {
                if(isRentUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isRent ? View.VISIBLE : View.GONE
                isRentViewVISIBLEViewGONE = ((isRentUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only when hasIntro held, so the list has at least one element when
            // get(0) is called. For a first entry with name "A" and value "B", the intro text
            // becomes "A·B".
            if (itemIntro != null) {
                    // read item.intro[0]
                    intro0Item = itemIntro.get(0);
            }
            if(intro0Item != null) {
                    // read item.intro[0].name
                    intro0Name = intro0Item.getName();
                    // read item.intro[0].value
                    intro0Value = intro0Item.getValue();
            }

                // read item.intro[0].name + "·" + item.intro[0].value
                intro0NameIntro0Value = (intro0Name) + ("·") + (intro0Value);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // read hasIntro ? (item.intro[0].name + "·" + item.intro[0].value) : ""
                stringFormatIntro = ((hasIntro) ? (intro0NameIntro0Value) : (""));
        }

        // Each view is written only under the mask that produced its value. An empty or null intro
        // list gives tvIntro an empty string. The image URL and the corner color string are handed
        // to RentBindingAdapter methods rather than set directly.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgWithCorner(this.ivBike, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeNumber, stringFormatInstalmentInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCornerMark, itemCornerMarkText);
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.cornerBackground(this.tvCornerMark, itemCornerMarkColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, stringFormatTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, stringFormatIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bikeTypeName);
        }
        // Only an isRent change or a full invalidation reaches these two views, so changing item
        // alone keeps their current visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvInstalmentInfo.setVisibility(isRentViewVISIBLEViewGONE);
            this.viewLine.setVisibility(isRentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isRent
        flag 2 (0x4L): null
        flag 3 (0x8L): isRent ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isRent ? View.VISIBLE : View.GONE
        flag 5 (0x20L): hasIntro ? (item.intro[0].name + "·" + item.intro[0].value) : ""
        flag 6 (0x40L): hasIntro ? (item.intro[0].name + "·" + item.intro[0].value) : ""
    flag mapping end*/
}
