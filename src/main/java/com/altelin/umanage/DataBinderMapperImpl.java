/*
 * Resolves data-binding classes for this module's three layouts. The static layoutIdMap turns a
 * layout resource id into a local index from 1 to 3. For that index, getDataBinder constructs a
 * binding only after the root view's tag matches the expected layout tag. collectDependencies
 * lists the library mappers, and getLayoutId and convertBrIdToString do reverse lookups through
 * nested holder classes that fill their tables when first used.
 */
package com.altelin.umanage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.umanage.databinding.UmgActivityCoinRechargeBindingImpl;
import com.altelin.umanage.databinding.UmgItemCoinPayBindingImpl;
import com.altelin.umanage.databinding.UmgItemRechargeOtherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids absent from this map read back as 0 from SparseIntArray.get, which the lookups treat as
   * "not a layout of this module".
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.umg_activity_coin_recharge, 1);
    layoutIdMap.put(R.layout.umg_item_coin_pay, 2);
    layoutIdMap.put(R.layout.umg_item_recharge_other, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0, so the method skips the switch and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag identifies which layout variant was inflated, so an untagged root cannot be
        // matched to a binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag "layout/umg_activity_coin_recharge_0" is accepted; any other tag
          // throws instead of building a binding for the wrong view.
          if ("layout/umg_activity_coin_recharge_0".equals(tag)) {
            return new UmgActivityCoinRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for umg_activity_coin_recharge is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/umg_item_coin_pay_0".equals(tag)) {
            return new UmgItemCoinPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for umg_item_coin_pay is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/umg_item_recharge_other_0".equals(tag)) {
            return new UmgItemRechargeOtherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for umg_item_recharge_other is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns early so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, this overload returns null for all three known layouts once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered like an unknown one, with 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table, for example 26.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds 26 names, keyed by ids 0 to 25.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Bean");
      sKeys.put(2, "addBgColor");
      sKeys.put(3, "bean");
      sKeys.put(4, "billBean");
      sKeys.put(5, "cityDay");
      sKeys.put(6, "dialog");
      sKeys.put(7, "fansGroupBean");
      sKeys.put(8, "forever");
      sKeys.put(9, "headUrl");
      sKeys.put(10, "imgUrl");
      sKeys.put(11, "isHalfScreen");
      sKeys.put(12, "isSelectForever");
      sKeys.put(13, "isShop");
      sKeys.put(14, "item");
      sKeys.put(15, "itemBean");
      sKeys.put(16, "itemClick");
      sKeys.put(17, "listType");
      sKeys.put(18, "onClick");
      sKeys.put(19, "onlineState");
      sKeys.put(20, "pkgItemBean");
      sKeys.put(21, "posterBean");
      sKeys.put(22, "selfMember");
      sKeys.put(23, "showSex");
      sKeys.put(24, "userBean");
      sKeys.put(25, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, and the values are the matching
     * layout resource ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/umg_activity_coin_recharge_0", com.altelin.shop.R.layout.umg_activity_coin_recharge);
      sKeys.put("layout/umg_item_coin_pay_0", com.altelin.shop.R.layout.umg_item_coin_pay);
      sKeys.put("layout/umg_item_recharge_other_0", com.altelin.shop.R.layout.umg_item_recharge_other);
    }
  }
}
