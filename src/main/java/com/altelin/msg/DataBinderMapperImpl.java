/*
 * Connects this module's layouts to their binding classes. layoutIds turns a layout resource id
 * into a local index from 1 to 14. getDataBinder uses that index and the root view's tag to build
 * the matching binding. getLayoutId goes the other way, from a tag such as "layout/msg_item_msg_0"
 * to its resource id. convertBrIdToString names binding variable ids, and collectDependencies
 * returns the mappers of other libraries so their layouts can be looked up too.
 */
package com.altelin.msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.databinding.MsgActivityChatBindingImpl;
import com.altelin.msg.databinding.MsgActivityCommentListBindingImpl;
import com.altelin.msg.databinding.MsgActivityContactBindingImpl;
import com.altelin.msg.databinding.MsgActivitySearchContactBindingImpl;
import com.altelin.msg.databinding.MsgFragmentChatListBindingImpl;
import com.altelin.msg.databinding.MsgFragmentMsgBindingImpl;
import com.altelin.msg.databinding.MsgItemChatListBindingImpl;
import com.altelin.msg.databinding.MsgItemCommentBindingImpl;
import com.altelin.msg.databinding.MsgItemHelperMsgBindingImpl;
import com.altelin.msg.databinding.MsgItemMsgBindingImpl;
import com.altelin.msg.databinding.MsgItemMsgTopBindingImpl;
import com.altelin.msg.databinding.MsgItemMsgTopViewBindingImpl;
import com.altelin.msg.databinding.MsgItemNewFansBindingImpl;
import com.altelin.msg.databinding.MsgItemSysMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * "not a layout of this module".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(R.layout.msg_activity_chat, 1);
    layoutIds.put(R.layout.msg_activity_comment_list, 2);
    layoutIds.put(R.layout.msg_activity_contact, 3);
    layoutIds.put(R.layout.msg_activity_search_contact, 4);
    layoutIds.put(R.layout.msg_fragment_chat_list, 5);
    layoutIds.put(R.layout.msg_fragment_msg, 6);
    layoutIds.put(R.layout.msg_item_chat_list, 7);
    layoutIds.put(R.layout.msg_item_comment, 8);
    layoutIds.put(R.layout.msg_item_helper_msg, 9);
    layoutIds.put(R.layout.msg_item_msg, 10);
    layoutIds.put(R.layout.msg_item_msg_top, 11);
    layoutIds.put(R.layout.msg_item_msg_top_view, 12);
    layoutIds.put(R.layout.msg_item_new_fans, 13);
    layoutIds.put(R.layout.msg_item_sys_msg, 14);
  }

  /**
   * Holds one mapper instance from each dependency, five in all, in a new list on every call.
   */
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

  /**
   * Resolves a layout id to its local index, checks that the root view's tag is the expected
   * "layout/<name>_0" string, and builds that layout's binding on the given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.msg_item_msg gives 10, which selects the MsgItemMsgBindingImpl case. Any
    // id from another module gives 0 and falls through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Precondition: a root of a known layout must carry a tag. A null tag throws here, before
      // any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag that is not that exact string fails the
          // check, and the error message includes the tag it received.
          if ("layout/msg_activity_chat_0".equals(tag)) {
            return new MsgActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_chat is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/msg_activity_comment_list_0".equals(tag)) {
            return new MsgActivityCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_comment_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/msg_activity_contact_0".equals(tag)) {
            return new MsgActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_contact is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/msg_activity_search_contact_0".equals(tag)) {
            return new MsgActivitySearchContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_search_contact is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/msg_fragment_chat_list_0".equals(tag)) {
            return new MsgFragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_chat_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/msg_fragment_msg_0".equals(tag)) {
            return new MsgFragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_msg is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/msg_item_chat_list_0".equals(tag)) {
            return new MsgItemChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_chat_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/msg_item_comment_0".equals(tag)) {
            return new MsgItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_comment is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/msg_item_helper_msg_0".equals(tag)) {
            return new MsgItemHelperMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_helper_msg is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/msg_item_msg_0".equals(tag)) {
            return new MsgItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_msg is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/msg_item_msg_top_0".equals(tag)) {
            return new MsgItemMsgTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_msg_top is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/msg_item_msg_top_view_0".equals(tag)) {
            return new MsgItemMsgTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_msg_top_view is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/msg_item_new_fans_0".equals(tag)) {
            return new MsgItemNewFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_new_fans is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/msg_item_sys_msg_0".equals(tag)) {
            return new MsgItemSysMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_item_sys_msg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in layoutIds.
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag. Example: "layout/msg_item_comment_0" maps to
   * R.layout.msg_item_comment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the case of several root views. It returns null for a null or empty array or an
   * unknown id. For a known id the first view must carry a tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * SparseArray.get yields null for an id that has no entry. Example: 17 maps to "itemClick".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class is initialised on first use, so this table is only built when a name is
   * first requested.
   */
  private static class InnerBrLookup {
    /**
     * Holds the 27 ids from 0 to 26, each mapped to its variable name.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(27);

    static {
      brNames.put(1, "Bean");
      brNames.put(0, "_all");
      brNames.put(2, "adapter");
      brNames.put(3, "addBgColor");
      brNames.put(4, "bean");
      brNames.put(5, "billBean");
      brNames.put(6, "cityDay");
      brNames.put(7, "dialog");
      brNames.put(8, "fansGroupBean");
      brNames.put(9, "forever");
      brNames.put(10, "headUrl");
      brNames.put(11, "imgUrl");
      brNames.put(12, "isHalfScreen");
      brNames.put(13, "isSelectForever");
      brNames.put(14, "isShop");
      brNames.put(15, "item");
      brNames.put(16, "itemBean");
      brNames.put(17, "itemClick");
      brNames.put(18, "listType");
      brNames.put(19, "onClick");
      brNames.put(20, "onlineState");
      brNames.put(21, "pkgItemBean");
      brNames.put(22, "posterBean");
      brNames.put(23, "selfMember");
      brNames.put(24, "showSex");
      brNames.put(25, "userBean");
      brNames.put(26, "viewModel");
    }
  }

  /**
   * Uses the same lazy-holder pattern. The keys are the root tags that getDataBinder checks, and
   * the values are the layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> idByLayoutName = new HashMap<String, Integer>(14);

    static {
      idByLayoutName.put("layout/msg_activity_chat_0", R.layout.msg_activity_chat);
      idByLayoutName.put("layout/msg_activity_comment_list_0", R.layout.msg_activity_comment_list);
      idByLayoutName.put("layout/msg_activity_contact_0", R.layout.msg_activity_contact);
      idByLayoutName.put("layout/msg_activity_search_contact_0", R.layout.msg_activity_search_contact);
      idByLayoutName.put("layout/msg_fragment_chat_list_0", R.layout.msg_fragment_chat_list);
      idByLayoutName.put("layout/msg_fragment_msg_0", R.layout.msg_fragment_msg);
      idByLayoutName.put("layout/msg_item_chat_list_0", R.layout.msg_item_chat_list);
      idByLayoutName.put("layout/msg_item_comment_0", R.layout.msg_item_comment);
      idByLayoutName.put("layout/msg_item_helper_msg_0", R.layout.msg_item_helper_msg);
      idByLayoutName.put("layout/msg_item_msg_0", R.layout.msg_item_msg);
      idByLayoutName.put("layout/msg_item_msg_top_0", R.layout.msg_item_msg_top);
      idByLayoutName.put("layout/msg_item_msg_top_view_0", R.layout.msg_item_msg_top_view);
      idByLayoutName.put("layout/msg_item_new_fans_0", R.layout.msg_item_new_fans);
      idByLayoutName.put("layout/msg_item_sys_msg_0", R.layout.msg_item_sys_msg);
    }
  }
}
