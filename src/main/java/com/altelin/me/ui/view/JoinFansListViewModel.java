/*
 * Lists the fans groups a given user has joined, fetched in one request per load by userId and
 * handed to the base list with an empty-state message. After each load it sets showEmpty and, on
 * the anchor client only, showCreateGroup to prompt creating a group. Row clicks open that group's
 * member page, and header clicks open the sort screen, the rules web page or the auth-gated create
 * flow. RxBus events of types 9, 28 and 29 reload the first page.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeItemJoinFansBinding;
import com.altelin.me.ui.activity.FansGroupSortActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.livecomm.utils.CheckAnchoruthUtils;

import java.util.List;

public class JoinFansListViewModel extends BaseListViewVM<FansGroupTotalData> {
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showCreateGroup = new MutableLiveData<>(false);
    /**
     * Must be set before the first load, since it is sent as findUserId.
     */
    public String userId;

    public JoinFansListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean refresh) {
        // The refresh flag is ignored; every load fetches the full list with no paging parameters.
        loadJoinedGroups();
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.me_item_join_fans;
    }

    @Override
    protected int getItemVariable(int viewType) {
        return BR.data;
    }

    @Override
    protected int getItemClickViewId(int itemType) {
        return BR.itemClick;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, int position, FansGroupTotalData item) {
        super.onBindItem(binding, position, item);
        MeItemJoinFansBinding itemBind = (MeItemJoinFansBinding) binding;
        // No end icon when the role is empty, the default manage icon for "admin_live", and the
        // super manage icon for any other non-empty role.
        itemBind.mCountText.setDrawableEnd(TextUtils.isEmpty(item.getRoleType()) ? 0 :
                item.getRoleType().equals("admin_live") ?
                        R.drawable.ic_fans_group_manage_default :
                        R.drawable.ic_fans_group_manage_super);
        // Hides the divider above the first row only.
        itemBind.mDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onItemClick3(int position, FansGroupTotalData data) {
        super.onItemClick3(position, data);
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", data.getFansGroup().getAnchorId());
        bundle.putString("KEY_FANS_ID", data.getFansGroup().getId());
        // key_userid carries the group's anchor and key_string the signed-in user, so the target
        // screen receives both ids.
        bundle.putString("key_string", AccountManager.getInstance().getUserId2());
        IntentUtil.gotoModuleActivity(mContext, "/me/my_fans", bundle);
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        if (id == R.id.iv_sort) {
            IntentUtil.gotoActivity(mContext, FansGroupSortActivity.class);
        } else if (id == R.id.iv_rule) {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", SPUtil.getInitParams(mContext).getFansRules());
            startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
        } else if (id == R.id.iv_bg) { // 开粉丝团提示
            // The create-group screen opens only after CheckAnchoruthUtils.checkAuth calls back;
            // the callback argument is not used.
            CheckAnchoruthUtils.checkAuth(mContext, o -> gotoOpenGroup(o));
        }
    }

    private void gotoOpenGroup(Object o) throws Throwable {
        IntentUtil.gotoModuleActivity(mContext, "/amanage/open_group");
    }

    /**
     * 我加入的粉丝团
     */
    private void loadJoinedGroups() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("findUserId", userId);
        RetrofitClient.getInstance().postParam(
                mContext,
                "userFansGroups",
                "/tl/fansGroup/findByUser",
                params,
                new ApiCallBack<List<FansGroupTotalData>>() {
                    @Override
                    public void onResult(List<FansGroupTotalData> result) {
                        // The message is what the base list shows when the result is empty.
                        setItemsWithMessage(result, getString(R.string.me_not_fans_group));
                        // 主播端显示创建粉丝团提示
                        if (AppUtils.isAnchorClient()) {
                            if (result == null || result.isEmpty()) {
                                showCreateGroup.setValue(true);
                            } else {
                                // The prompt is hidden when the first group has isSelf true; with
                                // no groups at all it is always shown.
                                showCreateGroup.setValue(!result.get(0).isSelf());
                            }
                        }
                        showEmpty.setValue(result == null || result.isEmpty());
                    }

                    @Override
                    public void onError(String code, String message) {
                        showError(message);
                    }
                });
    }

    @Override
    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {
        super.rxBusReceive(rxBusCommonBean);
        int enterType = rxBusCommonBean.getEnterType();
        // Reloads from the first page for event types 9, 28 or 29 and ignores all others.
        if (enterType == 9 || enterType == 28 || enterType == 29) {
            loadFirstPage();
        }
    }

    @Override
    public boolean openRxBusMsgStatus() {
        // Returning true is what enables delivery to rxBusReceive above.
        return true;
    }
}
