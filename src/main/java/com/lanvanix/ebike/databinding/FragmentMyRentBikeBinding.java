/*
 * Wraps the fragment_my_rent_bike layout, exposing its NetworkLayout and rented-bike RecyclerView
 * beneath a ConstraintLayout root. Every inflate path ends in bind. bind resolves both children by
 * id and either returns a binding holding both or throws naming the id it could not find. Nothing
 * is cached, so each call to inflate or bind yields a new binding over its own tree.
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
 * View binding for R.layout.fragment_my_rent_bike: the rented bikes list and its status overlay.
 */
public final class FragmentMyRentBikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final RecyclerView rvMyRentBike;

  private FragmentMyRentBikeBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkLayout networkLayout, @NonNull RecyclerView rvMyRentBike) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.rvMyRentBike = rvMyRentBike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRentBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRentBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, because attachToParent is false here;
    // attaching happens below, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_my_rent_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRentBikeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so breaking out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.rvMyRentBike;
      RecyclerView rvMyRentBike = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRentBike == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout.
      return new FragmentMyRentBikeBinding((ConstraintLayout) rootView, networkLayout, rvMyRentBike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
