/*
 * Provides display fields for one live room or replay: avatar, anchor id, room name, prices and
 * fan-group flags, copied from either a LiveBean or a ReplayDetailBean. The constructor used
 * decides isRePlay and is_liveing. mOnClick forwards clicked view ids to the owning view model.
 */
package com.evvitra.live_replay.ui.bean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.LiveBean;

public class BuyLiveOrReplayItemViewModel extends ItemViewModel {
    public String avatarUrl;
    public String anchorId;
    public String roomName;
    public String desc;
    public int priceDefault;
    public int priceFans;
    /**
     * Observable, so bound views update when membership changes after construction. The other
     * fields are plain and are only set by the constructors.
     */
    public ObservableBoolean isFansMember = new ObservableBoolean(false);
    public boolean hasFansGroup;
    public boolean onlyFans;
    public boolean is_liveing;

    private String roomId;
    private int liveStatus;
    public boolean isRePlay;

    public BuyLiveOrReplayItemViewModel(@NonNull BaseViewModel viewModel, LiveBean liveBean) {
        super(viewModel);

        // With a null bean every field keeps its default: null strings, zero prices, false flags,
        // and isRePlay false.
        if (liveBean != null) {
            roomId = liveBean.getRoomData().getRoomId();
            avatarUrl = liveBean.getAnchorUser().getAvatarUrl();
            anchorId = liveBean.getAnchorUser().getUserId();
            roomName = liveBean.getRoomData().getRoomName();
            priceDefault = liveBean.getRoomData().getPriceDefault();
            // A negative fan price is clamped to 0 (for example -1 becomes 0). priceDefault is
            // copied without clamping.
            priceFans = liveBean.getRoomData().getPriceFans() < 0 ? 0 : liveBean.getRoomData().getPriceFans();
            onlyFans = liveBean.getRoomData().isOnlyFans();

            isFansMember.set(liveBean.isFansMember());
            hasFansGroup = liveBean.hasFansGroup();

            // Only the live path sets liveStatus; a replay source leaves it at 0.
            liveStatus = 1;
            isRePlay = false;
            is_liveing = liveBean.getAnchorUser().isLiving();
        }
    }

    public BuyLiveOrReplayItemViewModel(@NonNull BaseViewModel viewModel, ReplayDetailBean detailBean) {
        super(viewModel);

        if (detailBean != null) {
            roomId = detailBean.getRoomData().getRoomId();
            avatarUrl = detailBean.getRoomData().getAnchorHeadUrl();
            anchorId = detailBean.getRoomData().getAnchorId();
            roomName = detailBean.getRoomData().getRoomName();
            // Replay items reuse the room name as desc. The live constructor leaves desc null.
            desc = detailBean.getRoomData().getRoomName();
            priceDefault = detailBean.getRoomData().getPriceDefault();
            priceFans = detailBean.getRoomData().getPriceFans() < 0 ? 0 : detailBean.getRoomData().getPriceFans();
            onlyFans = detailBean.getRoomData().isOnlyFans();

            isFansMember.set(detailBean.isFansMember());
            hasFansGroup = detailBean.hasFansGroup();

            isRePlay = true;
            // A replay is never treated as live; only this constructor sets isRePlay true.
            is_liveing = false;
        }
    }


    /**
     * The close id finishes the owning view model, and then onBindClick is still called for it as
     * for every other id.
     */
    public BindingCommand<View> mOnClick = new BindingCommand<>(view -> {
        int id = view.getId();
        if (id == R.id.iv_close) {
            mViewModel.finish();
        }
        mViewModel.onBindClick(id, view);
    });
}
