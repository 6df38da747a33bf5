/*
 * Dialog offering a naming gift. iniData fetches the gift by tid and roomId, and bindData fills
 * the animation, price line, giver avatar and name, and explanation text from it. followUp
 * switches to the free-send wording and shows the thank-you text. showConsume decides whether the
 * price line shows and whether consume and total figures appear. Submit passes the loaded gift to
 * the ISendGift callback and closes the dialog, while the naming link opens the rules text from
 * the stored init params.
 */
package com.lib.livecomm.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogNamingBinding;
import com.lib.livecomm.ui.bean.GiftBean;

public class NamingDialog extends BaseCenterDialog<DialogNamingBinding> {
    GiftBean giftBean;
    String tid;
    private MySpanBuilder spanBuilder;
    private String roomId;
    public ISendGift sendGift;
    public final boolean showConsume;
    boolean followUp;

    public NamingDialog(@NonNull Context context, String roomId, boolean followUp, String tid, ISendGift<GiftBean> sendGift, boolean showConsume) {
        super(context);
        this.followUp = followUp;
        this.showConsume = showConsume;
        this.tid = tid;
        this.roomId = roomId;
        this.sendGift = sendGift;
    }

    @Override
    protected void iniData() {
        // The free-send tip is set before the tid check, so it applies even when no gift is
        // fetched.
        if(followUp){
            mBinding.tips2Text.setText(R.string.free_send_naming_gift);
        }
        // With an empty tid, no request is made and only the layout's own content is shown.
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("tid", tid);
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/avGiftInfo/getGiftById", params, new ApiCallBack<GiftBean>() {
            @Override
            public void onResult(GiftBean t) {
                giftBean = t;
                // The followUp flag is copied onto the gift so it travels with the bean passed to
                // send().
                giftBean.setFollowUp(followUp);
                bindData();
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    @SuppressLint("StringFormatInvalid")
    private void bindData() {
        if (giftBean != null) {
            // SVGA gifts play an animation built from id 0, the gift id and the SVGA url; other
            // gifts load a static image into the same view.
            if (giftBean.isSvgaType()) {
                mBinding.animationImage.setSvgaBean(new SvgaBean(0, giftBean.getGiftId(), giftBean.getSvgaUrl()));
                mBinding.animationImage.start();
            } else {
                GlideImageEngine.getInstance().loadDeferred(mContext, giftBean.getImageUrl(), mBinding.animationImage);
            }
            // One builder is shared by the price text and the nick text, and it is cleared before
            // each of the two.
            if (spanBuilder == null) {
                spanBuilder = new MySpanBuilder();
            }
            spanBuilder.clear();
            // The coin icon and amount prefix the price only when followUp is false and tips are
            // present.
            if (!followUp && giftBean.getTips() != null) {
                spanBuilder.appendImage(mContext, R.mipmap.ic_coin_24, mBinding.tipsText.getPaint());
                spanBuilder.append(" " + giftBean.getTips().getCoin() + "  ");
            }
            spanBuilder.append(mContext.getString(R.string.now_send));
            mBinding.tipsText.setText(spanBuilder);
            // Visible when consumption is hidden or for a follow-up, e.g. showConsume true with
            // followUp false hides the price line.
            mBinding.tipsText.setVisibility((!showConsume||followUp)?View.VISIBLE:View.GONE);

            mBinding.thankText.setVisibility(followUp?View.VISIBLE:View.GONE);

            if (giftBean.getTips() != null) {
                GlideImageEngine.getInstance().loadDeferred(mContext, giftBean.getTips().getAvatar(), mBinding.headImage);
                mBinding.subtitleText.setText(giftBean.getTips().getUserName());
            }

            spanBuilder.clear();
            // A follow-up uses a fixed string resource, and the spanned explanation below is built
            // only for a non-follow-up gift with tips.
            if (followUp) {
                mBinding.nickText.setText(R.string.naming_tips2);
            } else if (giftBean.getTips() != null) {
                if(!followUp){
                    spanBuilder.append(mContext.getString(showConsume? R.string.naming_tips8:R.string.naming_tips7));
                }else{
                    spanBuilder.append(mContext.getString(R.string.naming_tips1));
                }
                spanBuilder.appendColor(mContext.getString(R.string.naming_tips3), CommonUtils.getColor(R.color.color_app_main));
                spanBuilder.append(mContext.getString(R.string.naming_tips6));
                if(showConsume) {
                    // Consume and total are formatted into naming_tips4 in 13dp color_333333,
                    // followed by a line break.
                    spanBuilder.appendColorAndBold_Size(mContext.getString(R.string.naming_tips4, giftBean.getTips().getConsume(), giftBean.getTips().getTotal()), DisplayUtil.dp2px(mContext, 13.0F), CommonUtils.getColor(R.color.color_333333)).append("\n");
                }
                spanBuilder.append(mContext.getString(R.string.naming_tips5));
                spanBuilder.append("  ");

                mBinding.nickText.setText(spanBuilder);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_naming;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_submit) {
            // With no callback set, submit does nothing and the dialog stays open.
            if (sendGift != null) {
                sendGift.send(giftBean);
                dismiss();
            }
        } else if (v.getId() == R.id.tv_naming) {
            DialogHelper.showRuleCenterDialog(mContext, SPUtil.getInitParams(mContext).getNamingRules());
        }
    }

    public void setiSendGift(ISendGift iSendGift) {
        this.sendGift = iSendGift;
    }

    public interface ISendGift<T> {
        void send(T t);
    }
}
