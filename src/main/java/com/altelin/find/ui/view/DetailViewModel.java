/*
 * Holds shared state and actions for a detail screen. LiveData fields track full-screen mode,
 * praise, follow state and the comment label, and methods toggle the follow state, copy text to
 * the clipboard and open a bottom tools dialog. showTools fetches the tool list once, keeps it in
 * toolList and hands it to showToolsDialog; later calls reuse that list. The class is abstract, so
 * a subclass must be created to use it.
 */
package com.altelin.find.ui.view;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.find.R;
import com.altelin.find.ui.impl.DetailImpl;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.livecomm.dialog.LiveReplayBottomChildToolsDialog;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.ui.bean.ToolsBean;

import java.util.List;

public abstract class DetailViewModel extends BaseViewModel implements DetailImpl {

    public MutableLiveData<Boolean> fullScreen = new MutableLiveData<>(false);//横屏
    public MutableLiveData<Boolean> praised = new MutableLiveData<>(false);//点赞状态
    public MutableLiveData<Boolean> attention = new MutableLiveData<>(false);//关注状态
    public MutableLiveData<String> praiseText = new MutableLiveData<>(getString(R.string.praise));//点赞
    public MutableLiveData<String> commentText = new MutableLiveData<>(getString(R.string.rp_comment));//评论

    /**
     * Cached tool list; it stays null until a fetch succeeds, so after a failed fetch the next
     * showTools call tries again.
     */
    private List<LiveToolBean> toolList;

    public DetailViewModel(@NonNull Application application) {
        super(application);
    }

    //关注
    public void toggleAttention(String attentionUserID,boolean canConcern){
        showDialog();
        ApiManagementUtils.requestAttention(mContext, attentionUserID, canConcern, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String message) {
                dismissDialog();
                showToast(message);
            }

            @Override
            public void onResult(String response) {
                dismissDialog();

                // The toast is chosen from the state before the request: if attention was true the
                // call was a cancel, so attention_cancel shows and the value then flips to false.
                showToast(attention.getValue() ? R.string.attention_cancel : R.string.attention_success);
                attention.setValue(!attention.getValue());
            }
        });
    }

    //复制
    public void copyText(String text) {
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(text);
        showToast(getString(R.string.copy_success));
    }

    //显示工具
    public void showTools(String fromType, String dataId, boolean hasPay) {
        if (toolList == null) {
            showDialog();
            // Any fromType other than "production" uses the travel tools endpoint; once a list is
            // cached, later calls reuse it whatever fromType they pass.
            String url = "production".equals(fromType) ? "/tl/pDeer/liveTools/queryProductionTools" :
                    "/tl/pDeer/liveTools/queryTravelTools";
            RetrofitClient.getInstance().postParam(mContext, url, new ApiCallBack<List<LiveToolBean>>() {
                @Override
                public void onResult(List<LiveToolBean> tabs) {
                    dismissDialog();
                    toolList = tabs;
                    showToolsDialog(fromType, dataId, hasPay);
                }

                @Override
                public void onError(String code, String message) {
                    // On failure only the progress dialog closes; no tools dialog opens and
                    // toolList stays null.
                    dismissDialog();
                }
            });
        } else {
            showToolsDialog(fromType, dataId, hasPay);
        }
    }

    //显示工具弹窗
    public void showToolsDialog(String fromType, String dataId, boolean hasPay) {
        ToolsBean toolsBean = new ToolsBean();
        toolsBean.setFromType(fromType);
        toolsBean.setDataId(dataId);
        toolsBean.setPay(hasPay);
        // The fetched list is nested as the children of a single LiveToolBean before it is handed
        // to the dialog.
        toolsBean.setLiveToolBeanBean(new LiveToolBean("folder", "more", toolList));
        new LiveReplayBottomChildToolsDialog(mContext, DetailViewModel::onToolClick)
                .loadTools(toolsBean).navigationBarColor(0xFF333333).show();
    }

    //功能点击
    private static void onToolClick(String module, BaseBttomDialog dialog) {

    }

    //更新点赞数据
    public void updatePraise(String praise, boolean isPraised) {
        praised.setValue(isPraised);
        praiseText.setValue(praise);
    }

    @Override
    public void onBindClick(int id, View target) {
        super.onBindClick(id, target);
        if (id == R.id.iv_close) {
            //关闭
            finish();
        } else if (id == R.id.tv_full) {
            //横屏
            fullScreen.setValue(Boolean.FALSE.equals(fullScreen.getValue()));
        }
    }
}
