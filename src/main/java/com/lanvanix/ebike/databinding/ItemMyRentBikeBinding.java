/*
 * Declares the typed binding for the rented-bike row layout, exposing an image view, six text
 * views and a divider view, together with two bindable variables: a MyBikeResp item and a boxed
 * Boolean isRent. Callers set them through the abstract setItem and setIsRent, which the generated
 * subclass implements, and the getters return the stored fields. The static inflate and bind
 * factories all resolve through ViewDataBinding with R.layout.item_my_rent_bike, and overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.lanvanix.ebike.model.bean.MyBikeResp;

public abstract class ItemMyRentBikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final TextView tvBikeNumber;

  @NonNull
  public final TextView tvCornerMark;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvInstalmentInfo;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Backing field for the item variable, returned by getItem and written by the subclass setter.
   */
  @Bindable
  protected MyBikeResp mItem;

  /**
   * Boxed, so it is null until set; unboxing it without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsRent;

  /**
   * Called by the generated implementation with the eight views taken from the inflated layout;
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected ItemMyRentBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBike, TextView tvBikeNumber, TextView tvCornerMark, TextView tvExpire,
      TextView tvInstalmentInfo, TextView tvIntro, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBike = ivBike;
    this.tvBikeNumber = tvBikeNumber;
    this.tvCornerMark = tvCornerMark;
    this.tvExpire = tvExpire;
    this.tvInstalmentInfo = tvInstalmentInfo;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setItem(@Nullable MyBikeResp item);

  @Nullable
  public MyBikeResp getItem() {
    return mItem;
  }

  /**
   * Implemented by the generated subclass, which decides how a change to isRent affects the
   * rebind.
   */
  public abstract void setIsRent(@Nullable Boolean isRent);

  @Nullable
  public Boolean getIsRent() {
    return mIsRent;
  }

  @NonNull
  public static ItemMyRentBikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRentBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyRentBikeBinding>inflateInternal(inflater, R.layout.item_my_rent_bike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRentBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRentBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout parameters and is never attached.
    return ViewDataBinding.<ItemMyRentBikeBinding>inflateInternal(inflater, R.layout.item_my_rent_bike, null, false, component);
  }

  public static ItemMyRentBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRentBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_my_rent_bike and returns its binding.
    return (ItemMyRentBikeBinding)bind(component, view, R.layout.item_my_rent_bike);
  }
}
