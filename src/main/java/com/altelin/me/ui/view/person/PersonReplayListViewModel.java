/*
 * Loads a person's live replays page by page and filters the response by viewer before showing it.
 * Much as in the productions list, the anchor client shows only the viewer's own replays and a
 * pull ban shows an error text. Here, though, access for other viewers comes from the response's
 * showPlayback flag, not from a constructor argument. The ban flag follows the parent's banned
 * LiveData, and each change reloads. Taps either open replay management or start playback through
 * the parent view model, and flagged videos only show a toast.
 */
package com.altelin.me.ui.view.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.PersonReplayListBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.ToastUtils;

public class PersonReplayListViewModel extends ItemListViewModel<ReplayBean, PersonViewModel>{

    boolean pullBanned;

    public PersonReplayListViewModel(@NonNull PersonViewModel viewModel,boolean pullBanned) {
        super(viewModel);
        this.pullBanned = pullBanned;
        viewModel.banned.observe(viewModel.mContext, this::onBanStatusChanged);
    }

    private void onBanStatusChanged(Boolean banned) {
        this.pullBanned = banned;
        loadReplays();
    }

    @Override
    protected void loadData(boolean firstLoad) {
        loadReplays();
    }
    @Override
    protected int getItemVariableId(int viewType) {
        return BR.item;
    }

    @Override
    protected int getItemClickId() {
        return BR.itemClick;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.me_item_person_replay;
    }

    @Override
    protected void onItemClicked(int position, ReplayBean replay) {
        // On the anchor client a row tap does nothing; there only the child buttons act.
        if(!AppUtils.isAnchorClient()) {
            if(replay.isVideoViolation()){
                //视频违规
                ToastUtils.showShort(R.string.me_person_replay_violation);
            }else{
                mViewModel.toLiveReplay(replay);
            }
        }

    }

    @Override
    protected void onItemChildClicked(View view, int position, ReplayBean replay) {
        super.onItemChildClicked(view, position, replay);
        int id = view.getId();
        // The edit button hands the replay's room id to the replay management screen; the play
        // button repeats the row-tap check for flagged videos.
        if (id == R.id.iv_ed_playback) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId",replay.getRoomId());
            toModuleActivity("/amanage/replay_manage",bundle);
        } else if(id == R.id.iv_play){
            if(replay.isVideoViolation()) {
                ToastUtils.showShort(R.string.me_person_replay_violation);
            }else {
                mViewModel.toLiveReplay(replay);
            }
        }
    }

    /**
     * The base class's page and pageSize go into the body together with the shown user's id, so
     * this one request serves both first and later pages.
     */
    public void loadReplays() {
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("ownerId",mViewModel.userId);
        params.put("orderType","pDeer");
        params.put("auditStatus","");
        params.put("liveType","");

        RetrofitClient.getInstance().postParam(mViewModel.mContext,
                "/tl/video/queryByOwnerId", params,
                new ApiCallBack<PersonReplayListBean>() {
                    @Override
                    public void onResult(PersonReplayListBean bean) {
                        // A null body leaves the list as it is, with neither rows nor an error
                        // text shown.
                        if(bean != null){
                            // The owner check compares the shown id with the account's getUserId2
                            // via TextUtils.equals, which also handles either side being null.
                            if(AppUtils.isAnchorClient() && TextUtils.equals(mViewModel.userId, AccountManager.getInstance().getUserId2())){
                                onDataLoaded(bean.getVideos());
                            }else{
                                if(AppUtils.isAnchorClient()){
                                    showError(mViewModel.mContext.getString(R.string.me_person_show_fansgroup_user_toast));
                                }else {
                                    if(pullBanned){
                                        showError(mViewModel.mContext.getString(R.string.me_pull_ban_tips));
                                        // A ban ends the handling here, before the response's own
                                        // playback flag is looked at.
                                        return;
                                    }
                                    // For other non-anchor viewers the server decides through
                                    // showPlayback whether the replays may be listed.
                                    if (bean.isShowPlayback()) {
                                        onDataLoaded(bean.getVideos());
                                    } else {
                                        showError(mViewModel.mContext.getString(R.string.me_person_show_fansgroup_toast));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String code,String msg) {
                        showError(msg);
                    }
                });
    }

    @Override
    public void rxBusReceive(RxBusCommonBean event) {
        super.rxBusReceive(event);
        // Event type 31 may carry a new user id, cast to String, and always restarts the list from
        // page one.
        if(event.getEnterType() == 31) {
            if(event.getObj() != null){
                this.mViewModel.userId = (String)event.getObj();
            }
            loadFirstPage();
        }
    }

}
