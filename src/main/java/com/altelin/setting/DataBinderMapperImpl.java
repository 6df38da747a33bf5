/*
 * Maps this module's layout resource ids to generated binding classes and turns binding variable
 * ids into names. A layout id is first turned into a local number 1–10 through layoutIdMap; the
 * root view's tag must then equal that layout's expected tag string before the matching Impl class
 * is built. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. All three lookup tables are filled in static initializers and only read
 * afterwards.
 */
package com.altelin.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.databinding.SetActivityAboutBindingImpl;
import com.altelin.setting.databinding.SetActivityChatPriceSetBindingImpl;
import com.altelin.setting.databinding.SetActivityDeviceManagerBindingImpl;
import com.altelin.setting.databinding.SetActivityNobleRoomHideBindingImpl;
import com.altelin.setting.databinding.SetActivityNobleSettingBindingImpl;
import com.altelin.setting.databinding.SetActivitySettingBindingImpl;
import com.altelin.setting.databinding.SetItemBlackListBindingImpl;
import com.altelin.setting.databinding.SetItemChatPriceBindingImpl;
import com.altelin.setting.databinding.SetItemDeviceBindingImpl;
import com.altelin.setting.databinding.SetItemNobleRoomHideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local number 1–10. Numbering starts at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(10);

  static {
    // These numbers must match the case labels in getDataBinder; renumbering one side without the
    // other builds the wrong binding class or matches no case.
    layoutIdMap.put(R.layout.set_activity_about, 1);
    layoutIdMap.put(R.layout.set_activity_chat_price_set, 2);
    layoutIdMap.put(R.layout.set_activity_device_manager, 3);
    layoutIdMap.put(R.layout.set_activity_noble_room_hide, 4);
    layoutIdMap.put(R.layout.set_activity_noble_setting, 5);
    layoutIdMap.put(R.layout.set_activity_setting, 6);
    layoutIdMap.put(R.layout.set_item_black_list, 7);
    layoutIdMap.put(R.layout.set_item_chat_price, 8);
    layoutIdMap.put(R.layout.set_item_device, 9);
    layoutIdMap.put(R.layout.set_item_noble_room_hide, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the libraries this module's layouts depend on, so ids this mapper does not know
    // can be looked up in them; the capacity of 5 equals the entries added.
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
    // SparseArray.get yields null for an id with no entry, for example any id above 25.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0 here and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view really belongs to this layout, so a missing tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // The tag string must match exactly; for set_activity_about, a view with any other tag
          // reaches the IllegalArgumentException below. Each case follows this same pattern.
          if ("layout/set_activity_about_0".equals(tag)) {
            return new SetActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_activity_about is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/set_activity_chat_price_set_0".equals(tag)) {
            return new SetActivityChatPriceSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_activity_chat_price_set is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/set_activity_device_manager_0".equals(tag)) {
            return new SetActivityDeviceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_activity_device_manager is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/set_activity_noble_room_hide_0".equals(tag)) {
            return new SetActivityNobleRoomHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_activity_noble_room_hide is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/set_activity_noble_setting_0".equals(tag)) {
            return new SetActivityNobleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_activity_noble_setting is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/set_activity_setting_0".equals(tag)) {
            return new SetActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_activity_setting is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/set_item_black_list_0".equals(tag)) {
            return new SetItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_item_black_list is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/set_item_chat_price_0".equals(tag)) {
            return new SetItemChatPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_item_chat_price is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/set_item_device_0".equals(tag)) {
            return new SetItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_item_device is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/set_item_noble_room_hide_0".equals(tag)) {
            return new SetItemNobleRoomHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_item_noble_room_hide is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside layoutIdMap; every known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, meaning no layout from this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; every path, known layout or not,
    // ends in null.
    if(layoutIdMap.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Variable id to name for ids 0 to 25, 26 entries matching the initial capacity.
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
     * Tag string to resource id, the same tags that getDataBinder checks; getLayoutId reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/set_activity_about_0", com.altelin.setting.R.layout.set_activity_about);
      sKeys.put("layout/set_activity_chat_price_set_0", com.altelin.setting.R.layout.set_activity_chat_price_set);
      sKeys.put("layout/set_activity_device_manager_0", com.altelin.setting.R.layout.set_activity_device_manager);
      sKeys.put("layout/set_activity_noble_room_hide_0", com.altelin.setting.R.layout.set_activity_noble_room_hide);
      sKeys.put("layout/set_activity_noble_setting_0", com.altelin.setting.R.layout.set_activity_noble_setting);
      sKeys.put("layout/set_activity_setting_0", com.altelin.setting.R.layout.set_activity_setting);
      sKeys.put("layout/set_item_black_list_0", com.altelin.setting.R.layout.set_item_black_list);
      sKeys.put("layout/set_item_chat_price_0", com.altelin.setting.R.layout.set_item_chat_price);
      sKeys.put("layout/set_item_device_0", com.altelin.setting.R.layout.set_item_device);
      sKeys.put("layout/set_item_noble_room_hide_0", com.altelin.setting.R.layout.set_item_noble_room_hide);
    }
  }
}
