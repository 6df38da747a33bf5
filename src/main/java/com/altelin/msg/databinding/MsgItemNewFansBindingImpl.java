/*
 * Binds a new-follower row to a NewFansBean and an OnItemClick handler. The bean fills the avatar,
 * name and follow time, and the handler's primary command becomes the click of the follow icon.
 * setBean sets bit 0x1, setItemClick sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings
 * snapshots and clears the flags under the lock, refreshing the bean views when 0x5 matches and
 * the icon click when 0x6 matches. No observable is registered, so changes inside the bean show
 * only after setBean or invalidateAll.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.msg.BR;
import com.altelin.msg.R;

/**
 * Layout msg_item_new_fans: root ConstraintLayout (public layout) holding the avatar ImageView binding_1, the name
 * TextView binding_2, the follow time TextView binding_3 and the follow icon ImageView @id/imageView.
 */
public class MsgItemNewFansBindingImpl extends MsgItemNewFansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The follow icon has an id and no binding tag, so it is looked up by id into slot 4,
        // after the four tagged views.
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MsgItemNewFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, avatar 1, name 2, time 3, icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgItemNewFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.layout.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; 0x4 matches both 0x5 and 0x6, so the first
                // pass binds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler is accepted under BR.extraBinding, the same id setItemClick reports in
        // notifyPropertyChanged; a call with any id other than bean or extraBinding returns false.
        if (BR.bean == variableId) {
            setBean((com.altelin.msg.ui.bean.NewFansBean) variable);
        }
        else if (BR.extraBinding == variableId) {
            setItemClick((com.altelin.msg.ui.view.NewFansViewModel.OnItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.msg.ui.bean.NewFansBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.altelin.msg.ui.view.NewFansViewModel.OnItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extraBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock means a setter running during this pass sets new bits and
        // schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.msg.ui.bean.NewFansBean bean = mBean;
        com.altelin.msg.ui.view.NewFansViewModel.OnItemClick itemClick = mItemClick;
        java.lang.String beanHeadPicture = null;
        java.lang.String beanUsername = null;
        java.lang.String beanAttentionTime = null;
        com.lib.config.binding.command.BindingCommand itemClickPrimaryCommand = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean the url and both texts stay null, so the avatar load gets a null
            // url and the texts are set to null.
            if (bean != null) {
                // read bean.headPicture
                beanHeadPicture = bean.getHeadPicture();
                // read bean.username
                beanUsername = bean.getUsername();
                // read bean.attentionTime
                beanAttentionTime = bean.getAttentionTime();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler leaves the command null, which is still passed to bindClick.
            if (itemClick != null) {
                // read itemClick.primaryCommand
                itemClickPrimaryCommand = itemClick.primaryCommand;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Unlike the message row, the resource id argument is 0 here, so only the url and the
            // default head image are supplied.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivAvatar, beanHeadPicture, com.lib.config.R.mipmap.ic_default_head_circle, 0, null, true, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanAttentionTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click goes on the follow icon, not the row root, so tapping elsewhere on the row
            // triggers nothing from this binding.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, itemClickPrimaryCommand, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
