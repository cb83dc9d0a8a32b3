/*
 * Gives typed access to the fragment_share_account_list layout: back and add images, a
 * NetworkLayout, the rvAccount list and two text views under a ConstraintLayout root. The inflate
 * overloads inflate the layout and defer to bind. bind checks the six children in a fixed order
 * and throws on the first absent one, naming it. A successful bind therefore yields a binding in
 * which every field refers to a view of that one tree.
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

/**
 * View binding for fragment_share_account_list: the accounts one bike is shared with.
 */
public final class FragmentShareAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareAdd;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvHomeAccount;

  /**
   * Arguments must follow this order; tvAddAccount and tvHomeAccount are both TextViews, so a
   * swapped pair would compile and bind the wrong views.
   */
  private FragmentShareAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivShareAdd,
      @NonNull NetworkLayout networkLayout,
      @NonNull RecyclerView rvAccount,
      @NonNull TextView tvAddAccount,
      @NonNull TextView tvHomeAccount) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShareAdd = ivShareAdd;
    this.networkLayout = networkLayout;
    this.rvAccount = rvAccount;
    this.tvAddAccount = tvAddAccount;
    this.tvHomeAccount = tvHomeAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root joins parent solely through the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_share_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAccountListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it identifies the view that came back
    // null. A view placed only in the root itself, rather than beneath it, would not be found by
    // findChildViewById.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShareAdd;
      ImageView ivShareAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAdd == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.rvAccount;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddAccount;
      TextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tvHomeAccount;
      TextView tvHomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAccount == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for a layout whose root has a
      // different type.
      return new FragmentShareAccountListBinding((ConstraintLayout) rootView,
          ivBack, ivShareAdd, networkLayout, rvAccount, tvAddAccount, tvHomeAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
