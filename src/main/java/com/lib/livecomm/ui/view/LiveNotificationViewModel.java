/*
 * Loads one of four paged notification lists for a live room (big gifts, notices, big or small
 * horns), chosen by the type given at construction, and feeds them to the shared list base class.
 * Each load builds a request from the current page and page size plus type-specific parameters.
 * Success hands the list to onDataLoaded and failure to showError. Tapping an entry only does
 * something for the big-horn list: it checks the target room's status on the server, asks for
 * confirmation, then closes the current screen and navigates to the live or replay room.
 */
package com.lib.livecomm.ui.view;

import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.KLog;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.NotificationBean;

import java.util.List;

public class LiveNotificationViewModel extends ItemListViewModel {
    /**
     * List type code chosen by the caller; it selects the endpoint and the parameters in
     * loadNotifications and enables clicks only for 23.
     */
    public int listType;
    public LiveBean liveBean;


    public LiveNotificationViewModel(@NonNull BaseViewModel viewModel, int type, LiveBean bean) {
        super(viewModel);
        this.listType = type;
        this.liveBean = bean;
    }

    @Override
    protected void loadData(boolean showLoading) {
        loadNotifications();

    }

    /**
     * Builds one paged request per call, so page and pageSize must already point at the wanted
     * page before loadData runs.
     */
    private void loadNotifications() {
        String servicePath = "";
        String listKey = "";
        ArrayMap<Object, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // 21: big gifts, 22: notices, 23: big horns, 24: small horns
        switch (listType) {
            case 21:
                servicePath = "/tl/giveGift/liveRoomBigGifts";
                params.put("roomId", liveBean.getRoomData().getRoomId());
                listKey = "gifts";
                break;
            // Both horn types share one endpoint and differ only in the "type" parameter, e.g. 24
            // sends "SMALL_HORN".
            case 23:
            case 24:
                servicePath = "/tl/roomBarrage/hornList";
                params.put("roomId", liveBean.getRoomData().getRoomId());
                params.put("type", 23 == listType ? "BIG_HORN" : "SMALL_HORN");
                listKey = "barrages";
                break;
            // Notices are not filtered by room, so no roomId is sent here.
            case 22:
                servicePath = "/tl/avLiveNotice/list";
                listKey = "notices";
                break;
            // Unknown types fall back to the notice endpoint but pass an empty key instead of
            // "notices".
            default:
                servicePath = "/tl/avLiveNotice/list";
                listKey = "";
            break;
        }
        RetrofitClient.getInstance().postParam(mViewModel.mContext,
                listKey,
                servicePath,
                params,
                new ApiCallBack<List<NotificationBean>>() {
                    @Override
                    public void onResult(List<NotificationBean> result) {
                        // Status is set to 0 before the results are handed on; the error path
                        // leaves status unchanged.
                        status.set(0);
                        finishLoading();
                        onDataLoaded(result);
                    }

                    @Override
                    public void onError(String statusCode, String message) {
                        showError(message);
                    }
                });
    }

    /**
     * Every row binds its item to the same variable, whatever the position.
     */
    @Override
    protected int getItemVariableId(int position) {
        return BR.amountId;
    }

    @Override
    protected int getItemClickId() {
        return BR.iconId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_live_notification;
    }

    @Override
    protected void onItemClicked(int position, Object item) {
        // only big horn entries lead into a live room
        if (listType != 23) {
            return;
        }
        NotificationBean notification = (NotificationBean) item;
        enterLiveRoom(notification);
    }

    /**
     * Does nothing unless the entry is marked as look-on. A horn from the anchor of the room
     * already shown gives a toast instead of a request.
     */
    private void enterLiveRoom(NotificationBean notification) {
        if (notification.isLookOn()) {
            if (TextUtils.equals(notification.getUserId(), liveBean.getAnchorUser().getUserId())) {
                ToastUtils.showShort(R.string.in_ta_liveroom);
                return;
            }

            ArrayMap<String, Object> param = new ArrayMap();
            param.put("roomId", notification.getRoomId());
            RetrofitClient.getInstance().postParam(mViewModel.mContext,
                    "liveStatus",
                    "/tl/liveVideo/getRoomStatus",
                    param,
                    new ApiCallBack<String>() {
                        @Override
                        public void onError(String statusCode, String message) {
                            showToast(message);
                        }

                        @Override
                        public void onResult(String result) {
                            // Only "1" and "2" lead on: "1" uses the live text and opens the room
                            // as live (true); "2" uses the replay text and passes false. Any other
                            // value, null included, shows the room-ended toast.
                            if (!TextUtils.equals(result, "1") && !TextUtils.equals(result, "2")) {
                                showToast(R.string.to_live_room_end);
                                return;
                            }
                            new ConfirmDialog(mViewModel.mContext)
                                    .setContent(Html.fromHtml(getContext().getString(
                                            TextUtils.equals(result, "1") ? R.string.to_live_room : R.string.to_live_room_replay,
                                            notification.getUsername())))
                                    .setDialogBtnOnClick((view, baseDialog) -> {
                                        // Clicks on any button other than confirm do nothing.
                                        if (view.getId() == R.id.btn_confirm) {
                                            if (!TextUtils.isEmpty(notification.getRoomId())) {
                                                baseDialog.dismiss();
                                                // Navigation is posted 500 ms later while finish()
                                                // is called at once, so the current screen is asked
                                                // to close before the room is opened.
                                                view.postDelayed(() -> {
                                                    mViewModel.toLiveReplay(notification.getRoomId(), TextUtils.equals(result, "1"));
                                                }, 500L);
                                                mViewModel.finish();
                                            } else {
                                                KLog.d("进入直播间失败：roomId为null");
                                                showToast(R.string.to_live_room_end);
                                            }
                                        }
                                    })
                                    .show();
                        }
                    });
        }
    }
}
