/*
 * Gives typed access to the views of the fragment_my_buy_bike layout: a NetworkLayout and a
 * RecyclerView under a ConstraintLayout root. Both inflate overloads build the view tree and then
 * hand it to bind. bind looks up each child by id and throws if one is absent, so any binding it
 * returns holds both views. The fields are final and set once in the private constructor, which
 * ties a binding to the single tree it was built from.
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
 * View binding for R.layout.fragment_my_buy_bike: the bought bikes list and its status overlay.
 */
public final class FragmentMyBuyBikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final RecyclerView rvMyBuyBike;

  private FragmentMyBuyBikeBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkLayout networkLayout, @NonNull RecyclerView rvMyBuyBike) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.rvMyBuyBike = rvMyBuyBike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBuyBikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBuyBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below lets parent supply layout params while
    // attaching only on request; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_buy_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBuyBikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.rvMyBuyBike;
      RecyclerView rvMyBuyBike = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBuyBike == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMyBuyBikeBinding((ConstraintLayout) rootView, networkLayout, rvMyBuyBike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
