/*
 * Binds a centered dialog layout to two variables, a PassWdBean and a ShowPassWdDialog. The bean's
 * room image, avatar, live flag, user name and room name go into image and text views, and the
 * dialog's onClick command is attached to the background image and the subtitle. Each setter
 * records its variable as a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask they hit: bit 0x1 is passWd, 0x2
 * is dialog and 0x4 means rebind everything.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class DialogShowPasswdBindingImpl extends DialogShowPasswdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.view has no binding tag, so it is found by id and placed in slot 7
        // of the bindings array.
        sViewsWithIds.put( R.id.view, 7 );
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Pending-change bits. It starts as all ones, but the constructor's invalidateAll replaces it
     * with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DialogShowPasswdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 6 are the tagged views and 7 is the
        // view found by id.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 8, sIncludes, sViewsWithIds ) );
    }

    private DialogShowPasswdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order, for example slot 6 is the background image and slot
        // 7 the plain view passed last, so a layout change must keep these indexes in step.
        super( bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (com.lib.config.widget.RoundImageView) bindings[1], (com.lib.config.widget.MySkinLiveHeadImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.view.View) bindings[7] );
        // Clears the tags the layout used to locate each view; the binding now holds direct
        // references instead.
        this.backgroundImage.setTag( null );
        this.avatar.setTag( null );
        this.headImage.setTag( null );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.nickName.setTag( null );
        this.subTitle.setTag( null );
        this.passWdView.setTag( null );
        setRootTag( root );
        // Marks everything dirty so the first frame fills every view, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 full-invalidate bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // id was not consumed.
        boolean variableSet = true;
        if (BR.passWd == variableId) {
            setPassWd( (com.lib.config.ui.bean.PassWdBean) variable );
        } else if (BR.dialog == variableId) {
            setDialog( (com.lib.config.dialog.ShowPassWdDialog) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPassWd(@Nullable com.lib.config.ui.bean.PassWdBean PassWd) {
        this.mPassWd = PassWd;
        synchronized (this) {
            // Only bit 0x1 is set, so the next pass refreshes the bean-driven views and leaves the
            // click bindings alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( BR.passWd );
        super.requestRebind();
    }

    public void setDialog(@Nullable com.lib.config.dialog.ShowPassWdDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // With only the dialog changed the flags are 0x2. 0x2 & 0x6 is nonzero and 0x2 & 0x5
            // is zero, so only the two click bindings are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( BR.dialog );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // anything dirty.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during binding leaves
        // its bit for the next pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passWdBeanIconResourceId = 0;
        java.lang.String passWdBeanAvatar = null;
        java.lang.String passWdBeanRoomImage = null;
        // With a null bean every getter is skipped, and the views receive null strings and a false
        // live flag.
        com.lib.config.ui.bean.PassWdBean passWdBeanHasAvLiveAvatar = this.mPassWd;
        java.lang.String passWdBeanUserNmae = null;
        java.lang.String passWdBeanRoomName = null;
        com.lib.config.binding.command.BindingCommand dialogOnClickAndroidViewViewOnClickListenerNull = null;
        BaseCenterDialog dialogOnClickAndroidViewViewOnClickListenerNullDialog = this.mDialog;
        boolean passWdBeanHasAvLive = false;

        if ((dirtyFlags & 0x5L) != 0) {

            if (passWdBeanHasAvLiveAvatar != null) {
                // read passWd
                passWdBeanRoomImage = passWdBeanHasAvLiveAvatar.getRoomImage();
                passWdBeanHasAvLive = passWdBeanHasAvLiveAvatar.getHasAvLive();
                passWdBeanAvatar = passWdBeanHasAvLiveAvatar.getAvatar();
                passWdBeanRoomName = passWdBeanHasAvLiveAvatar.getRoomName();
                passWdBeanUserNmae = passWdBeanHasAvLiveAvatar.getUserNmae();
            }


            // This fixed mipmap is passed to the head image adapter on every bean-driven refresh,
            // whether or not the bean is null.
            passWdBeanIconResourceId = R.mipmap.ic_default_head_circle;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (dialogOnClickAndroidViewViewOnClickListenerNullDialog != null) {
                // read dialog.onClick
                dialogOnClickAndroidViewViewOnClickListenerNull = dialogOnClickAndroidViewViewOnClickListenerNullDialog.onClick;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.backgroundImage, dialogOnClickAndroidViewViewOnClickListenerNull, false, false, null );
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.subTitle, dialogOnClickAndroidViewViewOnClickListenerNull, false, false, null );
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // avatar shows the room image, while headImage gets the user avatar together with the
            // live flag.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage( this.avatar, passWdBeanRoomImage, 0, 0, null, false, false, false, 0, 0, 0, false );
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage( this.headImage, passWdBeanAvatar, passWdBeanIconResourceId, null, 0, 0, passWdBeanHasAvLive, false, null, androidx.databinding.ViewDataBinding.safeUnbox( true ) );
            // passWdView displays the room name, not a value named after a password.
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.nickName, passWdBeanUserNmae );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.passWdView, passWdBeanRoomName );
        }
    }
}
