/*
 * Holds direct references to the views of the fragment_bind_phone layout so callers do not look
 * them up again. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every required id under that root and only then calls the private constructor. The
 * finished object only stores references and does not read or change any view. getRoot returns the
 * same ConstraintLayout that bind received.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

public final class FragmentBindPhoneBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvHiHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final View viewLine;

  private FragmentBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull NetworkLayout networkLayout, @NonNull TextView tvHi, @NonNull TextView tvHiHint,
      @NonNull TextView tvHint, @NonNull TextView tvNext, @NonNull TextView tvPhoneLeft,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.networkLayout = networkLayout;
    this.tvHi = tvHi;
    this.tvHiHint = tvHiHint;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvPhoneLeft = tvPhoneLeft;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup one shared exit: the first null breaks out with id
    // still holding that view's id, and later views are never searched. For example, if etPhone is
    // absent, clPhone is found, id becomes R.id.etPhone, and ivBack is never looked up.
    missingId: {
      id = R.id.clPhone;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvHiHint;
      TextView tvHiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHiHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhoneLeft;
      TextView tvPhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLeft == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after every lookup succeeded.
      return new FragmentBindPhoneBinding((ConstraintLayout) rootView, clPhone, etPhone, ivBack,
          networkLayout, tvHi, tvHiHint, tvHint, tvNext, tvPhoneLeft, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
