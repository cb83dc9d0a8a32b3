/*
 * Fills the item_bike_number views from a MyBikeResp, with each text view showing a fixed label
 * prefix followed by the bike number or the outlet name. setItemData and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step and rewrites both texts when either bit was set. The image view is
 * only referenced here and never written.
 */
package com.lanvanix.ebike.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.MyBikeResp;

public class ItemBikeNumberBindingImpl extends ItemBikeNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * ivNumber has no bound expression, so it is found by its id and stored in slot 3 of the
   * bindings array, after the three tagged slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNumber, 3);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * mapBindings fills 4 slots: 0 is the CardView root, 1 and 2 are the two text views, and 3 is
   * the id-mapped image.
   */
  public ItemBikeNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * A local field count of 0 means no observable objects are watched, which is why onFieldChange
   * has no cases.
   */
  private ItemBikeNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Tags are reset only on the views that receive values in executeBindings; ivNumber is left as
    // it is.
    this.mboundView0.setTag(null);
    this.tvBikeNumber.setTag(null);
    this.tvOutletName.setTag(null);
    setRootTag(root);
    // Setting flag 0x2 makes the first pass fill both texts even though no item has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2; executeBindings
        // treats both the same because it tests the combined mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than itemData returns false so the caller can try another binding.
    if (BR.itemData == variableId) {
      setItemData((com.lanvanix.ebike.model.bean.MyBikeResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemData(@Nullable MyBikeResp ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Flag 0x1 marks the item as changed; requestRebind then schedules executeBindings to apply
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setItemData during this pass sets a
    // fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanvanix.ebike.model.bean.MyBikeResp itemData = mItemData;
    java.lang.String bikeNumberText = null;
    java.lang.String outletNameText = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // When itemData is null both values stay null and Java concatenation appends the
                // word null after each prefix; with bikeNumber "A12" the first view shows the
                // prefix followed by A12.
                if (itemData != null) {
                    // read itemData.bikeNumber
                    bikeNumberText = itemData.getBikeNumber();
                    // read itemData.outletName
                    outletNameText = itemData.getOutletName();
                }


                // read ("车牌号：") + (bikeNumberText)
                bikeNumberText = ("车牌号：") + (bikeNumberText);
                // read ("网点名车：") + (outletNameText)
                outletNameText = ("网点名车：") + (outletNameText);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvBikeNumber, bikeNumberText);
      TextViewBindingAdapter.setText(this.tvOutletName, outletNameText);
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction; the mapping
   * below names the two bits in use.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): null
    flag mapping end*/
}
