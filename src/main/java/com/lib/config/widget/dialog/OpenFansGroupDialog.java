/*
 * Bottom dialog that wraps OpenFansGroupView. When that view reports a successful opening, the
 * result goes to the impl given to the constructor, if any, and the dialog closes. Clicks routed
 * through onBindClink close it too, and the rule icon first shows the rules through
 * mOnRuleClickCallBack or, when none is set, through a rule dialog built from the stored init
 * params.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogOpenFansGroupBinding;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.OpenFansGroupView;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

/**
 * @description: 粉丝团开通弹窗
 */
public class OpenFansGroupDialog extends BaseBttomDialog<DialogOpenFansGroupBinding> {

    /**
     * Optional; only the two-argument constructor sets it.
     */
    OpenFansGroupView.OpenFansGroupImpl openFansGroupImpl;
    public OnRuleClickCallBack mOnRuleClickCallBack; // 规则点击回调

    public OpenFansGroupDialog(@NonNull Context context) {
        super(context);
    }

    public OpenFansGroupDialog(@NonNull Context context, OpenFansGroupView.OpenFansGroupImpl impl) {
        super(context);
        openFansGroupImpl = impl;
    }

    public OpenFansGroupDialog(@NonNull Context context, boolean modal) {
        super(context, modal);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_open_fans_group;
    }

    @Override
    protected void iniData() {
        mBinding.openFansGroupView.setImageBannerSize(false);
        mBinding.openFansGroupView.setOpenFansGroupImpl(new OpenFansGroupView.OpenFansGroupImpl() {
            @Override
            public void openSuccess(FansGroupBean fansGroupBean) {
                if (openFansGroupImpl != null) {
                    openFansGroupImpl.openSuccess(fansGroupBean);
                }
                //关闭弹框
                dismiss();
            }
        });
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        // Other click targets skip this block but still reach the dismiss below.
        if (v.getId() == R.id.iv_rule) {
            if (mOnRuleClickCallBack != null) {
                mOnRuleClickCallBack.onRuleClick();
            } else {
                // The fallback rule text comes from the fans club entry of the saved init params.
                DialogHelper.showRuleBottomDialog(mContext, SPUtil.getInitParams(mContext).getFansClub());
            }
        }

        dismiss();
    }

    public OpenFansGroupDialog setOnRuleClickCallBack(OnRuleClickCallBack mOnRuleClickCallBack) {
        this.mOnRuleClickCallBack = mOnRuleClickCallBack;
        return this;
    }

    public interface OnRuleClickCallBack {

        void onRuleClick();

    }
}
