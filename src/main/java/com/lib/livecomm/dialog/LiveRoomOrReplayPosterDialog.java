/*
 * Poster dialog for a live room or a replay. show first requests share data for the room and
 * anchor, using "avLiveHis" for replays and "avLive" otherwise, and only opens the popup once the
 * request answers. The response is bound to the layout, and its share QR text is encoded into a
 * square bitmap. The save button passes the root layout to savePoster.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.ui.bean.BillShareBean;
import com.lib.config.ui.bean.LiveReplayPosterBean;
import com.lib.config.utils.QRCodeUtil;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.DialogLiveOrReplayPosterBinding;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 海报
 */
public class LiveRoomOrReplayPosterDialog extends BaseCenterDialog<DialogLiveOrReplayPosterBinding> {
    LiveReplayPosterBean posterBean;

    public LiveRoomOrReplayPosterDialog(@NonNull Context context, LiveReplayPosterBean bean) {
        super(context);
        posterBean = bean;
    }

    @Override
    protected void init() {
        super.init();
        // The poster binding is skipped for a null bean, and show then refuses to open.
        if (posterBean != null)
            mBinding.setPosterBean(posterBean);
    }

    @Override
    protected void iniData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_live_or_replay_poster;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View v) {
        if (v.getId() == R.id.tv_save) {
            savePoster(mBinding.rootLayout);
        }
    }

    @Override
    public BasePopupView show() {
        // Without a bean or room data, no request is made and the popup never appears.
        if(posterBean==null||posterBean.getRoomData()==null){
            return null;
        }
        String type = posterBean.isRePlay() ? "avLiveHis" : "avLive";
        ApiManagementUtils.getShareData(mContext, posterBean.getRoomData().getRoomId(), posterBean.getRoomData().getAnchorId(), type, new ApiCallBack<BillShareBean>() {
            @Override
            public void onResult(BillShareBean t) {
                // The popup opens even when the response is null; in that case only the share
                // binding and the QR image are skipped.
                LiveRoomOrReplayPosterDialog.super.show();
                if (t != null) {
                    mBinding.setShareBean(t);
                    // The QR side is 17.2% of the screen width, e.g. 1080 px gives (int) 185.76 =
                    // 185 px.
                    int wh = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.172); //二维码的大小（正方形）
                    Bitmap bitmap = QRCodeUtil.encode(t.getShareQr(), wh, wh);
                    mBinding.shareLayout.imageSecond.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A failed request dismisses the popup before it was ever shown.
                dismiss();
            }
        });
        // Display happens later in the callback, so callers get no popup reference from this
        // method.
        return null;
    }
}
