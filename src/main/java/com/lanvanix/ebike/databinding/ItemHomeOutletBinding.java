/*
 * Holds typed references to the views of the item_home_outlet layout, one image and five text
 * views, plus the OutletRes they show. The inflate and bind factories all lead to ViewDataBinding
 * with R.layout.item_home_outlet. The non-deprecated factories supply DataBindingUtil's default
 * component. A subclass implements setItemData to store into mItemData, and getItemData returns
 * that stored value, or null until one is set.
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
import com.lanvanix.ebike.model.bean.OutletRes;

public abstract class ItemHomeOutletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvbusinessHours;

  @NonNull
  public final TextView tvphone;

  @Bindable
  protected OutletRes mItemData;

  /**
   * The views arrive already located by the subclass, which must pass them in this parameter
   * order; _localFieldCount is how many observable fields it watches.
   */
  protected ItemHomeOutletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvAddress, TextView tvDistance, TextView tvName,
      TextView tvbusinessHours, TextView tvphone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvbusinessHours = tvbusinessHours;
    this.tvphone = tvphone;
  }

  /**
   * Declared here so callers can set the outlet through this type without referring to the
   * concrete binding.
   */
  public abstract void setItemData(@Nullable OutletRes itemData);

  @Nullable
  public OutletRes getItemData() {
    return mItemData;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemHomeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeOutletBinding>inflateInternal(inflater, R.layout.item_home_outlet, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view carries no parent layout parameters until it is
   * attached.
   */
  @NonNull
  public static ItemHomeOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeOutletBinding>inflateInternal(inflater, R.layout.item_home_outlet, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from item_home_outlet instead of inflating a new one, using the default
   * component.
   */
  public static ItemHomeOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOutletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemHomeOutletBinding)bind(bindingComponent, view, R.layout.item_home_outlet);
  }
}
