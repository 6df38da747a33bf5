/*
 * Binds a bottom rule dialog to its layout, sending its title text to titleView, its
 * title-visibility flag to backIcon, titleView and divider, and its click command to backIcon.
 * Each input maps to a bit in mDirtyFlags: setDialog, the two ObservableField callbacks and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads only the affected dialog values and re-registers the field listeners. Unlike a
 * layout with a separate root, the rounded container in slot 0 is itself the root and is exposed
 * as a public field.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

public class DialogRuleBottomBindingImpl extends DialogRuleBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 and 5 hold the status view and the web view, which have IDs but no expressions.
        // Slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.c_webview, 5);
    }

    public DialogRuleBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRuleBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked: 0 for mDialog.mTitle and 1 for
        // mDialog.isShowTitle. The root container comes from slot 0.
        super(bindingComponent, root, 2
            , (com.cc.weblib.dsbridge.DWebView) bindings[5]
            , (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.config.widget.MyMultipleStatusView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The binding tags have served their purpose once mapBindings has run, so each of the four
        // tagged views gets its tag slot back.
        this.container.setTag(null);
        this.backIcon.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Kicks off a full first bind so the views reflect the dialog as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Because masks 0xd, 0xe and 0xc all contain it,
                // every view update runs on the next pass.
                mDirtyFlags = 0x8L;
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
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.RuleBttomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.RuleBttomDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 is inside all three masks, so replacing the dialog refreshes text, visibility
            // and click, and moves listeners from the old dialog's fields to the new one's.
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks watching this binding that the dialog variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration index chosen in executeBindings; any other index is not a
        // tracked field and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogIsShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTitle(androidx.databinding.ObservableField<java.lang.String> Dialog$title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: setting the title field ORs in 0x1, and 0x1 & 0xd is nonzero while
                    // 0x1 & 0xe and 0x1 & 0xc are zero, so only setText runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> Dialog$isShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so only the three bindVisible calls repeat.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the same lock the setters use, so concurrent flag updates
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTitle = null;
        java.lang.Boolean dialogIsShowTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet = false;
        com.lib.config.widget.dialog.RuleBttomDialog dialog = mDialog;
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogIsShowTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> dialogTitle1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (dialog != null) {
                    // read Dialog.title
                    dialogTitle1 = dialog.mTitle;
                }
                // Re-pointing registration 0 each time the title branch runs keeps the listener on
                // the current dialog's field. A null dialog clears it.
                updateRegistration(0, dialogTitle1);
                if (dialogTitle1 != null) {
                    // read Dialog.title.get()
                    dialogTitle = dialogTitle1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (dialog != null) {
                    // read Dialog.isShowTitle
                    dialogIsShowTitle1 = dialog.isShowTitle;
                }
                updateRegistration(1, dialogIsShowTitle1);
                if (dialogIsShowTitle1 != null) {
                    // read Dialog.isShowTitle.get()
                    dialogIsShowTitle = dialogIsShowTitle1.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Dialog.isShowTitle.get())
                androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsShowTitle);
            }
            // onClick is read directly and not observed, so only bit 2 or bit 3 brings a new value
            // in.
            if ((dirtyFlags & 0xcL) != 0 && dialog != null) {
                // read Dialog.onClick
                dialogOnClick = dialog.onClick;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.backIcon, androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.titleView, androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The back icon gets both the click command and the shared visibility flag.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.backIcon, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dialogTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.title
        flag 1 (0x2L): dialog.isShowTitle
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
