/*
 * Runs the feedback form: the constructor loads the feedback type list from the server, pre-fills
 * the phone from the signed-in account, and maps the chosen type index to a display name. Text
 * edits update the stored content, the phone and the length counter through onTextChanged. The
 * type popup writes the chosen index back into selectedType. On submit the form is checked, a
 * dialog is shown, and then either the feedback is posted at once or the pictures are uploaded
 * first and their URLs are posted. A successful post closes the hosting activity.
 */
package com.altelin.me.ui.view;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.altelin.me.R;
import com.altelin.me.bean.FeedbackTypeBean;
import com.altelin.me.widget.FeedbackTypePopup;
import com.altelin.upload.UploadViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.utils.KLog;
import com.lib.config.utils.LengthInputFilter;
import com.lib.config.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackViewModel extends UploadViewModel {

    /**
     * Caps the content at 500 by LengthInputFilter's own measure, the same limit shown as the
     * denominator of contentCount.
     */
    public InputFilter[] contentFilters = new InputFilter[]{new LengthInputFilter(500)};
    public InputFilter[] phoneFilters = new InputFilter[]{new LengthInputFilter(20)};

    /**
     * Derived from selectedType in the constructor and never set directly; the mapping reruns only
     * when selectedType changes, not when feedbackTypes later fills in.
     */
    public LiveData<String> typeName; // 类型名称
    public MutableLiveData<String> contentCount = new MutableLiveData<>("0/500"); // 内容数量
    public MutableLiveData<Boolean> popupShowing = new MutableLiveData<>(false);
    /**
     * -1 means no type is chosen; submitFeedback rejects any negative or null value, so
     * postFeedback only runs with a real index.
     */
    public MutableLiveData<Integer> selectedType = new MutableLiveData<>(-1); // 选中的类型
    public MutableLiveData<String> phoneInput = new MutableLiveData<>();
    /**
     * Filled by the async result of loadFeedbackTypes; the popup gets this same list instance, so
     * popup positions line up with indices into it.
     */
    private final List<FeedbackTypeBean> feedbackTypes = new ArrayList<>();
    private FeedbackTypePopup typePopup;

    private String contentText;
    private String phoneNumber;

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
        // 转换选中类型为类型名称
        typeName = Transformations.map(selectedType, integer -> {
            // Falls back to the hint text for -1, or for any index past the list, for example
            // while the list is still empty before the server responds.
            if (integer != null && integer >= 0 && integer < feedbackTypes.size()) {
                return feedbackTypes.get(integer).getName();
            }
            return application.getString(R.string.me_feedback_type_hint);
        });
        loadFeedbackTypes();
        // phoneNumber is what gets posted unless the user edits the phone field, which replaces it
        // through onTextChanged.
        phoneNumber = AccountManager.getInstance().getUser2().getTelephone();
        phoneInput.setValue(phoneNumber);
    }

    /**
     * 上传图片
     */
    private void uploadPictures(List<Uri> pictures) {
        for (Uri uri : pictures) KLog.e("上传图片:" + uri.getPath());

        // Chains into postFeedback on success, which then owns dismissing the dialog; on failure
        // nothing is posted, so the dialog is dismissed here.
        upload(pictures, "feedback", new SimpleUploadCallback() {

            @Override
            public void onFail(String message) {
                dismissDialog();
                showToast(message);
            }

            @Override
            public void onSuccess(List<String> urls) {
                postFeedback(urls);
            }
        });
    }

    /**
     * 提交反馈
     */
    private void postFeedback(@Nullable List<String> picture) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // The index was checked to be non-negative in submitFeedback, so this looks up the server
        // code of the chosen type.
        params.put("feedType", feedbackTypes.get(selectedType.getValue()).getCode());
        params.put("content", contentText);
        // Empty string when there are no pictures, otherwise the uploaded URLs joined by commas.
        params.put("pic", joinPictures(picture));
        params.put("phone", phoneNumber);
        params.put("submitType", "1");
        params.put("phoneType", Build.BRAND + " " + Build.MODEL);
        RetrofitClient.getInstance().postParam(
                mContext,
                "/tl/feedback/save",
                params,
                new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        dismissDialog();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onResult(String result) {
                        dismissDialog();
                        ToastUtils.showShort("已提交，感谢您的宝贵意见");
                        // Closes the screen only after a successful save; on error the form stays
                        // open with its input intact.
                        mContext.finish();
                    }
                }
        );
    }

    private void onPopupDismiss() {
        popupShowing.setValue(false);
    }

    private void setSelectedType(int position) {
        selectedType.setValue(position);
    }

    // 获取反馈类型
    private void loadFeedbackTypes() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("parentCode", "feedback");
        RetrofitClient.getInstance().postParam(
                mContext,
                "type",
                "/tl/feedback/type",
                params,
                new ApiCallBack<List<FeedbackTypeBean>>() {
                    @Override
                    public void onResult(List<FeedbackTypeBean> result) {
                        // Appends rather than replaces; the constructor triggers this only once,
                        // so the list is not duplicated.
                        feedbackTypes.addAll(result);
                    }

                    @Override
                    public void onError(String code, String message) {
                        ToastUtils.showShort(message);
                    }
                }
        );
    }

    /**
     * 显示问题类型列表
     */
    private void showTypePopup(View popupAnchor) {
        // Nothing opens until the type list has loaded.
        if (feedbackTypes.isEmpty()) return;

        // A second tap on the anchor while the popup is open closes it instead of reopening it.
        if (typePopup != null && typePopup.isShowing()) {
            typePopup.dismiss();
            return;
        }

        // Built lazily once and reused; listeners are attached only at creation.
        if (typePopup == null) {
            typePopup = new FeedbackTypePopup(getApplication(), feedbackTypes);
            typePopup.setOnSelectListener(this::setSelectedType);
            typePopup.setOnDismissListener(this::onPopupDismiss);
        }

        typePopup.show(popupAnchor);
        // Reset to false by onPopupDismiss when the popup closes, including the toggle-close path
        // above.
        popupShowing.setValue(true);
    }

    /**
     * 拼接图片
     */
    @NonNull
    private static String joinPictures(@Nullable List<String> pictures) {
        if (pictures == null || pictures.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (String picture : pictures)
            builder.append(picture).append(",");
        // Drops the trailing comma, for example ["a","b"] builds "a,b," and returns "a,b".
        return builder.deleteCharAt(builder.length() - 1).toString();
    }

    /**
     * contentOrPhone is true for the content field and false for the phone field.
     */
    public void onTextChanged(boolean contentOrPhone, Editable editable) {
        if (contentOrPhone) {
            contentText = editable.toString();
            int length = (int) LengthInputFilter.getLength(contentText);
            // For example, a length of 12 shows "12/500".
            contentCount.setValue(length + "/500");
        } else {
            phoneNumber = editable.toString();
        }
    }

    public void submitFeedback(List<Uri> pictures) {
        // Type is checked before content; the phone is not checked here.
        if (selectedType.getValue() == null || selectedType.getValue() < 0) {
            ToastUtils.showShort(R.string.me_feedback_input_type_hint);
        } else if (TextUtils.isEmpty(contentText)) {
            ToastUtils.showShort(R.string.me_feedback_input_content_hint);
        } else {
            // Shown before either path; each path's callbacks are responsible for dismissing it.
            showDialog();
            if (pictures.isEmpty()) { // 没有要上传的图片
                postFeedback(null);
            } else {
                uploadPictures(pictures); // 先上传图片
            }
        }
    }

    @Override
    public void onBindClick(int id, View v) {
        if (id == R.id.img_left) {
            ((Activity) v.getContext()).finish();
        } else if (id == R.id.tv_right) {
            requestCustomer();
        } else if (id == R.id.tv_type) {
            showTypePopup(v);
        }
    }
}
