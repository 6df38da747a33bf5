/*
 * Resolves this module's layouts to their generated binding classes for the data binding library.
 * getDataBinder turns an R.layout id into a local index 1–8 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view carries the expected tag string, then constructs the matching Impl;
 * any layout not in the table yields null. getLayoutId runs the other way, from tag string to
 * R.layout id, and convertBrIdToString turns a variable id into its name. collectDependencies
 * returns the mappers of other modules and libraries so their layouts can be resolved alongside
 * these.
 */
package com.altelin.send_wokrs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.databinding.SendDialogCoinSelectedBindingImpl;
import com.altelin.send_wokrs.databinding.SendDialogItemCoinBindingImpl;
import com.altelin.send_wokrs.databinding.SendDialogTopicPickBindingImpl;
import com.altelin.send_wokrs.databinding.SendDialogVideoPreBindingImpl;
import com.altelin.send_wokrs.databinding.SendFootprintFragmentBindingImpl;
import com.altelin.send_wokrs.databinding.SendFragmentReleaseDynamicBindingImpl;
import com.altelin.send_wokrs.databinding.SendItemTopicBindingImpl;
import com.altelin.send_wokrs.databinding.SendWidgetTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout that belongs elsewhere.
   */
  private static final int LAYOUT_SENDDIALOGCOINSELECTED = 1;

  private static final int LAYOUT_SENDDIALOGITEMCOIN = 2;

  private static final int LAYOUT_SENDDIALOGTOPICPICK = 3;

  private static final int LAYOUT_SENDDIALOGVIDEOPRE = 4;

  private static final int LAYOUT_SENDFOOTPRINTFRAGMENT = 5;

  private static final int LAYOUT_SENDFRAGMENTRELEASEDYNAMIC = 6;

  private static final int LAYOUT_SENDITEMTOPIC = 7;

  private static final int LAYOUT_SENDWIDGETTOPIC = 8;

  /**
   * Filled once in the static block below with exactly eight entries, one per layout of this
   * module, each keyed by its R.layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_dialog_coin_selected, LAYOUT_SENDDIALOGCOINSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_dialog_item_coin, LAYOUT_SENDDIALOGITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_dialog_topic_pick, LAYOUT_SENDDIALOGTOPICPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_dialog_video_pre, LAYOUT_SENDDIALOGVIDEOPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_footprint_fragment, LAYOUT_SENDFOOTPRINTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_fragment_release_dynamic, LAYOUT_SENDFRAGMENTRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_item_topic, LAYOUT_SENDITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_widget_topic, LAYOUT_SENDWIDGETTOPIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the branch is skipped and the
    // method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a root view without one cannot be matched to a
      // binding, so this throws instead of returning one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SENDDIALOGCOINSELECTED: {
          // The tag must equal the exact layout string; a root tagged for a different layout
          // throws IllegalArgumentException rather than binding the view with the wrong class. The
          // same pattern repeats in every case below.
          if ("layout/send_dialog_coin_selected_0".equals(tag)) {
            return new SendDialogCoinSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_dialog_coin_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDDIALOGITEMCOIN: {
          if ("layout/send_dialog_item_coin_0".equals(tag)) {
            return new SendDialogItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_dialog_item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDDIALOGTOPICPICK: {
          if ("layout/send_dialog_topic_pick_0".equals(tag)) {
            return new SendDialogTopicPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_dialog_topic_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDDIALOGVIDEOPRE: {
          if ("layout/send_dialog_video_pre_0".equals(tag)) {
            return new SendDialogVideoPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_dialog_video_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDFOOTPRINTFRAGMENT: {
          if ("layout/send_footprint_fragment_0".equals(tag)) {
            return new SendFootprintFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_footprint_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDFRAGMENTRELEASEDYNAMIC: {
          if ("layout/send_fragment_release_dynamic_0".equals(tag)) {
            return new SendFragmentReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_fragment_release_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDITEMTOPIC: {
          if ("layout/send_item_topic_0".equals(tag)) {
            return new SendItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDWIDGETTOPIC: {
          if ("layout/send_widget_topic_0".equals(tag)) {
            return new SendWidgetTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_widget_topic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup, since every case above returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below is never read from a null or empty array.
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
    // A null tag maps to 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, which the next line turns into 0; a tag
    // such as layout/send_item_topic_0 returns R.layout.send_item_topic.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, and that null is passed back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
   * Holder class: its table is built on first access, which happens in convertBrIdToString, not
   * when the outer class loads. Keys run 0 to 27 with one name each.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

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
      sKeys.put(18, "mUserRank");
      sKeys.put(19, "onClick");
      sKeys.put(20, "onlineState");
      sKeys.put(21, "pkgItemBean");
      sKeys.put(22, "posterBean");
      sKeys.put(23, "rankType");
      sKeys.put(24, "selfMember");
      sKeys.put(25, "showSex");
      sKeys.put(26, "userBean");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Holder class mapping the eight root-view tag strings to R.layout ids, the inverse of the tag
   * checks in getDataBinder; built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/send_dialog_coin_selected_0", R.layout.send_dialog_coin_selected);
      sKeys.put("layout/send_dialog_item_coin_0", R.layout.send_dialog_item_coin);
      sKeys.put("layout/send_dialog_topic_pick_0", R.layout.send_dialog_topic_pick);
      sKeys.put("layout/send_dialog_video_pre_0", R.layout.send_dialog_video_pre);
      sKeys.put("layout/send_footprint_fragment_0", R.layout.send_footprint_fragment);
      sKeys.put("layout/send_fragment_release_dynamic_0", R.layout.send_fragment_release_dynamic);
      sKeys.put("layout/send_item_topic_0", R.layout.send_item_topic);
      sKeys.put("layout/send_widget_topic_0", R.layout.send_widget_topic);
    }
  }
}
