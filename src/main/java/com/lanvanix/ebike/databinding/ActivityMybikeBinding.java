/*
 * View binding for the my-bike layout: inflate creates the tree unattached and adds it to a parent
 * on request. bind looks up the back image, the TabLayout and the ViewPager2 in that order,
 * failing with a NullPointerException that names the first absent id.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvanix.ebike.R;

/**
 * View binding for R.layout.activity_mybike: back, the rent/buy tabs and their pager.
 */
public final class ActivityMybikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlBike;

  @NonNull
  public final ViewPager2 vpBike;

  /**
   * Private; the three views are final and set only here, after bind has found all of them.
   */
  private ActivityMybikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TabLayout tlBike, @NonNull ViewPager2 vpBike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlBike = tlBike;
    this.vpBike = vpBike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the return value is the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.activity_mybike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybikeBinding bind(@NonNull View rootView) {
    int id;
    // Searching stops at the first missing view, so with both tlBike and vpBike absent the message
    // names tlBike.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tlBike;
      // findChildViewById skips the root itself and searches its descendants, so an id owned by
      // the root would not be found.
      TabLayout tlBike = ViewBindings.findChildViewById(rootView, id);
      if (tlBike == null) {
        break missingId;
      }

      id = R.id.vpBike;
      ViewPager2 vpBike = ViewBindings.findChildViewById(rootView, id);
      if (vpBike == null) {
        break missingId;
      }

      return new ActivityMybikeBinding((ConstraintLayout) rootView, ivBack, tlBike, vpBike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
