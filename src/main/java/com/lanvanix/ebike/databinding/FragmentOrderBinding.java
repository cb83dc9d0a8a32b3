/*
 * Binds the fragment_order layout, handing out its TabLayout and the ViewPager2 below it from a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * tlOrder, then vpOrder, and stops at the first one missing with a NullPointerException naming it.
 * Pairing the tabs with the pager is left to whoever holds the binding.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvanix.ebike.R;

/**
 * View binding for fragment_order: the order-type tab strip and the pager under it.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlOrder;

  @NonNull
  public final ViewPager2 vpOrder;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlOrder,
      @NonNull ViewPager2 vpOrder) {
    this.rootView = rootView;
    this.tlOrder = tlOrder;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and it is added to parent only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tlOrder;
      TabLayout tlOrder = ViewBindings.findChildViewById(rootView, id);
      if (tlOrder == null) {
        break missingId;
      }

      id = R.id.vpOrder;
      ViewPager2 vpOrder = ViewBindings.findChildViewById(rootView, id);
      // If both views are missing, only tlOrder is reported, because the block exits at the first
      // failed lookup.
      if (vpOrder == null) {
        break missingId;
      }

      return new FragmentOrderBinding((ConstraintLayout) rootView, tlOrder, vpOrder);
    }
    // getResourceName returns the id in package:type/name form, so the message names the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
