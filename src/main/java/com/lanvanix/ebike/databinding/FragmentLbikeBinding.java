/*
 * Wraps the view tree inflated from the fragment_lbike layout and holds typed references to 37
 * child views inside it: five ConstraintLayouts, thirteen ImageViews, one NetworkLayout, two
 * Switches and sixteen TextViews. The inflate overloads create the tree, optionally attach it to a
 * parent, and hand the root to bind. bind resolves each id in the same order as the fields and
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Callers get a fully populated object or an exception, never a partly filled
 * binding, and getRoot exposes the ConstraintLayout the lookups were made against.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvanix.ebike.R;
import com.lanvanix.ebike.widget.network.NetworkLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated root through
 * getRoot.
 */
public final class FragmentLbikeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. It comes from casting the view passed to
   * bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBluetooth;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTrack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBluetoothB;

  @NonNull
  public final ImageView ivBoot;

  @NonNull
  public final ImageView ivBucket;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivElectrice;

  @NonNull
  public final ImageView ivEmergency;

  @NonNull
  public final ImageView ivIBike;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final Switch switchBluetoothB;

  @NonNull
  public final Switch switchEmergency;

  @NonNull
  public final TextView tvBikeNumber;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvBluetoothB;

  @NonNull
  public final TextView tvBoot;

  @NonNull
  public final TextView tvBucket;

  @NonNull
  public final TextView tvElectrice;

  @NonNull
  public final TextView tvElectriceTitle;

  @NonNull
  public final TextView tvElectriceUnit;

  @NonNull
  public final TextView tvEmergency;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvOpenBucket;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrack;

  @NonNull
  public final TextView tvTrackTitle;

  @NonNull
  public final TextView tvVolume;

  /**
   * Takes the 37 child views in exactly the order bind passes them. Many neighbouring parameters
   * share a type, so swapping two TextView or ImageView arguments would still compile and would
   * silently tie fields to the wrong views.
   */
  private FragmentLbikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBluetooth, @NonNull ConstraintLayout clControl,
      @NonNull ConstraintLayout clOpen, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clTrack, @NonNull ImageView ivBack, @NonNull ImageView ivBluetoothB,
      @NonNull ImageView ivBoot, @NonNull ImageView ivBucket, @NonNull ImageView ivControl,
      @NonNull ImageView ivElectrice, @NonNull ImageView ivEmergency, @NonNull ImageView ivIBike,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLock, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTrack, @NonNull ImageView ivVolume, @NonNull NetworkLayout networkLayout,
      @NonNull Switch switchBluetoothB, @NonNull Switch switchEmergency,
      @NonNull TextView tvBikeNumber, @NonNull TextView tvBluetooth, @NonNull TextView tvBluetoothB,
      @NonNull TextView tvBoot, @NonNull TextView tvBucket, @NonNull TextView tvElectrice,
      @NonNull TextView tvElectriceTitle, @NonNull TextView tvElectriceUnit,
      @NonNull TextView tvEmergency, @NonNull TextView tvLocation, @NonNull TextView tvLock,
      @NonNull TextView tvOpenBucket, @NonNull TextView tvTitle, @NonNull TextView tvTrack,
      @NonNull TextView tvTrackTitle, @NonNull TextView tvVolume) {
    // The constructor only assigns. No view is checked here because bind has already rejected
    // every null before calling it.
    this.rootView = rootView;
    this.clBluetooth = clBluetooth;
    this.clControl = clControl;
    this.clOpen = clOpen;
    this.clSearch = clSearch;
    this.clTrack = clTrack;
    this.ivBack = ivBack;
    this.ivBluetoothB = ivBluetoothB;
    this.ivBoot = ivBoot;
    this.ivBucket = ivBucket;
    this.ivControl = ivControl;
    this.ivElectrice = ivElectrice;
    this.ivEmergency = ivEmergency;
    this.ivIBike = ivIBike;
    this.ivLocation = ivLocation;
    this.ivLock = ivLock;
    this.ivSearch = ivSearch;
    this.ivTrack = ivTrack;
    this.ivVolume = ivVolume;
    this.networkLayout = networkLayout;
    this.switchBluetoothB = switchBluetoothB;
    this.switchEmergency = switchEmergency;
    this.tvBikeNumber = tvBikeNumber;
    this.tvBluetooth = tvBluetooth;
    this.tvBluetoothB = tvBluetoothB;
    this.tvBoot = tvBoot;
    this.tvBucket = tvBucket;
    this.tvElectrice = tvElectrice;
    this.tvElectriceTitle = tvElectriceTitle;
    this.tvElectriceUnit = tvElectriceUnit;
    this.tvEmergency = tvEmergency;
    this.tvLocation = tvLocation;
    this.tvLock = tvLock;
    this.tvOpenBucket = tvOpenBucket;
    this.tvTitle = tvTitle;
    this.tvTrack = tvTrack;
    this.tvTrackTitle = tvTrackTitle;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLbikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLbikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only provides layout parameters for
    // the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_lbike, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, or
      // NullPointerException is thrown before any view is bound.
      parent.addView(root);
    }
    // All id checks happen in bind, so inflating a layout that lacks any required view throws here
    // instead of returning a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentLbikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, and a null result breaks out of this
    // labeled block with id still set. For example, if clBluetooth through clSearch are found but
    // clTrack is missing, id holds R.id.clTrack at the break and the remaining 32 lookups are
    // skipped.
    missingId: {
      // Lookups follow the same order as the fields and constructor parameters. That order decides
      // which id gets reported when several are missing at once.
      id = R.id.clBluetooth;
      ConstraintLayout clBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (clBluetooth == null) {
        break missingId;
      }

      id = R.id.clControl;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.clOpen;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clTrack;
      ConstraintLayout clTrack = ViewBindings.findChildViewById(rootView, id);
      if (clTrack == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBluetoothB;
      ImageView ivBluetoothB = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothB == null) {
        break missingId;
      }

      id = R.id.ivBoot;
      ImageView ivBoot = ViewBindings.findChildViewById(rootView, id);
      if (ivBoot == null) {
        break missingId;
      }

      id = R.id.ivBucket;
      ImageView ivBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivBucket == null) {
        break missingId;
      }

      id = R.id.ivControl;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.ivElectrice;
      ImageView ivElectrice = ViewBindings.findChildViewById(rootView, id);
      if (ivElectrice == null) {
        break missingId;
      }

      id = R.id.ivEmergency;
      ImageView ivEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ivEmergency == null) {
        break missingId;
      }

      id = R.id.ivIBike;
      ImageView ivIBike = ViewBindings.findChildViewById(rootView, id);
      if (ivIBike == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTrack;
      ImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // NetworkLayout is a view class from the app's own widget package, looked up the same way as
      // the platform views.
      id = R.id.networkLayout;
      NetworkLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      // The lookup's result is cast to the variable's declared type. A view of another class under
      // this id therefore throws ClassCastException here instead of taking the missing-id path,
      // and the same holds for every typed lookup in this block.
      id = R.id.switchBluetoothB;
      Switch switchBluetoothB = ViewBindings.findChildViewById(rootView, id);
      if (switchBluetoothB == null) {
        break missingId;
      }

      id = R.id.switchEmergency;
      Switch switchEmergency = ViewBindings.findChildViewById(rootView, id);
      if (switchEmergency == null) {
        break missingId;
      }

      id = R.id.tvBikeNumber;
      TextView tvBikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBikeNumber == null) {
        break missingId;
      }

      id = R.id.tvBluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvBluetoothB;
      TextView tvBluetoothB = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothB == null) {
        break missingId;
      }

      id = R.id.tvBoot;
      TextView tvBoot = ViewBindings.findChildViewById(rootView, id);
      if (tvBoot == null) {
        break missingId;
      }

      id = R.id.tvBucket;
      TextView tvBucket = ViewBindings.findChildViewById(rootView, id);
      if (tvBucket == null) {
        break missingId;
      }

      id = R.id.tvElectrice;
      TextView tvElectrice = ViewBindings.findChildViewById(rootView, id);
      if (tvElectrice == null) {
        break missingId;
      }

      id = R.id.tvElectriceTitle;
      TextView tvElectriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectriceTitle == null) {
        break missingId;
      }

      id = R.id.tvElectriceUnit;
      TextView tvElectriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvElectriceUnit == null) {
        break missingId;
      }

      id = R.id.tvEmergency;
      TextView tvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergency == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvOpenBucket;
      TextView tvOpenBucket = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBucket == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvTrack == null) {
        break missingId;
      }

      id = R.id.tvTrackTitle;
      TextView tvTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 37 lookups succeed. A root of the wrong class
      // surfaces as ClassCastException only when no required id is missing.
      return new FragmentLbikeBinding((ConstraintLayout) rootView, clBluetooth, clControl, clOpen,
          clSearch, clTrack, ivBack, ivBluetoothB, ivBoot, ivBucket, ivControl, ivElectrice,
          ivEmergency, ivIBike, ivLocation, ivLock, ivSearch, ivTrack, ivVolume, networkLayout,
          switchBluetoothB, switchEmergency, tvBikeNumber, tvBluetooth, tvBluetoothB, tvBoot,
          tvBucket, tvElectrice, tvElectriceTitle, tvElectriceUnit, tvEmergency, tvLocation, tvLock,
          tvOpenBucket, tvTitle, tvTrack, tvTrackTitle, tvVolume);
    }
    // Reached only through a break, so id holds the value assigned just before the failed lookup.
    // getResourceName turns that integer into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id produces the same exception type, so only the message shows which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
