/*
 * Renders one OrderListResp into the item_buy_order row. RentBindingAdapter sets the bike image
 * and the status icon, while the text views get plain fields, a bike-number line with a fixed
 * prefix, and up to three action labels from the order's showBtn list. setItem and invalidateAll
 * set change bits in mDirtyFlags under the lock and request a rebind. executeBindings snapshots
 * and clears those bits, derives every value from mItem, and writes all views when 0x1 or 0x2 was
 * set. Bits above 0x3 live only in the local copy during one pass and record which side of each
 * showBtn size test was taken.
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
import com.lanvanix.ebike.model.bean.OrderListResp;

public class ItemBuyOrderBindingImpl extends ItemBuyOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * tvOrderDetail, viewLine and tvCountDown have no bound expression, so they are looked up by id
   * into slots 14 to 16, after the tagged slots 0 to 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOrderDetail, 14);
    sViewsWithIds.put(R.id.viewLine, 15);
    sViewsWithIds.put(R.id.tvCountDown, 16);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * 17 is the 14 tagged slots plus the 3 id-mapped ones; the private constructor then casts each
   * slot to the view type the superclass expects.
   */
  public ItemBuyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemBuyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers do not follow field order; for example ivBike is slot 3 and ivOrderStatus is
    // slot 1, so both sides must change together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[10]
        );
    // Tags are reset only on views that receive values in executeBindings; the three id-mapped
    // views are left as they are.
    this.ivBike.setTag(null);
    this.ivOrderStatus.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBikeNumber.setTag(null);
    this.tvBikeTypeName.setTag(null);
    this.tvCreateTime.setTag(null);
    this.tvFun1.setTag(null);
    this.tvFun2.setTag(null);
    this.tvFun3.setTag(null);
    this.tvOrderStatus.setTag(null);
    this.tvPaymentMethodText.setTag(null);
    this.tvReturnBikeStatus.setTag(null);
    this.tvTotalPrice.setTag(null);
    this.viewLine2.setTag(null);
    setRootTag(root);
    // Flag 0x2 makes the first pass populate every view even before setItem is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any pending 0x1 with 0x2, which executeBindings handles the same way
        // through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than item are reported as not handled.
    if (BR.item == variableId) {
      setItem((com.lanvanix.ebike.model.bean.OrderListResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable OrderListResp Item) {
    this.mItem = Item;
    synchronized(this) {
      // Flag 0x1 marks the item as changed; notifyPropertyChanged and requestRebind then inform
      // observers and schedule executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so this has no cases
    // and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together lets a setItem during this pass set a new bit and
      // cause another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanvanix.ebike.model.bean.OrderListResp item = mItem;
    // These defaults apply when item is null: status 0, null strings, and a showBtn size of 0.
    int itemPayOrderStatus = 0;
    java.lang.String itemReturnBikeStatusText = null;
    java.lang.String itemPayOrderStatusText = null;
    java.lang.String itemImgUrl = null;
    java.util.List<java.lang.String> itemShowBtn = null;
    java.lang.String itemTotalPrice = null;
    java.lang.String javaLangStringBikeNumberItemBikeNumber = null;
    java.lang.String itemPaymentMethodText = null;
    java.lang.String itemCreateTime = null;
    java.lang.String itemBikeTypeName = null;
    int itemShowBtnSize = 0;
    boolean itemShowBtnSizeAtLeastOne = false;
    boolean itemShowBtnSizeZero = false;
    boolean itemShowBtnSizeAtLeastTwo = false;
    boolean itemShowBtnSizeLessTwo = false;
    boolean itemShowBtnSizeAtLeastThree = false;
    boolean itemShowBtnSizeLessThree = false;
    int itemShowBtnSizeZeroGONEVISIBLE = 0;
    int itemShowBtnSizeLessTwoGONEVISIBLE = 0;
    int itemShowBtnSizeLessThreeGONEVISIBLE = 0;
    java.lang.String itemShowBtnGet0 = null;
    java.lang.String itemShowBtnGet1 = null;
    java.lang.String itemShowBtnGet2 = null;
    java.lang.String tvFun1Text = null;
    java.lang.String tvFun2Text = null;
    java.lang.String tvFun3Text = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // When item is null every read is skipped, so each text view receives null except
                // tvBikeNumber, which gets the prefix followed by the word null from Java
                // concatenation.
                if (item != null) {
                    // read item.payOrderStatus
                    itemPayOrderStatus = item.getPayOrderStatus();
                    // read item.returnBikeStatusText
                    itemReturnBikeStatusText = item.getReturnBikeStatusText();
                    // read item.payOrderStatusText
                    itemPayOrderStatusText = item.getPayOrderStatusText();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.showBtn
                    itemShowBtn = item.getShowBtn();
                    // read item.totalPrice
                    itemTotalPrice = item.getTotalPrice();
                    // read item.bikeNumber
                    javaLangStringBikeNumberItemBikeNumber = item.getBikeNumber();
                    // read item.paymentMethodText
                    itemPaymentMethodText = item.getPaymentMethodText();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.bikeTypeName
                    itemBikeTypeName = item.getBikeTypeName();
                }
                // A null item and a null showBtn both leave the size at 0, so the action labels
                // are treated as for an empty list.
                if (itemShowBtn != null) {
                    // read item.showBtn.size()
                    itemShowBtnSize = itemShowBtn.size();
                }


                // read ("车牌号：") + (item.bikeNumber)
                javaLangStringBikeNumberItemBikeNumber = ("车牌号：") + (javaLangStringBikeNumberItemBikeNumber);


                // read itemShowBtnSize >= 1
                itemShowBtnSizeAtLeastOne = (itemShowBtnSize) >= (1);
                // read itemShowBtnSize == 0
                itemShowBtnSizeZero = (itemShowBtnSize) == (0);
                // read itemShowBtnSize >= 2
                itemShowBtnSizeAtLeastTwo = (itemShowBtnSize) >= (2);
                // read itemShowBtnSize < 2
                itemShowBtnSizeLessTwo = (itemShowBtnSize) < (2);
                // read itemShowBtnSize >= 3
                itemShowBtnSizeAtLeastThree = (itemShowBtnSize) >= (3);
                // read itemShowBtnSize < 3
                itemShowBtnSizeLessThree = (itemShowBtnSize) < (3);
        // Each block records one size test in a local bit: 0x20 or 0x10 for size at least 1, 0x8
        // or 0x4 for size 0, 0x80 or 0x40 for at least 2, 0x200 or 0x100 for below 2, 0x2000 or
        // 0x1000 for at least 3, and 0x800 or 0x400 for below 3.
        if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeAtLeastOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeAtLeastTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeLessTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeAtLeastThree) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBtnSizeLessThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
                // read itemShowBtnSizeZero ? View.GONE : View.VISIBLE
                itemShowBtnSizeZeroGONEVISIBLE = ((itemShowBtnSizeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemShowBtnSizeLessTwo ? View.GONE : View.VISIBLE
                itemShowBtnSizeLessTwoGONEVISIBLE = ((itemShowBtnSizeLessTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemShowBtnSizeLessThree ? View.GONE : View.VISIBLE
                itemShowBtnSizeLessThreeGONEVISIBLE = ((itemShowBtnSizeLessThree) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
        // Element 0 is read only when bit 0x20 was set, meaning size is at least 1, which keeps
        // the index within the size just measured.
        if((dirtyFlags & 0x20L) != 0) {
            if(itemShowBtn != null) {
                // read item.showBtn.get(0)
                itemShowBtnGet0 = itemShowBtn.get(0);
            }
        }
        // Element 2 is read only under bit 0x2000, meaning size is at least 3.
        if((dirtyFlags & 0x2000L) != 0) {
            if(itemShowBtn != null) {
                // read item.showBtn.get(2)
                itemShowBtnGet2 = itemShowBtn.get(2);
            }
        }
        // Element 1 is read only under bit 0x80, meaning size is at least 2; with a size of 1 it
        // stays null, and so does element 2.
        if((dirtyFlags & 0x80L) != 0) {
            if(itemShowBtn != null) {
                // read item.showBtn.get(1)
                itemShowBtnGet1 = itemShowBtn.get(1);
            }
        }
    // Labels past the list size become the empty string rather than null; for example, a showBtn
    // of size 2 gives tvFun1 element 0, tvFun2 element 1, and tvFun3 an empty string.
    if ((dirtyFlags & 0x3L) != 0) {
        // read itemShowBtnSizeAtLeastThree ? item.showBtn.get(2) : ""
        tvFun3Text = ((itemShowBtnSizeAtLeastThree) ? (itemShowBtnGet2) : (""));
        // read itemShowBtnSizeAtLeastOne ? item.showBtn.get(0) : ""
        tvFun1Text = ((itemShowBtnSizeAtLeastOne) ? (itemShowBtnGet0) : (""));
        // read itemShowBtnSizeAtLeastTwo ? item.showBtn.get(1) : ""
        tvFun2Text = ((itemShowBtnSizeAtLeastTwo) ? (itemShowBtnGet1) : (""));
    }
    // Visibility follows the same sizes: with 2 entries tvFun1 and tvFun2 are VISIBLE and tvFun3
    // is GONE, with 0 entries or a null list all three are GONE, and with more than three entries
    // only the first three are shown.
    if ((dirtyFlags & 0x3L) != 0) {

      // Image loading and the choice of status icon are left to RentBindingAdapter, which gets the
      // raw URL and the integer status (0 when item is null).
      com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setImgSrc(this.ivBike, itemImgUrl);
      com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter.setOrderStatusImg(this.ivOrderStatus, itemPayOrderStatus);
      TextViewBindingAdapter.setText(this.tvBikeNumber, javaLangStringBikeNumberItemBikeNumber);
      TextViewBindingAdapter.setText(this.tvBikeTypeName, itemBikeTypeName);
      TextViewBindingAdapter.setText(this.tvCreateTime, itemCreateTime);
      TextViewBindingAdapter.setText(this.tvFun1, tvFun1Text);
      this.tvFun1.setVisibility(itemShowBtnSizeZeroGONEVISIBLE);
      TextViewBindingAdapter.setText(this.tvFun2, tvFun2Text);
      this.tvFun2.setVisibility(itemShowBtnSizeLessTwoGONEVISIBLE);
      TextViewBindingAdapter.setText(this.tvFun3, tvFun3Text);
      this.tvFun3.setVisibility(itemShowBtnSizeLessThreeGONEVISIBLE);
      TextViewBindingAdapter.setText(this.tvOrderStatus, itemPayOrderStatusText);
      TextViewBindingAdapter.setText(this.tvPaymentMethodText, itemPaymentMethodText);
      TextViewBindingAdapter.setText(this.tvReturnBikeStatus, itemReturnBikeStatusText);
      TextViewBindingAdapter.setText(this.tvTotalPrice, itemTotalPrice);
      // viewLine2 uses tvFun1's visibility, so the separator disappears exactly when no action
      // label is shown.
      this.viewLine2.setVisibility(itemShowBtnSizeZeroGONEVISIBLE);
    }
  }
  /**
   * Starts with all bits set, so the binding reports pending work until its first executeBindings
   * pass clears them.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
