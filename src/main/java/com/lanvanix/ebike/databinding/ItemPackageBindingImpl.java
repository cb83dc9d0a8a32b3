/*
 * Binds one package option card and keeps its background in step with the item's observable
 * isSelected field. setItem sets bit 0x2, a change reported by the registered isSelected field
 * sets 0x1, and invalidateAll sets 0x4. executeBindings rereads the texts only for 0x2 or 0x4, but
 * recomputes the background for any of the three bits. The field listener is attached again on
 * every pass, so replacing the item moves observation to the new item's field.
 */
package com.lanvanix.ebike.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.PackageResp;

public class ItemPackageBindingImpl extends ItemPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all four come from binding tags.
        sViewsWithIds = null;
    }

    public ItemPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for item.isSelected. bindings[0] is the
        // ConstraintLayout root itself, which also serves as clPackage.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.clPackage.setTag(null);
        this.tvCycleType.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside both the 0x6 text mask and the 0x7 background mask.
            mDirtyFlags = 0x4L;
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
        // Only item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.lanvanix.ebike.model.bean.PackageResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PackageResp Item) {
        // The item is stored before bit 0x2 is set, so the next pass reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so the cast matches what updateRegistration
        // stored there.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(ObservableField<Boolean> ItemIsSelected, int fieldId) {
        // Only a whole-object change marks the field dirty, which is the id ObservableField
        // reports when set. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsSelected = null;
        boolean itemIsSelectedGet = false;
        android.graphics.drawable.Drawable itemIsSelectedBgPackageSelectedBgPackageUnselected = null;
        java.lang.String itemPackageName = null;
        com.lanvanix.ebike.model.bean.PackageResp item = mItem;
        java.lang.String itemCyclePrice = null;
        java.lang.String itemCycleTypeText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Texts are read only when the item itself changed or everything was invalidated. An
            // isSelected-only change (0x1) skips them, and the 0x6 check below leaves those views
            // untouched.
            if (((dirtyFlags & 0x6L) != 0) && (item != null)) {
                    // read item.cyclePrice
                    itemCyclePrice = item.getCyclePrice();
                    // read item.packageName
                    itemPackageName = item.getPackageName();
                    // read item.cycleTypeText
                    itemCycleTypeText = item.getCycleTypeText();
            }

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Registering on each pass replaces the listener from the previous item's field. A
                // null item or null field removes the registration.
                updateRegistration(0, itemIsSelected);

                // read item.isSelected.get(), null counts as false
                itemIsSelectedGet = ViewDataBinding.safeUnbox(itemIsSelected != null ? itemIsSelected.get() : null);
            // A null field or a null value unboxes to false. For example, get() returning null
            // picks the unselected drawable.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.isSelected.get() ? @mipmap/bg_package_selected : @mipmap/bg_package_unselected
                itemIsSelectedBgPackageSelectedBgPackageUnselected = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),
                        itemIsSelectedGet ? R.mipmap.bg_package_selected : R.mipmap.bg_package_unselected);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The background is reapplied for any of the three bits, including a selection change
            // alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clPackage, itemIsSelectedBgPackageSelectedBgPackageUnselected);
        }
        // Covers a new item or full invalidation only, so a selection toggle does not rewrite the
        // three texts.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycleType, itemCycleTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, itemPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemCyclePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isSelected.get() ? @mipmap/bg_package_selected : @mipmap/bg_package_unselected
        flag 4 (0x10L): item.isSelected.get() ? @mipmap/bg_package_selected : @mipmap/bg_package_unselected
    flag mapping end*/
}
