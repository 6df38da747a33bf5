/*
 * Profile editing screen. initData loads the user info only when the launching intent has extras.
 * onActivityResult uploads the cropped image from photo-picker results, or reloads the user info
 * after any other returning screen.
 */
package com.altelin.me.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityEditPersonDataBinding;
import com.altelin.me.ui.view.EditPersonDataViewModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.config.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 编辑资料
 */
public class EditPersonDataActivity extends BaseActivity<MeActivityEditPersonDataBinding, EditPersonDataViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_edit_person_data;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        viewModel.loadUserInfo(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results without extras are ignored entirely, so no upload or reload happens for them.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        // Request codes 2 and 3 carry photo results under the "keyOfEasyPhotosResult" key. Only
        // the first photo's crop Uri is uploaded, and an empty list is skipped.
        if (requestCode == 2 || requestCode == 3) {
            ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos.isEmpty()) {
                return;
            }
            Photo photo = resultPhotos.get(0);
            Uri value = photo.getCropUri();
            //上传后更新图片
            viewModel.uploadAvatar(value);

        } else {
            // Any other request code that comes back with extras triggers a reload of the user
            // info.
            viewModel.loadUserInfo(true);
        }
    }
}
