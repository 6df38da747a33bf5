/*
 * Shows one ranking list for a live room, with the endpoint and filters picked by an int rank mode
 * and a period string (rankType). Pages are requested from the server: the first page replaces the
 * items and the viewer's own rank entry, and later pages are appended. Rows mark users who are
 * live somewhere other than this room. A tap either opens a user card through the injected
 * IShouwUserCard, opens the user's profile when there is no live room, or checks the target room's
 * status and, after confirmation, closes this screen and opens that room. Changing the period
 * through setRankType starts a refresh, which reloads with the new value.
 */
package com.lib.livecomm.ui.view;

import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.ItemLiveRankListBinding;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.RankingTotalBean;
import com.lib.livecomm.ui.impl.IShouwUserCard;

public class LiveRankChildViewModel<VM extends BaseViewModel> extends ItemListViewModel<RankingBean, VM> {
    /**
     * Page number treated as the first page: a response for it replaces the list, and only errors
     * on it are shown.
     */
    private int firstPage = 1;
    /**
     * The viewer's own ranking entry from the first page, or null when the response has none.
     */
    public MutableLiveData<RankingBean> userRank = new MutableLiveData<>(null);
    /**
     * Period code sent as "type"; "D", "W" and "M" have their own tab titles and any other value,
     * this "DT" default included, gets the current-period title.
     */
    private String rankType = "DT";
    public int rankMode;
    private String anchorId, roomId;
    private LiveBean liveBean;
    public IShouwUserCard userCard;

    public LiveRankChildViewModel(@NonNull VM viewModel, LiveBean bean, int type) {
        super(viewModel);
        this.rankMode = type;
        this.anchorId = bean.getAnchorId();
        this.roomId = bean.getRoomData().getRoomId();
        // Status starts at 1 before the first load; onResult later sets it to 0, or 2 when the
        // first page has no entries.
        status.set(1);
        liveBean = bean;
    }

    @Override
    protected void loadData(boolean showLoading) {

        loadRankList();
    }

