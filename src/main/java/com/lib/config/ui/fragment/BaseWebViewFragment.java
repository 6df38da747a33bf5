/*
 * Shows a web page in a fragment with a title bar, a loading status view and a JS bridge.
 * initParam takes the URL and title from the arguments. initData then binds the views, sets up a
 * WebViewUtils helper with callbacks and starts loading the URL. The callbacks switch the status
 * view between loading and content, choose the bar title, send page actions to a
 * WebViewCallBackHelper that is built on first use, and check camera permission before opening the
 * file chooser. Activity results and resumes are passed to the helper, and onDestroy releases it.
 */
package com.lib.config.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.cc.weblib.WebViewUtils;
import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DWebView;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.CommWebviewLayoutBinding;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.PermissionUtils;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.PageActionCallBack;
import com.lib.config.utils.helper.WebViewCallBackHelper;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.dialog.PermissionsDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 可以加载网页的页面
 * <p>
 * 使用该页面需要传入参数 webUrl webtitle
 */
public class BaseWebViewFragment extends BaseFragment<CommWebviewLayoutBinding, BaseViewModel> {
    /**
     * url and title come from the webUrl and webtitle arguments, and title may later be filled
     * from the page's own title.
     */
    protected String url;
    protected String title;
    public DWebView webView;
    public MyMultipleStatusView statusView;
    private TitleView titleView;

    /**
     * Created on the first page action and reused for every later one.
     */
    private WebViewCallBackHelper callBackHelper;
    private WebViewUtils webViewUtils;
    /**
     * 标题是否是网页js 设置过的
     */
    private boolean titleSetByPage = false;

    /**
     * Back first steps through the web view's history, and finishes the host activity only when
     * there is no history left.
     */
    private void onBackClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Reads url and title, so initParam must have filled them before this runs.
     */
    private void initWebView() {
        webView = binding.webView;
        statusView = binding.statusView;
        titleView = binding.titleView;
        titleView.setTitle(title);
        titleView.setBackBtn(this::onBackClick);
        webViewUtils = new WebViewUtils(getActivity());
        webViewUtils.webView(webView).setFileProviderName(AppUtils.getAppFileProviderName()).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {

            @Override
            public void onStartLoading() {
                super.onStartLoading();
                if (statusView != null) {
                    statusView.showLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 标题优先 js 去设置， 如果没有才进行设置
                if (!titleSetByPage && isAdded() && titleView != null) {
                    // Example: with no webtitle argument, the first page title "Home" is shown and
                    // stored in title. A later page titled "Detail" still shows "Home", because
                    // title is no longer empty. When webtitle is given, page titles are ignored.
                    if ((!TextUtils.isEmpty(BaseWebViewFragment.this.title)) || !TextUtils.isEmpty(title)) {
                        boolean emptyTitle = TextUtils.isEmpty(BaseWebViewFragment.this.title);
                        titleView.setTitle(emptyTitle ? title : BaseWebViewFragment.this.title);
                        if (emptyTitle && !TextUtils.isEmpty(title)) {
                            BaseWebViewFragment.this.title = title;
                        }
                    }
                }
            }

            @Override
            public void onFinishLoading() {
                super.onFinishLoading();
                if (statusView != null) {
                    statusView.showContent();
                }
            }

            @Override
            public void onPageActionCallBack(DsBridgeRequestData pageParamsNew, Object o, CompletionHandler handler) {
                if (callBackHelper == null) {
                    callBackHelper = new WebViewCallBackHelper(viewModel.mContext, titleView, binding.webView);
                }
                // The callback records whether the page has set the title itself, which stops
                // onReceivedTitle from overwriting it later.
                callBackHelper.pageAction(pageParamsNew, o, handler, new PageActionCallBack() {
                    @Override
                    public void setTitleCallback(boolean used) {
                        super.setTitleCallback(used);
                        titleSetByPage = used;
                    }
                });
            }

            @Override
            public void webViewOnPageFinished(WebView view, String url) {
                // Network images are unblocked once the page finishes, before the helper's own
                // finish handling runs.
                WebSettings settings = view.getSettings();
                //true表示阻止网络图片的加载
                settings.setBlockNetworkImage(false);
                super.webViewOnPageFinished(view, url);
            }

            @Override
            public void checkCameraPermission() {
                // A file-chooser request from the page goes through the camera permission check
                // before the chooser opens.
                openCameraChooser();
            }
        }).start(url);
    }

    /**
     * 支持拍照功能的选择器
     */
    private void openCameraChooser() {
        final String[] cameraPermissions = PermissionUtils.Group.CAMERA;
        // If any camera permission is missing, a dialog lists the denied ones and its button
        // starts the request. Back presses and outside taps do not close it.
        if (!XXPermissions.isGranted(viewModel.mContext, cameraPermissions)) {
            List<String> unauthorized = XXPermissions.getDenied(getActivity(), cameraPermissions);
            new PermissionsDialog(getActivity(), cameraPermissions, unauthorized)
                    .setDialogBtnOnClick(this::requestCameraPermission)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .show();
        } else {
            webViewUtils.openFileChooseProcess();
        }
    }

    private void requestCameraPermission(View view, BasePopupView popupView) {
        XXPermissions.with(getActivity()).permission(PermissionUtils.Group.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The chooser opens only when every camera permission was granted; a partial grant
                // shows the same failure toast as a denial.
                if (all) {
                    webViewUtils.openFileChooseProcess();
                } else {
                    ToastUtils.showShort(R.string.premission_fail_hint);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtils.showShort(R.string.premission_fail_hint);
            }
        });
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.comm_webview_layout;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    /**
     * true 自行处理 ，false 处理
     */
    @Override
    public boolean isSharedViewModel() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        initWebView();
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            url = getArguments().getString("webUrl");
            title = getArguments().getString("webtitle");
            getArguments().getBoolean("webClearCache", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 0x401 are not passed on; all others go to the helper.
        if (requestCode != 0x401) {
            webViewUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webViewUtils != null) {
            webViewUtils.clear();
            // The helper is set to null after clear so that onResume's null check skips it once
            // the fragment is destroyed.
            webViewUtils = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (webViewUtils != null) {
            // Each resume sends the current login info, serialized to JSON, into the page through
            // the helper.
            webViewUtils.appH5refresh(JsonUtils.get().parseObj2Json(AccountManager.getInstance().getLoginInfo()));
        }
    }
}
