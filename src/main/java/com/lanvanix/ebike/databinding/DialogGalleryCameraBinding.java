/*
 * Holds typed references to the dialog_gallery_camera layout: two text views and a line view. A
 * caller inflates or binds once, then reads the children from the returned object.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;

public final class DialogGalleryCameraBinding implements ViewBinding {
  /**
   * Only getRoot exposes this. Its type follows from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final View viewLine;

  private DialogGalleryCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gallery_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGalleryCameraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvCamera;
      // The result is assigned as a TextView, so a view with this id but of another type throws
      // ClassCastException here rather than returning null.
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogGalleryCameraBinding((ConstraintLayout) rootView, tvCamera, tvGallery,
          viewLine);
    }
    // For example, with tvCamera and tvGallery present but viewLine absent, id is left at
    // R.id.viewLine. The message then carries its full resource name, of the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
