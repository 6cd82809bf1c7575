/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and answers
 * the other lookups a DataBinderMapper provides. A resource id is first turned into a small local
 * id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id and checks
 * the root view's tag string before it builds the matching binding class. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variable ids through InnerBrLookup. The lookup tables and the switch all list the
 * same 45 layouts and must be kept in step when a layout is added or removed.
 */
package com.sw.chargingbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chargingbox.databinding.ActivityAddAddressBindingImpl;
import com.sw.chargingbox.databinding.ActivityAddressListBindingImpl;
import com.sw.chargingbox.databinding.ActivityDrawPieceBindingImpl;
import com.sw.chargingbox.databinding.ActivityEditAddressBindingImpl;
import com.sw.chargingbox.databinding.ActivityEditExchangeInfoBindingImpl;
import com.sw.chargingbox.databinding.ActivityEditServiceInfoBindingImpl;
import com.sw.chargingbox.databinding.ActivityExchangeRecordBindingImpl;
import com.sw.chargingbox.databinding.ActivityFindBackAccountBindingImpl;
import com.sw.chargingbox.databinding.ActivityGetCashBindingImpl;
import com.sw.chargingbox.databinding.ActivityH5BindingImpl;
import com.sw.chargingbox.databinding.ActivityLoginBindingImpl;
import com.sw.chargingbox.databinding.ActivityMainBindingImpl;
import com.sw.chargingbox.databinding.ActivityMyBagBindingImpl;
import com.sw.chargingbox.databinding.ActivityOrderBindingImpl;
import com.sw.chargingbox.databinding.ActivityProductInfoBindingImpl;
import com.sw.chargingbox.databinding.ActivityPuzzleComposeBindingImpl;
import com.sw.chargingbox.databinding.ActivityRankingBindingImpl;
import com.sw.chargingbox.databinding.ActivitySearchBindingImpl;
import com.sw.chargingbox.databinding.ActivitySelectAddressBindingImpl;
import com.sw.chargingbox.databinding.ActivityServiceRecordListBindingImpl;
import com.sw.chargingbox.databinding.ActivityServiceReplyBindingImpl;
import com.sw.chargingbox.databinding.ActivitySplashBindingImpl;
import com.sw.chargingbox.databinding.ActivityUserInfoBindingImpl;
import com.sw.chargingbox.databinding.FragmentChargingBindingImpl;
import com.sw.chargingbox.databinding.FragmentExchangeBiddingBindingImpl;
import com.sw.chargingbox.databinding.FragmentExchangeRecordBindingImpl;
import com.sw.chargingbox.databinding.FragmentMineBindingImpl;
import com.sw.chargingbox.databinding.FragmentMyBagBindingImpl;
import com.sw.chargingbox.databinding.FragmentPowerBindingImpl;
import com.sw.chargingbox.databinding.FragmentProductBindingImpl;
import com.sw.chargingbox.databinding.FragmentWelfareBindingImpl;
import com.sw.chargingbox.databinding.IncludeGuessYouLikeBindingImpl;
import com.sw.chargingbox.databinding.IncludeToolbarBindingImpl;
import com.sw.chargingbox.databinding.IncludeToolbarBlueBindingImpl;
import com.sw.chargingbox.databinding.ItemAddressBindingImpl;
import com.sw.chargingbox.databinding.ItemBagBindingImpl;
import com.sw.chargingbox.databinding.ItemExchangeBiddingListBindingImpl;
import com.sw.chargingbox.databinding.ItemExchangeListBindingImpl;
import com.sw.chargingbox.databinding.ItemProductBindingImpl;
import com.sw.chargingbox.databinding.ItemProductDetailImageBindingImpl;
import com.sw.chargingbox.databinding.ItemRankingBindingImpl;
import com.sw.chargingbox.databinding.ItemServiceRecordBindingImpl;
import com.sw.chargingbox.databinding.ItemServiceReplyBindingImpl;
import com.sw.chargingbox.databinding.ItemServiceTypeBindingImpl;
import com.sw.chargingbox.databinding.ItemSizeTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is written only in static initialisers, so an instance holds nothing of
 * its own and every result depends only on the arguments and those tables. The one exception is
 * collectDependencies, which builds new mapper objects on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 45 without gaps, one per layout, in alphabetical order of layout name.
   * They must stay above zero, because getDataBinder reads 0 from the lookup to mean the layout is
   * unknown, so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYDRAWPIECE = 3;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 4;

  private static final int LAYOUT_ACTIVITYEDITEXCHANGEINFO = 5;

  private static final int LAYOUT_ACTIVITYEDITSERVICEINFO = 6;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 7;

  private static final int LAYOUT_ACTIVITYFINDBACKACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYGETCASH = 9;

  private static final int LAYOUT_ACTIVITYH5 = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYBAG = 13;

  private static final int LAYOUT_ACTIVITYORDER = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTINFO = 15;

  private static final int LAYOUT_ACTIVITYPUZZLECOMPOSE = 16;

  private static final int LAYOUT_ACTIVITYRANKING = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 19;

  private static final int LAYOUT_ACTIVITYSERVICERECORDLIST = 20;

  private static final int LAYOUT_ACTIVITYSERVICEREPLY = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYUSERINFO = 23;

  /**
   * Fragment layouts take ids 24 to 31, after the 23 activity layouts. The values only need to be
   * unique and positive, so a new layout can take 46 instead of forcing the later constants to be
   * renumbered.
   */
  private static final int LAYOUT_FRAGMENTCHARGING = 24;

  private static final int LAYOUT_FRAGMENTEXCHANGEBIDDING = 25;

  private static final int LAYOUT_FRAGMENTEXCHANGERECORD = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_FRAGMENTMYBAG = 28;

  private static final int LAYOUT_FRAGMENTPOWER = 29;

  private static final int LAYOUT_FRAGMENTPRODUCT = 30;

  private static final int LAYOUT_FRAGMENTWELFARE = 31;

  /**
   * Include layouts take 32 to 34, and item layouts take 35 to 45.
   */
  private static final int LAYOUT_INCLUDEGUESSYOULIKE = 32;

  private static final int LAYOUT_INCLUDETOOLBAR = 33;

  private static final int LAYOUT_INCLUDETOOLBARBLUE = 34;

  private static final int LAYOUT_ITEMADDRESS = 35;

  private static final int LAYOUT_ITEMBAG = 36;

  private static final int LAYOUT_ITEMEXCHANGEBIDDINGLIST = 37;

  private static final int LAYOUT_ITEMEXCHANGELIST = 38;

  private static final int LAYOUT_ITEMPRODUCT = 39;

  private static final int LAYOUT_ITEMPRODUCTDETAILIMAGE = 40;

  private static final int LAYOUT_ITEMRANKING = 41;

  private static final int LAYOUT_ITEMSERVICERECORD = 42;

  private static final int LAYOUT_ITEMSERVICEREPLY = 43;

  private static final int LAYOUT_ITEMSERVICETYPE = 44;

  /**
   * The last id, 45, equals the number of layouts and the starting capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those sizes are only starting
   * capacities, so a 46th layout still works and simply grows the tables.
   */
  private static final int LAYOUT_ITEMSIZETYPE = 45;

  /**
   * Keyed by R.layout resource id and valued by the local id above. SparseIntArray.get returns 0
   * for a key that was never put, which is how getDataBinder tells a layout this class binds from
   * one it does not.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    // Putting the same resource id twice would keep only the later local id. For example,
    // R.layout.activity_add_address maps to 1, so a getDataBinder call with that resource id lands
    // in the LAYOUT_ACTIVITYADDADDRESS case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_piece, LAYOUT_ACTIVITYDRAWPIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_exchange_info, LAYOUT_ACTIVITYEDITEXCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_service_info, LAYOUT_ACTIVITYEDITSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_back_account, LAYOUT_ACTIVITYFINDBACKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_cash, LAYOUT_ACTIVITYGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bag, LAYOUT_ACTIVITYMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_info, LAYOUT_ACTIVITYPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle_compose, LAYOUT_ACTIVITYPUZZLECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_record_list, LAYOUT_ACTIVITYSERVICERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_reply, LAYOUT_ACTIVITYSERVICEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    // From here, fragment resource ids map to local ids 24 through 31 in the same order as their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging, LAYOUT_FRAGMENTCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_bidding, LAYOUT_FRAGMENTEXCHANGEBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_record, LAYOUT_FRAGMENTEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bag, LAYOUT_FRAGMENTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_power, LAYOUT_FRAGMENTPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_guess_you_like, LAYOUT_INCLUDEGUESSYOULIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_blue, LAYOUT_INCLUDETOOLBARBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag, LAYOUT_ITEMBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_bidding_list, LAYOUT_ITEMEXCHANGEBIDDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_list, LAYOUT_ITEMEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_image, LAYOUT_ITEMPRODUCTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_record, LAYOUT_ITEMSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_reply, LAYOUT_ITEMSERVICEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
    // The final entry maps R.layout.item_size_type to 45. After it the table holds 45 keys, which
    // fills its starting capacity exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_type, LAYOUT_ITEMSIZETYPE);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It returns null when
   * layoutId is not one of the 45 layouts listed here. It throws when the root has no tag, or has
   * a tag that does not belong to that layout. Otherwise it returns a new binding constructed from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this class does not list is not a key in the table, so this reads 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 45 pass this check. A 0 skips straight to return null without touching the
    // view, so an untagged view of an unknown layout is not treated as an error here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be bound. The expected value is a string
      // of the form layout/<name>_0.
      final Object tag = view.getTag();
      // No case can match a null tag, so the method fails early here with a RuntimeException
      // instead of the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one exact string, return a new binding
      // on a match, and throw otherwise. No case falls through, and each of the 45 local ids has a
      // case, so for any id the lookup can produce, this switch either returns or throws.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_add_address gives local id 1. A root tagged
        // layout/activity_add_address_0 yields an ActivityAddAddressBindingImpl. A root tagged
        // layout/activity_address_list_0 throws, because that tag names a different layout from
        // the one requested.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and reaches the throw below, with no ClassCastException.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which calls its toString,
          // so a tag of any type still shows what was actually found on the view.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWPIECE: {
          if ("layout/activity_draw_piece_0".equals(tag)) {
            return new ActivityDrawPieceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_piece is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEXCHANGEINFO: {
          if ("layout/activity_edit_exchange_info_0".equals(tag)) {
            return new ActivityEditExchangeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_exchange_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSERVICEINFO: {
          if ("layout/activity_edit_service_info_0".equals(tag)) {
            return new ActivityEditServiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_service_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGERECORD: {
          if ("layout/activity_exchange_record_0".equals(tag)) {
            return new ActivityExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDBACKACCOUNT: {
          if ("layout/activity_find_back_account_0".equals(tag)) {
            return new ActivityFindBackAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_back_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETCASH: {
          if ("layout/activity_get_cash_0".equals(tag)) {
            return new ActivityGetCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_cash is invalid. Received: " + tag);
        }
        // The accepted tag is formed from the layout name here as in every case: activity_h5
        // becomes layout/activity_h5_0.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBAG: {
          if ("layout/activity_my_bag_0".equals(tag)) {
            return new ActivityMyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTINFO: {
          if ("layout/activity_product_info_0".equals(tag)) {
            return new ActivityProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLECOMPOSE: {
          if ("layout/activity_puzzle_compose_0".equals(tag)) {
            return new ActivityPuzzleComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICERECORDLIST: {
          if ("layout/activity_service_record_list_0".equals(tag)) {
            return new ActivityServiceRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREPLY: {
          if ("layout/activity_service_reply_0".equals(tag)) {
            return new ActivityServiceReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Fragment layouts are checked exactly like activity layouts; nothing but the tag string
        // and the binding class differs between the groups.
        case  LAYOUT_FRAGMENTCHARGING: {
          if ("layout/fragment_charging_0".equals(tag)) {
            return new FragmentChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGEBIDDING: {
          if ("layout/fragment_exchange_bidding_0".equals(tag)) {
            return new FragmentExchangeBiddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_bidding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGERECORD: {
          if ("layout/fragment_exchange_record_0".equals(tag)) {
            return new FragmentExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBAG: {
          if ("layout/fragment_my_bag_0".equals(tag)) {
            return new FragmentMyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOWER: {
          if ("layout/fragment_power_0".equals(tag)) {
            return new FragmentPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_power is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCT: {
          if ("layout/fragment_product_0".equals(tag)) {
            return new FragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        // Include layouts have their own binding classes too, so a view inflated from
        // include_guess_you_like needs the tag layout/include_guess_you_like_0 to be bound.
        case  LAYOUT_INCLUDEGUESSYOULIKE: {
          if ("layout/include_guess_you_like_0".equals(tag)) {
            return new IncludeGuessYouLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_guess_you_like is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARBLUE: {
          if ("layout/include_toolbar_blue_0".equals(tag)) {
            return new IncludeToolbarBlueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_blue is invalid. Received: " + tag);
        }
        // Item layouts from here to the end follow the same rule. Each call builds a fresh binding
        // object, so two calls with the same view return two separate instances.
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBAG: {
          if ("layout/item_bag_0".equals(tag)) {
            return new ItemBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGEBIDDINGLIST: {
          if ("layout/item_exchange_bidding_list_0".equals(tag)) {
            return new ItemExchangeBiddingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_bidding_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGELIST: {
          if ("layout/item_exchange_list_0".equals(tag)) {
            return new ItemExchangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILIMAGE: {
          if ("layout/item_product_detail_image_0".equals(tag)) {
            return new ItemProductDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICERECORD: {
          if ("layout/item_service_record_0".equals(tag)) {
            return new ItemServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEREPLY: {
          if ("layout/item_service_reply_0".equals(tag)) {
            return new ItemServiceReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICETYPE: {
          if ("layout/item_service_type_0".equals(tag)) {
            return new ItemServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
        }
        // Last case. Adding a layout takes four steps: a new local id constant, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here, and a matching tag entry in InnerLayoutIdLookup.
        // If the case is left out, control leaves the switch and the method returns null for that
        // layout.
        case  LAYOUT_ITEMSIZETYPE: {
          if ("layout/item_size_type_0".equals(tag)) {
            return new ItemSizeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // local id returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array and for an unknown layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method; 0 again means the layout is
    // not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag is still an error here, even though the switch
      // below matches nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any layout that passes the tag check, control leaves it
      // and the method returns null. None of the 45 layouts is built through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string such as layout/item_bag_0
   * into R.layout.item_bag. It returns 0 when the tag is null or is not one of the 45 known
   * strings, so callers should read 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without reading InnerLayoutIdLookup.sKeys, so this call does
    // not cause that nested class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block and fills the map; later
    // calls read the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed from Integer. A miss yields null, which is turned into 0 here so that
    // unboxing never meets null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup. For example, 1 returns bean and 0 returns
   * _all. Any other id, such as 2 or -1, returns null, because SparseArray.get yields null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other packages, androidx.databinding.library.baseAdapters and
   * com.chad.library, to be consulted alongside this one. Each call constructs new mapper
   * instances and a new list, so the caller owns the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class it is initialised
   * on the first access to sKeys, and only convertBrIdToString makes that access, so the table is
   * not built until a name is asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all and id 1 is named bean; these are the only two variable ids this class
      // can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
    }
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. Its keys are the same literals
   * getDataBinder compares against. A tag renamed in one place but not the other would make
   * getLayoutId and getDataBinder disagree about the layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 45 up to 64 buckets, which gives a resize threshold
     * of 48 at the default 0.75 load factor, so the 45 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Example: getLayoutId("layout/activity_add_address_0") returns
      // R.layout.activity_add_address, and INTERNAL_LAYOUT_ID_LOOKUP maps that resource id to
      // local id 1.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_draw_piece_0", R.layout.activity_draw_piece);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_exchange_info_0", R.layout.activity_edit_exchange_info);
      sKeys.put("layout/activity_edit_service_info_0", R.layout.activity_edit_service_info);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_find_back_account_0", R.layout.activity_find_back_account);
      sKeys.put("layout/activity_get_cash_0", R.layout.activity_get_cash);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_bag_0", R.layout.activity_my_bag);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_puzzle_compose_0", R.layout.activity_puzzle_compose);
      sKeys.put("layout/activity_ranking_0", R.layout.activity_ranking);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_service_record_list_0", R.layout.activity_service_record_list);
      sKeys.put("layout/activity_service_reply_0", R.layout.activity_service_reply);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      // Each fragment tag maps to the resource id that shares its layout name, matching the
      // fragment cases in getDataBinder.
      sKeys.put("layout/fragment_charging_0", R.layout.fragment_charging);
      sKeys.put("layout/fragment_exchange_bidding_0", R.layout.fragment_exchange_bidding);
      sKeys.put("layout/fragment_exchange_record_0", R.layout.fragment_exchange_record);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_bag_0", R.layout.fragment_my_bag);
      sKeys.put("layout/fragment_power_0", R.layout.fragment_power);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/include_guess_you_like_0", R.layout.include_guess_you_like);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_blue_0", R.layout.include_toolbar_blue);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_bag_0", R.layout.item_bag);
      sKeys.put("layout/item_exchange_bidding_list_0", R.layout.item_exchange_bidding_list);
      sKeys.put("layout/item_exchange_list_0", R.layout.item_exchange_list);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_detail_image_0", R.layout.item_product_detail_image);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_service_record_0", R.layout.item_service_record);
      sKeys.put("layout/item_service_reply_0", R.layout.item_service_reply);
      sKeys.put("layout/item_service_type_0", R.layout.item_service_type);
      // The last of the 45 keys. Each tag literal tested in getDataBinder has exactly one entry in
      // this map.
      sKeys.put("layout/item_size_type_0", R.layout.item_size_type);
    }
  }
}
