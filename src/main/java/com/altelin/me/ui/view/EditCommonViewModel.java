/*
 * Drives a single-field text editor that is reused for several kinds of edit, chosen by editType:
 * nickname, signature, fan group notice and two reply types. initEditMode must run after editType
 * is set, because it picks the title, hint and length limit and seeds the input from that type.
 * Typing goes through textChangeCommand to onTextChange, which keeps the counter and canSubmit
 * current. The right button runs sensitiveFiltrationtext, then onSubmit routes by type: reply
 * types only emit a page event, the notice posts to the group endpoint, and the rest save the
 * whole profile.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.R;
import com.altelin.me.http.MeManagementUtils;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.TipsBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.LengthInputFilter;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 修改我的信息
 */
public class EditCommonViewModel extends BaseViewModel {
    /**
     * Carries one-shot page events for the view: 1 after a nickname save, 6 after any other
     * profile save, and 4 for type 6 or 5 for type 7 on submit.
     */
    public class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();
    }

    //修改的类型  4.昵称   5.签名   18.粉丝团公告
    public MutableLiveData<Integer> editType = new MutableLiveData<>(0);
    /**
     * This is the upper bound shown in the counter. initEditMode replaces it per type: 12 for
     * nicknames, 30 for type 6, 50 for the fan group notice and 100 otherwise.
     */
    public MutableLiveData<Integer> maxLength = new MutableLiveData<>(100);
    public MutableLiveData<String> countText = new MutableLiveData<>();
    /**
     * Holds the text at the start of editing, and checkBeforeSave refuses to save while the input
     * still equals it.
     */
    private String originalText;
    public MutableLiveData<Integer> titleResId = new MutableLiveData<>();
    public MutableLiveData<String> inputText = new MutableLiveData<>("");
    public MutableLiveData<String> hintText = new MutableLiveData<>();
    public MutableLiveData<String> tipsText = new MutableLiveData<>();
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
    public UIChangeLiveData uiChangeData = new UIChangeLiveData();
    public int nameCardCount;//修改用户名的道具数量
    public String payPrice;//支付价格
    /**
     * Fan group id, used only for type 18; updateGroupDesc does nothing while it is empty.
     */
    public String groupId;

    public EditCommonViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 文本变化command
     */
    public BindingCommand<String> textChangeCommand = new BindingCommand<>(this::handleTextInput);

    public void updateCountText(int currentLen) {
        // Formats the counter as the current length against the current maxLength, so maxLength
        // must already be set, as initEditMode does before calling this.
        countText.setValue(getString(R.string.me_edit_common_num, currentLen, maxLength.getValue()));
    }

    public void loadModifyNameTips() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageCode", "tips");
        // Only a non-null result updates tipsText, and errors leave it unchanged.
        RetrofitClient.getInstance().postParam(mContext, "tips", "/tl/pDeer/pageView/queryPageCode", map, new ApiCallBack<TipsBean>() {
            @Override
            public void onResult(TipsBean result) {
                if (result != null) {
                    tipsText.setValue(result.getModifyUserName());
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * 初始化文本设置
     */
    public void initEditMode(String nameText, boolean showConfirm) {
        int titleResId = R.string.me_edit_common_title_desc;
        int maxLength = 100;
        String hintText = getString(R.string.me_edit_common_desc_hint);
        // Any type without a case keeps the description defaults set above: the desc title and
        // hint with a 100 limit.
        switch (editType.getValue()) {
            case 4:
                titleResId = R.string.me_edit_common_title_name;
                maxLength = 12;
                hintText = getString(R.string.me_edit_hint_nikename);
                loadModifyNameTips();
                break;
            case 5:
                titleResId = R.string.me_edit_common_title_desc;
                hintText = getString(R.string.me_edit_common_desc_hint);
                break;
            case 6:
                maxLength = 30;
                titleResId = R.string.edit_common_title_replay;
                hintText = getString(R.string.edit_common_title_replay);
                break;
            case 7:
                titleResId = R.string.edit_common_title_replay_desc;
                hintText = getString(R.string.edit_common_replay_desc);
                break;
            case 18:
                titleResId = R.string.me_fans_group_notice;
                hintText = getString(R.string.me_fans_group_notice_hint);
                maxLength = 50;
                break;
        }
        originalText = nameText;
        this.inputText.setValue(nameText);
        this.hintText.setValue(hintText);
        this.titleResId.setValue(titleResId);
        this.maxLength.setValue(maxLength);
        // canSubmit starts true only when the seed text is non-empty.
        canSubmit.setValue(TextUtils.isEmpty(nameText) ? false : nameText.length() > 0);
        // The seed count halves CommonUtils.getStrLength, so a value of 8 shows as 4 in the
        // counter.
        int currentLen = !TextUtils.isEmpty(nameText) ? CommonUtils.getStrLength(nameText) / 2 : 0;
        updateCountText(currentLen);
        // The card count is read here so that checkBeforeSave can choose between the free, card
        // and paid paths.
        nameCardCount = AccountManager.getInstance().getUser2().getModifyNameCardCount();
    }

    public void onSubmit() {
        if (editType.getValue() == 6 || editType.getValue() == 7) {
            // Reply types save nothing here: type 7 emits page event 5 and type 6 emits 4, and the
            // view handles the rest.
            uiChangeData.pageEvent.setValue(editType.getValue() == 7 ? 5 : 4);
        } else if (editType.getValue() == 18) {
            updateGroupDesc();
        } else {
            checkBeforeSave();
        }
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.tv_right) {
            // A null canSubmit counts as not allowed, which also avoids unboxing null.
            if (canSubmit.getValue() != null && canSubmit.getValue()) {
                // The check's response is ignored, and onSensitiveChecked only calls onSubmit once
                // the check calls back.
                sensitiveFiltrationtext(inputText.getValue(),this::onSensitiveChecked);

            }
        }
    }

    @Override
    protected void onTextChange(String s) {
        super.onTextChange(s);
        // Length here comes from LengthInputFilter rather than the halved count used in
        // initEditMode, and an empty string always counts as zero.
        int length = (int) LengthInputFilter.getLength(s);
        int currentLen = TextUtils.isEmpty(s) ? 0 : length;
        updateCountText(currentLen);
        canSubmit.setValue(!TextUtils.isEmpty(s) || length > 0);
        // inputText is written on every change, so saveUserInfo and updateGroupDesc send the
        // latest typed text.
        inputText.setValue(s);
    }

    private void handleTextInput(String s) {
        onTextChange(s);
    }

    private void onConfirmDialogClick(boolean buy, View view, BasePopupView popupView) {
        // With buy false, a free change or an owned card covers the rename, so the profile is
        // saved directly. With buy true, one card is bought first, and that purchase then saves.
        if (!buy) {
            saveUserInfo();
        } else {
            buyModifyNameCard();
        }
        // The popup is dismissed once the save or purchase request has been started, whichever
        // path ran.
        popupView.dismiss();
    }

    private void showConfirmDialog(String title, boolean buy) {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setTitle(title).setDialogBtnOnClick(((v, basePopupView) -> onConfirmDialogClick(buy, v, basePopupView)));
        if (buy) {
            confirmDialog.setRightBtnText(getString(R.string.me_edit_common_add_card));
        }
        confirmDialog.show();
    }

    private void onSensitiveChecked(String response) {
        onSubmit();
    }

    private void saveUserInfo() {
        showDialog();
        UserBean user = AccountManager.getInstance().getUser2();
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only the field matching editType takes the input, and every other field is resent from
        // the cached user, so each request rewrites the whole profile with one change.
        map.put("userName", editType.getValue() == 4 ? inputText.getValue() : AccountManager.getInstance().getUser2().getUserName());
        map.put("autograph", editType.getValue() == 5 ? inputText.getValue() : user.getAutograph());
        map.put("sex", user.getSexCode());
        map.put("tendency", user.getTendency());
        map.put("sexTendency", user.getSexTendency());
        map.put("constellation", user.getConstellation());

        map.put("usualCityCodes", user.getUsualCityCodes());
        MeManagementUtils.postUserUpdate(mContext, map, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                dismissDialog();
                showToast(getString(R.string.save_success));
                // The RxBus event with code 7 tells other screens that the profile changed.
                RxBus.getDefault().post(new RxBusCommonBean(7));
                uiChangeData.pageEvent.setValue(editType.getValue() == 4 ? 1 : 6);
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * 检验输入过滤
     */
    private void checkBeforeSave() {
        // Unchanged text only shows a toast, before any confirm dialog or request is made.
        if (TextUtils.equals(originalText, inputText.getValue())) {
            showToast(R.string.me_same_toast);
            return;
        }
        //判断是否要消耗道具
        if (editType.getValue() == 4) {
            // Checks run in order: free changes left, then owned rename cards, then a paid card.
            // For example, 0 free changes and 2 cards shows the card prompt with the count 2.
            if (AccountManager.getInstance().getUser2().getNameModifyTimes() > 0) {
                showConfirmDialog(getString(R.string.me_edit_name_num_sy, AccountManager.getInstance().getUser2().getNameModifyTimes()), false);
            } else if (nameCardCount > 0) {
                showConfirmDialog(getString(R.string.me_edit_name_num_gmk, nameCardCount), false);
            } else {
                showConfirmDialog(getString(R.string.me_edit_name_num_pay, payPrice), true);
            }
        } else {
            saveUserInfo();
        }
    }

    private void buyModifyNameCard() {
        showDialog();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("skuCode", "prop_modifyUserName_999");
        map.put("count", 1);
        // The server answers with the new card count, which is stored in the cached login info and
        // persisted so that later reads see it.
        RetrofitClient.getInstance().postParam(mContext, "userNameModifyCardCount", "/tl/deseShop/buyShop", map, new ApiCallBack<Integer>() {
            @Override
            public void onResult(Integer data) {
                dismissDialog();
                if (data != null) {
                    nameCardCount = data;
                    AccountManager.getInstance().getLoginInfo().getUser().setModifyNameCardCount(nameCardCount);
                    AccountManager.getInstance().saveLoginInfo();
                }
                // The save runs even when the count comes back null, as long as the purchase call
                // itself reached onResult.
                saveUserInfo();
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    private void updateGroupDesc() {
        // Without a group id the request is skipped and no feedback is shown.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (TextUtils.isEmpty(inputText.getValue())) {
            ToastUtils.showShort(mContext.getString(com.lib.config.R.string.fans_intput_notice));
            return;
        }
        showDialog();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("tid", groupId);
        map.put("descs", inputText.getValue());
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansGroup/updateGroup", map, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResult(String result) {
                dismissDialog();
                Intent intent = new Intent();
                intent.putExtra("key_string", inputText.getValue());
                ((BaseActivity) context).setResult(8, intent);
                finish();
            }
        });
    }
}
