/*
 * Backs a user profile screen. onResume, and RxBus events 20 and 31, fetch the profile for userId
 * into LiveData fields. loadMenus fetches a menu list whose codes decide which paged sub-lists are
 * appended to items. The pager adapter picks each page's layout through bindItem, and when a page
 * is bound it hands that page its refresh layout and starts its first load. onBindClick routes
 * view clicks to back, more/edit/ban, follow and chat actions, and most of these read personData,
 * so they return early until the profile has loaded.
 */
package com.altelin.me.ui.view.person;

import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MePersonViewpagerItemDynamicBinding;
import com.altelin.me.databinding.MePersonViewpagerItemReplayBinding;
import com.altelin.me.databinding.MePersonViewpagerItemTrouBinding;
import com.altelin.me.ui.activity.EditPersonDataActivity;
import com.altelin.me.widget.PersonCardShareSaveDialog;
import com.altelin.me.widget.PersonMoreAttachPopup;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.bean.AttentionStateBean;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.PrivacySettingsBean;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.helper.BanReportHelper;
import com.lib.config.utils.helper.PrivateChatHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 *  @Description: 个人中心
 */

public class PersonViewModel extends BaseViewModel {


    /**
     * Id of the profile being viewed. Every request uses it, and loadUserInfo compares it with the
     * logged-in id to set isSelf.
     */
    public String userId;

    //加载状态LiveData
    public MutableLiveData<Integer> loadState = new MutableLiveData<>();///0 完成  1 加载中  3 失败
    //错误信息
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    //用户信息
    public MutableLiveData<PersonBean> personData = new MutableLiveData<>();

    //查看的人时自己
    public MutableLiveData<Boolean> isSelf = new MutableLiveData<>();

    //关注、聊天按钮
    public MutableLiveData<Boolean> showBottomBar = new MutableLiveData<>();

    //禁用 刷新加载
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>(true);

    //UI改变的订阅者
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    //UI改变的事件
    public class UIChangeObservable {
        //用户信息
        public SingleLiveEvent<PersonBean> personEvent = new SingleLiveEvent<>();
        //子菜单
        public SingleLiveEvent<List<MenuTypeBean>> menuEvent = new SingleLiveEvent<>();
    }

    //被封禁
    public MutableLiveData<Boolean> banned = new MutableLiveData<>();

    /**
     * Created in the constructor so that each page's view model is wired to the views of its own
     * inflated layout when it is bound.
     */
    public BindingViewPagerAdapter<ItemViewModel> pagerAdapter;

    /**
     * Delegates to bindItem, so the layout is chosen from the class of each item.
     */
    public OnItemBind<ItemViewModel> itemBinding = (itemBinding, position, item) -> bindItem(itemBinding, position, item);

    /**
     * Pager pages in menu order, appended by addMenuItems.
     */
    public ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Created lazily on the first chat click and reused after that.
     */
    private PrivateChatHelper privateChatHelper;

    /**
     * Replaced on each showBanDialog call and cleared in onDestroy.
     */
    private BanReportHelper banReportHelper;


