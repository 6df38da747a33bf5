/*
 * Shows a short error message in a narrow dialog that closes itself three seconds after being
 * shown, or earlier on an outside tap. show starts an RxJava timer on the main thread that calls
 * dismiss. dismiss disposes that timer so it cannot fire after the dialog has closed.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.ShopDialogBuyErrorBinding;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ShopBuyErrorDialog extends BaseCenterDialog<ShopDialogBuyErrorBinding> {

    private final String message;
    private Disposable timer;

    public ShopBuyErrorDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
        // Width is 60% of the screen, e.g. 648 px on a 1080 px screen.
        maxWidth((int)(context.getResources().getDisplayMetrics().widthPixels * 0.6));
        dismissOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The timer is still null if dismiss runs before show.
        if (timer != null) {
            timer.dispose();
        }
    }

    @Override
    protected void iniData() {
        mBinding.tvMessage.setText(message);
    }

    @Override
    protected int initViewModeId() {
        return BR.bodyId;
    }

    @Override
    protected void onBindClink(View view) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.shop_dialog_buy_error;
    }

    @Override
    public BasePopupView show() {
        // The timer is created before super.show so that dismiss always has it to dispose; each
        // show replaces the reference.
        timer = Completable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::dismiss);
        return super.show();
    }
}
