/*
 * Bottom dialog holding one switch bound to the PLAY_SET boolean preference, which reads as true
 * when unset; the back button dismisses it.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.lib.config.utils.SPUtil;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogPlaySetBinding;

/**
 * 播放设置
 */
public class PlaySetDialog extends BaseBttomDialog<DialogPlaySetBinding> {

    public PlaySetDialog(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_play_set;
    }

    @Override
    protected void iniData() {
        // The saved value is applied before the listener is attached, so restoring it writes
        // nothing back.
        mBinding.cbSwitch.setChecked(SPUtil.getBoolean(mContext, "PLAY_SET", true));
        mBinding.cbSwitch.setOnCheckedChangeListener(this::onPlaySetChanged);
    }

    private void onPlaySetChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes made by a touch are saved; programmatic checks leave the preference as it
        // is.
        if (buttonView.isPressed()) {
            SPUtil.putBoolean(getContext(), "PLAY_SET", isChecked);
        }
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            dismiss();
        }
    }
}
