/*
 * Bottom sheet that previews a skin item: it binds the signed-in user into the layout and loads
 * the item's preview image into the included preview. Any click handled by the dialog closes it.
 */
package com.altelin.me.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeDialogPreviewSkinBinding;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.PkgItemBean;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

public class PreviewSkinDialog extends BaseBttomDialog<MeDialogPreviewSkinBinding> {
    private PkgItemBean pkgItemBean;

    public PreviewSkinDialog(@NonNull Context context, PkgItemBean pkgItemBean) {
        super(context);
        this.pkgItemBean = pkgItemBean;
    }

    @Override
    protected void iniData() {
        mBinding.setUser(AccountManager.getInstance().getUser2());
        if (pkgItemBean != null) {
            GlideImageEngine.getInstance().loadHighPriorityModel(pkgItemBean.getViewImgPath(), mBinding.includePreview.skinImage);
        }
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);
        dismiss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.me_dialog_preview_skin;
    }

    @Override
    protected int initViewModeId() {
        return BR.value55;
    }

    @Override
    protected int getMaxHeight() {
        return DisplayUtil.getScreenHeight();
    }

}
