/*
 * Maps this app's data-binding layouts to their binding classes. It also translates between layout
 * ids, view tags and binding property ids. A layout resource id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. A switch then builds the binding object, but only
 * after checking the root view's tag against the expected "layout/<name>_0" string. Going the
 * other way, tags become layout ids through InnerLayoutIdLookup, and BR property ids become names
 * through InnerBrLookup. Every table is static and filled once, so adding a layout means updating
 * the constants, both tables and the switch together.
 */
package com.lanvanix.ebike;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvanix.ebike.databinding.ActivityBikeDetailBindingImpl;
import com.lanvanix.ebike.databinding.ActivityBuyOrderDetailBindingImpl;
import com.lanvanix.ebike.databinding.ActivityRentOrderDetailBindingImpl;
import com.lanvanix.ebike.databinding.FragmentCreateOrderBindingImpl;
import com.lanvanix.ebike.databinding.FragmentOrderDetailBindingImpl;
import com.lanvanix.ebike.databinding.ItemBikeDetailIntroBindingImpl;
import com.lanvanix.ebike.databinding.ItemBikeNumberBindingImpl;
import com.lanvanix.ebike.databinding.ItemBuyOrderBindingImpl;
import com.lanvanix.ebike.databinding.ItemHomeOutletBindingImpl;
import com.lanvanix.ebike.databinding.ItemInstalmentInfoBindingImpl;
import com.lanvanix.ebike.databinding.ItemMyBuyBikeBindingImpl;
import com.lanvanix.ebike.databinding.ItemMyRentBikeBindingImpl;
import com.lanvanix.ebike.databinding.ItemOutletDetailBindingImpl;
import com.lanvanix.ebike.databinding.ItemPackageBindingImpl;
import com.lanvanix.ebike.databinding.ItemRentBindingImpl;
import com.lanvanix.ebike.databinding.ItemRentOrderBindingImpl;
import com.lanvanix.ebike.databinding.ItemShareAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 17 and none is 0, because SparseIntArray.get returns 0 for an
   * unknown key and 0 is read as "not mapped here".
   */
  private static final int LAYOUT_ACTIVITYBIKEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBUYORDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYRENTORDERDETAIL = 3;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 4;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 5;

  private static final int LAYOUT_ITEMBIKEDETAILINTRO = 6;

  private static final int LAYOUT_ITEMBIKENUMBER = 7;

  private static final int LAYOUT_ITEMBUYORDER = 8;

  private static final int LAYOUT_ITEMHOMEOUTLET = 9;

  private static final int LAYOUT_ITEMINSTALMENTINFO = 10;

  private static final int LAYOUT_ITEMMYBUYBIKE = 11;

  private static final int LAYOUT_ITEMMYRENTBIKE = 12;

  private static final int LAYOUT_ITEMOUTLETDETAIL = 13;

  private static final int LAYOUT_ITEMPACKAGE = 14;

  private static final int LAYOUT_ITEMRENT = 15;

  private static final int LAYOUT_ITEMRENTORDER = 16;

  private static final int LAYOUT_ITEMSHAREACCOUNT = 17;

  /**
   * Sized for the 17 layouts; maps an R.layout id to one of the small constants above so the
   * switch can work on those.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each entry pairs one layout resource with its constant; a layout left out here makes
    // getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bike_detail, LAYOUT_ACTIVITYBIKEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_order_detail, LAYOUT_ACTIVITYBUYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_order_detail, LAYOUT_ACTIVITYRENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_order, LAYOUT_FRAGMENTCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bike_detail_intro, LAYOUT_ITEMBIKEDETAILINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bike_number, LAYOUT_ITEMBIKENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_order, LAYOUT_ITEMBUYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_outlet, LAYOUT_ITEMHOMEOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instalment_info, LAYOUT_ITEMINSTALMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_buy_bike, LAYOUT_ITEMMYBUYBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_rent_bike, LAYOUT_ITEMMYRENTBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outlet_detail, LAYOUT_ITEMOUTLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent, LAYOUT_ITEMRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_order, LAYOUT_ITEMRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_account, LAYOUT_ITEMSHAREACCOUNT);
  }

  /**
   * Builds the binding for a single root view: with layoutId equal to R.layout.item_rent the
   * lookup yields 15, the tag must be exactly "layout/item_rent_0", and an ItemRentBindingImpl is
   * returned; any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, skips the whole block and ends in the null at the
    // bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading the root view's tag is the only check that the view matches the layout id passed
      // in.
      final Object tag = view.getTag();
      // Every case compares the tag, so a view with no tag is rejected here with a
      // RuntimeException before it reaches the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No other value can arrive here, because the lookup only stores 1 to 17 and 0 was excluded
      // above.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBIKEDETAIL: {
          // equals is called on the literal, so the tag may be any Object; a non-String tag just
          // fails the match and reaches the throw below.
          if ("layout/activity_bike_detail_0".equals(tag)) {
            return new ActivityBikeDetailBindingImpl(component, view);
          }
          // A mismatched tag is an error, not a null result, and the message includes the received
          // tag to show which view was passed in.
          throw new IllegalArgumentException("The tag for activity_bike_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYORDERDETAIL: {
          if ("layout/activity_buy_order_detail_0".equals(tag)) {
            return new ActivityBuyOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTORDERDETAIL: {
          if ("layout/activity_rent_order_detail_0".equals(tag)) {
            return new ActivityRentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEORDER: {
          if ("layout/fragment_create_order_0".equals(tag)) {
            return new FragmentCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKEDETAILINTRO: {
          if ("layout/item_bike_detail_intro_0".equals(tag)) {
            return new ItemBikeDetailIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_detail_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIKENUMBER: {
          if ("layout/item_bike_number_0".equals(tag)) {
            return new ItemBikeNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bike_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYORDER: {
          if ("layout/item_buy_order_0".equals(tag)) {
            return new ItemBuyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOUTLET: {
          if ("layout/item_home_outlet_0".equals(tag)) {
            return new ItemHomeOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALMENTINFO: {
          if ("layout/item_instalment_info_0".equals(tag)) {
            return new ItemInstalmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instalment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBUYBIKE: {
          if ("layout/item_my_buy_bike_0".equals(tag)) {
            return new ItemMyBuyBikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_buy_bike is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRENTBIKE: {
          if ("layout/item_my_rent_bike_0".equals(tag)) {
            return new ItemMyRentBikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_rent_bike is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLETDETAIL: {
          if ("layout/item_outlet_detail_0".equals(tag)) {
            return new ItemOutletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outlet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGE: {
          if ("layout/item_package_0".equals(tag)) {
            return new ItemPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENT: {
          if ("layout/item_rent_0".equals(tag)) {
            return new ItemRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTORDER: {
          if ("layout/item_rent_order_0".equals(tag)) {
            return new ItemRentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREACCOUNT: {
          if ("layout/item_share_account_0".equals(tag)) {
            return new ItemShareAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every mapped case
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: it checks the first view's tag for a mapped layout but has no case that
   * builds a binding, so its result is null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; a missing tag there throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag string back into its layout resource id, so "layout/item_package_0"
   * gives R.layout.item_package.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, so callers get one "no layout" value instead of an
    // exception.
    if (tag == null) {
      return 0;
    }
    // This read is what first initializes InnerLayoutIdLookup, since a nested class's static block
    // runs on its first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name, so 3 gives "isRent"; an id not in the table yields
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one extra mapper, the data binding library's base-adapters mapper, so bindings it
   * knows about can be resolved alongside this app's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the id-to-name table in its own class means it is built only when convertBrIdToString
   * is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // These pairs must match the constants in BR exactly; a BR value changed without the same
      // change here makes names resolve wrongly.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "instalment");
      sKeys.put(3, "isRent");
      sKeys.put(4, "item");
      sKeys.put(5, "itemData");
      sKeys.put(6, "main");
    }
  }

  /**
   * Same lazy pattern for the tag-to-layout table that getLayoutId reads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 17 tags, each of the form "layout/<name>_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys are the same tag strings the switch in getDataBinder expects, so a layout's tag must
      // be edited in both places together.
      sKeys.put("layout/activity_bike_detail_0", com.lanvanix.ebike.R.layout.activity_bike_detail);
      sKeys.put("layout/activity_buy_order_detail_0", com.lanvanix.ebike.R.layout.activity_buy_order_detail);
      sKeys.put("layout/activity_rent_order_detail_0", com.lanvanix.ebike.R.layout.activity_rent_order_detail);
      sKeys.put("layout/fragment_create_order_0", com.lanvanix.ebike.R.layout.fragment_create_order);
      sKeys.put("layout/fragment_order_detail_0", com.lanvanix.ebike.R.layout.fragment_order_detail);
      sKeys.put("layout/item_bike_detail_intro_0", com.lanvanix.ebike.R.layout.item_bike_detail_intro);
      sKeys.put("layout/item_bike_number_0", com.lanvanix.ebike.R.layout.item_bike_number);
      sKeys.put("layout/item_buy_order_0", com.lanvanix.ebike.R.layout.item_buy_order);
      sKeys.put("layout/item_home_outlet_0", com.lanvanix.ebike.R.layout.item_home_outlet);
      sKeys.put("layout/item_instalment_info_0", com.lanvanix.ebike.R.layout.item_instalment_info);
      sKeys.put("layout/item_my_buy_bike_0", com.lanvanix.ebike.R.layout.item_my_buy_bike);
      sKeys.put("layout/item_my_rent_bike_0", com.lanvanix.ebike.R.layout.item_my_rent_bike);
      sKeys.put("layout/item_outlet_detail_0", com.lanvanix.ebike.R.layout.item_outlet_detail);
      sKeys.put("layout/item_package_0", com.lanvanix.ebike.R.layout.item_package);
      sKeys.put("layout/item_rent_0", com.lanvanix.ebike.R.layout.item_rent);
      sKeys.put("layout/item_rent_order_0", com.lanvanix.ebike.R.layout.item_rent_order);
      sKeys.put("layout/item_share_account_0", com.lanvanix.ebike.R.layout.item_share_account);
    }
  }
}
