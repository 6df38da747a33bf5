/*
 * Lets Android data binding create this module's binding classes. A layout resource id is first
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId works the other way, from tag to resource id, and convertBrIdToString names
 * binding variables by id. Layouts this mapper does not know give null or 0, and
 * collectDependencies lists the mappers of the libraries the module builds on.
 */
package com.altelin.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.databinding.UserActivityBindDeviceBindingImpl;
import com.altelin.user.databinding.UserActivityLoginBindingImpl;
import com.altelin.user.databinding.UserActivityLoginPasswordBindingImpl;
import com.altelin.user.databinding.UserActivityLoginStartBindingImpl;
import com.altelin.user.databinding.UserActivityLogoffVerifyBindingImpl;
import com.altelin.user.databinding.UserActivityPasswordBindingImpl;
import com.altelin.user.databinding.UserActivityPhoneVerifyBindingImpl;
import com.altelin.user.databinding.UserActivitySendMsgBindingImpl;
import com.altelin.user.databinding.UserActivitySwitchAccountBindingImpl;
import com.altelin.user.databinding.UserDialogAccountPickBindingImpl;
import com.altelin.user.databinding.UserDialogReplaceUrlBindingImpl;
import com.altelin.user.databinding.UserItemAccountPickBindingImpl;
import com.altelin.user.databinding.UserItemSwitchAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * reads 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_USERACTIVITYBINDDEVICE = 1;

  private static final int LAYOUT_USERACTIVITYLOGIN = 2;

  private static final int LAYOUT_USERACTIVITYLOGINPASSWORD = 3;

  private static final int LAYOUT_USERACTIVITYLOGINSTART = 4;

  private static final int LAYOUT_USERACTIVITYLOGOFFVERIFY = 5;

  private static final int LAYOUT_USERACTIVITYPASSWORD = 6;

  private static final int LAYOUT_USERACTIVITYPHONEVERIFY = 7;

  private static final int LAYOUT_USERACTIVITYSENDMSG = 8;

  private static final int LAYOUT_USERACTIVITYSWITCHACCOUNT = 9;

  private static final int LAYOUT_USERDIALOGACCOUNTPICK = 10;

  private static final int LAYOUT_USERDIALOGREPLACEURL = 11;

  private static final int LAYOUT_USERITEMACCOUNTPICK = 12;

  private static final int LAYOUT_USERITEMSWITCHACCOUNT = 13;

  /**
   * Keyed by layout resource id, with capacity 13 for the thirteen layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout must appear here, in the switch of getDataBinder and in InnerLayoutIdLookup. A
    // layout left out here makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_bind_device, LAYOUT_USERACTIVITYBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_password, LAYOUT_USERACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_start, LAYOUT_USERACTIVITYLOGINSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_logoff_verify, LAYOUT_USERACTIVITYLOGOFFVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_password, LAYOUT_USERACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_phone_verify, LAYOUT_USERACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_send_msg, LAYOUT_USERACTIVITYSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_switch_account, LAYOUT_USERACTIVITYSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_account_pick, LAYOUT_USERDIALOGACCOUNTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_replace_url, LAYOUT_USERDIALOGREPLACEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_account_pick, LAYOUT_USERITEMACCOUNTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_switch_account, LAYOUT_USERITEMSWITCHACCOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.user_activity_login maps to 2, so the LAYOUT_USERACTIVITYLOGIN case runs
    // and requires the tag "layout/user_activity_login_0". A layout id from another module maps to
    // 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to its layout, so a missing tag is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYBINDDEVICE: {
          if ("layout/user_activity_bind_device_0".equals(tag)) {
            return new UserActivityBindDeviceBindingImpl(component, view);
          }
          // A tag that names another layout, or a variant other than _0, is rejected instead of
          // being bound with this class. Every case below follows the same check-then-build
          // pattern.
          throw new IllegalArgumentException("The tag for user_activity_bind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINPASSWORD: {
          if ("layout/user_activity_login_password_0".equals(tag)) {
            return new UserActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINSTART: {
          if ("layout/user_activity_login_start_0".equals(tag)) {
            return new UserActivityLoginStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_start is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGOFFVERIFY: {
          if ("layout/user_activity_logoff_verify_0".equals(tag)) {
            return new UserActivityLogoffVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_logoff_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPASSWORD: {
          if ("layout/user_activity_password_0".equals(tag)) {
            return new UserActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPHONEVERIFY: {
          if ("layout/user_activity_phone_verify_0".equals(tag)) {
            return new UserActivityPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSENDMSG: {
          if ("layout/user_activity_send_msg_0".equals(tag)) {
            return new UserActivitySendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSWITCHACCOUNT: {
          if ("layout/user_activity_switch_account_0".equals(tag)) {
            return new UserActivitySwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGACCOUNTPICK: {
          if ("layout/user_dialog_account_pick_0".equals(tag)) {
            return new UserDialogAccountPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_account_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGREPLACEURL: {
          if ("layout/user_dialog_replace_url_0".equals(tag)) {
            return new UserDialogReplaceUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_replace_url is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMACCOUNTPICK: {
          if ("layout/user_item_account_pick_0".equals(tag)) {
            return new UserItemAccountPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_account_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMSWITCHACCOUNT: {
          if ("layout/user_item_switch_account_0".equals(tag)) {
            return new UserItemSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_switch_account is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts with several root views. A null or empty array gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout no binding is built here. After the tag check the method still
    // returns null, since no case in this mapper builds from a view array.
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
    // Null and unknown tags both give 0. Example: "layout/user_item_account_pick_0" gives
    // R.layout.user_item_account_pick.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 25.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists five mappers, with the list sized to match. They cover the base adapters, the
    // com.lib.config module and the three bindingcollectionadapter2 modules, so their bindings can
    // be found alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its table is filled only when convertBrIdToString first touches it, because Java initialises a
   * nested class on first use. It holds 26 names under ids 0 to 25.
   */
  private static class InnerBrLookup {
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

  /**
   * Reverse table from root-view tag to layout resource id, used by getLayoutId. Each key is the
   * same tag getDataBinder checks for that layout, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/user_activity_bind_device_0", R.layout.user_activity_bind_device);
      sKeys.put("layout/user_activity_login_0", R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_password_0", R.layout.user_activity_login_password);
      sKeys.put("layout/user_activity_login_start_0", R.layout.user_activity_login_start);
      sKeys.put("layout/user_activity_logoff_verify_0", R.layout.user_activity_logoff_verify);
      sKeys.put("layout/user_activity_password_0", R.layout.user_activity_password);
      sKeys.put("layout/user_activity_phone_verify_0", R.layout.user_activity_phone_verify);
      sKeys.put("layout/user_activity_send_msg_0", R.layout.user_activity_send_msg);
      sKeys.put("layout/user_activity_switch_account_0", R.layout.user_activity_switch_account);
      sKeys.put("layout/user_dialog_account_pick_0", R.layout.user_dialog_account_pick);
      sKeys.put("layout/user_dialog_replace_url_0", R.layout.user_dialog_replace_url);
      sKeys.put("layout/user_item_account_pick_0", R.layout.user_item_account_pick);
      sKeys.put("layout/user_item_switch_account_0", R.layout.user_item_switch_account);
    }
  }
}
