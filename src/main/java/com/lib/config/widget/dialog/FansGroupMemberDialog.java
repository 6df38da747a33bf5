/*
 * Bottom-sheet dialog listing the members of one fan group. Each request sends the group id, the
 * base class's page index and size, and a date filter. The reply fills the main member list, a
 * separate manager list bound through itemBindingManagement, the group and rank header bindings,
 * and showMyTa. The day and total buttons change the filter, reset to page 1 and ask the refresh
 * layout to refresh. A member click in either list dismisses the dialog. Inside a live room the
 * member is passed to the gift listener as the view tag; otherwise the "/me/person" page opens for
 * that user id.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.android.material.appbar.AppBarLayout;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogFansGroupMemberBinding;
import com.lib.config.dialog.FansLiveRoomManagementDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.fansgroup.FansGroupMemberPage;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.dialog.base.BaseBttomListDialog;
import com.lxj.xpopup.util.XPopupUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 粉丝团成员
 *
 */

public class FansGroupMemberDialog extends BaseBttomListDialog<FansGroupMember, DialogFansGroupMemberBinding> {
    private final String fansGroupId;
    /**
     * Compared with the group's anchorId to set showMyTa. The join dialog passes "".
     */
    private final String targetUserId;
    /**
     * TextUtils.equals also treats two nulls as equal.
     */
    public ObservableField<Boolean> showMyTa = new ObservableField<>(false);
    /**
     * Starts as "TOTALD"; rb_day switches it to "DT" and rb_total switches it back.
     */
    private String dateType = "TOTALD";

    /**
     * Read by both member click paths together with CommonUtils.isLiveRoomIn(); either being true
     * sends the click to the gift listener.
     */
    public ObservableBoolean isFromLive = new ObservableBoolean();
    private View.OnClickListener onSendGiftClickListener;

    public FansGroupMemberDialog(@NonNull Context context, String fansGroupId, String targetUserId) {
        super(context);
        this.fansGroupId = fansGroupId;
        this.targetUserId = targetUserId;
    }

    @Override
    protected void iniData() {
        mBinding.mAppBar.addOnOffsetChangedListener(new MyOnOffsetChangedListener());
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = mBinding.mToolbar.getLayoutParams();
        // Same width-based toolbar height as the join dialog: 40/375 of the screen width.
        float height = screenWidth * 40f / 375f;
        params.height = (int) height;
        mBinding.mToolbar.setLayoutParams(params);
        requestFansMemberList();
    }


