/*
 * Bottom guide that lists the camera, microphone and storage permissions needed for going live,
 * with a status icon on each row. The constructor stores the permission arrays, and iniData sets
 * the subtitle and appends the rows to mBinding.layout. Back press and dragging are both turned
 * off, so neither the back key nor a drag closes this dialog.
 */
package com.lib.config.widget.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.hjq.permissions.XXPermissions;
import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.PermissionsDialogBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

import java.util.List;

/**
 * @Desc: 权限开启引导
 */
public class PermissionsDialog extends BaseBttomDialog<PermissionsDialogBinding> {
    private String[] permissionsClsName;
    List<String> unPermissions;

    public PermissionsDialog(@NonNull Context context, String[] permissionsClsName, List<String> unPermissions) {
        super(context, true);
        this.permissionsClsName = permissionsClsName;
        this.unPermissions = unPermissions;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.permissions_dialog;
    }

    @Override
    public BaseBttomDialog dismissOnBackPressed(Boolean dismissOnBackPressed) {
        // Whatever value a caller passes, false is forwarded, so back press cannot be turned on
        // for this dialog.
        return super.dismissOnBackPressed(false);
    }

    @Override
    protected void iniData() {
        mBinding.textSubtitle.setText(R.string.live_permissions_title);
        addLivePermissionItemView();
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected boolean enableDrag() {
        return false;
    }

    /**
     * Adds three rows in a fixed order: camera, microphone, then storage. A row shows icon_ykq
     * when XXPermissions.isGranted returns true for its permissions, otherwise its own icon. The
     * storage row checks write and read together.
     */
    private void addLivePermissionItemView() {
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same params object serves all three rows, so each gets a 40 dp top margin and a
        // wrap-content size.
        itemLp.topMargin = DisplayUtil.dp2px(getContext(), 40);
        mBinding.layout.addView(bindChildView(XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA)
                ? R.mipmap.icon_ykq : R.mipmap.icon_xiangji, R.string.enable_camera_permission_tips), itemLp);
        mBinding.layout.addView(bindChildView(XXPermissions.isGranted(getContext(), Manifest.permission.RECORD_AUDIO)
                ? R.mipmap.icon_ykq : R.mipmap.icon_maikefeng, R.string.enable_audio_permission_tips), itemLp);
        mBinding.layout.addView(bindChildView(XXPermissions.isGranted(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                ? R.mipmap.icon_ykq : R.mipmap.icon_zhaopian, R.string.enable_photo_permission_tips), itemLp);
    }

    private TextView bindChildView(@DrawableRes final int iconRid, @StringRes final int stringRid) {
        TextView textView = new TextView(getContext());
        // A relative start drawable puts the icon left of the text in left-to-right layouts and
        // right of it in right-to-left ones.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRid, 0, 0, 0);
        textView.setCompoundDrawablePadding(DisplayUtil.dp2px(getContext(), 8));
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setText(stringRid);
        textView.setTextColor(Color.BLACK);
        // Size 18 is in scaled pixels, the default unit of TextView.setTextSize.
        textView.setTextSize(18);
        return textView;
    }
}
