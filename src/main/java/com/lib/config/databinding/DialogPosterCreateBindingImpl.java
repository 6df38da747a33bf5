/*
 * Binds a poster dialog layout to two variables: a poster bean that supplies image URLs and texts,
 * and a dialog that supplies one shared click command. Setters store the variable, set a bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose bit group is set. Construction maps the
 * twelve views, clears their tags and calls invalidateAll, so the first pass binds everything. No
 * observable fields are watched, so on-screen values change only when a setter or invalidateAll
 * runs again.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

public class DialogPosterCreateBindingImpl extends DialogPosterCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids have no bound expressions, but mapBindings still puts their views at slots
        // 10 and 11 so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.iv_qr, 11);
    }
    // dirty flag: 0x1 poster, 0x2 dialog, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public DialogPosterCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array: slots 0 to 9 hold tagged views, and slots 10
        // and 11 hold the views found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogPosterCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable java.lang.Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange has nothing
        // to report; each cast must match the view type that mapBindings stored at that slot.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.posterImage.setTag(null);
        this.qrCodeImage.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.inviteText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 alone passes both the 0x5 and
                // the 0x6 checks in executeBindings.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 from construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.poster == variableId) {
            setPoster((com.lib.config.ui.bean.PosterBean) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.PosterCreateDialog) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable does not belong to
            // this layout; the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoster(@Nullable com.lib.config.ui.bean.PosterBean Poster) {
        // The field is written before the bit is set and the rebind requested, so a pass started
        // by requestRebind sees both the new value and its bit.
        this.mPoster = Poster;
        synchronized(this) {
            // Only 0x1 is set, so a poster change alone skips the click bindings: 0x1 & 0x6 is 0,
            // while 0x1 & 0x5 is 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poster);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.lib.config.widget.dialog.PosterCreateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 passes only the 0x6 check, so a new dialog rebinds the clicks and leaves images
            // and texts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters use the same lock for the snapshot and the clear, so a bit set while this pass
        // runs stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String posterProjectImageUrl = null;
        int doubleValueDrawableIdDefaultHeadCircleDataBindingR2ID = 0;
        java.lang.String posterUsername = null;
        java.lang.String posterHeadPicture = null;
        com.lib.config.ui.bean.PosterBean poster = mPoster;
        java.lang.String posterQRDesc = null;
        java.lang.String posterContentUrl = null;
        java.lang.String posterQRTitle = null;
        java.lang.String posterContentText = null;
        BaseBttomDialog dialog = mDialog;
        com.lib.config.binding.command.BindingCommand dialogOnClickComLibConfigBindingCommandBindingCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null dialog leaves the command null, and that null is still passed to
                // bindClick for all four views.
                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClickComLibConfigBindingCommandBindingCommand = dialog.onClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // placeholder for the head picture
                doubleValueDrawableIdDefaultHeadCircleDataBindingR2ID = R.mipmap.ic_default_head_circle;


                // With a null poster every string stays null, and the image loads and texts below
                // receive null.
                if (poster != null) {
                    // read poster.projectImageUrl
                    posterProjectImageUrl = poster.getProjectImageUrl();
                    // read poster.username
                    posterUsername = poster.getUsername();
                    // read poster.headPicture
                    posterHeadPicture = poster.getHeadPicture();
                    // read poster.contentText
                    posterContentText = poster.getContentText();
                    // read poster.QRDesc
                    posterQRDesc = poster.getQRDesc();
                    // read poster.contentUrl
                    posterContentUrl = poster.getContentUrl();
                    // read poster.QRTitle
                    posterQRTitle = poster.getQRTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One command handles clicks from the button, both layouts and logoImage.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.button, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.contentLayout, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.footerLayout, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.logoImage, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.posterImage, posterContentUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            // qrCodeImage loads from the head picture URL with the default head placeholder and
            // its first boolean option set to true; posterImage and logoImage get no placeholder
            // and all options off.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.qrCodeImage, posterHeadPicture, doubleValueDrawableIdDefaultHeadCircleDataBindingR2ID, 0, null, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) ((java.lang.Boolean) true)), false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.logoImage, posterProjectImageUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            // Texts map as written: contentText to titleText, QRDesc to nameText, QRTitle to
            // inviteText and username to hintText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, posterContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, posterQRDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, posterQRTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, posterUsername);
        }
    }
}