    public PersonViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>(AppUtils.isAnchorClient());
        pagerAdapter = new BindingViewPagerAdapter<ItemViewModel>() {
            @Override
            public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ItemViewModel item) {
                // The default binding runs first. Each cast below must match the layout that
                // bindItem set for the same item class, or the cast fails.
                super.onBindBinding(binding, variableId, layoutRes, position, item);
                if (item instanceof PersonReplayListViewModel) {
                    ((PersonReplayListViewModel) item).setRefreshLayout(((MePersonViewpagerItemReplayBinding) binding).refreshLayout);
                    ((PersonReplayListViewModel) item).loadFirstPage();
                } else if (item instanceof PersonDynamicViewModel) {
                    ((PersonDynamicViewModel) item).setRefreshLayout(((MePersonViewpagerItemDynamicBinding) binding).refreshLayout);
                    // The dynamic page shows a vertical staggered grid with two columns.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    //设置item交错的问题
                    ((MePersonViewpagerItemDynamicBinding) binding).recyclerView.setLayoutManager(staggeredGridLayoutManager);

                    // The decoration is added only when the RecyclerView has none, so binding the
                    // same view again does not stack the spacing.
                    if (((MePersonViewpagerItemDynamicBinding) binding).recyclerView.getItemDecorationCount() <= 0) {
                        // Spacing is 6dp, converted to pixels by DisplayUtil.
                        final int space = DisplayUtil.dp2px(((MePersonViewpagerItemDynamicBinding) binding).recyclerView.getContext(), 6f);
                        ((MePersonViewpagerItemDynamicBinding) binding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                                int position = parent.getChildAdapterPosition(view);
                                int spanPosition = lp.getSpanIndex();
                                // A full-span item at adapter position 0 gets the full space on
                                // both sides.
                                if (position == 0 && lp.isFullSpan()) {
                                    outRect.left = space;
                                    outRect.right = space;
                                } else {
                                    // Span 0 (left column) gets full left and half right, and span
                                    // 1 the mirror. With space 12px, the two columns meet with
                                    // 6+6=12px, which matches the outer edges.
                                    if (spanPosition % 2 == 0) {
                                        outRect.left = space;
                                        outRect.right = space / 2;
                                    } else {
                                        outRect.left = space / 2;
                                        outRect.right = space;
                                    }
                                }
                            }
                        });

                    }