    /**
     * Reads rankMode and rankType on each call, so a change to either takes effect on the next
     * load.
     */
    private void loadRankList() {
        String servicePath = "/tl/deseAnchorRank/listHisTotalWeek";
        ArrayMap<Object, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("roomId", roomId);
        switch (rankMode) {
            // Modes 12 and 14 keep the default weekly-history endpoint: 12 ranks coin for the
            // room's anchor, 14 ranks "BOSS" for the signed-in user.
            case 12:

                params.put("findUserId", anchorId);
                params.put("type", rankType);
                params.put("dataType", "COIN");
                break;
            case 14:
                params.put("dataType", "BOSS");
                params.put("type", rankType);
                params.put("findUserId", AccountManager.getInstance().getUserId2());
                break;
            // The period is only sent when non-empty, so an empty rankType asks the guard endpoint
            // with no type.
            case 15:// 更新守护排行榜
                if (!TextUtils.isEmpty(rankType))
                    params.put("type", rankType);
                servicePath = "/tl/video/guardRankList";
                break;
            case 16:
                params.put("roomId", roomId);
                servicePath = "/tl/pDeer/liveUser/onlineUser";
                break;
            default:
                servicePath = "/tl/deseStarPopularityCount/poprlarityRank";
                break;
        }
        RetrofitClient.getInstance().postParam(mViewModel.mContext,
                servicePath,
                params,
                new ApiCallBack<RankingTotalBean>() {
                    @Override
                    public void onResult(RankingTotalBean result) {
                        status.set(0);
                        finishLoading();
                        if (result != null) {
                            // On the first page the list is cleared before appending, so a refresh
                            // does not duplicate rows.
                            if (page == firstPage) {
                                items.clear();
                                // An empty or missing first page only sets the empty status;
                                // userRank then keeps whatever value it had before.
                                if (result.getRankList() == null || result.getRankList().isEmpty()) {
                                    status.set(2);
                                } else if (result.getUserRank() != null) {
                                    // Flags the viewer's entry as live only when the user is
                                    // living and is not this room's anchor, e.g. the anchor
                                    // themself never gets the flag.
                                    boolean liveIng = result.getUserRank().getUser().isLiving()
                                            && !TextUtils.equals(result.getUserRank().getUser().getUserId(),
                                            liveBean.getAnchorUser().getUserId());
                                    result.getUserRank().getUser().setHasAvLive(liveIng);
                                    userRank.setValue(result.getUserRank());
                                } else
                                    userRank.setValue(null);

                            }
                            // Later pages skip the clearing above and are appended to the rows
                            // already loaded.
                            if (result.getRankList() != null)
                                items.addAll(result.getRankList());
                        }

                    }

                    @Override
                    public void onError(String statusCode, String message) {
                        finishLoading();
                        // Errors on later pages only stop the loading indicator, leaving the rows
                        // already shown in place.
                        if (page == firstPage)
                            showError(message);
                    }
                });
    }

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
        return R.layout.item_live_rank_list;
    }

    @Override
    public void onAdapterBind(ViewDataBinding valueBinding, int variableValueId, int valueId, int posittion, Object value) {
        super.onAdapterBind(valueBinding, variableValueId, valueId, posittion, value);
        ItemLiveRankListBinding binding = (ItemLiveRankListBinding) valueBinding;
        binding.setRankType(rankMode);

        if (value instanceof RankingBean) {
            boolean liveIng = ((RankingBean) value).getUser().isLiving()
                    && !TextUtils.equals(((RankingBean) value).getUserId(),
                    liveBean.getAnchorUser().getUserId());
            binding.avatarView.isLiveIng(liveIng);
        }
    }

    @Override
    public void onItemClicked(int position, RankingBean item) {
        if (item == null)
            return;
        String userId = item.getUserId();
        if (liveBean != null) {
            if (item.getUser().isLiving()) {
                if (AppUtils.isAnchorClient()) {
                    if (userCard != null)
                        userCard.updateUserCard(userId, item.getUser().isMysteryMen());
                } else if (TextUtils.equals(userId, liveBean.getAnchorUser().getUserId())) {
                    if (userCard != null)
                        userCard.updateUserCard(userId, item.getUser().isMysteryMen());
                } else
                    enterRoomIfLive(item, userId);

            } else if (userCard != null) {
                userCard.updateUserCard(userId, item.getUser().isMysteryMen());

            }
        } else
            mViewModel.toPerson(userId);
    }

    /**
     * Takes the item as Object and casts it to RankingBean, so callers must pass a RankingBean.
     */
    private void enterRoomIfLive(Object bean, String userId) {
        if (TextUtils.equals(userId, liveBean.getAnchorUser().getUserId())) {
            ToastUtils.showShort(R.string.in_ta_liveroom);
            return;
        }
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("roomId", ((RankingBean) bean).getRoomId());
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
                        // As with the notification list, "1" means live and "2" replay; any other
                        // status shows the room-ended toast.
                        if (!TextUtils.equals(result, "1") && !TextUtils.equals(result, "2")) {
                            showToast(R.string.to_live_room_end);
                            return;
                        }
                        new ConfirmDialog(mViewModel.mContext)
                                .setContent(Html.fromHtml(CommonUtils.getString(TextUtils.equals(result, "1") ? R.string.to_live_room : R.string.to_live_room_replay,
                                        ((RankingBean) bean).getUserName())))
                                .setDialogBtnOnClick((view, baseDialog) -> {
                                    if (view.getId() == R.id.btn_confirm) {
                                        // An empty roomId only writes a log line; the dialog stays
                                        // open.
                                        if (!TextUtils.isEmpty(((RankingBean) bean).getRoomId())) {
                                            baseDialog.dismiss();
                                            // Navigation is posted 200 ms later while finish()
                                            // runs right away.
                                            view.postDelayed(() -> mViewModel.toLiveReplay(((RankingBean) bean).getRoomId(),
                                                    TextUtils.equals(result, "1")), 200L);
                                            mViewModel.finish();
                                        } else
                                            KLog.d("进入直播间失败：roomId为null");
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * For example rankType "DT" with mode 15 gives the on-the-spot title, while "D" with mode 15
     * gives "today" and with other modes "day".
     */
    public String getTabTitle() {
        String title = "";
        switch (rankType) {
            default:
                title = getContext().getString(rankMode == 15 ? R.string.tab_rank_on_the_spot : R.string.main_tab_rank_now);
                break;
            case "D":
                title = getContext().getString(rankMode == 15 ? R.string.tab_rank_today : R.string.tab_rank_day);
                break;
            case "W":
                title = getContext().getString(R.string.tab_rank_week);
                break;
            case "M":
                title = getContext().getString(R.string.tab_rank_month);
                break;
        }
        return title;
    }

    public String getRankType() {
        return rankType;
    }

    /**
     * Triggers an automatic refresh right after storing the value, so the reload uses the new
     * period.
     */
    public void setRankType(String rankType) {
        this.rankType = rankType;
        refreshLayout.autoRefresh();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public LiveRankChildViewModel setUserCard(IShouwUserCard userCard) {
        this.userCard = userCard;
        return this;
    }
}
