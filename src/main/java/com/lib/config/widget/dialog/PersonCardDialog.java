/*
 * Shows a user's profile card as a centered popup and turns its taps into server requests for
 * follow, block, mute, chat, fans-group, title-wall and admin actions. The constructor starts a
 * loading overlay; onShow then either reuses the loaded personBean for the same target and asks
 * only for skin and permission data, or hides the content and calls requestPersonData. That call
 * either fills the hidden-identity view through showMysticalDialog, or fills the full card through
 * refreshMystical, which chains refreshPersonData, requestSkinData, a new ReportHelper and
 * sometimes requestGroupList. personBean, skinBean, roomBean and mFansGroupMemberPage are shared
 * by the click handlers and the request callbacks. refreshPersonData and the fans-group branch
 * read roomBean without a null check, so the room is expected to be set through setRoomBean before
 * the dialog is shown.
 */
package com.lib.config.widget.dialog;

import app.labels.LevelResources;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogMysticalBinding;
import com.lib.config.databinding.PersonCardDialogBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.DialogListPickBean;
import com.lib.config.ui.bean.PersonSkinBean;
import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.ui.bean.PrivacySettingsBean;
import com.lib.config.ui.bean.RoomBean;
import com.lib.config.ui.bean.fansgroup.FansGroupMemberPage;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.utils.helper.PrivateChatHelper;
import com.lib.config.utils.helper.ReportHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonCardDialog extends BaseCenterDialog<PersonCardDialogBinding> {

    /**
     * Room the card is opened from. It supplies roomId and anchorId to the mute, card and
     * user-info requests, and the mute and chat taps do nothing while it is null.
     */
    private RoomBean roomBean;
    /**
     * Passed on to the fans-group join and member dialogs that this card opens.
     */
    private View.OnClickListener onSendGiftClickListener;
    /**
     * Created on the first chat tap and reused by later ones.
     */
    private PrivateChatHelper chatHelper;
    /**
     * dismiss stops and recycles this drawable only while it is running, then drops the reference.
     */
    private GifDrawable skinLightGifDrawable;
    private boolean isAddReportHead;
    /**
     * Built by requestLabelList after the person data loads. showReportDialog uses it and dismiss
     * clears it.
     */
    private ReportHelper reportHelper;
    /**
     * Latest requestGroupList result, holding the target's role in the fans group. The admin tap
     * returns early while it is null.
     */
    private FansGroupMemberPage mFansGroupMemberPage;
    /**
     * Mute options, built on the first mute tap and kept for later ones. showShutUpDialog maps
     * list positions to durations, so the order of the adds matters.
     */
    private ArrayList<DialogListPickBean> mListData;
    /**
     * Told the new follow state after a follow or unfollow succeeds. The constructor sets it and
     * setiAttentionCallBack can replace it.
     */
    private IAttentionCallBack iAttentionCallBack;
    /**
     * Receives the join result from the FansGroupJoinDialog that this card opens.
     */
    FansGroupJoinDialog.IJoinFansGroup mIJoinFansGroup;

    /**
     * Title icons shown by the layout through titlesBind. refreshPersonData clears and refills it
     * on each load.
     */
    public ObservableList<UserTitleBean> titilesItems = new ObservableArrayList<>();
    /**
     * Each title item binds to layout item_img2 under the variable item.
     */
    public ItemBinding titlesBind = ItemBinding.of((itemBinding, integer, o) ->
            itemBinding.set(BR.item, R.layout.item_img2));

    /**
     * Car items, refilled by refreshPersonData and bound to item_img through carsBind.
     */
    public ObservableList<PkgItemBean> carsItems = new ObservableArrayList<>();
    public ItemBinding carsBind = ItemBinding.of((itemBinding, integer, o) ->
            itemBinding.set(BR.item, R.layout.item_img));

    /**
     * Privacy settings for the layout. refreshPersonData sets it before its null check on user
     * info, so the value is updated even when the user is missing.
     */
    public ObservableField<PrivacySettingsBean> setPrivacy = new ObservableField<>();

    /**
     * targetId is the user whose card is shown. isLive decides how the noble-privilege page opens.
     * showMysticalLayout asks for the hidden-identity card first.
     */
    public PersonCardDialog(@NonNull Context context, String targetId, boolean isLive, boolean showMysticalLayout,
                            IAttentionCallBack iAttentionCallBack) {
        super(context);
        targetUserId = targetId;
        this.isLive = isLive;
        this.showMysticalLayout = showMysticalLayout;
        this.iAttentionCallBack = iAttentionCallBack;
        // The loading overlay starts here, before the dialog is shown. It is hidden by
        // refreshSkinData, showMysticalDialog or the person-data or skin-data error path, so every
        // load path must reach one of them.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showTransparentLoading();
        }
    }

    /**
     * Every request sends this id. onShow compares it with the loaded personBean to decide whether
     * the person request can be skipped.
     */
    protected String targetUserId;
    /**
     * Result of the card request. Its canSpeak flag decides whether the mute tap opens the
     * duration picker or unmutes at once.
     */
    protected PersonSkinBean skinBean;
    /**
     * Null until requestPersonData returns. Most click branches read it directly, so they rely on
     * that load having finished.
     */
    protected PersonBean personBean;
    private boolean isLive;
    /**
     * Cleared by the btn_check branch before the card is reloaded, so the next requestPersonData
     * takes the full-card path.
     */
    private boolean showMysticalLayout;

    public interface IAttentionCallBack {
        void onAttentionCallBack(boolean followState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.person_card_dialog;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    protected void onBindClink(View v) {
    }

    @Override
    protected void iniData() {
        // Each listener points to the single onClick dispatcher, which chooses what to do by
        // comparing view ids.
        mBinding.textId.setOnClickListener(this::onClick);
        mBinding.textFollowCount.setOnClickListener(this::onClick);
        mBinding.textAdmin.setOnClickListener(this::onClick);
        mBinding.textFans.setOnClickListener(this::onClick);
        mBinding.textChat.setOnClickListener(this::onClick);
        mBinding.textDesc.setOnClickListener(this::onClick);
        mBinding.textGender.setOnClickListener(this::onClick);
        mBinding.viewFansBg.setOnClickListener(this::onClick);
        mBinding.viewTitleBg.setOnClickListener(this::onClick);
        mBinding.textCity.setOnClickListener(this::onClick);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Clears the badge left from the last time the card was shown, before the new skin data
        // arrives.
        resetSkin();
        // When the dialog is shown again for the same user, the profile is already loaded, so only
        // the skin and permission data are fetched. refreshSkinData then ends the loading state.
        if(personBean!=null&&personBean.getUserInfo().getUserId().equals(targetUserId)){
            requestSkinData();
        }else{
            // Content stays invisible until refreshSkinData or showMysticalDialog makes it visible
            // again.
            mBinding.contentLayout.setVisibility(View.INVISIBLE);
            requestPersonData();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (skinLightGifDrawable != null && skinLightGifDrawable.isRunning()) {
            skinLightGifDrawable.stop();
            skinLightGifDrawable.recycle();
            skinLightGifDrawable = null;
        }
        if (reportHelper != null) {
            reportHelper.clear();
        }
    }

    /**
     * Dispatches on view id. The mystical close image and check button from showMysticalDialog
     * come here as well.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.cl_content) {
            dismiss();
        } else if (view.getId() == R.id.tv_report) {// 举报
            showReportDialog();
        } else if (view.getId() == R.id.tv_black_list) {// 拉黑
            showPullBackDialog(personBean.isIfBan());
        } else if (view.getId() == R.id.tv_shut_up) {// 禁言
            // Muting needs a roomId, so nothing happens without a room.
            if (roomBean == null) {
                return;
            }
            // If the user can currently speak, a duration is picked first. Otherwise the user is
            // unmuted at once; requestShutUp leaves minutes out when isShutUp is false.
            if (skinBean.isCanSpeak()) {
                showShutUpDialog();
            } else {
                requestShutUp(null, false, 0);
            }
        } else if (view.getId() == R.id.ll_attention) {// 关注
            // Sends the current follow state. requestAttention flips the state on success.
            requestAttention(personBean.isIfSubscribe());
        } else if (view.getId() == R.id.tv_home_page) {// 主页

            // Opens the profile page with key_userid, but only when the loaded user id is not
            // empty.
            if (TextUtils.isEmpty(personBean.getUserInfo().getUserId())) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("key_userid", personBean.getUserInfo().getUserId());
            IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);


        } else if (view.getId() == R.id.tv_chat) {//聊天
            // The chat tap needs both the loaded profile and a room.
            if (personBean == null || roomBean == null) {
                return;
            }
            if (chatHelper == null) {
                chatHelper = new PrivateChatHelper(mContext);
            }

            chatHelper.start(targetUserId, personBean.getUserInfo().getUserName());

        } else if (view.getId() == R.id.tv_set_management) {//设置管理员
            // The role page comes from requestGroupList, which runs only when the fans-group
            // conditions in refreshMystical hold. Until then the admin tap does nothing.
            if (mFansGroupMemberPage == null) {
                return;
            }
            // An admin gets a confirm dialog to remove the role. Anyone else gets the role picker.
            // After a pick, the label and the stored role change locally, without a new request
            // here.
            if (mFansGroupMemberPage.isAdmin()) {
                new ConfirmDialog(mContext)
                        .setTitle(mContext.getString(R.string.del_management))
                        .setContent(Html.fromHtml(mContext.getString(R.string.amg_admin_cancel, personBean.getUserInfo().getUserName())))
                        .setDialogBtnOnClick((btn, dialog) -> {
                            requestRemoveAdmin(targetUserId);
                            dialog.dismiss();
                        }).show();

            } else {
                GroupAdminSetDialog groupAdminSetDialog = new GroupAdminSetDialog(mContext);
                groupAdminSetDialog
                        .setData(mFansGroupMemberPage, mFansGroupMemberPage.getFansGroupBean().getId(), targetUserId)
                        .setOnRightClick((popupView, roleType) -> {
                            mBinding.textDesc.setText(R.string.me_cancel_management);
                            mFansGroupMemberPage.setFindUserRoleType(roleType);
                            popupView.dismiss();
                        }).show();
            }
        } else if (view.getId() == R.id.tv_home_page) {//个人主页
            if (personBean == null || personBean.getUserInfo() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_userid", personBean.getUserInfo().getUserId());
            IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
        } else if (view.getId() == R.id.v_title_bg) {//跳转头衔墙
            // The title wall is opened only from the viewer client, not the anchor client.
            if(!AppUtils.isAnchorClient()){
                jumpToTitle();
            }
        } else if (view.getId() == R.id.v_fans_bg) {//跳转粉丝团
            if (personBean == null || personBean.getUserInfo() == null) {
                return;
            }
            // If the target is this room's anchor, the choices are: open or report a missing fans
            // group, join it, or view its members.
            if (TextUtils.equals(roomBean.getAnchorId(), targetUserId)) {//主播
                // The anchor has no fans group yet. The anchor client closes the card and offers
                // to open one, and a viewer gets a toast instead.
                if (personBean.isIfAnchor() && personBean.getSelfFansGroup() == null) {

                    if (AppUtils.isAnchorClient()) {
                        dismiss();
                        OpenFansGroupDialog openFansGroupDialog = new OpenFansGroupDialog(mContext);
                        openFansGroupDialog
                                .setDialogBtnOnClick((btn, dialog) -> {
                                }).show();
                    } else {
                        ToastUtils.showLong(R.string.anchor_not_open_fangroup);
                    }
                } else if (personBean.getSelfFansGroup() != null && personBean.getSelfFansGroup().getFansMemberMy() == null) {
                    dismiss();
                    boolean isFansGroupAnchor = TextUtils.equals(personBean.getUserInfo().getUserId(),
                            personBean.getSelfFansGroup().getFansGroupData().getAnchorId());
                    FansGroupJoinDialog dialog = new FansGroupJoinDialog(mContext, roomBean.getAnchorId(), isFansGroupAnchor, (isSuccess, isSubscribe) -> {

                        if (mIJoinFansGroup != null) {
                            mIJoinFansGroup.onJoinFansGroup(isSuccess, isSubscribe);
                        }
                        dismiss();

                    });
                    //加入粉丝团
                    dialog.setFromLive(true).setOnSendGiftClickListener(onSendGiftClickListener).show();
                } else {
                    // The viewer is already a member, so the member list of the anchor's group
                    // opens.
                    dismiss();
                    FansGroupMemberDialog fansGroupMemberDialog = new FansGroupMemberDialog(mContext, personBean.getSelfFansGroup().getFansGroupData().getId(),
                            personBean.getUserInfo().getUserId());
                    fansGroupMemberDialog.setOnSendGiftClickListener(onSendGiftClickListener).setFromLive(true).show();
                }
            } else if (TextUtils.equals(roomBean.getAnchorId(), targetUserId)) {//主播没开粉丝团
                if (personBean.getSelfFansGroup() == null) {
                    ToastUtils.showLong(R.string.anchor_not_open_fangroup);
                }
            } else {//其他人
                // For a user who is not the anchor: if the target has not joined, only a toast
                // shows. Otherwise it is the same join or member choice as for the anchor.
                if (!personBean.isIfJoinFansGroup()) {

                    ToastUtils.showLong(R.string.user_not_join_anchor_fangroup);

                } else if (personBean.getSelfFansGroup() != null && personBean.getSelfFansGroup().getFansMemberMy() == null) {
                    dismiss();
                    boolean isFansGroupAnchor = TextUtils.equals(personBean.getUserInfo().getUserId(),
                            personBean.getSelfFansGroup().getFansGroupData().getAnchorId());
                    FansGroupJoinDialog dialog = new FansGroupJoinDialog(mContext, roomBean.getAnchorId(), isFansGroupAnchor, (isSuccess, isSubscribe) -> {

                        if (mIJoinFansGroup != null) {
                            mIJoinFansGroup.onJoinFansGroup(isSuccess, isSubscribe);
                        }
                        dismiss();

                    });
                    //加入粉丝团
                    dialog.setFromLive(true).setOnSendGiftClickListener(onSendGiftClickListener).show();
                } else {
                    dismiss();
                    FansGroupMemberDialog fansGroupMemberDialog = new FansGroupMemberDialog(mContext, personBean.getSelfFansGroup().getFansGroupData().getId(),
                            personBean.getUserInfo().getUserId());
                    fansGroupMemberDialog.setFromLive(true).setOnSendGiftClickListener(onSendGiftClickListener).show();
                }
            }
        }else if(view.getId()==R.id.iv_mystical_close){
            dismiss();
        }else if(view.getId()==R.id.btn_check){
            // The check button on the hidden-identity view. The full card reloads only for the
            // anchor client or for the user's own card, and, when the card is not the viewer's
            // own, only if the user has not hidden everything. Example: a plain viewer tapping
            // another user's card always falls through to showNobleDialog.
            if (personBean==null)return;
            if (AppUtils.isAnchorClient() || AccountManager.getInstance().isCurrentUser(targetUserId)) {
                if(!personBean.getUserInfo().isAllHide() || AccountManager.getInstance().isCurrentUser(targetUserId)) {
                    // Hides the content, shows loading and collapses the inflated stub, so the
                    // reload looks like a first load.
                    mBinding.contentLayout.setVisibility(View.INVISIBLE);
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).showTransparentLoading();
                    }
                    if(mBinding.viewStub.isInflated()){
                        mBinding.viewStub.getRoot().setVisibility(View.GONE);
                    }
                    showMysticalLayout =false;
                    requestPersonData();
                    return;
                }
            }
            showNobleDialog();
        }
    }

    /**
     * Cancels the target's fans-group role by sending grantType cancel with an empty roleType. On
     * success it clears the stored role, resets the label, and runs requestGroupList again so
     * mFansGroupMemberPage matches the server. Loading is hidden on both outcomes.
     */
    private void requestRemoveAdmin(String targetId) {
        ((BaseActivity) mContext).showLoading();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("fansGroupId", mFansGroupMemberPage.getFansGroupBean().getId());
        param.put("toUserId", targetId);
        param.put("roleType", "");
        param.put("grantType", "cancel");

        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/grantRole", param, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                ((BaseActivity) mContext).dismissLoading();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResult(String o) {
                mFansGroupMemberPage.setFindUserRoleType("");
                mBinding.textDesc.setText(R.string.set_management);
                requestGroupList(mFansGroupMemberPage.getFansGroupBean().getId());
                ((BaseActivity) mContext).dismissLoading();
            }
        });
    }

    /**
     * In a live room the noble-privilege URL opens as a bottom rule dialog. Elsewhere it opens in
     * a web fragment and the card closes.
     */
    private void showNobleDialog(){
        if (isLive) {
            DialogHelper.showRuleBottomDialog(mContext, SPUtil.getInitParams(mContext).getNoblePrivilege());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", SPUtil.getInitParams(mContext).getNoblePrivilege());
            IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class, bundle);
            dialog.dismiss();
        }
    }

    /**
     * 显示举报弹窗
     */
    private void showReportDialog() {
        reportHelper.showReportUser(personBean.getUserInfo().getUserName());
    }

    /**
     * 拉黑拉回弹窗
     */
    private void showPullBackDialog(final boolean isPullBack) {
        // Visitors are sent to login instead of being able to block.
        if (AccountManager.getInstance().isVisitor()) {
            IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
            return;
        }
        // isPullBack is true when the user is already blocked, so the title, text and button
        // switch to the unblock wording.
        ConfirmDialog dialog = new ConfirmDialog(getContext())
                .setTitle(mContext.getString(!isPullBack ? R.string.pull_blacklist_title : R.string.untie_pull_blacklist_title,
                        personBean.getUserInfo().getUserName()))
                .setContent(mContext.getString(!isPullBack ? R.string.pull_blacklist_tips : R.string.empty));
        dialog.setRightBtnText(mContext.getString(!isPullBack ? R.string.pull_blacklist : R.string.un_pull_blacklist))
                .setDialogBtnOnClick((v, customDialog) -> {
                    // Only the confirm button triggers the request. Both buttons close the confirm
                    // dialog.
                    if (v.getId() == R.id.btn_confirm) {
                        pullBack(isPullBack);
                    }
                    customDialog.dismiss();
                }).show();
    }

    /**
     * 禁言弹窗
     */
    private void showShutUpDialog() {
        // Position 0 is a grey header and position 6 is cancel. Positions 1 to 5 map to minutes in
        // the switch below.
        if (mListData == null) {
            mListData = new ArrayList<>();
            mListData.add(new DialogListPickBean(getString(R.string.set_mute), CommonUtils.getColor(R.color.color_999999)));
            mListData.add(new DialogListPickBean(mContext.getString(R.string.mute_minutes, 5)));
            mListData.add(new DialogListPickBean(mContext.getString(R.string.mute_minutes, 15)));
            mListData.add(new DialogListPickBean(mContext.getString(R.string.mute_day, 1)));
            mListData.add(new DialogListPickBean(mContext.getString(R.string.mute_day, 7)));
            mListData.add(new DialogListPickBean(mContext.getString(R.string.mute_room)));
            mListData.add(new DialogListPickBean(mContext.getString(R.string.cancel), CommonUtils.getColor(R.color.color_999999)));
        }
        new ListPickDialog<DialogListPickBean>(mContext)
                .setListData(mListData)
                .setDialogSelectOnClick((basePopupView, position, data) -> {
                    switch (position) {
                        case 1:
                            //禁言5分钟
                            requestShutUp(basePopupView, true, 5);
                            break;
                        case 2:
                            //15分钟
                            requestShutUp(basePopupView, true, 15);
                            break;
                        case 3:
                            //禁言一天
                            requestShutUp(basePopupView, true, 24 * 60);
                            break;
                        case 4:
                            //禁言7天
                            requestShutUp(basePopupView, true, 7 * 24 * 60);
                            break;
                        case 5:
                            //永久禁言
                            requestShutUp(basePopupView, true, -1);
                            break;
                        case 6:
                            basePopupView.dismiss();
                            break;

                        default:
                            break;
                    }

                })
                .hasShadowBg(false)
                .show();
    }

    /**
     * 拉黑拉回
     */
    private void pullBack(final boolean isPullBack) {
        // Blocking sends "1" for all three flags and unblocking sends "0" for all three. On
        // success the local ifBan flag and the block label flip, a toast shows, and the card
        // closes.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", targetUserId);
        params.put("ifShield", !isPullBack ? "1" : "0");// 是否屏蔽: 1-是，0-否
        params.put("banInteract", !isPullBack ? "1" : "0");// 禁止互动: 1-是，0-否
        params.put("banMessage", isPullBack ? "0" : "1");// 禁止私信: 1-是，0-否
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserBan/save",
                params, new ApiCallBack<String>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onResult(String result) {
                        personBean.setIfBan(!isPullBack);
                        mBinding.textId.setText(!isPullBack ? R.string.un_pull_blacklist : R.string.pull_blacklist);
                        ToastUtils.showShort(!isPullBack ? R.string.pull_blacklist_success : R.string.un_pull_blacklist_success);
                        dismiss();
                    }

                });
    }

    /**
     * 设置禁言或解除禁言
     */
    private void requestShutUp(BasePopupView popupView, final boolean isShutUp, final int times) {

        // msgPermit is silent or speak. minutes goes only with silent, for example times 15 sends
        // minutes 15. On success the picker closes, if one was passed, and then the card closes.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomBean.getRoomId());
        params.put("toUserId", targetUserId);
        params.put("msgPermit", isShutUp ? "silent" : "speak");
        if (isShutUp) {
            params.put("minutes", times);
        }
        RetrofitClient.getInstance().postParam(mContext, "/tl/roomManage/manage",
                params, new ApiCallBack<String>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onResult(String result) {
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                        ToastUtils.showShort(context.getString(isShutUp ? R.string.no_talking_success : R.string.enable_talking_success));
                        dismiss();
                    }
                });
    }

    /**
     * 请求个人数据
     */
    private void requestPersonData() {
        // The mystical flag and the room go to the user-info request. On success personBean is
        // stored before either view is filled, because both paths and later taps read it.
        ApiManagementUtils.requestUserInfo(mContext, targetUserId, roomBean, showMysticalLayout, new ApiCallBack<PersonBean>() {
            @Override
            public void onResult(PersonBean o) {
                personBean = o;
                // The hidden-identity path hides cardContent and shows only the stub. The other
                // path shows the card and chains the rest of the loads.
                if (showMysticalLayout) {
                    mBinding.cardContent.setVisibility(View.INVISIBLE);
                    showMysticalDialog(o.getUserInfo());
                } else {
                    mBinding.cardContent.setVisibility(View.VISIBLE);
                    refreshMystical();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Errors are only acted on while the dialog is still shown: loading is hidden, the
                // card closes and the message is shown as a toast.
                if (isShow()) {
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).dismissLoading();
                    }
                    dismiss();
                    ToastUtils.showLong(errorMsg);
                }
            }
        });
    }

    /**
     * 请求个人皮肤数据
     */
    private void requestSkinData() {
        // Room fields are added only when a room is set, and isLive is sent as 1 or 0.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("findUserId", targetUserId);
        if (roomBean != null) {
            param.put("roomId", roomBean.getRoomId());
            param.put("anchorId", roomBean.getAnchorId());
            param.put("isLive", roomBean.isLive() ? 1 : 0);
        }
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUser/card", param, new ApiCallBack<PersonSkinBean>() {
            @Override
            public void onResult(PersonSkinBean o) {
                skinBean = o;
                // A skin image loads into imageBadge. Without one the badge is cleared. In both
                // cases refreshSkinData then sets the action rows and ends loading.
                if (o.hasSkin()) {
                    GlideImageEngine.getInstance().loadDeferred(context, o.getpDeerSkin(), mBinding.imageBadge);
                } else {
                    resetSkin();
                }
                refreshSkinData(o);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Unlike the person request, this error path hides loading even when the dialog is
                // no longer shown.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).dismissLoading();
                }
                if (isShow()) {
                    dismiss();
                    ToastUtils.showLong(errorMsg);
                }
            }
        });
    }

    private void resetSkin() {
        mBinding.imageBadge.setImageDrawable(null);
    }

    /**
     * isSubscribe is the state before the tap. Example: true gives the cancel toast, the label
     * shows attention again, the background becomes visible, the stored flag becomes false and the
     * callback gets false.
     */
    private void requestAttention( boolean isSubscribe) {
        ApiManagementUtils.requestAttention(mContext, targetUserId, isSubscribe, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResult(String result) {
                ToastUtils.showShort(isSubscribe ? R.string.attention_cancel : R.string.attention_success);
                mBinding.textFollow.setText(isSubscribe ? R.string.attention : R.string.cancel_attention);
                mBinding.imageBackground.setVisibility(isSubscribe ? View.VISIBLE : View.GONE);
                personBean.setIfSubscribe(!isSubscribe);

                if (iAttentionCallBack != null) {
                    iAttentionCallBack.onAttentionCallBack(personBean.isIfSubscribe());
                }
            }
        });
    }


    /**
     * 刷新个人数据
     */
    protected void refreshPersonData(PersonBean o) {
        // Privacy is pushed before the null check, so only the user fields below depend on user
        // info.
        UserBean user = o.getUserInfo();
        setPrivacy.set(o.getPrivacySettings());
        if (user == null) return;
        // A live user gets the live indicator on the avatar. Otherwise the avatar skin frame is
        // set.
        if (user.isLiving()) {
            mBinding.headImage.isLiveIng(user.isLiving());
        } else {
            mBinding.headImage.setUserAvatarSkinUrl(user.getAvatarSkinUrl());
        }
        GlideImageEngine.getInstance().loadRoundedHighPriority(user.getAvatarUrl(), R.mipmap.ic_default_head_circle, mBinding.headImage.getHeadView());
        MySpanBuilder spanBuilder = new MySpanBuilder();
        // The ID line is a badge icon chosen by niceIdType, a space and the formatted user code,
        // with its color also taken from niceIdType.
        spanBuilder.appendImage(mContext, LevelResources.getBigBadgeIcon(user.getNiceIdType()), CommonUtils.getDimen(R.dimen.x15));
        spanBuilder.append(" ");
        spanBuilder.append(mContext.getString(R.string.user_id, user.getUserCode()));
        mBinding.textPrivate.setText(spanBuilder);
        mBinding.textPrivate.setTextColor(LevelResources.getNiceIdColor(user.getNiceIdType()));

        titilesItems.clear();
        if (user.getTitleList() != null) {
            titilesItems.addAll(user.getTitleList());
            // The title count shows only when a title list exists, and then its text turns dark.
            mBinding.textLikeCount.setText(mContext.getString(R.string.piece, user.getTitleList().size()));
            mBinding.textLikeCount.setTextColor(CommonUtils.getColor(R.color.color_333333));
        }
        carsItems.clear();
        if (o.getCars() != null) {
            carsItems.addAll(o.getCars());
        }

        mBinding.textReport.setText(mContext.getString(R.string.user_fan_count, o.getFansCount()));
        mBinding.textLevel.setText(user.getUserName());
        mBinding.textLevel.setTextColor(UserResDataHelper.getInstance(mContext).getNicknameColor(user,0xFF333333));
        if (user.getIsAnchor()){
            //主播认证
            mBinding.textLevel.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_rz,0);
        }
        String region = user.getUsualCitys();
        mBinding.textRegion.setText(region);
        // The region text and its divider are hidden together when the region is empty.
        mBinding.viewBottom.setVisibility(TextUtils.isEmpty(region) ? View.GONE : View.VISIBLE);
        mBinding.textRegion.setVisibility(TextUtils.isEmpty(region) ? View.GONE : View.VISIBLE);

        if (user.getUserIdentityTitles() != null) {
            for (UserTitleBean userIdentityTitle : user.getUserIdentityTitles()) {
                // Identity icons are added as image views, except those flagged as a system nice
                // id.
                if (!userIdentityTitle.isSystemNiceId()) {
                    addImgView(userIdentityTitle.getIconUrl());
                }
            }
        }
        mBinding.sexAgeView.setSexIcon(user);
        mBinding.levelView.setUserLevel(user.getUserLevel());
        mBinding.textId.setText(o.isIfBan() ? R.string.un_pull_blacklist : R.string.pull_blacklist);

        // The prefix reads popularity for anchors and contribution for others, followed by the
        // count in dark text and its unit.
        MySpanBuilder popularity = new MySpanBuilder(mContext.getString(o.isIfAnchor() ?
                R.string.popularity2 : R.string.contribution2));
        popularity.appendColor(o.getPopularityCount(), 0xFF333333);
        popularity.append(o.getPopularityCountUnit());
        mBinding.textConstellation.setText(popularity);

        // The signature row shows only when privacy settings exist and allow showing info. An
        // empty signature falls back to a default string.
        mBinding.textFansCount.setVisibility(o.getPrivacySettings() != null ? (o.getPrivacySettings().isShowInfo() ?
                View.VISIBLE : View.GONE) : View.GONE);

        mBinding.textFansCount.setText(TextUtils.isEmpty(user.getAutograph()) ? mContext.getString(R.string.text1012) : user.getAutograph());

        // For the room's anchor without group data, the row reads no fan club. Otherwise it shows
        // the group name and, if the target has joined, the member count.
        if (TextUtils.equals(roomBean.getAnchorId(), targetUserId) && (o.getSelfFansGroup() == null ||
                o.getSelfFansGroup().getFansGroupData() == null)) {
            mBinding.textLike.setText(R.string.no_fan_club);
        } else {
            if (o.getSelfFansGroup() != null && o.getSelfFansGroup().getFansGroup() != null) {
                mBinding.textSign.setText("(" + o.getSelfFansGroup().getFansGroup().getName() + ")");
            } else {
                mBinding.textSign.setText("");
            }

            if (o.isIfJoinFansGroup() && o.getSelfFansGroup() != null) {
                mBinding.textLike.setText(mContext.getString(R.string.person, o.getSelfFansGroup().getFansGroupData().getCurrentMemberNum()));
                mBinding.textLike.setTextColor(CommonUtils.getColor(R.color.color_333333));

            } else {
                mBinding.textLike.setText(R.string.not_join);
            }
        }
        mBinding.textFollow.setText(o.isIfSubscribe() ? R.string.cancel_attention : R.string.attention);
        mBinding.imageBackground.setVisibility(o.isIfSubscribe() ? View.GONE : View.VISIBLE);
        // The info group is hidden for accounts that are logged off.
        mBinding.groupInfo.setVisibility(user.isLogOff() ? View.GONE : View.VISIBLE);
    }

    /**
     * Each icon is 15dp tall and keeps its aspect ratio, with an x3 left margin, and is appended
     * to layoutContent.
     */
    private void addImgView(Object url) {
        ImageView imageView = new ImageView(getContext());
        GlideImageEngine.getInstance().loadHighPriorityModel(url, imageView);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dp2px(mContext, 15));
        param.leftMargin = DisplayUtil.getDimen(R.dimen.x3);
        mBinding.layoutContent.addView(imageView, param);
    }

    protected void refreshSkinData(PersonSkinBean o) {
        // On the viewer's own card, blacklist, mute, admin, attention, city and gender rows are
        // all hidden, whatever the server flags say.
        boolean isCurrent = AccountManager.getInstance().isCurrentUser(targetUserId);
        mBinding.textId.setVisibility(o.isShowBlackList() && !isCurrent ? View.VISIBLE : View.GONE);
        mBinding.textFollowCount.setVisibility(o.isRoomManage() && !isCurrent ? View.VISIBLE : View.GONE);
        mBinding.textAdmin.setVisibility(o.isShowAdmin() && !isCurrent ? View.VISIBLE : View.GONE);
        mBinding.textFans.setVisibility(o.isShowAttention() && !isCurrent ? View.VISIBLE : View.GONE);

        // Chat shows only when the extend param privateMsg is exactly 1 and the server allows chat
        // for this card.
        int isPrivateChat = SPUtil.getExtendParams().getPrivateMsg();
        boolean isPermission = true;
        if (isPrivateChat != 1) {
            isPermission = false;
        }
        mBinding.textChat.setVisibility(o.isShowChat() && isPermission ? View.VISIBLE : View.GONE);

        // The admin toggle row shows only on the anchor client, for someone else, and only when
        // the target has joined the fans group.
        if (AppUtils.isAnchorClient() && !isCurrent && personBean.isIfJoinFansGroup()) {
            mBinding.textDesc.setVisibility(View.VISIBLE);
        } else {
            mBinding.textDesc.setVisibility(View.GONE);
        }

        mBinding.textCity.setVisibility(!AppUtils.isAnchorClient() && !isCurrent ? View.VISIBLE : View.GONE);

        // The label matches the onClick mute branch: mute when the user can speak, lift the ban
        // when they cannot.
        mBinding.textFollowCount.setText(o.isCanSpeak() ? R.string.mute : R.string.lift_the_ban);
        mBinding.textGender.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
        // The divider hides only when all four rows below it (desc, fans, city, chat) are hidden.
        if (mBinding.textDesc.getVisibility() != View.VISIBLE && mBinding.textFans.getVisibility() != View.VISIBLE && mBinding.textCity.getVisibility() != View.VISIBLE
                && mBinding.textChat.getVisibility() != View.VISIBLE) {
            mBinding.viewDivider4.setVisibility(View.GONE);
        } else {
            mBinding.viewDivider4.setVisibility(View.VISIBLE);
        }

        // Last step of the normal load: the overlay from the constructor or onShow ends here and
        // the content appears.
        if(mContext instanceof BaseActivity){
            ((BaseActivity) mContext).dismissLoading();
        }
        mBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * These setters return this so that calls can be chained before show.
     */
    public PersonCardDialog setOnSendGiftClickListener(View.OnClickListener onSendGiftClickListener) {
        this.onSendGiftClickListener = onSendGiftClickListener;
        return this;
    }

    public PersonCardDialog setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
        return this;
    }

    public PersonCardDialog setiAttentionCallBack(IAttentionCallBack iAttentionCallBack) {
        this.iAttentionCallBack = iAttentionCallBack;
        return this;
    }

    public PersonCardDialog setmIJoinFansGroup(FansGroupJoinDialog.IJoinFansGroup iJoinFansGroup) {
        mIJoinFansGroup = iJoinFansGroup;
        return this;
    }


    /**
     * A null user returns before loading is hidden. Otherwise the stub is inflated once and
     * filled; the loading overlay ends even if the binding is null.
     */
    private void showMysticalDialog(UserBean userBean) {
        if (userBean == null){
            return;
        }
        if(!mBinding.viewStub.isInflated()) {
            mBinding.viewStub.getViewStub().inflate();
        }
        DialogMysticalBinding binding = (DialogMysticalBinding) mBinding.viewStub.getBinding();
        if(binding!=null) {
            // true when the viewer may not see the hidden user's details
            boolean isShowContent=!TextUtils.equals(AccountManager.getInstance().getUserId(), userBean.getUserId())&&(!AppUtils.isAnchorClient()||userBean.isAllHide());
            GlideImageEngine.getInstance().loadWithSizeNoCache(userBean.getAvatarUrl(),R.mipmap.ic_default_head_circle,binding.headImage);
            // The close image and the button feed the same onClick dispatcher.
            binding.closeImage.setOnClickListener(this::onClick);
            binding.button.setOnClickListener(this::onClick);
            binding.nameText.setVisibility(isShowContent?View.GONE:View.VISIBLE);
            binding.nameText.setText(mContext.getString(R.string.mystucal_symbol,userBean.getUserName()));
            binding.idText.setText(mContext.getString(R.string.id,userBean.getUserCode()));
            binding.idText.setVisibility(isShowContent?View.GONE:View.VISIBLE);
            binding.button.setText(mContext.getString(isShowContent?R.string.mystucal_more:R.string.mystical_hide_check));
        }
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).dismissLoading();
        }
        mBinding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the card first, then requests skin data, which ends loading. It creates the report
     * helper, and requests the fans-group role only in a live room when the target's group has a
     * membership entry.
     */
    private void refreshMystical(){
        refreshPersonData(personBean);
        requestSkinData();
        requestLabelList();
        if(personBean!=null&&personBean.getSelfFansGroup()!=null&&isLive&&personBean.getSelfFansGroup().getFansMemberMy()!=null) {
            requestGroupList(personBean.getSelfFansGroup().getFansGroupData().getId());
        }
    }

    /**
     * Page 1 with size 1, filtered by findUser, fetches just the target's member entry. Errors are
     * ignored, so mFansGroupMemberPage keeps its last value.
     */
    private void requestGroupList(String groupId) {

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fansGroupId", groupId);
        params.put("findUser", targetUserId);
        params.put("pageNum", 1);
        params.put("pageSize", 1);

        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/list", params, new ApiCallBack<FansGroupMemberPage>() {
            @Override
            public void onResult(FansGroupMemberPage o) {
                mFansGroupMemberPage = o;
                // The admin row label follows the fetched role: cancel management for admins, set
                // management for others.
                mBinding.textDesc.setText(o.isAdmin() ? R.string.me_cancel_management : R.string.set_management);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    private void requestLabelList() {
        // A new helper replaces the old one on every full-card load and is tied to the loaded user
        // id.
        reportHelper = new ReportHelper(mContext,personBean.getUserInfo().getUserId());
    }

    /**
     * Another user's title wall is blocked only when privacy settings exist and forbid showing
     * titles. The viewer's own wall always opens.
     */
    public void jumpToTitle(){
        if (personBean==null)return;
        if (!AccountManager.getInstance().isCurrentUser(personBean.getUserInfo().getUserId())) {
            if (personBean!=null&&personBean.getPrivacySettings() != null && !personBean.getPrivacySettings().isShowTitle()) {
                ToastUtils.showShort(R.string.me_person_show_fansgroup_toast);
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", personBean.getUserInfo().getUserId());
        IntentUtil.gotoModuleActivity(mContext, "/me/title", bundle);
    }
}