                    ((PersonDynamicViewModel) item).loadFirstPage();
                } else if (item instanceof PersonTourViewModel) {
                    ((PersonTourViewModel) item).setRefreshLayout(((MePersonViewpagerItemTrouBinding) binding).refreshLayout);
                    ((PersonTourViewModel) item).loadFirstPage();
                }
            }
        };

    }

    /**
     * Activity操作信息跳转后无感刷新
     */
    @Override
    public boolean openRxBusMsgStatus() {
        // Returning true opts this view model into the RxBus messages handled in rxBusReceive.
        return true;
    }

    /**
     * Items of any other class get no layout set here.
     */
    private static void bindItem(ItemBinding itemBinding, int position, ItemViewModel item) {
        if (item instanceof PersonReplayListViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_person_viewpager_item_replay);
        } else if (item instanceof PersonDynamicViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_person_viewpager_item_dynamic);
        } else if (item instanceof PersonTourViewModel) {
            itemBinding.set(BR.viewModel, R.layout.me_person_viewpager_item_trou);
        }
    }

    /**
     * 展示更多菜单
     */
    private void showMorePopup(final View view) {
        // The popup is anchored to the tapped view and destroyed on dismiss, so each call builds a
        // new one.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .atView(view)
                .asCustom(
                        new PersonMoreAttachPopup(mContext)
                                .setOnChildViewCallBack((v, popup) -> onMoreMenuClick(v, popup))
                                .setBubbleBgColor(mContext.getResources().getColor(R.color.white))
                                .setArrowRadius(DisplayUtil.dp2px(mContext,3))
                ).show();
    }

    /**
     * 更多点击
     */
    private void onMoreMenuClick(View v, BubbleAttachPopupView popup) {
        // Any child other than the edit entry is treated as the card entry, which opens the
        // share/save dialog with the current profile.
        if (v.getId() == R.id.tv_edit){///编辑
            openEditData();
        } else {///名片
            new PersonCardShareSaveDialog(mContext, personData.getValue()).show();
        }

        // The popup is closed after either action.
        popup.dismiss();
    }

    /**
     * 动态添加子项
     */
    private void addMenuItems(PrivacySettingsBean bean, boolean setVisibleFragment, boolean anchorPerson) {
        // Reads the list that loadMenus stored just before calling here. A null list adds nothing,
        // unknown menu codes are skipped, and pages are appended without clearing items first.
        if (uiChangeObservable.menuEvent.getValue() != null) {
            for (MenuTypeBean menuItem : uiChangeObservable.menuEvent.getValue()) {
                if (TextUtils.equals(menuItem.getMenuCode(), "replay")) {
                    // The last argument is true only when setVisibleFragment is set and the
                    // profile is not an anchor. The footmark page's visibility flag is forced true
                    // for anchor profiles, and the square page takes it from the privacy bean.
                    items.add(new PersonReplayListViewModel(PersonViewModel.this, setVisibleFragment && !anchorPerson));
                } else if (TextUtils.equals(menuItem.getMenuCode(), "square")) {
                    items.add(new PersonDynamicViewModel(PersonViewModel.this, bean.isShowDynamic(), setVisibleFragment && !anchorPerson));
                } else if (TextUtils.equals(menuItem.getMenuCode(), "footmark")) {
                    items.add(new PersonTourViewModel(PersonViewModel.this, anchorPerson || bean.isShowFootmark(), setVisibleFragment && !anchorPerson));
                }
            }
        }
    }

    private void loadUserInfo() {
        //获取登录用户
        isSelf.setValue(TextUtils.equals(userId, AccountManager.getInstance().getUserId2()));
        // The bar shows on other users' profiles, and on your own only in the anchor client. For
        // example, your own profile in the viewer client gives false.
        showBottomBar.setValue((isSelf.getValue() && AppUtils.isAnchorClient()) || (!isSelf.getValue()));
        // Moves to 1 (loading) before the request, then to 0 on success or 3 on error.
        loadState.setValue(1);

        Map<String, Object> args = new ArrayMap<>();
        args.put("findUserId", userId);
        ApiManagementUtils.requestUserInfo(mContext, userId, new ApiCallBack<PersonBean>() {

            @Override
            public void onResult(PersonBean personBean) {
                loadState.setValue(0);
                // personEvent delivers a one-time event, while personData keeps the latest profile
                // for the click handlers. The logged-in account is also updated from the result.
                uiChangeObservable.personEvent.setValue(personBean);
                personData.setValue(personBean);
                AccountManager.getInstance().updateUser(personBean.getUserInfo());
            }

            @Override
            public void onError(String code, String msg) {
                loadState.setValue(3);
                errorMessage.setValue(msg);
            }
        });


    }

    /**
     * 封禁、解封
     */
    private void setBanned(boolean isBanned) {
        this.banned.setValue(isBanned);
    }

    /**
     * 展示封禁、举报窗口
     */
    private void showBanDialog() {
        // The helper is built on each call with the current userId and user name, and the
        // previous one is cleared.
        if (banReportHelper != null) {
            banReportHelper.clear();
        }
        // Reads the user name from personData without a null check. Its only caller, onBindClick,
        // checks personData and its user info first.
        banReportHelper = new BanReportHelper(mContext, userId, personData.getValue().getUserInfo().getUserName());
        banReportHelper.setCallBack(isBanned -> setBanned(isBanned));
        banReportHelper.showBanListDialog();
    }

    /**
     * 关注或取消某人
     */
    private void toggleAttention() {
        if (personData.getValue() == null || personData.getValue().getUserInfo() == null){
            return;
        }
        // The current subscribe flag is sent with the request so that the call follows or
        // unfollows to match.
        ApiManagementUtils.requestAttention(mContext,personData.getValue().getUserInfo().getUserId(), personData.getValue().isIfSubscribe(), new ApiCallBack<String>() {
            @Override
            public void onResult(String result) {
                dismissDialog();
                // The toast is chosen from the state before the flip: subscribed before means the
                // cancel message. The same object is then flipped and set again so that observers
                // are notified.
                showToast(personData.getValue().isIfSubscribe() ? R.string.attention_cancel : R.string.attention_success);
                personData.getValue().setIfSubscribe(!personData.getValue().isIfSubscribe());
                personData.setValue(personData.getValue());
                //广播关注状态变化	【21】
                RxBus.getDefault().post(new RxBusCommonBean(21, new AttentionStateBean(personData.getValue().isIfSubscribe(), userId)));
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * 开启个人聊天界面
     */
    private void startPrivateChat() {
        // The helper is created before the null check, so it can exist even when the chat does not
        // start.
        if (privateChatHelper == null) {
            privateChatHelper = new PrivateChatHelper(mContext);
        }

        if (personData.getValue() == null || personData.getValue().getUserInfo() == null){
            return;
        }

        privateChatHelper.start(userId, personData.getValue().getUserInfo().getUserName());
    }

    /**
     * 打开编辑资料页
     */
    private void openEditData() {
        // The edit screen receives the viewed userId under the key "key_userid".
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", userId);
        startActivity(EditPersonDataActivity.class, bundle);
    }

    /**
     * 加载子菜单
     */
    public void loadMenus(PrivacySettingsBean bean, boolean setVisibleFragment, boolean anchorPerson) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        // Anchor profiles request the "deerA_center" menu set, and all others request
        // "deerC_center".
        param.put("menuType", anchorPerson ? "deerA_center" : "deerC_center");
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/appMenu/queryMenus", param, new ApiCallBack<List<MenuTypeBean>>() {
            @Override
            public void onResult(List<MenuTypeBean> menuTypeBean) {
                uiChangeObservable.menuEvent.setValue(menuTypeBean);
                // Pages are built only after the list arrives, because addMenuItems reads it from
                // menuEvent.
                addMenuItems(bean, setVisibleFragment, anchorPerson);
            }

            // Errors are ignored, so no pages are added.
            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        // iv_left closes the screen. The more, follow and chat buttons all depend on the loaded
        // profile.
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.iv_right) {//更多
            if (personData.getValue() == null || personData.getValue().getUserInfo() == null){
                return;
            }
            // Your own profile in the anchor client opens the more popup. Your own profile
            // elsewhere goes straight to editing, and another user's profile opens the ban/report
            // dialog.
            if (AccountManager.getInstance().getUserId2().equals(personData.getValue().getUserInfo().getUserId()) && AppUtils.isAnchorClient()) {//自己主播
                showMorePopup(view);
            } else {
                if (AccountManager.getInstance().getUserId2().equals(personData.getValue().getUserInfo().getUserId())) {//自己观看端
                    openEditData();
                } else {
                    showBanDialog();
                }
            }
        }else if (id==R.id.view_attention){
            toggleAttention();
        }else if (id==R.id.view_im_Chat){
            startPrivateChat();
        }
    }

    //在viewModel的destroy的时候释放封禁助手
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper that the last ban dialog created.
        if (banReportHelper != null) {
            banReportHelper.clear();
        }
    }

    //注意：在viewModel的onResume的时候请求数据
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile on every resume, so returning from the edit screen shows the
        // changes.
        loadUserInfo();
    }

    /**
     * RxBus数据接收
     */
    @Override
    public void rxBusReceive(RxBusCommonBean commonBean) {
        super.rxBusReceive(commonBean);
        // Event 13 reloads the first page when it is the replay page, event 20 reloads the profile, and event 31 switches to
        // the userId it carries, if any, before reloading.
        if (commonBean.getEnterType()==13){
            // Only the first page is checked, and it reloads only when it is the replay list.
            if (!items.isEmpty() && items.get(0) instanceof PersonReplayListViewModel){
                ((PersonReplayListViewModel)items.get(0)).loadFirstPage();
            }
        }else if (commonBean.getEnterType()==20){
            loadUserInfo();
        }else if (commonBean.getEnterType()==31){
            if (commonBean.getObj()!=null){
                // The payload is cast to String. Without a payload, the current userId is
                // reloaded.
                userId = (String) commonBean.getObj();
            }
            loadUserInfo();
        }
    }
}
