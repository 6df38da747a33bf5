/*
 * Shows a fans group's paged member ranking under a head item and lets the group's anchor manage
 * admins and edit the group. loadMembers fills the shared state: the latest page in memberPage,
 * the group, the viewer's rank and whether the viewer is the anchor. Click handlers and the row
 * adapter then read that state. initItemBindings must run once before any load, because it creates
 * the head view model that loadMembers uses and starts the first refresh. Day and total tabs
 * change the ranking period, and RxBus events can reload the list or close the screen.
 */
package com.altelin.me.ui.view.me;

import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.R;
import com.altelin.me.databinding.MeItemFansListBinding;
import com.altelin.me.ui.activity.EditFansGroupActivity;
import com.altelin.me.ui.activity.ExitFansGroupActivity;
import com.altelin.me.ui.view.MyFansHeadViewModel;
import com.lib.config.BR;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.JoinFansGroupStateBean;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.fansgroup.FansGroupMemberPage;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseMultiListViewVM;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.GroupAdminSetDialog;
import com.lxj.xpopup.core.BasePopupView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FansListViewModel extends BaseMultiListViewVM {
    // Placeholder item that shows the empty-list view
    private final static Object NO_DATA_TAG = 2457;
    /**
     * Latest page response. It is null until the first load succeeds, and until then clicks on a
     * row's management button do nothing.
     */
    private FansGroupMemberPage memberPage;
    public MutableLiveData<FansGroupBean> fansGroupLiveData = new MutableLiveData<>();
    public MutableLiveData<FansGroupMember> fansRankLiveData = new MutableLiveData<>();
    /**
     * True only when the group's anchor is the signed-in user. It gates notice editing and group
     * editing.
     */
    public MutableLiveData<Boolean> isAdminLiveData = new MutableLiveData<Boolean>(false);
    /**
     * Member rows, inserted into items right after the head item. Page 1 replaces them and later
     * pages append.
     */
    public ObservableList<FansGroupMember> members = new ObservableArrayList<>();
    private MyFansHeadViewModel headViewModel;
    public String searchText;
    public String keyword;
    public String fansGroupId;
    /**
     * Ranking period sent with each request: "TOTALD" by default, or "DT" after the day tab is
     * chosen.
     */
    private String dateType = "TOTALD";

    public FansListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        loadMembers();
    }

    private void loadMembers() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("findUser", searchText);
        params.put("fansGroupId", fansGroupId);
        if (!TextUtils.isEmpty(dateType)) {
            params.put("dateType", dateType);
        }
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/list", params, new ApiCallBack<FansGroupMemberPage>() {
            @Override
            public void onResult(FansGroupMemberPage result) {
                // Status is set to 0 first and becomes 2 only when the response body is null.
                status.set(0);
                finishLoading();
                if (result == null) {
                    status.set(2);
                } else {
                    memberPage = result;
                    headViewModel.setMembers(result.getFansGroupManager());
                    // Recomputed on every page, so isAdminLiveData follows the anchor of the group
                    // the server returns.
                    isAdminLiveData.setValue(TextUtils.equals(result.getFansGroupBean().getAnchorInfo().getUserId(), AccountManager.getInstance().getUserId2()));
                    fansGroupLiveData.setValue(result.getFansGroupBean());
                    fansRankLiveData.setValue(result.getFansRank());
                    // On page 1 the old rows and the placeholder are removed, and the placeholder
                    // comes back only for a null or empty list. Example: page 1 returns no
                    // members, so the list shows only the head and the no-data view, and a later
                    // page 2 would just append.
                    if (page == 1) {
                        members.clear();
                        items.removeItem(NO_DATA_TAG);
                        if (result.getFansMemberList() == null || result.getFansMemberList().isEmpty()) {
                            // NO_DATA_TAG is a boxed Integer, so the Integer class is mapped to
                            // the no-data layout.
                            itemBinding.map(Integer.class, 0, R.layout.layout_no_data_view);
                            items.insertItem(NO_DATA_TAG);
                        }
                    }
                    // Rows are appended on every page, so page 2 adds to the rows from page 1.
                    if (result.getFansMemberList() != null) {
                        members.addAll(result.getFansMemberList());
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showError(errorMsg);
            }
        });
    }

    /**
     * Call once, with refreshLayout already set, because autoRefresh is called without a null
     * check. The head item is inserted before the member list so it stays at the top.
     */
    public void initItemBindings() {
        headViewModel = new MyFansHeadViewModel(this);
        itemBinding.map(MyFansHeadViewModel.class, (headBinding, position, headVM) -> bindHeadItem(headBinding, position, headVM));
        itemBinding.map(FansGroupMember.class, new OnItemBind<FansGroupMember>() {
            @Override
            public void onItemBind(@NonNull ItemBinding itemBinding, int position, FansGroupMember fansGroupMember) {
                // Each row gets the member layout and a click handler tied to that row's member.
                itemBinding.set(BR.layoutId1, R.layout.me_item_fans_list)
                        .bindExtra(BR.click32, new ItemClick() {

                            private void refreshAfterSetManagement(BasePopupView popup, String toUid) {
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                                popup.dismiss();
                            }

                            @Override
                            protected void onItemChildClick(View v) {
                                super.onItemChildClick(v);
                                if (v.getId() == R.id.tv_set_management) {
                                    if (memberPage != null) {
                                        // Members who are already a super manager or live admin
                                        // get a confirmation that cancels their role. Anyone else
                                        // gets the role-setting dialog.
                                        if (fansGroupMember.isLiveSuperManager() || fansGroupMember.isLiveAdmin()) {
                                            UserBean userBean = fansGroupMember.getUserInfo();
                                            if (userBean != null) {

                                                new ConfirmDialog(mContext)
                                                        .setTitle(mContext.getString(com.lib.config.R.string.del_management))
                                                        .setContent(Html.fromHtml(mContext.getString(com.lib.config.R.string.amg_admin_cancel, userBean.getUserName())))
                                                        .setDialogBtnOnClick((view, viewPopup) -> cancelAdmin(userBean, view, viewPopup)).show();
                                            }
                                        } else {
                                            // Writes the clicked member's role type into the
                                            // shared memberPage before it goes to the dialog, so
                                            // the dialog sees that member's current role.
                                            memberPage.setFindUserRoleType(fansGroupMember.getRoleType());
                                            new GroupAdminSetDialog(mContext).setData(memberPage, memberPage.getFansGroupBean().getId(), fansGroupMember.getUserId())
                                                    .setOnRightClick((view, toUid) -> refreshAfterSetManagement(view, toUid)).show();
                                        }
                                    }
                                }
                            }

                            private void cancelAdmin(UserBean userBean, View view, BasePopupView popup) {
                                cancelAdminRole(userBean.getUserId());
                                popup.dismiss();
                            }

                            @Override
                            protected void onItemClick() {
                                toPerson(fansGroupMember.getUserId());
                            }
                        });
            }
        });
        items.insertItem(headViewModel);
        items.insertList(members);
        refreshLayout.autoRefresh();
    }

    /**
     * Styles each member row's action button. Managers and super managers get a darker background
     * and the cancel text, and the button is shown only when the viewer is the group's anchor.
     */
    public BindingRecyclerViewAdapter memberAdapter = new BindingRecyclerViewAdapter() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (binding instanceof MeItemFansListBinding) {
                FansGroupMember member = (FansGroupMember) item;
                // isLiveManager is checked here, while the click handler checks isLiveAdmin and
                // isLiveSuperManager.
                boolean isAdmin = member.isLiveManager() || member.isLiveSuperManager();
                ((MeItemFansListBinding) binding).tvAction.setBackgroundResource(isAdmin ? R.color.color_d52430 : R.color.color_e7515b);
                ((MeItemFansListBinding) binding).tvAction.setText(isAdmin ? R.string.me_cancel_management : R.string.set_management);
                ((MeItemFansListBinding) binding).tvAction.setVisibility(TextUtils.equals(fansGroupLiveData.getValue().getAnchorInfo().getUserId(), AccountManager.getInstance().getUserId2()) ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * An empty role type with grant type "cancel" removes the member's role. A success triggers a
     * full refresh so the rows show the new roles.
     */
    private void cancelAdminRole(String uid) {

        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fansGroupId", memberPage.getFansGroupBean().getId());
        params.put("toUserId", uid);
        params.put("roleType", "");
        params.put("grantType", "cancel");

        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/grantRole", params, new ApiCallBack<String>() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }

            @Override
            public void onResult(String result) {
                dismissDialog();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * The head item gets only its layout and variable. headVM is passed as the bound item.
     */
    private static void bindHeadItem(ItemBinding itemBinding, int position, MyFansHeadViewModel headVM) {
        itemBinding.set(BR.layoutId55, R.layout.me_item_my_fans_head);
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        if (id == R.id.iv_notice_bg) {
            // Only the anchor can open the notice editor, with request code 8 and page action 18.
            if (isAdminLiveData.getValue()) {
                Bundle bundle = new Bundle();
                bundle.putString("key_string", fansGroupLiveData.getValue().getNotice());
                bundle.putString("KEY_FANS_ID", fansGroupLiveData.getValue().getId());
                bundle.putInt("key_pageaction", 18);
                toModuleActivityForResult("/me/edit_common", bundle, 8);
            }
        } else if (id == R.id.tv_set_management) {
            // The anchor opens EditFansGroupActivity with request code 9. Other viewers open the
            // exit screen, which needs both the rank and the group to be loaded.
            if (isAdminLiveData.getValue()) {

                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_FANSINFO", fansGroupLiveData.getValue());
                IntentUtil.gotoActivityForResult(mContext, EditFansGroupActivity.class, bundle, 9);
            } else {
                if (fansRankLiveData.getValue() == null || fansGroupLiveData.getValue() == null) {
                    showToast(getString(R.string.data_fail));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("KEY_FANS_ID", fansGroupLiveData.getValue().getId());
                bundle.putString("key_string", fansGroupLiveData.getValue().getName());
                bundle.putInt("KEY_INT", fansRankLiveData.getValue().getIfPrivate());
                IntentUtil.gotoActivity(mContext, ExitFansGroupActivity.class, bundle);
            }
        } else if (id == R.id.btn_update) {
            // The dialog shows the rank's expiry date and the forever price and has only the
            // right-hand button.
            new ConfirmDialog(mContext).setTitle(getString(R.string.me_fans_group_upadte, fansRankLiveData.getValue().getExpireDateStr(), fansGroupLiveData.getValue().getJoinPriceForever())).setHiedLeftBtn().setRightBtnText(getString(R.string.update)).setDialogBtnOnClick(new IDialogOnClick() {
                @Override
                public void onBtnClick(View view, BasePopupView popupView) {
                    joinForeverGroup();
                    popupView.dismiss();
                }
            }).show();
        } else if (id == R.id.iv_doubt) {
            DialogHelper.showRuleCenterDialog(mContext, SPUtil.getInitParams(mContext).getFanClubRankRule());
        } else if (id == R.id.rb_day) {
            // Each tab resets page to 1 before refreshing, so the new period starts from its first
            // page.
            dateType = "DT";
            page = 1;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } else if (id == R.id.rb_total) {
            dateType = "TOTALD";
            page = 1;
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Requests a forever join at the group's current forever price, using the signed-in user's
     * name as the nickname.
     */
    private void joinForeverGroup() {
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fansGroupId", fansGroupId);
        params.put("coinAmount", fansGroupLiveData.getValue().getJoinPriceForever());
        params.put("joinType", "forever");
        params.put("nickname", AccountManager.getInstance().getUser2().getUserName());

        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/joinGroup", params, new ApiCallBack<JoinFansGroupStateBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissDialog();
                showToast(errorMsg);
            }

            @Override
            public void onResult(JoinFansGroupStateBean result) {
                dismissDialog();
                // Only the status "success" counts as a join. Any other status string is shown as
                // a toast.
                if ("success".equals(result.getSaveStatus())) {
                    fansRankLiveData.getValue().setExistStatus("forever");
                    // Sets the same rank object again after changing it, so observers are notified
                    // of the new "forever" status.
                    fansRankLiveData.setValue(fansRankLiveData.getValue());
                    showToast(R.string.successful_operation);
                } else {
                    showToast(result.getSaveStatus());
                }
            }
        });
    }

    @Override
    public void rxBusReceive(RxBusCommonBean rxBean) {
        super.rxBusReceive(rxBean);
        // Enter type 28 reloads from the first page and enter type 30 closes the screen.
        if (rxBean.getEnterType() == 28) {
            loadFirstPage();
        } else if (rxBean.getEnterType() == 30) {
            finish();
        }
    }

    @Override
    public void toPerson(String userId) {
        // Tapping your own row or a member with no user id does nothing, so no profile screen
        // opens.
        if (TextUtils.equals(userId, AccountManager.getInstance().getUserId2())) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", userId);
        IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }
}
