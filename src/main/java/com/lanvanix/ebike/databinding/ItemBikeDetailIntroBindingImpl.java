/*
 * Data-binding class for an item layout that shows one IntroRes as a name text and a value text.
 * The constructor finds three views under the root (index 0 is the ConstraintLayout, 1 and 2 are
 * the two text views), clears their tags and calls invalidateAll, which sets the full-rebind bit.
 * setItemData and setVariable set the item bit and ask for a rebind. executeBindings later takes
 * and clears the dirty flags and, if either bit is set, copies the item's name and value into the
 * views. Each method here reads or writes mDirtyFlags only inside synchronized(this).
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.model.bean.IntroRes;

/**
 * Fills the name and value text views from IntroRes.
 */
public class ItemBikeDetailIntroBindingImpl extends ItemBikeDetailIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBikeDetailIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and collects three views into the array that the private
    // constructor reads by index; this layout has no includes and no ID-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemBikeDetailIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The binding tags that mapBindings used to find the views are cleared once the views are
    // held.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    // A bind is scheduled even before any item is set; with no item, both views get null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, so it replaces any pending bit; 0x2 still
        // triggers a full bind because executeBindings tests the mask 0x3.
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
    // itemData is the only variable this binding knows; any other id returns false so the caller
    // can tell the variable was not taken.
    if (BR.itemData == variableId) {
      // A value that is not an IntroRes throws ClassCastException here; null passes through.
      setItemData((IntroRes) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemData(@Nullable IntroRes ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that itemData changed.
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever causes a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setItemData during binding sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IntroRes itemData = mItemData;
    java.lang.String itemDataName = null;
    java.lang.String itemDataValue = null;

    // 0x3 covers the item bit 0x1 and the full-rebind bit 0x2; after only setItemData, dirty is
    // 0x1, 0x1 & 0x3 = 1, so both views update.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves both strings null, which clears both texts.
        if (itemData != null) {
            itemDataName = itemData.getName();
            itemDataValue = itemData.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, itemDataName);
      TextViewBindingAdapter.setText(this.tvValue, itemDataValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): null
    flag mapping end*/
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
