/*
 * MainActivity is the signed-in user's tabbed home screen. When no user is cached, it forwards any
 * deep-link query value to the start route and finishes. Otherwise it builds five tab fragments
 * behind a ViewPager with a bottom navigation bar, registers NIM SDK observers for custom
 * notifications and broadcasts, and handles an app link from the launch intent or a later
 * onNewIntent. App links pass through a server check before AppChainUtils opens the target. Custom
 * notifications are parsed into notice objects that raise dialogs or post a bus event.
 * MainViewModel holds the selected tab and the download state that both sides read.
 */
package com.altelin.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainActivityMainBinding;
import com.altelin.main.ui.bean.AppLinkBean;
import com.altelin.main.ui.fragment.AttentionTabFragment;
import com.altelin.main.ui.fragment.HomeTabFragment;
import com.altelin.main.ui.view.MainViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.notice.BaseNotice;
import com.lib.config.notice.NoticeParser;
import com.lib.config.notice.PullBlackNotice;
import com.lib.config.notice.RainAuctionNotice;
import com.lib.config.notice.UserChangeNotice;
import com.lib.config.rxbus.RxBus;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.AppChainUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页面
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity<MainActivityMainBinding, MainViewModel> {
    /**
     * Built in initTabs; the page listener and switchToMsgTab both call it, so they depend on
     * initTabs having run.
     */
    private NavigationController navigationController;
    /**
     * Pages in bottom-bar order: home, find, attention, messages, me. Index 3 is the tab that
     * switchToMsgTab targets, and index 4 is the only page that gets the non-white status bar.
     */
    private List<Fragment> fragments;
    /**
     * Kept so onDestroy can unregister the same instance; null means it was never registered, as
     * on the no-user path.
     */
    private ReceiveCustomNotificationListener customNotificationListener;
    private ReceiveBroadcastListener broadcastListener;
    /**
     * Holds the last auction dialog so a new auction notice can dismiss it first, leaving at most
     * one open.
     */
    private ConfirmDialog confirmDialog;
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.main_activity_main;
    }

    @Override
    public int getViewModelId() {
        return BR.ids55;
    }

    @Override
    public void initData() {
        // The INTO_ROOM preference is removed on every entry, whether or not a user is signed in.
        SPUtil.remove(this, "INTO_ROOM");
        // With no cached user, the link's paramsVal is passed to the start screen as APP_LINK_STR,
        // which handleAppLinkIntent reads first when this activity is opened again; this instance
        // then finishes.
        if (AccountManager.getInstance().getUser2() == null) {
            Bundle bundle = new Bundle();
            Uri data = getIntent().getData();
            // Either a matching scheme or a matching host is enough; both are not required.
            if (data != null && (TextUtils.equals(data.getScheme(), "appdeerc") || TextUtils.equals(data.getHost(), "app.example"))) {
                String params = data.getQueryParameter("paramsVal");
                bundle.putString("APP_LINK_STR", params);
            }
            toModuleActivity("/start/start_act", bundle);
            finish();
        } else {
            // Only the signed-in path builds tabs, registers listeners and handles the app link.
            super.initData();
            initTabs();
            registerMessageObservers();
            viewModel.onEnterMain();
            handleAppLinkIntent(getIntent());
            viewModel.checkNewMessage();
        }
        // This runs on both branches, including after finish(); the update-time load starts one
        // second later.
        binding.viewPager.postDelayed(this::onDelayedStart, 1000);
        // Emits drawable resource ids that onDownloadStateChanged turns into show or delayed-hide
        // of the download icon.
        viewModel.downloadState.observe(this, this::onDownloadStateChanged);
    }

    @Override
    public void initViewObservable() {
        // Beyond the base observers, a true hasNewMsgLiveData value jumps to the message tab.
        super.initViewObservable();
        //跳转消息页
        viewModel.uiChangeLiveData.hasNewMsgLiveData.observe(this, this::switchToMsgTab);
    }


    /**
     * True gives a white status bar, false gives appPageBgf6; dark icons are used in both cases.
     * onPageSelected passes position < 4, so only page 4 gets the second color.
     */
    public void setStatusBarDark(boolean isBlack) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarColor(isBlack ? R.color.white : R.color.appPageBgf6)
                .statusBarDarkFont(true).init();
    }

    /**
     * The fragment list and the bar items below must stay in the same order, because
     * setupWithViewPager pairs them by index.
     */
    public void initTabs() {
        fragments = new ArrayList<>();

        fragments.add(new HomeTabFragment());
        // The find, message and me pages come from other modules, looked up by route through the
        // view model.
        fragments.add(viewModel.getModuleFragment("/user_find/find_tab"));
        fragments.add(new AttentionTabFragment());
        fragments.add(viewModel.getModuleFragment("/msg/base_msg"));
        fragments.add(viewModel.getModuleFragment("/me/base_me"));

        binding.viewPager.setCurrentItem(0);
        // A limit of size - 1 (4 for five pages) keeps every created page in memory, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        //build PageNavigationView
        PageNavigationView.MaterialBuilder builder = binding.pageNavigationView.material();
        navigationController = builder.addItem(R.mipmap.main_ic_tab_live_normal, R.mipmap.main_ic_tab_live, getString(R.string.main_tab_live), CommonUtils.getColor(R.color.color_app_main))
                .addItem(R.mipmap.main_ic_tab_fx_normal, R.mipmap.main_ic_tab_fx, getString(R.string.main_tab_find), CommonUtils.getColor(R.color.color_app_main))
                .addItem(R.mipmap.main_ic_tab_gz_normal, R.mipmap.main_ic_tab_gz, getString(R.string.attention), CommonUtils.getColor(R.color.color_app_main))
                .addItem(R.mipmap.main_ic_tab_msg_normal, R.mipmap.main_ic_tab_msg, getString(R.string.main_tab_msg), CommonUtils.getColor(R.color.color_app_main))
                .addItem(R.mipmap.main_ic_tab_me_normal, R.mipmap.main_ic_tab_me, getString(R.string.main_tab_me), CommonUtils.getColor(R.color.color_app_main))
                .dontTintIcon().build();
        // With this behavior only the visible page reaches the resumed state. getItem returns the
        // prebuilt instances rather than creating new ones.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @NotNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Links bar taps to page changes and swipes back to bar selection.
        navigationController.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setStatusBarDark(position < 4);
                // Recorded so switchToMsgTab can skip a jump when the message tab is already
                // showing.
                viewModel.selectedTab = position;
                // Only the attention page is selected again in the bar here, with false as the
                // second argument.
                if (position == 2)
                    navigationController.setSelect(position, false);

                // Every page change, including a programmatic one, gives the view model a chance
                // to show its next dialog.
                viewModel.showNextDialog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //进入首页后获取用户相关资源
        UserResDataHelper.getInstance(this).requestUserParamsList(this);
    }

    @Override
    protected void onDestroy() {
        // Passing false undoes the earlier true registration. The null checks cover the no-user
        // path, where the listeners were never created.
        super.onDestroy();
        //注销自定义通知接收监听
        if (customNotificationListener != null)
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationListener, false);
        //注销广播接收监听
        if (broadcastListener != null)
            NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastListener, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is decided entirely by exitApp; super.onKeyDown is not reached for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return viewModel.exitApp();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a link delivered to an already running instance. setIntent is not called, so
        // getIntent still returns the first intent.
        super.onNewIntent(intent);
        //拉活后处理App Link
        handleAppLinkIntent(intent);
    }

    /**
     * 注册消息监听->自定义广播消息
     */
    private void registerMessageObservers() {
        // The null guards make repeated calls register each observer only once.
        if (customNotificationListener == null) {
            customNotificationListener = new ReceiveCustomNotificationListener();
            //监听在线的自定义通知消息
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationListener, true);
        }
        if (broadcastListener == null) {
            broadcastListener = new ReceiveBroadcastListener();
            NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(broadcastListener, true);
        }
    }

    private void onDelayedStart() {
        viewModel.loadUpdateTimeInBackground();
    }

    private void onDownloadStateChanged(Integer resId) {
        // The success icon is hidden after one second. Any other id shows the icon unless the
        // current state is 0, which leaves visibility unchanged.
        if (resId == R.mipmap.ic_down_load_succes) {
            //延迟隐藏资源下载完成提示
            binding.imageView.postDelayed(this::hideDownloadBanner, 1000);
        } else {
            //显示下载状态图标
            if (viewModel.downloadState.getValue() != 0)
                binding.imageView.setVisibility(View.VISIBLE);
        }
    }

    private void switchToMsgTab(Boolean go) {
        // Jumps only on true and when not already on index 3, so a repeated signal on the message
        // tab does nothing.
        if (go && viewModel.selectedTab != 3) {
            navigationController.setSelect(3, true);
        }
    }

    private void hideDownloadBanner() {
        // GONE also frees the icon's layout space.
        binding.imageView.setVisibility(View.GONE);
    }

    /**
     * 检查 App Link
     */
    private void handleAppLinkIntent(Intent intent) {
        // An extra forwarded by the start screen takes precedence; the intent's own data is read
        // only when that extra is null or empty.
        String paramsVal = intent.getStringExtra("APP_LINK_STR");//之前页面的App Link
        if (TextUtils.isEmpty(paramsVal)) {//本次拉活获取
            Uri uri = intent.getData();
            if (uri != null && (TextUtils.equals(uri.getScheme(), "appdeerc") || TextUtils.equals(uri.getHost(), "app.example"))) {
                paramsVal = uri.getQueryParameter("paramsVal");
            }
        }

        // paramsVal can still be null here when neither source had a value; a null bean skips the
        // whole check.
        AppLinkBean bean = JsonUtils.get().parseJson2Obj(paramsVal, AppLinkBean.class);
        if (bean != null) {
            // The loading indicator is dismissed by onError, by a result that does not allow the
            // jump, or just before the jump itself.
            showLoading();
            checkUserAcctType(bean, new ApiCallBack<String>() {

                @Override
                protected boolean isShowBottomLayerErrorMsgToast() {
                    // Errors from this check show no toast; they only clear the loading indicator.
                    return false;
                }

                @Override
                public void onError(String code, String error) {
                    dismissLoading();
                }

                @Override
                public void onResult(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The jump needs the key present and false. For example,
                        // {"intercept":false} opens the target after 1500 ms, while
                        // {"intercept":true} or {} only dismisses loading.
                        if (jsonObject.has("intercept") && !jsonObject.getBoolean("intercept")) {
                            RxTimerUtil.getInit().timer(viewModel.mContext, 1500, time -> jumpToAppChain(bean, time));
                        } else {
                            dismissLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                private void jumpToAppChain(AppLinkBean linkBean, long time) {
                    dismissLoading();
                    // Opens the target named by the link's jump type, link code and data id.
                    AppChainUtils.toAppChain(MainActivity.this, linkBean.getJumpType(), linkBean.getLinkCode(), linkBean.getDataId());
                }
            });
        }
    }


    /**
     * Posts the link code and data id; the raw response string goes to the callback's onResult.
     */
    private void checkUserAcctType(AppLinkBean bean, ApiCallBack<String> callBack) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("linkCode", bean.getLinkCode());
        map.put("dataId", bean.getDataId());
        RetrofitClient.getInstance().postParam(this, "/tl/share/userAcctType/check", map, callBack);
    }



    /**
     * 自定义广播
     */
    private class ReceiveBroadcastListener implements Observer<BroadcastMessage> {
        @Override
        public void onEvent(BroadcastMessage msg) {
            // Null messages and messages with empty content are dropped before logging.
            if (msg == null || TextUtils.isEmpty(msg.getContent())) {
                return;
            }
            KLog.e("自定义广播：" + msg.getContent());
            // Processing is handed to handleBroadcast with this activity as context.
            handleBroadcast(MainActivity.this, msg);
        }
    }

    /**
     * 自定义系统通知
     */
    private class ReceiveCustomNotificationListener implements Observer<CustomNotification> {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // 自定义系统通知的回调
            if (customNotification == null) {
                return;
            }
            KLog.i("自定义通知：" + customNotification.getContent());
            // Unparseable content yields null and is ignored.
            BaseNotice notice = NoticeParser.parse(customNotification.getContent());
            if (notice == null) return;

            // Types not listed here fall through with no action.
            switch (notice.getType()) {
                case "CHARGE_SUCCESS":
                    //充值成功
                    binding.getRoot().postDelayed(()-> RxBus.getDefault().post(17), 500);
                    break;
                case "USER_NOTICE":
                    // Three subtypes share one block: VIP_CHANGE_LEVEL shows the VIP dialog, the
                    // other two the noble dialog. Either appears on the top activity from
                    // getTopActivitySkipPay, only if that is a BaseActivity. Any exception from
                    // the lookup, cast or dialog is printed.
                    switch (notice.getSubType()) {
                        case "SHEN_HAO_UP"://神豪升级
                        case "SHEN_HAO_KEEP"://神豪保级
                        case "VIP_CHANGE_LEVEL"://VIP等级变化
                            try {
                                Activity tempActivity = AppManager.getInstance().getTopActivitySkipPay();
                                if (tempActivity instanceof BaseActivity) {
                                    if (TextUtils.equals("VIP_CHANGE_LEVEL", notice.getSubType())) {
                                        ((BaseActivity<?, ?>) tempActivity).showVipChangeDialog((UserChangeNotice) notice);
                                    } else {
                                        ((BaseActivity<?, ?>) tempActivity).showNobleChangeDialog((UserChangeNotice) notice);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
                case "EVENT_NOTICE":
                    // Each action that reports hasPullBlack while the user is in a live room shows
                    // its own notice dialog on this activity.
                    for (PullBlackNotice.ActionBean actionBean : ((PullBlackNotice) notice).getActionList()) {
                        if (actionBean.hasPullBlack() && CommonUtils.isLiveRoomIn()) {
                            new ConfirmDialog(MainActivity.this).setContent(getString(com.lib.livecomm.R.string.pull_blacklist_exit_room)).setHiedLeftBtn()
                                    .setRightBtnText(getString(com.lib.livecomm.R.string.iknow))
                                    .setDialogBtnOnClick((v, dialog) -> {

                                        dialog.dismiss();
                                    }).show();
                        }
                    }
                    break;
                case "RAIN_AUCTION_SUCCESS"://拍卖成功
                    // The instanceof check guards the cast; the dialog opens on the current
                    // activity, and nothing is shown if there is none.
                    if (notice instanceof RainAuctionNotice) {
                        RainAuctionNotice bean = (RainAuctionNotice) notice;
                        Activity currentActivity = AppManager.getInstance().getCurrentActivity();
                        if (currentActivity != null) {
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                            confirmDialog = new ConfirmDialog(currentActivity);
                            confirmDialog.setTitle(bean.getTitle()).setContent(bean.getContent())
                                    .setHiedLeftBtn()
                                    .setRightBtnText(getString(R.string.iknow))
                                    .setDialogBtnOnClick((v, dialog) -> {
                                        dialog.dismiss();
                                    }).show();
                        }
                    }
                    break;
            }
        }
    }
}
