/*
 * Backs the profile-editing screen. Taps are dispatched to the nickname and signature edit screen,
 * the sex, tendency and city pickers, a birthday picker or the avatar picker. Each choice writes
 * one key into updateParams, which already holds every current profile field, and updateUserInfo
 * then posts the whole map. A successful post rebinds the returned user: it refreshes the display
 * texts, saves the user into the stored login info and posts RxBus event 15. loadUserInfo supplies
 * userInfo, and until it arrives the nickname, signature, sex, tendency and birthday entries
 * return without doing anything.
 */
package com.altelin.me.ui.view;

import app.labels.ConstellationHelper;
import app.labels.GenderMapper;
import app.labels.TendencyMapper;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.altelin.me.R;
import com.altelin.me.http.MeManagementUtils;
import com.altelin.me.ui.activity.EditCommonActivity;
import com.altelin.me.ui.activity.PersonShowActivity;
import com.altelin.upload.UploadViewModel;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.AreaBean;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DatePickerUtils;
import com.lib.config.utils.JsonUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class EditPersonDataViewModel extends UploadViewModel {
    /**
     * Last profile bound by bindUserInfo; fillUpdateParams and startEditActivity read their values
     * from it.
     */
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<String> birthdayText = new MutableLiveData<>();
    public MutableLiveData<String> sexTendencyText = new MutableLiveData<>();
    public MutableLiveData<String> sexText = new MutableLiveData<>();
    public MutableLiveData<String> tendencyText = new MutableLiveData<>();
    //region 地区选择
    //选项1
    public List<AreaBean> cityAreas;
    //选项2
    public List<List<AreaBean>> cityGroups = new ArrayList<>();
    //endregion
    private OptionsPickerView<String> sexPicker;
    private List<String> tempNames = null;
    /**
     * Complete set of editable fields sent with every update, so a picker only overwrites its own
     * key and the others are resent unchanged. It is rebuilt from userInfo after each successful
     * bind and after each failed post.
     */
    public ArrayMap<String, Object> updateParams = new ArrayMap<>();
    /**
     * Set together with modifyNameCardPrice from the loadUserInfo response, and read only when
     * opening the nickname editor.
     */
    private boolean ifAnchor = false;
    private OptionsPickerView<String> rolePicker;
    private OptionsPickerView<AreaBean> cityPicker;
    private String modifyNameCardPrice;

    public EditPersonDataViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>(AppUtils.isAnchorClient());
    }

    /**
     * Needs userInfo to hold a value, otherwise getValue() yields null and the first getter
     * throws. The clear() also drops headPicture, which only uploadAvatar adds, so an avatar URL
     * goes out only with the post that directly follows its upload.
     */
    private void fillUpdateParams() {
        UserBean userInfoBean = userInfo.getValue();
        updateParams.clear();
        updateParams.put("userName", userInfoBean.getUserName());
        updateParams.put("birthday", userInfoBean.getBirthday());
        updateParams.put("sex", userInfoBean.getSexCode());
        updateParams.put("tendency", userInfoBean.getTendency());
        updateParams.put("sexTendency", userInfoBean.getSexTendency());
        updateParams.put("constellation", userInfoBean.getConstellation());
        updateParams.put("autograph", userInfoBean.getAutograph());
        updateParams.put("usualCityCodes", userInfoBean.getUsualCityCodes());
    }

    /**
     * Built only while empty, so later city pickers reuse the same second-level lists. Returns an
     * empty list if cityAreas has not been loaded. Provinces with null areas add an empty group.
     */
    private List buildCityGroups() {
        if (cityGroups == null) {
            cityGroups = new ArrayList<>();
        }

        // The groups are filled only when the list is empty, so they stay index-aligned with
        // cityAreas: group i is the area list of province i.
        if (cityGroups.isEmpty()) {
            if (cityAreas == null) {
                return cityGroups;
            }
            for (AreaBean p : cityAreas) {
                if (p.getAreas() != null) {
                    cityGroups.add(p.getAreas());
                } else {
                    cityGroups.add(new ArrayList<>());
                }
            }
        }
        return cityGroups;
    }

    /**
     * ifSave is passed straight through as saveUser's ifPost, so the login info is saved on every
     * bind but the RxBus event is posted only when ifSave is true.
     */
    private void bindUserInfo(UserBean userInfo, boolean ifSave) {
        this.userInfo.setValue(userInfo);
        fillUpdateParams();
        //生日,星座
        String birthday = userInfo.getBirthday();
        String constellation = userInfo.getConstellation();
        //这两个不一定是同时有值的
        if (!TextUtils.isEmpty(birthday) && !TextUtils.isEmpty(constellation)) {
            birthdayText.setValue(getString(R.string.me_edit_birthday, birthday, getString(ConstellationHelper.getConstellationNameRes(constellation))));
        } else if (!TextUtils.isEmpty(birthday)) {
            birthdayText.setValue(birthday);
        } else if (!TextUtils.isEmpty(constellation)) {
            birthdayText.setValue(constellation);
        }
        //更多信息
        sexTendencyText.setValue(getString(GenderMapper.getGenderNameRes(userInfo.getSexTendency())));
        sexText.setValue(getString(GenderMapper.getGenderNameRes(userInfo.getSexCode())));
        tendencyText.setValue(getString(TendencyMapper.getTendencyNameRes(userInfo.getTendency())));
        saveUser(ifSave);
    }

    private void onCityConfirm(View view) {
        cityPicker.returnData();
        cityPicker.dismiss();
    }

    private void bindCityPickerView(View view) {
        TextView btnCancel = view.findViewById(R.id.tv_cancel);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView btnConfirm = view.findViewById(R.id.tv_confirm);
        btnCancel.setOnClickListener(v -> onCityCancel(v));
        tvTitle.setText(getString(R.string.me_edit_hint_city));
        btnConfirm.setOnClickListener(v -> onCityConfirm(v));
    }

    private void showAvatarPicker() {
        showPhotoPickDialog(true);
    }

    private void onRoleCancel(View view) {
        rolePicker.dismiss();
    }

    /**
     * options1 picks the province, which indexes both cityAreas and cityGroups, and option2 picks
     * the city within it. Only that city's code is stored, and the third option is ignored.
     */
    private void onCitySelected(int options1, int option2, int options3, View view) {
        updateParams.put("usualCityCodes", cityGroups.get(options1).get(option2).getCode());
        updateUserInfo();
    }

    private void onCityCancel(View view) {
        cityPicker.dismiss();
    }

    private void onTendencySelected(int options1, int option2, int options3, View view) {
        // Picker index 0 is stored as "1" and index 1 as "2". Any later index is stored as the
        // integer 0 instead of a string.
        updateParams.put("tendency", options1 < 2 ? String.valueOf(options1 + 1) : 0);
        updateUserInfo();
    }

    private void onRoleConfirm(View view) {
        if (rolePicker != null) {
            rolePicker.returnData();
            rolePicker.dismiss();
        }
    }

    private void bindRolePickerView(View view) {
        TextView btnCancel = view.findViewById(R.id.tv_cancel);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView btnConfirm = view.findViewById(R.id.tv_confirm);
        btnCancel.setOnClickListener(v -> onRoleCancel(v));
        tvTitle.setText(getString(R.string.me_edit_hint_js));
        btnConfirm.setOnClickListener(v -> onRoleConfirm(v));
    }

    private void onSexCancel(View view) {
        sexPicker.dismiss();
    }

    /**
     * A sex change goes through a confirmation dialog before it is posted, while a sexTendency
     * change posts at once. Both store the picked index plus one, so index 0 becomes "1".
     */
    private void onSexSelected(boolean ifSex, int options1, int option2, int options3, View view) {
        if (ifSex) {
            new ConfirmDialog(mContext).setTitle(getString(R.string.me_edit_one_hint, getString(R.string.me_edit_title_sex)))
                    .setDialogBtnOnClick(new IDialogOnClick() {
                        @Override
                        public void onBtnClick(View view, BasePopupView popupView) {
                            updateParams.put("sex", String.valueOf(options1 + 1));
                            updateUserInfo();
                            popupView.dismiss();
                        }
                    }).show();
        } else {
            updateParams.put("sexTendency", String.valueOf(options1 + 1));
            updateUserInfo();
        }
    }

    private void onSexConfirm(View view) {
        sexPicker.returnData();
        sexPicker.dismiss();
    }

    private void bindSexPickerView(boolean ifSex, View view) {
        TextView btnCancel = view.findViewById(R.id.tv_cancel);
        final TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView btnConfirm = view.findViewById(R.id.tv_confirm);
        btnCancel.setOnClickListener(v -> onSexCancel(v));
        tvTitle.setText(getString(ifSex ? R.string.me_edit_hint_sex : R.string.me_edit_hint_qx));
        btnConfirm.setOnClickListener(v -> onSexConfirm(v));
    }

    /**
     * A new picker is built on every tap and replaces rolePicker. Its rows come from
     * R.array.sexRole, and its result is handled by onTendencySelected.
     */
    private void showRolePicker() {
        //选项
        rolePicker = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) ->
                onTendencySelected(option1, option2, option3, v))
                .setLayoutRes(R.layout.widget_pickerview, view -> bindRolePickerView(view))
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(3)
                .isCenterLabel(false)
                .setDividerColor(CommonUtils.getColor(R.color.viewLineColor))
                .build();

        //选项
        List<String> data = Arrays.asList(mContext.getResources().getStringArray(R.array.sexRole));
        rolePicker.setPicker(data);
        rolePicker.show();
    }

    private void showCityPicker() {
        // The city list is parsed from city_zh.txt only once. If parsing fails, cityAreas stays
        // null, so the next tap tries to read it again.
        if (cityAreas == null) {
            String json = CommonUtils.readFile("city_zh.txt", true);
            cityAreas = JsonUtils.get().parseJson2Obj(json, new TypeToken<List<AreaBean>>() {
            }.getType());
            if (cityAreas == null) {
                showToast(getString(R.string.me_edit_city_fail));
                return;
            }
        }
        //选项
        cityPicker = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) ->
                onCitySelected(option1, option2, option3, v))
                .setLayoutRes(R.layout.widget_pickerview, view -> bindCityPickerView(view))
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(6)
                .isCenterLabel(false)
                .setDividerColor(CommonUtils.getColor(R.color.viewLineColor))
                .build();
        // The second level comes from the cached groups, so repeated openings reuse the lists
        // built the first time.
        cityPicker.setPicker(cityAreas, buildCityGroups());
        cityPicker.show();
    }

    private void showBirthdayPicker() {
        if (userInfo.getValue() == null) {
            return;
        }

        // After the server marks the birthday as updated, the entry returns silently and no dialog
        // is shown.
        if (userInfo.getValue().isBirthdayIsUpdate()) {
            return;
        }
        new ConfirmDialog(mContext).setTitle(getString(R.string.me_edit_one_hint, getString(R.string.me_edit_title_birthday)))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View view, BasePopupView popupView) {
                        //时间选择监听
                        Calendar c = Calendar.getInstance();
                        DatePickerUtils.showDatePickerDialog(mContext, "", c, new DatePickerUtils.OnDatePickerListener() {
                            @Override
                            public void onConfirm(int year, int month, int day) {
                                // The parts are joined without zero padding, for example 1995, 3,
                                // 7 gives "1995-3-7". The constellation is derived from the same
                                // month and day, so the two fields are always posted together.
                                String birthday = year + "-" + month + "-" + day,
                                        constellation = ConstellationHelper.getConstellationIndex(month, day);
                                updateParams.put("birthday", birthday);
                                updateParams.put("constellation", constellation);
                                updateUserInfo();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).setMaxDate(System.currentTimeMillis());
                        popupView.dismiss();
                    }
                }).show();
    }

    private void showSexPicker(boolean ifSex) {
        if (userInfo.getValue() == null) {
            return;
        }

        // Only the sex entry is locked once isGenderIsUpdate is true. The sexTendency entry uses
        // the same R.array.sex list and stays editable.
        if (ifSex && userInfo.getValue().isGenderIsUpdate()) {
            showToast(R.string.me_edit_sex_hint);
            return;
        }

        //选项
        sexPicker = new OptionsPickerBuilder(mContext, (option1, option2, option3, v) ->
                onSexSelected(ifSex, option1, option2, option3, v))
                .setLayoutRes(R.layout.widget_pickerview, view -> bindSexPickerView(ifSex, view))
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(3)
                .isCenterLabel(false)
                .setDividerColor(CommonUtils.getColor(R.color.viewLineColor))
                .build();
        //选项
        List<String> data = Arrays.asList(mContext.getResources().getStringArray(R.array.sex));
        sexPicker.setPicker(data);
        sexPicker.show();
    }

    /**
     * The nickname editor is opened with page action 4 and request code 1, and the signature
     * editor with 5 and 6. Only the nickname editor also receives the anchor flag and the
     * modifyNameCardPrice value.
     */
    private void startEditActivity(boolean ifNick) {
        if (userInfo.getValue() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key_pageaction", ifNick ? 4 : 5);
        UserBean userInfo = this.userInfo.getValue();
        bundle.putString("key_name", ifNick ? userInfo.getUserName() : userInfo.getAutograph());
        if (ifNick) {
            bundle.putBoolean("key_boolean", ifAnchor);
            bundle.putString("key_string", modifyNameCardPrice);
        }
        startActivityForResult(EditCommonActivity.class, bundle, ifNick ? 1 : 6);
    }

    private void saveUser(boolean ifPost) {
        AccountManager.getInstance().getLoginInfo().setUser(userInfo.getValue());
        AccountManager.getInstance().saveLoginInfo();
        if (ifPost) {
            //更新用户信息，通知其他界面
            RxBus.getDefault().post(new RxBusCommonBean(15));
        }
    }

    /**
     * Shows the progress dialog and posts the entire updateParams map. Each of the two callbacks
     * dismisses the dialog.
     */
    private void updateUserInfo() {
        showDialog();
        MeManagementUtils.postUserUpdate(mContext, updateParams, new ApiCallBack<UserBean>() {
            @Override
            public void onResult(UserBean data) {
                dismissDialog();
                bindUserInfo(data, true);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // userInfo has not changed, so refilling the map from it discards the rejected
                // edit before the next change is posted.
                fillUpdateParams();
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * The person response also carries the anchor flag and the modifyNameCardPrice value, which
     * are stored before the nested user is bound.
     */
    public void loadUserInfo(boolean ifPost) {
        ApiManagementUtils.requestUserInfo(mContext, AccountManager.getInstance().getUserId2(), new ApiCallBack<PersonBean>() {
            @Override
            public void onResult(PersonBean data) {
                ifAnchor = data.isIfAnchor();
                modifyNameCardPrice = data.getModifyNameCardPrice();
                bindUserInfo(data.getUserInfo(), ifPost);
            }

            @Override
            public void onError(String errorCode, String msg) {
                showToast(msg);
            }
        });
    }

    public void uploadAvatar(Uri localUri) {
        upload(localUri, "avatar", new SimpleUploadCallback() {
            @Override
            public void onFail(String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onSuccess(List<String> videos) {
                // Only the first returned URL is stored, in the headPicture key that
                // fillUpdateParams never sets.
                updateParams.put("headPicture", videos.get(0));
                updateUserInfo();
            }
        });
    }

    @Override
    public void onBindClick(int id, View view) {
        // The parent class handles the call first. After that, each of the known view ids opens
        // its own editor, and any other id is ignored here.
        super.onBindClick(id, view);
        if (id == R.id.tv_name) {
            startEditActivity(true);
        } else if (id == R.id.tv_sex) {
            showSexPicker(true);
        } else if (id == R.id.tv_sm) {
            showRolePicker();
        } else if (id == R.id.tv_qx) {
            showSexPicker(false);
        } else if (id == R.id.tv_birthday) {
            showBirthdayPicker();
        } else if (id == R.id.tv_city) {
            showCityPicker();
        } else if (id == R.id.tv_desc) {
            startEditActivity(false);
        } else if (id == R.id.iv_head) {
            showAvatarPicker();
        } else if (id == R.id.tv_show_title) {
            startActivity(PersonShowActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached lists are cleared and set to null. A later city tap reparses the file, but
        // buildCityGroups would then start from a new list.
        if (updateParams != null) {
            updateParams.clear();
            updateParams = null;
        }
        if (tempNames != null) {
            tempNames.clear();
            tempNames = null;
        }
        if (cityAreas != null) {
            cityAreas.clear();
            cityAreas = null;
        }
        if (cityGroups != null) {
            cityGroups.clear();
            cityGroups = null;
        }
    }
}
