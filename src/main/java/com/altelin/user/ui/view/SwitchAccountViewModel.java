/*
 * Backs the account-switching screen: it holds the saved login list in accounts and an edit flag,
 * and a data-binding RecyclerView shows each entry, with row 0 treated as the account currently
 * signed in. Tapping another row calls logOut, then checkDeviceBinding asks the server whether
 * that user has a bound device. A successful reply leads to switchAccount, which logs in with the
 * stored token and opens the main module, while code 101200 opens BindDeviceActivity instead. In
 * edit mode a row can be removed and the shortened list is saved through AccountManager.
 * onBindClick toggles edit mode and opens the add-account dialog, which logs in as a tourist
 * before opening LoginActivity.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.R;
import com.altelin.user.databinding.UserItemSwitchAccountBinding;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.BindDeviceActivity;
import com.altelin.user.ui.activity.LoginActivity;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.altelin.user.BR;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.JsonUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class SwitchAccountViewModel extends BaseViewModel {

    /**账号数据集合*/
    public MutableLiveData<List<LoginInfoBean>> accounts = new MutableLiveData<>();
    /**是否为编辑操作*/
    public MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);

    /**
     * Binds each row to user_item_switch_account with its LoginInfoBean as bean, and gives the row
     * its own OnSwitchAccountClick as click, so the callbacks capture that row's position and
     * item.
     */
    public OnItemBind<LoginInfoBean> itemBinding = new OnItemBind<LoginInfoBean>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, LoginInfoBean item) {
            itemBinding.set(BR.bean, R.layout.user_item_switch_account);
            itemBinding.bindExtra(BR.click, new OnSwitchAccountClick(){
                @Override
                void logout() {
                    // Row 0 is the current account, so tapping it does nothing. For any other row,
                    // the device check for the chosen account starts only after logOut reports
                    // success; a logOut error leaves everything as it was.
                    if (position != 0)logOut(new ApiCallBack<Object>() {
                        @Override
                        public void onResult(Object data) {
                            checkDeviceBinding(item);
                        }

                        @Override
                        public void onError(String code, String msg) {

                        }
                    });
                }

                @Override
                void remove() {
                    if (position != 0){
                        // Removes by the position captured at bind time, in place on the list held
                        // by accounts. notifyDataSetChanged rebinds every row so later callbacks
                        // get their new positions, and the list is then saved as JSON through
                        // AccountManager.
                        accounts.getValue().remove(position);
                        adapter.notifyDataSetChanged();
                        AccountManager.getInstance().saveLoginInfoList(JsonUtils.get().parseObj2Json(accounts.getValue()));
                    }
                }
            });
        }
    };

    /**
     * After the normal binding, each row is adjusted by position and editMode. Row 0 shows the
     * login tag and never shows the delete group or the arrow. In edit mode row 0 is tinted
     * 0xffC9C9C9 and the other rows show the delete group; outside edit mode the other rows show
     * the arrow and every row is white.
     */
    public BindingRecyclerViewAdapter<LoginInfoBean> adapter = new BindingRecyclerViewAdapter<LoginInfoBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes,
                                  int position, LoginInfoBean item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            UserItemSwitchAccountBinding itemBinding = (UserItemSwitchAccountBinding) binding;
            itemBinding.loginTagText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            itemBinding.layout.setBackgroundTintList(ColorStateList.valueOf(editMode.getValue() &&
                    position == 0 ? 0xffC9C9C9 : 0xffffffff));
            itemBinding.delGroup.setVisibility(editMode.getValue() && position != 0
                    ? View.VISIBLE : View.GONE);
            itemBinding.arrowImage.setVisibility(editMode.getValue()
                    || position == 0 ? View.GONE : View.VISIBLE);
        }
    };

    public SwitchAccountViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the chosen user's id as checkUserId to the isBindDevice endpoint, and a successful
     * reply goes straight to switchAccount. Error code 101200 packs the token, user id, hidden
     * telephone and international code into an AccountsPickBean under key_Parcelable and opens
     * BindDeviceActivity with it. Other error codes are ignored.
     */
    final void checkDeviceBinding(LoginInfoBean bean) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("checkUserId",bean.getUser().getUserId());
        RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/deseUserDevice/isBindDevice", params,
                new ApiCallBack<Object>() {
                    @Override
                    public void onError(String code, String msg) {
                        if ("101200".equals(code)) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("key_Parcelable", new AccountsPickBean(bean.getToken(),
                                    bean.getUser().getUserId(),
                                    bean.getUser().getHiddenTelephone(),
                                    bean.getUser().getInternationalCode()));
                            startActivity(BindDeviceActivity.class,bundle);
                        }
                    }

                    @Override
                    public void onResult(Object r) {
                        switchAccount(bean);
                    }
                });
    }

    /**先以游客登录的形式拿到Token，然后跳转登陆页面*/
    private void loginAsTourist(){
        // LoginActivity is opened and this screen finished only after the tourist login succeeds;
        // on failure the server message is shown as a toast and the user stays here.
        ApiManagementUtils.touristLogin(mContext, new ApiCallBack<LoginInfoBean>() {
            @Override
            public void onResult(LoginInfoBean data) {
                startActivity(LoginActivity.class);
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Button handler for the dialog built in showConfirmDialog: opens LoginActivity and closes the
     * dialog, but leaves this screen open.
     */
    private void onLoginDialogConfirm(View view, BasePopupView dialog) {
        startActivity(LoginActivity.class);
        dialog.dismiss();
    }

    private void showConfirmDialog(String msg){
        new ConfirmDialog(mContext,false).setContent(msg)
                .setDialogBtnOnClick(this::onLoginDialogConfirm)
                .show();
    }

    /**
     * Asks the user to confirm adding an account. The right button starts the tourist login and
     * dismisses the dialog at once, without waiting for the login result.
     */
    private void showAddAccountDialog() {
        new ConfirmDialog(mContext)
                .setTitle(getString(R.string.user_add_acconut_hint))
                .setRightBtnText(getString(R.string.user_go_on))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View view, BasePopupView dialog) {
                        loginAsTourist();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void switchAccount(LoginInfoBean bean) {
        // Logs in with the stored user id and token, passing the literal "token" as the fourth
        // argument. On success it opens the anchor or the regular main route, as
        // AppUtils.isAnchorClient decides, and finishes this screen.
        UserApiManagementUtils.loginWithToken(mContext, bean.getUser().getUserId(),bean.getToken(),
                "token",new ApiCallBack<LoginInfoBean>() {

                    @Override
                    public void onResult(LoginInfoBean data) {
                        toModuleActivityOnlyToTop(AppUtils.isAnchorClient()? "/anchor_main/main"
                                : "/main/main");
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Code 101041 shows the message in a dialog whose button leads to
                        // LoginActivity; any other error only shows a toast.
                        if("101041".equals(code)){
                            showConfirmDialog(msg);
                        }else{
                            showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onBindClick(int resViewId, View view) {
        super.onBindClick(resViewId, view);

        // Flipping editMode alone would not redraw the list, because the adapter reads editMode
        // only while binding. notifyDataSetChanged makes every row rebind with the new flag.
        if(resViewId == R.id.tv_right){ // 进入移除账号
            editMode.setValue(!editMode.getValue());
            adapter.notifyDataSetChanged();
        }

        if(resViewId == R.id.view_add){ // 添加账号
            showAddAccountDialog();
        }

    }

    /**
     * One instance is created per bound row, so logout() and remove() see that row's position and
     * item.
     */
    public abstract class OnSwitchAccountClick{
        /**
         * Layout click bindings call these commands. Each ignores its argument and just forwards
         * to logout or remove.
         */
        public BindingCommand logoutCommand = new BindingCommand<>(this::onLogoutCommand);
        public BindingCommand removeCommand = new BindingCommand<>(this::onRemoveCommand);

        private void onLogoutCommand(Object obj){
            logout();
        }

        private void onRemoveCommand(Object obj){
            remove();
        }

        abstract void logout();
        abstract void remove();
    }

}
