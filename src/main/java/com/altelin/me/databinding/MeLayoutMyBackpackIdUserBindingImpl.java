/*
 * Binds a small profile header to five bindable values: a title formatted from signature and
 * nickname, a badge image, an avatar and user name taken from a UserBean, and a visibility flag
 * and click command for the right image. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose mask overlaps the snapshot. Bit 0x20 is set by
 * invalidateAll, which the constructor calls. It is part of every mask, so the first pass writes
 * every view.
 */
package com.altelin.me.databinding;

import app.labels.LevelResources;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;

/**
 * Bit layout of mDirtyFlags: 0x1 nickname, 0x2 clickCommand, 0x4 signature, 0x8 userBean, 0x10
 * vipFlag, and 0x20 for a full refresh.
 */
public class MeLayoutMyBackpackIdUserBindingImpl extends MeLayoutMyBackpackIdUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have an id but no binding expression, so mapBindings places them by id
        // in slots 6 and 7. The base class receives them as plain ImageViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_bg, 6);
        sViewsWithIds.put(R.id.iv_user_picture_bg, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeLayoutMyBackpackIdUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-slot array. Slots 0 to 5 hold the bound
        // views, and slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeLayoutMyBackpackIdUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.MySkinHeadImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that located each bound view are cleared once the view is captured. Views 6 and
        // 7 were found by id, and their tags are left unchanged.
        this.headImage.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any per-variable bits, because 0x20 already
                // covers every mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter set after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves all state unchanged and returns false. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.signature == variableId) {
            setSignature((java.lang.String) variable);
        }
        else if (BR.clickCommand == variableId) {
            setClickCommand((com.lib.config.binding.command.BindingCommand) variable);
        }
        else if (BR.nickname == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (BR.userBean == variableId) {
            setUserBean((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else if (BR.vipFlag == variableId) {
            setVipFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignature(@Nullable java.lang.String Signature) {
        // Every setter runs in this order: store the field, set its bit under the lock, notify BR
        // listeners, then request a rebind. Because the field is written before the lock is
        // released, a pass that sees the bit also reads the new value.
        this.signature = Signature;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.signature);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(@Nullable com.lib.config.binding.command.BindingCommand ClickCommand) {
        this.clickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickCommand);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable java.lang.String Nickname) {
        this.nickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nickname);
        super.requestRebind();
    }
    @Override
    public void setUserBean(@Nullable com.lib.config.ui.bean.user.UserBean UserBean) {
        this.userBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }
    @Override
    public void setVipFlag(@Nullable java.lang.Boolean VipFlag) {
        this.vipFlag = VipFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vipFlag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never marks a bit or triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A setter that runs during this
            // pass sets a new bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userBeanAvatarCom = 0;
        java.lang.String userBeanUserName = null;
        java.lang.Boolean vipFlag = this.vipFlag;
        java.lang.String userBeanAvatarUrl = null;
        int signatureBadgeIconCom = 0;
        java.lang.String javaLangStringFormatCom = null;
        java.lang.String signatureNiceIdStringOrEmptyCom = null;
        java.lang.String nickname = this.nickname;
        int imageLeftAndroidImageViewMipmapLianghaolingquId = 0;
        com.lib.config.binding.command.BindingCommand clickCommand = this.clickCommand;
        com.lib.config.ui.bean.user.UserBean userBean = this.userBean;
        boolean androidxDatabindingViewDataBindingSafeUnboxVipFlag = false;
        java.lang.String signature = this.signature;

        // The title depends on both signature and nickname, so its mask is 0x25 = 0x20|0x4|0x1.
        // Example: setNickname alone leaves 0x1. 0x25&0x1 is nonzero, so the title is rebuilt, but
        // 0x24&0x1 is zero, so the badge stays 0 and imageLeft is not touched.
        if ((dirtyFlags & 0x25L) != 0) {



                if ((dirtyFlags & 0x24L) != 0) {
                    // read signature.badgeIconOrDefault
                    signatureBadgeIconCom = LevelResources.getBadgeIconOrDefault(signature);
                }
                // read signature.niceIdStringOrEmpty
                signatureNiceIdStringOrEmptyCom = LevelResources.getNiceIdStringOrEmpty(signature);


                // The nice-id is read from signature even when only the nickname changed, because
                // the whole title string is formatted again from both arguments.
                javaLangStringFormatCom = java.lang.String.format(this.titleText.getResources().getString(com.altelin.me.R.string.id_nice), signatureNiceIdStringOrEmptyCom, nickname);
        }
        // With a null userBean, the name and URL stay null, but the default head resource is still
        // passed to loadImage.
        if ((dirtyFlags & 0x28L) != 0) {



                // read com.lib.config.R.mipmap.ic_default_head_circle
                userBeanAvatarCom = com.lib.config.R.mipmap.ic_default_head_circle;
                if (userBean != null) {
                    // read userBean.userName
                    userBeanUserName = userBean.getUserName();
                    // read userBean.avatarUrl
                    userBeanAvatarUrl = userBean.getAvatarUrl();
                }
        }
        // safeUnbox turns a null vipFlag into false.
        if ((dirtyFlags & 0x30L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(vipFlag)
                androidxDatabindingViewDataBindingSafeUnboxVipFlag = androidx.databinding.ViewDataBinding.safeUnbox(vipFlag);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read R.mipmap.lianghaolingqu_id
                imageLeftAndroidImageViewMipmapLianghaolingquId = R.mipmap.lianghaolingqu_id;
        }

        if ((dirtyFlags & 0x28L) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.headImage, userBeanAvatarUrl, userBeanAvatarCom, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, userBeanUserName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // imageLeft is loaded with no URL, using the fixed mipmap and the badge icon derived
            // from signature. Both are computed only under 0x24.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.imageLeft, null, imageLeftAndroidImageViewMipmapLianghaolingquId, signatureBadgeIconCom, null, false, false, false, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.imageRight, androidxDatabindingViewDataBindingSafeUnboxVipFlag);
        }
        // The click mask 0x22 and the visibility mask 0x30 are separate, so setVipFlag does not
        // rebind the click command and setClickCommand does not change visibility.
        if ((dirtyFlags & 0x22L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageRight, clickCommand, false         , false       , null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringFormatCom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
