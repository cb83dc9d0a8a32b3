/*
 * Wraps the fragment_share_confirm layout, exposing an avatar and back image, a NetworkLayout and
 * four TextViews under a ConstraintLayout root. Each inflate overload builds the tree and hands it
 * to bind. bind resolves all seven children in a fixed order. If any is missing, it throws a
 * NullPointerException naming the first one and builds no binding. Once constructed, the fields
 * never change, so a binding always points at the views of its own tree.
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

/**
 * View binding for fragment_share_confirm: the member to add and the confirm button.
 */
public final class FragmentShareConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Four of the seven parameters are TextViews, so the argument order in bind is the only thing
   * that keeps tvConfirm, tvMobile, tvNickname and tvPhoneNum matched to their ids.
   */
  private FragmentShareConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack,
      @NonNull NetworkLayout networkLayout,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvMobile,
      @NonNull TextView tvNickname,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.networkLayout = networkLayout;
    this.tvConfirm = tvConfirm;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation so that parent only supplies layout params; attaching
    // is done by the addView below when requested.
    View root = inflater.inflate(R.layout.fragment_share_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one id variable. For example, if tvNickname is the first missing
    // view, id holds R.id.tvNickname at the break, and tvPhoneNum is never looked up.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // Reached only when all seven views are present; the cast further requires the root to be a
      // ConstraintLayout.
      return new FragmentShareConfirmBinding((ConstraintLayout) rootView,
          ivAvatar, ivBack, networkLayout, tvConfirm, tvMobile, tvNickname, tvPhoneNum);
    }
    // getResourceName maps the id back to its package:type/name string for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
