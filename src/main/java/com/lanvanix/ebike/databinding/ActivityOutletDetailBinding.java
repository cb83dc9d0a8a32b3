/*
 * Inflates or attaches to the outlet-detail layout and exposes its child views as typed final
 * fields. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and pass the root to bind. bind finds each required child by id in a fixed
 * order and builds the instance only when all of them are present. If any child is missing, it
 * throws a NullPointerException that names that child's resource, and no object is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public final class ActivityOutletDetailBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field comes from the lookup for its matching id in bind. None can be null,
   * because bind throws before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOutlet;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final RecyclerView rvBike;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletBusinessHours;

  @NonNull
  public final TextView tvOutletPhone;

  @NonNull
  public final TextView tvRentCount;

  @NonNull
  public final TextView tvRentTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBuy;

  @NonNull
  public final View viewRent;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after every
   * lookup has succeeded.
   */
  private ActivityOutletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clRent, @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivOutlet, @NonNull NetworkLayout networkLayout,
      @NonNull RecyclerView rvBike, @NonNull TextView tvBuyCount, @NonNull TextView tvBuyTitle,
      @NonNull TextView tvOutletAddress, @NonNull TextView tvOutletBusinessHours,
      @NonNull TextView tvOutletPhone, @NonNull TextView tvRentCount,
      @NonNull TextView tvRentTitle, @NonNull TextView tvTitle, @NonNull View viewBuy,
      @NonNull View viewRent) {
    this.rootView = rootView;
    this.clBuy = clBuy;
    this.clLeft = clLeft;
    this.clRent = clRent;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivOutlet = ivOutlet;
    this.networkLayout = networkLayout;
    this.rvBike = rvBike;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyTitle = tvBuyTitle;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletBusinessHours = tvOutletBusinessHours;
    this.tvOutletPhone = tvOutletPhone;
    this.tvRentCount = tvRentCount;
    this.tvRentTitle = tvRentTitle;
    this.tvTitle = tvTitle;
    this.viewBuy = viewBuy;
    this.viewRent = viewRent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, so the
    // caller has to place the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added explicitly, so bind always
    // receives the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_outlet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    // Lookups run in this order, and the first null breaks past the return to the error path. As a
    // result, only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.clBuy;
      // The assignment to a typed local is an unchecked generic cast. A view with this id but of
      // another class fails here with ClassCastException rather than a null.
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clRent;
      ConstraintLayout clRent = ViewBindings.findChildViewById(rootView, id);
      if (clRent == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOutlet;
      ImageView ivOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlet == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      // NetworkLayout is an app widget, so the view registered under networkLayout must be that
      // class or a subclass of it for the assignment to succeed.
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.rvBike;
      RecyclerView rvBike = ViewBindings.findChildViewById(rootView, id);
      if (rvBike == null) {
        break missingId;
      }

      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletBusinessHours;
      TextView tvOutletBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletBusinessHours == null) {
        break missingId;
      }

      id = R.id.tvOutletPhone;
      TextView tvOutletPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletPhone == null) {
        break missingId;
      }

      id = R.id.tvRentCount;
      TextView tvRentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentCount == null) {
        break missingId;
      }

      id = R.id.tvRentTitle;
      TextView tvRentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBuy;
      View viewBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewBuy == null) {
        break missingId;
      }

      id = R.id.viewRent;
      View viewRent = ViewBindings.findChildViewById(rootView, id);
      if (viewRent == null) {
        break missingId;
      }

      // This point is reached only when all 18 lookups have returned views, so the constructor's
      // @NonNull contract holds for every field.
      return new ActivityOutletDetailBinding((ConstraintLayout) rootView, clBuy, clLeft, clRent,
          clTop, ivBack, ivOutlet, networkLayout, rvBike, tvBuyCount, tvBuyTitle, tvOutletAddress,
          tvOutletBusinessHours, tvOutletPhone, tvRentCount, tvRentTitle, tvTitle, viewBuy,
          viewRent);
    }
    // The numeric id is turned into its resource name so the message identifies the view. For
    // example, a layout without the phone view yields a message ending in id/tvOutletPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
