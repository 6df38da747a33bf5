/*
 * Shows a bottom dialog that prompts the viewer to send the room's configured gift. The LiveBean
 * from setLiveBean supplies that gift when the base dialog calls iniData; with no bean or no gift
 * data, the views stay empty. iniData fills the price line with a coin icon and the price, and the
 * prompt line with the gift name and "x1" in the app's main color. It then either plays the gift's
 * SVGA animation or loads its still image into the same view. Any bound click closes the dialog,
 * and dismiss clears the animation view first.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogGuideSendGiftBinding;
import com.lib.livecomm.ui.bean.GiftBean;
import com.lib.livecomm.ui.bean.LiveBean;

public class GuideSendGiftDialog extends BaseBttomDialog<DialogGuideSendGiftBinding> {

    /**
     * Must be set before iniData runs for its gift to be shown; it is only read there.
     */
    private LiveBean liveBean;

    public GuideSendGiftDialog(@NonNull Context context) {
        super(context);
    }

    public GuideSendGiftDialog setLiveBean(LiveBean liveBean) {
        this.liveBean = liveBean;
        return this;
    }

    @Override
    public void dismiss() {
        // The animation view is cleared before the base dismiss tears the dialog down.
        if (mBinding.svgaImage!=null)
            mBinding.svgaImage.clearSavgView();
        super.dismiss();
    }

    @Override
    protected void iniData() {
        if (liveBean!=null) {
            GiftBean giftBean = liveBean.getGiftData();
            if (giftBean != null) {
                MySpanBuilder builder = new MySpanBuilder();
                builder.appendImage(mContext, R.mipmap.ic_coin_24, mBinding.secondTextView.getPaint());
                builder.append(" ").append(giftBean.getPrice());
                mBinding.secondTextView.setText(builder);

                // The same builder is reused for the prompt line, so it is emptied after the price
                // text has been set.
                builder.clear();
                builder.append(CommonUtils.getString(R.string.send_anchor_gift1))
                        .append(" ").appendColor(giftBean.getGiftName() + " x1",CommonUtils.getColor( R.color.color_app_main))
                        .append(" ").append(CommonUtils.getString(R.string.send_anchor_gift2));
                mBinding.thirdTextView.setText(builder);

                // SVGA gifts loop in the view with a loop count of 1000. Other gifts get a still
                // image loaded through Glide into the same view.
                if (giftBean.isSvgaType()) {
                    SvgaBean svgaBean = new SvgaBean(0,  giftBean.getGiftId(), giftBean.getSvgaUrl());
                    mBinding.svgaImage.setSvgaBean(svgaBean);
                    mBinding.svgaImage.setLoops(1000);
                    mBinding.svgaImage.start();
                } else {
                    GlideImageEngine.getInstance().loadHighPriorityModel(giftBean.getImageUrl(), mBinding.svgaImage);
                }
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_guide_send_gift;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View ids) {
        super.onBindClink(ids);
        // After the base click handling, every bound click also closes the dialog.
        this.dismiss();
    }
}