    @Override
    protected int initViewModeId() {
        return BR.viewModel;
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
        return R.layout.item_fans_group_member;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.56);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fans_group_member;
    }

    @Override
    protected void onItemOnClick(int adapterPosition, FansGroupMember item) {

    }

    @Override
    protected boolean onItemOnLongClick(int position, FansGroupMember o) {
        return false;
    }

    /**
     * Refetches with the current pageIndex and dateType; isLoadMore is ignored.
     */
    @Override
    protected void onRequest(boolean isLoadMore) {
        requestFansMemberList();
    }

    private void requestFansMemberList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("fansGroupId", fansGroupId);
        // pageIndex and pageSize come from the base dialog, and the filter buttons reset pageIndex
        // to 1.
        params.put("pageNum", pageIndex);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(dateType)) {
            params.put("dateType", dateType);
        }
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/list", params, new ApiCallBack<FansGroupMemberPage>() {
            @Override
            public void onResult(FansGroupMemberPage result) {
                // The manager list is cleared before refilling, so it holds only the latest
                // reply's managers rather than accumulating across pages.
                itemsManagement.clear();
                itemsManagement.addAll(result.getFansGroupManager());
                setListData(result.getFansMemberList());
                mBinding.setBean(result.getFansGroupBean());
                mBinding.setMember(result.getFansRank());
                // Compares targetUserId with the anchorId of the group in this reply.
                showMyTa.set(TextUtils.equals(targetUserId, result.getFansGroupBean().getAnchorId()));
            }

            @Override
            public void onError(String errCode, String errMessage) {
                showErrorView(errMessage);
            }
        });
    }

    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        // Dismisses only when a listener is set; without one, the button does nothing.
        if (v.getId() == R.id.btn_send_gift) {
            if (onSendGiftClickListener != null) {
                dismiss();
                onSendGiftClickListener.onClick(v);
            }
        } else if (v.getId() == R.id.iv_more) {
            DialogHelper.showRuleBottomDialog(mContext, SPUtil.getInitParams(mContext).getFansRules());
        } else if (v.getId() == R.id.iv_set) {
            new FansLiveRoomManagementDialog(mContext).show();
        } else if (v.getId() == R.id.iv_anchor_head) {
            if (onSendGiftClickListener != null) {
                onSendGiftClickListener.onClick(v);
            }
        } else if (v.getId() == R.id.rb_day) {
            dateType = "DT";
            // Resets to the first page before refreshing, so the new filter starts from the top.
            pageIndex = 1;
            if (mBinding.mRefreshLayout != null) {
                mBinding.mRefreshLayout.autoRefresh();
            }
        } else if (v.getId() == R.id.rb_total) {
            dateType = "TOTALD";
            pageIndex = 1;
            if (mBinding.mRefreshLayout != null) {
                mBinding.mRefreshLayout.autoRefresh();
            }
        } else if(v.getId() == R.id.tv_title) {
            DialogHelper.showRuleCenterDialog(mContext, SPUtil.getInitParams(mContext).getFanClubRankRule());
        }
    }

    /**
     * Holds the group managers apart from the main member list and is filled by
     * requestFansMemberList.
     */
    public ObservableList itemsManagement = new ObservableArrayList<>();
    /**
     * Binds each manager to item_fan_group_manage under BR.member and attaches an ItemClick under
     * the BR.click id. Only the child-click callback does anything.
     */
    public OnItemBind itemBindingManagement = new OnItemBind() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, Object data) {
            final FansGroupMember member = (FansGroupMember) data;
            itemBinding.set(BR.member, R.layout.item_fan_group_manage);
            if (bindListener(position) != 0) {
                itemBinding.bindExtra(bindListener(position), new ItemClick() {

                    @Override
                    public void onItemClick() {

                    }

                    @Override
                    public void onItemLongClick() {

                    }

                    @Override
                    protected void onItemChildClick(View v) {
                        dismiss();
                        if (isFromLive.get() || CommonUtils.isLiveRoomIn()) {
                            if (onSendGiftClickListener != null) {
                                // The clicked member rides on the view tag so the gift listener
                                // can read it.
                                v.setTag(member);
                                onSendGiftClickListener.onClick(v);
                            }
                        } else {
                            // Manager entries take the id from getUserInfo(), and a null userInfo
                            // or an empty id means no navigation. The dialog has already been
                            // dismissed at that point.
                            if (member.getUserInfo() != null) {
                                if (TextUtils.isEmpty(member.getUserInfo().getUserId())) {
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("key_userid", member.getUserInfo().getUserId());
                                IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
                            }
                        }
                    }
                });
            }
        }
    };

    public FansGroupMemberDialog setFromLive(boolean fromLive) {
        isFromLive.set(fromLive);
        return this;
    }

    public FansGroupMemberDialog setOnSendGiftClickListener(View.OnClickListener onSendGiftClickListener) {
        this.onSendGiftClickListener = onSendGiftClickListener;
        return this;
    }

    /**
     * Same routing as the manager list, but the id is read directly from item.getUserId().
     */
    @Override
    protected void bindOnItemChildClick(View v, int adapterPosition, FansGroupMember item) {
        super.bindOnItemChildClick(v, adapterPosition, item);
        dismiss();
        if (isFromLive.get() || CommonUtils.isLiveRoomIn()) {
            if (onSendGiftClickListener != null) {
                v.setTag(item);
                onSendGiftClickListener.onClick(v);
            }
        } else {
            if (TextUtils.isEmpty(item.getUserId())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_userid", item.getUserId());
            IntentUtil.gotoModuleActivity(mContext, "/me/person", bundle);
        }
    }

    private class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The toolbar alpha rises from 0 to 1 as the app bar collapses, squared by the
            // interpolator; half collapsed gives 0.25.
            float v = new AccelerateInterpolator().getInterpolation((-1f * verticalOffset) / appBarLayout.getTotalScrollRange());
            mBinding.mToolbar.setAlpha(v);
        }
    }
}
