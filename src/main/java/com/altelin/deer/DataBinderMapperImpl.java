/*
 * Maps this module's two layouts to their generated binding classes and links in other modules'
 * mappers. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked before the binding is built.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns numeric binding ids into property names. All lookup tables are static and filled once in
 * static initializers.
 */
package com.altelin.deer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.deer.databinding.ActivitySplashBindingImpl;
import com.altelin.deer.databinding.DialogAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_DIALOGAGREEMENT = 2;

  /**
   * Capacity 2 matches the two layouts put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altelin.deer.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altelin.deer.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.altelin.find.DataBinderMapperImpl());
    result.add(new com.altelin.main.DataBinderMapperImpl());
    result.add(new com.altelin.me.DataBinderMapperImpl());
    result.add(new com.altelin.msg.DataBinderMapperImpl());
    result.add(new com.altelin.send_wokrs.DataBinderMapperImpl());
    result.add(new com.altelin.setting.DataBinderMapperImpl());
    result.add(new com.altelin.shop.DataBinderMapperImpl());
    result.add(new com.altelin.umanage.DataBinderMapperImpl());
    result.add(new com.altelin.upload.DataBinderMapperImpl());
    result.add(new com.altelin.user.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new com.lib.livecomm.DataBinderMapperImpl());
    result.add(new com.zallario.qiniu.DataBinderMapperImpl());
    result.add(new com.zallario.tx.DataBinderMapperImpl());
    result.add(new com.evvitra.live_replay.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and yields 0, which skips straight to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails loudly here instead of producing a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The tag must match exactly; a root tagged with any other string, such as a different
          // variant suffix, reaches the exception below.
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives null, which is turned into 0 here rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case here builds a binding from several root views, so a known layout only gets the tag
    // check and then falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..55, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so the table of 56 names is only filled when convertBrIdToString is first
   * called; index 0 is "_all" and the rest are in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Bean");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addBgColor");
      sKeys.put(4, "bean");
      sKeys.put(5, "billBean");
      sKeys.put(6, "bindInfoBean");
      sKeys.put(7, "cityDay");
      sKeys.put(8, "commentCount");
      sKeys.put(9, "dialog");
      sKeys.put(10, "fansGroupBean");
      sKeys.put(11, "forever");
      sKeys.put(12, "goldCount");
      sKeys.put(13, "hasPrice");
      sKeys.put(14, "headUrl");
      sKeys.put(15, "hideTitle");
      sKeys.put(16, "imgUrl");
      sKeys.put(17, "incomeBean");
      sKeys.put(18, "isAttention");
      sKeys.put(19, "isExpanded");
      sKeys.put(20, "isFirst");
      sKeys.put(21, "isHalfScreen");
      sKeys.put(22, "isLike");
      sKeys.put(23, "isLookSelf");
      sKeys.put(24, "isPutNew");
      sKeys.put(25, "isSelect");
      sKeys.put(26, "isSelectForever");
      sKeys.put(27, "isShop");
      sKeys.put(28, "isShowDel");
      sKeys.put(29, "isShowRule");
      sKeys.put(30, "item");
      sKeys.put(31, "itemBean");
      sKeys.put(32, "itemClick");
      sKeys.put(33, "likeCount");
      sKeys.put(34, "listType");
      sKeys.put(35, "mUserRank");
      sKeys.put(36, "niceIdType");
      sKeys.put(37, "onClick");
      sKeys.put(38, "onlineState");
      sKeys.put(39, "pageAction");
      sKeys.put(40, "pickTotal");
      sKeys.put(41, "pkgItemBean");
      sKeys.put(42, "posterBean");
      sKeys.put(43, "rankType");
      sKeys.put(44, "selfMember");
      sKeys.put(45, "shopType");
      sKeys.put(46, "showDel");
      sKeys.put(47, "showSex");
      sKeys.put(48, "showShopType");
      sKeys.put(49, "span");
      sKeys.put(50, "text");
      sKeys.put(51, "title");
      sKeys.put(52, "userBean");
      sKeys.put(53, "userCode");
      sKeys.put(54, "viewClick");
      sKeys.put(55, "viewModel");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder: each exact tag string points to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_splash_0", com.altelin.deer.R.layout.activity_splash);
      sKeys.put("layout/dialog_agreement_0", com.altelin.deer.R.layout.dialog_agreement);
    }
  }
}
