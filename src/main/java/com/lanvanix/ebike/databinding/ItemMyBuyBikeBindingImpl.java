/*
 * Renders a MyBikeResp onto a CardView bike row: image, bike-number label, corner badge text and
 * colour, title, and a one-line intro summary. setItem sets dirty bit 0x1 and requests a rebind,
 * invalidateAll sets 0x2, and executeBindings acts when either bit in 0x3 is set. The intro
 * summary depends on whether the intro list has entries, tracked through derived local bits: 0x8
 * for a non-empty list and 0x4 for an empty or null one. Only the 0x8 branch reads the first
 * entry.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.model.bean.IntroRes;
import com.lanvanix.ebike.model.bean.MyBikeResp;

import java.util.List;

public class ItemMyBuyBikeBindingImpl extends ItemMyBuyBikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMyBuyBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 views: slot 0 is the CardView root, and slots 1 to 5 are the image and text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyBuyBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base constructor: 2 image, 4 bike number, 1 corner mark, 5 intro, 3
        // title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBike.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeNumber.setTag(null);
        this.tvCornerMark.setTag(null);
        this.tvIntro.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still passes the 0x3 test, so every
                // view is redrawn.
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
        // Only BR.item is recognised and other ids return false; the cast throws if the value is
        // not a MyBikeResp.
        if (BR.item == variableId) {
            setItem((MyBikeResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyBikeResp Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses, before requestRebind schedules the
            // pass that consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits raised during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCornerMarkColor = null;
        java.lang.String itemBikeTypeName = null;
        java.lang.String tvBikeNumberAndroidStringVarTvBikeNumberBikeNumber = null;
        IntroRes introGet0 = null;
        List<IntroRes> itemIntro = null;
        MyBikeResp item = mItem;
        java.lang.String itemCornerMarkText = null;
        java.lang.String stringVarTvIntroItemIntro0NameString0 = null;
        java.lang.String introName = null;
        java.lang.String stringVarTvIntroItemIntro0NameString0ItemIntro0Value = null;
        java.lang.String introValue = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemBikeNumber = null;
        java.lang.String tvIntroJavaLangStringEmpty = null;
        boolean introSizeInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the intro list and all strings null.
                if (item != null) {
                    // read item.intro
                    itemIntro = item.getIntro();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.cornerMarkText
                    itemCornerMarkText = item.getCornerMarkText();
                    // read item.bikeTypeName
                    itemBikeTypeName = item.getBikeTypeName();
                    // read item.bikeNumber
                    itemBikeNumber = item.getBikeNumber();
                    // read item.cornerMarkColor
                    itemCornerMarkColor = item.getCornerMarkColor();
                }
                // read item.intro.size()
                int itemIntroSize = 0;
                // A null intro list counts as size 0, so the get(0) below is never reached for it.
                if(itemIntro != null) {
                    itemIntroSize = itemIntro.size();
                }


                // Example: bike number "12345" gives "车牌号：12345".
                tvBikeNumberAndroidStringVarTvBikeNumberBikeNumber = "车牌号：" + itemBikeNumber;

                // read (item.intro.size()) > (0)
                introSizeInt0 = (itemIntroSize) > (0);
                // The derived bit records which branch of the intro conditional needs building; it
                // lives only in the local copy.
                if(introSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }

        // Reached only after size() was found above zero in this same pass, so get(0) stays in
        // range.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemIntro != null) {
                    // read item.intro.get(0)
                    introGet0 = itemIntro.get(0);
                }

                // A null first entry leaves name and value null. Example: name "Range" and value
                // "60km" build "Range·60km".
                if (introGet0 != null) {
                    // read item.intro.get(0).name
                    introName = introGet0.getName();
                    // read item.intro.get(0).value
                    introValue = introGet0.getValue();
                }


                // read (item.intro.get(0).name) + ("·")
                stringVarTvIntroItemIntro0NameString0 = introName + ("·");
                // read ((item.intro.get(0).name) + ("·")) + (item.intro.get(0).value)
                stringVarTvIntroItemIntro0NameString0ItemIntro0Value = (stringVarTvIntroItemIntro0NameString0) + (introValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and badge colour are handed, raw and possibly null, to the app's
            // RentBindingAdapter methods.
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgWithCorner(this.ivBike, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeNumber, tvBikeNumberAndroidStringVarTvBikeNumberBikeNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCornerMark, itemCornerMarkText);
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.cornerBackground(this.tvCornerMark, itemCornerMarkColor);
            // read item.intro.size() > 0 ? item.intro.get(0).name + "·" + item.intro.get(0).value : ""
            tvIntroJavaLangStringEmpty = ((introSizeInt0) ? (stringVarTvIntroItemIntro0NameString0ItemIntro0Value) : ("") );
            // An empty or null intro list puts an empty string here rather than null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, tvIntroJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBikeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.intro.size() > 0 is false
        flag 3 (0x8L): item.intro.size() > 0 is true
    flag mapping end*/
}
