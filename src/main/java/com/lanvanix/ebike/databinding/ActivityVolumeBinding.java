/*
 * Binds the volume layout, holding its root ConstraintLayout and ten required children: a back
 * image, a NetworkLayout, a SeekBar and seven text views. inflate builds the view tree from
 * activity_volume and hands it to bind, which resolves each child by id in a fixed order and
 * constructs the binding only once all ten are found. Any missing child stops the lookups and
 * produces a NullPointerException naming that child's resource.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public final class ActivityVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBike;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * parameter order must match the call in bind.
   */
  private ActivityVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull NetworkLayout networkLayout, @NonNull SeekBar seekBar, @NonNull TextView tvAdd,
      @NonNull TextView tvDecrease, @NonNull TextView tvNext, @NonNull TextView tvProgress,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleBike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.networkLayout = networkLayout;
    this.seekBar = seekBar;
    this.tvAdd = tvAdd;
    this.tvDecrease = tvDecrease;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBike = tvTitleBike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order and id is reassigned before each one, so after a break it
    // names the first missing view; for example, if the seek bar were absent, id would be
    // R.id.seekBar and the message would name that resource even if later views were missing too.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDecrease;
      TextView tvDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBike;
      TextView tvTitleBike = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBike == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, throwing ClassCastException for any other root type.
      return new ActivityVolumeBinding((ConstraintLayout) rootView, ivBack, networkLayout, seekBar,
          tvAdd, tvDecrease, tvNext, tvProgress, tvSubTitle, tvTitle, tvTitleBike);
    }
    // getResourceName turns the numeric id into its package, type and entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
