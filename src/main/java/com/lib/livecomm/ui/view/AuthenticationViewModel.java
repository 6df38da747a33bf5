/*
 * Drives an identity verification form that holds name, ID number, phone, country and front and
 * back ID photos, and enables submit only when the required values are present. Submit runs as a
 * chain: uploadSelectedImage uploads the front photo unless it already has a URL, then does the
 * same for the back. Once both are done, it either posts both URLs on RxBus and finishes (ID card
 * mode) or sends the form to the audit endpoint and opens AuditStatusActivity. loadAuditInfo
 * prefills the phone from the account and the other fields from a previous audit.
 */
package com.lib.livecomm.ui.view;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.upload.UploadViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.dialog.ImagePreDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.activity.CountryPickAcitivity;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.activity.AuditStatusActivity;
import com.lib.livecomm.ui.bean.AuditBean;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class AuthenticationViewModel extends UploadViewModel {
    /**
     * When true, only the two photos are required, uploads go to the userIdcard directory, and a
     * finished chain posts the URLs instead of calling the audit endpoint.
     */
    public MutableLiveData<Boolean> isIdCardMode = new MutableLiveData<>(false);
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<String> cardNo = new MutableLiveData<>();
    /**
     * Masked phone shown in the form, which must be non-empty to submit outside ID card mode;
     * phone holds the full number sent to the server.
     */
    public MutableLiveData<String> hidePhone = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);
    public MutableLiveData<String> countryName = new MutableLiveData<>();
    public MutableLiveData<String> countryCode = new MutableLiveData<>();
    /**
     * Read by updateSubmitEnabled; set from a previous audit's picture URLs and cleared when a
     * side is deleted.
     */
    public MutableLiveData<Boolean> frontUploaded = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> backUploaded = new MutableLiveData<>(false);

    /**
     * Images handed to the uploader; when a Uri is null, the preview falls back to the matching
     * URL.
     */
    public Uri frontImageUri;
    public Uri backImageUri;
    /**
     * A non-empty URL makes uploadSelectedImage skip that side, so a side must have its URL nulled
     * to force a fresh upload.
     */
    public String frontImageUrl;
    public String backImageUrl;
    /**
     * Records which side the photo picker was last opened for.
     */
    public boolean isFrontSide;
    public String phone;

    public UIChangeLiveData uiChangeEvent = new UIChangeLiveData();

    /**
     * Holder of one-shot events for the view; auditLiveEvent delivers a previous audit once it has
     * loaded.
     */
    public class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<AuditBean> auditLiveEvent = new SingleLiveEvent<>();
    }

    public BindingCommand<String> realNameChangeCommand = new BindingCommand<>(this::onRealNameChanged);
    /**
     * Stores the new text itself, then rechecks whether submit may be enabled.
     */
    private void onRealNameChanged(String realNameStr) {
        // The text watcher runs before the two-way binding stores the text, so the new text is taken from here.
        realName.setValue(realNameStr);
        updateSubmitEnabled();
    }

    public BindingCommand<String> cardNoChangeCommand = new BindingCommand<>(this::onCardNoChanged);
    private void onCardNoChanged(String s) {
        cardNo.setValue(s);
        updateSubmitEnabled();
    }

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    private void postResultAndFinish() {
        // Event code 35 carries the front and back URLs in that order; in ID card mode, either may
        // be null when an upload failed.
        RxBus.getDefault().post(new RxBusCommonBean(35,new String[]{frontImageUrl, backImageUrl}));
        finish();
    }

    /**
     * The preview dialog's pos argument is not used, since each clear method is tied to one fixed
     * side.
     */
    private void clearFrontImage(int pos) {
        frontImageUri = null;
        frontImageUrl = null;
        frontUploaded.setValue(false);
        updateSubmitEnabled();
    }

    private void clearBackImage(int pos) {
        backImageUri = null;
        backImageUrl = null;
        backUploaded.setValue(false);
        updateSubmitEnabled();
    }

    /**
     * Only btn_cancel cancels the running upload, but every button closes the dialog.
     */
    private void onCancelUploadConfirmed(View viewRoot, BasePopupView popupView) {
        if (viewRoot.getId() == R.id.btn_cancel) invokeCancelUpload();
        popupView.dismiss();
    }

    private void selectIdCardImage(boolean isFront) {
        isFrontSide = isFront;
        showPhotoPickIdCardDialog();
    }

    private void submitOrFinish() {
        // isIdCardMode starts as false, so unboxing it has a value unless it is later set to null.
        if (isIdCardMode.getValue()) {
            postResultAndFinish();
        } else {
            submitAuditInfo();
        }
    }

    private void uploadIdCardImage(Uri uri, boolean isFront) {
        // ID card mode and audit mode store photos in different upload directories.
        String uploadDir = isIdCardMode.getValue() ? "userIdcard" : "uauth2";
        upload(uri, uploadDir, new SimpleUploadCallback() {
            @Override
            public void onFail(String resultMsg) {
                dismissUploadDialog();
                // In ID card mode, a failed upload still returns whatever URLs exist and closes
                // the screen.
                if (isIdCardMode.getValue()) postResultAndFinish();
                showToast(resultMsg);
            }

            @Override
            public void onSuccess(List<String> listUrls) {
                if (listUrls != null && listUrls.size() > 0) {
                    if (isFront) {
                        frontImageUrl = listUrls.get(0);
                        // With the front done, recursing with false moves on to the back side,
                        // which is uploaded or skipped.
                        uploadSelectedImage(false);
                    } else {
                        backImageUrl = listUrls.get(0);
                        submitOrFinish();
                    }
                } else {
                    // An empty result closes the dialog and ends the chain without submitting.
                    dismissUploadDialog();
                }
            }
        });
    }

    /**
     * Sends the text fields, the full phone and both URLs; the dialog opened by
     * uploadSelectedImage stays up until the call answers.
     */
    private void submitAuditInfo() {
        ArrayMap<String, String> argMap = new ArrayMap<>();
        argMap.put("realName", realName.getValue());
        argMap.put("telephone", phone);
        argMap.put("cardNo", cardNo.getValue());
        argMap.put("picFront", frontImageUrl);
        argMap.put("picBack", backImageUrl);
        argMap.put("countryCode", countryCode.getValue());
        RetrofitClient.getInstance().postParam(
                mContext, "/tl/pDeer/auditAnchor/submitAudit", argMap,
                new ApiCallBack<String>() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        dismissUploadDialog();
                        showToast(errorMessage);
                    }

                    @Override
                    public void onResult(String result) {
                        dismissUploadDialog();
                        showToast(getString(R.string.amain_toast_success));
                        Bundle arg = new Bundle();
                        // Opens the status screen with key_pageaction set to false and closes this
                        // form.
                        arg.putBoolean("key_pageaction", false);
                        startActivity(AuditStatusActivity.class, arg);
                        finish();
                    }
                }
        );
    }

    /**
     * Entry point of the submit chain. For example, if a previous audit supplied the front URL and
     * the back was deleted, the front branch recurses with false. That call uploads only the back
     * image, and its success calls submitOrFinish.
     */
    private void uploadSelectedImage(boolean isFront) {
        showUploadDialog();
        Uri uri = isFront ? frontImageUri : backImageUri;
        if (isFront) {
            if (!TextUtils.isEmpty(frontImageUrl)) {
                uploadSelectedImage(false);
            } else {
                uploadIdCardImage(uri, true);
            }
        } else {
            if (!TextUtils.isEmpty(backImageUrl)) {
                submitOrFinish();
            } else {
                uploadIdCardImage(uri, false);
            }
        }
    }

    public void updateSubmitEnabled() {
        // Example outside ID card mode: with name, card and phone filled, front uploaded but back
        // not, this gives false. In ID card mode, the text fields are ignored.
        boolean enabled = !TextUtils.isEmpty(realName.getValue()) && !TextUtils.isEmpty(hidePhone.getValue()) && !TextUtils.isEmpty(cardNo.getValue()) && frontUploaded.getValue() && backUploaded.getValue();
        // In ID card mode only the two photos are required
        if (isIdCardMode.getValue()) enabled = frontUploaded.getValue() && backUploaded.getValue();
        submitEnabled.setValue(enabled);
    }

    /**
     * Fires two independent requests with no ordering between their replies.
     */
    public void loadAuditInfo() {
        RetrofitClient.getInstance().postParam(
                mContext, "/tl/deseUser/getAccount",
                new ApiCallBack<BindInfoBean>() {
                    @Override
                    public void onResult(BindInfoBean bindInfoBean) {
                        // Without a bound phone, hidePhone stays empty, so submit stays disabled
                        // outside ID card mode.
                        if (bindInfoBean.hasBindPhone()) {
                            hidePhone.setValue(bindInfoBean.getInternationalCode() + bindInfoBean.getHidePhone());
                            phone = bindInfoBean.getInternationalCode() + bindInfoBean.getPhone();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        showToast(errorMessage);
                    }
                }
        );
        RetrofitClient.getInstance().postParam(
                mContext, "/tl/pDeer/auditAnchor/queryAudit",
                new ApiCallBack<AuditBean>() {
                    @Override
                    public void onResult(AuditBean auditBean) {
                        if (auditBean != null) {
                            realName.setValue(auditBean.getRealName());
                            cardNo.setValue(auditBean.getCardNo());
                            // Keeping the earlier URLs lets a resubmission skip uploading photos
                            // that were not changed.
                            frontImageUrl = auditBean.getPicFront();
                            backImageUrl = auditBean.getPicBack();
                            frontUploaded.setValue(!TextUtils.isEmpty(auditBean.getPicFront()));
                            backUploaded.setValue(!TextUtils.isEmpty(auditBean.getPicBack()));
                            uiChangeEvent.auditLiveEvent.setValue(auditBean);
                            // Country values are only replaced when the server sends one, so any
                            // earlier value is kept.
                            if (!TextUtils.isEmpty(auditBean.getCountryName())) {
                                countryName.setValue(auditBean.getCountryName());
                            }
                            if (!TextUtils.isEmpty(auditBean.getCountryCode())) {
                                countryCode.setValue(auditBean.getCountryCode());
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }
                }
        );
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        if (viewId == R.id.btn_sub) {
            //点击提交
            uploadSelectedImage(true);
        } else if (viewId == R.id.view_front) {
            //打开正面图片选择
            selectIdCardImage(true);
        } else if (viewId == R.id.view_contrary) {
            //打开反面图片选择
            selectIdCardImage(false);
        } else if (viewId == R.id.iv_front) {
            //点击查看身份证照片
            ImagePreDialog imagePreDialog = new ImagePreDialog(mContext);
            // Previews the local image if one was picked, otherwise the stored URL; deleting from
            // the preview clears the front side.
            imagePreDialog.showSingle(
                    (RoundImageView) view, frontImageUri == null ? frontImageUrl : frontImageUri,
                    pos -> clearFrontImage(pos)
            ).show();
        } else if (viewId == R.id.iv_contrary) {
            //点击查看身份证照片
            ImagePreDialog imagePreDialog = new ImagePreDialog(mContext);
            imagePreDialog.showSingle(
                    (RoundImageView) view, backImageUri == null ? backImageUrl : backImageUri,
                    pos -> clearBackImage(pos)
            ).show();
        } else if (viewId == R.id.iv_front_del) {
            //点击删除身份证图片
            frontImageUri = null;
            // Nulling the URL as well as the Uri makes the next submit upload a new front image.
            frontImageUrl = null;
            frontUploaded.setValue(false);
            updateSubmitEnabled();
        } else if (viewId == R.id.iv_contrary_del) {
            //点击删除身份证图片
            backImageUri = null;
            backImageUrl = null;
            backUploaded.setValue(false);
            updateSubmitEnabled();
        } else if (viewId == R.id.tv_customer) {
            requestCustomer();
        } else if (viewId == R.id.cl_country) {
            Bundle arg = new Bundle();
            arg.putBoolean("key_boolean", false);
            // Opens the country picker for a result under request code 19.
            startActivityForResult(CountryPickAcitivity.class, arg, 19);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onUploadDialogCallBack(BasePopupView popupView) {
        super.onUploadDialogCallBack(popupView);
        popupView.dismiss();
        new ConfirmDialog(mContext).setContent(getString(com.lib.config.R.string.updata_cancel_title))
                .setLeftBtnText(getString(com.lib.config.R.string.updata_cancel_left))
                .setCancelState()
                .setRightBtnText(getString(com.lib.config.R.string.updata_cancel_right))
                .setDialogBtnOnClick(
                        (viewRoot, confirmDialog) -> onCancelUploadConfirmed(viewRoot, confirmDialog)
                ).show();
    }
}
