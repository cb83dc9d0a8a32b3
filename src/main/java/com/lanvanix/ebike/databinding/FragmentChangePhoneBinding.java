/*
 * Binds five views of the fragment_change_phone layout (three TextViews, an ImageView and a
 * NetworkLayout) to final fields of one object. inflate produces the root and hands it to bind.
 * bind looks up inputCodeTitle, ivBack, networkLayout, tvCodeSendPhone and tvNext in that order,
 * and the private constructor runs only after all five are found. A failed lookup throws a
 * NullPointerException carrying the resource name of the first missing id.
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
import com.lanvanix.ebike.widget.network.NetworkLayout;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputCodeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvCodeSendPhone;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so no instance can hold a null view: bind is its only caller and checks each argument
   * first.
   */
  private FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputCodeTitle, @NonNull ImageView ivBack,
      @NonNull NetworkLayout networkLayout, @NonNull TextView tvCodeSendPhone,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.inputCodeTitle = inputCodeTitle;
    this.ivBack = ivBack;
    this.networkLayout = networkLayout;
    this.tvCodeSendPhone = tvCodeSendPhone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the layout params here, because attach is false.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error. If ivBack and tvNext were both absent, the message names
    // ivBack, because the block exits at the first null.
    missingId: {
      id = R.id.inputCodeTitle;
      TextView inputCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.tvCodeSendPhone;
      TextView tvCodeSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSendPhone == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentChangePhoneBinding((ConstraintLayout) rootView, inputCodeTitle, ivBack,
          networkLayout, tvCodeSendPhone, tvNext);
    }
    // Reached only by a break; getResourceName can itself throw Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
