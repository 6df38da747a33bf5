/*
 * Opens the login start screen and asks the view model to begin one-key login right away. Loading
 * is shown through the base activity's loading hooks. The popup is built on first use and then
 * reused, with its title replaced on each later show.
 */
package com.altelin.user.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivityLoginStartBinding;
import com.altelin.user.ui.view.LoginStartViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

@Route(path = "/user/login_start")
public class LoginStartActivity extends BaseActivity<UserActivityLoginStartBinding, LoginStartViewModel> {
    private LoadingPopupView loadingPopup;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_login_start;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.startOneKeyLogin();
    }

    @Override
    public void showLoadingPopup(String msg) {
        if (loadingPopup != null) {
            loadingPopup.setTitle(msg);
            loadingPopup.show();
        } else {
            // The popup can't be closed by tapping outside or pressing back, so it stays up until
            // dismissLoading runs. It draws no shadowed background.
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(false)
                    .asLoading(msg);
            loadingPopup.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing when no popup has been built yet or it is not showing.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }
}
