/*
 * Defines the data-binding class for item_bike_detail_intro: two TextViews, tvName and tvValue,
 * plus one bindable IntroRes item. The class is abstract, so setItemData has no body here. Every
 * inflate and bind overload resolves through ViewDataBinding using this layout's id. The overloads
 * without a component argument pass DataBindingUtil's default component. getItemData returns
 * whatever was last stored in mItemData.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.IntroRes;

/**
 * Binding for the item_bike_detail_intro layout: one intro name/value row of the bike detail.
 */
public abstract class ItemBikeDetailIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Starts as null; because it is protected, only subclasses can write it, and getItemData reads
   * it back unchanged.
   */
  @Bindable
  protected IntroRes mItemData;

  /**
   * The base constructor receives the binding component, root view and local field count; the two
   * TextViews are fixed here and never reassigned.
   */
  protected ItemBikeDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setItemData(@Nullable IntroRes itemData);

  @Nullable
  public IntroRes getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemBikeDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal resolves the binding by layout id, so R.layout.item_bike_detail_intro must match
    // the layout this class was made for.
    return ViewDataBinding.<ItemBikeDetailIntroBinding>inflateInternal(inflater, R.layout.item_bike_detail_intro, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBikeDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBikeDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBikeDetailIntroBinding>inflateInternal(inflater, R.layout.item_bike_detail_intro, null, false, bindingComponent);
  }

  /**
   * Uses the default binding component; the view must already be the root of an
   * item_bike_detail_intro tree.
   */
  public static ItemBikeDetailIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeDetailIntroBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the base bind is cast to this type, so the view has to come from this layout
    // for the cast to succeed.
    return (ItemBikeDetailIntroBinding)bind(bindingComponent, view, R.layout.item_bike_detail_intro);
  }
}
