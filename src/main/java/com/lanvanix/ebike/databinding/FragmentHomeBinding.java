/*
 * Holds direct references to the views of the fragment_home layout, whose root is a
 * NestedScrollView. Both inflate overloads build the tree and pass it to bind. bind looks up the
 * fourteen required children by id in a fixed order and returns a populated instance only when all
 * are present. Otherwise it throws an exception naming the first id it could not find. All fields
 * are final and set once by the private constructor.
 */
package com.lanvanix.ebike.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvanix.ebike.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever view it is given to
   * NestedScrollView, so a root of another type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * tvBuy, tvBuyTop, tvRent and tvRentTop are declared as AppCompatTextView, so the views found at
   * those ids must be of that type when bind assigns them.
   */
  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvBuyTop;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvRent;

  @NonNull
  public final AppCompatTextView tvRentTop;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final View viewBuy;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRent;

  @NonNull
  public final ViewPager2 vpHomeInner;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clTop,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvBuyTop,
      @NonNull TextView tvCity, @NonNull TextView tvCityTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull AppCompatTextView tvRent,
      @NonNull AppCompatTextView tvRentTop, @NonNull TextView tvScan, @NonNull View viewBuy,
      @NonNull View viewLine, @NonNull View viewRent, @NonNull ViewPager2 vpHomeInner) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvBuy = tvBuy;
    this.tvBuyTop = tvBuyTop;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvRent = tvRent;
    this.tvRentTop = tvRentTop;
    this.tvScan = tvScan;
    this.viewBuy = viewBuy;
    this.viewLine = viewLine;
    this.viewRent = viewRent;
    this.vpHomeInner = vpHomeInner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, so the returned view is
    // the inflated root, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null. For
    // example, if tvCity is absent, the first three lookups pass and id is R.id.tvCity when the
    // break runs, so the exception names that id.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyTop;
      AppCompatTextView tvBuyTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTop == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvRent;
      AppCompatTextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvRentTop;
      AppCompatTextView tvRentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTop == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.viewBuy;
      View viewBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewBuy == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRent;
      View viewRent = ViewBindings.findChildViewById(rootView, id);
      if (viewRent == null) {
        break missingId;
      }

      id = R.id.vpHomeInner;
      ViewPager2 vpHomeInner = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeInner == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentHomeBinding((NestedScrollView) rootView, clTop, tvBuy, tvBuyTop, tvCity,
          tvCityTitle, tvLocation, tvLocationTitle, tvRent, tvRentTop, tvScan, viewBuy, viewLine,
          viewRent, vpHomeInner);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
