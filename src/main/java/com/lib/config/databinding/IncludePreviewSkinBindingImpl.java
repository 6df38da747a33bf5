/*
 * Implements the preview binding. Each setter records which value changed (user, shop or sex) in a
 * bit mask and requests a rebind. executeBindings snapshots and clears that mask, then refreshes
 * only the affected views. The user drives the avatar image, avatar skin, the level/identity
 * widget and the name; shop drives the widget's shop state and the name text size; sex drives the
 * widget's sex display.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.ui.bean.user.UserBean;

public class IncludePreviewSkinBindingImpl extends IncludePreviewSkinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain ids fill slots 4 to 10. Slots 1 to 3 (head image, name text, level widget) and the
        // root in slot 0 are found through marker tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.p_skin_top_scale, 5);
        sViewsWithIds.put(R.id.iv_skin, 6);
        sViewsWithIds.put(R.id.p_top_scale, 7);
        sViewsWithIds.put(R.id.p_name_space, 8);
        sViewsWithIds.put(R.id.p_sex_space, 9);
        sViewsWithIds.put(R.id.p_bottom_scale, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    // dirty flags: 0x1 user, 0x2 shop, 0x4 sex, 0x10 invalidateAll
    private long mDirtyFlags = -1L;
    public IncludePreviewSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, three bound views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludePreviewSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.lib.config.widget.LevelAndIdentity) bindings[3]
            , (androidx.constraintlayout.widget.Placeholder) bindings[10]
            , (androidx.constraintlayout.widget.Placeholder) bindings[8]
            , (androidx.constraintlayout.widget.Placeholder) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Placeholder) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
        );
        // Removes the marker tags that located the bound views during mapping.
        this.headImage.setTag(null);
        this.levelAndIdentity.setTag(null);
        this.constraintLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.constraintLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.lib.config.ui.bean.user.UserBean user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setShop(@Nullable java.lang.Boolean shop) {
        this.shop = shop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shop);
        super.requestRebind();
    }
    @Override
    public void setSex(@Nullable java.lang.Boolean sex) {
        this.sex = sex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sex);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x11, 0x12 and 0x14), so one bit refreshes every
                // view group; the constructor relies on this for its first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {

            setUser((com.lib.config.ui.bean.user.UserBean) variable);
        }
        else if (BR.shop == variableId) {

            setShop((java.lang.Boolean) variable);
        }
        else if (BR.sex == variableId) {

            setSex((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {

            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String name) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so a setter racing this pass is picked up by the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = this.user;
        Boolean shop = this.shop;
        Boolean sex = this.sex;
        String userName = null;
        String avatarUrl = null;
        String avatarSkinUrl = null;
        int placeholderRes = 0;
        boolean androidSafeUnboxShop = false;
        float nameTextSize = 0f;
        boolean androidSafeUnboxSex = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // The circular default placeholder is chosen even for a null user, whose name and
                // URLs stay null, so the head image still has a fallback.
                placeholderRes = R.mipmap.ic_default_head_circle;
                if (user != null) {
                    // read user.userName
                    userName = user.getUserName();
                    // read user.avatarUrl
                    avatarUrl = user.getAvatarUrl();
                    // read user.avatarSkinUrl
                    avatarSkinUrl = user.getAvatarSkinUrl();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset shop behaves as false.
                androidSafeUnboxShop = ViewDataBinding.safeUnbox(shop);

            if((dirtyFlags & 0x12L) != 0) {
                if(androidSafeUnboxShop) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // Example: shop true picks text_size_10, while false or null picks text_size_16;
                // getDimension returns the size in pixels.
                nameTextSize = nameText.getResources().getDimension(androidSafeUnboxShop ? R.dimen.text_size_10 : R.dimen.text_size_16);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null sex also unboxes to false before it reaches showSex.
                androidSafeUnboxSex = ViewDataBinding.safeUnbox(sex);
        }

        if ((dirtyFlags & 0x11L) != 0) {
                // Loads the avatar with the placeholder chosen above; the skin overlay comes next
                // from avatarSkinUrl, then the widget gets the whole user, which may be null.
                ViewAdapter.loadImage(this.headImage, avatarUrl, placeholderRes, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
                com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.headImage, 0, avatarSkinUrl, 0, 0, null);
                this.levelAndIdentity.bindUserBean(user);
                TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.levelAndIdentity.isShop(androidSafeUnboxShop);
            // Applies the pixel size computed from the shop flag.
            TextViewBindingAdapter.setTextSize(this.nameText, nameTextSize);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.levelAndIdentity.showSex(androidSafeUnboxSex);
        }
    }
}
