/*
 * Keeps the notice views in step with the dialog's LiveData. Setting the dialog or invalidating
 * requests a rebind. executeBindings then re-registers local field 0 on dialog.noticeLiveData,
 * reads content, expiry and gift skin from its current value, and pushes them to the content text,
 * the expiry text and the second image. The close view's click command is re-bound only for bit
 * 0x2 or 0x4. Later notice updates return through onChangeDialogNoticeLiveData as bit 0x1, which
 * refreshes the three notice views but leaves the click alone.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds a VipChangeDialog (layout variable dataModel) to dialog_vip_change: the notice's content
 * and expiry, the gift skin picture, and the close view that runs the dialog's onClick. Slots: 0
 * root, 1 first image, 2 second image (gift skin), 3 content, 4 expiry, 5 close. Dirty bits: 0x1
 * notice value, 0x2 dialog, 0x4 everything.
 */
public class DialogVipChangeBindingImpl extends DialogVipChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 again, also handed to the base constructor; the expiry text is set through this
     * reference.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 again, also handed to the base constructor; the click is bound through this
     * reference.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogVipChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, found by their binding tags, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogVipChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the notice LiveData at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is cleared like the others, though executeBindings never writes to this view.
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.textView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout variable is dataModel, but the setter stores it as dialog; any other id
        // returns false.
        if (BR.dataModel == variableId) {
            setDialog((com.lib.config.dialog.VipChangeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.dialog.VipChangeDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.dataModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogNoticeLiveData((androidx.lifecycle.MutableLiveData<com.lib.config.notice.UserChangeNotice>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogNoticeLiveData(androidx.lifecycle.MutableLiveData<com.lib.config.notice.UserChangeNotice> DialogNoticeLiveData, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the notice bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.dialog.VipChangeDialog dialog = this.dialog;
        androidx.lifecycle.MutableLiveData<com.lib.config.notice.UserChangeNotice> dialogNoticeLiveData = null;
        com.lib.config.notice.UserChangeNotice dialogNoticeLiveDataGetValue = null;
        java.lang.String noticeContent = null;
        java.lang.String noticeExpire = null;
        java.lang.String noticeGiftSkin = null;
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (dialog != null) {
                    // read dataModel.noticeLiveData
                    dialogNoticeLiveData = dialog.noticeLiveData;
                }
                // Registering null when the dialog is null drops the observer left on a previous
                // dialog's LiveData.
                updateLiveDataRegistration(0, dialogNoticeLiveData);

                if (dialogNoticeLiveData != null) {
                    dialogNoticeLiveDataGetValue = dialogNoticeLiveData.getValue();
                }
                // With no notice value, all three strings stay null, so both texts are set to null
                // and the image helper gets a null source.
                if (dialogNoticeLiveDataGetValue != null) {
                    noticeContent = dialogNoticeLiveDataGetValue.getContent();
                    noticeExpire = dialogNoticeLiveDataGetValue.getExpire();
                    noticeGiftSkin = dialogNoticeLiveDataGetValue.getGiftSkin();
                }
            // Bit 0x1 alone skips this, since a notice update does not change the click command.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (dialog != null) {
                        dialogOnClick = dialog.onClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, noticeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noticeExpire);
            // The gift skin string goes to the second image; the other arguments are fixed zeros
            // and falses for the helper's remaining options.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.secondImageView, noticeGiftSkin, 0, 0, null, false, false, false, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null dialog binds a null command to the close view.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView5, dialogOnClick, false, false, null);
        }
    }
}
