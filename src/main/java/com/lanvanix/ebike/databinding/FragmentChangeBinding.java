/*
 * Binds the fragment_change layout, which gives a single NetworkLayout field besides its
 * ConstraintLayout root. inflate hands the root to bind. bind either returns a binding holding
 * both views or throws a NullPointerException naming the networkLayout id.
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

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public final class FragmentChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkLayout networkLayout;

  private FragmentChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkLayout networkLayout) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the inflated root
    // is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way out through the break is a missing networkLayout.
    missingId: {
      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChangeBinding((ConstraintLayout) rootView, networkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
