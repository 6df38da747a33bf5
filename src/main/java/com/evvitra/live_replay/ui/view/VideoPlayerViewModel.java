/*
 * Drives a video player screen through three single-shot events that the view observes.
 * loadPlayUrl posts the production id with signType RES to /tl/production/into. On success it
 * publishes the play URL that AppUtils builds from the returned production; on error it shows the
 * message as a toast. Clicks on the rewind or fast-forward buttons emit a seek direction, and a
 * click on the play/pause area emits a toggle signal.
 */
package com.evvitra.live_replay.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.bean.find.product.ProductDetailBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.evvitra.live_replay.R;

public class VideoPlayerViewModel extends BaseViewModel {

    /**
     * The URL is set only after loadPlayUrl succeeds.
     */
    public SingleLiveEvent<String> urlEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> seekEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> playPauseEvent = new SingleLiveEvent<>();


    public VideoPlayerViewModel(@NonNull Application application) {
        super(application);

    }


    public void loadPlayUrl(String productionId) {
        ArrayMap<String, String> param = new ArrayMap<>();
        param.put("productionId", productionId);
        param.put("signType", "RES");
        RetrofitClient.getInstance().postParam(mContext, "/tl/production/into", param, new ApiCallBack<ProductDetailBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onResult(ProductDetailBean bean) {
                urlEvent.setValue(AppUtils.getPlayUrl(bean.getProduction()));
            }
        });
    }


    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_rewind || id == R.id.iv_fast_forward) {
            // true means rewind and false means fast forward, so the two buttons share one event.
            seekEvent.setValue(id == R.id.iv_rewind);
        } else if (id == R.id.rl_pause_or_play) {
            // The value is always true; only the firing of the event matters.
            playPauseEvent.setValue(true);
        }
    }
}
