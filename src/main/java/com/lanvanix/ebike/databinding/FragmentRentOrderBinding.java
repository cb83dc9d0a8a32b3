/*
 * Wraps the fragment_rent_order layout, exposing a NetworkLayout and the rvRent list under a
 * ConstraintLayout root. Both inflate variants inflate the layout and call bind. bind returns a
 * binding only once both children are found. A missing child ends in a NullPointerException that
 * names it, and a root that is not a ConstraintLayout ends in a ClassCastException.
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

/**
 * View binding for fragment_rent_order holding the network layout and the rental list.
 */
public final class FragmentRentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final RecyclerView rvRent;

  private FragmentRentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkLayout networkLayout, @NonNull RecyclerView rvRent) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.rvRent = rvRent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the manual addView below decides attachment; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rent_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the shared error path after this block; reaching the return
    // inside it means both views were found.
    missingId: {
      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.rvRent;
      RecyclerView rvRent = ViewBindings.findChildViewById(rootView, id);
      if (rvRent == null) {
        break missingId;
      }

      return new FragmentRentOrderBinding((ConstraintLayout) rootView, networkLayout, rvRent);
    }
    // The numeric id is turned into its resource name, so the thrown message reads as an id from
    // the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
