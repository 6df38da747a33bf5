/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's 34 layouts, and answers the reverse lookups the binding runtime asks of a mapper.
 * getDataBinder first narrows a resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * that same tag string to the resource id, and convertBrIdToString turns a binding variable id
 * into its name. The two nested holder classes build their tables only when first touched, and
 * collectDependencies lists the other mappers this module relies on.
 */
package com.altelin.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.databinding.MainActivityBuyListBindingImpl;
import com.altelin.main.databinding.MainActivityDiscountTabBindingImpl;
import com.altelin.main.databinding.MainActivityMainBindingImpl;
import com.altelin.main.databinding.MainActivitySearchBindingImpl;
import com.altelin.main.databinding.MainActivitySearchResultBindingImpl;
import com.altelin.main.databinding.MainBuyItemSquareBindingImpl;
import com.altelin.main.databinding.MainBuyItemVideoBindingImpl;
import com.altelin.main.databinding.MainBuyListViewpageBindingImpl;
import com.altelin.main.databinding.MainBuyOrCollectListBindingImpl;
import com.altelin.main.databinding.MainDiscountTabViewBindingImpl;
import com.altelin.main.databinding.MainFragmentAttentionTabBindingImpl;
import com.altelin.main.databinding.MainFragmentHomeTabBindingImpl;
import com.altelin.main.databinding.MainFragmentSearchRoomBindingImpl;
import com.altelin.main.databinding.MainFragmentTestBindingImpl;
import com.altelin.main.databinding.MainItemAttentionDynamicBindingImpl;
import com.altelin.main.databinding.MainItemAttentionRecommendBindingImpl;
import com.altelin.main.databinding.MainItemAttentionRepalyBindingImpl;
import com.altelin.main.databinding.MainItemDiscountFreeBindingImpl;
import com.altelin.main.databinding.MainItemDiscountOtherBindingImpl;
import com.altelin.main.databinding.MainItemHomeAttentionListBindingImpl;
import com.altelin.main.databinding.MainItemHomeAttenttionBindingImpl;
import com.altelin.main.databinding.MainItemHomeOtherBannerBindingImpl;
import com.altelin.main.databinding.MainItemHomeRecommendAnchorBindingImpl;
import com.altelin.main.databinding.MainItemItemLiveReplayBindingImpl;
import com.altelin.main.databinding.MainItemItemReplayBindingImpl;
import com.altelin.main.databinding.MainItemLiveListBannerBindingImpl;
import com.altelin.main.databinding.MainItemRecommendStateBindingImpl;
import com.altelin.main.databinding.MainItemSearchUserBindingImpl;
import com.altelin.main.databinding.MainItemviewAttentionDynamicBindingImpl;
import com.altelin.main.databinding.MainItemviewAttentionLiveBindingImpl;
import com.altelin.main.databinding.MainTabHomeOtherBindingImpl;
import com.altelin.main.databinding.MainTabHomeRecommendBindingImpl;
import com.altelin.main.databinding.MainViewModelDiscountBindingImpl;
import com.altelin.main.databinding.SearchViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is static and nothing in the class writes to it after class initialization, so
 * an instance holds no state of its own and any number of instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 34 in the alphabetical order of the layout names and
   * must stay distinct and nonzero: SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the resource id is not one of this module's layouts.
   */
  private static final int LAYOUT_MAINACTIVITYBUYLIST = 1;

  private static final int LAYOUT_MAINACTIVITYDISCOUNTTAB = 2;

  private static final int LAYOUT_MAINACTIVITYMAIN = 3;

  private static final int LAYOUT_MAINACTIVITYSEARCH = 4;

  private static final int LAYOUT_MAINACTIVITYSEARCHRESULT = 5;

  private static final int LAYOUT_MAINBUYITEMSQUARE = 6;

  private static final int LAYOUT_MAINBUYITEMVIDEO = 7;

  private static final int LAYOUT_MAINBUYLISTVIEWPAGE = 8;

  private static final int LAYOUT_MAINBUYORCOLLECTLIST = 9;

  private static final int LAYOUT_MAINDISCOUNTTABVIEW = 10;

  private static final int LAYOUT_MAINFRAGMENTATTENTIONTAB = 11;

  private static final int LAYOUT_MAINFRAGMENTHOMETAB = 12;

  private static final int LAYOUT_MAINFRAGMENTSEARCHROOM = 13;

  private static final int LAYOUT_MAINFRAGMENTTEST = 14;

  private static final int LAYOUT_MAINITEMATTENTIONDYNAMIC = 15;

  private static final int LAYOUT_MAINITEMATTENTIONRECOMMEND = 16;

  private static final int LAYOUT_MAINITEMATTENTIONREPALY = 17;

  private static final int LAYOUT_MAINITEMDISCOUNTFREE = 18;

  private static final int LAYOUT_MAINITEMDISCOUNTOTHER = 19;

  private static final int LAYOUT_MAINITEMHOMEATTENTIONLIST = 20;

  private static final int LAYOUT_MAINITEMHOMEATTENTTION = 21;

  private static final int LAYOUT_MAINITEMHOMEOTHERBANNER = 22;

  private static final int LAYOUT_MAINITEMHOMERECOMMENDANCHOR = 23;

  private static final int LAYOUT_MAINITEMITEMLIVEREPLAY = 24;

  private static final int LAYOUT_MAINITEMITEMREPLAY = 25;

  private static final int LAYOUT_MAINITEMLIVELISTBANNER = 26;

  private static final int LAYOUT_MAINITEMRECOMMENDSTATE = 27;

  private static final int LAYOUT_MAINITEMSEARCHUSER = 28;

  private static final int LAYOUT_MAINITEMVIEWATTENTIONDYNAMIC = 29;

  private static final int LAYOUT_MAINITEMVIEWATTENTIONLIVE = 30;

  private static final int LAYOUT_MAINTABHOMEOTHER = 31;

  private static final int LAYOUT_MAINTABHOMERECOMMEND = 32;

  private static final int LAYOUT_MAINVIEWMODELDISCOUNT = 33;

  /**
   * The highest number equals the layout count. A new layout needs the next value, 35, plus a put
   * in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup;
   * if any of these is left out, getDataBinder or getLayoutId treats the layout as unknown.
   */
  private static final int LAYOUT_SEARCHVIEW = 34;

  /**
   * Resource ids are large, scattered integers, so this table folds them onto the small local
   * numbers that the switch in getDataBinder can use; the initial capacity of 34 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // The static block runs once, when the class is initialized and before any getDataBinder call
    // can read the table. Each layout name appears exactly once, so no later put overwrites an
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_buy_list, LAYOUT_MAINACTIVITYBUYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_discount_tab, LAYOUT_MAINACTIVITYDISCOUNTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_search, LAYOUT_MAINACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_search_result, LAYOUT_MAINACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_buy_item_square, LAYOUT_MAINBUYITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_buy_item_video, LAYOUT_MAINBUYITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_buy_list_viewpage, LAYOUT_MAINBUYLISTVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_buy_or_collect_list, LAYOUT_MAINBUYORCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_discount_tab_view, LAYOUT_MAINDISCOUNTTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_attention_tab, LAYOUT_MAINFRAGMENTATTENTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home_tab, LAYOUT_MAINFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_search_room, LAYOUT_MAINFRAGMENTSEARCHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_test, LAYOUT_MAINFRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_attention_dynamic, LAYOUT_MAINITEMATTENTIONDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_attention_recommend, LAYOUT_MAINITEMATTENTIONRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_attention_repaly, LAYOUT_MAINITEMATTENTIONREPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_discount_free, LAYOUT_MAINITEMDISCOUNTFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_discount_other, LAYOUT_MAINITEMDISCOUNTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_home_attention_list, LAYOUT_MAINITEMHOMEATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_home_attenttion, LAYOUT_MAINITEMHOMEATTENTTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_home_other_banner, LAYOUT_MAINITEMHOMEOTHERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_home_recommend_anchor, LAYOUT_MAINITEMHOMERECOMMENDANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_item_live_replay, LAYOUT_MAINITEMITEMLIVEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_item_replay, LAYOUT_MAINITEMITEMREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_live_list_banner, LAYOUT_MAINITEMLIVELISTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_recommend_state, LAYOUT_MAINITEMRECOMMENDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_search_user, LAYOUT_MAINITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_itemview_attention_dynamic, LAYOUT_MAINITEMVIEWATTENTIONDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_itemview_attention_live, LAYOUT_MAINITEMVIEWATTENTIONLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_home_other, LAYOUT_MAINTABHOMEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_home_recommend, LAYOUT_MAINTABHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_view_model_discount, LAYOUT_MAINVIEWMODELDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view, LAYOUT_SEARCHVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. The result is null when layoutId is
   * not one of this module's layouts; otherwise a binding is returned or an exception is thrown,
   * so a tag that names the wrong layout never yields a mismatched binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, for example a layout id from another module, which fails the test below and
    // goes straight to the null return without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so an untagged view from another module's
      // layout is not an error here, while an untagged root of one of these 34 layouts throws.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a RuntimeException rather than IllegalArgumentException, which separates a view
        // with no tag at all from one that carries the wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: for R.layout.main_item_search_user the table gives 28. The
      // LAYOUT_MAINITEMSEARCHUSER case compares the tag with "layout/main_item_search_user_0" and,
      // on a match, returns a new MainItemSearchUserBindingImpl. A tag of
      // "layout/main_item_search_user_1" would instead throw IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYBUYLIST: {
          // The literal is on the left of equals, so a tag of another type, such as an Integer,
          // compares unequal and reaches the throw. The exception message shows that tag through
          // its toString.
          if ("layout/main_activity_buy_list_0".equals(tag)) {
            return new MainActivityBuyListBindingImpl(component, view);
          }
          // Nothing is constructed for a mismatched tag, so a root view inflated from a different
          // layout file cannot be bound as this layout.
          throw new IllegalArgumentException("The tag for main_activity_buy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYDISCOUNTTAB: {
          if ("layout/main_activity_discount_tab_0".equals(tag)) {
            return new MainActivityDiscountTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_discount_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSEARCH: {
          if ("layout/main_activity_search_0".equals(tag)) {
            return new MainActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSEARCHRESULT: {
          if ("layout/main_activity_search_result_0".equals(tag)) {
            return new MainActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBUYITEMSQUARE: {
          if ("layout/main_buy_item_square_0".equals(tag)) {
            return new MainBuyItemSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_buy_item_square is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBUYITEMVIDEO: {
          if ("layout/main_buy_item_video_0".equals(tag)) {
            return new MainBuyItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_buy_item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBUYLISTVIEWPAGE: {
          if ("layout/main_buy_list_viewpage_0".equals(tag)) {
            return new MainBuyListViewpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_buy_list_viewpage is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINBUYORCOLLECTLIST: {
          if ("layout/main_buy_or_collect_list_0".equals(tag)) {
            return new MainBuyOrCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_buy_or_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDISCOUNTTABVIEW: {
          if ("layout/main_discount_tab_view_0".equals(tag)) {
            return new MainDiscountTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_discount_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTATTENTIONTAB: {
          if ("layout/main_fragment_attention_tab_0".equals(tag)) {
            return new MainFragmentAttentionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_attention_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTHOMETAB: {
          if ("layout/main_fragment_home_tab_0".equals(tag)) {
            return new MainFragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTSEARCHROOM: {
          if ("layout/main_fragment_search_room_0".equals(tag)) {
            return new MainFragmentSearchRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_search_room is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTTEST: {
          if ("layout/main_fragment_test_0".equals(tag)) {
            return new MainFragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMATTENTIONDYNAMIC: {
          if ("layout/main_item_attention_dynamic_0".equals(tag)) {
            return new MainItemAttentionDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_attention_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMATTENTIONRECOMMEND: {
          if ("layout/main_item_attention_recommend_0".equals(tag)) {
            return new MainItemAttentionRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_attention_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMATTENTIONREPALY: {
          if ("layout/main_item_attention_repaly_0".equals(tag)) {
            return new MainItemAttentionRepalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_attention_repaly is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMDISCOUNTFREE: {
          if ("layout/main_item_discount_free_0".equals(tag)) {
            return new MainItemDiscountFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_discount_free is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMDISCOUNTOTHER: {
          if ("layout/main_item_discount_other_0".equals(tag)) {
            return new MainItemDiscountOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_discount_other is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMHOMEATTENTIONLIST: {
          if ("layout/main_item_home_attention_list_0".equals(tag)) {
            return new MainItemHomeAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_home_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMHOMEATTENTTION: {
          if ("layout/main_item_home_attenttion_0".equals(tag)) {
            return new MainItemHomeAttenttionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_home_attenttion is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMHOMEOTHERBANNER: {
          if ("layout/main_item_home_other_banner_0".equals(tag)) {
            return new MainItemHomeOtherBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_home_other_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMHOMERECOMMENDANCHOR: {
          if ("layout/main_item_home_recommend_anchor_0".equals(tag)) {
            return new MainItemHomeRecommendAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_home_recommend_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMITEMLIVEREPLAY: {
          if ("layout/main_item_item_live_replay_0".equals(tag)) {
            return new MainItemItemLiveReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_item_live_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMITEMREPLAY: {
          if ("layout/main_item_item_replay_0".equals(tag)) {
            return new MainItemItemReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_item_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMLIVELISTBANNER: {
          if ("layout/main_item_live_list_banner_0".equals(tag)) {
            return new MainItemLiveListBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_live_list_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMRECOMMENDSTATE: {
          if ("layout/main_item_recommend_state_0".equals(tag)) {
            return new MainItemRecommendStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_recommend_state is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSEARCHUSER: {
          if ("layout/main_item_search_user_0".equals(tag)) {
            return new MainItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMVIEWATTENTIONDYNAMIC: {
          if ("layout/main_itemview_attention_dynamic_0".equals(tag)) {
            return new MainItemviewAttentionDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_itemview_attention_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMVIEWATTENTIONLIVE: {
          if ("layout/main_itemview_attention_live_0".equals(tag)) {
            return new MainItemviewAttentionLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_itemview_attention_live is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABHOMEOTHER: {
          if ("layout/main_tab_home_other_0".equals(tag)) {
            return new MainTabHomeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_home_other is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABHOMERECOMMEND: {
          if ("layout/main_tab_home_recommend_0".equals(tag)) {
            return new MainTabHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVIEWMODELDISCOUNT: {
          if ("layout/main_view_model_discount_0".equals(tag)) {
            return new MainViewModelDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_view_model_discount is invalid. Received: " + tag);
        }
        // This is the last of the 34 cases. search_view is the one layout whose name lacks the
        // main_ prefix, yet it is handled the same way as the others.
        case  LAYOUT_SEARCHVIEW: {
          if ("layout/search_view_0".equals(tag)) {
            return new SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup missed, because every case either returns or
    // throws and each local number from 1 to 34 has a case.
    return null;
  }

  /**
   * This overload is for layouts inflated with several root views. It repeats the first steps of
   * the single-view version, using the tag of the first view only, but it has no cases that
   * construct a binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, which keeps the views[0] access below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the later entries in views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same untagged-root error as the single-view overload, and it is raised only
        // for this module's layouts.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is also the result for a tagged first view and for any layout id outside this module.
    return null;
  }

  /**
   * Maps a root-view tag string back to its layout resource id; for example,
   * "layout/search_view_0" gives R.layout.search_view. The keys are the same strings getDataBinder
   * compares against, so an id found here leads getDataBinder to a case that accepts that same
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without initializing InnerLayoutIdLookup; the map would have no
    // entry for it either.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 34-entry map is
    // built on the first non-null tag rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which becomes 0 rather than being unboxed. This is the
    // same 0 that means "no layout" elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id for the binding runtime; for example, 19 gives "onClick" and 28
   * gives "viewModel". The table comes from InnerBrLookup, which is built on the first call in the
   * same way as the layout map.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as any value above 28 or below 0,
    // and that null is passed back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, so a caller may keep or change it without affecting later
   * results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each dependency mapper is freshly constructed. The first is the AndroidX base adapters
    // mapper and the rest come from further modules and libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.altelin.send_wokrs.DataBinderMapperImpl());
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
   * Holds the variable-id names. Because it is a separate nested class, its table is built only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 29 matches the ids 0 to 28 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // The ids run without gaps from 0 to 28, so every id in that range has exactly one name and
      // no other id has one.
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
      sKeys.put(18, "mUserRank");
      sKeys.put(19, "onClick");
      sKeys.put(20, "onlineState");
      sKeys.put(21, "pkgItemBean");
      sKeys.put(22, "posterBean");
      sKeys.put(23, "rankType");
      sKeys.put(24, "selfMember");
      sKeys.put(25, "showDel");
      sKeys.put(26, "showSex");
      sKeys.put(27, "userBean");
      sKeys.put(28, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is initialized on
   * first access rather than together with the enclosing class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 34 is the number of layouts, and each key is a tag that getDataBinder also
     * tests.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys have the form "layout/<layout name>_0" and the values are the same R.layout ids put
      // into INTERNAL_LAYOUT_ID_LOOKUP, so the two tables cover exactly the same 34 layouts.
      sKeys.put("layout/main_activity_buy_list_0", R.layout.main_activity_buy_list);
      sKeys.put("layout/main_activity_discount_tab_0", R.layout.main_activity_discount_tab);
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_search_0", R.layout.main_activity_search);
      sKeys.put("layout/main_activity_search_result_0", R.layout.main_activity_search_result);
      sKeys.put("layout/main_buy_item_square_0", R.layout.main_buy_item_square);
      sKeys.put("layout/main_buy_item_video_0", R.layout.main_buy_item_video);
      sKeys.put("layout/main_buy_list_viewpage_0", R.layout.main_buy_list_viewpage);
      sKeys.put("layout/main_buy_or_collect_list_0", R.layout.main_buy_or_collect_list);
      sKeys.put("layout/main_discount_tab_view_0", R.layout.main_discount_tab_view);
      sKeys.put("layout/main_fragment_attention_tab_0", R.layout.main_fragment_attention_tab);
      sKeys.put("layout/main_fragment_home_tab_0", R.layout.main_fragment_home_tab);
      sKeys.put("layout/main_fragment_search_room_0", R.layout.main_fragment_search_room);
      sKeys.put("layout/main_fragment_test_0", R.layout.main_fragment_test);
      sKeys.put("layout/main_item_attention_dynamic_0", R.layout.main_item_attention_dynamic);
      sKeys.put("layout/main_item_attention_recommend_0", R.layout.main_item_attention_recommend);
      sKeys.put("layout/main_item_attention_repaly_0", R.layout.main_item_attention_repaly);
      sKeys.put("layout/main_item_discount_free_0", R.layout.main_item_discount_free);
      sKeys.put("layout/main_item_discount_other_0", R.layout.main_item_discount_other);
      sKeys.put("layout/main_item_home_attention_list_0", R.layout.main_item_home_attention_list);
      sKeys.put("layout/main_item_home_attenttion_0", R.layout.main_item_home_attenttion);
      sKeys.put("layout/main_item_home_other_banner_0", R.layout.main_item_home_other_banner);
      sKeys.put("layout/main_item_home_recommend_anchor_0", R.layout.main_item_home_recommend_anchor);
      sKeys.put("layout/main_item_item_live_replay_0", R.layout.main_item_item_live_replay);
      sKeys.put("layout/main_item_item_replay_0", R.layout.main_item_item_replay);
      sKeys.put("layout/main_item_live_list_banner_0", R.layout.main_item_live_list_banner);
      sKeys.put("layout/main_item_recommend_state_0", R.layout.main_item_recommend_state);
      sKeys.put("layout/main_item_search_user_0", R.layout.main_item_search_user);
      sKeys.put("layout/main_itemview_attention_dynamic_0", R.layout.main_itemview_attention_dynamic);
      sKeys.put("layout/main_itemview_attention_live_0", R.layout.main_itemview_attention_live);
      sKeys.put("layout/main_tab_home_other_0", R.layout.main_tab_home_other);
      sKeys.put("layout/main_tab_home_recommend_0", R.layout.main_tab_home_recommend);
      sKeys.put("layout/main_view_model_discount_0", R.layout.main_view_model_discount);
      sKeys.put("layout/search_view_0", R.layout.search_view);
    }
  }
}
