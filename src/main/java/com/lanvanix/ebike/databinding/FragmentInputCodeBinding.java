/*
 * Wraps the view tree inflated from the fragment_input_code layout and holds typed references to
 * nine of its child views, each found by id. The inflate overloads build the tree and pass its
 * root to bind. bind looks up every required id in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Every
 * reference is final, and getRoot returns the ConstraintLayout that the lookups were made against.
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

public final class FragmentInputCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree, also returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so binding a root of any other class fails with ClassCastException.
   */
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
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * no field is ever null.
   */
  private FragmentInputCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here parent
    // only supplies layout parameters for the root, and the attach is done separately below.
    View root = inflater.inflate(R.layout.fragment_input_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the view that was missing. For example, if inputCodeTitle is found but
    // ivBack is not, the exception names ivBack and the later ids are never checked.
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

      return new FragmentInputCodeBinding((ConstraintLayout) rootView, inputCodeTitle, ivBack,
          networkLayout, splitEdit, tvCodeSendPhone, tvCountDown, tvCountDownHint, tvNotRecCode,
          tvVoiceCode);
    }
    // Reached only through a break. The message shows the missing id as its resource name rather
    // than as the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
