/*
 * Backs the user item at the top of the "me" list by holding the LiveData flags, profile data and
 * menu list that its layout binds to, and by routing that item's clicks. The parent creates it and
 * calls updateMe after each profile load. updateMe stores the bean, replaces the menus and then
 * calls refreshState, which recomputes the login, anchor-client, noble and card flags from
 * AccountManager and saved init params. Menu taps and several header taps call back into the
 * parent's jumpByType, openPrivilegedCard or finish, so the routing for server-driven entries
 * lives there.
 */
package com.altelin.me.ui.view.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.MeBean;
import com.altelin.me.ui.activity.MyIncomeActivity;
import com.altelin.me.ui.activity.PersonActivity;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.NobleBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.UserResDataHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeUserViewModel extends ItemViewModel<MeViewModel> {
    /**
     * Set in refreshState; true only for a non-visitor account on a client that is not the anchor
     * client.
     */
    public MutableLiveData<Boolean> showUserTip = new MutableLiveData<>();
    //是否已登录
    public MutableLiveData<Boolean> notLoggedIn = new MutableLiveData<>();
    //非主播端显示的Item是否显示
    public MutableLiveData<Boolean> showNonAnchorItems = new MutableLiveData<>();
    //用户端内容是否可见
    public MutableLiveData<Boolean> userClientVisible = new MutableLiveData<>(!AppUtils.isAnchorClient());
    //显示开通月卡
    public MutableLiveData<Boolean> hasPrivilegedCard = new MutableLiveData<>();
    //我的
    public MutableLiveData<MeBean> meData = new MutableLiveData<>();
    /**
     * Null when the helper finds no noble data for the current user; onClick uses that null to
     * choose which noble web page to open.
     */
    public MutableLiveData<NobleBean> nobleData = new MutableLiveData<>();
    //菜单项ItemBinding
    public OnItemBind<MenuTypeBean> itemBinding = this::bindMenuItem;

    //菜单项数据
    public ObservableList<MenuTypeBean> menuItems = new ObservableArrayList<>();
    /**
     * Forwards every bound view click to onClick, keyed by view id.
     */
    public BindingCommand<View> clickCommand = new BindingCommand<>(this::onViewClick);

    public MeUserViewModel(@NonNull MeViewModel viewModel) {
        super(viewModel);
    }

    /**
     * 菜单项
     */
    private void bindMenuItem(ItemBinding itemBinding, int position, MenuTypeBean bean) {
        // Every menu row uses the same layout whatever the bean holds.
        itemBinding.set(BR.item, R.layout.me_item_other);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                // Each row captures its own bean, so a tap routes that menu's jumpType, jumpUrl,
                // params and iconName through the parent's dispatcher.
                mViewModel.jumpByType(bean.getJumpType(), bean.getJumpUrl(), bean.getParams(), bean.getIconName());
            }
        });
    }

    private void onViewClick(View view) {
        onClick(view.getId());
    }

    /**
     * 跳转收益
     */
    private void goToIncome() {
        // Fetches the account binding info on each tap. The income screen opens only when a phone
        // is bound, and it receives the bean under KEY_BIND_INFO; otherwise the login start route
        // opens. Errors only show a toast.
        ApiManagementUtils.getAccount(mViewModel.mContext, new ApiCallBack<BindInfoBean>() {
            @Override
            public void onResult(BindInfoBean bindInfoBean) {
                if (bindInfoBean.hasBindPhone()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("KEY_BIND_INFO", bindInfoBean);
                    startActivity(MyIncomeActivity.class, bundle);
                } else {
                    IntentUtil.gotoModuleActivity(mViewModel.mContext, "/user/login_start");
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 刷新UI状态
     */
    public void refreshState() {
        // Holds the negation of isVisitor2, so it is true for a non-visitor account.
        notLoggedIn.setValue(!AccountManager.getInstance().isVisitor2());
        showUserTip.setValue(!AccountManager.getInstance().isVisitor2() && !AppUtils.isAnchorClient());
        showNonAnchorItems.setValue(!AppUtils.isAnchorClient());
        nobleData.setValue(UserResDataHelper.getInstance(getContext()).getNobleData(AccountManager.getInstance().getUser2()));
        // True when init params hold a non-empty privileged card URL, which is the same value that
        // openPrivilegedCard loads.
        hasPrivilegedCard.setValue(!TextUtils.isEmpty(SPUtil.getInitParams(mViewModel.mContext).getPrivilegedCard()));
    }

    public void onClick(int res) {
        // Taps on the profile area send visitors to login; other users open their own
        // PersonActivity under key_userid.
        if (res == R.id.cl_user_root || res == R.id.iv_head || res == R.id.tv_login) {
            if (AccountManager.getInstance().isVisitor2()) {
                toModuleActivity("/user/login_start");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_userid", AccountManager.getInstance().getUserId2());
            startActivity(PersonActivity.class, bundle);
        } else if (res == R.id.iv_back) {
            mViewModel.finish();
        } else if (res == R.id.view_coin || res == R.id.btn_pay) {
            // Visitors are sent to login; other users go to the coin pay route.
            toModuleActivity(AccountManager.getInstance().isVisitor2() ? "/user/login_start" : "/user_manage/coin_pay");
        } else if (res == R.id.view_earnings || res == R.id.btn_withdraw) {
            goToIncome();
        } else if (res == R.id.tv_id || res == R.id.tv_user_code) {
            // The null check makes the copy a no-op when no user is stored.
            if (AccountManager.getInstance().getUser2() != null) {
                CommonUtils.copy(AccountManager.getInstance().getUser2().getUserCode());
            }
        } else if (res == R.id.iv_bg_noble) {
            Bundle bundle = new Bundle();
            // With no noble data the privilege page opens; otherwise the noble center opens.
            bundle.putString("webUrl", nobleData.getValue() == null ? SPUtil.getInitParams(getContext()).getNoblePrivilege() : SPUtil.getInitParams(getContext()).getNobleCenter());
            IntentUtil.gotoContainerActivity(getContext(), BaseWebViewFragment.class, bundle);
        } else if (res == R.id.iv_month || res == R.id.tv_month) {
            mViewModel.openPrivilegedCard();
        }
    }


    /**
     * meBean must be non-null. When its menus are null, the current menu list is kept.
     * refreshState runs last so the flags match the new data.
     */
    public void updateMe(MeBean meBean) {
        meData.setValue(meBean);
        if (meBean.getMenus() != null) {
            // Clearing before addAll replaces the menus, so repeated reloads never append
            // duplicate rows.
            if (!menuItems.isEmpty()) {
                menuItems.clear();
            }
            menuItems.addAll(meBean.getMenus());
        }
        refreshState();
    }
}
