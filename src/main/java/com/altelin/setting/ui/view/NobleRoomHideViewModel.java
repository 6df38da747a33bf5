/*
 * Lets a user choose a room cloaking option from a list of privilege configs. loadData does
 * nothing, so loadHideConfig must be called to fill items, mark the option whose code value is
 * "true", and store tips. A row tap reaches saveHideConfig. When tips is non-empty it shows a
 * confirm dialog linking to the noble center page instead of saving; otherwise it posts the chosen
 * code, moves the selection to that row and returns the row's name as the activity result.
 */
package com.altelin.setting.ui.view;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.ui.bean.NobleConfigBean;
import com.altelin.setting.ui.bean.NobleHideConfigBean;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class NobleRoomHideViewModel extends BaseListViewVM<NobleConfigBean> {

    // 贵族提示
    private String tips;

    public NobleRoomHideViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void loadData(boolean first) {
    }

    private void showOpenNobleDialog() {
        // tips becomes the dialog title. The right button opens the noble center URL from the
        // stored init params in a web page, then closes the dialog.
        new ConfirmDialog(mContext).setTitle(tips).setRightBtnText(getString(R.string.set_noble_open)).setDialogBtnOnClick(new IDialogOnClick() {
            @Override
            public void onBtnClick(View view, BasePopupView popupView) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", SPUtil.getInitParams(mContext).getNobleCenter());
                IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class, bundle);
                popupView.dismiss();
            }
        }).show();
    }

    /**
     * 保存隐身配置
     */
    private void saveHideConfig(int position, NobleConfigBean item) {
        // Any non-empty tips blocks saving. tips is null until loadHideConfig succeeds, so a tap
        // before that goes straight to the request.
        if (!TextUtils.isEmpty(tips)) {
            // 显示开通贵族的对话框
            showOpenNobleDialog();
            return;
        }
        // 1、显示”设置中“界面
        showDialog();
        // 2、设置接口
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("configKey", "roomCloaking");
        param.put("code", item.getCode());
        // Only the chosen code is sent, with the string value "true" under the roomCloaking key.
        param.put("codeValue", Boolean.TRUE.toString());

        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserConfig/updateConfig", param, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(final String s) {
                dismissDialog();
                showToast(R.string.successful_operation);

                // The selection moves only after success, so a failed request leaves the previous
                // choice marked.
                selectItem(item);

                Intent data = new Intent();
                // 将选中项的名称回传给上一个页面
                data.putExtra("key_string", items.get(position).getCodeName());
                // The result uses code 10 and carries the name under "key_string".
                mContext.setResult(10, data);
            }
        });
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.set_item_noble_room_hide;
    }

    @Override
    protected int getItemVariable(int viewType) {
        return BR.Bean;
    }

    @Override
    protected int getItemClickViewId(int viewType) {
        return BR.itemClick;
    }

    /**
     * 选中需要的项
     */
    public void selectItem(NobleConfigBean bean) {
        // Marks every item whose code equals the bean's code and clears the rest; TextUtils.equals
        // also treats two null codes as equal.
        for (NobleConfigBean item : items) {
            item.setIsSelect(TextUtils.equals(bean.getCode(), item.getCode()));
        }
    }

    @Override
    protected void onItemClick3(int position, NobleConfigBean item) {
        super.onItemClick3(position, item);
        // 3、提交设置
        saveHideConfig(position, item);
    }

    /**
     * 加载隐身配置
     */
    public void loadHideConfig() {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("configKeys", "roomCloaking");
        RetrofitClient.getInstance().postParam(mContext, "roomCloaking", "/tl/deseUserConfig/getPrivilegeConfig", param, new ApiCallBack<NobleHideConfigBean>() {
            @Override
            public void onResult(NobleHideConfigBean hideConfigBean) {
                if (hideConfigBean != null) {
                    List<NobleConfigBean> hideConfigs = hideConfigBean.getData();
                    if (hideConfigs != null && !hideConfigs.isEmpty()) {
                        for (NobleConfigBean item : hideConfigs) {
                            // Only a code value equal to the string "true" selects a row; "false"
                            // or null leave it unselected.
                            item.setIsSelect(TextUtils.equals(Boolean.TRUE.toString(), item.getCodeValue()));
                        }
                        // The configs are appended to the existing items. Empty or null data adds
                        // nothing, but tips is still read.
                        items.addAll(hideConfigs);
                    }
                    tips = hideConfigBean.getTips();
                }
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }
}
