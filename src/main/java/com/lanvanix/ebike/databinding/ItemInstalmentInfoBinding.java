/*
 * Declares the typed binding for the instalment-info row layout, holding the five text views found
 * in that layout and two bindable variables: a main order response and an instalment response. The
 * static inflate and bind factories all resolve through ViewDataBinding with
 * R.layout.item_instalment_info, which yields the generated subclass that implements the abstract
 * setters. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp;
import com.lanvanix.ebike.model.bean.OrderDetailMainResp;

public abstract class ItemInstalmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvThirdPartySn;

  /**
   * Backing field for the main variable; getMain reads it, and the subclass setter writes it.
   */
  @Bindable
  protected OrderDetailMainResp mMain;

  /**
   * Backing field for the instalment variable, read by getInstalment and written by the subclass
   * setter.
   */
  @Bindable
  protected OrderDetailInstalmentResp mInstalment;

  /**
   * Called by the generated implementation with views already pulled from the inflated layout;
   * _localFieldCount sizes the base class's tracking of observable fields.
   */
  protected ItemInstalmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderPrice, TextView tvPayDetail, TextView tvPayStatus, TextView tvPayTime,
      TextView tvThirdPartySn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayDetail = tvPayDetail;
    this.tvPayStatus = tvPayStatus;
    this.tvPayTime = tvPayTime;
    this.tvThirdPartySn = tvThirdPartySn;
  }

  /**
   * Implemented by the generated subclass, which decides whether storing the value also schedules
   * a rebind.
   */
  public abstract void setMain(@Nullable OrderDetailMainResp main);

  @Nullable
  public OrderDetailMainResp getMain() {
    return mMain;
  }

  public abstract void setInstalment(@Nullable OrderDetailInstalmentResp instalment);

  @Nullable
  public OrderDetailInstalmentResp getInstalment() {
    return mInstalment;
  }

  @NonNull
  public static ItemInstalmentInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated row
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstalmentInfoBinding>inflateInternal(inflater, R.layout.item_instalment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstalmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstalmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row gets no parent layout parameters and is never attached.
    return ViewDataBinding.<ItemInstalmentInfoBinding>inflateInternal(inflater, R.layout.item_instalment_info, null, false, component);
  }

  public static ItemInstalmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_instalment_info and returns the binding for it.
    return (ItemInstalmentInfoBinding)bind(component, view, R.layout.item_instalment_info);
  }
}
