/*
 * Holds typed references to the dialog_user_privacy_protocal layout: a nested ConstraintLayout, a
 * ScrollView and five text views. The inflate overloads build the root and pass it to bind, which
 * checks each child before construction. Two of the ids it looks up use underscores while their
 * fields are camel case, so error messages show the id spelling, not the field name.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;

public final class DialogUserPrivacyProtocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view with id ll_container must be of that type, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ScrollView svProtocol;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. It is reached only from bind once all seven children are found.
   */
  private DialogUserPrivacyProtocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull ScrollView svProtocol,
      @NonNull TextView tvAgree, @NonNull TextView tvPrivacyTip, @NonNull TextView tvProtocol,
      @NonNull TextView tvRefuse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.svProtocol = svProtocol;
    this.tvAgree = tvAgree;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvProtocol = tvProtocol;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_privacy_protocal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyProtocalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is R.id.ll_container while the field is llContainer. A failure here reports
      // ll_container in the message.
      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.svProtocol;
      ScrollView svProtocol = ViewBindings.findChildViewById(rootView, id);
      if (svProtocol == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPrivacyTip;
      TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip == null) {
        break missingId;
      }

      // As with ll_container, the id tv_protocol differs in spelling from the field tvProtocol.
      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, after every child lookup has succeeded.
      return new DialogUserPrivacyProtocalBinding((ConstraintLayout) rootView, llContainer,
          svProtocol, tvAgree, tvPrivacyTip, tvProtocol, tvRefuse, tvTitle);
    }
    // For example, if svProtocol is absent, the break leaves id at R.id.svProtocol, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
