/*
 * Bottom dialog that loads a poster template by dataId and jumpType as soon as its data is set up,
 * binds the returned PosterBean into the layout and draws a QR code from its QR content. Until
 * that response arrives posterBean is null and the project tap is ignored. Save hands
 * contentLayout to savePoster, and a tap on the root closes the dialog.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogPosterCreateBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.PosterBean;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.QRCodeUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

/**
 * @description: 创建海报弹窗
 */
public class PosterCreateDialog extends BaseBttomDialog<DialogPosterCreateBinding> {

    private final String dataId;
    /**
     * Defaults to app; the three-argument constructor can replace it, and it is sent as the
     * jumpType request parameter.
     */
    private String jumpType = "app"; // 跳转类型
    private PosterBean posterBean;

    public PosterCreateDialog(@NonNull Context context, String dataId) {
        super(context);
        this.dataId = dataId;
    }

    public PosterCreateDialog(@NonNull Context context, String dataId,String jumpType) {
        super(context);
        this.dataId = dataId;
        this.jumpType = jumpType;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_poster_create;
    }

    @Override
    protected void iniData() {
        requestPosterData();
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    private void requestPosterData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("templateId", dataId);
        params.put("jumpType", jumpType);
        RetrofitClient.getInstance().postParam(mContext, "/tl/personal/center/template", params,
                new ApiCallBack<PosterBean>() {
                    @Override
                    public void onResult(PosterBean data) {
                        posterBean = data;
                        mBinding.setPoster(data);

                        // The QR side is 17.2% of the screen width, used for both width and
                        // height; on a 1080 px screen that is 185 px.
                        int qrWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.172);
                        Bitmap qrCode = QRCodeUtil.encode(data.getQRContent(), qrWidth, qrWidth);
                        // The QR bitmap is shown in closeImage.
                        mBinding.closeImage.setImageBitmap(qrCode);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        // On failure only the message is shown, and posterBean stays null.
                        ToastUtils.showShort(errMsg);
                    }
                });
    }


    @Override
    protected void onBindClink(View v) {
        if (v.getId() == R.id.iv_project) {
            if (posterBean == null) {
                return;
            }
            //h5地址
            if (!CommonUtils.isFastDoubleClick()) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", posterBean.getProjectH5Url());
                IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class.getCanonicalName(), bundle);
            }
        } else if (v.getId() == R.id.btn_save) {
            //保存
            savePoster(mBinding.contentLayout);
        } else if (v.getId() == R.id.cl_root) {
            dismiss();
        }
    }
}
