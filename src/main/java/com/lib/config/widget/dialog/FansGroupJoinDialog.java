/*
 * Bottom-sheet list dialog for joining an anchor's fan group. iniData sizes the toolbar and list
 * spacing, sets the app bar scroll mode from isFull, and starts two independent requests: one
 * fills fansGroupBean and the header binding, the other fills the list of rights. The month and
 * forever buttons set isSelectForever, which later picks both the price and the joinType of the
 * join request. The join button only sends that request once fansGroupBean has loaded. A "success"
 * reply dismisses the dialog and, outside full mode, opens FansGroupMemberDialog with the same
 * live flag and gift listener. IJoinFansGroup is told the outcome of every reply that reaches
 * onResult.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableField;

import com.google.android.material.appbar.AppBarLayout;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogFansGroupJoinBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.JoinFansGroupStateBean;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.FansGroupPowerBean;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.MyItemDecoration;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 加入粉丝团
 *
 */

public class FansGroupJoinDialog extends BaseBttomListDialog<FansGroupPowerBean, DialogFansGroupJoinBinding> {

    /**
     * Sent as the only parameter of the group-list request.
     */
    private final String anchorId;
    /**
     * False until tv_forever is clicked. It selects the forever or monthly price and the matching
     * "forever"/"monthly" joinType.
     */
    private boolean isSelectForever;
    /**
     * Stays null until the group list returns at least one entry. The join button and the non-live
     * head click both check it first.
     */
    private FansGroupBean fansGroupBean;
    /**
     * Full-screen mode: it switches the max height, enables the back button, disables app bar
     * collapsing and skips opening the member dialog after joining. iniData reads it once for the
     * scroll flags.
     */
    public ObservableField<Boolean> isFull = new ObservableField<>(false);
    private boolean isFromLive;
    /**
     * Set only in the constructor and not read anywhere else in this class.
     */
    public ObservableField<Boolean> isTa = new ObservableField<>(false);

    private View.OnClickListener onSendGiftClickListener;

    /**
     * May be null; it is checked before each call.
     */
    private IJoinFansGroup iJoinFansGroup;

    public FansGroupJoinDialog(@NonNull Context context, String anchorId, boolean isTa, IJoinFansGroup iJoinFansGroup) {
        super(context);
        this.anchorId = anchorId;
        this.isTa.set(isTa);
        this.iJoinFansGroup = iJoinFansGroup;
    }

