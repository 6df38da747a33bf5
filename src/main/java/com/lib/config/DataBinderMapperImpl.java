/*
 * Turns Android layout ids and root-view tags into the data binding objects for this module's 77
 * layouts, and back again. A static table maps each R.layout id to a dense internal number from 1
 * to 77. getDataBinder looks up that number, checks that the root view's tag is the exact
 * "layout/<name>_0" string for that layout, and builds the matching BindingImpl. The work is split
 * between two helper methods of 50 and 27 cases. A second getDataBinder takes an array of root
 * views and serves only the nine layouts whose bindings are built from several roots. getLayoutId
 * maps a tag string back to a layout id, and convertBrIdToString maps a numeric property id to its
 * name; both read nested tables that are built on first use.
 */
package com.lib.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.databinding.ActivityContainerBindingImpl;
import com.lib.config.databinding.ActivityCountrypickBindingImpl;
import com.lib.config.databinding.ActivityPayWebBindingImpl;
import com.lib.config.databinding.AmgActivityLiveRoomAdminBindingImpl;
import com.lib.config.databinding.AmgItemLiveAdminChildBindingImpl;
import com.lib.config.databinding.AmgItemMultiLiveAdminBindingImpl;
import com.lib.config.databinding.CommWebviewLayoutBindingImpl;
import com.lib.config.databinding.CommentItemChildBindingImpl;
import com.lib.config.databinding.CommentItemMainBindingImpl;
import com.lib.config.databinding.CommentItemMoreBindingImpl;
import com.lib.config.databinding.DialogCalendarBindingImpl;
import com.lib.config.databinding.DialogCaptchaBindingImpl;
import com.lib.config.databinding.DialogCommentBindingImpl;
import com.lib.config.databinding.DialogConfirmBindingImpl;
import com.lib.config.databinding.DialogFansGroupJoinBindingImpl;
import com.lib.config.databinding.DialogFansGroupMemberBindingImpl;
import com.lib.config.databinding.DialogFansGroupPowerBindingImpl;
import com.lib.config.databinding.DialogImgPreBindingImpl;
import com.lib.config.databinding.DialogImgWatermarkPreBindingImpl;
import com.lib.config.databinding.DialogItemCoinPayBindingImpl;
import com.lib.config.databinding.DialogListPickBindingImpl;
import com.lib.config.databinding.DialogLoadingBindingImpl;
import com.lib.config.databinding.DialogMysticalBindingImpl;
import com.lib.config.databinding.DialogNobleChangeBindingImpl;
import com.lib.config.databinding.DialogOpenFansGroupBindingImpl;
import com.lib.config.databinding.DialogPosterCreateBindingImpl;
import com.lib.config.databinding.DialogPrivateChatBindingImpl;
import com.lib.config.databinding.DialogRechargeBindingImpl;
import com.lib.config.databinding.DialogRuleBindingImpl;
import com.lib.config.databinding.DialogRuleBottomBindingImpl;
import com.lib.config.databinding.DialogSelCityBindingImpl;
import com.lib.config.databinding.DialogShowPasswdBindingImpl;
import com.lib.config.databinding.DialogSignBindingImpl;
import com.lib.config.databinding.DialogTipsBindingImpl;
import com.lib.config.databinding.DialogUpdateAppBindingImpl;
import com.lib.config.databinding.DialogVipChangeBindingImpl;
import com.lib.config.databinding.EasyListBindingImpl;
import com.lib.config.databinding.FragmentEasyListNotitleBindingImpl;
import com.lib.config.databinding.GridItemTextBindingImpl;
import com.lib.config.databinding.GroupAdminSetBindingImpl;
import com.lib.config.databinding.IncludePreviewSkinBindingImpl;
import com.lib.config.databinding.IncludeWidgetReplayItemBindingImpl;
import com.lib.config.databinding.ItemCityBindingImpl;
import com.lib.config.databinding.ItemCommonListPickBindingImpl;
import com.lib.config.databinding.ItemEmojiBindingImpl;
import com.lib.config.databinding.ItemFanGroupManageBindingImpl;
import com.lib.config.databinding.ItemFansGroupMemberBindingImpl;
import com.lib.config.databinding.ItemFansGroupPowerBindingImpl;
import com.lib.config.databinding.ItemImageAddBindingImpl;
import com.lib.config.databinding.ItemImg2BindingImpl;
import com.lib.config.databinding.ItemImgBindingImpl;
import com.lib.config.databinding.ItemPCityBindingImpl;
import com.lib.config.databinding.ItemTextBindingImpl;
import com.lib.config.databinding.ItemUsetTitleBindingImpl;
import com.lib.config.databinding.LayoutNoDataViewBindingImpl;
import com.lib.config.databinding.ListBttomDialogBindingImpl;
import com.lib.config.databinding.NickLevelIdentityFaniconViewBindingImpl;
import com.lib.config.databinding.NickLevelIdentityOnlineViewBindingImpl;
import com.lib.config.databinding.NickLevelIdentityViewBindingImpl;
import com.lib.config.databinding.PermissionsDialogBindingImpl;
import com.lib.config.databinding.PersonCardDialogBindingImpl;
import com.lib.config.databinding.PopularCityBindingImpl;
import com.lib.config.databinding.ShareLayoutCommBindingImpl;
import com.lib.config.databinding.TextBindingImpl;
import com.lib.config.databinding.TourCityDayBindingImpl;
import com.lib.config.databinding.VfPopularityLayoutBindingImpl;
import com.lib.config.databinding.WidgetImageAddViewBindingImpl;
import com.lib.config.databinding.WidgetLevelIdentityViewBindingImpl;
import com.lib.config.databinding.WidgetMsgTranslateViewBindingImpl;
import com.lib.config.databinding.WidgetOpenFansGroupBindingImpl;
import com.lib.config.databinding.WidgetReplayItemBuyOrCollcetBindingImpl;
import com.lib.config.databinding.WidgetReplayItemDiscountFreeBindingImpl;
import com.lib.config.databinding.WidgetReplayItemLiveBindingImpl;
import com.lib.config.databinding.WidgetReplayItemPersonBindingImpl;
import com.lib.config.databinding.WidgetSendInputViewBindingImpl;
import com.lib.config.databinding.WidgetSquareItemViewBindingImpl;
import com.lib.config.databinding.WidgetWearItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups, and
 * creating a mapper costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the internal numbers 1..77. SparseIntArray.get returns 0
   * for a key it does not hold, and 0 is never stored as a value, so 0 doubles as "not a layout of
   * this module". The capacity of 77 equals the number of puts below, so the static block never
   * has to grow the arrays.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(77);

  static {
    // Numbers follow the alphabetical order of layout names. They must stay in step with the case
    // labels in createBindingFirstHalf, createBindingSecondHalf and the View[] overload.
    // Renumbering an entry here alone would send a layout to another layout's case, where the tag
    // check would then throw.
    layoutIds.put(R.layout.activity_container, 1);
    layoutIds.put(R.layout.activity_countrypick, 2);
    layoutIds.put(R.layout.activity_pay_web, 3);
    layoutIds.put(R.layout.amg_activity_live_room_admin, 4);
    layoutIds.put(R.layout.amg_item_live_admin_child, 5);
    layoutIds.put(R.layout.amg_item_multi_live_admin, 6);
    layoutIds.put(R.layout.comm_webview_layout, 7);
    layoutIds.put(R.layout.comment_item_child, 8);
    layoutIds.put(R.layout.comment_item_main, 9);
    layoutIds.put(R.layout.comment_item_more, 10);
    layoutIds.put(R.layout.dialog_calendar, 11);
    layoutIds.put(R.layout.dialog_captcha, 12);
    layoutIds.put(R.layout.dialog_comment, 13);
    layoutIds.put(R.layout.dialog_confirm, 14);
    layoutIds.put(R.layout.dialog_fans_group_join, 15);
    layoutIds.put(R.layout.dialog_fans_group_member, 16);
    layoutIds.put(R.layout.dialog_fans_group_power, 17);
    layoutIds.put(R.layout.dialog_img_pre, 18);
    layoutIds.put(R.layout.dialog_img_watermark_pre, 19);
    layoutIds.put(R.layout.dialog_item_coin_pay, 20);
    layoutIds.put(R.layout.dialog_list_pick, 21);
    layoutIds.put(R.layout.dialog_loading, 22);
    layoutIds.put(R.layout.dialog_mystical, 23);
    layoutIds.put(R.layout.dialog_noble_change, 24);
    layoutIds.put(R.layout.dialog_open_fans_group, 25);
    layoutIds.put(R.layout.dialog_poster_create, 26);
    layoutIds.put(R.layout.dialog_private_chat, 27);
    layoutIds.put(R.layout.dialog_recharge, 28);
    layoutIds.put(R.layout.dialog_rule, 29);
    layoutIds.put(R.layout.dialog_rule_bottom, 30);
    layoutIds.put(R.layout.dialog_sel_city, 31);
    layoutIds.put(R.layout.dialog_show_passwd, 32);
    layoutIds.put(R.layout.dialog_sign, 33);
    layoutIds.put(R.layout.dialog_tips, 34);
    layoutIds.put(R.layout.dialog_update_app, 35);
    layoutIds.put(R.layout.dialog_vip_change, 36);
    layoutIds.put(R.layout.easy_list, 37);
    layoutIds.put(R.layout.fragment_easy_list_notitle, 38);
    layoutIds.put(R.layout.grid_item_text, 39);
    layoutIds.put(R.layout.group_admin_set, 40);
    layoutIds.put(R.layout.include_preview_skin, 41);
    layoutIds.put(R.layout.include_widget_replay_item, 42);
    layoutIds.put(R.layout.item_city, 43);
    layoutIds.put(R.layout.item_common_list_pick, 44);
    layoutIds.put(R.layout.item_emoji, 45);
    layoutIds.put(R.layout.item_fan_group_manage, 46);
    layoutIds.put(R.layout.item_fans_group_member, 47);
    layoutIds.put(R.layout.item_fans_group_power, 48);
    layoutIds.put(R.layout.item_image_add, 49);
    // 50 is the last number the first helper handles, because (50 - 1) / 50 = 0. item_img2 on the
    // next line gets 51, and (51 - 1) / 50 = 1 sends it to createBindingSecondHalf.
    layoutIds.put(R.layout.item_img, 50);
    layoutIds.put(R.layout.item_img2, 51);
    layoutIds.put(R.layout.item_p_city, 52);
    layoutIds.put(R.layout.item_text, 53);
    layoutIds.put(R.layout.item_uset_title, 54);
    layoutIds.put(R.layout.layout_no_data_view, 55);
    layoutIds.put(R.layout.list_bttom_dialog, 56);
    layoutIds.put(R.layout.nick_level_identity_fanicon_view, 57);
    layoutIds.put(R.layout.nick_level_identity_online_view, 58);
    layoutIds.put(R.layout.nick_level_identity_view, 59);
    layoutIds.put(R.layout.permissions_dialog, 60);
    layoutIds.put(R.layout.person_card_dialog, 61);
    layoutIds.put(R.layout.popular_city, 62);
    layoutIds.put(R.layout.share_layout_comm, 63);
    layoutIds.put(R.layout.text, 64);
    layoutIds.put(R.layout.tour_city_day, 65);
    layoutIds.put(R.layout.vf_popularity_layout, 66);
    layoutIds.put(R.layout.widget_image_add_view, 67);
    layoutIds.put(R.layout.widget_level_identity_view, 68);
    layoutIds.put(R.layout.widget_msg_translate_view, 69);
    layoutIds.put(R.layout.widget_open_fans_group, 70);
    layoutIds.put(R.layout.widget_replay_item_buy_or_collcet, 71);
    layoutIds.put(R.layout.widget_replay_item_discount_free, 72);
    layoutIds.put(R.layout.widget_replay_item_live, 73);
    layoutIds.put(R.layout.widget_replay_item_person, 74);
    layoutIds.put(R.layout.widget_send_input_view, 75);
    layoutIds.put(R.layout.widget_square_item_view, 76);
    // 77 is the highest number. A new layout numbered 78 would land in createBindingSecondHalf,
    // since (78 - 1) / 50 = 1, and needs a case there plus a tag entry in InnerLayoutIdLookup.
    // Numbers above 100 would give a bucket of 2, which getDataBinder has no case for.
    layoutIds.put(R.layout.widget_wear_item_view, 77);
  }

  /**
   * Gets its result in three steps: translate layoutId to the internal number, require a tag on
   * the root view, then hand off to one of two helpers chosen by the number's bucket. An unknown
   * layoutId returns null without touching the view. A known one either returns a binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of layouts this table does not hold come back as 0. They skip the tag read and fall
    // through to the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here. A recognised layout whose root
      // carries no tag fails loudly with a RuntimeException, rather than quietly producing no
      // binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into buckets of 50. For example, 42 gives 41 / 50 = 0 and goes to the
      // first helper, while 63 gives 62 / 50 = 1 and goes to the second. Every number stored in
      // layoutIds lies in 1..77, so only buckets 0 and 1 occur today.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingFirstHalf(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingSecondHalf(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId missing from layoutIds, and for any bucket without a case.
    return null;
  }

  /**
   * Handles internal numbers 1..50. Each case compares the tag with the one exact string for its
   * layout and then either builds the binding over the single root view or throws
   * IllegalArgumentException naming the layout and the tag it received. The caller has already
   * rejected a null tag. A tag that is not a String, such as an Integer, also fails, because
   * String.equals returns false for any non-String argument.
   */
  private final ViewDataBinding createBindingFirstHalf(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  1: {
        // Example: a root tagged "layout/activity_container_0" yields
        // ActivityContainerBindingImpl. Any other value, including the correct tag of a different
        // layout, reaches the throw below. The layoutId passed in and the inflated view's tag must
        // therefore describe the same layout.
        if("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  2: {
        if("layout/activity_countrypick_0".equals(tag)) {
          return new ActivityCountrypickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_countrypick is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/activity_pay_web_0".equals(tag)) {
          return new ActivityPayWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_web is invalid. Received: " + tag);
      }
      case  4: {
        if("layout/amg_activity_live_room_admin_0".equals(tag)) {
          return new AmgActivityLiveRoomAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amg_activity_live_room_admin is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/amg_item_live_admin_child_0".equals(tag)) {
          return new AmgItemLiveAdminChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amg_item_live_admin_child is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/amg_item_multi_live_admin_0".equals(tag)) {
          return new AmgItemMultiLiveAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amg_item_multi_live_admin is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/comm_webview_layout_0".equals(tag)) {
          return new CommWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_webview_layout is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/comment_item_child_0".equals(tag)) {
          return new CommentItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_child is invalid. Received: " + tag);
      }
      case  9: {
        if("layout/comment_item_main_0".equals(tag)) {
          return new CommentItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_main is invalid. Received: " + tag);
      }
      case  10: {
        if("layout/comment_item_more_0".equals(tag)) {
          return new CommentItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item_more is invalid. Received: " + tag);
      }
      case  11: {
        if("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/dialog_captcha_0".equals(tag)) {
          return new DialogCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
      }
      case  13: {
        if("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  15: {
        if("layout/dialog_fans_group_join_0".equals(tag)) {
          return new DialogFansGroupJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fans_group_join is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/dialog_fans_group_member_0".equals(tag)) {
          return new DialogFansGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fans_group_member is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/dialog_fans_group_power_0".equals(tag)) {
          return new DialogFansGroupPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fans_group_power is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/dialog_img_pre_0".equals(tag)) {
          return new DialogImgPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img_pre is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/dialog_img_watermark_pre_0".equals(tag)) {
          return new DialogImgWatermarkPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_img_watermark_pre is invalid. Received: " + tag);
      }
      case  20: {
        if("layout/dialog_item_coin_pay_0".equals(tag)) {
          return new DialogItemCoinPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_coin_pay is invalid. Received: " + tag);
      }
      case  21: {
        if("layout/dialog_list_pick_0".equals(tag)) {
          return new DialogListPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_pick is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  23: {
        if("layout/dialog_mystical_0".equals(tag)) {
          return new DialogMysticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mystical is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/dialog_noble_change_0".equals(tag)) {
          return new DialogNobleChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noble_change is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/dialog_open_fans_group_0".equals(tag)) {
          return new DialogOpenFansGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_fans_group is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/dialog_poster_create_0".equals(tag)) {
          return new DialogPosterCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_poster_create is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/dialog_private_chat_0".equals(tag)) {
          return new DialogPrivateChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat is invalid. Received: " + tag);
      }
      case  28: {
        if("layout/dialog_recharge_0".equals(tag)) {
          return new DialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      case  29: {
        if("layout/dialog_rule_0".equals(tag)) {
          return new DialogRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/dialog_rule_bottom_0".equals(tag)) {
          return new DialogRuleBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rule_bottom is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/dialog_sel_city_0".equals(tag)) {
          return new DialogSelCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sel_city is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/dialog_show_passwd_0".equals(tag)) {
          return new DialogShowPasswdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_passwd is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/dialog_tips_0".equals(tag)) {
          return new DialogTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/dialog_vip_change_0".equals(tag)) {
          return new DialogVipChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_change is invalid. Received: " + tag);
      }
      case  37: {
        if("layout/easy_list_0".equals(tag)) {
          return new EasyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for easy_list is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/fragment_easy_list_notitle_0".equals(tag)) {
          return new FragmentEasyListNotitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy_list_notitle is invalid. Received: " + tag);
      }
      case  39: {
        if("layout/grid_item_text_0".equals(tag)) {
          return new GridItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_text is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/group_admin_set_0".equals(tag)) {
          return new GroupAdminSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_admin_set is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/include_preview_skin_0".equals(tag)) {
          return new IncludePreviewSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_preview_skin is invalid. Received: " + tag);
      }
      case  42: {
        if("layout/include_widget_replay_item_0".equals(tag)) {
          // This binding's constructor takes an array of roots. The one view is wrapped in a
          // one-element array so the same class serves this overload and the View[] overload,
          // where case 42 passes the caller's whole array.
          return new IncludeWidgetReplayItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_widget_replay_item is invalid. Received: " + tag);
      }
      case  43: {
        if("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/item_common_list_pick_0".equals(tag)) {
          return new ItemCommonListPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_list_pick is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  46: {
        if("layout/item_fan_group_manage_0".equals(tag)) {
          return new ItemFanGroupManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_manage is invalid. Received: " + tag);
      }
      case  47: {
        if("layout/item_fans_group_member_0".equals(tag)) {
          return new ItemFansGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_group_member is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/item_fans_group_power_0".equals(tag)) {
          return new ItemFansGroupPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_group_power is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/item_image_add_0".equals(tag)) {
          return new ItemImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_add is invalid. Received: " + tag);
      }
      case  50: {
        if("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId has no case here. Through getDataBinder that cannot happen,
    // because only numbers 1..50 are routed to this method.
    return null;
  }

  /**
   * Handles internal numbers 51..77 with the same tag-check-then-construct pattern as the first
   * helper. Eight of its cases (57, 58, 59, 63, 65, 68, 69, 75) build their binding from a
   * one-element View array.
   */
  private final ViewDataBinding createBindingSecondHalf(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  51: {
        if("layout/item_img2_0".equals(tag)) {
          return new ItemImg2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img2 is invalid. Received: " + tag);
      }
      case  52: {
        if("layout/item_p_city_0".equals(tag)) {
          return new ItemPCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_p_city is invalid. Received: " + tag);
      }
      case  53: {
        // Matching is exact string equality, so grid_item_text (39), item_text (53) and text (64)
        // each accept only their own full tag, even though the names overlap.
        if("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/item_uset_title_0".equals(tag)) {
          return new ItemUsetTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uset_title is invalid. Received: " + tag);
      }
      case  55: {
        if("layout/layout_no_data_view_0".equals(tag)) {
          return new LayoutNoDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_view is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/list_bttom_dialog_0".equals(tag)) {
          return new ListBttomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_bttom_dialog is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/nick_level_identity_fanicon_view_0".equals(tag)) {
          // The first of the eight multi-root layouts in this half. Each of them also has a case
          // in the View[] overload, so the binding class can be reached with either one root or
          // several.
          return new NickLevelIdentityFaniconViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nick_level_identity_fanicon_view is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/nick_level_identity_online_view_0".equals(tag)) {
          return new NickLevelIdentityOnlineViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nick_level_identity_online_view is invalid. Received: " + tag);
      }
      case  59: {
        if("layout/nick_level_identity_view_0".equals(tag)) {
          return new NickLevelIdentityViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nick_level_identity_view is invalid. Received: " + tag);
      }
      case  60: {
        if("layout/permissions_dialog_0".equals(tag)) {
          // A plain single-root layout: passing it through the View[] overload returns null there,
          // because that overload has no case for 60.
          return new PermissionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permissions_dialog is invalid. Received: " + tag);
      }
      case  61: {
        if("layout/person_card_dialog_0".equals(tag)) {
          return new PersonCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_card_dialog is invalid. Received: " + tag);
      }
      case  62: {
        if("layout/popular_city_0".equals(tag)) {
          return new PopularCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_city is invalid. Received: " + tag);
      }
      case  63: {
        if("layout/share_layout_comm_0".equals(tag)) {
          // share_layout_comm is built from an array. Its single-view case here wraps the root,
          // and case 63 in the View[] overload passes every root the caller supplies.
          return new ShareLayoutCommBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for share_layout_comm is invalid. Received: " + tag);
      }
      case  64: {
        if("layout/text_0".equals(tag)) {
          return new TextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text is invalid. Received: " + tag);
      }
      case  65: {
        if("layout/tour_city_day_0".equals(tag)) {
          // Same wrapping as the other multi-root layouts. The tag check still looks only at this
          // one view.
          return new TourCityDayBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for tour_city_day is invalid. Received: " + tag);
      }
      case  66: {
        if("layout/vf_popularity_layout_0".equals(tag)) {
          return new VfPopularityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vf_popularity_layout is invalid. Received: " + tag);
      }
      case  67: {
        if("layout/widget_image_add_view_0".equals(tag)) {
          return new WidgetImageAddViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_image_add_view is invalid. Received: " + tag);
      }
      case  68: {
        if("layout/widget_level_identity_view_0".equals(tag)) {
          // 68 and 69 sit next to the single-root 67 and 70. Whether a case wraps its view depends
          // on the binding class's constructor, not on where the number falls.
          return new WidgetLevelIdentityViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_level_identity_view is invalid. Received: " + tag);
      }
      case  69: {
        if("layout/widget_msg_translate_view_0".equals(tag)) {
          return new WidgetMsgTranslateViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_msg_translate_view is invalid. Received: " + tag);
      }
      case  70: {
        if("layout/widget_open_fans_group_0".equals(tag)) {
          return new WidgetOpenFansGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_open_fans_group is invalid. Received: " + tag);
      }
      case  71: {
        if("layout/widget_replay_item_buy_or_collcet_0".equals(tag)) {
          return new WidgetReplayItemBuyOrCollcetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_replay_item_buy_or_collcet is invalid. Received: " + tag);
      }
      case  72: {
        if("layout/widget_replay_item_discount_free_0".equals(tag)) {
          return new WidgetReplayItemDiscountFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_replay_item_discount_free is invalid. Received: " + tag);
      }
      case  73: {
        if("layout/widget_replay_item_live_0".equals(tag)) {
          return new WidgetReplayItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_replay_item_live is invalid. Received: " + tag);
      }
      case  74: {
        if("layout/widget_replay_item_person_0".equals(tag)) {
          return new WidgetReplayItemPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_replay_item_person is invalid. Received: " + tag);
      }
      case  75: {
        if("layout/widget_send_input_view_0".equals(tag)) {
          // The last multi-root layout by number. Adding another multi-root layout means a
          // wrapping case in the matching half and a case in the View[] overload.
          return new WidgetSendInputViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_send_input_view is invalid. Received: " + tag);
      }
      case  76: {
        if("layout/widget_square_item_view_0".equals(tag)) {
          return new WidgetSquareItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_square_item_view is invalid. Received: " + tag);
      }
      case  77: {
        // The final case, for the highest internal number, 77. Any layout added after it needs its
        // own case here, numbered to match layoutIds.
        if("layout/widget_wear_item_view_0".equals(tag)) {
          return new WidgetWearItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_wear_item_view is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId has no case here, for example a number above 77.
    return null;
  }

  /**
   * Builds bindings for layouts whose binding takes several root views. Only the first view's tag
   * is checked. Unlike the single-view overload, a recognised but single-root layout does not
   * throw here: it falls through the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles null or empty input before any lookup, which also guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload. There is no bucket split, since this
    // switch has only nine cases.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. The remaining views go to the binding's
      // constructor without any check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Labels are not in numeric order; the order of int case labels has no effect on a switch.
      // New multi-root layouts can go anywhere in this list, but each also needs a wrapping case
      // in the matching half above, or the single-view path would return null for it.
      switch(localizedLayoutId) {
        // Example: R.layout.include_widget_replay_item maps to 42. If views[0] is tagged
        // "layout/include_widget_replay_item_0", IncludeWidgetReplayItemBindingImpl is built over
        // the whole array. It is the same class that case 42 of the first helper builds over a
        // one-element array.
        case  42: {
          if("layout/include_widget_replay_item_0".equals(tag)) {
            return new IncludeWidgetReplayItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_widget_replay_item is invalid. Received: " + tag);
        }
        case  63: {
          if("layout/share_layout_comm_0".equals(tag)) {
            return new ShareLayoutCommBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for share_layout_comm is invalid. Received: " + tag);
        }
        case  65: {
          if("layout/tour_city_day_0".equals(tag)) {
            return new TourCityDayBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tour_city_day is invalid. Received: " + tag);
        }
        case  75: {
          if("layout/widget_send_input_view_0".equals(tag)) {
            return new WidgetSendInputViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_send_input_view is invalid. Received: " + tag);
        }
        case  68: {
          if("layout/widget_level_identity_view_0".equals(tag)) {
            return new WidgetLevelIdentityViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_level_identity_view is invalid. Received: " + tag);
        }
        case  69: {
          if("layout/widget_msg_translate_view_0".equals(tag)) {
            return new WidgetMsgTranslateViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_msg_translate_view is invalid. Received: " + tag);
        }
        case  57: {
          if("layout/nick_level_identity_fanicon_view_0".equals(tag)) {
            return new NickLevelIdentityFaniconViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nick_level_identity_fanicon_view is invalid. Received: " + tag);
        }
        case  58: {
          if("layout/nick_level_identity_online_view_0".equals(tag)) {
            return new NickLevelIdentityOnlineViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nick_level_identity_online_view is invalid. Received: " + tag);
        }
        case  59: {
          if("layout/nick_level_identity_view_0".equals(tag)) {
            return new NickLevelIdentityViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nick_level_identity_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for null or empty arrays, unknown layout ids, and recognised single-root layouts
    // such as activity_container (1), all of which yield null rather than an exception.
    return null;
  }

  /**
   * Reverses the tag checks, taking a tag string back to its R.layout id. Example:
   * "layout/dialog_tips_0" gives R.layout.dialog_tips, which layoutIds then maps to 34. A null or
   * unknown tag gives 0, the same "not found" value layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access initialises the nested InnerLayoutIdLookup class, so its 77-entry map is
    // built only when a tag lookup is first needed. The JVM's class-initialisation rules ensure
    // that the static block runs once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw a
    // NullPointerException, so a missing key is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name by reading InnerBrLookup. For example, 14 gives "item"
   * and 25 gives "viewModel". Any id outside 0..25 returns null, because SparseArray.get returns
   * null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and four new mapper instances on every call. The capacity of 4 matches the
   * four adds, so the list never resizes. The mappers come from the base-adapters package and from
   * the core, recyclerview and viewpager2 packages of bindingcollectionadapter2.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the property-name table is built on the first call to
   * convertBrIdToString rather than when this mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 26 matches the ids 0..25 stored below. The ids are dense and consecutive, so every
     * number in that range resolves to a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      // "Bean" (1) and "bean" (3) are separate entries, because lookups are case-sensitive. After
      // "_all", names run in character-code order, which places capitalised "Bean" before every
      // lower-case name.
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
   * Maps each tag string to its R.layout id, with one entry for each of the 77 layouts in
   * layoutIds. Every key must equal the literal checked in the matching case above. Otherwise
   * getLayoutId would hand back an id whose binding then rejects the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 77, HashMap rounds its table up to 128 buckets. At the default
     * load factor of 0.75 the resize threshold is 96, so the 77 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Entries follow the same alphabetical order as layoutIds, so the Nth put here belongs to
      // internal number N. For example, the 34th put is dialog_tips, which layoutIds also numbers
      // 34.
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/activity_countrypick_0", R.layout.activity_countrypick);
      sKeys.put("layout/activity_pay_web_0", R.layout.activity_pay_web);
      sKeys.put("layout/amg_activity_live_room_admin_0", R.layout.amg_activity_live_room_admin);
      sKeys.put("layout/amg_item_live_admin_child_0", R.layout.amg_item_live_admin_child);
      sKeys.put("layout/amg_item_multi_live_admin_0", R.layout.amg_item_multi_live_admin);
      sKeys.put("layout/comm_webview_layout_0", R.layout.comm_webview_layout);
      sKeys.put("layout/comment_item_child_0", R.layout.comment_item_child);
      sKeys.put("layout/comment_item_main_0", R.layout.comment_item_main);
      sKeys.put("layout/comment_item_more_0", R.layout.comment_item_more);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_fans_group_join_0", R.layout.dialog_fans_group_join);
      sKeys.put("layout/dialog_fans_group_member_0", R.layout.dialog_fans_group_member);
      sKeys.put("layout/dialog_fans_group_power_0", R.layout.dialog_fans_group_power);
      sKeys.put("layout/dialog_img_pre_0", R.layout.dialog_img_pre);
      sKeys.put("layout/dialog_img_watermark_pre_0", R.layout.dialog_img_watermark_pre);
      sKeys.put("layout/dialog_item_coin_pay_0", R.layout.dialog_item_coin_pay);
      sKeys.put("layout/dialog_list_pick_0", R.layout.dialog_list_pick);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_mystical_0", R.layout.dialog_mystical);
      sKeys.put("layout/dialog_noble_change_0", R.layout.dialog_noble_change);
      sKeys.put("layout/dialog_open_fans_group_0", R.layout.dialog_open_fans_group);
      sKeys.put("layout/dialog_poster_create_0", R.layout.dialog_poster_create);
      sKeys.put("layout/dialog_private_chat_0", R.layout.dialog_private_chat);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_rule_0", R.layout.dialog_rule);
      sKeys.put("layout/dialog_rule_bottom_0", R.layout.dialog_rule_bottom);
      sKeys.put("layout/dialog_sel_city_0", R.layout.dialog_sel_city);
      sKeys.put("layout/dialog_show_passwd_0", R.layout.dialog_show_passwd);
      sKeys.put("layout/dialog_sign_0", R.layout.dialog_sign);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/dialog_vip_change_0", R.layout.dialog_vip_change);
      sKeys.put("layout/easy_list_0", R.layout.easy_list);
      sKeys.put("layout/fragment_easy_list_notitle_0", R.layout.fragment_easy_list_notitle);
      sKeys.put("layout/grid_item_text_0", R.layout.grid_item_text);
      sKeys.put("layout/group_admin_set_0", R.layout.group_admin_set);
      sKeys.put("layout/include_preview_skin_0", R.layout.include_preview_skin);
      sKeys.put("layout/include_widget_replay_item_0", R.layout.include_widget_replay_item);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_common_list_pick_0", R.layout.item_common_list_pick);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_fan_group_manage_0", R.layout.item_fan_group_manage);
      sKeys.put("layout/item_fans_group_member_0", R.layout.item_fans_group_member);
      sKeys.put("layout/item_fans_group_power_0", R.layout.item_fans_group_power);
      sKeys.put("layout/item_image_add_0", R.layout.item_image_add);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      // item_img and item_img2 are distinct keys, because HashMap matches whole strings, so
      // neither tag can resolve to the other's layout.
      sKeys.put("layout/item_img2_0", R.layout.item_img2);
      sKeys.put("layout/item_p_city_0", R.layout.item_p_city);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_uset_title_0", R.layout.item_uset_title);
      sKeys.put("layout/layout_no_data_view_0", R.layout.layout_no_data_view);
      sKeys.put("layout/list_bttom_dialog_0", R.layout.list_bttom_dialog);
      sKeys.put("layout/nick_level_identity_fanicon_view_0", R.layout.nick_level_identity_fanicon_view);
      sKeys.put("layout/nick_level_identity_online_view_0", R.layout.nick_level_identity_online_view);
      sKeys.put("layout/nick_level_identity_view_0", R.layout.nick_level_identity_view);
      sKeys.put("layout/permissions_dialog_0", R.layout.permissions_dialog);
      sKeys.put("layout/person_card_dialog_0", R.layout.person_card_dialog);
      sKeys.put("layout/popular_city_0", R.layout.popular_city);
      sKeys.put("layout/share_layout_comm_0", R.layout.share_layout_comm);
      sKeys.put("layout/text_0", R.layout.text);
      sKeys.put("layout/tour_city_day_0", R.layout.tour_city_day);
      sKeys.put("layout/vf_popularity_layout_0", R.layout.vf_popularity_layout);
      sKeys.put("layout/widget_image_add_view_0", R.layout.widget_image_add_view);
      sKeys.put("layout/widget_level_identity_view_0", R.layout.widget_level_identity_view);
      sKeys.put("layout/widget_msg_translate_view_0", R.layout.widget_msg_translate_view);
      sKeys.put("layout/widget_open_fans_group_0", R.layout.widget_open_fans_group);
      sKeys.put("layout/widget_replay_item_buy_or_collcet_0", R.layout.widget_replay_item_buy_or_collcet);
      sKeys.put("layout/widget_replay_item_discount_free_0", R.layout.widget_replay_item_discount_free);
      sKeys.put("layout/widget_replay_item_live_0", R.layout.widget_replay_item_live);
      sKeys.put("layout/widget_replay_item_person_0", R.layout.widget_replay_item_person);
      sKeys.put("layout/widget_send_input_view_0", R.layout.widget_send_input_view);
      sKeys.put("layout/widget_square_item_view_0", R.layout.widget_square_item_view);
      // The 77th and last entry, matching internal number 77 in layoutIds and the final case of
      // createBindingSecondHalf.
      sKeys.put("layout/widget_wear_item_view_0", R.layout.widget_wear_item_view);
    }
  }
}
