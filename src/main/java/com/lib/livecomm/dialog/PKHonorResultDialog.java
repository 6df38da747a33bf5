/*
 * Shows a centred PK result dialog whose title, content text, top image and background are chosen
 * by a type set with setDialogType before iniData runs. iniData handles types 0 to 3. Types 0 and
 * 1 show the PK value and record lines and request their contents from the server, using the id
 * set with setAnchorId. Types 2 and 3 hide those lines, and any other type keeps the layout's
 * defaults and sends no request.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogPkHonorResultBinding;
import com.lib.livecomm.ui.bean.pk.PKHonorWinBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PKHonorResultDialog extends BaseCenterDialog<DialogPkHonorResultBinding> {
    /**
     * Sent as the anchorId parameter of the result request, so it must be set before iniData runs
     * for types 0 and 1.
     */
    private String anchorId;
    /**
     * Defaults to 0, so a dialog shown without setDialogType uses the type-0 resources and loads
     * the result.
     */
    private int dialogType;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {

    }

    public PKHonorResultDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int initViewModeId() {
        return 0;
    }

    @Override
    protected void onBindClink(View view) {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_pk_honor_result;
    }

    @Override
    protected void iniData() {
        mBinding.closeIcon.setOnClickListener(this::onCloseClick);

        switch (dialogType) {
            case 0:
                mBinding.titleText.setText(R.string.text2090);
                mBinding.contentText.setText(R.string.text1083);
                mBinding.topIcon.setImageResource(R.mipmap.ic_pk_honor_win_top_bg);
                mBinding.bgView.setBackgroundResource(R.drawable.layer_honor_pk_result_win_bg);
                break;
            case 1:
                mBinding.titleText.setText(R.string.text2091);
                mBinding.contentText.setText(R.string.text1084);
                mBinding.topIcon.setImageResource(R.mipmap.ic_pk_honor_lose_top_bg);
                mBinding.bgView.setBackgroundResource(R.drawable.layer_honor_pk_result_lose_bg);
                break;
            case 2:
                mBinding.titleText.setText(R.string.text2092);
                // Type 2 blanks the content text rather than hiding it.
                mBinding.contentText.setText("");
                mBinding.topIcon.setImageResource(R.mipmap.ic_pk_honor_lose_top_bg);
                mBinding.bgView.setBackgroundResource(R.drawable.layer_honor_pk_result_lose_bg);
                break;
            case 3:
                mBinding.titleText.setText(R.string.text724);
                mBinding.contentText.setText(R.string.text1085);
                mBinding.topIcon.setImageResource(R.mipmap.ic_pk_honor_matching_fail_top_bg);
                mBinding.bgView.setBackgroundResource(R.drawable.layer_honor_pk_detail_bg);
                break;
        }

        // 类型0、1展示PK值和战绩
        switch (dialogType) {
            case 0:
            case 1:
                mBinding.pkValueText.setVisibility(View.VISIBLE);
                mBinding.winLoseCountText.setVisibility(View.VISIBLE);
                loadResult();
                break;
            case 2:
            case 3:
                mBinding.pkValueText.setVisibility(View.GONE);
                mBinding.winLoseCountText.setVisibility(View.GONE);
                break;
        }

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Writes straight to mBinding, so it only works after the layout has been bound.
     */
    public void setRefuseIconVisibility(int visibility) {
        mBinding.refuseIcon.setVisibility(visibility);
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setDialogType(@DialogType int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Posts anchorId to /tl/pk/getPeriodResult. On success it fills the PK value line through
     * with_int_text94, and the record line through with_int_text95 with the win, lose and draw
     * counts in that order. On error it shows the returned code as a short toast and leaves both
     * lines as laid out.
     */
    private void loadResult() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("anchorId", anchorId);
        RetrofitClient.getInstance().postParam(mContext, "result", "/tl/pk/getPeriodResult", params, new ApiCallBack<PKHonorWinBean>() {
            @Override
            public void onResult(PKHonorWinBean data) {
                mBinding.pkValueText.setText(context.getString(R.string.with_int_text94, data.getPKValue()));

                mBinding.winLoseCountText.setText(
                        context.getString(R.string.with_int_text95, data.getWinCount(),
                                data.getLoseCount(), data.getDrawCount()));

            }

            @Override
            public void onError(String preText, String code) {
                ToastUtils.showShort(code);
            }
        });
    }
}