    @Override
    protected void iniData() {
        mBinding.appBar.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
        // The toolbar height scales with screen width at 40/375; for example, a 1080 px width
        // gives 115.2, which becomes 115 px.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = mBinding.toolbar.getLayoutParams();
        float height = screenWidth * 40f / 375f;
        params.height = (int) height;
        mBinding.toolbar.setLayoutParams(params);
        MyItemDecoration itemDecoration = new MyItemDecoration(mContext);
        // The bottom spacing is 26% of the width, then 35% of that; for example, 1080 px gives
        // 280.8 and then 98.28 px. The result goes through DisplayUtil.px2dp, is truncated, and
        // has 5 added.
        float bottom = 0.26f * screenWidth;
        bottom = bottom * 35 / 100;
        bottom = DisplayUtil.px2dp(mContext, bottom);
        itemDecoration.setRecyclerBottom((int) bottom + 5);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        // The two requests run independently, so their callbacks may arrive in either order.
        requestFansGroupData();
        requestPowerList();
        // Non-full dialogs get collapsing scroll flags, and full dialogs get enterAlways only.
        banAppBarScroll(!isFull.get());
        mBinding.titleView.setBackBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside full mode, the back button does nothing.
                if (isFull.get()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onItemOnClick(int adapterPosition, FansGroupPowerBean item) {

    }

    @Override
    protected boolean onItemOnLongClick(int position, FansGroupPowerBean o) {
        return false;
    }

    /**
     * True sets scroll|exitUntilCollapsed on the app bar's first child so the header collapses
     * with the list; false leaves only enterAlways.
     */
    private void banAppBarScroll(boolean isCanScroll) {
        View appBarChild = mBinding.appBar.getChildAt(0);
        AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) appBarChild.getLayoutParams();
        if (isCanScroll) {
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            appBarChild.setLayoutParams(appBarLayoutParams);
        } else {
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            appBarChild.setLayoutParams(appBarLayoutParams);
        }
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected int bindListener(int position) {
        return BR.click;
    }

    @Override
    protected int bindItemBR(int position) {
        return BR.bean;
    }

    @Override
    protected int initItemLayout(int position) {
        return R.layout.item_fans_group_power;
    }

    /**
     * Full mode takes the whole DisplayUtil screen height.
     */
    @Override
    protected int getMaxHeight() {
        if (isFull.get()) {
            return DisplayUtil.getScreenHeight();
        }
        // Non-full height is 56% of the value XPopupUtils.getScreenHeight returns.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.56);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fans_group_join;
    }

    /**
     * Reloads only the rights list. isLoadMore is ignored and the group data is not refetched.
     */
    @Override
    protected void onRequest(boolean isLoadMore) {
        requestPowerList();
    }

    /**
     * Fades the toolbar in as the app bar collapses. The offset goes from 0 to -range, giving a
     * ratio of 0 to 1, and the default AccelerateInterpolator squares it; for example, an offset
     * of -50 on a range of 100 gives 0.5, then an alpha of 0.25.
     */
    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            int range = appBarLayout.getTotalScrollRange();
            // A range of 0 yields alpha 0 rather than dividing by zero.
            float v = range == 0 ? 0f : new AccelerateInterpolator().getInterpolation((-1f * verticalOffset) / range);
            mBinding.toolbar.setAlpha(v);
        }
    }

