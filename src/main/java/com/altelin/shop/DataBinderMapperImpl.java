/*
 * Maps layout resource ids to the binding classes for sixteen shop screens and list items. It also
 * answers reverse lookups, from a view's layout tag and from a numeric binding variable id to its
 * name. getDataBinder first turns a resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. Each table is static and filled
 * once: the outer one when this class loads, and each nested one on its first use.
 */
package com.altelin.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.shop.databinding.ShopActivityDressBindingImpl;
import com.altelin.shop.databinding.ShopActivityNiceIdBindingImpl;
import com.altelin.shop.databinding.ShopActivityNiceIdSearchBindingImpl;
import com.altelin.shop.databinding.ShopActivityNiceIdSearchResultBindingImpl;
import com.altelin.shop.databinding.ShopActivityOnlyBindingImpl;
import com.altelin.shop.databinding.ShopActivityPropBindingImpl;
import com.altelin.shop.databinding.ShopActivityShopBindingImpl;
import com.altelin.shop.databinding.ShopFragmentNiceIdBindingImpl;
import com.altelin.shop.databinding.ShopFragmentNiceIdSearchResultBindingImpl;
import com.altelin.shop.databinding.ShopIncludeHomeItemBindingImpl;
import com.altelin.shop.databinding.ShopIncludeTopBarBindingImpl;
import com.altelin.shop.databinding.ShopItemHomeOnePlusThreeBindingImpl;
import com.altelin.shop.databinding.ShopItemHomeSixBindingImpl;
import com.altelin.shop.databinding.ShopItemNiceIdBindingImpl;
import com.altelin.shop.databinding.ShopItemSearchNiceIdBindingImpl;
import com.altelin.shop.databinding.ShopItemShopNiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 16 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for an absent key, which getDataBinder reads as a layout this class does not handle.
   */
  private static final int LAYOUT_SHOPACTIVITYDRESS = 1;

  private static final int LAYOUT_SHOPACTIVITYNICEID = 2;

  private static final int LAYOUT_SHOPACTIVITYNICEIDSEARCH = 3;

  private static final int LAYOUT_SHOPACTIVITYNICEIDSEARCHRESULT = 4;

  private static final int LAYOUT_SHOPACTIVITYONLY = 5;

  private static final int LAYOUT_SHOPACTIVITYPROP = 6;

  private static final int LAYOUT_SHOPACTIVITYSHOP = 7;

  private static final int LAYOUT_SHOPFRAGMENTNICEID = 8;

  private static final int LAYOUT_SHOPFRAGMENTNICEIDSEARCHRESULT = 9;

  private static final int LAYOUT_SHOPINCLUDEHOMEITEM = 10;

  private static final int LAYOUT_SHOPINCLUDETOPBAR = 11;

  private static final int LAYOUT_SHOPITEMHOMEONEPLUSTHREE = 12;

  private static final int LAYOUT_SHOPITEMHOMESIX = 13;

  private static final int LAYOUT_SHOPITEMNICEID = 14;

  private static final int LAYOUT_SHOPITEMSEARCHNICEID = 15;

  private static final int LAYOUT_SHOPITEMSHOPNICE = 16;

  /**
   * Keyed by R.layout resource id and valued by local id. The capacity of 16 matches the sixteen
   * puts below, so the array does not grow while loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource maps to a distinct local id. A new layout needs an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or lookups for it return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_dress, LAYOUT_SHOPACTIVITYDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_nice_id, LAYOUT_SHOPACTIVITYNICEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_nice_id_search, LAYOUT_SHOPACTIVITYNICEIDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_nice_id_search_result, LAYOUT_SHOPACTIVITYNICEIDSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_only, LAYOUT_SHOPACTIVITYONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_prop, LAYOUT_SHOPACTIVITYPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_activity_shop, LAYOUT_SHOPACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment_nice_id, LAYOUT_SHOPFRAGMENTNICEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_fragment_nice_id_search_result, LAYOUT_SHOPFRAGMENTNICEIDSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_include_home_item, LAYOUT_SHOPINCLUDEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_include_top_bar, LAYOUT_SHOPINCLUDETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_home_one_plus_three, LAYOUT_SHOPITEMHOMEONEPLUSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_home_six, LAYOUT_SHOPITEMHOMESIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_nice_id, LAYOUT_SHOPITEMNICEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_search_nice_id, LAYOUT_SHOPITEMSEARCHNICEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_shop_nice, LAYOUT_SHOPITEMSHOPNICE);
  }

  /**
   * Returns a new list on each call, holding mappers for ten other modules in a fixed order; the
   * capacity of 10 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.hubert.guide.DataBinderMapperImpl());
    result.add(new com.altelin.upload.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new com.lib.livecomm.DataBinderMapperImpl());
    result.add(new com.zallario.qiniu.DataBinderMapperImpl());
    result.add(new com.zallario.tx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. An id outside 0..35 yields null, since SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its table; later calls only read it.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.shop_item_nice_id gives
   * local id 14, and a tag of "layout/shop_item_nice_id_0" yields a ShopItemNiceIdBindingImpl. The
   * same layout with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Resource ids that are not in the table come back as 0 and fall through to the final null
    // without touching the view, so the tag is read only for layouts this class owns.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 16 has a case, and each case either returns or throws, so only
      // unknown layouts reach the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_SHOPACTIVITYDRESS: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply fails the match instead of throwing a ClassCastException.
          if ("layout/shop_activity_dress_0".equals(tag)) {
            return new ShopActivityDressBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatched view can be traced.
          throw new IllegalArgumentException("The tag for shop_activity_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYNICEID: {
          if ("layout/shop_activity_nice_id_0".equals(tag)) {
            return new ShopActivityNiceIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_nice_id is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYNICEIDSEARCH: {
          if ("layout/shop_activity_nice_id_search_0".equals(tag)) {
            return new ShopActivityNiceIdSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_nice_id_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYNICEIDSEARCHRESULT: {
          if ("layout/shop_activity_nice_id_search_result_0".equals(tag)) {
            return new ShopActivityNiceIdSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_nice_id_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYONLY: {
          if ("layout/shop_activity_only_0".equals(tag)) {
            return new ShopActivityOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_only is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYPROP: {
          if ("layout/shop_activity_prop_0".equals(tag)) {
            return new ShopActivityPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYSHOP: {
          if ("layout/shop_activity_shop_0".equals(tag)) {
            return new ShopActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPFRAGMENTNICEID: {
          if ("layout/shop_fragment_nice_id_0".equals(tag)) {
            return new ShopFragmentNiceIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_fragment_nice_id is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPFRAGMENTNICEIDSEARCHRESULT: {
          if ("layout/shop_fragment_nice_id_search_result_0".equals(tag)) {
            return new ShopFragmentNiceIdSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_fragment_nice_id_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPINCLUDEHOMEITEM: {
          if ("layout/shop_include_home_item_0".equals(tag)) {
            return new ShopIncludeHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_include_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPINCLUDETOPBAR: {
          if ("layout/shop_include_top_bar_0".equals(tag)) {
            return new ShopIncludeTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_include_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMHOMEONEPLUSTHREE: {
          if ("layout/shop_item_home_one_plus_three_0".equals(tag)) {
            return new ShopItemHomeOnePlusThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_home_one_plus_three is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMHOMESIX: {
          if ("layout/shop_item_home_six_0".equals(tag)) {
            return new ShopItemHomeSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_home_six is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMNICEID: {
          if ("layout/shop_item_nice_id_0".equals(tag)) {
            return new ShopItemNiceIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_nice_id is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMSEARCHNICEID: {
          if ("layout/shop_item_search_nice_id_0".equals(tag)) {
            return new ShopItemSearchNiceIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_search_nice_id is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPITEMSHOPNICE: {
          if ("layout/shop_item_shop_nice_0".equals(tag)) {
            return new ShopItemShopNiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_shop_nice is invalid. Received: " + tag);
        }
      }
    }
    // null signals that the resource id is not one of the sixteen layouts listed above.
    return null;
  }

  /**
   * Reverses the tag check by turning a root view's tag string into its layout resource id. For
   * example, "layout/shop_activity_only_0" gives R.layout.shop_activity_only.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is loaded.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 marks an unknown tag. Unboxing happens only after the null check, so a tag missing from
    // the map does not cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views; it reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] itself must not be null, since only the array was checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for known and
    // unknown layouts alike. None of the sixteen layouts gets a binding from a view array.
    return null;
  }

  /**
   * Holds the tag-to-resource map in its own class, so it is built only when getLayoutId first
   * needs it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Tag strings must match those in getDataBinder character for character. A tag spelled
      // differently in one place gives a resource id that then fails the tag check there.
      sKeys.put("layout/shop_activity_dress_0", R.layout.shop_activity_dress);
      sKeys.put("layout/shop_activity_nice_id_0", R.layout.shop_activity_nice_id);
      sKeys.put("layout/shop_activity_nice_id_search_0", R.layout.shop_activity_nice_id_search);
      sKeys.put("layout/shop_activity_nice_id_search_result_0", R.layout.shop_activity_nice_id_search_result);
      sKeys.put("layout/shop_activity_only_0", R.layout.shop_activity_only);
      sKeys.put("layout/shop_activity_prop_0", R.layout.shop_activity_prop);
      sKeys.put("layout/shop_activity_shop_0", R.layout.shop_activity_shop);
      sKeys.put("layout/shop_fragment_nice_id_0", R.layout.shop_fragment_nice_id);
      sKeys.put("layout/shop_fragment_nice_id_search_result_0", R.layout.shop_fragment_nice_id_search_result);
      sKeys.put("layout/shop_include_home_item_0", R.layout.shop_include_home_item);
      sKeys.put("layout/shop_include_top_bar_0", R.layout.shop_include_top_bar);
      sKeys.put("layout/shop_item_home_one_plus_three_0", R.layout.shop_item_home_one_plus_three);
      sKeys.put("layout/shop_item_home_six_0", R.layout.shop_item_home_six);
      sKeys.put("layout/shop_item_nice_id_0", R.layout.shop_item_nice_id);
      sKeys.put("layout/shop_item_search_nice_id_0", R.layout.shop_item_search_nice_id);
      sKeys.put("layout/shop_item_shop_nice_0", R.layout.shop_item_shop_nice);
    }
  }

  /**
   * Binding variable names by id, 0 through 35 with no gaps. Loaded on the first
   * convertBrIdToString call; the capacity of 36 equals the number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Keys are case-sensitive names, so "Bean" at 1 and "bean" at 3 are separate variables.
      sKeys.put(1, "Bean");
      sKeys.put(0, "_all");
      sKeys.put(2, "addBgColor");
      sKeys.put(3, "bean");
      sKeys.put(4, "billBean");
      sKeys.put(5, "cityDay");
      sKeys.put(6, "dialog");
      sKeys.put(7, "fansGroupBean");
      sKeys.put(8, "forever");
      sKeys.put(9, "goldCount");
      sKeys.put(10, "hasPrice");
      sKeys.put(11, "headUrl");
      sKeys.put(12, "imgUrl");
      sKeys.put(13, "isHalfScreen");
      sKeys.put(14, "isPutNew");
      sKeys.put(15, "isSelect");
      sKeys.put(16, "isSelectForever");
      sKeys.put(17, "isShop");
      sKeys.put(18, "item");
      sKeys.put(19, "itemBean");
      sKeys.put(20, "itemClick");
      sKeys.put(21, "listType");
      sKeys.put(22, "mUserRank");
      sKeys.put(23, "onClick");
      sKeys.put(24, "onlineState");
      sKeys.put(25, "pkgItemBean");
      sKeys.put(26, "posterBean");
      sKeys.put(27, "rankType");
      sKeys.put(28, "selfMember");
      sKeys.put(29, "shopType");
      sKeys.put(30, "showSex");
      sKeys.put(31, "showShopType");
      sKeys.put(32, "span");
      sKeys.put(33, "title");
      sKeys.put(34, "userBean");
      sKeys.put(35, "viewModel");
    }
  }
}
