/*
 * Drives the identity verification screen, where the user picks front and back ID photos and a
 * country. initData seeds the view model from intent extras and, outside ID-card mode, asks it to
 * load the existing audit record, whose pictures the auditLiveEvent observer then shows. A photo
 * picker result fills the side chosen by viewModel.isFrontSide. A country result updates
 * countryCode, whose observer relabels the ID number field.
 */
package com.lib.livecomm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.config.constant.AppConfigure;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.AmainActivityAuthenticationBinding;
import com.lib.livecomm.ui.bean.AuditBean;
import com.lib.livecomm.ui.view.AuthenticationViewModel;

import java.util.ArrayList;

/**
 * 身份验证 activity
 */
public class AuthenticationActivity extends BaseActivity<AmainActivityAuthenticationBinding, AuthenticationViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.amain_activity_authentication;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModelId;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null && getIntent().getExtras() != null) {
            viewModel.countryName.setValue(getIntent().getExtras().getString("key_string"));
            viewModel.countryCode.setValue(getIntent().getExtras().getString("key_country_code"));
            viewModel.isIdCardMode.setValue(getIntent().getBooleanExtra("KEY_ADD_WITHDRAW_IDCARD", false));
        }
        // The earlier audit record is fetched only outside ID-card mode; its result arrives
        // through auditLiveEvent below.
        if (!viewModel.isIdCardMode.getValue()) {
            viewModel.loadAuditInfo();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeEvent.auditLiveEvent.observe(this, new Observer<AuditBean>() {
            @Override
            public void onChanged(AuditBean auditBean) {
                // The stored front picture goes to frontImage and the back picture to avatarImage,
                // the same views the photo picker branch fills.
                GlideImageEngine.getInstance().loadHighPriorityModel(auditBean.getPicFront(), binding.frontImage);
                GlideImageEngine.getInstance().loadHighPriorityModel(auditBean.getPicBack(), binding.avatarImage);
            }
        });

        viewModel.countryCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String num) {
                // A null or empty code leaves the labels unchanged; a code equal to
                // AppConfigure.defaultCountryCode picks the ID-card title and hint, and any other
                // code picks the alternative strings.
                if (!TextUtils.isEmpty(num)) {
                    binding.statusText.setText(getString(num.equals(AppConfigure.defaultCountryCode) ? R.string.amain_auth_idcard : R.string.amain_auth_idcard_title_other));
                    binding.phoneInput.setHint(getString(num.equals(AppConfigure.defaultCountryCode) ? R.string.amain_auth_input_hint_idcard : R.string.amain_auth_input_hint_idcard_other));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns before either branch when there is no result data, so a picker closed without a
        // choice changes nothing.
        if (data == null || data.getExtras() == null) {
            return;
        }
        //选择证件照返回
        if (requestCode == 2 || requestCode == 3) {
            ArrayList<Photo> resultPhoto = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first returned photo is used; an empty list leaves both sides unchanged.
            if (resultPhoto.isEmpty()) {
                return;
            }
            Uri selectUri = resultPhoto.get(0).uri;

            // viewModel.isFrontSide decides which side this pick fills, so it must already name
            // the requested side when the result arrives.
            if (viewModel.isFrontSide) {
                viewModel.frontImageUri = selectUri;
                viewModel.frontUploaded.setValue(true);
                GlideImageEngine.getInstance().loadUri(selectUri, binding.frontImage);
            } else {
                viewModel.backImageUri = selectUri;
                viewModel.backUploaded.setValue(true);
                GlideImageEngine.getInstance().loadUri(selectUri, binding.avatarImage);
            }
            // Runs after either side changes so submit availability is recomputed with the new
            // uploaded flag.
            viewModel.updateSubmitEnabled();
        } else if (resultCode == 19) {

            // This branch tests resultCode 19, not the request code; setting countryCode fires the
            // observer above, which relabels the ID field for the new country.
            String countryNumber = data.getExtras().getString("COUNTRY_SERVER_CODE");
            viewModel.countryCode.setValue(countryNumber);

            String countryName = data.getExtras().getString("COUNTRY_NAME");
            viewModel.countryName.setValue(countryName);
        }
    }

}
