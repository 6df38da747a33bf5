/*
 * Connects this module's layout resources to their data binding classes and answers the reverse
 * lookups the binding framework asks for. A layout resource id is first turned into a local number
 * from 1 to 82 through layoutIds. That number picks one of two create methods, in groups of 50,
 * and the chosen method checks the root view's tag string before building the matching
 * BindingImpl. getLayoutId works the other way, from tag string to resource id, and
 * convertBrIdToString turns a variable id into its name. Every table is filled once in a static
 * initializer and only read afterwards.
 */
package com.altelin.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.databinding.DialogPreviewBindingImpl;
import com.altelin.me.databinding.ItemExchangeCoinRecordBindingImpl;
import com.altelin.me.databinding.MeActivityApplyPickBindingImpl;
import com.altelin.me.databinding.MeActivityEditCommonBindingImpl;
import com.altelin.me.databinding.MeActivityEditFansBindingImpl;
import com.altelin.me.databinding.MeActivityEditPersonDataBindingImpl;
import com.altelin.me.databinding.MeActivityExchangeCoinBindingImpl;
import com.altelin.me.databinding.MeActivityExchangeCoinRecorBindingImpl;
import com.altelin.me.databinding.MeActivityFamousBindingImpl;
import com.altelin.me.databinding.MeActivityFansGroupExitBindingImpl;
import com.altelin.me.databinding.MeActivityFansGroupListBindingImpl;
import com.altelin.me.databinding.MeActivityFansGroupSortBindingImpl;
import com.altelin.me.databinding.MeActivityFansListBindingImpl;
import com.altelin.me.databinding.MeActivityFeedbackBindingImpl;
import com.altelin.me.databinding.MeActivityIdRenewBindingImpl;
import com.altelin.me.databinding.MeActivityIncomeDetailTabBindingImpl;
import com.altelin.me.databinding.MeActivityMyBackpackBindingImpl;
import com.altelin.me.databinding.MeActivityMyIncomeBindingImpl;
import com.altelin.me.databinding.MeActivityNiceidDetailBindingImpl;
import com.altelin.me.databinding.MeActivityNiceidReceiveBindingImpl;
import com.altelin.me.databinding.MeActivityPersonBindingImpl;
import com.altelin.me.databinding.MeActivityPersonShowBindingImpl;
import com.altelin.me.databinding.MeActivityPickRecordBindingImpl;
import com.altelin.me.databinding.MeActivityPickThirdEndBindingImpl;
import com.altelin.me.databinding.MeActivityPickThirdStartBindingImpl;
import com.altelin.me.databinding.MeActivityRankBindingImpl;
import com.altelin.me.databinding.MeActivityTitleBindingImpl;
import com.altelin.me.databinding.MeBackpackCarBannerBindingImpl;
import com.altelin.me.databinding.MeBackpackCommonItemBindingImpl;
import com.altelin.me.databinding.MeBackpackIdwearItemBindingImpl;
import com.altelin.me.databinding.MeBackpackPropItemBindingImpl;
import com.altelin.me.databinding.MeDialogFansGroupListBindingImpl;
import com.altelin.me.databinding.MeDialogMonthReceiveBindingImpl;
import com.altelin.me.databinding.MeDialogPersonCardShareBindingImpl;
import com.altelin.me.databinding.MeDialogPreviewSkinBindingImpl;
import com.altelin.me.databinding.MeFragmentMeBindingImpl;
import com.altelin.me.databinding.MeItemAddresPickBindingImpl;
import com.altelin.me.databinding.MeItemAnchorFamousBindingImpl;
import com.altelin.me.databinding.MeItemBackpackCommonBindingImpl;
import com.altelin.me.databinding.MeItemBackpackIdwearBindingImpl;
import com.altelin.me.databinding.MeItemBackpackOtherBindingImpl;
import com.altelin.me.databinding.MeItemBackpackPropBindingImpl;
import com.altelin.me.databinding.MeItemContributionRankListBindingImpl;
import com.altelin.me.databinding.MeItemFanGroupListBindingImpl;
import com.altelin.me.databinding.MeItemFansAttentionBindingImpl;
import com.altelin.me.databinding.MeItemFansGroupSortBindingImpl;
import com.altelin.me.databinding.MeItemFansListBindingImpl;
import com.altelin.me.databinding.MeItemFeedbackTypeBindingImpl;
import com.altelin.me.databinding.MeItemIdRenewBindingImpl;
import com.altelin.me.databinding.MeItemIncomeBillBindingImpl;
import com.altelin.me.databinding.MeItemIncomeOtherBindingImpl;
import com.altelin.me.databinding.MeItemIncomeTextBindingImpl;
import com.altelin.me.databinding.MeItemJoinFansBindingImpl;
import com.altelin.me.databinding.MeItemMyFansHeadBindingImpl;
import com.altelin.me.databinding.MeItemNiceIdBindingImpl;
import com.altelin.me.databinding.MeItemNiceIdDeteilBindingImpl;
import com.altelin.me.databinding.MeItemOtherBindingImpl;
import com.altelin.me.databinding.MeItemPersonReplayBindingImpl;
import com.altelin.me.databinding.MeItemPersonShowAddresBindingImpl;
import com.altelin.me.databinding.MeItemPersonShowBindingImpl;
import com.altelin.me.databinding.MeItemPersonShowTitleBindingImpl;
import com.altelin.me.databinding.MeItemPersonTourBindingImpl;
import com.altelin.me.databinding.MeItemPickRecordDefaultBindingImpl;
import com.altelin.me.databinding.MeItemPickRecordFootBindingImpl;
import com.altelin.me.databinding.MeItemPickRecordHeadBindingImpl;
import com.altelin.me.databinding.MeItemPickRecordVlgBindingImpl;
import com.altelin.me.databinding.MeItemRankListBindingImpl;
import com.altelin.me.databinding.MeItemReplayBindingImpl;
import com.altelin.me.databinding.MeItemSelBankBindingImpl;
import com.altelin.me.databinding.MeItemTabViewBindingImpl;
import com.altelin.me.databinding.MeItemTitleBindingImpl;
import com.altelin.me.databinding.MeItemViewUserBindingImpl;
import com.altelin.me.databinding.MeLayoutMyBackpackIdUserBindingImpl;
import com.altelin.me.databinding.MePersonViewpagerItemDynamicBindingImpl;
import com.altelin.me.databinding.MePersonViewpagerItemReplayBindingImpl;
import com.altelin.me.databinding.MePersonViewpagerItemTrouBindingImpl;
import com.altelin.me.databinding.MeRankItemViewModelBindingImpl;
import com.altelin.me.databinding.MeRankVipeBindingImpl;
import com.altelin.me.databinding.MeViewIncomeBillBindingImpl;
import com.altelin.me.databinding.MeViewIncomeOtherBindingImpl;
import com.altelin.me.databinding.MeWidgetPersonMoreBindingImpl;
import com.altelin.me.databinding.MeWidgetPersongUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers 82 layouts and 42 binding variable names. Each layout appears three times: as a key in
 * layoutIds, as a case in one of the create methods, and as a key in InnerLayoutIdLookup. All
 * three must agree on the name, and the first two on the number, for a view to be bound. Ids this
 * class does not know can be taken to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps an R.layout resource id to a dense local number from 1 to 82. The capacity of 82 equals
     * the number of entries, so the array does not grow while the static block fills it.
     * SparseIntArray.get returns 0 for a missing key, and no entry stores 0, so a result of 0
     * means the layout is not registered in this class. Both getDataBinder overloads rely on that
     * sentinel to skip their tag checks.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(82);

    static {
        // Local numbers follow the alphabetical order of the layout names. Each number stored here
        // must equal the case label that builds that layout's binding, because getDataBinder
        // passes the number straight into the create methods without any further mapping.
        layoutIds.put(R.layout.dialog_preview, 1);
        // dialog_preview and item_exchange_coin_record are the only two names without the me_
        // prefix, so alphabetical order puts them ahead of every me_ layout, at 1 and 2.
        layoutIds.put(R.layout.item_exchange_coin_record, 2);
        layoutIds.put(R.layout.me_activity_apply_pick, 3);
        layoutIds.put(R.layout.me_activity_edit_common, 4);
        layoutIds.put(R.layout.me_activity_edit_fans, 5);
        layoutIds.put(R.layout.me_activity_edit_person_data, 6);
        layoutIds.put(R.layout.me_activity_exchange_coin, 7);
        layoutIds.put(R.layout.me_activity_exchange_coin_recor, 8);
        layoutIds.put(R.layout.me_activity_famous, 9);
        layoutIds.put(R.layout.me_activity_fans_group_exit, 10);
        layoutIds.put(R.layout.me_activity_fans_group_list, 11);
        layoutIds.put(R.layout.me_activity_fans_group_sort, 12);
        layoutIds.put(R.layout.me_activity_fans_list, 13);
        layoutIds.put(R.layout.me_activity_feedback, 14);
        layoutIds.put(R.layout.me_activity_id_renew, 15);
        layoutIds.put(R.layout.me_activity_income_detail_tab, 16);
        layoutIds.put(R.layout.me_activity_my_backpack, 17);
        layoutIds.put(R.layout.me_activity_my_income, 18);
        layoutIds.put(R.layout.me_activity_niceid_detail, 19);
        layoutIds.put(R.layout.me_activity_niceid_receive, 20);
        layoutIds.put(R.layout.me_activity_person, 21);
        layoutIds.put(R.layout.me_activity_person_show, 22);
        layoutIds.put(R.layout.me_activity_pick_record, 23);
        layoutIds.put(R.layout.me_activity_pick_third_end, 24);
        layoutIds.put(R.layout.me_activity_pick_third_start, 25);
        layoutIds.put(R.layout.me_activity_rank, 26);
        layoutIds.put(R.layout.me_activity_title, 27);
        layoutIds.put(R.layout.me_backpack_car_banner, 28);
        layoutIds.put(R.layout.me_backpack_common_item, 29);
        layoutIds.put(R.layout.me_backpack_idwear_item, 30);
        layoutIds.put(R.layout.me_backpack_prop_item, 31);
        layoutIds.put(R.layout.me_dialog_fans_group_list, 32);
        layoutIds.put(R.layout.me_dialog_month_receive, 33);
        layoutIds.put(R.layout.me_dialog_person_card_share, 34);
        layoutIds.put(R.layout.me_dialog_preview_skin, 35);
        layoutIds.put(R.layout.me_fragment_me, 36);
        layoutIds.put(R.layout.me_item_addres_pick, 37);
        layoutIds.put(R.layout.me_item_anchor_famous, 38);
        layoutIds.put(R.layout.me_item_backpack_common, 39);
        layoutIds.put(R.layout.me_item_backpack_idwear, 40);
        layoutIds.put(R.layout.me_item_backpack_other, 41);
        layoutIds.put(R.layout.me_item_backpack_prop, 42);
        layoutIds.put(R.layout.me_item_contribution_rank_list, 43);
        layoutIds.put(R.layout.me_item_fan_group_list, 44);
        layoutIds.put(R.layout.me_item_fans_attention, 45);
        layoutIds.put(R.layout.me_item_fans_group_sort, 46);
        layoutIds.put(R.layout.me_item_fans_list, 47);
        layoutIds.put(R.layout.me_item_feedback_type, 48);
        layoutIds.put(R.layout.me_item_id_renew, 49);
        // me_item_income_bill is number 50, the last one in group 0. me_item_income_other and
        // me_item_income_text follow at 51 and 52, so the income item layouts are built by two
        // different create methods.
        layoutIds.put(R.layout.me_item_income_bill, 50);
        layoutIds.put(R.layout.me_item_income_other, 51);
        layoutIds.put(R.layout.me_item_income_text, 52);
        layoutIds.put(R.layout.me_item_join_fans, 53);
        layoutIds.put(R.layout.me_item_my_fans_head, 54);
        layoutIds.put(R.layout.me_item_nice_id, 55);
        layoutIds.put(R.layout.me_item_nice_id_deteil, 56);
        layoutIds.put(R.layout.me_item_other, 57);
        layoutIds.put(R.layout.me_item_person_replay, 58);
        layoutIds.put(R.layout.me_item_person_show, 59);
        layoutIds.put(R.layout.me_item_person_show_addres, 60);
        layoutIds.put(R.layout.me_item_person_show_title, 61);
        layoutIds.put(R.layout.me_item_person_tour, 62);
        layoutIds.put(R.layout.me_item_pick_record_default, 63);
        layoutIds.put(R.layout.me_item_pick_record_foot, 64);
        layoutIds.put(R.layout.me_item_pick_record_head, 65);
        layoutIds.put(R.layout.me_item_pick_record_vlg, 66);
        layoutIds.put(R.layout.me_item_rank_list, 67);
        layoutIds.put(R.layout.me_item_replay, 68);
        layoutIds.put(R.layout.me_item_sel_bank, 69);
        layoutIds.put(R.layout.me_item_tab_view, 70);
        layoutIds.put(R.layout.me_item_title, 71);
        layoutIds.put(R.layout.me_item_view_user, 72);
        layoutIds.put(R.layout.me_layout_my_backpack_id_user, 73);
        layoutIds.put(R.layout.me_person_viewpager_item_dynamic, 74);
        layoutIds.put(R.layout.me_person_viewpager_item_replay, 75);
        layoutIds.put(R.layout.me_person_viewpager_item_trou, 76);
        layoutIds.put(R.layout.me_rank_item_view_model, 77);
        layoutIds.put(R.layout.me_rank_vipe, 78);
        layoutIds.put(R.layout.me_view_income_bill, 79);
        layoutIds.put(R.layout.me_view_income_other, 80);
        layoutIds.put(R.layout.me_widget_person_more, 81);
        // 82 is the highest local number, and (82 - 1) / 50 = 1 by integer division. Every number
        // stored in this table therefore falls into group 0 or group 1 of the dispatch in
        // getDataBinder.
        layoutIds.put(R.layout.me_widget_persong_user, 82);
    }

    /**
     * Builds the binding for a single-root layout. It translates layoutId to a local number,
     * rejects a registered layout whose root view has no tag, and hands the view to the create
     * method for that number's group. An unregistered layout id returns null without the tag being
     * read, so a tagless view from some other layout causes no exception here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.me_fragment_me yields 36, while any resource id that the static
        // block did not put yields the default 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers are registered here, because 0 is the missing-key default. For any
        // other layout the whole block is skipped and the method falls through to return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so each create method compares and reports the
            // same object that the null check saw.
            Object tag = view.getTag();
            // A missing tag fails here with a RuntimeException instead of reaching the create
            // methods. There a null tag would equal no expected string and would be reported as an
            // invalid tag instead.
            if(tag == null) {
                // This message is fixed text and does not name the layout. The
                // IllegalArgumentException thrown by the create methods includes both the layout
                // name and the tag received.
                throw new RuntimeException("view must have a tag");
            }
            // local ids are split into groups of 50
            switch((localizedLayoutId-1)/50) {
                // Group 0 covers local numbers 1 to 50: for 1, (1 - 1) / 50 = 0, and for 50, 49 /
                // 50 = 0 by integer division.
                case 0:
                    return createBindingFirstHalf(bindingComponent, view, localizedLayoutId, tag);
                // Group 1 covers 51 to 82: 50 / 50 = 1 and 81 / 50 = 1. A number of 101 or more
                // would give group 2, which has no case and would fall through to null, but
                // layoutIds stores no such number.
                case 1:
                    return createBindingSecondHalf(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for layouts not registered in layoutIds and for group numbers outside the
        // switch. A null result means this mapper produced no binding for the call.
        return null;
    }

    /**
     * Builds the binding for local numbers 1 to 50. Each case accepts only the exact tag string
     * layout/<name>_0 for its own layout and constructs the matching BindingImpl from the given
     * component and view. Any other tag, including a non-String object, fails equals and throws
     * IllegalArgumentException naming the layout and the tag received. Splitting the cases over
     * two methods keeps each switch to at most 50 branches.
     */
    private ViewDataBinding createBindingFirstHalf(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // getDataBinder sends only numbers from 1 to 50 here, so every value that arrives matches
        // exactly one case below.
        switch(localizedLayoutId) {
            // Case 1, the lowest local number, shows the pattern every case repeats. A matching
            // tag returns a new binding and anything else throws, so no case ever returns null.
            case 1: {
                // The constant string is the receiver of equals, so a tag of any type can be
                // compared without a cast. A tag that is not a String, or that names a different
                // layout, is simply unequal.
                if ("layout/dialog_preview_0".equals(tag)) {
                    // The binding is built around the view that was passed in; no view is inflated
                    // in this method.
                    return new DialogPreviewBindingImpl(bindingComponent, view);
                }
                // A mismatched tag means the view was not inflated from this layout, or its tag
                // was changed afterwards. The message quotes the received tag: for example, it
                // ends with "Received: layout/me_item_title_0" when a me_item_title view arrives
                // with dialog_preview's resource id.
                throw new IllegalArgumentException("The tag for dialog_preview is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/item_exchange_coin_record_0".equals(tag)) {
                    return new ItemExchangeCoinRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_exchange_coin_record is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/me_activity_apply_pick_0".equals(tag)) {
                    return new MeActivityApplyPickBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_apply_pick is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/me_activity_edit_common_0".equals(tag)) {
                    return new MeActivityEditCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_edit_common is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/me_activity_edit_fans_0".equals(tag)) {
                    return new MeActivityEditFansBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_edit_fans is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/me_activity_edit_person_data_0".equals(tag)) {
                    return new MeActivityEditPersonDataBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_edit_person_data is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/me_activity_exchange_coin_0".equals(tag)) {
                    return new MeActivityExchangeCoinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_exchange_coin is invalid. Received: " + tag);
            }
            // The tag string, the class name and both table keys all carry the layout name exactly
            // as written, me_activity_exchange_coin_recor, so a rename has to be matched in every
            // one of them.
            case 8: {
                if ("layout/me_activity_exchange_coin_recor_0".equals(tag)) {
                    return new MeActivityExchangeCoinRecorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_exchange_coin_recor is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/me_activity_famous_0".equals(tag)) {
                    return new MeActivityFamousBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_famous is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/me_activity_fans_group_exit_0".equals(tag)) {
                    return new MeActivityFansGroupExitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_fans_group_exit is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/me_activity_fans_group_list_0".equals(tag)) {
                    return new MeActivityFansGroupListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_fans_group_list is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/me_activity_fans_group_sort_0".equals(tag)) {
                    return new MeActivityFansGroupSortBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_fans_group_sort is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/me_activity_fans_list_0".equals(tag)) {
                    return new MeActivityFansListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_fans_list is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/me_activity_feedback_0".equals(tag)) {
                    return new MeActivityFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_feedback is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/me_activity_id_renew_0".equals(tag)) {
                    return new MeActivityIdRenewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_id_renew is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/me_activity_income_detail_tab_0".equals(tag)) {
                    return new MeActivityIncomeDetailTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_income_detail_tab is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/me_activity_my_backpack_0".equals(tag)) {
                    return new MeActivityMyBackpackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_my_backpack is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/me_activity_my_income_0".equals(tag)) {
                    return new MeActivityMyIncomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_my_income is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/me_activity_niceid_detail_0".equals(tag)) {
                    return new MeActivityNiceidDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_niceid_detail is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/me_activity_niceid_receive_0".equals(tag)) {
                    return new MeActivityNiceidReceiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_niceid_receive is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/me_activity_person_0".equals(tag)) {
                    return new MeActivityPersonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_person is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/me_activity_person_show_0".equals(tag)) {
                    return new MeActivityPersonShowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_person_show is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/me_activity_pick_record_0".equals(tag)) {
                    return new MeActivityPickRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_pick_record is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/me_activity_pick_third_end_0".equals(tag)) {
                    return new MeActivityPickThirdEndBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_pick_third_end is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/me_activity_pick_third_start_0".equals(tag)) {
                    return new MeActivityPickThirdStartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_pick_third_start is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/me_activity_rank_0".equals(tag)) {
                    return new MeActivityRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_rank is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/me_activity_title_0".equals(tag)) {
                    return new MeActivityTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_activity_title is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/me_backpack_car_banner_0".equals(tag)) {
                    return new MeBackpackCarBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_backpack_car_banner is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/me_backpack_common_item_0".equals(tag)) {
                    return new MeBackpackCommonItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_backpack_common_item is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/me_backpack_idwear_item_0".equals(tag)) {
                    return new MeBackpackIdwearItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_backpack_idwear_item is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/me_backpack_prop_item_0".equals(tag)) {
                    return new MeBackpackPropItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_backpack_prop_item is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/me_dialog_fans_group_list_0".equals(tag)) {
                    return new MeDialogFansGroupListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_dialog_fans_group_list is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/me_dialog_month_receive_0".equals(tag)) {
                    return new MeDialogMonthReceiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_dialog_month_receive is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/me_dialog_person_card_share_0".equals(tag)) {
                    return new MeDialogPersonCardShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_dialog_person_card_share is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/me_dialog_preview_skin_0".equals(tag)) {
                    return new MeDialogPreviewSkinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_dialog_preview_skin is invalid. Received: " + tag);
            }
            // Worked example of the whole path: layoutIds maps R.layout.me_fragment_me to 36, and
            // (36 - 1) / 50 = 0 selects this method. The view must carry exactly
            // layout/me_fragment_me_0 to receive a MeFragmentMeBindingImpl.
            case 36: {
                if ("layout/me_fragment_me_0".equals(tag)) {
                    return new MeFragmentMeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_fragment_me is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/me_item_addres_pick_0".equals(tag)) {
                    return new MeItemAddresPickBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_addres_pick is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/me_item_anchor_famous_0".equals(tag)) {
                    return new MeItemAnchorFamousBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_anchor_famous is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/me_item_backpack_common_0".equals(tag)) {
                    return new MeItemBackpackCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_backpack_common is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/me_item_backpack_idwear_0".equals(tag)) {
                    return new MeItemBackpackIdwearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_backpack_idwear is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/me_item_backpack_other_0".equals(tag)) {
                    return new MeItemBackpackOtherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_backpack_other is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/me_item_backpack_prop_0".equals(tag)) {
                    return new MeItemBackpackPropBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_backpack_prop is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/me_item_contribution_rank_list_0".equals(tag)) {
                    return new MeItemContributionRankListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_contribution_rank_list is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/me_item_fan_group_list_0".equals(tag)) {
                    return new MeItemFanGroupListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_fan_group_list is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/me_item_fans_attention_0".equals(tag)) {
                    return new MeItemFansAttentionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_fans_attention is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/me_item_fans_group_sort_0".equals(tag)) {
                    return new MeItemFansGroupSortBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_fans_group_sort is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/me_item_fans_list_0".equals(tag)) {
                    return new MeItemFansListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_fans_list is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/me_item_feedback_type_0".equals(tag)) {
                    return new MeItemFeedbackTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_feedback_type is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/me_item_id_renew_0".equals(tag)) {
                    return new MeItemIdRenewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_id_renew is invalid. Received: " + tag);
            }
            // As number 50, this is the last case whose group is 0. Its constructor is reached
            // only with the exact tag for me_item_income_bill.
            case 50: {
                if ("layout/me_item_income_bill_0".equals(tag)) {
                    return new MeItemIncomeBillBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_income_bill is invalid. Received: " + tag);
            }
        }
        // Only reached for a number outside 1 to 50, which getDataBinder never sends here. Every
        // case above either returns a binding or throws.
        return null;
    }

    /**
     * Uses the same tag-checking pattern as createBindingFirstHalf, for local numbers 51 to 82. A
     * layout renumbered across 50 has to move its case between the two methods, because
     * getDataBinder picks the method from the number alone and the other method would return null
     * for it.
     */
    private ViewDataBinding createBindingSecondHalf(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of group 1: (51 - 1) / 50 = 1, so me_item_income_other is never looked
            // for in createBindingFirstHalf.
            case 51: {
                if ("layout/me_item_income_other_0".equals(tag)) {
                    return new MeItemIncomeOtherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_income_other is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/me_item_income_text_0".equals(tag)) {
                    return new MeItemIncomeTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_income_text is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/me_item_join_fans_0".equals(tag)) {
                    return new MeItemJoinFansBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_join_fans is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/me_item_my_fans_head_0".equals(tag)) {
                    return new MeItemMyFansHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_my_fans_head is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/me_item_nice_id_0".equals(tag)) {
                    return new MeItemNiceIdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_nice_id is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/me_item_nice_id_deteil_0".equals(tag)) {
                    return new MeItemNiceIdDeteilBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_nice_id_deteil is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/me_item_other_0".equals(tag)) {
                    return new MeItemOtherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_other is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/me_item_person_replay_0".equals(tag)) {
                    return new MeItemPersonReplayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_person_replay is invalid. Received: " + tag);
            }
            case 59: {
                // equals compares whole strings, so a view tagged
                // layout/me_item_person_show_addres_0 fails this check even though it starts with
                // the same name. That tag is accepted only under local number 60.
                if ("layout/me_item_person_show_0".equals(tag)) {
                    return new MeItemPersonShowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_person_show is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/me_item_person_show_addres_0".equals(tag)) {
                    return new MeItemPersonShowAddresBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_person_show_addres is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/me_item_person_show_title_0".equals(tag)) {
                    return new MeItemPersonShowTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_person_show_title is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/me_item_person_tour_0".equals(tag)) {
                    return new MeItemPersonTourBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_person_tour is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/me_item_pick_record_default_0".equals(tag)) {
                    return new MeItemPickRecordDefaultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_pick_record_default is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/me_item_pick_record_foot_0".equals(tag)) {
                    return new MeItemPickRecordFootBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_pick_record_foot is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/me_item_pick_record_head_0".equals(tag)) {
                    return new MeItemPickRecordHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_pick_record_head is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/me_item_pick_record_vlg_0".equals(tag)) {
                    return new MeItemPickRecordVlgBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_pick_record_vlg is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/me_item_rank_list_0".equals(tag)) {
                    return new MeItemRankListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_rank_list is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/me_item_replay_0".equals(tag)) {
                    return new MeItemReplayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_replay is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/me_item_sel_bank_0".equals(tag)) {
                    return new MeItemSelBankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_sel_bank is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/me_item_tab_view_0".equals(tag)) {
                    return new MeItemTabViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_tab_view is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/me_item_title_0".equals(tag)) {
                    return new MeItemTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_title is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/me_item_view_user_0".equals(tag)) {
                    return new MeItemViewUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_item_view_user is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/me_layout_my_backpack_id_user_0".equals(tag)) {
                    return new MeLayoutMyBackpackIdUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_layout_my_backpack_id_user is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/me_person_viewpager_item_dynamic_0".equals(tag)) {
                    return new MePersonViewpagerItemDynamicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_person_viewpager_item_dynamic is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/me_person_viewpager_item_replay_0".equals(tag)) {
                    return new MePersonViewpagerItemReplayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_person_viewpager_item_replay is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/me_person_viewpager_item_trou_0".equals(tag)) {
                    return new MePersonViewpagerItemTrouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_person_viewpager_item_trou is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/me_rank_item_view_model_0".equals(tag)) {
                    return new MeRankItemViewModelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_rank_item_view_model is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/me_rank_vipe_0".equals(tag)) {
                    return new MeRankVipeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_rank_vipe is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/me_view_income_bill_0".equals(tag)) {
                    return new MeViewIncomeBillBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_view_income_bill is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/me_view_income_other_0".equals(tag)) {
                    return new MeViewIncomeOtherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_view_income_other is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/me_widget_person_more_0".equals(tag)) {
                    return new MeWidgetPersonMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_widget_person_more is invalid. Received: " + tag);
            }
            // Last registered layout, at local number 82. By the same arithmetic, any number from
            // 83 to 100 would also fall into group 1 and belong in this method, while 101 would
            // need a third group.
            case 82: {
                if ("layout/me_widget_persong_user_0".equals(tag)) {
                    return new MeWidgetPersongUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for me_widget_persong_user is invalid. Received: " + tag);
            }
        }
        // As in the first method, this line is reached only for a number with no case here, which
        // getDataBinder does not send.
        return null;
    }

    /**
     * Variant for layouts inflated with several root views. It returns null for a null or empty
     * array, checks the first view's tag only when the layout is registered here, and returns null
     * on every other path, since no case builds a binding in this overload. For a registered
     * layout, its only effect is the exception for a tagless first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Checked before the lookup so that views[0] is never read from an empty array, which
        // would throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method: 0 again means the layout is not one of the
        // 82 registered here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root is inspected; tags on the other views in the array are never
            // read.
            Object tag = views[0].getTag();
            if(tag == null) {
                // Same exception as the single-view method. For a layout not registered here, a
                // tagless first view goes unnoticed because this block is skipped.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned whether or not the tag check ran, so this overload yields null unless it
        // throws.
        return null;
    }

    /**
     * Reverse lookup from a tag string to an R.layout resource id. A null tag and a tag absent
     * from the map both return 0, the same value layoutIds gives for unregistered layouts, so 0
     * consistently means the layout is not this module's.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key and simply miss, but returning early also avoids
        // initializing InnerLayoutIdLookup for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static initializer, so the 82-entry map
        // is built on the first tag lookup rather than when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
        // The Integer is unboxed only when present, because unboxing null would throw
        // NullPointerException. For example, layout/me_rank_vipe_0 gives R.layout.me_rank_vipe,
        // while layout/me_rank_vipe_1 has no entry and gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 41 are known: for
     * example, 22 gives item and 41 gives viewModel.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call initializes InnerBrLookup. SparseArray.get returns null for an id with no
        // entry, such as 42 or any negative id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // That null is handed back unchanged; this method does not itself consult the mappers
        // listed by collectDependencies.
        return tmpVal;
    }

    /**
     * Lists the mappers of other packages and libraries whose layouts and variables this module's
     * bindings may use, so the caller can consult each of them for ids this class does not know.
     * Every call builds a new list of new mapper instances, so a caller that changes the returned
     * list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 matches the nine mappers added below, so the list does not grow while
        // it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The first entry is the base adapters mapper of the androidx data binding library. The
        // other eight belong to five further packages and to a binding collection adapter library,
        // which supplies core, RecyclerView and ViewPager2 mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.altelin.upload.DataBinderMapperImpl());
        result.add(new com.lib.config.DataBinderMapperImpl());
        result.add(new com.lib.livecomm.DataBinderMapperImpl());
        result.add(new com.zallario.qiniu.DataBinderMapperImpl());
        result.add(new com.zallario.tx.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
        // The list keeps the order of the adds above and does not include this class itself.
        return result;
    }

    /**
     * Holds the binding variable names by id. As a nested class with only static state, it is
     * initialized the first time sKeys is read, which happens in convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 42 matches ids 0 to 41. They are put in ascending order, so each put
         * appends at the end of SparseArray's sorted key array instead of inserting in the middle.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(42);

        static {
            // Id 0 is _all. The names after it are in case-sensitive alphabetical order, which is
            // why Bean at 1 comes before addBgColor at 2: uppercase letters sort before lowercase.
            sKeys.put(0, "_all");
            // Bean at 1 and bean at 3 are separate entries. Their names differ only in case, and
            // convertBrIdToString returns whichever spelling belongs to the id asked for.
            sKeys.put(1, "Bean");
            sKeys.put(2, "addBgColor");
            sKeys.put(3, "bean");
            sKeys.put(4, "billBean");
            sKeys.put(5, "bindInfoBean");
            sKeys.put(6, "cityDay");
            sKeys.put(7, "dialog");
            sKeys.put(8, "fansGroupBean");
            sKeys.put(9, "forever");
            sKeys.put(10, "headUrl");
            sKeys.put(11, "hideTitle");
            sKeys.put(12, "imgUrl");
            sKeys.put(13, "incomeBean");
            sKeys.put(14, "isFirst");
            sKeys.put(15, "isHalfScreen");
            sKeys.put(16, "isLookSelf");
            sKeys.put(17, "isSelect");
            sKeys.put(18, "isSelectForever");
            sKeys.put(19, "isShop");
            sKeys.put(20, "isShowDel");
            sKeys.put(21, "isShowRule");
            sKeys.put(22, "item");
            sKeys.put(23, "itemBean");
            sKeys.put(24, "itemClick");
            sKeys.put(25, "listType");
            sKeys.put(26, "mUserRank");
            sKeys.put(27, "niceIdType");
            sKeys.put(28, "onClick");
            sKeys.put(29, "onlineState");
            sKeys.put(30, "pageAction");
            sKeys.put(31, "pickTotal");
            sKeys.put(32, "pkgItemBean");
            sKeys.put(33, "posterBean");
            sKeys.put(34, "rankType");
            sKeys.put(35, "selfMember");
            sKeys.put(36, "showSex");
            sKeys.put(37, "text");
            sKeys.put(38, "userBean");
            sKeys.put(39, "userCode");
            sKeys.put(40, "viewClick");
            sKeys.put(41, "viewModel");
        }
    }

    /**
     * Holds the tag-to-resource map for getLayoutId. Keeping it in its own nested class means it
     * is built on the first getLayoutId call rather than together with the outer class. Its keys
     * are the strings the create methods compare against, and its values are the resource ids used
     * as keys in layoutIds.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 82 is the entry count. HashMap rounds the requested capacity up to a 128-slot table with
         * a resize threshold of 96, so all 82 entries fit without a resize.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(82);

        static {
            // com.altelin.me.R is the same class as the unqualified R used in layoutIds, since this
            // file is in package com.altelin.me.
            layoutIdMap.put("layout/dialog_preview_0", com.altelin.me.R.layout.dialog_preview);
            // Each key has the form layout/<name>_0 and must match, character for character, the
            // tag tested in that layout's create case. Here, layout/item_exchange_coin_record_0
            // gives a resource id that layoutIds turns into local number 2.
            layoutIdMap.put("layout/item_exchange_coin_record_0", com.altelin.me.R.layout.item_exchange_coin_record);
            layoutIdMap.put("layout/me_activity_apply_pick_0", com.altelin.me.R.layout.me_activity_apply_pick);
            layoutIdMap.put("layout/me_activity_edit_common_0", com.altelin.me.R.layout.me_activity_edit_common);
            layoutIdMap.put("layout/me_activity_edit_fans_0", com.altelin.me.R.layout.me_activity_edit_fans);
            layoutIdMap.put("layout/me_activity_edit_person_data_0", com.altelin.me.R.layout.me_activity_edit_person_data);
            layoutIdMap.put("layout/me_activity_exchange_coin_0", com.altelin.me.R.layout.me_activity_exchange_coin);
            layoutIdMap.put("layout/me_activity_exchange_coin_recor_0", com.altelin.me.R.layout.me_activity_exchange_coin_recor);
            layoutIdMap.put("layout/me_activity_famous_0", com.altelin.me.R.layout.me_activity_famous);
            layoutIdMap.put("layout/me_activity_fans_group_exit_0", com.altelin.me.R.layout.me_activity_fans_group_exit);
            layoutIdMap.put("layout/me_activity_fans_group_list_0", com.altelin.me.R.layout.me_activity_fans_group_list);
            layoutIdMap.put("layout/me_activity_fans_group_sort_0", com.altelin.me.R.layout.me_activity_fans_group_sort);
            layoutIdMap.put("layout/me_activity_fans_list_0", com.altelin.me.R.layout.me_activity_fans_list);
            layoutIdMap.put("layout/me_activity_feedback_0", com.altelin.me.R.layout.me_activity_feedback);
            layoutIdMap.put("layout/me_activity_id_renew_0", com.altelin.me.R.layout.me_activity_id_renew);
            layoutIdMap.put("layout/me_activity_income_detail_tab_0", com.altelin.me.R.layout.me_activity_income_detail_tab);
            layoutIdMap.put("layout/me_activity_my_backpack_0", com.altelin.me.R.layout.me_activity_my_backpack);
            layoutIdMap.put("layout/me_activity_my_income_0", com.altelin.me.R.layout.me_activity_my_income);
            layoutIdMap.put("layout/me_activity_niceid_detail_0", com.altelin.me.R.layout.me_activity_niceid_detail);
            layoutIdMap.put("layout/me_activity_niceid_receive_0", com.altelin.me.R.layout.me_activity_niceid_receive);
            layoutIdMap.put("layout/me_activity_person_0", com.altelin.me.R.layout.me_activity_person);
            layoutIdMap.put("layout/me_activity_person_show_0", com.altelin.me.R.layout.me_activity_person_show);
            layoutIdMap.put("layout/me_activity_pick_record_0", com.altelin.me.R.layout.me_activity_pick_record);
            layoutIdMap.put("layout/me_activity_pick_third_end_0", com.altelin.me.R.layout.me_activity_pick_third_end);
            layoutIdMap.put("layout/me_activity_pick_third_start_0", com.altelin.me.R.layout.me_activity_pick_third_start);
            layoutIdMap.put("layout/me_activity_rank_0", com.altelin.me.R.layout.me_activity_rank);
            layoutIdMap.put("layout/me_activity_title_0", com.altelin.me.R.layout.me_activity_title);
            layoutIdMap.put("layout/me_backpack_car_banner_0", com.altelin.me.R.layout.me_backpack_car_banner);
            layoutIdMap.put("layout/me_backpack_common_item_0", com.altelin.me.R.layout.me_backpack_common_item);
            layoutIdMap.put("layout/me_backpack_idwear_item_0", com.altelin.me.R.layout.me_backpack_idwear_item);
            layoutIdMap.put("layout/me_backpack_prop_item_0", com.altelin.me.R.layout.me_backpack_prop_item);
            layoutIdMap.put("layout/me_dialog_fans_group_list_0", com.altelin.me.R.layout.me_dialog_fans_group_list);
            layoutIdMap.put("layout/me_dialog_month_receive_0", com.altelin.me.R.layout.me_dialog_month_receive);
            layoutIdMap.put("layout/me_dialog_person_card_share_0", com.altelin.me.R.layout.me_dialog_person_card_share);
            layoutIdMap.put("layout/me_dialog_preview_skin_0", com.altelin.me.R.layout.me_dialog_preview_skin);
            // Round trip for one layout: getLayoutId("layout/me_fragment_me_0") returns
            // R.layout.me_fragment_me. Passing that id to getDataBinder gives local number 36 and,
            // for a view carrying the same tag, a MeFragmentMeBindingImpl.
            layoutIdMap.put("layout/me_fragment_me_0", com.altelin.me.R.layout.me_fragment_me);
            layoutIdMap.put("layout/me_item_addres_pick_0", com.altelin.me.R.layout.me_item_addres_pick);
            layoutIdMap.put("layout/me_item_anchor_famous_0", com.altelin.me.R.layout.me_item_anchor_famous);
            layoutIdMap.put("layout/me_item_backpack_common_0", com.altelin.me.R.layout.me_item_backpack_common);
            layoutIdMap.put("layout/me_item_backpack_idwear_0", com.altelin.me.R.layout.me_item_backpack_idwear);
            layoutIdMap.put("layout/me_item_backpack_other_0", com.altelin.me.R.layout.me_item_backpack_other);
            layoutIdMap.put("layout/me_item_backpack_prop_0", com.altelin.me.R.layout.me_item_backpack_prop);
            layoutIdMap.put("layout/me_item_contribution_rank_list_0", com.altelin.me.R.layout.me_item_contribution_rank_list);
            layoutIdMap.put("layout/me_item_fan_group_list_0", com.altelin.me.R.layout.me_item_fan_group_list);
            layoutIdMap.put("layout/me_item_fans_attention_0", com.altelin.me.R.layout.me_item_fans_attention);
            layoutIdMap.put("layout/me_item_fans_group_sort_0", com.altelin.me.R.layout.me_item_fans_group_sort);
            layoutIdMap.put("layout/me_item_fans_list_0", com.altelin.me.R.layout.me_item_fans_list);
            layoutIdMap.put("layout/me_item_feedback_type_0", com.altelin.me.R.layout.me_item_feedback_type);
            layoutIdMap.put("layout/me_item_id_renew_0", com.altelin.me.R.layout.me_item_id_renew);
            layoutIdMap.put("layout/me_item_income_bill_0", com.altelin.me.R.layout.me_item_income_bill);
            layoutIdMap.put("layout/me_item_income_other_0", com.altelin.me.R.layout.me_item_income_other);
            layoutIdMap.put("layout/me_item_income_text_0", com.altelin.me.R.layout.me_item_income_text);
            layoutIdMap.put("layout/me_item_join_fans_0", com.altelin.me.R.layout.me_item_join_fans);
            layoutIdMap.put("layout/me_item_my_fans_head_0", com.altelin.me.R.layout.me_item_my_fans_head);
            layoutIdMap.put("layout/me_item_nice_id_0", com.altelin.me.R.layout.me_item_nice_id);
            layoutIdMap.put("layout/me_item_nice_id_deteil_0", com.altelin.me.R.layout.me_item_nice_id_deteil);
            layoutIdMap.put("layout/me_item_other_0", com.altelin.me.R.layout.me_item_other);
            layoutIdMap.put("layout/me_item_person_replay_0", com.altelin.me.R.layout.me_item_person_replay);
            layoutIdMap.put("layout/me_item_person_show_0", com.altelin.me.R.layout.me_item_person_show);
            layoutIdMap.put("layout/me_item_person_show_addres_0", com.altelin.me.R.layout.me_item_person_show_addres);
            layoutIdMap.put("layout/me_item_person_show_title_0", com.altelin.me.R.layout.me_item_person_show_title);
            layoutIdMap.put("layout/me_item_person_tour_0", com.altelin.me.R.layout.me_item_person_tour);
            layoutIdMap.put("layout/me_item_pick_record_default_0", com.altelin.me.R.layout.me_item_pick_record_default);
            layoutIdMap.put("layout/me_item_pick_record_foot_0", com.altelin.me.R.layout.me_item_pick_record_foot);
            layoutIdMap.put("layout/me_item_pick_record_head_0", com.altelin.me.R.layout.me_item_pick_record_head);
            layoutIdMap.put("layout/me_item_pick_record_vlg_0", com.altelin.me.R.layout.me_item_pick_record_vlg);
            layoutIdMap.put("layout/me_item_rank_list_0", com.altelin.me.R.layout.me_item_rank_list);
            layoutIdMap.put("layout/me_item_replay_0", com.altelin.me.R.layout.me_item_replay);
            layoutIdMap.put("layout/me_item_sel_bank_0", com.altelin.me.R.layout.me_item_sel_bank);
            layoutIdMap.put("layout/me_item_tab_view_0", com.altelin.me.R.layout.me_item_tab_view);
            layoutIdMap.put("layout/me_item_title_0", com.altelin.me.R.layout.me_item_title);
            layoutIdMap.put("layout/me_item_view_user_0", com.altelin.me.R.layout.me_item_view_user);
            layoutIdMap.put("layout/me_layout_my_backpack_id_user_0", com.altelin.me.R.layout.me_layout_my_backpack_id_user);
            layoutIdMap.put("layout/me_person_viewpager_item_dynamic_0", com.altelin.me.R.layout.me_person_viewpager_item_dynamic);
            layoutIdMap.put("layout/me_person_viewpager_item_replay_0", com.altelin.me.R.layout.me_person_viewpager_item_replay);
            layoutIdMap.put("layout/me_person_viewpager_item_trou_0", com.altelin.me.R.layout.me_person_viewpager_item_trou);
            layoutIdMap.put("layout/me_rank_item_view_model_0", com.altelin.me.R.layout.me_rank_item_view_model);
            layoutIdMap.put("layout/me_rank_vipe_0", com.altelin.me.R.layout.me_rank_vipe);
            layoutIdMap.put("layout/me_view_income_bill_0", com.altelin.me.R.layout.me_view_income_bill);
            layoutIdMap.put("layout/me_view_income_other_0", com.altelin.me.R.layout.me_view_income_other);
            layoutIdMap.put("layout/me_widget_person_more_0", com.altelin.me.R.layout.me_widget_person_more);
            // Last of the 82 keys. me_widget_persong_user is spelled the same here, in layoutIds
            // and in its create case, and all three spellings have to stay identical for its tag
            // to resolve.
            layoutIdMap.put("layout/me_widget_persong_user_0", com.altelin.me.R.layout.me_widget_persong_user);
        }
    }
}
