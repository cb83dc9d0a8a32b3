/*
 * View binding for the mine page layout: inflate creates the tree unattached and adds it to a
 * parent on request. bind looks up twelve views by id (nine ConstraintLayouts, an ImageView and
 * two TextViews), throwing a NullPointerException for the first one it cannot find.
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

/**
 * View binding for R.layout.fragment_mine: the profile header (login prompt, or name, avatar and
 * member badge) and the menu rows.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the twelve child views are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbort;

  @NonNull
  public final ConstraintLayout clBike;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all twelve views found; the arguments follow
   * the field order, which is alphabetical by id.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAbort, @NonNull ConstraintLayout clBike, @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clPerson, @NonNull ConstraintLayout clService, @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clTop, @NonNull ImageView ivPortrait, @NonNull TextView tvLogin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAbort = clAbort;
    this.clBike = clBike;
    this.clGuide = clGuide;
    this.clMember = clMember;
    this.clPerson = clPerson;
    this.clService = clService;
    this.clSetting = clSetting;
    this.clShare = clShare;
    this.clTop = clTop;
    this.ivPortrait = ivPortrait;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination that needs no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView afterwards, so
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves that id for the message after the block.
    // The order matches the fields, so with clGuide and tvName both missing the message names
    // clGuide.
    missingId: {
      id = R.id.clAbort;
      // findChildViewById searches the root's descendants, not the root, and the typed local casts
      // the result, so a view of another class under this id throws ClassCastException.
      ConstraintLayout clAbort = ViewBindings.findChildViewById(rootView, id);
      if (clAbort == null) {
        break missingId;
      }

      id = R.id.clBike;
      ConstraintLayout clBike = ViewBindings.findChildViewById(rootView, id);
      if (clBike == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.clPerson;
      ConstraintLayout clPerson = ViewBindings.findChildViewById(rootView, id);
      if (clPerson == null) {
        break missingId;
      }

      id = R.id.clService;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivPortrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; casting the root throws ClassCastException
      // if it is not a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, clAbort, clBike, clGuide, clMember, clPerson, clService, clSetting, clShare, clTop, ivPortrait, tvLogin, tvName);
    }
    // getResourceName gives the package:type/entry form; for example, a failed tvName lookup
    // yields a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
