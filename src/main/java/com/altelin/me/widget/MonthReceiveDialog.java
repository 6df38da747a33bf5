/*
 * Shows a centered dialog from the monthly receive layout, bound through `viewModel`, with no data
 * setup of its own.
 */
package com.altelin.me.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class MonthReceiveDialog extends BaseCenterDialog {

    public MonthReceiveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.me_dialog_month_receive;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }


    @Override
    protected void iniData() {

    }

    @Override
    protected int getMaxWidth() {
        // Allows the dialog to grow to the full screen width instead of a fraction of it.
        return DisplayUtil.getScreenWidth();
    }
}
