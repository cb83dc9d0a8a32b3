/*
 * Wraps the fragment_buy layout in an object whose fields hold two RecyclerViews and three
 * TextViews, found once when it is bound. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and pass the root to bind. bind looks up the five
 * ids in a fixed order and builds the binding only when all are found. Otherwise it throws, naming
 * the first missing id.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvNearbyOutlet;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNearbyOutlet;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private FragmentBuyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBuy,
      @NonNull RecyclerView rvNearbyOutlet, @NonNull TextView tvMore,
      @NonNull TextView tvNearbyOutlet, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.rvBuy = rvBuy;
    this.rvNearbyOutlet = rvNearbyOutlet;
    this.tvMore = tvMore;
    this.tvNearbyOutlet = tvNearbyOutlet;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while the method
    // still gets the inflated root back.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view. For example, a layout without
    // tvMore exits after rvBuy and rvNearbyOutlet are found, so the error names tvMore.
    missingId: {
      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rvNearbyOutlet;
      RecyclerView rvNearbyOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyOutlet == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNearbyOutlet;
      TextView tvNearbyOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyOutlet == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBuyBinding((ConstraintLayout) rootView, rvBuy, rvNearbyOutlet, tvMore,
          tvNearbyOutlet, tvRecommend);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
