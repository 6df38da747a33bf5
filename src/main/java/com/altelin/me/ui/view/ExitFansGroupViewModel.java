/*
 * Drives a screen for one fans group, identified by fansGroupId. Tapping the title opens a list
 * picker with three visibility choices and a cancel entry. The exit button opens a confirm dialog.
 * A chosen visibility is posted to the server and, on success, stored in ifPrivate and announced
 * over RxBus. A confirmed exit is posted to the server and, on success, posts two bus events and
 * closes the screen. Both requests show a loading dialog first and dismiss it in both callbacks,
 * and any server error message is shown as a toast.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.DialogListPickBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogSelectOnClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.ListPickDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class ExitFansGroupViewModel extends BaseViewModel {

    /**
     * Read only when a request is built, and sent as the fansGroupId parameter of both the
     * visibility update and the leave request.
     */
    public String fansGroupId;
    /**
     * Starts at 0 and changes only after the server accepts a visibility update, so observers
     * never see a value the server refused.
     */
    public MutableLiveData<Integer> ifPrivate = new MutableLiveData<>(0);

    private List<DialogListPickBean> pickItems;

    public ExitFansGroupViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onBindClick(int resId,  View view) {
        super.onBindClick(resId, view);

        if (resId == R.id.tv_title) {
            new ListPickDialog<DialogListPickBean>(mContext)
                    .setListData(getPickItems())
                    .setDialogSelectOnClick(new IDialogSelectOnClick<DialogListPickBean>() {
                @Override
                public void onSelect(BasePopupView popupView, int position, DialogListPickBean item) {
                    // the last entry is "cancel"
                    if (position != getPickItems().size() - 1) {
                        // Only the first three entries carry an int payload (0, 1, 2), and that
                        // payload is sent as ifPrivate; for example, picking the second entry
                        // sends 1.
                        updatePrivate((Integer) item.getData());
                    }
                    // The picker is dismissed for every selection, including cancel.
                    popupView.dismiss();
                }
            }).show();

        } else if (resId == R.id.btn_exit) {
            new ConfirmDialog(mContext)
                    .setTitle(getString(R.string.me_fans_group_exit))
                    .setContent(getString(R.string.me_fans_group_exit_hint))
                    .setRightBtnText(getString(R.string.me_fans_group_exit_confirm))
                    .setDialogBtnOnClick(new IDialogOnClick() {
                        @Override
                        public void onBtnClick(View view, BasePopupView popupView) {
                            exitGroup();
                            popupView.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Builds the four entries on the first call and returns the same list afterwards, so
     * onSelect's index check always compares against a size of 4.
     */
    public List<DialogListPickBean> getPickItems() {
        if (pickItems == null) {
            pickItems = new ArrayList<>();
            pickItems.add(new DialogListPickBean(getString(R.string.me_fans_group_private_open), CommonUtils.getColor(com.lib.livecomm.R.color.color_333333), 0, false, 0));
            pickItems.add(new DialogListPickBean(getString(R.string.me_fans_group_private_member), CommonUtils.getColor(com.lib.livecomm.R.color.color_333333), R.mipmap.icon_chakan, false, 1));
            pickItems.add(new DialogListPickBean(getString(R.string.me_fans_group_private_gone), CommonUtils.getColor(com.lib.livecomm.R.color.color_333333), R.mipmap.icon_bukejian, false, 2));
            // Cancel gets a different color and no payload, and it must stay last because onSelect
            // treats the final index as cancel.
            pickItems.add(new DialogListPickBean(getString(R.string.cancel), CommonUtils.getColor(com.lib.livecomm.R.color.color_999999), 0, false));
        }
        return pickItems;
    }

    private void updatePrivate(final int privateValue) {
        showDialog();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("fansGroupId", fansGroupId);
        param.put("ifPrivate", privateValue);
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/updatePrivate", param, new ApiCallBack<Object>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(Object data) {
                dismissDialog();
                // Stored only on success; for example, picking the third entry stores 2.
                ifPrivate.setValue(privateValue);
                KLog.e("edit ifPrivate:" + privateValue);
                // Posts bus event 28 after the stored value has changed.
                RxBus.getDefault().post(new RxBusCommonBean(28));
            }
        });
    }


    private void exitGroup() {
        showDialog();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("fansGroupId", fansGroupId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/leaveGroup", param, new ApiCallBack<Object>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(Object data) {
                dismissDialog();
                // Both events are posted before finish() closes the screen.
                RxBus.getDefault().post(new RxBusCommonBean(29));
                RxBus.getDefault().post(new RxBusCommonBean(30));
                finish();
            }
        });
    }
}
