/*
 * Declares the typed view fields and one bindable BikeInfoRes variable for the bike detail layout,
 * and leaves setData to a concrete subclass that pushes values into the views. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_bike_detail. When no component is passed, DataBindingUtil's default component
 * is used. The views are final and set only in the constructor, so mData is the only state that
 * changes afterward.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.model.bean.BikeInfoRes;

public abstract class ActivityBikeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHomeScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvIntro;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvBikeType;

  @NonNull
  public final TextView tvHomeScan;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWellcome;

  @NonNull
  public final View viewLine;

  /**
   * Written only by setData implementations; getData returns it as is, so it is null until a value
   * has been set.
   */
  @Bindable
  protected BikeInfoRes mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are positional, and
   * several share a type, so a swapped argument would still compile.
   */
  protected ActivityBikeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clHomeScan, ImageView ivBack, ImageView ivTop,
      RecyclerView rvIntro, NestedScrollView scrollContent, TextView tvBikeType,
      TextView tvHomeScan, TextView tvIntroduction, TextView tvPrice, TextView tvWellcome,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clHomeScan = clHomeScan;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.rvIntro = rvIntro;
    this.scrollContent = scrollContent;
    this.tvBikeType = tvBikeType;
    this.tvHomeScan = tvHomeScan;
    this.tvIntroduction = tvIntroduction;
    this.tvPrice = tvPrice;
    this.tvWellcome = tvWellcome;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the value before requesting a rebind, so getData returns the new
   * object immediately, before the views change.
   */
  public abstract void setData(@Nullable BikeInfoRes data);

  @Nullable
  public BikeInfoRes getData() {
    return mData;
  }

  @NonNull
  public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so this overload and the four-argument one
    // produce the same binding for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bike_detail under root, attaches it only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<ActivityBikeDetailBinding>inflateInternal(inflater, R.layout.activity_bike_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBikeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned view is detached.
    return ViewDataBinding.<ActivityBikeDetailBinding>inflateInternal(inflater, R.layout.activity_bike_detail, null, false, component);
  }

  @NonNull
  public static ActivityBikeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBikeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated; the layout ID passed here selects the binding, so the cast only
    // holds for a view from activity_bike_detail.
    return (ActivityBikeDetailBinding)bind(component, view, R.layout.activity_bike_detail);
  }
}
