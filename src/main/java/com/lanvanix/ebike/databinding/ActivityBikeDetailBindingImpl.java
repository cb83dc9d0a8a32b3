/*
 * Binds a BikeInfoRes to the bike detail views. setData stores the object, marks it dirty and
 * requests a rebind; executeBindings later reads the price, type name and image URL and writes
 * them to tvPrice, tvBikeType and ivTop. Pending work is kept in one long, mDirtyFlags, always
 * accessed under synchronized(this): bit 0x1 means the data changed and 0x2 means a full
 * invalidation. The constructor maps the layout's views into a 13-slot array once, fills the typed
 * fields from it, then invalidates everything so the first pass binds the views.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;

public class ActivityBikeDetailBindingImpl extends ActivityBikeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots of the bindings array; slots 0 to 3 are not listed here and hold
        // the root and the three views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 4);
        sViewsWithIds.put(R.id.clContent, 5);
        sViewsWithIds.put(R.id.tvWellcome, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.rvIntro, 8);
        sViewsWithIds.put(R.id.tvIntroduction, 9);
        sViewsWithIds.put(R.id.clHomeScan, 10);
        sViewsWithIds.put(R.id.tvHomeScan, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBikeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 13 entries indexed by slot, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBikeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Tags on the root and the bound views are cleared after mapping; setRootTag then records
        // this binding on the root.
        this.ivTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBikeType.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending 0x1. Because executeBindings tests
                // the mask 0x3, either bit triggers the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set from another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted here; any other ID returns false and is
        // ignored.
        if (BR.data == variableId) {
            setData((com.lanvanix.ebike.model.bean.BikeInfoRes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanvanix.ebike.model.bean.BikeInfoRes Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 invalidation intact alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data are notified before the rebind request.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable fields are tracked, so changes made inside
        // a BikeInfoRes already set have no effect here; only a new setData call rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock; flags set while binding runs stay in mDirtyFlags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvanix.ebike.model.bean.BikeInfoRes data = mData;
        java.lang.String dataRecommendPrice = null;
        java.lang.String dataBikeTypeName = null;
        java.lang.String dataPriceText = null;
        boolean dataImgUrlIsNull = false;
        java.lang.String dataImgUrlOrEmpty = null;
        java.lang.String dataImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the getters are skipped and all three values stay null, so
                // tvPrice gets "¥ null" from string concatenation. A recommendPrice of "1999"
                // gives "¥ 1999".
                if (data != null) {
                    // read data.recommendPrice
                    dataRecommendPrice = data.getRecommendPrice();
                    // read data.bikeTypeName
                    dataBikeTypeName = data.getBikeTypeName();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }


                // read ("¥ ") + (data.recommendPrice)
                dataPriceText = ("¥ ") + (dataRecommendPrice);
                // read (data.imgUrl) == (null)
                dataImgUrlIsNull = (dataImgUrl) == (null);
            // 0x8 (URL null) and 0x4 (URL present) go only into the local copy, never into
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataImgUrlIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.imgUrl) == (null) ? ("''") : (data.imgUrl)
                dataImgUrlOrEmpty = (dataImgUrlIsNull) ? ("''") : (dataImgUrl);
        }
        // After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the image and both
        // texts are all rebound together.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null imgUrl is replaced by the two-character string of single quotes before
            // reaching setImgSrc.
            com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgSrc(this.ivTop, dataImgUrlOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBikeType, dataBikeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
