/*
 * Shows a ConfirmDialog's observable state in a confirmation dialog layout and keeps the views in
 * step with it. Replacing the dialog, invalidating everything or any observed field change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the fields whose bits are set, re-registers their observers and pushes the values
 * to the views. The local ids 0–11 passed to updateRegistration and updateLiveDataRegistration
 * must match the cases in onFieldChange and the bits its handlers set. All reads and writes of
 * mDirtyFlags happen under synchronized(this).
 */
package com.lib.config.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.BR;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.dialog.ConfirmDialog;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    /**
     * Null means this layout has no included layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no views are collected by id alone; the eight bound views are found only through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the mapped views array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 slots, one for the root and one
        // for each of the seven child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding watches, one for each local id 0–11
        // handled in onFieldChange. The array slots are cast in the order the superclass
        // constructor expects its view parameters, so a slot index and a parameter position must
        // change together.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared here, after mapBindings has used the tags to find the
        // views.
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.closeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Schedules the first full bind, so views show the dialog's values once one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 13 is set, replacing any pending bits. Every mask tested in
                // executeBindings includes 0x2000, so this one bit makes every field be read and
                // every view be updated.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is accepted; any other id returns false and leaves the binding unchanged.
        // A value that is not a ConfirmDialog fails the cast with a ClassCastException.
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.ConfirmDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 12 is part of every mask in executeBindings, so a new dialog causes every field
            // to be re-read and every observer to be moved to the new dialog's fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when the field was registered in executeBindings, for
        // example 3 for dialog.mContent. An unknown id returns false, so no rebind is requested
        // for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnabledClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowClose((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowNotPrompting((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeContent((MutableLiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeGravity((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeRightBg((MutableLiveData<Drawable>) object, fieldId);
            case 6 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeLeft((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeIsShowLeftBtn((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeImageRedid((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeContentGravity((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEnabledClick(androidx.databinding.ObservableBoolean IsEnabledClick, int fieldId) {
        // Each handler marks its field dirty only when fieldId is BR._all, meaning the whole value
        // changed; other property ids return false and cause no rebind. Returning true lets the
        // base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowClose(MutableLiveData<Boolean> ShowClose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNotPrompting(MutableLiveData<Boolean> ShowNotPrompting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(MutableLiveData<CharSequence> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGravity(MutableLiveData<Integer> Gravity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightBg(MutableLiveData<Drawable> RightBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(MutableLiveData<String> Left, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowLeftBtn(MutableLiveData<Boolean> IsShowLeftBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageRedid(MutableLiveData<Integer> ImageRedid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * dialog.mRight is an ObservableField rather than LiveData, so it is registered with
     * updateRegistration instead of updateLiveDataRegistration.
     */
    private boolean onChangeRight(androidx.databinding.ObservableField<java.lang.String> Right, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentGravity(MutableLiveData<Integer> ContentGravity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that lands during this
            // pass sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the dialog once into a local keeps the whole pass on one instance even if
        // setDialog is called meanwhile.
        ConfirmDialog dialog = this.dialog;
        // These defaults are what the views receive when the dialog or a field is null: false, 0
        // or null.
        Boolean dialogIsShowClosegetValue = null;
        boolean dialogIsShowLeftBtngetValueSafeUnbox = false;
        LiveData<String> dialogMLeft = null;
        Boolean dialogIsShowLeftBtngetValue = null;
        boolean dialogIsEnabledClickget = false;
        boolean dialogIsShowClosegetValueSafeUnbox = false;
        Integer dialogMContentGravitygetValue = null;
        LiveData<Integer> dialogMImageRedid = null;
        Integer dialogMImageRedidgetValue = null;
        LiveData<CharSequence> dialogMContent = null;
        int dialogMImageRedidgetValueSafeUnbox = 0;
        boolean dialogShowNotPromptinggetValueSafeUnbox = false;
        ObservableField<String> dialogMRight = null;
        CharSequence dialogMContentgetValue = null;
        String dialogMTitlegetValue = null;
        java.lang.String dialogMTitlegetValueFromHtmlDialog = null;
        boolean dialogMImageRedidgetValueSafeUnboxDialog = false;
        java.lang.String dialogMRightget = null;
        BindingCommand dialogOnClick = null;
        LiveData<Integer> dialogMContentGravity = null;
        LiveData<Integer> dialogMGravity = null;
        Integer dialogMGravitygetValue = null;
        LiveData<Drawable> dialogMRightBg = null;
        Drawable dialogMRightBggetValue = null;
        int dialogMGravitygetValueSafeUnbox = 0;
        java.lang.String dialogMLeftgetValue = null;
        Boolean dialogShowNotPromptinggetValue = null;
        LiveData<Boolean> dialogShowNotPrompting = null;
        ObservableBoolean dialogIsEnabledClick = null;
        Spanned dialogMTitlegetValueBooleantrue = null;
        boolean dialogMContentgetValueIsDialogEmpty = false;
        LiveData<String> dialogMTitle = null;
        boolean dialogMImageRedidgetValueSafeUnboxInt0 = false;
        int dialogMContentGravitygetValueSafeUnbox = 0;
        boolean dialogMContentgetValueIsDialogEmptyBoolean = false;
        LiveData<Boolean> dialogShowClose = null;
        LiveData<Boolean> dialogIsShowLeftBtn = null;
        boolean dialogMTitlegetValueIsDialogEmpty = false;
        boolean dialogMTitlegetValueIsDialogEmptyBoolean = false;

        // 0x3fff covers bits 0 to 13. If none is set, every read block and every view update below
        // is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is its own bit plus 0x1000 and 0x2000. For example, a showClose
            // change sets only 0x2; 0x2 & 0x3002 is nonzero while 0x2 & 0x3001 is zero, so only
            // the showClose block and its view update run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (dialog != null) {
                        // read dialog.isEnabledClick
                        dialogIsEnabledClick = dialog.isEnabledClick;
                    }
                    // Registers the field under local id 0, so its later changes arrive as case 0
                    // in onFieldChange. The registration happens even when the dialog is null and
                    // the field is therefore null.
                    updateRegistration(0, dialogIsEnabledClick);


                    if (dialogIsEnabledClick != null) {
                        // read dialog.isEnabledClick.get()
                        dialogIsEnabledClickget = dialogIsEnabledClick.get();
                    }
            }
            // The showClose value is negated before use. A null or unset value unboxes to false,
            // which becomes true, so iconView receives true unless showClose holds true.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (dialog != null) {
                        // read dialog.showClose
                        dialogShowClose = dialog.showClose;
                    }
                    updateLiveDataRegistration(1, dialogShowClose);


                    if (dialogShowClose != null) {
                        // read dialog.showClose.getValue()
                        dialogIsShowClosegetValue = dialogShowClose.getValue();
                    }


                    // read !dialog.showClose.getValue()
                    dialogIsShowClosegetValueSafeUnbox = !androidx.databinding.ViewDataBinding.safeUnbox(dialogIsShowClosegetValue);
            }
            // safeUnbox turns a null Boolean into false, so the checkbox's visibility flag is
            // false until showNotPrompting holds true.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (dialog != null) {
                        // read dialog.showNotPrompting
                        dialogShowNotPrompting = dialog.showNotPrompting;
                    }
                    updateLiveDataRegistration(2, dialogShowNotPrompting);


                    if (dialogShowNotPrompting != null) {
                        // read dialog.showNotPrompting.getValue()
                        dialogShowNotPromptinggetValue = dialogShowNotPrompting.getValue();
                    }


                    // read safeUnbox(dialog.showNotPrompting.getValue())
                    dialogShowNotPromptinggetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dialogShowNotPromptinggetValue);
            }
            // TextUtils.isEmpty is true for both null and an empty CharSequence. The negated flag
            // makes cancelView visible only for content with at least one character.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (dialog != null) {
                        // read dialog.mContent
                        dialogMContent = dialog.mContent;
                    }
                    updateLiveDataRegistration(3, dialogMContent);


                    if (dialogMContent != null) {
                        // read dialog.mContent.getValue()
                        dialogMContentgetValue = dialogMContent.getValue();
                    }


                    // read TextUtils.isEmpty(dialog.mContent.getValue())
                    dialogMContentgetValueIsDialogEmpty = TextUtils.isEmpty(dialogMContentgetValue);


                    // read !TextUtils.isEmpty(dialog.mContent.getValue())
                    dialogMContentgetValueIsDialogEmptyBoolean = !dialogMContentgetValueIsDialogEmpty;
            }
            // A null gravity unboxes to 0, and that 0 is passed directly to
            // confirmView.setGravity.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (dialog != null) {
                        // read dialog.mGravity
                        dialogMGravity = dialog.mGravity;
                    }
                    updateLiveDataRegistration(4, dialogMGravity);


                    if (dialogMGravity != null) {
                        // read dialog.mGravity.getValue()
                        dialogMGravitygetValue = dialogMGravity.getValue();
                    }


                    // read safeUnbox(dialog.mGravity.getValue())
                    dialogMGravitygetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dialogMGravitygetValue);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (dialog != null) {
                        // read dialog.mRightBg
                        dialogMRightBg = dialog.mRightBg;
                    }
                    updateLiveDataRegistration(5, dialogMRightBg);


                    if (dialogMRightBg != null) {
                        // read dialog.mRightBg.getValue()
                        dialogMRightBggetValue = dialogMRightBg.getValue();
                    }
            }
            // dialog.onClick is read only when bit 12 or 13 is set and is never registered for
            // changes. Assigning a new command to an existing dialog therefore does not reach the
            // views until the dialog is set again or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (dialog != null) {
                        // read dialog.onClick
                        dialogOnClick = dialog.onClick;
                    }
            }
            // The emptiness flag is worked out from the raw title string, but the text shown is
            // the Spanned result of Html.fromHtml. A title such as "<b>OK</b>" is visible and
            // appears as a bold "OK".
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (dialog != null) {
                        // read dialog.mTitle
                        dialogMTitle = dialog.mTitle;
                    }
                    updateLiveDataRegistration(6, dialogMTitle);


                    if (dialogMTitle != null) {
                        // read dialog.mTitle.getValue()
                        dialogMTitlegetValue = dialogMTitle.getValue();
                    }


                    // read TextUtils.isEmpty(dialog.mTitle.getValue())
                    dialogMTitlegetValueIsDialogEmpty = TextUtils.isEmpty(dialogMTitlegetValue);
                    dialogMTitlegetValueFromHtmlDialog = dialogMTitlegetValue;


                    // read android.text.Html.fromHtml(dialog.mTitle.getValue())
                    dialogMTitlegetValueBooleantrue = Html.fromHtml(dialogMTitlegetValueFromHtmlDialog);


                    // read !TextUtils.isEmpty(dialog.mTitle.getValue())
                    dialogMTitlegetValueIsDialogEmptyBoolean = !dialogMTitlegetValueIsDialogEmpty;
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (dialog != null) {
                        // read dialog.mLeft
                        dialogMLeft = dialog.mLeft;
                    }
                    updateLiveDataRegistration(7, dialogMLeft);


                    if (dialogMLeft != null) {
                        // read dialog.mLeft.getValue()
                        dialogMLeftgetValue = dialogMLeft.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (dialog != null) {
                        // read dialog.isShowLeftBtn
                        dialogIsShowLeftBtn = dialog.isShowLeftBtn;
                    }
                    updateLiveDataRegistration(8, dialogIsShowLeftBtn);


                    if (dialogIsShowLeftBtn != null) {
                        // read dialog.isShowLeftBtn.getValue()
                        dialogIsShowLeftBtngetValue = dialogIsShowLeftBtn.getValue();
                    }


                    // read safeUnbox(dialog.isShowLeftBtn.getValue())
                    dialogIsShowLeftBtngetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsShowLeftBtngetValue);
            }
            // The resource id is unboxed with null mapped to 0, then compared with 0. For example,
            // 0 or null gives false (closeView hidden), and any positive id gives true and is
            // passed on to loadImage.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (dialog != null) {
                        // read dialog.mImageRedid
                        dialogMImageRedid = dialog.mImageRedid;
                    }
                    updateLiveDataRegistration(9, dialogMImageRedid);


                    if (dialogMImageRedid != null) {
                        // read dialog.mImageRedid.getValue()
                        dialogMImageRedidgetValue = dialogMImageRedid.getValue();
                    }


                    // read safeUnbox(dialog.mImageRedid.getValue())
                    dialogMImageRedidgetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dialogMImageRedidgetValue);


                    // read safeUnbox(dialog.mImageRedid.getValue()) > 0
                    dialogMImageRedidgetValueSafeUnboxInt0 = (dialogMImageRedidgetValueSafeUnbox) > (0);
                    dialogMImageRedidgetValueSafeUnboxDialog = dialogMImageRedidgetValueSafeUnboxInt0;
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (dialog != null) {
                        // read dialog.mRight
                        dialogMRight = dialog.mRight;
                    }
                    updateRegistration(10, dialogMRight);


                    if (dialogMRight != null) {
                        // read dialog.mRight.get()
                        dialogMRightget = dialogMRight.get();
                    }
            }
            // The same unboxed content gravity is later applied to both checkBox and cancelView;
            // null becomes 0.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (dialog != null) {
                        // read dialog.mContentGravity
                        dialogMContentGravity = dialog.mContentGravity;
                    }
                    updateLiveDataRegistration(11, dialogMContentGravity);


                    if (dialogMContentGravity != null) {
                        // read dialog.mContentGravity.getValue()
                        dialogMContentGravitygetValue = dialogMContentGravity.getValue();
                    }


                    // read safeUnbox(dialog.mContentGravity.getValue())
                    dialogMContentGravitygetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dialogMContentGravitygetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3100L) != 0) {

            // titleView's visibility comes from isShowLeftBtn, and its text from dialog.mLeft.
            ViewAdapter.bindVisible(this.titleView, dialogIsShowLeftBtngetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, dialogMLeftgetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The same command object, or null when there is no dialog, is bound to titleView,
            // messageView and iconView.
            ViewAdapter.bindClick(this.titleView, dialogOnClick, false, false, null);
            ViewAdapter.bindClick(this.messageView, dialogOnClick, false, false, null);
            ViewAdapter.bindClick(this.iconView, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // messageView's background, enabled state and text come from mRightBg, isEnabledClick
            // and mRight respectively.
            ViewBindingAdapter.setBackground(this.messageView, dialogMRightBggetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // When there is no dialog or isEnabledClick is null, the default false disables
            // messageView.
            this.messageView.setEnabled(dialogIsEnabledClickget);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, dialogMRightget);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            ViewAdapter.bindVisible(this.checkBox, dialogShowNotPromptinggetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.checkBox.setGravity(dialogMContentGravitygetValueSafeUnbox);
            this.cancelView.setGravity(dialogMContentGravitygetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            ViewAdapter.bindInvisible(this.iconView, dialogIsShowClosegetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            ViewAdapter.bindVisible(this.closeView, dialogMImageRedidgetValueSafeUnboxDialog);
            // The unboxed resource id from mImageRedid is the only value passed here that changes
            // between passes.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.closeView, null, 0, dialogMImageRedidgetValueSafeUnbox, null, false, false, false, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // confirmView shows the HTML-parsed title and is visible only when the raw title is
            // non-empty.
            ViewAdapter.bindVisible(this.confirmView, dialogMTitlegetValueIsDialogEmptyBoolean);
            TextViewBindingAdapter.setText(this.confirmView, dialogMTitlegetValueBooleantrue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.confirmView.setGravity(dialogMGravitygetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // cancelView shows dialog.mContent unchanged, with visibility driven by the non-empty
            // check.
            ViewAdapter.bindVisible(this.cancelView, dialogMContentgetValueIsDialogEmptyBoolean);
            TextViewBindingAdapter.setText(this.cancelView, dialogMContentgetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.isEnabledClick
        flag 1 (0x2L): dialog.showClose
        flag 2 (0x4L): dialog.showNotPrompting
        flag 3 (0x8L): dialog.mContent
        flag 4 (0x10L): dialog.mGravity
        flag 5 (0x20L): dialog.mRightBg
        flag 6 (0x40L): dialog.mTitle
        flag 7 (0x80L): dialog.mLeft
        flag 8 (0x100L): dialog.isShowLeftBtn
        flag 9 (0x200L): dialog.mImageRedid
        flag 10 (0x400L): dialog.mRight
        flag 11 (0x800L): dialog.mContentGravity
        flag 12 (0x1000L): dialog
        flag 13 (0x2000L): null
    flag mapping end*/
}
