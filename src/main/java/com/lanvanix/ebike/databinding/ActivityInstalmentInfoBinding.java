/*
 * View binding for the instalment-info layout: inflate builds the tree unattached and adds it to a
 * parent on request. bind resolves the back image, the NetworkLayout and the RecyclerView by id in
 * that order, throwing a NullPointerException that names the first missing one.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

/**
 * View binding for R.layout.activity_instalment_info: back, the instalment list and its status
 * overlay.
 */
public final class ActivityInstalmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final RecyclerView rvInstalmentInfo;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityInstalmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull NetworkLayout networkLayout, @NonNull RecyclerView rvInstalmentInfo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.networkLayout = networkLayout;
    this.rvInstalmentInfo = rvInstalmentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstalmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstalmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instalment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstalmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if both networkLayout and rvInstalmentInfo were absent, the
    // message would name networkLayout, the first failure.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      // findChildViewById returns the view typed by the local's declaration, so a view of another
      // class under this id throws ClassCastException at the assignment.
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.rvInstalmentInfo;
      RecyclerView rvInstalmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInstalmentInfo == null) {
        break missingId;
      }

      return new ActivityInstalmentInfoBinding((ConstraintLayout) rootView, ivBack, networkLayout, rvInstalmentInfo);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
