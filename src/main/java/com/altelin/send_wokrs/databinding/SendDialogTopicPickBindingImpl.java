/*
 * Connects the topic-pick dialog layout to a dialog object. The constructor locates eight views,
 * and each executeBindings pass that has a dirty bit set hands the dialog's onClick command to
 * ViewAdapter.bindClick for the image view; on a full pass it also styles the root layout.
 * setDialog raises dirty bit 0x1 and invalidateAll raises bit 0x2. executeBindings takes and
 * clears those bits under the lock, so each change is applied once, on the next rebind.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;

public class SendDialogTopicPickBindingImpl extends SendDialogTopicPickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 2 to 7 of the bindings array. Slot 0 is the root and slot 1
        // is the image view, and both are reached through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_title_line, 3);
        sViewsWithIds.put(R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.tv_topic_title, 5);
        sViewsWithIds.put(R.id.tv_topic_desc, 6);
        sViewsWithIds.put(R.id.tagFlowLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SendDialogTopicPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots cover indexes 0 through 7, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendDialogTopicPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lib.config.widget.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Tagged views have their binding tags cleared once they are mapped. The root instead gets
        // this binding attached by setRootTag.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit 0x2 is raised here. It also falls inside the 0x3 mask, so
                // a full pass rebinds the click as well as the background.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.dialog returns false and stores nothing.
        if (BR.dialog == variableId) {
            setDialog((com.altelin.send_wokrs.widget.TopicPickDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.altelin.send_wokrs.widget.TopicPickDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x1 on its own triggers only the click block and leaves the background
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.dialog.base.BaseBttomDialog dialog = this.dialog;
        com.lib.config.binding.command.BindingCommand onClickCommand2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (dialog != null) {
                    // read dialog.onClick
                    onClickCommand2 = dialog.onClick;
                }


                // This runs even when the dialog is null and then passes a null command, so
                // setting the dialog to null also rebinds the click, with no command.
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, onClickCommand2, false, false, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // white background with the two top corners rounded
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgColor(this.rootLayout,android.graphics.Color.WHITE);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgCorners(this.rootLayout,0,24,24,0,0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
