/*
 * Backs the screen that edits an existing fans group's name, monthly fee and forever fee. loadData
 * fetches the server's fee limits first and only then copies the group passed in the launching
 * intent into the three text fields, so the limits are known before any minimum is worked out.
 * Saving checks the fields against those limits and posts the update. On success it writes the new
 * values into the same group object and returns it with result code 9 before closing. save quietly
 * does nothing until the limits have loaded.
 */
package com.altelin.me.ui.view.me;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.OpenFansGroupBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.ToastUtils;

public class EditFansGroupViewModel extends BaseViewModel {

    /**
     * Server fee limits: the monthly base, the forever base and the forever rate. It stays null
     * until loadGroupInfo succeeds, and both save and setForeverMinFee read it.
     */
    public MutableLiveData<OpenFansGroupBean> openFansGroupLiveData = new MutableLiveData<>();
    /**
     * Lowest forever fee allowed for the current monthly fee. It is bound to the UI and is
     * recomputed on load and on every save attempt.
     */
    public ObservableInt foreverMinFee = new ObservableInt(0);
    public MutableLiveData<String> nicknameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> monthFeeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> foreverFeeLiveData = new MutableLiveData<>();
    /**
     * Group taken from the launching intent. After a successful save it is updated in place and
     * handed back to the caller.
     */
    private FansGroupBean fansInfo;
    /**
     * Taken from fansInfo on load, so it stays null when the intent carries no group.
     */
    private String groupId;

    private static void onCommand(String content) {

    }

    public EditFansGroupViewModel(@NonNull Application application) {
        super(application);
        new BindingCommand<>(EditFansGroupViewModel::onCommand);
    }

    private void saveAfterFilter(String text) {
        save();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: empty name, empty
     * monthly fee, empty forever fee, limits not loaded, monthly fee below base, forever fee below
     * minimum.
     */
    private void save() {
        String monthFee = monthFeeLiveData.getValue();
        String foreverFee = foreverFeeLiveData.getValue();
        String nickname = nicknameLiveData.getValue();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_nikename));
            return;
        }
        if (TextUtils.isEmpty(monthFee)) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_month));
            return;
        }
        if (TextUtils.isEmpty(foreverFee)) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_forever));
            return;
        }
        if (openFansGroupLiveData.getValue() == null) {
            return;
        }
        // With a monthly base of 10, a monthly fee of "5" is rejected and the toast shows 10.
        if (Integer.valueOf(monthFee) < openFansGroupLiveData.getValue().getJoinMonthlyFeeBase()) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_month_min, openFansGroupLiveData.getValue().getJoinMonthlyFeeBase()));
            return;
        }
        // The forever fee must reach the monthly fee times the server rate, and at least the base.
        setForeverMinFee(monthFee);
        // With a minimum of 50, a forever fee of "40" is rejected and the toast shows 50.
        if (Integer.valueOf(foreverFee) < foreverMinFee.get()) {
            ToastUtils.showShort(mContext.getString(R.string.amg_open_fans_intput_forever_min, foreverMinFee.get()));
            return;
        }
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("tid", groupId);
        params.put("name", nickname);
        if (!TextUtils.isEmpty(monthFee)) {
            params.put("joinMonthlyFee", monthFee);
        }
        if (!TextUtils.isEmpty(foreverFee)) {
            params.put("joinForeverFee", foreverFee);
        }

        RetrofitClient.getInstance().postParam(mContext, "/tl/fansGroup/updateGroup", params, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissDialog();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResult(String result) {
                dismissDialog();
                showToast(com.altelin.me.R.string.save_success);
                try {
                    Intent intent = new Intent();
                    // Copies the saved values into the group object so the caller receives the
                    // edited group under result code 9.
                    fansInfo.setJoinForeverFee(Integer.valueOf(foreverFee));
                    fansInfo.setJoinMonthlyFee(Integer.valueOf(monthFee));
                    fansInfo.setName(nickname);
                    intent.putExtra("KEY_FANSINFO", fansInfo);
                    ((BaseActivity) context).setResult(9, intent);
                } catch (Exception e) {
                }
                // Closes the screen after the success toast, whether or not the result was set.
                finish();
            }

        });


    }

    private void loadGroupInfo() {
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansGroup/createGroupPrepare", new ApiCallBack<OpenFansGroupBean>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onResult(OpenFansGroupBean bean) {
                openFansGroupLiveData.setValue(bean);
                // Read only after the limits arrive, because setForeverMinFee needs the server
                // rate and base.
                fansInfo = mContext.getIntent().getParcelableExtra("KEY_FANSINFO");
                if (fansInfo != null) {
                    nicknameLiveData.setValue(fansInfo.getName());
                    monthFeeLiveData.setValue(fansInfo.getJoinPriceMonthStr());
                    foreverFeeLiveData.setValue(fansInfo.getJoinPriceForeverStr());
                    setForeverMinFee(fansInfo.getJoinPriceMonthStr());
                    groupId = fansInfo.getId();
                }
            }

        });
    }

    private void setForeverMinFee(String monthFee) {
        // The monthly fee times the rate is cut to an int and then raised to the forever base. For
        // example, "30" with a rate of 1.5 gives 45, and with a base of 50 the minimum becomes 50.
        int min = (int) (Integer.parseInt(monthFee) * openFansGroupLiveData.getValue().getJoinForeverFeeRate());
        foreverMinFee.set(Math.max(min, openFansGroupLiveData.getValue().getJoinForeverFeeBase()));
    }

    public void loadData() {
        loadGroupInfo();
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        if (id == com.altelin.me.R.id.tv_live_room_management) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
            } else {
                IntentUtil.gotoModuleActivity(mContext, "/me/live_admin");
            }
        } else if (id == com.altelin.me.R.id.btn_save) {
            // Saving goes through sensitiveFiltrationtext on the nickname, and saveAfterFilter is
            // its callback.
            sensitiveFiltrationtext(nicknameLiveData.getValue(), text -> saveAfterFilter(text));
        }
    }
}
