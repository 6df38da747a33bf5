/*
 * Maps layouts and binding ids to names for the com.altelin.upload module and lists the mappers of
 * the libraries it depends on. Its own layout table is empty. As a result, both getDataBinder
 * methods return null for every layout id and getLayoutId returns 0 for every tag, leaving actual
 * binding to the mappers from collectDependencies. convertBrIdToString reads a separate table of
 * 26 names keyed 0 to 25.
 */
package com.altelin.upload;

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
   * Nothing is ever put here, so get returns its default of 0 and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup, so views[0] is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, as is every other tag, since layoutIdMap is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 25: convertBrIdToString(16) gives
    // itemClick, while convertBrIdToString(30) gives null.
    String tmpVal = InnerBrLookup.brNameMap.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added, matching the list's initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new com.zallario.qiniu.DataBinderMapperImpl());
    result.add(new com.zallario.tx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNameMap = new SparseArray<String>(26);

    static {
      brNameMap.put(1, "Bean");
      brNameMap.put(0, "_all");
      brNameMap.put(2, "addBgColor");
      brNameMap.put(3, "bean");
      brNameMap.put(4, "billBean");
      brNameMap.put(5, "cityDay");
      brNameMap.put(6, "dialog");
      brNameMap.put(7, "fansGroupBean");
      brNameMap.put(8, "forever");
      brNameMap.put(9, "headUrl");
      brNameMap.put(10, "imgUrl");
      brNameMap.put(11, "isHalfScreen");
      brNameMap.put(12, "isSelectForever");
      brNameMap.put(13, "isShop");
      brNameMap.put(14, "item");
      brNameMap.put(15, "itemBean");
      brNameMap.put(16, "itemClick");
      brNameMap.put(17, "listType");
      brNameMap.put(18, "onClick");
      brNameMap.put(19, "onlineState");
      brNameMap.put(20, "pkgItemBean");
      brNameMap.put(21, "posterBean");
      brNameMap.put(22, "selfMember");
      brNameMap.put(23, "showSex");
      brNameMap.put(24, "userBean");
      brNameMap.put(25, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
