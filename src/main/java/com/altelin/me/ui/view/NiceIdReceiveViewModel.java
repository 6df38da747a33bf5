/*
 * Lets the user pick one candidate ID of the unclaimed type and claim it. detail must hold a value
 * before loadReceiveList, bindItem or the pick button run, because each reads its unclaimed type
 * directly. loadReceiveList fetches the candidates and preselects the first one. Row taps move the
 * selection, which is kept in selectedUserCode. The pick button asks for confirmation, after which
 * receiveNiceId posts the choice, broadcasts RxBus code 10 with a message and finishes.
 */
package com.altelin.me.ui.view;

import app.labels.LevelResources;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.NiceIdDetailBean;
import com.altelin.me.bean.NiceIdReceiveBean;
import com.altelin.me.bean.NiceIdReceiveList;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NiceIdReceiveViewModel extends BaseViewModel {

    public MutableLiveData<NiceIdDetailBean> detail = new MutableLiveData<>();

    public MutableLiveData<List<NiceIdReceiveList>> receiveList = new MutableLiveData<>();


    public OnItemBind<NiceIdReceiveList> itemBinding;

    {
        // The lambda delegates to bindItem, so every candidate row is bound in one place.
        itemBinding = (itemBinding, position, item) -> bindItem(itemBinding, position, item);
    }

    private void bindItem(ItemBinding itemBinding, int position, NiceIdReceiveList item) {

        // Each row is stamped with the unclaimed type each time it is bound.
        item.setNiceType(detail.getValue().getUnclaimedType());
        itemBinding.set(BR.value1, R.layout.me_item_nice_id);

        // Each row gets its own handler that captures that row's item, so a tap selects exactly
        // that candidate.
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {

                selectItem(item);
            }
        });

    }

    /**
     * User code of the chosen candidate; it stays null until selectItem first runs, and the pick
     * button checks for that.
     */
    private String selectedUserCode;

    public NiceIdReceiveViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Matches the ConfirmDialog button callback; the view and popup are ignored and the claim is
     * sent.
     */
    private void onReceiveConfirmed(View view, BasePopupView pop) {

        receiveNiceId();
    }

    /**
     * 加载
     */
    public void loadReceiveList() {

        ArrayMap<String, Object> params = new ArrayMap<>();
        // Candidates are requested for the same type the detail bean reports as unclaimed.
        params.put("niceIdType", detail.getValue().getUnclaimedType());
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseNiceId/listForChooseRandom", params, new ApiCallBack<NiceIdReceiveBean>() {
            @Override
            public void onResult(NiceIdReceiveBean data) {

                // A null or empty list leaves receiveList and the selection unchanged, so a
                // refresh that returns nothing keeps the previous candidates.
                if (data.getNiceIdList() != null && !data.getNiceIdList().isEmpty()) {

                    receiveList.setValue(data.getNiceIdList());
                    // The first candidate is preselected so pick works without a tap; this must
                    // follow setValue because selectItem iterates receiveList.
                    selectItem(data.getNiceIdList().get(0));
                }

            }

            @Override
            public void onError(String errorCode, String error) {

                showToast(error);
            }
        });
    }

    /**
     * 领取
     */
    public void receiveNiceId() {

        // Progress dialog shown for the request; both callbacks dismiss it.
        showDialog();

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("niceIdType", detail.getValue().getUnclaimedType());
        params.put("userCode", selectedUserCode);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseNiceId/choose", params, new ApiCallBack<String>() {
            @Override
            public void onError(String errorCode, String error) {

                dismissDialog();
                showToast(error);
            }

            @Override
            public void onResult(String data) {

                dismissDialog();

                // The broadcast message is built from the type's label string and the claimed user
                // code.
                String msg = getString(R.string.me_id_receive_toast1, LevelResources.getNiceIdString(detail.getValue().getUnclaimedType()), selectedUserCode);
                // NiceIdDetailViewModel finishes on code 10, so both screens close after a
                // successful claim.
                RxBus.getDefault().post(new RxBusCommonBean(10, msg));

                finish();
            }
        });
    }

    public void selectItem(NiceIdReceiveList selected) {

        // Sets the flag on the row whose user code matches and clears it on every other row;
        // TextUtils.equals also treats two nulls as equal. receiveList must already hold a list.
        for (NiceIdReceiveList idReceiveList : receiveList.getValue()) {

            idReceiveList.setIsSelect(TextUtils.equals(selected.getUserCode(), idReceiveList.getUserCode()));
        }

        selectedUserCode = selected.getUserCode();
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);

        // Refresh fetches a new candidate list and resets the selection to its first entry.
        if (id == R.id.iv_refresh) {

            loadReceiveList();
        } else if (id == R.id.btn_pick) {

            // isEmpty covers both null and "", so nothing is sent before a candidate is chosen.
            if (TextUtils.isEmpty(selectedUserCode)) {

                showToast(getString(R.string.me_id_receive_fail_null));

                return;
            }

            // The claim is sent only after the user confirms, through onReceiveConfirmed.
            new ConfirmDialog(mContext).setTitle(getString(R.string.me_id_receive_toast, LevelResources.getNiceIdString(detail.getValue().getUnclaimedType()), selectedUserCode)).setDialogBtnOnClick(this::onReceiveConfirmed).show();
        }

    }
}
