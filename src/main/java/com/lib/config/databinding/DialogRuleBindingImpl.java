/*
 * Connects a rule dialog object to its inflated layout by pushing the dialog's title text,
 * title-visibility flag and click command into a title TextView, a close ImageView and a divider
 * View. Setting the dialog, or a change notice from either observable field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. The constructor maps the view
 * tree into a six-slot array, hands the views to the superclass and calls invalidateAll, so the
 * first pass binds everything.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

public class DialogRuleBindingImpl extends DialogRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.c_webview, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array, indexed by tag or by
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (title) and 1
        // (isShowTitle) in onFieldChange. The array slots go 5 to web view, 2 to close image, 4 to
        // status view, 1 to title text and 3 to divider.
        super(bindingComponent, root, 2
            , (com.cc.weblib.dsbridge.DWebView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.config.widget.MyMultipleStatusView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views frees each view's tag slot
        // once lookup is done.
        this.closeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.titleText.setTag(null);
        // Ties the root view back to this binding so the data binding library can return it for
        // that view later.
        setRootTag(root);
        // Starts the first full bind; without it no view would show dialog data until the dialog
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough. Each of the masks 0xd, 0xe and 0xc in executeBindings
                // includes 0x8, so a full invalidation refreshes the title text, the visibility
                // and the click handler.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending while any bit is set, and bits are cleared only at the
            // start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is handled. Any other variable id leaves state unchanged and returns
        // false.
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.RuleCenterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.RuleCenterDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 2 (0x4) lies in all three masks 0xd, 0xe and 0xc. A new dialog therefore
            // re-reads every value and moves both field listeners onto the new object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for the
        // title field, 1 for the isShowTitle field.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogIsShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTitle(androidx.databinding.ObservableField<java.lang.String> Dialog$title, int fieldId) {
        // ObservableField.set reports BR._all. Returning true tells the base class to schedule a
        // rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 appears only in mask 0xd, so a title change refreshes the title text
                    // and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> Dialog$isShowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 appears only in mask 0xe, so it refreshes just the three visibility
                    // bindings.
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
            // Copying and then zeroing inside the lock means a change that arrives during binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTitle = null;
        java.lang.Boolean dialogIsShowTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet = false;
        com.lib.config.widget.dialog.RuleCenterDialog dialog = this.dialog;
        com.lib.config.binding.command.BindingCommand dialogOnClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogIsShowTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> dialogTitle1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3: the title changed, the dialog was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (dialog != null) {
                    // read Dialog.title
                    dialogTitle1 = dialog.mTitle;
                }
                // Moves the listener for local field 0 onto the current title field. With no
                // dialog the value is null, which drops the old registration.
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
            // The click command is a plain field, not observable, so it is re-read only when the
            // dialog is replaced (bit 2) or on full invalidation (bit 3).
            if ((dirtyFlags & 0xcL) != 0 && dialog != null) {
                // read Dialog.onClick
                dialogOnClick = dialog.onClick;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The close icon, title and divider all share the one unboxed flag.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.closeView, androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.titleText, androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxDialogIsShowTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.closeView, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // dialogTitle stays null when the dialog or its title field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dialogTitle);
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
