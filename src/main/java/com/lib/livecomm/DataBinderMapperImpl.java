/*
 * Maps this module's data-bound layout resource ids to binding objects, and answers the reverse
 * lookups a DataBinderMapper provides. A layout id is first turned into a dense internal number
 * from 1 to 62 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * against the one "layout/<name>_0" string expected for that layout and constructs the matching
 * BindingImpl, splitting the switch over two helpers by ranges of 50. The View[] overload serves
 * only six layouts whose bindings take several root views. getLayoutId and convertBrIdToString
 * read two static tables built on first use, and collectDependencies returns further mappers.
 */
package com.lib.livecomm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.databinding.AmainActivityAuditStatusBindingImpl;
import com.lib.livecomm.databinding.AmainActivityAuthenticationBindingImpl;
import com.lib.livecomm.databinding.CreateBaseLiveRootBindingImpl;
import com.lib.livecomm.databinding.DialogBigSamllHornBuyBindingImpl;
import com.lib.livecomm.databinding.DialogCopyTokenBindingImpl;
import com.lib.livecomm.databinding.DialogFocuscardPreBuyBindingImpl;
import com.lib.livecomm.databinding.DialogFontsSizeBindingImpl;
import com.lib.livecomm.databinding.DialogGuideSendGiftBindingImpl;
import com.lib.livecomm.databinding.DialogLiveOrReplayPosterBindingImpl;
import com.lib.livecomm.databinding.DialogNamingBindingImpl;
import com.lib.livecomm.databinding.DialogPkBoxReceiveBindingImpl;
import com.lib.livecomm.databinding.DialogPkHonorResultBindingImpl;
import com.lib.livecomm.databinding.DialogPkInviteBindingImpl;
import com.lib.livecomm.databinding.DialogPkStatePoolEnterBindingImpl;
import com.lib.livecomm.databinding.DialogPkTargetListBindingImpl;
import com.lib.livecomm.databinding.DialogPlaySetBindingImpl;
import com.lib.livecomm.databinding.DialogRoomRectificatonBindingImpl;
import com.lib.livecomm.databinding.DialogRoomRectifictonPopBindingImpl;
import com.lib.livecomm.databinding.EditNoticeLayoutBindingImpl;
import com.lib.livecomm.databinding.GuardViewLayoutBindingImpl;
import com.lib.livecomm.databinding.IncludeLiveViewBindingImpl;
import com.lib.livecomm.databinding.InputBoxLayoutBindingImpl;
import com.lib.livecomm.databinding.ItemBottomChildToolsBindingImpl;
import com.lib.livecomm.databinding.ItemGiftBindingImpl;
import com.lib.livecomm.databinding.ItemGuardLayoutBindingImpl;
import com.lib.livecomm.databinding.ItemLiveNotificationBindingImpl;
import com.lib.livecomm.databinding.ItemLivePkTargetListBindingImpl;
import com.lib.livecomm.databinding.ItemLiveRankListBindingImpl;
import com.lib.livecomm.databinding.ItemNobleSeatListBindingImpl;
import com.lib.livecomm.databinding.ItemNoticeSiknBindingImpl;
import com.lib.livecomm.databinding.ItemPkBoxReceiveBestBindingImpl;
import com.lib.livecomm.databinding.ItemPkBoxReceiveGiftBindingImpl;
import com.lib.livecomm.databinding.ItemPktargetlistHeadBindingImpl;
import com.lib.livecomm.databinding.ItemShaixuanTextBindingImpl;
import com.lib.livecomm.databinding.ItemViewNotificationBindingImpl;
import com.lib.livecomm.databinding.LiveBottomChildToolsBindingImpl;
import com.lib.livecomm.databinding.LiveCloseViewBindingImpl;
import com.lib.livecomm.databinding.LiveCommViewBindingImpl;
import com.lib.livecomm.databinding.LiveItemRoomChatBindingImpl;
import com.lib.livecomm.databinding.LiveItemRoomNamingBindingImpl;
import com.lib.livecomm.databinding.LiveNoticeViewBindingImpl;
import com.lib.livecomm.databinding.LiveRankChildLayoutBindingImpl;
import com.lib.livecomm.databinding.LiveRankLayoutBindingImpl;
import com.lib.livecomm.databinding.MyNobleBindingImpl;
import com.lib.livecomm.databinding.PkSeatBindingImpl;
import com.lib.livecomm.databinding.PopToastTipsBindingImpl;
import com.lib.livecomm.databinding.PopupPkMenuBindingImpl;
import com.lib.livecomm.databinding.RpGiftPanelBindingImpl;
import com.lib.livecomm.databinding.RpGiftTagLayoutBindingImpl;
import com.lib.livecomm.databinding.RpItemReplayBindingImpl;
import com.lib.livecomm.databinding.ShopDialogBuyBindingImpl;
import com.lib.livecomm.databinding.ShopDialogBuyErrorBindingImpl;
import com.lib.livecomm.databinding.ShopPopupPriceSelectBindingImpl;
import com.lib.livecomm.databinding.UserRankViewBindingImpl;
import com.lib.livecomm.databinding.ViewGuardRankingBindingImpl;
import com.lib.livecomm.databinding.ViewLiveEnterRoomBindingImpl;
import com.lib.livecomm.databinding.ViewLiveHornMsgBindingImpl;
import com.lib.livecomm.databinding.ViewLivePkInfoBindingImpl;
import com.lib.livecomm.databinding.ViewLiveTopBindingImpl;
import com.lib.livecomm.databinding.ViewPkBindingImpl;
import com.lib.livecomm.databinding.ViewPkBoxProgressBindingImpl;
import com.lib.livecomm.databinding.WidgetRankFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class or holder
 * initialization, so all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers for the 62 layouts, assigned 1 through 62 in the order the layout names are
   * listed. They must stay contiguous and start at 1. Zero is the not-found value of the sparse
   * lookup, and getDataBinder picks a helper with (id - 1) / 50. Renumbering can therefore move a
   * layout into the other helper's range.
   */
  private static final int LAYOUT_AMAINACTIVITYAUDITSTATUS = 1;

  private static final int LAYOUT_AMAINACTIVITYAUTHENTICATION = 2;

  private static final int LAYOUT_CREATEBASELIVEROOT = 3;

  private static final int LAYOUT_DIALOGBIGSAMLLHORNBUY = 4;

  private static final int LAYOUT_DIALOGCOPYTOKEN = 5;

  private static final int LAYOUT_DIALOGFOCUSCARDPREBUY = 6;

  private static final int LAYOUT_DIALOGFONTSSIZE = 7;

  private static final int LAYOUT_DIALOGGUIDESENDGIFT = 8;

  private static final int LAYOUT_DIALOGLIVEORREPLAYPOSTER = 9;

  private static final int LAYOUT_DIALOGNAMING = 10;

  private static final int LAYOUT_DIALOGPKBOXRECEIVE = 11;

  private static final int LAYOUT_DIALOGPKHONORRESULT = 12;

  private static final int LAYOUT_DIALOGPKINVITE = 13;

  private static final int LAYOUT_DIALOGPKSTATEPOOLENTER = 14;

  private static final int LAYOUT_DIALOGPKTARGETLIST = 15;

  private static final int LAYOUT_DIALOGPLAYSET = 16;

  private static final int LAYOUT_DIALOGROOMRECTIFICATON = 17;

  /**
   * The constant spells the name differently from the layout dialog_room_rectificton_pop. The
   * constant is only a local label; the table entries and tag string below use the layout's own
   * spelling.
   */
  private static final int LAYOUT_DIALOGROOMRECTIFCTONPOP = 18;

  private static final int LAYOUT_EDITNOTICELAYOUT = 19;

  private static final int LAYOUT_GUARDVIEWLAYOUT = 20;

  private static final int LAYOUT_INCLUDELIVEVIEW = 21;

  private static final int LAYOUT_INPUTBOXLAYOUT = 22;

  private static final int LAYOUT_ITEMBOTTOMCHILDTOOLS = 23;

  private static final int LAYOUT_ITEMGIFT = 24;

  private static final int LAYOUT_ITEMGUARDLAYOUT = 25;

  private static final int LAYOUT_ITEMLIVENOTIFICATION = 26;

  private static final int LAYOUT_ITEMLIVEPKTARGETLIST = 27;

  private static final int LAYOUT_ITEMLIVERANKLIST = 28;

  private static final int LAYOUT_ITEMNOBLESEATLIST = 29;

  private static final int LAYOUT_ITEMNOTICESIKN = 30;

  private static final int LAYOUT_ITEMPKBOXRECEIVEBEST = 31;

  private static final int LAYOUT_ITEMPKBOXRECEIVEGIFT = 32;

  private static final int LAYOUT_ITEMPKTARGETLISTHEAD = 33;

  private static final int LAYOUT_ITEMSHAIXUANTEXT = 34;

  private static final int LAYOUT_ITEMVIEWNOTIFICATION = 35;

  private static final int LAYOUT_LIVEBOTTOMCHILDTOOLS = 36;

  private static final int LAYOUT_LIVECLOSEVIEW = 37;

  private static final int LAYOUT_LIVECOMMVIEW = 38;

  private static final int LAYOUT_LIVEITEMROOMCHAT = 39;

  private static final int LAYOUT_LIVEITEMROOMNAMING = 40;

  private static final int LAYOUT_LIVENOTICEVIEW = 41;

  private static final int LAYOUT_LIVERANKCHILDLAYOUT = 42;

  private static final int LAYOUT_LIVERANKLAYOUT = 43;

  private static final int LAYOUT_MYNOBLE = 44;

  private static final int LAYOUT_PKSEAT = 45;

  private static final int LAYOUT_POPTOASTTIPS = 46;

  private static final int LAYOUT_POPUPPKMENU = 47;

  private static final int LAYOUT_RPGIFTPANEL = 48;

  private static final int LAYOUT_RPGIFTTAGLAYOUT = 49;

  /**
   * Number 50 is the last id createBindingForLayouts1To50 handles.
   */
  private static final int LAYOUT_RPITEMREPLAY = 50;

  /**
   * Number 51 is the first id routed to createBindingForLayouts51To62.
   */
  private static final int LAYOUT_SHOPDIALOGBUY = 51;

  private static final int LAYOUT_SHOPDIALOGBUYERROR = 52;

  private static final int LAYOUT_SHOPPOPUPPRICESELECT = 53;

  private static final int LAYOUT_USERRANKVIEW = 54;

  private static final int LAYOUT_VIEWGUARDRANKING = 55;

  private static final int LAYOUT_VIEWLIVEENTERROOM = 56;

  private static final int LAYOUT_VIEWLIVEHORNMSG = 57;

  private static final int LAYOUT_VIEWLIVEPKINFO = 58;

  private static final int LAYOUT_VIEWLIVETOP = 59;

  private static final int LAYOUT_VIEWPK = 60;

  private static final int LAYOUT_VIEWPKBOXPROGRESS = 61;

  /**
   * 62 is the highest internal id. Any new layout needs a constant, a lookup entry, a helper case
   * and a tag-map entry, all kept consistent.
   */
  private static final int LAYOUT_WIDGETRANKFILTER = 62;

  /**
   * Translates R.layout ids into the internal numbers above. SparseIntArray.get returns 0 for a
   * key it lacks, so no internal id uses 0. Callers treat a non-positive result as a layout this
   * mapper does not handle. The capacity of 62 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Filled once when the class is initialized, before any method can run, so lookups never see a
    // partly built table. Each R.layout id must appear once, because a second put with the same
    // key would replace the earlier internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amain_activity_audit_status, LAYOUT_AMAINACTIVITYAUDITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amain_activity_authentication, LAYOUT_AMAINACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_base_live_root, LAYOUT_CREATEBASELIVEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_samll_horn_buy, LAYOUT_DIALOGBIGSAMLLHORNBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_token, LAYOUT_DIALOGCOPYTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_focuscard_pre_buy, LAYOUT_DIALOGFOCUSCARDPREBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fonts_size, LAYOUT_DIALOGFONTSSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_send_gift, LAYOUT_DIALOGGUIDESENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_or_replay_poster, LAYOUT_DIALOGLIVEORREPLAYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_naming, LAYOUT_DIALOGNAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_box_receive, LAYOUT_DIALOGPKBOXRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_honor_result, LAYOUT_DIALOGPKHONORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_invite, LAYOUT_DIALOGPKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_state_pool_enter, LAYOUT_DIALOGPKSTATEPOOLENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_target_list, LAYOUT_DIALOGPKTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_set, LAYOUT_DIALOGPLAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_rectificaton, LAYOUT_DIALOGROOMRECTIFICATON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_rectificton_pop, LAYOUT_DIALOGROOMRECTIFCTONPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_notice_layout, LAYOUT_EDITNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guard_view_layout, LAYOUT_GUARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_view, LAYOUT_INCLUDELIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_box_layout, LAYOUT_INPUTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_child_tools, LAYOUT_ITEMBOTTOMCHILDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_layout, LAYOUT_ITEMGUARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_notification, LAYOUT_ITEMLIVENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_target_list, LAYOUT_ITEMLIVEPKTARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_rank_list, LAYOUT_ITEMLIVERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noble_seat_list, LAYOUT_ITEMNOBLESEATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_sikn, LAYOUT_ITEMNOTICESIKN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_box_receive_best, LAYOUT_ITEMPKBOXRECEIVEBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_box_receive_gift, LAYOUT_ITEMPKBOXRECEIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pktargetlist_head, LAYOUT_ITEMPKTARGETLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shaixuan_text, LAYOUT_ITEMSHAIXUANTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_notification, LAYOUT_ITEMVIEWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_bottom_child_tools, LAYOUT_LIVEBOTTOMCHILDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_close_view, LAYOUT_LIVECLOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_comm_view, LAYOUT_LIVECOMMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_room_chat, LAYOUT_LIVEITEMROOMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item_room_naming, LAYOUT_LIVEITEMROOMNAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_notice_view, LAYOUT_LIVENOTICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_rank_child_layout, LAYOUT_LIVERANKCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_rank_layout, LAYOUT_LIVERANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_noble, LAYOUT_MYNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_seat, LAYOUT_PKSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_toast_tips, LAYOUT_POPTOASTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pk_menu, LAYOUT_POPUPPKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_gift_panel, LAYOUT_RPGIFTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_gift_tag_layout, LAYOUT_RPGIFTTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_item_replay, LAYOUT_RPITEMREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_dialog_buy, LAYOUT_SHOPDIALOGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_dialog_buy_error, LAYOUT_SHOPDIALOGBUYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_popup_price_select, LAYOUT_SHOPPOPUPPRICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_rank_view, LAYOUT_USERRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guard_ranking, LAYOUT_VIEWGUARDRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_enter_room, LAYOUT_VIEWLIVEENTERROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_horn_msg, LAYOUT_VIEWLIVEHORNMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_pk_info, LAYOUT_VIEWLIVEPKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_top, LAYOUT_VIEWLIVETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pk, LAYOUT_VIEWPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pk_box_progress, LAYOUT_VIEWPKBOXPROGRESS);
    // Last entry; the table now holds 62 keys, one per internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_rank_filter, LAYOUT_WIDGETRANKFILTER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only if its tag equals
   * the single string expected for that layout. String.equals returns false for a non-String tag,
   * so any mismatch throws IllegalArgumentException naming the layout and the tag received.
   * Returns the new binding, or null when internalId has no case here.
   */
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case either returns or throws, so control never falls through from one layout to the
    // next.
    switch(internalId) {
      case  LAYOUT_AMAINACTIVITYAUDITSTATUS: {
        // Calling equals on the literal rather than on tag keeps the test from throwing
        // NullPointerException and makes the match exact and case-sensitive. A tag of
        // "layout/amain_activity_audit_status_1" would fail and reach the throw below.
        if ("layout/amain_activity_audit_status_0".equals(tag)) {
          return new AmainActivityAuditStatusBindingImpl(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever value the
        // root view actually carried.
        throw new IllegalArgumentException("The tag for amain_activity_audit_status is invalid. Received: " + tag);
      }
      case  LAYOUT_AMAINACTIVITYAUTHENTICATION: {
        if ("layout/amain_activity_authentication_0".equals(tag)) {
          return new AmainActivityAuthenticationBindingImpl(bindingComponent, view);
        }
        // The expected tag is fixed per layout. Renaming the layout file means changing the
        // constant, both lookup tables and this literal together.
        throw new IllegalArgumentException("The tag for amain_activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEBASELIVEROOT: {
        if ("layout/create_base_live_root_0".equals(tag)) {
          return new CreateBaseLiveRootBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_base_live_root is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIGSAMLLHORNBUY: {
        if ("layout/dialog_big_samll_horn_buy_0".equals(tag)) {
          return new DialogBigSamllHornBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_big_samll_horn_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOPYTOKEN: {
        if ("layout/dialog_copy_token_0".equals(tag)) {
          return new DialogCopyTokenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_copy_token is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOCUSCARDPREBUY: {
        if ("layout/dialog_focuscard_pre_buy_0".equals(tag)) {
          return new DialogFocuscardPreBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_focuscard_pre_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFONTSSIZE: {
        if ("layout/dialog_fonts_size_0".equals(tag)) {
          return new DialogFontsSizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fonts_size is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUIDESENDGIFT: {
        if ("layout/dialog_guide_send_gift_0".equals(tag)) {
          return new DialogGuideSendGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEORREPLAYPOSTER: {
        if ("layout/dialog_live_or_replay_poster_0".equals(tag)) {
          return new DialogLiveOrReplayPosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_or_replay_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNAMING: {
        if ("layout/dialog_naming_0".equals(tag)) {
          return new DialogNamingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_naming is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPKBOXRECEIVE: {
        if ("layout/dialog_pk_box_receive_0".equals(tag)) {
          return new DialogPkBoxReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_box_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPKHONORRESULT: {
        if ("layout/dialog_pk_honor_result_0".equals(tag)) {
          return new DialogPkHonorResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_honor_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPKINVITE: {
        if ("layout/dialog_pk_invite_0".equals(tag)) {
          return new DialogPkInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPKSTATEPOOLENTER: {
        if ("layout/dialog_pk_state_pool_enter_0".equals(tag)) {
          return new DialogPkStatePoolEnterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_state_pool_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPKTARGETLIST: {
        if ("layout/dialog_pk_target_list_0".equals(tag)) {
          return new DialogPkTargetListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_target_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPLAYSET: {
        if ("layout/dialog_play_set_0".equals(tag)) {
          return new DialogPlaySetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMRECTIFICATON: {
        if ("layout/dialog_room_rectificaton_0".equals(tag)) {
          return new DialogRoomRectificatonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_rectificaton is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROOMRECTIFCTONPOP: {
        if ("layout/dialog_room_rectificton_pop_0".equals(tag)) {
          return new DialogRoomRectifictonPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_rectificton_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITNOTICELAYOUT: {
        if ("layout/edit_notice_layout_0".equals(tag)) {
          return new EditNoticeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for edit_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GUARDVIEWLAYOUT: {
        if ("layout/guard_view_layout_0".equals(tag)) {
          // guard_view_layout's binding is built through a constructor that takes a View array, so
          // the single root is wrapped in a one-element array. The View[] overload of
          // getDataBinder reaches the same constructor with the caller's array.
          return new GuardViewLayoutBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for guard_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIVEVIEW: {
        if ("layout/include_live_view_0".equals(tag)) {
          return new IncludeLiveViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_live_view is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTBOXLAYOUT: {
        if ("layout/input_box_layout_0".equals(tag)) {
          return new InputBoxLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for input_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMCHILDTOOLS: {
        if ("layout/item_bottom_child_tools_0".equals(tag)) {
          return new ItemBottomChildToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_child_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUARDLAYOUT: {
        if ("layout/item_guard_layout_0".equals(tag)) {
          return new ItemGuardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVENOTIFICATION: {
        if ("layout/item_live_notification_0".equals(tag)) {
          return new ItemLiveNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEPKTARGETLIST: {
        if ("layout/item_live_pk_target_list_0".equals(tag)) {
          return new ItemLivePkTargetListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_target_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVERANKLIST: {
        if ("layout/item_live_rank_list_0".equals(tag)) {
          return new ItemLiveRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_live_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOBLESEATLIST: {
        if ("layout/item_noble_seat_list_0".equals(tag)) {
          return new ItemNobleSeatListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_noble_seat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICESIKN: {
        if ("layout/item_notice_sikn_0".equals(tag)) {
          return new ItemNoticeSiknBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_sikn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPKBOXRECEIVEBEST: {
        if ("layout/item_pk_box_receive_best_0".equals(tag)) {
          return new ItemPkBoxReceiveBestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_box_receive_best is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPKBOXRECEIVEGIFT: {
        if ("layout/item_pk_box_receive_gift_0".equals(tag)) {
          return new ItemPkBoxReceiveGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_box_receive_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPKTARGETLISTHEAD: {
        if ("layout/item_pktargetlist_head_0".equals(tag)) {
          return new ItemPktargetlistHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pktargetlist_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAIXUANTEXT: {
        if ("layout/item_shaixuan_text_0".equals(tag)) {
          return new ItemShaixuanTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shaixuan_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWNOTIFICATION: {
        if ("layout/item_view_notification_0".equals(tag)) {
          return new ItemViewNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBOTTOMCHILDTOOLS: {
        if ("layout/live_bottom_child_tools_0".equals(tag)) {
          return new LiveBottomChildToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_bottom_child_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECLOSEVIEW: {
        if ("layout/live_close_view_0".equals(tag)) {
          return new LiveCloseViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_close_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECOMMVIEW: {
        if ("layout/live_comm_view_0".equals(tag)) {
          return new LiveCommViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_comm_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEITEMROOMCHAT: {
        if ("layout/live_item_room_chat_0".equals(tag)) {
          return new LiveItemRoomChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_room_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEITEMROOMNAMING: {
        if ("layout/live_item_room_naming_0".equals(tag)) {
          return new LiveItemRoomNamingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_item_room_naming is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVENOTICEVIEW: {
        if ("layout/live_notice_view_0".equals(tag)) {
          // Uses the same one-element wrapping as guard_view_layout. live_notice_view also has a
          // case in the View[] overload, so both entry points construct it.
          return new LiveNoticeViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for live_notice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVERANKCHILDLAYOUT: {
        if ("layout/live_rank_child_layout_0".equals(tag)) {
          return new LiveRankChildLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_rank_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVERANKLAYOUT: {
        if ("layout/live_rank_layout_0".equals(tag)) {
          return new LiveRankLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_rank_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYNOBLE: {
        if ("layout/my_noble_0".equals(tag)) {
          return new MyNobleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_noble is invalid. Received: " + tag);
      }
      case  LAYOUT_PKSEAT: {
        if ("layout/pk_seat_0".equals(tag)) {
          return new PkSeatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pk_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTOASTTIPS: {
        if ("layout/pop_toast_tips_0".equals(tag)) {
          // pop_toast_tips is the third layout in this helper whose binding takes View[]; here the
          // array always has length 1.
          return new PopToastTipsBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pop_toast_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPKMENU: {
        if ("layout/popup_pk_menu_0".equals(tag)) {
          return new PopupPkMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_pk_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_RPGIFTPANEL: {
        if ("layout/rp_gift_panel_0".equals(tag)) {
          return new RpGiftPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rp_gift_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_RPGIFTTAGLAYOUT: {
        if ("layout/rp_gift_tag_layout_0".equals(tag)) {
          return new RpGiftTagLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rp_gift_tag_layout is invalid. Received: " + tag);
      }
      // Internal id 50. In getDataBinder, (50 - 1) / 50 is 0, which selects this helper, while 51
      // gives 50 / 50 = 1 and selects the other.
      case  LAYOUT_RPITEMREPLAY: {
        if ("layout/rp_item_replay_0".equals(tag)) {
          return new RpItemReplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rp_item_replay is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is, an id outside 1 to 50. getDataBinder
    // selects this helper only for that range, and every id in it has a case.
    return null;
  }

  /**
   * Same tag check and construction as createBindingForLayouts1To50, for internal ids 51 to 62.
   * getDataBinder reaches it when (id - 1) / 50 is 1; for example, 62 gives 61 / 50 = 1.
   */
  private final ViewDataBinding createBindingForLayouts51To62(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first in this helper's range.
      case  LAYOUT_SHOPDIALOGBUY: {
        if ("layout/shop_dialog_buy_0".equals(tag)) {
          return new ShopDialogBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_dialog_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDIALOGBUYERROR: {
        if ("layout/shop_dialog_buy_error_0".equals(tag)) {
          return new ShopDialogBuyErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_dialog_buy_error is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPOPUPPRICESELECT: {
        if ("layout/shop_popup_price_select_0".equals(tag)) {
          return new ShopPopupPriceSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_popup_price_select is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRANKVIEW: {
        if ("layout/user_rank_view_0".equals(tag)) {
          return new UserRankViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_rank_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGUARDRANKING: {
        if ("layout/view_guard_ranking_0".equals(tag)) {
          return new ViewGuardRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_guard_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEENTERROOM: {
        if ("layout/view_live_enter_room_0".equals(tag)) {
          return new ViewLiveEnterRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_enter_room is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEHORNMSG: {
        if ("layout/view_live_horn_msg_0".equals(tag)) {
          // view_live_horn_msg's binding also takes a View array. The lone root is wrapped so this
          // path and the View[] overload share one constructor.
          return new ViewLiveHornMsgBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_live_horn_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEPKINFO: {
        if ("layout/view_live_pk_info_0".equals(tag)) {
          return new ViewLivePkInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_live_pk_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVETOP: {
        if ("layout/view_live_top_0".equals(tag)) {
          // Same wrapping for view_live_top, which the View[] overload also handles.
          return new ViewLiveTopBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_live_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPK: {
        if ("layout/view_pk_0".equals(tag)) {
          // view_pk is the last of the six array-taking bindings. All six reappear as cases in the
          // View[] overload's switch.
          return new ViewPkBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPKBOXPROGRESS: {
        if ("layout/view_pk_box_progress_0".equals(tag)) {
          return new ViewPkBoxProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pk_box_progress is invalid. Received: " + tag);
      }
      // Id 62, the highest value INTERNAL_LAYOUT_ID_LOOKUP can return, so every id from 51 to 62
      // has a case in this switch.
      case  LAYOUT_WIDGETRANKFILTER: {
        if ("layout/widget_rank_filter_0".equals(tag)) {
          return new WidgetRankFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_rank_filter is invalid. Received: " + tag);
      }
    }
    // Null only for an internalId without a case. getDataBinder passes only 51 to 62 here, and
    // each of those has a case.
    return null;
  }

  /**
   * Resolves layoutId to an internal number, then delegates to one helper. An unregistered layout
   * id returns null. A registered id whose root has no tag throws RuntimeException, and a wrong
   * tag throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for any layout id not put into the table, and the check below
    // turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the single root view. The helpers compare it to the "layout/<name>_0"
      // string for the resolved layout.
      final Object tag = view.getTag();
      // A null tag fails here, before any helper runs, with RuntimeException rather than the
      // IllegalArgumentException a wrong tag gets.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper: ids 1 to 50 give 0 and ids 51 to 62 give 1. The lookup
      // holds only 1 to 62, so no other value reaches this switch; if one did, the method would
      // return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayouts51To62(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for any layout id not registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, the reverse of the tag check in getDataBinder.
   * For example, "layout/pk_seat_0" gives R.layout.pk_seat. Returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder class, so the 62-entry
    // map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Unboxing null would throw NullPointerException,
    // so a null result is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles bindings built from several root views, using only the first view's tag to verify the
   * layout. Only six layouts have cases here. Any other registered layout, an unknown id, or a
   * null or empty array returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it from an empty
    // array would throw.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as the single-view path: 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is checked; the remaining views are passed to the constructor as
      // given.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws RuntimeException, matching the single-view
      // overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly. The six cases come from both ranges (20, 41 and 46,
      // then 57, 59 and 60). They match the six layouts that the single-view helpers wrap in
      // one-element arrays.
      switch(localizedLayoutId) {
        case  LAYOUT_GUARDVIEWLAYOUT: {
          // Same tag literal as the single-view path, so a root tag accepted by one overload is
          // accepted by the other.
          if ("layout/guard_view_layout_0".equals(tag)) {
            return new GuardViewLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for guard_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVENOTICEVIEW: {
          if ("layout/live_notice_view_0".equals(tag)) {
            return new LiveNoticeViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for live_notice_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTOASTTIPS: {
          if ("layout/pop_toast_tips_0".equals(tag)) {
            return new PopToastTipsBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for pop_toast_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEHORNMSG: {
          if ("layout/view_live_horn_msg_0".equals(tag)) {
            return new ViewLiveHornMsgBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_live_horn_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVETOP: {
          if ("layout/view_live_top_0".equals(tag)) {
            return new ViewLiveTopBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_live_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPK: {
          if ("layout/view_pk_0".equals(tag)) {
            return new ViewPkBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_pk is invalid. Received: " + tag);
        }
      }
    }
    // Null for unknown ids and for registered layouts without a View[] case, such as
    // dialog_naming.
    return null;
  }

  /**
   * Returns a new list of eight mapper instances from other packages on every call. The capacity
   * of 8 equals the number of add calls, so the list does not grow while it is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Every entry is constructed here, so two calls return lists holding distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.altelin.upload.DataBinderMapperImpl());
    result.add(new com.lib.config.DataBinderMapperImpl());
    result.add(new com.zallario.qiniu.DataBinderMapperImpl());
    result.add(new com.zallario.tx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the property name for a numeric binding id; for example, 0 gives "_all" and 27 gives
   * "viewModel". SparseArray.get returns null for an id outside 0 to 27, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A holder class, so the 28-name table is built on the first convertBrIdToString call rather
   * than when the outer class loads. Java runs a nested class's static initializer only at its
   * first active use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the ids 0 to 27, each used once, and the capacity of 28 matches.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Put order does not matter, because SparseArray keeps its keys sorted; inserting 1 before 0
      // still gives ordered storage. "Bean" at 1 and "bean" at 3 are separate entries, since each
      // name has its own id.
      sKeys.put(1, "Bean");
      sKeys.put(0, "_all");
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
   * Holds the tag-to-layout map used by getLayoutId, built on first access like InnerBrLookup.
   * Keys are exactly the tag strings the helpers test, and values are R.layout ids. Changes to a
   * layout's tag must be made here and in its getDataBinder case together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by the 62 tag strings; a repeated tag would overwrite the earlier layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the matching
      // getDataBinder case compares against.
      sKeys.put("layout/amain_activity_audit_status_0", R.layout.amain_activity_audit_status);
      sKeys.put("layout/amain_activity_authentication_0", R.layout.amain_activity_authentication);
      sKeys.put("layout/create_base_live_root_0", R.layout.create_base_live_root);
      sKeys.put("layout/dialog_big_samll_horn_buy_0", R.layout.dialog_big_samll_horn_buy);
      sKeys.put("layout/dialog_copy_token_0", R.layout.dialog_copy_token);
      sKeys.put("layout/dialog_focuscard_pre_buy_0", R.layout.dialog_focuscard_pre_buy);
      sKeys.put("layout/dialog_fonts_size_0", R.layout.dialog_fonts_size);
      sKeys.put("layout/dialog_guide_send_gift_0", R.layout.dialog_guide_send_gift);
      sKeys.put("layout/dialog_live_or_replay_poster_0", R.layout.dialog_live_or_replay_poster);
      sKeys.put("layout/dialog_naming_0", R.layout.dialog_naming);
      sKeys.put("layout/dialog_pk_box_receive_0", R.layout.dialog_pk_box_receive);
      sKeys.put("layout/dialog_pk_honor_result_0", R.layout.dialog_pk_honor_result);
      sKeys.put("layout/dialog_pk_invite_0", R.layout.dialog_pk_invite);
      sKeys.put("layout/dialog_pk_state_pool_enter_0", R.layout.dialog_pk_state_pool_enter);
      sKeys.put("layout/dialog_pk_target_list_0", R.layout.dialog_pk_target_list);
      sKeys.put("layout/dialog_play_set_0", R.layout.dialog_play_set);
      sKeys.put("layout/dialog_room_rectificaton_0", R.layout.dialog_room_rectificaton);
      sKeys.put("layout/dialog_room_rectificton_pop_0", R.layout.dialog_room_rectificton_pop);
      sKeys.put("layout/edit_notice_layout_0", R.layout.edit_notice_layout);
      sKeys.put("layout/guard_view_layout_0", R.layout.guard_view_layout);
      sKeys.put("layout/include_live_view_0", R.layout.include_live_view);
      sKeys.put("layout/input_box_layout_0", R.layout.input_box_layout);
      sKeys.put("layout/item_bottom_child_tools_0", R.layout.item_bottom_child_tools);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_guard_layout_0", R.layout.item_guard_layout);
      sKeys.put("layout/item_live_notification_0", R.layout.item_live_notification);
      sKeys.put("layout/item_live_pk_target_list_0", R.layout.item_live_pk_target_list);
      sKeys.put("layout/item_live_rank_list_0", R.layout.item_live_rank_list);
      sKeys.put("layout/item_noble_seat_list_0", R.layout.item_noble_seat_list);
      sKeys.put("layout/item_notice_sikn_0", R.layout.item_notice_sikn);
      sKeys.put("layout/item_pk_box_receive_best_0", R.layout.item_pk_box_receive_best);
      sKeys.put("layout/item_pk_box_receive_gift_0", R.layout.item_pk_box_receive_gift);
      sKeys.put("layout/item_pktargetlist_head_0", R.layout.item_pktargetlist_head);
      sKeys.put("layout/item_shaixuan_text_0", R.layout.item_shaixuan_text);
      sKeys.put("layout/item_view_notification_0", R.layout.item_view_notification);
      sKeys.put("layout/live_bottom_child_tools_0", R.layout.live_bottom_child_tools);
      sKeys.put("layout/live_close_view_0", R.layout.live_close_view);
      sKeys.put("layout/live_comm_view_0", R.layout.live_comm_view);
      sKeys.put("layout/live_item_room_chat_0", R.layout.live_item_room_chat);
      sKeys.put("layout/live_item_room_naming_0", R.layout.live_item_room_naming);
      sKeys.put("layout/live_notice_view_0", R.layout.live_notice_view);
      sKeys.put("layout/live_rank_child_layout_0", R.layout.live_rank_child_layout);
      sKeys.put("layout/live_rank_layout_0", R.layout.live_rank_layout);
      sKeys.put("layout/my_noble_0", R.layout.my_noble);
      sKeys.put("layout/pk_seat_0", R.layout.pk_seat);
      sKeys.put("layout/pop_toast_tips_0", R.layout.pop_toast_tips);
      sKeys.put("layout/popup_pk_menu_0", R.layout.popup_pk_menu);
      sKeys.put("layout/rp_gift_panel_0", R.layout.rp_gift_panel);
      sKeys.put("layout/rp_gift_tag_layout_0", R.layout.rp_gift_tag_layout);
      sKeys.put("layout/rp_item_replay_0", R.layout.rp_item_replay);
      sKeys.put("layout/shop_dialog_buy_0", R.layout.shop_dialog_buy);
      sKeys.put("layout/shop_dialog_buy_error_0", R.layout.shop_dialog_buy_error);
      sKeys.put("layout/shop_popup_price_select_0", R.layout.shop_popup_price_select);
      sKeys.put("layout/user_rank_view_0", R.layout.user_rank_view);
      sKeys.put("layout/view_guard_ranking_0", R.layout.view_guard_ranking);
      sKeys.put("layout/view_live_enter_room_0", R.layout.view_live_enter_room);
      sKeys.put("layout/view_live_horn_msg_0", R.layout.view_live_horn_msg);
      sKeys.put("layout/view_live_pk_info_0", R.layout.view_live_pk_info);
      sKeys.put("layout/view_live_top_0", R.layout.view_live_top);
      sKeys.put("layout/view_pk_0", R.layout.view_pk);
      sKeys.put("layout/view_pk_box_progress_0", R.layout.view_pk_box_progress);
      // Last of 62 entries, matching the 62 keys of INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // only one table would bind by id but get 0 from getLayoutId, or resolve by tag but return
      // null from getDataBinder.
      sKeys.put("layout/widget_rank_filter_0", R.layout.widget_rank_filter);
    }
  }
}
