/*
 * Maps data-binding ids and layouts for the player module and chains to the mappers of five
 * libraries. Its own tables hold no layouts, so it never builds a binding itself. It answers
 * id-to-name lookups from a fixed table and returns 0 for any layout tag.
 */
package com.altelin.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table, so get returns 0 for every id and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table returns null.
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // This module registers no bindings here, so every layout id yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The map is empty, so every tag resolves to 0, meaning no layout.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 25 map to variable names, with id 0 being "_all".
     */
    static final SparseArray<String> brNames = new SparseArray<String>(26);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "Bean");
      brNames.put(2, "addBgColor");
      brNames.put(3, "bean");
      brNames.put(4, "billBean");
      brNames.put(5, "cityDay");
      brNames.put(6, "dialog");
      brNames.put(7, "fansGroupBean");
      brNames.put(8, "forever");
      brNames.put(9, "headUrl");
      brNames.put(10, "imgUrl");
      brNames.put(11, "isHalfScreen");
      brNames.put(12, "isSelectForever");
      brNames.put(13, "isShop");
      brNames.put(14, "item");
      brNames.put(15, "itemBean");
      brNames.put(16, "itemClick");
      brNames.put(17, "listType");
      brNames.put(18, "onClick");
      brNames.put(19, "onlineState");
      brNames.put(20, "pkgItemBean");
      brNames.put(21, "posterBean");
      brNames.put(22, "selfMember");
      brNames.put(23, "showSex");
      brNames.put(24, "userBean");
      brNames.put(25, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
