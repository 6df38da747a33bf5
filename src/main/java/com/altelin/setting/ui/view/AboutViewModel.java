/*
 * Backs an about screen with live data for the record number, the version text, a signature status
 * colour, the app name and a title. loadAppName fills the name and title, and taps go through
 * onBindClick: in debug builds they check the signing certificate or show the channel, and
 * otherwise they open the privacy or user agreement page. Both debug actions overwrite
 * versionName.
 */
package com.altelin.setting.ui.view;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.R;
import com.lib.config.constant.AppConfigure;
import com.lib.config.ui.bean.InitParamsBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.MD5Util;
import com.lib.config.utils.SPUtil;

public class AboutViewModel extends BaseViewModel {

    /**
     * Read once when the model is built, so later changes to the stored init params do not show
     * here.
     */
    public MutableLiveData<String> appPreparedNo = new MutableLiveData<>(SPUtil.getInitParams(mContext).getAppPreparedNo());

    public MutableLiveData<String> versionName = new MutableLiveData<>(AppUtils.getAppVersionName());

    /**
     * Starts as opaque grey in ARGB form; checkSignature replaces it with opaque green
     * (0xff00ff00) or red (0xffff0000).
     */
    public MutableLiveData<Integer> signColor = new MutableLiveData<>(0xffb5b5b5);

    public MutableLiveData<String> appName = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 检测签名
     */
    @SuppressLint("PackageManagerGetSignatures")
    private void checkSignature() {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first certificate is hashed, and its MD5 is matched against two known
            // digests.
            Signature signature = packageInfo.signatures[0];
            String signMd5 = MD5Util.getSignMd5(signature.toByteArray());
            if ("af434637afcf0113b5cf3116410040e8".equals(signMd5)) {
                // 主播端
                versionName.setValue("签名" + (AppUtils.isAnchorClient() ? "正确" : "错误") + "：主播端签名");
                // The first digest is the anchor-side signature, so an anchor client gets the
                // correct text and green, and a user client gets red.
                signColor.setValue(AppUtils.isAnchorClient() ? 0xff00ff00 : 0xffff0000);
            } else if ("4f6592abf5c08209d35c5102f3f26ff8".equals(signMd5)) {
                // 用户端
                versionName.setValue("签名" + (AppUtils.isAnchorClient() ? "错误" : "正确") + "：用户端签名");
                // The user-side digest reverses the test: a non-anchor client gets green and an
                // anchor client gets red.
                signColor.setValue(AppUtils.isAnchorClient() ? 0xffff0000 : 0xff00ff00);
            } else {
                versionName.setValue("未知签名");
                signColor.setValue(0xffff0000);
            }
        } catch (Exception e) {
            // Any failure lands here with an error text and red, including a lookup failure or an
            // empty signature array.
            versionName.setValue("获取签名出错");
            signColor.setValue(0xffff0000);
        }
    }

    /**
     * 打开隐私政策或用户协议
     *
     * @param isPrivacy
     */
    private void openAgreement(boolean isPrivacy) {
        InitParamsBean initParams = SPUtil.getInitParams(mContext);
        String url = isPrivacy ? initParams.getPrivacy() : initParams.getUserprotocol();
        Bundle bundle = new Bundle();
        // The title and URL are passed to the web fragment under "webtitle" and "webUrl".
        bundle.putString("webtitle", getString(isPrivacy ? R.string.agreement_privacy : R.string.agreement_user));
        bundle.putString("webUrl", url);
        startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
    }

    public void loadAppName() {
        String appName = AppUtils.getAppName();
        this.appName.setValue(appName);
        title.setValue(getString(R.string.set_about_title, appName));
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_icon) {
            if (AppConfigure.isDebug) {
                checkSignature();
            }
        } else if (id == R.id.tv_version) {
            if (AppConfigure.isDebug) {
                versionName.setValue("渠道：" + AppUtils.getUmengChannel());
            }
        } else {
            // Every other bound id falls through to here, so only the privacy id opens the privacy
            // page and any other id opens the user agreement.
            openAgreement(id == R.id.tv_agreement_privacy);
        }
    }
}
