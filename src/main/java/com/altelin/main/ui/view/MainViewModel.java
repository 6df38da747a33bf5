/*
 * Runs the main screen on top of the popup queue. It reacts to bus events by refreshing the
 * new-message flag and resuming queued dialogs, and it queues password dialogs. It also preloads
 * SVGA resource files. loadUpdateTimeInBackground reads the last saved update time from
 * configure.txt on a worker thread, and checkResourceUpdate asks for file permission and then
 * requests the resources changed since that time. Each resource is downloaded into the SVGA
 * folder, and onResourceDownloaded counts the finished ones. When the count is complete,
 * downloadState shows the success icon and the new update time is written back.
 */
package com.altelin.main.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.main.R;
import com.altelin.main.ui.bean.SvgaResTotalBean;
import com.lib.config.databinding.DialogShowPasswdBinding;
import com.lib.config.dialog.ShowPassWdDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.bean.PassWdBean;
import com.lib.config.ui.impl.AndroidPermissionsCallBack;
import com.lib.config.utils.DownloadUtil;
import com.lib.config.utils.FilePath;
import com.lib.config.utils.FileUtil;
import com.lib.config.utils.KLog;
import com.lib.config.utils.PermissionUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.SignDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class MainViewModel extends MainDialogViewModel {
    public class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<Boolean> hasNewMsgLiveData = new SingleLiveEvent<>();
    }

    public MainViewModel.UIChangeLiveData uiChangeLiveData = new MainViewModel.UIChangeLiveData();

    /**
     * Index of the bottom tab shown now, kept by MainActivity as pages are selected.
     */
    public int selectedTab;


    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    @Override
    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {
        super.rxBusReceive(rxBusCommonBean);
        // Event type 1 dismisses a SignDialog on screen, refreshes the new-message flag and
        // resumes the popup queue. Type 16 marks a new message without a network request.
        if (rxBusCommonBean.getEnterType() == 1) {
            if (currentPopup != null &&
                    currentPopup instanceof SignDialog &&
                    currentPopup.isShow()) currentPopup.dismiss();
            checkNewMessage();
            dialogEnabled = true;
            showPendingDialog();

        } else if (rxBusCommonBean.getEnterType() == 16) {
            uiChangeLiveData.hasNewMsgLiveData.postValue(true);
        }
    }

    @Override
    public boolean isMainAct() {
        return true;
    }

    public void onEnterMain() {

    }

    /**
     * 检查是否有新消息
     */
    public void checkNewMessage() {
        RetrofitClient.getInstance().postParam(mContext, "newMsg", "/tl/pDeer/myMsg/hasNewMsg", new ApiCallBack<Integer>() {
            @Override
            public void onError(String errCode, String errMsg) {

            }

            @Override
            public void onResult(Integer data) {
                // A null or zero count means no new messages. postValue is used because the
                // callback may run off the main thread.
                uiChangeLiveData.hasNewMsgLiveData.postValue(data != null && data > 0);
            }
        });
    }

    @Override
    public void addPassWdDialog(PassWdBean bean) {
        super.addPassWdDialog(bean);
        if (bean != null) {
            // The password dialog cannot be closed with back or an outside tap. It is queued and
            // shown once any popup ahead of it is dismissed.
            BaseCenterDialog<DialogShowPasswdBinding> showPassWdDialog = new ShowPassWdDialog(mContext, bean);
            addPopup(showPassWdDialog.dismissOnBackPressed(false).dismissOnTouchOutside(false));
        }
        showPendingDialog();
    }

    /**
     * 显示待显示弹窗
     */
    private void showPendingDialog() {
        // Both branches call showNextDialog. Any holding back of a SignDialog comes from the
        // dialogState check inside showNextDialog.
        if (dialogEnabled) {
            showNextDialog();
        } else {
            showNextDialog();
        }
    }

    /**
     * 0 means no preload has started. While files download it holds the ic_down_load_in mipmap id,
     * and when all are done it holds the ic_down_load_succes id. checkResourceUpdate treats any
     * nonzero value as busy or done.
     */
    public MutableLiveData<Integer> downloadState = new MutableLiveData<>(0);
    /**
     * Counts resources that are finished, whether they succeeded, failed or were skipped; it is
     * never reset.
     */
    private int downloadedCount;

    private void onResourceDownloaded(SvgaResTotalBean data) {
        // With 3 resources in the list, the third call raises the count to 3 and switches to the
        // success icon. Failed and skipped entries count too, so the icon does not mean every file
        // arrived.
        if (++downloadedCount == data.getUpdateResList().size()) {
            downloadState.setValue(R.mipmap.ic_down_load_succes);
            // The file write runs on its own thread so it stays off the caller's thread.
            new Thread(() -> saveUpdateTime(data)).start();
        }
    }

    private static void saveUpdateTime(SvgaResTotalBean data) {
        File configFile = new File(FileUtil.getSDSavePath(FilePath.PATH_SVGA), "configure.txt");
        try {
            try (FileWriter fileWriter = new FileWriter(configFile, false)) {
                // The file is overwritten with a single line holding the update time, which
                // loadUpdateTime reads back with readLine.
                fileWriter.write(data.getUpdateTime() + System.getProperty("line.separator"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadUpdateTime() {
        File configFile = new File(FileUtil.getSDSavePath(FilePath.PATH_SVGA), "configure.txt");
        // With no saved file, an empty update time is sent. A read error sends null, and readLine
        // also gives null for an empty file.
        if (!configFile.exists()) {
            checkResourceUpdate("");
            return;
        }
        try (FileReader fileReader = new FileReader(configFile);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            checkResourceUpdate(bufferedReader.readLine());
        } catch (IOException e) {
            checkResourceUpdate(null);
        }
    }

    private static boolean isInsideFolder(File file, File folder) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve ".." and links before the prefix test. The trailing
            // separator stops a sibling such as ".../svga2/x" from matching the folder ".../svga".
            return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static void dismissPopup(View view, BasePopupView basePopupView) {
        basePopupView.dismiss();
    }

    private void checkResourceUpdate(final String updateTime) {
        applyPermissions(new AndroidPermissionsCallBack() {
            @Override
            public void applySuccess() {
                // Preloading runs at most once per view model. It is skipped when downloadState
                // has already left 0.
                if (downloadState.getValue() != 0) return;
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("updateTime", updateTime);
                RetrofitClient.getInstance().postParam(
                        mContext,
                        "/tl/tfAppResources/list",
                        params,
                        new ApiCallBack<SvgaResTotalBean>() {
                            @Override
                            public void onError(String errCode, String errMsg) {
                            }

                            @Override
                            public void onResult(SvgaResTotalBean data) {
                                // An empty list leaves downloadState at 0, so a later check can
                                // run again.
                                if (data.getUpdateResList().size() == 0) return;
                                KLog.e("预加载资源size：" + data.getUpdateResList().size());
                                downloadState.setValue(R.mipmap.ic_down_load_in);
                                for (SvgaResTotalBean.SvgaResBean svgaResBean : data.getUpdateResList()) {
                                    // The "." folder is canonicalised to the SVGA directory itself
                                    // for the containment test below.
                                    File folder = new File(FileUtil.getSDSavePath(FilePath.PATH_SVGA), ".");
                                    File file = new File(FileUtil.getSDSavePath(FilePath.PATH_SVGA), svgaResBean.getCacheName());
                                    // A cache name that resolves outside the SVGA folder is not
                                    // downloaded, but it is still counted so the total can be
                                    // reached.
                                    if (!isInsideFolder(file, folder)) {
                                        onResourceDownloaded(data);
                                        continue;
                                    }
                                    KLog.e("下载svga地址:" + svgaResBean.getFileUrl());
                                    // Both the fail and success callbacks advance the counter, so
                                    // one failed download does not stop completion.
                                    DownloadUtil.getInstance().download(svgaResBean.getFileUrl(), file, new DownloadUtil.DownloadListener() {
                                        @Override
                                        public void fail(String msg) {
                                            onResourceDownloaded(data);
                                        }

                                        @Override
                                        public void success(String savePath) {
                                            onResourceDownloaded(data);
                                        }
                                    });
                                }
                            }
                        });
            }

            @Override
            public void applyFail() {

            }

            @Override
            public void applyPortionFail(List<String> permissionsDenied) {
            }
        }, PermissionUtils.Group.FILE);
    }

    public void loadUpdateTimeInBackground() {
        // loadUpdateTime does file I/O, so it runs on a new thread, and checkResourceUpdate is
        // then called from that thread.
        new Thread(this::loadUpdateTime).start();
    }

    /**
     * 绑定控件事件
     *
     * @param id 控件id
     * @param v  控件View 对象
     */
    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        // Tapping the download-state icon shows an information dialog with only its right button.
        // That button dismisses the dialog.
        if (id == R.id.iv_down_state) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
            confirmDialog.setTitle(getString(R.string.main_resource_loading))
                    .setContent(getString(R.string.main_resource_loading_tips))
                    .setHiedLeftBtn()
                    .setRightBtnText(getString(R.string.iknow))
                    .setDialogBtnOnClick((view, basePopupView) -> dismissPopup(view, basePopupView))
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any downloads still running are cancelled after the base cleanup.
        DownloadUtil.getInstance().cancelDown();
    }
}
