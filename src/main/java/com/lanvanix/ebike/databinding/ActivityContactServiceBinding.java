/*
 * View binding for the contact-service layout: inflate builds the tree unattached and optionally
 * adds it to a parent. bind looks up the back image and the dial text, failing with a
 * NullPointerException that names the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;

/**
 * View binding for R.layout.activity_contact_service: back and the dial button.
 */
public final class ActivityContactServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDail;

  private ActivityContactServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDail = tvDail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves the
    // missing id for the message below.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the root's children and their subtrees, so the root itself is
      // never matched.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDail;
      TextView tvDail = ViewBindings.findChildViewById(rootView, id);
      if (tvDail == null) {
        break missingId;
      }

      return new ActivityContactServiceBinding((ConstraintLayout) rootView, ivBack, tvDail);
    }
    // getResourceName gives the full package:type/entry name; for example, a failed dial text
    // lookup yields a name ending in id/tvDail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
