/*
 * Lets a screen pick photos from the camera or album through EasyPhotos and start uploads of
 * chosen files, while owning a loading dialog and a reusable bottom pick sheet. The pick sheet is
 * created once in showPhotoPickDialog; the count, crop and ID-card choices of each call are kept
 * in fields that its listener reads on tap, then routed to one of the camera or album builders.
 * Camera starts use request code 2 and album starts use 3, so the host activity's result handling
 * tells them apart by those codes. Uploads wrap their input as a list and hand it to
 * requestCloudType with isLive false. onDestroy releases the cached row list and the sheet.
 */
package com.altelin.upload;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.upload.view.DsfUploadViewModel;
import com.huantansheng.easyphotos.EasyPhotos;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.DialogListPickBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.dialog.ListPickDialog;
import com.lib.config.widget.dialog.LoadingDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadViewModel extends DsfUploadViewModel {

    /**
     * Created lazily by showUploadDialog and reused by later calls; dismissUploadDialog closes it
     * only while it is showing.
     */
    @SuppressLint("StaticFieldLeak")
    public LoadingDialog dialog;
    /**
     * Built on the first showPhotoPickDialog call and kept for reuse, so its row list and listener
     * are set only once.
     */
    @SuppressLint("StaticFieldLeak")
    public BaseBttomDialog mListPickDialog = null;
    private List<DialogListPickBean> mPickList;
    /**
     * Read by the sheet listener as the album count; set anew on each showPhotoPickDialog call,
     * default 1.
     */
    private int mPickMaxCount = 1;
    private boolean mPickIsCrop;
    private boolean mPickIsIdCard;

    public UploadViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cached rows means getPhotoPickData builds them again if a sheet is created
        // later.
        if (mPickList != null) {
            mPickList.clear();
            mPickList = null;
        }
        // The sheet is both dismissed and destroyed, releasing the popup built with mContext.
        if (mListPickDialog != null) {
            mListPickDialog.dismiss();
            mListPickDialog.destroy();
        }
    }

    /**
     * 关闭上传时提示窗
     */
    public void dismissUploadDialog() {
        if (dialog != null && dialog.isShow()) {
            dialog.dismiss();
        }
    }
    /**
     * 显示选择证件的底部对话框
     */
    public void showPhotoPickIdCardDialog() {
        // Single image with the ID-card builders, which crop to a 4:3 rectangle; a tap on the
        // album row reaches photoPickAlbumIdCard(true).
        showPhotoPickDialog(1, true, true);
    }

    /**
     * 选择底部对话框
     */
    public void showPhotoPickDialog() {
        showPhotoPickDialog(1, false, false);
    }

    /**
     * 从相册选择一张照片
     */
    public void photoPickAlbum() {
        photoPickAlbum(1, false);
    }

    /**
     * 从相册选择照片
     *
     * @param maxCount 可选择的最大数量
     */
    public void photoPickAlbum(int maxCount) {
        photoPickAlbum(maxCount, false);
    }

    /**
     * 选择底部对话框--是否裁剪
     */
    public void showPhotoPickDialog(boolean isCrop) {
        showPhotoPickDialog(1, isCrop, false);
    }

    /**
     * 从相册选择一张照片,并且裁剪
     */
    public void photoPickAlbumCrop() {
        photoPickAlbum(1, true);
    }

    /**
     * 从相机拍摄一张照片
     */
    public void photoPickCamera(boolean isCrop) {
        // The cast requires mContext to be an RxAppCompatActivity, else a ClassCastException is
        // thrown. Request code 2 is shared with photoPickCameraIdCard, so results of both arrive
        // under the same code.
        EasyPhotos.createCamera((RxAppCompatActivity) mContext, true)
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCrop(isCrop)
                .start(2);
    }
    /**
     * 从相册选择照片,可选是否裁剪
     */
    private void photoPickAlbum(int maxCount, boolean isCrop) {
        // Video and GIF items and the puzzle and clean menus are turned off, so only still images
        // can be chosen, at most maxCount of them; request code 3 is shared with
        // photoPickAlbumIdCard.
        EasyPhotos.createAlbum((RxAppCompatActivity) mContext, false, false, GlideImageEngine.getInstance())
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCount(maxCount)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(false)
                .setGif(false)
                .setCrop(isCrop)
                .start(3);

    }
    /**
     * ------------------------ 上传图片部分 ----------- 分割线 ----------------------------
     */

    /**
     * 需要进行上传文件
     *
     * @param data     需要上传的类型，可以是String路径来的地址，也可以是Uri
     * @param spaceType 上传到的那个范围路径中
     */
    public <T> void upload(T data, String spaceType, SimpleUploadCallback call) {
        // Wraps the single item in a one-element list so both overloads follow the same path.
        List<T> list = new ArrayList<>(1);
        list.add(data);
        upload(list, spaceType, call);
    }

    /**
     * 需要进行上传文件
     *
     * @param dates     需要上传的类型，可以是String路径来的地址，也可以是Uri
     * @param spaceType 上传到的那个范围路径中
     */
    public <T> void upload(List<T> dates, String spaceType, SimpleUploadCallback call) {
        // Passes isLive as false for every upload started from this class.
        requestCloudType(dates, spaceType, false, call);
    }


    /**
     * 显示loading弹框
     */
    public void showUploadDialog() {
        // Reuses the existing dialog on later calls, so the close-button listener set below is
        // attached only once.
        if (dialog != null) {
            dialog.show();
        } else {
            // Back press and touches outside are ignored, so the dialog closes only through
            // dismissUploadDialog or code run from onUploadDialogCallBack.
            dialog = (LoadingDialog) new LoadingDialog(mContext)
                    .autoFocusEditText(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setDialogBtnOnClick(new IDialogOnClick() {
                        @Override
                        public void onBtnClick(View view, BasePopupView dialog) {
                            // Only the iv_close view triggers the hook; the dialog argument here
                            // is the clicked popup, shadowing the field of the same name.
                            if (view.getId() == R.id.iv_close) {
                                onUploadDialogCallBack(dialog);
                            }
                        }
                    });
            dialog.show();
        }


    }

    /**
     * Empty hook for subclasses; without an override the close button does nothing and the dialog
     * stays up.
     */
    public void onUploadDialogCallBack(BasePopupView dialog) {
    }

    /**
     * 选择图片对话框
     */
    public void showPhotoPickDialog(int maxCount, boolean isCrop, boolean isIdCard) {
        // The sheet is built only once. Its listener reads the maxCount, isCrop and isIdCard of
        // the latest call, which are stored here before the sheet is shown.
        mPickMaxCount = maxCount;
        mPickIsCrop = isCrop;
        mPickIsIdCard = isIdCard;
        // When the sheet already exists its rows and listener are left as they are, so only the
        // fields above change its behavior.
        if (mListPickDialog == null) {
            mListPickDialog = new ListPickDialog<DialogListPickBean>(mContext, false)
                    .setListData(getPhotoPickData())
                    .setDialogSelectOnClick(((dialog, position, data) -> {
                        // Positions follow getPhotoPickData: 0 camera, 1 album, 2 cancel, which
                        // falls to default and only dismisses the sheet.
                        switch (position) {
                            case 0:
                                if (mPickIsIdCard) {
                                    photoPickCameraIdCard(mPickIsCrop);
                                } else {
                                    photoPickCamera(mPickIsCrop);
                                }
                                break;
                            case 1:
                                if (mPickIsIdCard) {
                                    photoPickAlbumIdCard(mPickIsCrop);
                                } else {
                                    photoPickAlbum(mPickMaxCount, mPickIsCrop);
                                }
                                break;
                            default:
                                break;
                        }
                        // Runs for every row, cancel included, after any picker has been started.
                        dialog.dismiss();
                    }));
        }
        // Skips show when the sheet is already visible, so repeated calls do not stack it.
        if (!mListPickDialog.isShow()) {
            mListPickDialog.show();
        }
    }


    /**
     * Rows are built once and cached until onDestroy; the third row, cancel, is drawn with a gray
     * color resource.
     */
    private List<DialogListPickBean> getPhotoPickData() {
        if (mPickList == null) {
            mPickList = new ArrayList<>();
            mPickList.add(new DialogListPickBean(getString(R.string.photo_camera)));
            mPickList.add(new DialogListPickBean(getString(R.string.photo_album)));
            mPickList.add(new DialogListPickBean(getString(R.string.cancel), CommonUtils.getColor(R.color.color_999999)));
        }
        return mPickList;
    }

    /**
     * 拍摄
     */
    public void photoPickCameraIdCard(boolean isCrop) {
        // The crop is a 4:3 rectangle rather than an oval, applied only when isCrop is true.
        EasyPhotos.createCamera((RxAppCompatActivity) mContext, true)
                .setCropOval(false)
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCrop(isCrop)
                .setCropAspectRatio(4, 3)
                .start(2);
    }

    /**
     * 从相册选择证件照片
     */
    private void photoPickAlbumIdCard(boolean isCrop) {
        // Same filters as photoPickAlbum, but fixed to one image and, when cropping, to a 4:3
        // rectangle.
        EasyPhotos.createAlbum((RxAppCompatActivity) mContext, false, false, GlideImageEngine.getInstance())
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCount(1)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(false)
                .setGif(false)
                .setCrop(isCrop)
                .setCropOval(false)
                .setCropAspectRatio(4, 3)
                .start(3);

    }

}
