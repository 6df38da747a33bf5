/*
 * Maps this module's layouts to their data-binding classes. A static table turns each layout
 * resource id into a local index from 1 to 19. getDataBinder switches on that index, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId performs the reverse lookup from tag to layout id, and convertBrIdToString turns
 * variable ids into names. collectDependencies lists the mappers of other packages; layouts
 * missing from the table yield null, so one of those mappers can handle them.
 */
package com.altelin.find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.databinding.FindActivityProductDetailBindingImpl;
import com.altelin.find.databinding.FindActivityTopicDetailBindingImpl;
import com.altelin.find.databinding.FindActivityTourDetailBindingImpl;
import com.altelin.find.databinding.FindDialogSqureFilterBindingImpl;
import com.altelin.find.databinding.FindDialogTourFilterBindingImpl;
import com.altelin.find.databinding.FindFragmentTabFindBindingImpl;
import com.altelin.find.databinding.FindIncludeDetailTitleBindingImpl;
import com.altelin.find.databinding.FindItemAllTopicBindingImpl;
import com.altelin.find.databinding.FindItemSquareBindingImpl;
import com.altelin.find.databinding.FindItemSquareFilterBindingImpl;
import com.altelin.find.databinding.FindItemSquareTopicBindingImpl;
import com.altelin.find.databinding.FindItemTopicBindingImpl;
import com.altelin.find.databinding.FindItemTopicListBindingImpl;
import com.altelin.find.databinding.FindItemTourBindingImpl;
import com.altelin.find.databinding.FindLayoutBaseImgDetailBindingImpl;
import com.altelin.find.databinding.FindTabSquareBindingImpl;
import com.altelin.find.databinding.FindTabTourBindingImpl;
import com.altelin.find.databinding.FindViewstubPayBindingImpl;
import com.altelin.find.databinding.FindWidgetProductDeteilBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id, with values 1 to 19 that serve as switch indexes, not variable ids. 0 is
   * never stored, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0
   * as a layout it does not handle.
   */
  private static final SparseIntArray layoutIdToBrKey;

  static {
    // The capacity of 19 equals the number of entries put below.
    layoutIdToBrKey = new SparseIntArray(19);
    layoutIdToBrKey.put(R.layout.find_activity_product_detail, 1);
    layoutIdToBrKey.put(R.layout.find_activity_topic_detail, 2);
    layoutIdToBrKey.put(R.layout.find_activity_tour_detail, 3);
    layoutIdToBrKey.put(R.layout.find_dialog_squre_filter, 4);
    layoutIdToBrKey.put(R.layout.find_dialog_tour_filter, 5);
    layoutIdToBrKey.put(R.layout.find_fragment_tab_find, 6);
    layoutIdToBrKey.put(R.layout.find_include_detail_title, 7);
    layoutIdToBrKey.put(R.layout.find_item_all_topic, 8);
    layoutIdToBrKey.put(R.layout.find_item_square, 9);
    layoutIdToBrKey.put(R.layout.find_item_square_filter, 10);
    layoutIdToBrKey.put(R.layout.find_item_square_topic, 11);
    layoutIdToBrKey.put(R.layout.find_item_topic, 12);
    layoutIdToBrKey.put(R.layout.find_item_topic_list, 13);
    layoutIdToBrKey.put(R.layout.find_item_tour, 14);
    layoutIdToBrKey.put(R.layout.find_layout_base_img_detail, 15);
    layoutIdToBrKey.put(R.layout.find_tab_square, 16);
    layoutIdToBrKey.put(R.layout.find_tab_tour, 17);
    layoutIdToBrKey.put(R.layout.find_viewstub_pay, 18);
    layoutIdToBrKey.put(R.layout.find_widget_product_deteil, 19);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of ten other packages, matching the capacity of 10, so a caller that
    // combines mappers can consult them for layouts and ids this one lacks.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.altelin.player.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.find_item_tour gives 14 and reaches case 14, while a layout id from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = layoutIdToBrKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding writes this tag on the root view from the layout, and it names both the
      // layout and its variant. Without it no binding class can be chosen, so a missing tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout; any other tag, such as one from
      // another configuration of the same layout, throws IllegalArgumentException and the message
      // includes the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String simply fails the match.
          if ("layout/find_activity_product_detail_0".equals(tag)) {
            return new FindActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_activity_product_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/find_activity_topic_detail_0".equals(tag)) {
            return new FindActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_activity_topic_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/find_activity_tour_detail_0".equals(tag)) {
            return new FindActivityTourDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_activity_tour_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/find_dialog_squre_filter_0".equals(tag)) {
            return new FindDialogSqureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_dialog_squre_filter is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/find_dialog_tour_filter_0".equals(tag)) {
            return new FindDialogTourFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_dialog_tour_filter is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/find_fragment_tab_find_0".equals(tag)) {
            return new FindFragmentTabFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_fragment_tab_find is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/find_include_detail_title_0".equals(tag)) {
            return new FindIncludeDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_include_detail_title is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/find_item_all_topic_0".equals(tag)) {
            return new FindItemAllTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_all_topic is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/find_item_square_0".equals(tag)) {
            return new FindItemSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_square is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/find_item_square_filter_0".equals(tag)) {
            return new FindItemSquareFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_square_filter is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/find_item_square_topic_0".equals(tag)) {
            return new FindItemSquareTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_square_topic is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/find_item_topic_0".equals(tag)) {
            return new FindItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_topic is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/find_item_topic_list_0".equals(tag)) {
            return new FindItemTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_topic_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/find_item_tour_0".equals(tag)) {
            return new FindItemTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_tour is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/find_layout_base_img_detail_0".equals(tag)) {
            return new FindLayoutBaseImgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_layout_base_img_detail is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/find_tab_square_0".equals(tag)) {
            return new FindTabSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_tab_square is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/find_tab_tour_0".equals(tag)) {
            return new FindTabTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_tab_tour is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/find_viewstub_pay_0".equals(tag)) {
            return new FindViewstubPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_viewstub_pay is invalid. Received: " + tag);
        }
        // Adding a layout means adding an entry to layoutIdToBrKey, a case here with its own tag,
        // and an entry to InnerLayoutIdLookup.
        case  19: {
          if ("layout/find_widget_product_deteil_0".equals(tag)) {
            return new FindWidgetProductDeteilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_widget_product_deteil is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in the table; null tells the caller that this mapper
    // does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no view to read a tag from, so the method returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToBrKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a layout in the table a missing tag throws, as
      // in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method never builds a binding from a view
    // array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not known.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag checks in getDataBinder, so "layout/find_item_tour_0" gives
    // R.layout.find_item_tour. The Integer is unboxed only after the null check, so a missing key
    // yields 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 33 have names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested class, its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // After _all at 0, entries follow name order with uppercase first, so Bean precedes
      // addBgColor. Bindings pass these numbers around, so each name must stay paired with the
      // same number used elsewhere.
      sKeys.put(0, "_all");
      sKeys.put(1, "Bean");
      sKeys.put(2, "addBgColor");
      sKeys.put(3, "bean");
      sKeys.put(4, "billBean");
      sKeys.put(5, "cityDay");
      sKeys.put(6, "commentCount");
      sKeys.put(7, "dialog");
      sKeys.put(8, "fansGroupBean");
      sKeys.put(9, "forever");
      sKeys.put(10, "headUrl");
      sKeys.put(11, "imgUrl");
      sKeys.put(12, "isAttention");
      sKeys.put(13, "isExpanded");
      sKeys.put(14, "isHalfScreen");
      sKeys.put(15, "isLike");
      sKeys.put(16, "isSelectForever");
      sKeys.put(17, "isShop");
      sKeys.put(18, "item");
      sKeys.put(19, "itemBean");
      sKeys.put(20, "itemClick");
      sKeys.put(21, "likeCount");
      sKeys.put(22, "listType");
      sKeys.put(23, "mUserRank");
      sKeys.put(24, "onClick");
      sKeys.put(25, "onlineState");
      sKeys.put(26, "pkgItemBean");
      sKeys.put(27, "posterBean");
      sKeys.put(28, "rankType");
      sKeys.put(29, "selfMember");
      sKeys.put(30, "showSex");
      sKeys.put(31, "userBean");
      sKeys.put(32, "viewClick");
      sKeys.put(33, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this is built on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The keys are the same tag strings that getDataBinder compares against, so both lists must
      // name the same layouts.
      sKeys.put("layout/find_activity_product_detail_0", R.layout.find_activity_product_detail);
      sKeys.put("layout/find_activity_topic_detail_0", R.layout.find_activity_topic_detail);
      sKeys.put("layout/find_activity_tour_detail_0", R.layout.find_activity_tour_detail);
      sKeys.put("layout/find_dialog_squre_filter_0", R.layout.find_dialog_squre_filter);
      sKeys.put("layout/find_dialog_tour_filter_0", R.layout.find_dialog_tour_filter);
      sKeys.put("layout/find_fragment_tab_find_0", R.layout.find_fragment_tab_find);
      sKeys.put("layout/find_include_detail_title_0", R.layout.find_include_detail_title);
      sKeys.put("layout/find_item_all_topic_0", R.layout.find_item_all_topic);
      sKeys.put("layout/find_item_square_0", R.layout.find_item_square);
      sKeys.put("layout/find_item_square_filter_0", R.layout.find_item_square_filter);
      sKeys.put("layout/find_item_square_topic_0", R.layout.find_item_square_topic);
      sKeys.put("layout/find_item_topic_0", R.layout.find_item_topic);
      sKeys.put("layout/find_item_topic_list_0", R.layout.find_item_topic_list);
      sKeys.put("layout/find_item_tour_0", R.layout.find_item_tour);
      sKeys.put("layout/find_layout_base_img_detail_0", R.layout.find_layout_base_img_detail);
      sKeys.put("layout/find_tab_square_0", R.layout.find_tab_square);
      sKeys.put("layout/find_tab_tour_0", R.layout.find_tab_tour);
      sKeys.put("layout/find_viewstub_pay_0", R.layout.find_viewstub_pay);
      sKeys.put("layout/find_widget_product_deteil_0", R.layout.find_widget_product_deteil);
    }
  }
}
