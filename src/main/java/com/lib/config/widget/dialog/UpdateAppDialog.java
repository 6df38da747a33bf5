/*
 * Drives an in-app update. The bound UpdateBean supplies the version data, and a tap on the
 * progress button asks the server for a download URL, checks install permissions, downloads the
 * APK with progress shown on the button, and launches the system installer. The path of a
 * successful download is kept in mFilePath, so a later tap installs the same file without fetching
 * it again, while a download error clears it. A failure to get a URL and the cancel button are
 * reported through UpdateCallBack, with the force-update flag passed on failure.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogUpdateAppBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.base.DownLoadManager;
import com.lib.config.http.base.download.ProgressCallBack;
import com.lib.config.ui.bean.UpdateBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.FilePath;
import com.lib.config.utils.FileUtil;
import com.lib.config.utils.KLog;
import com.lib.config.utils.PermissionUtils;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public class UpdateAppDialog extends BaseCenterDialog<DialogUpdateAppBinding> {
    /**
     * Must be set through bindUpdateData before the button is tapped, since the request and
     * failure paths read it without a null check.
     */
    public MutableLiveData<UpdateBean> mUpdateBean = new MutableLiveData<>();
    private String downloadUrl = null;
    public UpdateCallBack updateCallBack;
    /**
     * Null until a download succeeds, and set back to null on a download error.
     */
    private String mFilePath;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_update_app;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    public UpdateAppDialog(@NonNull Context context) {
        super(context);
    }

    public UpdateAppDialog(@NonNull Context context, boolean destroyOnDismiss) {
        super(context, destroyOnDismiss);
    }

    public UpdateAppDialog bindUpdateData(UpdateBean updateData) {
        mUpdateBean.setValue(updateData);
        return this;
    }

    @Override
    protected void iniData() {
        // Progress runs from 0 to 100, matching the percent computed in the download callback.
        mBinding.progressButton.setMinProgress(0);
        mBinding.progressButton.setMaxProgress(100);
    }


    @Override
    protected void onBindClink(View view) {
        if (view.getId() == R.id.ProgressButton) {
            //检测 文件
            requestDownloadUrl();
        } else if (view.getId() == R.id.cancel_view) {
            // Cancel only notifies the callback; the dialog does not dismiss itself here.
            if (updateCallBack != null) {
                updateCallBack.onCancel(this);
            }
        }
    }

    private void requestDownloadUrl() {
        showLoadingDialog();
        ArrayMap<String, String> data = new ArrayMap<>();
        // The request sends the installed version code and the apply code from the bound bean; an
        // empty result or an error leads to onFail.
        data.put("versionNum", String.valueOf(AppUtils.getAppVersionCode()));
        data.put("applyCode", mUpdateBean.getValue().getApplyCode());
        RetrofitClient.getInstance().postParam(mContext, "downUrl", "/tl/pagedPkgCfg/updateInfo", data, new ApiCallBack<String>() {
            @Override
            public void onResult(String str) {
                // The loading dialog is closed on both result and error before anything else runs.
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(str)) {
                    checkPermission(str);
                } else {
                    if (updateCallBack != null) {
                        updateCallBack.onFail(mUpdateBean.getValue().isForceUpdate(), UpdateAppDialog.this);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissLoadingDialog();
                if (updateCallBack != null) {
                    updateCallBack.onFail(mUpdateBean.getValue().isForceUpdate(), UpdateAppDialog.this);
                }
            }
        });
    }

    /**
     * 检测安装所需权限
     */
    private void checkPermission(String url) {
        //如果SDK版本小于23，就直接调用下载
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 there are no runtime permissions, so the download starts straight away.
            downLoad(url);
        } else if (!XXPermissions.isGranted(mContext, PermissionUtils.Group.INSTALL_APP)) {
            XXPermissions.with(mContext)
                    .permission(PermissionUtils.Group.INSTALL_APP)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the group was granted; then only a
                            // toast is shown and nothing downloads.
                            if (all) {
                                downLoad(url);
                            } else {
                                ToastUtils.showShort(R.string.premission_fail_hint);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            String str = getString(R.string.premission_fail_hint);
                            // On permanent denial, each denied permission may replace the hint, so
                            // the last matching one wins; for example, storage followed by the
                            // install permission gives the install hint. Otherwise the generic
                            // hint is kept.
                            if (never) {
                                for (String str_per : permissions) {
                                    if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(str_per) || "android.permission.READ_EXTERNAL_STORAGE".equals(str_per)) {
                                        str = getString(R.string.update_dialog_per_hint1);
                                    } else if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(str_per)) {
                                        str = getString(R.string.update_dialog_per_hint2);
                                    }
                                }
                            }
                            // The follow-up dialog's button opens the app's permission settings
                            // screen.
                            showSetPermissionDialog(str);
                        }
                    });
        } else {
            downLoad(url);
        }
    }

    /**
     * 下载文件
     */
    private void downLoad(String url) {
        // A download that finished earlier is installed again directly instead of being fetched.
        if (!TextUtils.isEmpty(mFilePath)) {
            install(mFilePath);
        } else {
            // The file is written under the APK download directory with the name from getAppName,
            // the same path that onSuccess rebuilds.
            DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(FileUtil.getSDSavePath(FilePath.APK_DOWNLOAD), getAppName()) {

                @Override
                public void onSuccess(ResponseBody responseBody) {
                    mBinding.progressButton.setText(mContext.getString(R.string.download_install));
                    mFilePath = FileUtil.getSDSavePath(FilePath.APK_DOWNLOAD) + "/" + getAppName();
                    // Re-enabled so that a further tap can reinstall the saved file.
                    mBinding.progressButton.setEnabled(true);
                    install(mFilePath);
                }

                @Override
                public void progress(final long progress, final long total) {
                    // Whole-number percent; 512 of 2048 bytes gives 25.
                    int percent = (int) (progress * 100.0f / total);
                    mBinding.progressButton.setText(mContext.getString(R.string.download_ing, percent));
                    mBinding.progressButton.setProgress(percent);
                }

                @Override
                public void onError(Throwable e) {
                    KLog.e("download fail");
                    mBinding.progressButton.setText(mContext.getString(R.string.download_retry));
                    mBinding.progressButton.setEnabled(true);
                    mFilePath = null;
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // Disabled during the download so repeated taps cannot start another one.
                    mBinding.progressButton.setEnabled(false);
                    mBinding.progressButton.setText(mContext.getString(R.string.download_ing, 0));
                }
            });
        }
    }

    /**
     * @return 安装 APK 文件
     */
    private boolean install(String versionName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File outputFile = new File(versionName);
        // Only a non-empty regular file is installed; otherwise false is returned and nothing is
        // launched.
        if (outputFile.length() > 0 && outputFile.exists() && outputFile.isFile()) {
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 a raw file URI cannot be handed to another app, so a FileProvider
                // content URI is used with a read grant for the installer.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(mContext, AppUtils.getAppFileProviderName(), outputFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(outputFile), "application/vnd.android.package-archive");
                // Older versions pass the file URI directly, and only this branch sets NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 权限被拒绝时提示手动设置权限
     */
    private void showSetPermissionDialog(String tips) {
        new ConfirmDialog(mContext).setTitle(getString(R.string.access_request)).setContent(tips).setDialogBtnOnClick(new IDialogOnClick() {
            @Override
            public void onBtnClick(View view, BasePopupView popupView) {
                XXPermissions.startPermissionActivity(mContext);
            }
        }).show();
    }

    public String getAppName() {
        if (mUpdateBean.getValue() != null) {
            // For afterVersion 2.1.0 the name is 2.1.0.apk; without bound data it falls back to
            // update.apk.
            return mUpdateBean.getValue().getAfterVersion() + ".apk";
        }
        return "update.apk";
    }

    public interface UpdateCallBack {
        /**
         * onCancel fires from the cancel button; onFail fires when no download URL is obtained,
         * with isForceUpdate taken from the bound bean.
         */
        void onCancel(UpdateAppDialog dialog);

        void onFail(boolean isForceUpdate, UpdateAppDialog dialog);
    }

    public UpdateAppDialog setUpdateCallBack(UpdateCallBack updateCallBack) {
        this.updateCallBack = updateCallBack;
        return this;
    }
}
