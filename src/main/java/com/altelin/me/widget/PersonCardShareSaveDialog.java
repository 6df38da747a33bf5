/*
 * Shows a shareable person card whose content comes from `mPersonBean`, and can save the card as a
 * poster image. `show()` does not display the dialog directly: it first fetches share data for the
 * user's home page. The dialog is displayed when that data arrives, with the share block and a QR
 * code filled in, and it is dismissed if the request fails.
 */
package com.altelin.me.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeDialogPersonCardShareBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.ui.bean.BillShareBean;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.utils.QRCodeUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

public class PersonCardShareSaveDialog extends BaseCenterDialog<MeDialogPersonCardShareBinding> {
    private PersonBean mPersonBean;

    public PersonCardShareSaveDialog(@NonNull Context context, PersonBean personBean) {
        super(context);
        this.mPersonBean = personBean;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.me_dialog_person_card_share;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    protected void iniData() {
        // Guards against the binding not existing yet, since this may run before the layout is
        // inflated.
        if (mBinding != null) {
            mBinding.setUser(mPersonBean.getUserInfo());
            mBinding.setPerson(mPersonBean);
        }
    }

    @Override
    protected void onBindClink(View v) {
        // Only the save button is handled, capturing `layoutRoot` as the poster. Without a super
        // call, other clicks do nothing here.
        if (v.getId() == R.id.tv_save) {
            savePoster(mBinding.layoutRoot);
        }
    }

    @Override
    public BasePopupView show() {
        // Without a person or user info there is no user id to request share data for, so nothing
        // is shown.
        if (mPersonBean == null || mPersonBean.getUserInfo() == null)
            return null;
        ApiManagementUtils.getShareData(mContext, null, mPersonBean.getUserInfo().getUserId(), "homePage", new ApiCallBack<BillShareBean>() {
            @Override
            public void onResult(BillShareBean data) {
                // The dialog is displayed on success even when `data` is null. In that case the
                // share block is simply left unfilled.
                PersonCardShareSaveDialog.super.show();
                if (data != null) {
                    mBinding.includeShare.setBillShare(data);
                    // The QR image is a square 17.2% of the screen width. On a 1080 px screen that
                    // is 185.76, truncated to 185 px.
                    int qrSize = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.172);
                    mBinding.includeShare.ivQrCode.setImageBitmap(QRCodeUtil.encode(data.getShareQr(), qrSize, qrSize));
                }
            }

            @Override
            public void onError(String error, String errorMessage) {
                PersonCardShareSaveDialog.this.dismiss();
            }
        });
        // Returns right away, before the request completes, so callers always receive null from
        // this method.
        return null;
    }
}
