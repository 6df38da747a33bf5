/*
 * Lets a screen choose photos and upload them. A bottom list offers camera, album or cancel, and
 * EasyPhotos opens the camera or the album with request codes 2 and 3. upload wraps files into a
 * list for requestCloudType from UploadDfsHelper. The context must be an RxAppCompatActivity,
 * because both pickers cast it. The list dialog, its items and a loading dialog are built on first
 * use and then reused. clear drops the list dialog and its items, so the next showPhotoPickDialog
 * builds them again.
 */
package com.altelin.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.altelin.upload.helper.UploadDfsHelper;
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

public class UploadHelper extends UploadDfsHelper {

    /**
     * Built on the first showUploadDialog and reused after that; dismissUploadDialog hides it
     * without dropping it.
     */
    @SuppressLint("StaticFieldLeak")
    public LoadingDialog dialog;

    @SuppressLint("StaticFieldLeak")
    public BaseBttomDialog mListPickDialog = null;
    /**
     * Row order matters: the pick handler treats index 0 as camera and index 1 as album.
     */
    private List<DialogListPickBean> mPickList;
    private int mPickMaxSize = 1;
    private boolean mPickCrop;

    public UploadHelper(Context context) {
        super(context);
    }

    /***
     * 获取选择头像数据
     */
    private List<DialogListPickBean> getPhotoPickData() {
        if (mPickList == null) {
            mPickList = new ArrayList<>();
            mPickList.add(new DialogListPickBean(context.getString(R.string.photo_camera)));
            mPickList.add(new DialogListPickBean(context.getString(R.string.photo_album)));
            // The third row, cancel, has no branch in the pick handler and only closes the dialog.
            mPickList.add(new DialogListPickBean(context.getString(R.string.cancel), CommonUtils.getColor(R.color.color_999999)));
        }
        return mPickList;
    }

    /**
     * clear leaves the loading dialog untouched.
     */
    public void clear() {
        if (mPickList != null) {
            mPickList.clear();
            mPickList = null;
        }

        if (mListPickDialog != null) {
            mListPickDialog.dismiss();
            mListPickDialog.destroy();
            mListPickDialog = null;
        }
    }

    /**
     * 隐藏上传弹窗
     */
    public void dismissUploadDialog() {
        // Dismisses only while the dialog is showing, so a call before showUploadDialog or a
        // second call does nothing.
        if (dialog != null && dialog.isShow()) {
            dialog.dismiss();
        }
    }

    /**
     * 上传弹窗点击关闭时回调
     */
    public void onUploadDialogCallBack(BasePopupView dialog) {
    }

    /**
     * 相册单选
     */
    public void photoPickAlbum() {
        photoPickAlbum(1, false);
    }

    /**
     * 相册单选
     */
    public void photoPickAlbumCrop() {
        photoPickAlbum(1, true);
    }


    /**
     * 拍照选择图片
     */
    public void photoPickCamera(boolean isCrop) {
        // The cast throws ClassCastException unless context is an RxAppCompatActivity; the result
        // is delivered under request code 2.
        EasyPhotos.createCamera((RxAppCompatActivity) context, true)
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCrop(isCrop)
                .start(2);
    }

    /**
     * 显示上传弹窗
     */
    public void showUploadDialog() {
        // Reuses the existing dialog. The first call builds one that back presses and outside taps
        // do not close, and a tap on iv_close calls onUploadDialogCallBack.
        if (dialog != null) {
            dialog.show();
        } else {
            (dialog = (LoadingDialog) new LoadingDialog(context)
                    .autoFocusEditText(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setDialogBtnOnClick(new IDialogOnClick() {
                        @Override
                        public void onBtnClick(View v, BasePopupView dialog) {
                            // Only the iv_close button reaches the hook; other button ids are
                            // ignored here.
                            if (v.getId() == R.id.iv_close) {
                                onUploadDialogCallBack(dialog);
                            }
                        }
                    })).show();
        }
    }

    /**
     * 上传头像
     */
    public <T> void upload(T file, String canon, SimpleUploadCallback callBack) {
        // A single file becomes a one-item list, so both overloads share the list path.
        List<T> fileList = new ArrayList<>(1);
        fileList.add(file);
        upload(fileList, canon, callBack);
    }

    /**
     * 上传头像
     */
    public <T> void upload(List<T> fileList, String canon, SimpleUploadCallback callBack) {
        // Uploads from this class always pass false as the third argument of requestCloudType,
        // together with canon unchanged.
        requestCloudType(fileList, canon, false, callBack);
    }

    /**
     * 相册
     */
    public void photoPickAlbum(int maxSize) {
        photoPickAlbum(maxSize, false);
    }

    /**
     * 选照片
     */
    public void showPhotoPickDialog(boolean isCrop) {
        showPhotoPickDialog(1, isCrop);
    }

    /**
     * 相册
     */
    private void photoPickAlbum(int maxSize, boolean isCrop) {
        // maxSize sets how many photos can be picked. Video, GIF, puzzle and clean options are
        // off, and results come back under request code 3, apart from the camera's 2.
        EasyPhotos.createAlbum((RxAppCompatActivity) context, false, false, GlideImageEngine.getInstance())
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCount(maxSize)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setVideo(false)//不显示视频
                .setGif(false)//不显示gif
                .setCrop(isCrop)
                .start(3);
    }

    /**
     * 选照片
     */
    public void showPhotoPickDialog(int maxSize, boolean isCrop) {
        // The dialog and its click handler are created once; maxSize and isCrop from the latest
        // call are kept in fields and read when an item is picked.
        mPickMaxSize = maxSize;
        mPickCrop = isCrop;
        if (mListPickDialog == null) {
            mListPickDialog = ((ListPickDialog) new ListPickDialog(context, false)
                    .setListData(getPhotoPickData()))
                    .setDialogSelectOnClick((v, position, item) -> {
                        if (position == 0) {//拍摄
                            photoPickCamera(mPickCrop);
                        } else if (position == 1) {//相册
                            photoPickAlbum(mPickMaxSize, mPickCrop);
                        }
                        // The dialog closes after any row, including cancel at index 2.
                        v.dismiss();
                    });
        }
        // show is skipped while the dialog is already visible, so a repeated call while it is open
        // only updates maxSize and isCrop.
        if (!mListPickDialog.isShow()) {
            mListPickDialog.show();
        }
    }
}
