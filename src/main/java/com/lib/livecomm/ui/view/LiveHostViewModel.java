package com.lib.livecomm.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.livecomm.databinding.IncludeLiveViewBinding;
import com.lib.livecomm.databinding.LiveCommViewBinding;
import com.lib.livecomm.ui.bean.LiveBean;

import java.util.List;

/**
 * The anchor's room: the live room view model of the host page. This build has no push SDK, so it
 * reports no push logs and has no stream to mirror or stop.
 */
public class LiveHostViewModel extends LiveAnchorPkViewModel {

    private LiveCommViewBinding liveCommBinding;

    public LiveHostViewModel(@NonNull Application application) {
        super(application);
    }

    public void initBinding(LiveCommViewBinding binding) {
        this.liveCommBinding = binding;
    }

    @Override
    public LiveCommViewBinding getLiveCommBinding() {
        return liveCommBinding;
    }

    @Override
    public IncludeLiveViewBinding getIncludeLiveBinding() {
        return liveCommBinding.includeLiveView;
    }

    @Override
    protected void bindLiveRoom(LiveBean bean) {
        super.bindLiveRoom(bean);
        initPkView();
    }

    /**
     * The message list, as the audience room closes it.
     */
    @Override
    protected void setLiveViewVisibility(int visibility) {
        getIncludeLiveBinding().recyclerViewMain.setVisibility(visibility);
    }

    @Override
    protected void setAudioMode(boolean isAudioMode) {
        getLiveCommBinding().ivVoiceLiveBg.setImageResource(0);
        if (isAudioMode) {
            GlideImageEngine.getInstance().loadHighPriorityModel(liveBean.getRoomImage(), getLiveCommBinding().ivVoiceLiveBg);
        }
    }

    @Override
    protected List<String> getPushInfos() {
        return null;
    }

    @Override
    protected List<String> getEventList() {
        return null;
    }

    @Override
    protected void onRoomClear() {
    }

    @Override
    protected void onCloseCleanup() {
    }
}
