/*
 * Shows one category of the user's messages as a titled, paged list. setMsgType picks the
 * category, sets the title, header icon value and row icon, then starts a refresh. loadData posts
 * the category with the page number and size to the message list endpoint and passes the result or
 * error text to the list base class. The category in msgType also decides each row's layout, which
 * rows get the icon and what a child click does, so it must be set before any load or bind.
 */
package com.altelin.msg.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgItemHelperMsgBinding;
import com.altelin.msg.ui.bean.SystemMsgBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.EasyListTitleViewModel;

import java.util.List;

public class SystemMsgViewModel extends EasyListTitleViewModel<SystemMsgBean> {
    /**
     * Category key read by getItemLayout, loadMessages and onItemChildClick3.
     */
    public MutableLiveData<String> msgType = new MutableLiveData<>();
    /**
     * Icon for helper-style rows; it stays 0 until a category other than "deerSysMsg" is chosen.
     */
    public int iconRes = 0;

    public SystemMsgViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean isLoadMore) {
        // isLoadMore is ignored here; the base class's page and pageSize decide which page is
        // fetched.
        loadMessages();
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.bean;
    }

    @Override
    protected int getItemLayout(int position) {
        // "deerSysMsg" uses the system row layout; every other key, unknown ones included, uses
        // the helper row.
        if (msgType.getValue().equals("deerSysMsg")) {
            return R.layout.msg_item_sys_msg;
        }
        return R.layout.msg_item_helper_msg;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.extraBinding;
    }

    private void loadMessages() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        map.put("msgType", msgType.getValue());

        RetrofitClient.getInstance().postParam(mContext, "messages", "/tl/pDeer/myMsg/mylist", map, new ApiCallBack<List<SystemMsgBean>>() {
            @Override
            public void onResult(List<SystemMsgBean> result) {
                setItems(result);
            }

            @Override
            public void onError(String code, String message) {
                showError(message);
            }
        });
    }

    public void setMsgType(String msgType) {
        // Stored first because both loading and row layout read it.
        this.msgType.setValue(msgType);
        String titleCnt = null;
        // A key that matches no case leaves the title null and keeps the previous iconRes.
        switch (msgType) {
            case "deerSysMsg":
                titleCnt = getString(R.string.msg_title_sys);
                break;
            case "deerMoney":
                titleCnt = getString(R.string.msg_title_money);
                this.iconRes = R.mipmap.ic_money_tips;
                break;
            case "deerAnchor":
                titleCnt = getString(R.string.msg_title_anchor);
                this.iconRes = R.mipmap.ic_anchor_helper;
                break;
            case "deerSmallSpeaker":
                titleCnt = getString(R.string.msg_title_smallspeaker);
                this.iconRes = R.mipmap.ic_official_helper;
                break;
            case "opentips":
                titleCnt = getString(R.string.msg_open_tips);
                this.iconRes = R.mipmap.ic_open_live_tips;
                break;
        }
        this.title.setValue(titleCnt);
        // System messages get 0 here; every other category gets the certification icon resource
        // id.
        this.count.setValue(msgType.equals("deerSysMsg") ? 0 : R.mipmap.ic_renzheng);
        // Starts the refresh layout's automatic refresh so the list reloads for the new category.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onBindItem(ViewDataBinding dataBinding, int position, SystemMsgBean item) {
        super.onBindItem(dataBinding, position, item);
        // Only helper rows carry the avatar image, so system rows get no icon.
        if (dataBinding instanceof MsgItemHelperMsgBinding) {
            ((MsgItemHelperMsgBinding) dataBinding).avatarImage.setImageResource(iconRes);
        }
    }

    @Override
    protected void onItemChildClick3(View v, int position, SystemMsgBean item) {
        super.onItemChildClick3(v, position, item);
        // Only "opentips" reacts, opening the live room or replay when the item has data with a
        // non-empty room id.
        switch (msgType.getValue()) {
            case "opentips":
                if (item.getData() != null && !TextUtils.isEmpty(item.getData().getRoomId())) {
                    toLiveReplay(item.getData().getRoomId(), item.getData().isLive(), item.getData().getSection());
                }
                break;
        }
    }
}
