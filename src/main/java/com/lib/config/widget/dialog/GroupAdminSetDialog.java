/*
 * Lets the user pick one of two admin roles for a member of a fans group and send it to the
 * server. setData must be called before the dialog builds its views, because iniData runs
 * bindData, which fills in role counts and descriptions and preselects the member's current role
 * only when page data is present. Taps on the two role images set mSuper and swap the check icons,
 * and confirm turns mSuper into a role string for the grantRole request. On success the
 * OnRightClick listener gets the dialog and the granted role; that path does not dismiss the
 * dialog itself.
 */
package com.lib.config.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.R;
import com.lib.config.databinding.GroupAdminSetBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.fansgroup.FansGroupMemberPage;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class GroupAdminSetDialog extends BaseCenterDialog<GroupAdminSetBinding> implements View.OnClickListener {

    private FansGroupMemberPage fansGroupMemberPage;
    /**
     * Selected role: 0 means none is picked, 1 the super admin role and 2 the live admin role;
     * setGroupAdmin turns only 1 and 2 into a request.
     */
    private int mSuper = 0;
    private String fansId;//专属粉丝群id
    private String mToUserid;//被设置者ID
    private OnRightClick mOnRightClick;

    public GroupAdminSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int initViewModeId() {
        return 0;
    }

    @Override
    protected void iniData() {
        mBinding.ivClose.setOnClickListener(this::onClick);
        mBinding.imgSuperAdmin.setOnClickListener(this::onClick);
        mBinding.imgAdmin.setOnClickListener(this::onClick);
        mBinding.btnConfirm.setOnClickListener(this::onClick);
        mBinding.btnCancel.setOnClickListener(this::onClick);
        bindData();
    }

    @Override
    protected void onBindClink(View v) {

    }


    /**
     * Fills the view from fansGroupMemberPage; without it the labels keep their layout text,
     * mSuper stays 0 and confirm keeps its layout state.
     */
    private void bindData() {
        if (fansGroupMemberPage == null) {
            return;
        }
        List<FansGroupMemberPage.RoleType> list1 = fansGroupMemberPage.getRoleTypeList1();
        for (FansGroupMemberPage.RoleType type : list1) {
            if (type == null || mBinding == null) continue;
            if (type.isSuperAdmin()) {
                // The format string gets the current and maximum counts as its two arguments, so a
                // role with 2 of 5 seats filled yields a label built from 2 and 5.
                mBinding.tvSuperAdmin.setText(mContext.getString(R.string.with_2_text2, type.getCurrentCount(), type.getMaxCount()));
            }

            if (type.isLiveAdmin()) {
                mBinding.tvAdmin.setText(mContext.getString(R.string.with_2_text3, type.getCurrentCount(), type.getMaxCount()));
            }
        }

        List<FansGroupMemberPage.RoleType> list2 = fansGroupMemberPage.getRoleTypeList2();
        for (FansGroupMemberPage.RoleType type : list2) {
            if (type.isSuperAdmin()) {
                mBinding.tvSuperDesc.setText(type.getRoleDesc());
            }
            if (type.isLiveAdmin()) {
                mBinding.tvAdminDesc.setText(type.getRoleDesc());
            }
        }

        // With an existing role, the matching image is checked and confirm is disabled, so the
        // same role cannot be granted again; with no role, confirm is enabled and nothing is
        // preselected. A role string that matches neither case leaves the views untouched.
        if (!TextUtils.isEmpty(fansGroupMemberPage.getFindUserRoleType())) {
            String type = fansGroupMemberPage.getFindUserRoleType();

            switch (type) {
                //超级房管
                case "admin_super":
                    mBinding.btnConfirm.setEnabled(!TextUtils.equals("admin_super", fansGroupMemberPage.getFindUserRoleType()));
                    mBinding.imgSuperAdmin.setImageResource(R.mipmap.user_ic_check_ag);
                    mBinding.imgAdmin.setImageResource(R.mipmap.user_ic_check_ag_normal);
                    mSuper = 1;
                    break;
                //房管
                case "admin_live":
                    mBinding.btnConfirm.setEnabled(!TextUtils.equals("admin_live", fansGroupMemberPage.getFindUserRoleType()));
                    mBinding.imgAdmin.setImageResource(R.mipmap.user_ic_check_ag);
                    mBinding.imgSuperAdmin.setImageResource(R.mipmap.user_ic_check_ag_normal);
                    mSuper = 2;
                    break;
            }
        } else {
            mBinding.btnConfirm.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ivClose || i == R.id.btn_cancel) {
            dismiss();
        } else if (i == R.id.imgSuperAdmin) {
            //超级房管
            mBinding.btnConfirm.setEnabled(!TextUtils.equals("admin_super", fansGroupMemberPage.getFindUserRoleType()));
            mBinding.imgSuperAdmin.setImageResource(R.mipmap.user_ic_check_ag);
            mBinding.imgAdmin.setImageResource(R.mipmap.user_ic_check_ag_normal);
            // Together with the enable check above, picking the role the member already has leaves
            // confirm disabled, e.g. choosing admin_super for an admin_super member.
            mSuper = 1;
        } else if (i == R.id.imgAdmin) {
            //房管
            mBinding.btnConfirm.setEnabled(!TextUtils.equals("admin_live", fansGroupMemberPage.getFindUserRoleType()));
            mBinding.imgAdmin.setImageResource(R.mipmap.user_ic_check_ag);
            mBinding.imgSuperAdmin.setImageResource(R.mipmap.user_ic_check_ag_normal);
            mSuper = 2;
        } else if (i == R.id.btn_confirm) {
            //确定
            setGroupAdmin(fansId, mToUserid);
        }
    }

    public GroupAdminSetDialog setData(FansGroupMemberPage item, String groupId, String toUserid) {
        this.fansGroupMemberPage = item;
        this.fansId = groupId;
        this.mToUserid = toUserid;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.group_admin_set;
    }

    /**
     * 设置粉丝团管理员
     */
    private void setGroupAdmin(String fansGroupId, String toUserId) {
        // When no role has been picked, a toast is shown and no request is sent.
        String roleType = "";
        if (mSuper == 1) {
            roleType = "admin_super";
        } else if (mSuper == 2) {
            //房管
            roleType = "admin_live";
        } else {
            ToastUtils.showShort(R.string.toast133);
            return;
        }
        // roleType is reassigned above, so this copy is what the inner callback can capture; it is
        // also the role the listener receives.
        String finalRoleType = roleType;
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("fansGroupId", fansGroupId);
        map.put("toUserId", toUserId);
        map.put("roleType", finalRoleType);
        // grantType is always sent as the fixed value config.
        map.put("grantType", "config");
        RetrofitClient.getInstance().postParam(mContext, "/tl/fansMember/grantRole", map,
                new ApiCallBack<String>() {
                    @Override
                    public void onResult(String data) {
                        ToastUtils.showShort(R.string.set_success);
                        // The listener is optional and only a success reaches it; a failure only
                        // shows the server message as a toast.
                        if (mOnRightClick != null) mOnRightClick.OnClick(GroupAdminSetDialog.this, finalRoleType);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        ToastUtils.showShort(errMsg);
                    }
                });
    }

    /**
     * Callback for a successful grant; the view argument is this dialog, so the receiver can
     * dismiss it.
     */
    public interface OnRightClick {

        void OnClick(BasePopupView view, String roleType);
    }

    public GroupAdminSetDialog setOnRightClick(OnRightClick listener) {
        this.mOnRightClick = listener;
        return this;
    }
}
