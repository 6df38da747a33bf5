/*
 * Paged list model for the online VIP users of one room. loadData posts page, pageSize and roomId
 * to the online-VIP endpoint and merges each response into items. The first page replaces the list
 * and marks it empty when nothing comes back, while later pages append. Errors surface only on the
 * first page. Item clicks forward the user id and mystery flag to the IShouwUserCard set through
 * setUserCard.
 */
package com.lib.livecomm.dialog;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.NobleUserBean;
import com.lib.livecomm.ui.impl.IShouwUserCard;

import java.util.List;

public class NobleSeatRankChildViewModel<VM extends BaseViewModel> extends ItemListViewModel<NobleUserBean, VM> {
    /**
     * Page number compared against in both callbacks to decide whether the list is replaced and
     * whether an error is shown.
     */
    private final int firstPage = 1;
    private IShouwUserCard userCard;
    private String roomId;

    public NobleSeatRankChildViewModel(@NonNull VM mVM, LiveBean liveBean, int TYPE_VIEW) {
        super(mVM);
        // The anchor id result is discarded, and the bean and its room data must be non-null for
        // the room id read.
        liveBean.getAnchorId();
        roomId = liveBean.getRoomData().getRoomId();
        // loading
        status.set(1);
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
    protected int getItemLayoutId(int position) {
        return R.layout.item_noble_seat_list;
    }

    @Override
    protected void onItemClicked(int position, NobleUserBean nobleSeatRankBean) {
        // Without a card listener, clicks have no effect.
        if (userCard != null) {
            userCard.updateUserCard(nobleSeatRankBean.getUserId(), nobleSeatRankBean.isMysteryMen());
        }
    }

    @Override
    protected void loadData(boolean refresh) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mViewModel.mContext, "vipUsers","/tl/pDeer/liveUser/onlineVipUser", params, new ApiCallBack<List<NobleUserBean>>() {
            @Override
            public void onResult(List<NobleUserBean> t) {
                // success
                status.set(0);
                // Loading ends before any list change, both on success and on failure.
                finishLoading();
                // On the first page, old users are dropped even when the new result is empty, so a
                // refresh never keeps stale entries.
                if (page == firstPage) {
                    items.clear();
                    if (t == null || t.isEmpty()) {
                        // empty
                        status.set(2);
                    }
                }
                // A null result on a later page leaves the list as it was.
                if (t != null)
                    items.addAll(t);
            }

            @Override
            public void onError(String code, String msg) {
                finishLoading();
                // Later-page errors are dropped silently, keeping the users already loaded.
                if (page == firstPage) {
                    showError(msg);
                }
            }
        });
    }

    public NobleSeatRankChildViewModel setUserCard(IShouwUserCard iUserCard) {
        this.userCard = iUserCard;
        return this;
    }
}
