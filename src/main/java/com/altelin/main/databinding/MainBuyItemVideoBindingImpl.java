/*
 * Binds one list row to a ProductBean, an ItemClick holder and a Boolean checked flag. Each setter
 * stores its value, ORs a dirty bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the affected values into the
 * row's views through shared view adapters. setVariable reaches the same setters by BR id. The
 * constructor calls invalidateAll so that the first pass fills every view.
 */
package com.altelin.main.databinding;

import app.labels.TendencyMapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altelin.main.BR;
import com.altelin.main.R;

public class MainBuyItemVideoBindingImpl extends MainBuyItemVideoBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view_line has no binding tag, so it is found by its id. The value 10 is its slot in the
        // bindings array, one past the ten tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 10);
    }

    public MainBuyItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array that mapBindings fills: slots 0 to 9 hold the
        // tagged views and slot 10 holds view_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainBuyItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, since none of the variables is observed;
        // that is why onFieldChange returns false. Each cast must match the view type at its slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[1]
            , (com.lib.config.widget.RoundImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lib.config.widget.LevelAndIdentity) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // The tags used to find the views are cleared once each view is held in a field. view_line
        // at slot 10 was found by id, so it has no tag to clear.
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.cover.setTag(null);
        this.coverIcon.setTag(null);
        this.levelIdentity.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.durationText.setTag(null);
        this.timeText.setTag(null);
        this.likeText.setTag(null);
        setRootTag(root);
        // Starts from bit 0x8 alone, which replaces the all-ones initial value of mDirtyFlags and
        // makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 by itself is enough: every mask
                // tested in executeBindings (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose change has not been
            // flushed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.bean maps to setProduct, so the layout variable bean is stored in mProduct. An
            // unknown id returns false and changes nothing, and a value of the wrong type throws
            // from the cast.
            if (BR.bean == variableId) {
                setProduct((com.lib.config.ui.bean.find.product.ProductBean) variable);
            }
            else if (BR.itemClick == variableId) {
                setItemClick((com.lib.config.ui.impl.ItemClick) variable);
            }
            else if (BR.checked == variableId) {
                setChecked((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setProduct(@Nullable com.lib.config.ui.bean.find.product.ProductBean Product) {
        // The value is stored before bit 0x1 is marked, so the next pass reads the new bean.
        // notifyPropertyChanged then tells listeners on this binding that bean changed.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change callback can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.find.product.ProductBean bean = mProduct;
        java.lang.String beanProductionImg = null;
        java.lang.String beanUserUserName = null;
        int avatarPlaceholderRes = 0;
        int coverErrorRes = 0;
        boolean beanIsVideo = false;
        boolean beanUserLiving = false;
        boolean beanUserHasShowTendency = false;
        java.lang.String beanUserAvatarUrl = null;
        com.lib.config.ui.bean.user.UserBean beanUser = null;
        java.lang.String beanUserAvatarSkinUrl = null;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        java.lang.Boolean checked = mChecked;
        java.lang.String beanUserUserId = null;
        boolean checkedSafeUnboxChecked = false;
        java.lang.String beanUserTendency = null;
        int tendencyNameRes = 0;
        java.lang.String beanProductionDesc = null;
        java.lang.String beanFormatCreatedTime = null;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;
        com.lib.config.binding.command.BindingCommand<View> itemClickOnItemChildClick = null;

        // 0x9 means product changed or a full invalidate. Example: after setProduct alone
        // dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1, so the bean values are reread while the click
        // and checked branches are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                avatarPlaceholderRes = com.lib.config.R.mipmap.ic_default_head_circle;
                coverErrorRes = com.lib.config.R.mipmap.ic_loading_fail;
                // A null bean leaves every bean value at its default (null, false or 0), and the
                // views are bound with those defaults.
                if (bean != null) {
                    // read bean.productionDesc
                    beanProductionDesc = bean.getProductionDesc();
                    // read bean.isVideo()
                    beanIsVideo = bean.isVideo();
                    // read bean.user
                    beanUser = bean.getUser();
                    // read bean.productionImg
                    beanProductionImg = bean.getProductionImg();
                    // read bean.formatCreatedTime
                    beanFormatCreatedTime = bean.getFormatCreatedTime();
                }
            // beanUser stays null when bean is null or has no user, so both cases bind the same
            // defaults. The tendency lookup below still runs, with a null argument.
            if(beanUser != null) {
                // read bean.user.avatarUrl
                beanUserAvatarUrl = beanUser.getAvatarUrl();
                // read bean.user.isLiving()
                beanUserLiving = beanUser.isLiving();
                // read bean.user.hasShowTendency()
                beanUserHasShowTendency = beanUser.hasShowTendency();
                // read bean.user.tendency
                beanUserTendency = beanUser.getTendency();
                // read bean.user.avatarSkinUrl
                beanUserAvatarSkinUrl = beanUser.getAvatarSkinUrl();
                // read bean.user.userId
                beanUserUserId = beanUser.getUserId();
                // read bean.user.userName
                beanUserUserName = beanUser.getUserName();
            }

                // string resource for bean.user.tendency
                tendencyNameRes = TendencyMapper.getTendencyNameRes(beanUserTendency);
        }
        // 0xa means itemClick changed or a full invalidate. A null itemClick leaves both commands
        // null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClick = itemClick.itemClick;
                    // read itemClick.onItemChildClick
                    itemClickOnItemChildClick = itemClick.onItemChildClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(checked)
                checkedSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The whole row takes itemClick.itemClick, and nameText takes
            // itemClick.onItemChildClick.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, itemClickItemClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.nameText, itemClickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar placeholder and the cover error image are fixed mipmaps assigned in the
            // 0x9 branch above.
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.avatar, beanUserAvatarUrl, avatarPlaceholderRes, beanUserAvatarSkinUrl, 0, 0, beanUserLiving, false, beanUserUserId, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.cover, beanProductionImg, coverErrorRes, 0, null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.coverIcon, beanIsVideo);
            com.lib.livecomm.binding.viewadapter.listlevelandidentity.ViewAdapter.bindLevelAndIdentity(this.levelIdentity, beanUser, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanProductionDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, beanUserUserName);
            // durationText gets a click binding with no command but with the user id as the last
            // argument.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.durationText, null, false, false, beanUserUserId);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.timeText, beanUserHasShowTendency);
            // The int overload of setText treats tendencyNameRes as a string resource id.
            this.timeText.setText(tendencyNameRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, beanFormatCreatedTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the checked flag drives nameText visibility. setChecked marks 0x4, which
            // together with the full-invalidate bit forms mask 0xc.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.nameText, checkedSafeUnboxChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): checked
        flag 3 (0x8L): null
    flag mapping end*/
}
