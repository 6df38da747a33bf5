/*
 * Drives the "me" screen as a multi-type list whose first item is a MeUserViewModel, followed by
 * tab beans from a second request. loadMineInfo runs on resume, on data load, after the sign
 * dialog closes and for some RxBus codes. It updates AccountManager, rebuilds the list with the
 * user item and then calls loadTabList, which appends the tab groups and ends the refresh. It also
 * chains the month-card popup before the VIP popup. The custom adapter styles each tab from its
 * top/bottom flags and lays out the user row. A separate request sets hasNewPropPkgMsg, which
 * shows a dot on one tab.
 */
package com.altelin.me.ui.view.me;

import app.labels.LevelResources;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.R;
import com.altelin.me.bean.MeBean;
import com.altelin.me.bean.MeTabBean;
import com.altelin.me.bean.MeTabList;
import com.altelin.me.databinding.MeItemTabViewBinding;
import com.altelin.me.databinding.MeItemViewUserBinding;
import com.altelin.me.ui.activity.EditPersonDataActivity;
import com.altelin.me.widget.MonthReceiveDialog;
import com.altelin.me.BR;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseMultiListViewVM;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.SignDialog;
import com.lib.config.widget.dialog.TipsDialog;
import com.lib.config.widget.roundview.RoundConstraintLayout;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MeViewModel extends BaseMultiListViewVM {
    /**
     * Created lazily once and reused on every reload, so the same instance receives updateMe each
     * time.
     */
    private MeUserViewModel userViewModel;
    //是否有新的道具包裹消息
    private boolean hasNewPropPkgMsg;
    /**
     * The last loaded profile. The adapter reads its user data when it binds the user row, so it
     * must be set before that row is inserted.
     */
    public MeBean meBean;
    //是否粉丝团 成员
    private boolean isMember;
    /**
     * Top group followed by bottom group, rebuilt on each tab response; loadNewPropMsg checks
     * whether it is empty before refreshing the adapter.
     */
    private ObservableArrayList<MeTabBean> tabItems = new ObservableArrayList<>();
    public MutableLiveData<Boolean> notLoggedInLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> anchorClient = new MutableLiveData<>(AppUtils.isAnchorClient());

    /**
     * These two flags are set as opposites from the sign status of each profile load.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>(false);

    public MeViewModel(@NonNull Application application) {
        super(application);
        // Binders are registered here so both item types already map to layouts before any item is
        // inserted.
        registerItemBinders();
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    /**
     * 监听RXBUS事件
     */
    @Override
    public void rxBusReceive(RxBusCommonBean item) {
        super.rxBusReceive(item);
        // Enter types 1, 10, 15, 17 and 18 trigger a first-page reload; every other type gets only
        // the base handling.
        int rxBusCode = item.getEnterType();
        if (rxBusCode == 1
                || rxBusCode == 10
                || rxBusCode == 15
                || rxBusCode == 17
                || rxBusCode == 18) {
            loadFirstPage();
        }
    }

    private MeUserViewModel getUserViewModel() {
        if (userViewModel == null) {
            userViewModel = new MeUserViewModel(this);
        }
        return userViewModel;
    }

    private void registerItemBinders() {
        // items mixes MeUserViewModel and MeTabBean, so each class is mapped to its own layout.
        itemBinding.map(MeUserViewModel.class, (itemBinding, position, userModel) -> bindUserItem(itemBinding, position, userModel));
        itemBinding.map(MeTabBean.class, this::bindTabItem);
    }

    private static void bindUserItem(ItemBinding itemBinding, int position, MeUserViewModel me) {
        // The row binds the MeUserViewModel itself as viewModel, so its layout reads that object's
        // LiveData fields.
        itemBinding.set(BR.viewModel, R.layout.me_item_view_user);
    }

    private void bindTabItem(ItemBinding itemBinding, int position, MeTabBean tab) {
        itemBinding.set(BR.item, R.layout.me_item_tab_view);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemLongClick() {
            }

            @Override
            protected void onItemClick() {
                // A tab passes its code as jumpUrl and its dataId as param, so codes such as
                // customerService or Fans reach the special branches in jumpByType.
                jumpByType(tab.getJumpType(), tab.getCode(), tab.getDataId(), tab.getName());
            }
        });
    }

    /**
     * Marks the first and last tab of one group, resetting both flags first so reused beans keep
     * no stale edge. With three tabs, index 0 is top, index 2 is bottom and index 1 is neither. A
     * single tab gets both flags, and the adapter then styles it as both top and bottom.
     */
    private List<MeTabBean> markTabEdges(List<MeTabBean> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setTopItem(false);
            data.get(i).setBottomItem(false);
            if (i == 0) {
                data.get(i).setTopItem(true);
            }
            if (i == data.size() - 1) {
                data.get(i).setBottomItem(true);
            }
        }
        return data;
    }

    /**
     * Adjusts each row after default binding. Rows are recycled, so each tab branch sets all four
     * corners and both margins to avoid keeping styling from an earlier position.
     */
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter() {

        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            if (item instanceof MeTabBean) {
                MeItemTabViewBinding tabBinding = (MeItemTabViewBinding) binding;
                MeTabBean bean = (MeTabBean) item;
                if (bean.isTopItem()) {
                    // A top tab gets rounded top corners, and rounded bottom corners only when it
                    // is also the bottom tab of a single-tab group. The top margin applies only at
                    // position 1, the first tab right after the user row at position 0. For
                    // example, with three top tabs at 1–3 the bottom group starts at 4 with no top
                    // margin, and the gap comes from the bottom margin of tab 3.
                    tabBinding.rootLayout.getDelegate().setCornerRadius_TL(25);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_TR(25);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_BL(bean.isBottomItem() ? 25 : 0);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_BR(bean.isBottomItem() ? 25 : 0);
                    setTabMargins(tabBinding.rootLayout, position == 1 ? DisplayUtil.getDimen(R.dimen.x15) : 0, bean.isBottomItem() ? DisplayUtil.getDimen(R.dimen.x15) : 0);
                } else if (bean.isBottomItem()) {
                    // A bottom tab that is not also top gets rounded lower corners, flat upper
                    // corners and a bottom gap that separates its group from what follows.
                    tabBinding.rootLayout.getDelegate().setCornerRadius_BL(25);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_BR(25);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_TL(0);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_TR(0);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) tabBinding.rootLayout.getLayoutParams();
                    params.bottomMargin = DisplayUtil.getDimen(R.dimen.x15);
                    tabBinding.rootLayout.setLayoutParams(params);
                    setTabMargins(tabBinding.rootLayout, 0, DisplayUtil.getDimen(R.dimen.x15));
                } else {
                    tabBinding.rootLayout.getDelegate().setCornerRadius_TL(0);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_TR(0);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_BL(0);
                    tabBinding.rootLayout.getDelegate().setCornerRadius_BR(0);
                    setTabMargins(tabBinding.rootLayout, 0, 0);
                }
                // The dot appears only on the tab whose code is Backpack, and only while the flag
                // is set; loadNewPropMsg re-runs this binding through notifyDataSetChanged.
                tabBinding.pointView.setVisibility(hasNewPropPkgMsg && TextUtils.equals(bean.getCode(), "Backpack") ? View.VISIBLE : View.GONE);
            } else if (item instanceof MeUserViewModel) {
                MeItemViewUserBinding userBinding = (MeItemViewUserBinding) binding;
                // The anchor client always hides the second group. Otherwise showIncome == 1 shows
                // it and gives the coin view a 172.5:80 ratio, half the 346:80 ratio it has when
                // the group is hidden.
                if (AppUtils.isAnchorClient()) {
                    userBinding.secondGroup.setVisibility(View.GONE);
                } else {
                    boolean show = SPUtil.getExtendParams().getShowIncome() == 1;
                    userBinding.secondGroup.setVisibility(show ? View.VISIBLE : View.GONE);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(userBinding.contentLayout);
                    set.setDimensionRatio(R.id.view_coin, show ? "172.5:80" : "346:80");
                    set.applyTo(userBinding.contentLayout);
                }

                // Reads meBean, so a profile with null user data cannot bind this row.
                userBinding.fansText.setTextColor(LevelResources.getNiceIdColor(meBean.getUserData().getNiceIdType()));
                MySpanBuilder builder = new MySpanBuilder();
                // Builds the ID line as a badge image sized x15, a space and then the formatted
                // user code.
                builder.appendImage(mContext, LevelResources.getBigBadgeIcon(meBean.getUserData().getNiceIdType()), CommonUtils.getDimen(com.lib.livecomm.R.dimen.x15));
                builder.append(" ");
                builder.append(mContext.getString(com.lib.livecomm.R.string.user_id, meBean.getUserData().getUserCode()));
                userBinding.fansText.setText(builder);
            }
        }

        private void setTabMargins(RoundConstraintLayout view, int top, int bottom) {
            // The cast holds because these rows are children of a RecyclerView.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.topMargin = top;
            params.bottomMargin = bottom;
            view.setLayoutParams(params);
        }
    };

    /**
     * Uses the first menu whose code is vipEntry, if any, as the purchase target; the popup is
     * dismissed whether or not one is found.
     */
    private void onVipPopupConfirm(MeBean data, View view, BasePopupView popupView) {
        MenuTypeBean menuTypeBean = null;
        for (MenuTypeBean bean : data.getMenus()) {
            if (TextUtils.equals(bean.getMenuCode(), "vipEntry")) {
                menuTypeBean = bean;
                break;
            }
        }
        if (menuTypeBean != null) {
            jumpByType(menuTypeBean.getJumpType(), menuTypeBean.getJumpUrl(), menuTypeBean.getParams(), menuTypeBean.getIconName());
        }
        popupView.dismiss();
    }

    /**
     * 保存不再提示的VIP弹窗类型
     */
    private void saveVipPopType(int type) {
        // Sends the type as a string; a success result is ignored and only an error is shown.
        ArrayMap params = new ArrayMap<>();
        params.put("type", String.valueOf(type));
        RetrofitClient.getInstance().postParam(mContext, "/tl/vip/notPopSave", params, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }

            @Override
            public void onResult(String data) {

            }
        });
    }

    /**
     * 加载Tab数据
     */
    private void loadTabList() {
        // A non-null result replaces tabItems with the top group and then the bottom group, each
        // marked by markTabEdges. finishRefresh runs on every path, including a null result and
        // errors.
        RetrofitClient.getInstance().postParam(mContext, "/tl/personal/center/list", new ApiCallBack<MeTabList>() {
            @Override
            public void onResult(MeTabList data) {
                if (data != null) {
                    tabItems.clear();
                    if (data.getTopList() != null && data.getTopList().size() > 0) {
                        tabItems.addAll(markTabEdges(data.getTopList()));
                    }
                    if (data.getBottomList() != null && data.getBottomList().size() > 0) {
                        tabItems.addAll(markTabEdges(data.getBottomList()));
                    }
                    // Tabs are inserted only while the list holds just the user row, as it does
                    // after loadMineInfo's removeAll and insert, so a second tab response cannot
                    // add the tabs twice.
                    if (items.size() < 2) {
                        items.insertList(tabItems);
                    }
                }
                finishRefresh();
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
                finishRefresh();
            }
        });
    }

    /**
     * 月卡领取弹窗，之后显示vip弹窗
     */
    private void showMonthOrVipTips(MeBean data) {
        // The VIP popup always follows the month dialog, whichever button is pressed; a tap on
        // view_bg first opens the privileged card page.
        if (data.isShowMonth()) {
            new MonthReceiveDialog(mContext).setDialogBtnOnClick(new IDialogOnClick() {
                @Override
                public void onBtnClick(View view, BasePopupView basePopupView) {
                    if (view.getId() == R.id.view_bg) {
                        openPrivilegedCard();
                    }
                    showVipTips(data);
                    basePopupView.dismiss();
                }
            }).show();
        } else {
            showVipTips(data);
        }
    }

    /**
     * vip弹窗
     */
    private void showVipTips(MeBean data) {
        if (data.isShowVipTips()) {
            String content;
            // The expiry variant needs vipExpire to be a non-empty numeric millisecond value,
            // formatted as yyyy-MM-dd. If the value is empty or the formatted date is empty, no
            // popup is shown.
            if (data.isShowVipReadyExpireTips()) {
                if (TextUtils.isEmpty(data.getUserData().getVipExpire())) return;
                String date = DateUtil.getFormatTimeStr(Long.parseLong(data.getUserData().getVipExpire()), "yyyy-MM-dd");
                if (TextUtils.isEmpty(date)) return;
                content = getString(R.string.me_vip_tips, date);
            } else {
                content = getString(R.string.me_vip_tips1);
            }
            new TipsDialog(mContext).setHtmlContent(content).setConfirmText(getString(R.string.me_vip_pay)).setDialogBtnOnClick((view, popupView) -> onVipPopupConfirm(data, view, popupView)).setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
                @Override
                public void onDisminss(BasePopupView basePopupView) {
                    // Only a dismissal with the "not prompting" choice checked reports vipPopType,
                    // so the server can stop offering that popup.
                    if (((TipsDialog) basePopupView).getNotPrompting()) {
                        saveVipPopType(data.getVipPopType());
                    }
                }

                @Override
                public void onShow(BasePopupView basePopupView) {

                }
            }).show();
        }
    }

    @Override
    protected void loadData(boolean isLoadMore) {
        // isLoadMore is ignored; every load fetches the whole profile again.
        loadMineInfo();
    }

    /**
     * 加载我的数据
     */
    public void loadMineInfo() {
        RetrofitClient.getInstance().postParam(mContext, "/tl/index/mineInfo", new ApiCallBack<MeBean>() {
            @Override
            public void onResult(MeBean meBean) {
                // The account is updated before notLoggedInLive and before updateMe, because
                // refreshState reads login state from AccountManager.
                AccountManager.getInstance().updateUser(meBean.getUserData());
                notLoggedInLive.setValue(!AccountManager.getInstance().isVisitor2());

                // Clearing the list first leaves the user row alone at index 0 when it is inserted
                // below, which is the state loadTabList checks for before it appends tabs.
                items.removeAll();
                isMember = meBean.hasFansGroup();
                // Ensures userViewModel is non-null before the direct field use below.
                getUserViewModel();
                // Set before the user row is inserted because the adapter reads this field while
                // binding that row.
                MeViewModel.this.meBean = meBean;
                isLoading.setValue(!meBean.isSign());
                isRefreshing.setValue(meBean.isSign());
                userViewModel.updateMe(meBean);
                if (items.isEmpty()) {
                    items.insertItem(userViewModel);
                }
                loadTabList();
                showMonthOrVipTips(meBean);
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 加载是否有新的道具消息
     */
    public void loadNewPropMsg() {
        RetrofitClient.getInstance().postParam(mContext, "newMsg", "/tl/pDeer/myMsg/hasNewPropPkgMsg", new ApiCallBack<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                // A separate request from loadMineInfo. The adapter is refreshed only when tabs
                // exist, since only a tab row can show the dot.
                hasNewPropPkgMsg = data;
                if (!tabItems.isEmpty()) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * 跳转网页等相关菜单项
     */
    public void jumpByType(String type, String jumpUrl, String param, String iconName) {
        // Dispatches on jumpUrl. customerService and Fans are handled here, with visitors sent to
        // login before the fan-group page opens. Every other value goes to AppChainUtils with all
        // four arguments.
        if (TextUtils.equals(jumpUrl, "customerService")) {
            requestCustomer();
        } else if (TextUtils.equals(jumpUrl, "Fans")) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity("/user/login_start");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_userid", AccountManager.getInstance().getUserId2());
            IntentUtil.gotoModuleActivity(mContext, "/me/my_join_fans", bundle);
        } else {
            AppChainUtils.toAppChain(mContext, type, jumpUrl, param, iconName, null);
        }
    }

    /**
     * Opens the same URL whose presence sets hasPrivilegedCard in the user item.
     */
    public void openPrivilegedCard() {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", SPUtil.getInitParams(mContext).getPrivilegedCard());
        IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the dot and the profile refresh whenever the
        // screen returns.
        loadNewPropMsg();
        loadMineInfo();
    }

    @Override
    public void onBindClick(int res, View view) {
        super.onBindClick(res, view);
        // Visitors pressing edit are sent to login. The sign entries open the weekly sign page and
        // reload the profile on dismiss, so the sign state and the loading flags update.
        if (res == R.id.iv_back) {
            finish();
        } else if (res == R.id.iv_edit) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_userid", AccountManager.getInstance().getUserId2());
            startActivity(EditPersonDataActivity.class, bundle);
        } else if (res == R.id.tv_sign || res == R.id.iv_already_sign) {
            new SignDialog(mContext).setUrl(SPUtil.getInitParams(mContext).getWeekSignUrl()).setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
                @Override
                public void onDisminss(BasePopupView basePopupView) {
                    loadMineInfo();
                }

                @Override
                public void onShow(BasePopupView basePopupView) {

                }
            }).show();
        }
    }
}
