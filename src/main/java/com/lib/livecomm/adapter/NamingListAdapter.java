/*
 * Binds naming entries: the gift image, a consumed/total count formatted with naming_tips4, and a
 * follow-up button whose background and label depend on whether the entry belongs to the current
 * user or is already followed up. Clicks on the follow-up button and on the item background are
 * registered as child clicks on the base adapter.
 */
package com.lib.livecomm.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.NamingBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * 取名礼物Adapter
 */
public class NamingListAdapter extends BaseQuickAdapter<NamingBean, BaseViewHolder> {

    public NamingListAdapter(RecyclerView recyclerView, int layoutResId, List<NamingBean> data) {
        super(recyclerView, layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NamingBean item, int position, boolean payload) {
        GlideImageEngine.getInstance().loadHighPriorityModel(item.getGiftImg(), (ImageView) helper.getView(R.id.iv_gift));
        helper.setText(R.id.tv_num, mContext.getString(R.string.naming_tips4, item.getConsume(), item.getTotal()));
        helper.addOnClickListener(R.id.iv_naming_follow_up);
        helper.addOnClickListener(R.id.v_item_bg);
        // The current user's own entry is treated like one that is already followed up.
        boolean isFollowUp = AccountManager.getInstance().isCurrentUser(item.getUserId()) || item.isFollowUp();
        helper.setBackgroundRes(R.id.iv_naming_follow_up, isFollowUp ? R.drawable.shape_corners8_bottom_solid_b3000000 : R.mipmap.ic_naming_follow_up2);
        if (isFollowUp) {
            helper.setText(R.id.iv_naming_follow_up, R.string.naming);
        } else {
            // Cleared explicitly because holders are reused; without this, a recycled row would
            // keep the naming label.
            helper.setText(R.id.iv_naming_follow_up, "");
        }
    }
}
