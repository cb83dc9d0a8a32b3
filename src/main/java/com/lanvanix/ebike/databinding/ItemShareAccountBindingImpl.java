/*
 * Binds a ShareAccountResp to one list row, putting its avatar into ivAccount and its mobile
 * number into tvAccountName. The constructor finds the views once through mapBindings and marks
 * everything dirty. setItemData and invalidateAll set bits in mDirtyFlags under the instance lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads the current item,
 * and pushes both values to the views when either bit is set.
 */
package com.lanvanix.ebike.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvanix.ebike.BR;
import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.ShareAccountResp;
import com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter;

public class ItemShareAccountBindingImpl extends ItemShareAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 (root, ivAccount,
        // tvAccountName) are found another way, so mapBindings is asked for 6 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.tvAccount, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemShareAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShareAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to react to
        // and always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.ivAccount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountName.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass writes the views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in. The 0x3 mask in executeBindings still
                // matches, so the row binds as if itemData had changed.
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
        // itemData is the only variable handled. Any other id returns false and sets nothing.
        if (BR.itemData == variableId) {
            setItemData((ShareAccountResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable ShareAccountResp ItemData) {
        // The field is written outside the lock. Only the dirty bit is set under it.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A setItemData arriving while views are
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareAccountResp itemData = mItemData;

        String mobile = null;
        String userAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null item, mobile and userAvatar stay null and are still applied
                    // below, so the text is set to null instead of keeping an earlier row's value.
                    if (itemData != null) {
                        mobile = itemData.getMobile();
                        userAvatar = itemData.getUserAvatar();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                RentBindingAdapter.setImgSrc(this.ivAccount, userAvatar);
                TextViewBindingAdapter.setText(this.tvAccountName, mobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
