/*
 * Declares typed handles for the item_share_account layout: two images, two texts and a divider
 * view, plus the ShareAccountResp bound to it. Factories inflate that layout or bind to a view
 * already inflated from it. setItemData is abstract, so a concrete subclass decides how the
 * account data reaches the views, and getItemData returns the stored value.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.ShareAccountResp;

public abstract class ItemShareAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final View viewLine;

  /**
   * Returned as is by getItemData; it stays null until assigned.
   */
  @Bindable
  protected ShareAccountResp mItemData;

  /**
   * Assigns each view handle once; the handles are final and marked non-null.
   */
  protected ItemShareAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccount, ImageView ivRight, TextView tvAccount, TextView tvAccountName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccount = ivAccount;
    this.ivRight = ivRight;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.viewLine = viewLine;
  }

  public abstract void setItemData(@Nullable ShareAccountResp ItemData);

  @Nullable
  public ShareAccountResp getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemShareAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_share_account into root and adds it only when attachToRoot is true.
    return ViewDataBinding.<ItemShareAccountBinding>inflateInternal(inflater, R.layout.item_share_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned detached.
    return ViewDataBinding.<ItemShareAccountBinding>inflateInternal(inflater, R.layout.item_share_account, null, false, component);
  }

  @NonNull
  public static ItemShareAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_share_account layout; the result is cast to this
    // type.
    return (ItemShareAccountBinding)bind(component, view, R.layout.item_share_account);
  }
}
