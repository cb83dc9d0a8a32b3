/*
 * Binds nine views of the fragment_change_phone_second layout, including a SplitEditTextView, an
 * ImageView and a NetworkLayout, to final fields. inflate creates the root, attaches it to a
 * parent only when asked, and always finishes in bind. bind checks the ids in declaration order
 * and stops at the first one it cannot find. It throws a NullPointerException with that id's
 * resource name, and builds the binding only when all nine resolve. The result is a holder of
 * references and keeps no other state.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;
import com.lanvanix.ebike.widget.splitedittext.SplitEditTextView;

public final class FragmentChangePhoneSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputCodeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final SplitEditTextView splitEdit;

  @NonNull
  public final TextView tvCodeSendPhone;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountDownHint;

  @NonNull
  public final TextView tvNotRecCode;

  @NonNull
  public final TextView tvVoiceCode;

  /**
   * Private, so every instance comes from bind with all ten references already checked non-null.
   */
  private FragmentChangePhoneSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputCodeTitle, @NonNull ImageView ivBack,
      @NonNull NetworkLayout networkLayout, @NonNull SplitEditTextView splitEdit,
      @NonNull TextView tvCodeSendPhone, @NonNull TextView tvCountDown,
      @NonNull TextView tvCountDownHint, @NonNull TextView tvNotRecCode,
      @NonNull TextView tvVoiceCode) {
    this.rootView = rootView;
    this.inputCodeTitle = inputCodeTitle;
    this.ivBack = ivBack;
    this.networkLayout = networkLayout;
    this.splitEdit = splitEdit;
    this.tvCodeSendPhone = tvCodeSendPhone;
    this.tvCountDown = tvCountDown;
    this.tvCountDownHint = tvCountDownHint;
    this.tvNotRecCode = tvNotRecCode;
    this.tvVoiceCode = tvVoiceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching returns the layout root itself while still letting the
    // parent shape its layout params.
    View root = inflater.inflate(R.layout.fragment_change_phone_second, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that was not found. For example, if only tvVoiceCode is
    // missing, eight lookups succeed, id becomes R.id.tvVoiceCode, and the throw below reports it.
    missingId: {
      id = R.id.inputCodeTitle;
      TextView inputCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeTitle == null) {
        break missingId;
      }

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

      id = R.id.splitEdit;
      // The generic lookup is cast by this assignment, so a view with the splitEdit id of another
      // class throws ClassCastException instead of reaching the null check.
      SplitEditTextView splitEdit = ViewBindings.findChildViewById(rootView, id);
      if (splitEdit == null) {
        break missingId;
      }

      id = R.id.tvCodeSendPhone;
      TextView tvCodeSendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSendPhone == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvCountDownHint;
      TextView tvCountDownHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHint == null) {
        break missingId;
      }

      id = R.id.tvNotRecCode;
      TextView tvNotRecCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRecCode == null) {
        break missingId;
      }

      id = R.id.tvVoiceCode;
      TextView tvVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCode == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all nine lookups succeed.
      return new FragmentChangePhoneSecondBinding((ConstraintLayout) rootView, inputCodeTitle,
          ivBack, networkLayout, splitEdit, tvCodeSendPhone, tvCountDown, tvCountDownHint, tvNotRecCode,
          tvVoiceCode);
    }
    // Only reachable through a break; resolving the name can throw Resources.NotFoundException if
    // the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