    /**
     * Fetches the anchor's fan groups and keeps only the first one. An empty list leaves
     * fansGroupBean null, so the join button stays inert.
     */
    private void requestFansGroupData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorId", anchorId);
        RetrofitClient.getInstance().postParam(mContext, "userFansGroups", "/tl/fansGroup/list", params, new ApiCallBack<List<FansGroupBean>>() {
            @Override
            public void onResult(List<FansGroupBean> result) {
                if (result.size() > 0) {
                    fansGroupBean = result.get(0);
                    mBinding.setBean(fansGroupBean);
                }
            }

            @Override
            public void onError(String errCode, String errMessage) {
                showErrorView(errMessage);
            }
        });
    }

    /**
     * Requires fansGroupBean to be non-null; the btn_join branch checks this before calling.
     */
    private void requestJoinFansGroup() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fansGroupId", fansGroupBean.getId());
        // The price and joinType both follow isSelectForever, so the two always describe the same
        // plan.
        params.put("coinAmount", isSelectForever ? fansGroupBean.getJoinPriceForever() : fansGroupBean.getJoinPriceMonth());
        params.put("joinType", isSelectForever ? "forever" : "monthly");
        // Sends the current account's user name as the nickname.
        params.put("nickname", AccountManager.getInstance().getUser2().getUserName());
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/joinGroup", params, new ApiCallBack<JoinFansGroupStateBean>() {
            @Override
            public void onResult(JoinFansGroupStateBean result) {
                // Only the exact status "success" counts. Any other status string is shown to the
                // user as the toast text.
                if ("success".equals(result.getSaveStatus())) {
                    ToastUtils.showShort(R.string.fans_group_join_success);
                    dismiss();
                    // The member dialog gets an empty targetUserId, so its showMyTa is true only
                    // if the group's anchorId is also empty or null.
                    if (!isFull.get()) {
                        // 成功后打开群成员页面
                        new FansGroupMemberDialog(context, fansGroupBean.getId(), "")
                                .setFromLive(isFromLive)
                                .setOnSendGiftClickListener(onSendGiftClickListener)
                                .show();
                    }
                } else {
                    ToastUtils.showShort(result.getSaveStatus());
                }

                // Runs for both success and non-success statuses, but not when onError fires.
                if (iJoinFansGroup != null) {
                    iJoinFansGroup.onJoinFansGroup("success".equals(result.getSaveStatus()), result.isIsSubscribe());
                }
            }

            @Override
            public void onError(String errCode, String errMessage) {
                ToastUtils.showShort(errMessage);
            }
        });
    }

    /**
     * Posts with no parameters and hands the returned list to setListData.
     */
    private void requestPowerList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansRights/list", params, new ApiCallBack<List<FansGroupPowerBean>>() {
            @Override
            public void onResult(List<FansGroupPowerBean> result) {
                setListData(result);
            }

            @Override
            public void onError(String errCode, String errMessage) {
                showErrorView(errMessage);
            }
        });
    }

    /**
     * Dispatches bound clicks by view id. Both plan buttons go through switchJoinType, which reads
     * the id again.
     */
    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        if (v.getId() == R.id.tv_month) {
            switchJoinType(v);
        } else if (v.getId() == R.id.tv_forever) {
            switchJoinType(v);
        } else if (v.getId() == R.id.btn_join) {
            if (fansGroupBean != null) {
                requestJoinFansGroup();
            }
        } else if (v.getId() == R.id.iv_more) {
            // Shows the fan-group rules text from the saved init params.
            DialogHelper.showRuleBottomDialog(mContext, SPUtil.getInitParams(mContext).getFansRules());
        } else if (v.getId() == R.id.iv_anchor_head) {
            // Inside a live room, the head click goes to the gift listener. Elsewhere, the dialog
            // dismisses and posts RxBus code 31 with the anchor's user id.
            if (isFromLive) {
                if (onSendGiftClickListener != null) {
                    onSendGiftClickListener.onClick(v);
                }
            } else {
                if (fansGroupBean != null && fansGroupBean.getAnchorInfo() != null) {
                    dismiss();
                    RxBus.getDefault().post(new RxBusCommonBean(31, fansGroupBean.getAnchorInfo().getUserId()));
                }
            }
        }
    }

    /**
     * Returns this so the setters can be chained before show(); the flag is passed on to the
     * member dialog.
     */
    public FansGroupJoinDialog setFromLive(boolean fromLive) {
        isFromLive = fromLive;
        return this;
    }

    public FansGroupJoinDialog setOnSendGiftClickListener(View.OnClickListener onSendGiftClickListener) {
        this.onSendGiftClickListener = onSendGiftClickListener;
        return this;
    }

    /**
     * 切换月/永久
     */
    private void switchJoinType(View v) {
        // A click on tv_forever selects forever, and any other id that reaches here selects
        // monthly. The binding's enabled flag mirrors that choice.
        isSelectForever = v.getId() == R.id.tv_forever;
        mBinding.setEnabled(isSelectForever);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mBinding.container);
        // The selected option gets ratio 100:35 and the other 100:30, so the chosen button is
        // drawn taller. The constraints are cloned from the container and applied back to it.
        constraintSet.setDimensionRatio(R.id.tv_month, isSelectForever ? "100:30" : "100:35");
        constraintSet.setDimensionRatio(R.id.tv_forever, isSelectForever ? "100:35" : "100:30");
        constraintSet.applyTo(mBinding.container);
    }

    /**
     * Affects the scroll flags only if set before iniData reads isFull. getMaxHeight and the back
     * button read the flag each time they run.
     */
    public FansGroupJoinDialog setFull(boolean full) {
        isFull.set(full);
        return this;
    }

    /**
     * isSuccess is true only for the status "success"; isSubscribe comes straight from the reply.
     */
    public interface IJoinFansGroup {
        void onJoinFansGroup(boolean isSuccess, boolean isSubscribe);
    }
}
