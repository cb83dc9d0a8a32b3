/*
 * Holds typed references to the seven text views of the dialog_price_detail layout. These are
 * three title and value pairs plus a dialog title. Callers inflate or bind once, then write the
 * values into the public fields. bind guarantees every field is non-null by throwing before
 * construction if any child is absent.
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

public final class DialogPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is a TextView. The compiler cannot catch a child passed into the wrong field, so
   * the order of the constructor call in bind carries the wiring.
   */
  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvGuaranteeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * The parameter order must match the argument order in bind exactly, since all seven children
   * share one type.
   */
  private DialogPriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGuarantee, @NonNull TextView tvGuaranteeTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.tvGuarantee = tvGuarantee;
    this.tvGuaranteeTitle = tvGuaranteeTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller positions the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_price_detail, parent, false);
    // attachToParent true with a null parent throws at addView, before any child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run from tvGuarantee to tvTotalPriceTitle. The first missing id stops the search
      // and is the only one reported.
      id = R.id.tvGuarantee;
      TextView tvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tvGuaranteeTitle;
      TextView tvGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The root must itself be a ConstraintLayout, or
      // the cast throws.
      return new DialogPriceDetailBinding((ConstraintLayout) rootView, tvGuarantee,
          tvGuaranteeTitle, tvPrice, tvPriceTitle, tvTitle, tvTotalPrice, tvTotalPriceTitle);
    }
    // For example, if only tvTotalPrice is missing, six lookups pass, and id is left at
    // R.id.tvTotalPrice for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
