/*
 * Displays one PK participant: a nickname and avatar from a UserBean, and a state line from a
 * string resource, all bound through an inflated layout on a fixed background. When the view
 * detaches, the binding is unbound and a log line is written.
 */
package com.lib.livecomm.widget.live.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.KLog;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.ViewLivePkInfoBinding;

public class LivePKInfoView extends ConstraintLayout {

    private final ViewLivePkInfoBinding mBinding;

    public LivePKInfoView(Context context) {
        this(context, null);
    }

    public LivePKInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePKInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.shape_live_pk_info_bg);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_pk_info, this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBinding != null) {
            mBinding.unbind();
        }
        KLog.e("释放：LivePKInfoView-->Bindding");
    }

    /**
     * Takes a string resource id rather than text.
     */
    public void refreshState(@StringRes int resId) {
        mBinding.tvState.setText(resId);
    }


    public void refreshUserData(UserBean userBean) {
        mBinding.tvNickname.setText(userBean.getUserName());
        // The avatar loads through the shared Glide engine, with the default circular head image
        // as a placeholder until it arrives.
        GlideImageEngine.getInstance().loadWithPlaceholder(userBean.getAvatarUrl(), R.mipmap.ic_default_head_circle, mBinding.ivHead);
    }


}
