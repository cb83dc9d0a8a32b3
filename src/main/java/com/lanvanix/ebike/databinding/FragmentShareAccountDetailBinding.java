/*
 * Binds the fragment_share_account_detail layout, exposing two ImageViews, a NetworkLayout and
 * three TextViews from a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which resolves the six children one by one in a fixed order. The first one that cannot be found
 * aborts the bind with a NullPointerException naming that id, so a returned binding never holds a
 * null view. The fields are public and final, and callers read them directly after binding.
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
 * View binding for fragment_share_account_detail: one member and the delete button.
 */
public final class FragmentShareAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * The parameter order must match the argument order in bind, because four of the six views share
   * the TextView type and a swap would still compile.
   */
  private FragmentShareAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack,
      @NonNull NetworkLayout networkLayout,
      @NonNull TextView tvAddTime,
      @NonNull TextView tvDelete,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.networkLayout = networkLayout;
    this.tvAddTime = tvAddTime;
    this.tvDelete = tvDelete;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added to parent below only on request; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivAvatar, ivBack, networkLayout, tvAddTime, tvDelete, tvPhoneNum. For example,
    // if both ivBack and tvDelete are absent, id still holds R.id.ivBack at the break, so the
    // message names only ivBack.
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

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new FragmentShareAccountDetailBinding((ConstraintLayout) rootView,
          ivAvatar, ivBack, networkLayout, tvAddTime, tvDelete, tvPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
