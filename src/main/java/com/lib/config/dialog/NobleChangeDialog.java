/*
 * Centered dialog telling the user of a noble status change, built from the UserChangeNotice given
 * at construction. iniData logs the notice as JSON and shows its content with an expiry line in
 * smaller text. When UserResDataHelper has noble data for the notice's icon code, iniData also
 * starts that noble's SVGA animation. The tv_ok button dismisses, and the shadow colour is fixed.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogNobleChangeBinding;
import com.lib.config.notice.UserChangeNotice;
import com.lib.config.ui.bean.NobleBean;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class NobleChangeDialog extends BaseCenterDialog<DialogNobleChangeBinding> {

    /**
     * Required at construction and read only in iniData.
     */
    private final UserChangeNotice notice;

    public NobleChangeDialog(@NonNull Context context, @NonNull UserChangeNotice notice) {
        super(context);
        this.notice = notice;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_noble_change;
    }


    @Override
    protected int initViewModeId() {
        return BR.nobleChangeDialog;
    }

    @Override
    protected void iniData() {
        KLog.e("--------" + JsonUtils.get().parseObj2Json(notice));
        MySpanBuilder builder = new MySpanBuilder();
        // Content on the first line; the tip string followed by the expiry on the second, at
        // text_size_13.
        builder.append(notice.getContent()).append("\n")
                .appendSize(getString(R.string.noble_change_tips2) + notice.getExpire(), CommonUtils.getDimen(R.dimen.text_size_13));

        mBinding.tipsText.setText(builder);
        NobleBean nobleData = UserResDataHelper.getInstance(getContext()).getNobleData(notice.getIconCode());
        // An unknown icon code leaves the animation view unset and not started.
        if (nobleData != null) {
            mBinding.svgaImage.setSvgaBean(new SvgaBean(3, nobleData.getType(), nobleData.getSvgaIcon()));
            mBinding.svgaImage.start();
        }

    }

    @Override
    protected void onBindClink(View v) {
        if (v.getId() == R.id.tv_ok) {
            dismiss();
        }
    }

    @Override
    public BaseCenterDialog shadowBgColor(int shadowBgColor) {
        // Ignores the requested colour and always passes the black_opacity_70 resource colour to
        // the base.
        return super.shadowBgColor(CommonUtils.getColor(R.color.black_opacity_70));
    }

}
