/*
 * Holds typed references to the fourteen children of the dialog_pay_way layout: two check boxes,
 * two image views, six text views, three nested ConstraintLayouts and a line view. The inflate
 * overloads create the root, optionally attach it, and pass it to bind. bind walks the children in
 * declaration order and stops at the first one it cannot find. Only when every lookup succeeds is
 * the root cast and the object built, so a caller never sees a partly filled binding.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;

public final class DialogPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbWx and cbZfb are separate CheckBox views. Nothing in this class links their checked states,
   * so any rule between them is left to the caller.
   */
  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final CheckBox cbZfb;

  /**
   * clAlipay, clContent and clWechat are ConstraintLayouts nested inside the root. They are
   * distinct from rootView, which only getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final TextView tvZfbDesc;

  @NonNull
  public final View viewLine;

  /**
   * Many parameters share a type, so passing two TextViews in swapped order would still compile
   * but wire each field to the wrong view. Arguments must follow this exact order.
   */
  private DialogPayWayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbWx,
      @NonNull CheckBox cbZfb, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clWechat,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyFlag, @NonNull TextView tvPay, @NonNull TextView tvTitle,
      @NonNull TextView tvZfb, @NonNull TextView tvZfbDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.clAlipay = clAlipay;
    this.clContent = clContent;
    this.clWechat = clWechat;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.tvMoney = tvMoney;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvZfb = tvZfb;
    this.tvZfbDesc = tvZfbDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets bind run on a root whose layout params
    // already suit that container.
    View root = inflater.inflate(R.layout.dialog_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order here decides which id is reported when more than one child is missing.
      // The order matches the field order above.
      id = R.id.cbWx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cbZfb;
      CheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      id = R.id.clAlipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clWechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // For example, if cbWx through ivWx are found but ivZfb is not, id holds R.id.ivZfb at the
      // break. The later children from tvMoney on are never searched.
      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyFlag;
      TextView tvMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.tvZfbDesc;
      TextView tvZfbDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZfbDesc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line runs only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogPayWayBinding((ConstraintLayout) rootView, cbWx, cbZfb, clAlipay, clContent,
          clWechat, ivWx, ivZfb, tvMoney, tvMoneyFlag, tvPay, tvTitle, tvZfb, tvZfbDesc, viewLine);
    }
    // getResourceName gives the full name of the first missing id, which is joined into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
