/*
 * Binds the NetworkLayout and RecyclerView of the fragment_buy_order layout to final fields. Both
 * inflate overloads lead to bind, which checks the two ids in order. It then either builds the
 * binding or throws with the resource name of the first missing id.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public final class FragmentBuyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final RecyclerView rvBuy;

  private FragmentBuyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkLayout networkLayout, @NonNull RecyclerView rvBuy) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.rvBuy = rvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is what bind gets; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // networkLayout is searched first, so if both views were missing the message would name
    // networkLayout and rvBuy would never be checked.
    missingId: {
      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      // The lookups check only the root's children; this cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentBuyOrderBinding((ConstraintLayout) rootView, networkLayout, rvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
