/*
 * Binds the edit screen's views to an EditCommonViewModel through a bitmask of dirty flags.
 * Setters and LiveData change callbacks set bits under a lock and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the view-model values whose
 * groups are dirty, re-registers their LiveData observers and pushes the results into the views.
 * Two inverse listeners carry user edits of the input and label text back into the view model's
 * LiveData, so data flows both ways. Bit 0x100 marks a full binding and is the only trigger that
 * installs those text watchers.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.BR;
import com.altelin.me.ui.view.EditCommonViewModel;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.edittext.ViewAdapter;
import com.lib.config.widget.TitleView;

public class MeActivityEditCommonBindingImpl extends MeActivityEditCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Reads the view model when the text changes rather than when the watcher is installed. It
     * therefore keeps working after setViewModel swaps the model without reinstalling the watcher.
     * If the model or its inputText is null, the edit is dropped.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.inputText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel
            EditCommonViewModel viewModel = MeActivityEditCommonBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            MutableLiveData<String> viewModelInputText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.inputText;

                boolean viewModelInputTextJavaLangObjectNull = false;
                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    viewModelInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the input listener, but the label's text is written into countText, the same
     * LiveData that executeBindings shows in labelText.
     */
    private InverseBindingListener labelTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.countText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(labelText);
            // localize variables for thread safety
            // viewModel
            EditCommonViewModel viewModel = MeActivityEditCommonBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countText
            MutableLiveData<String> viewModelCountText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountText = viewModel.countText;

                boolean viewModelCountTextJavaLangObjectNull = false;
                viewModelCountTextJavaLangObjectNull = (viewModelCountText) != (null);
                if (viewModelCountTextJavaLangObjectNull) {

                    viewModelCountText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MeActivityEditCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the five views in the inflated tree first. As the casts below show, the
        // resulting array is indexed 0 rootLayout, 1 titleView, 2 inputText, 3 labelText, 4
        // actionText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeActivityEditCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of LiveData observation slots (0 to 6) that executeBindings
        // registers through updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (TitleView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the views, before the root receives the
        // binding's own tag.
        this.rootLayout.setTag(null);
        this.inputText.setTag(null);
        this.titleView.setTag(null);
        this.actionText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Schedules the first binding, in which every view-model value is read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every group mask in
                // executeBindings contains 0x100. This single bit forces each view to rebind, and
                // it is the only bit that reinstalls the text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed; the read uses the same lock
            // as the writers, so a partly updated mask is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id is ignored and reported as unset by
        // returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.EditCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.EditCommonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so a new model makes executeBindings re-read and
            // re-register all its LiveData. It does not include 0x100, so the text watchers
            // installed earlier stay in place.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateLiveDataRegistration, and each case sets one
        // dirty bit. For example, a change on slot 4 (inputText) sets 0x10, which only the 0x190
        // group tests, so just the input's text is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCountText((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLabelText((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHint((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionText(MutableLiveData<java.lang.String> ViewModelActionText, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; the returned boolean tells the base
        // class whether a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to the 0x181 group, which re-reads countText into labelText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 triggers the 0x182 group, where editType is re-read and decides
                    // actionText's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(MutableLiveData<java.lang.Integer> ViewModelCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 triggers the 0x1c4 group, which rebinds the title bar from
                    // titleResId.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 triggers the 0x188 group, which refreshes the input hint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(MutableLiveData<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 triggers the 0x190 group, which refreshes the input's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 triggers the 0x1a0 group, which refreshes actionText from tipsText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is also in the 0x1c4 mask, so a canSubmit change rebinds the whole
                    // title bar.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. Bits set by a callback while binding
        // runs are therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditCommonViewModel viewModel = this.viewModel;
        // right text of the title bar, set whenever the title bar is rebound
        int titleRightTextRes = (dirtyFlags & 0x1c4L) != 0 ? R.string.save : 0;
        java.lang.String viewModelInputTextGetValue = null;
        LiveData<java.lang.String> viewModelHint = null;
        java.lang.Integer viewModelEditTypeGetValue = null;
        LiveData<java.lang.Integer> viewModelEditType = null;
        java.lang.Integer viewModelTitleResIdGetValue = null;
        LiveData<java.lang.Integer> viewModelTitleResId = null;
        java.lang.String viewModelCountTextGetValue = null;
        LiveData<java.lang.String> viewModelInputText = null;
        LiveData<java.lang.String> viewModelCountText = null;
        BindingCommand viewModelTextChangeCommand = null;
        java.lang.String viewModelTipsTextGetValue = null;
        LiveData<java.lang.String> viewModelTipsText = null;
        BindingCommand viewModelMOnClick = null;
        boolean viewModelEditTypeJavaLangObjectNull = false;
        java.lang.String viewModelHintGetValue = null;
        LiveData<java.lang.Boolean> viewModelCanSubmit = null;
        java.lang.Boolean viewModelCanSubmitGetValue = null;
        int viewModelTitleResIdGetValueInt0 = 0;
        boolean viewModelCanSubmitGetValueBoolean = false;

        // 0x1ff covers all nine bits. All reads happen in this block and every view write comes
        // after it, so no view is touched until the reads are done.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountText = viewModel.countText;
                    }
                    // Called even when viewModel is null; a null LiveData then drops the observer
                    // previously held in slot 0.
                    updateLiveDataRegistration(0, viewModelCountText);


                    if (viewModelCountText != null) {
                        // read viewModel.countText.getValue()
                        viewModelCountTextGetValue = viewModelCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.textChangeCommand
                        viewModelTextChangeCommand = viewModel.textChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.editType
                        viewModelEditType = viewModel.editType;
                    }
                    updateLiveDataRegistration(1, viewModelEditType);


                    // A null editType or null value unboxes to 0. The flag passed to bindVisible
                    // is therefore true only when the value is exactly 4; 3, for example, gives
                    // false.
                    if (viewModelEditType != null) {
                        // read viewModel.editType.getValue()
                        viewModelEditTypeGetValue = viewModelEditType.getValue();
                    }


                    // read viewModel.editType.getValue() == 4
                    viewModelEditTypeJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelEditTypeGetValue) == 4;
            }
            if ((dirtyFlags & 0x1c4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.titleResId
                        viewModelTitleResId = viewModel.titleResId;
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.canSubmit;
                    }
                    // Both LiveData feeding the title bar are observed in this group, so a change
                    // to either (bit 0x4 or 0x40) redraws it.
                    updateLiveDataRegistration(2, viewModelTitleResId);
                    updateLiveDataRegistration(6, viewModelCanSubmit);


                    // A null LiveData or null value ends as 0 or false through safeUnbox, so a
                    // missing canSubmit passes false.
                    if (viewModelTitleResId != null) {
                        // read viewModel.titleResId.getValue()
                        viewModelTitleResIdGetValue = viewModelTitleResId.getValue();
                    }
                    if (viewModelCanSubmit != null) {
                        // read viewModel.canSubmit.getValue()
                        viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                    }


                    // unbox viewModel.titleResId.getValue()
                    viewModelTitleResIdGetValueInt0 = ViewDataBinding.safeUnbox(viewModelTitleResIdGetValue);
                    // unbox viewModel.canSubmit.getValue()
                    viewModelCanSubmitGetValueBoolean = ViewDataBinding.safeUnbox(viewModelCanSubmitGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHint = viewModel.hintText;
                    }
                    updateLiveDataRegistration(3, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hintText.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateLiveDataRegistration(4, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.tipsText
                        viewModelTipsText = viewModel.tipsText;
                    }
                    updateLiveDataRegistration(5, viewModelTipsText);


                    if (viewModelTipsText != null) {
                        // read viewModel.tipsText.getValue()
                        viewModelTipsTextGetValue = viewModelTipsText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            this.inputText.setHint(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.inputText, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on a full binding (0x100); these inverse listeners are what push
            // typed text back to the model.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.labelText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, labelTextListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Runs only on a new model or full binding, because textChangeCommand is read as a
            // plain field rather than observed LiveData.
            ViewAdapter.bindTextWatcher(this.inputText, viewModelTextChangeCommand, null);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Passes titleResId, the save text resource, the mOnClick command and canSubmit; the
            // remaining arguments are fixed constants, and safeUnbox(Boolean.TRUE) is simply true.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, viewModelTitleResIdGetValueInt0, null, 0, 0, 0, false, 0, false, titleRightTextRes, 0, 0, 0, false, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, null, null, viewModelMOnClick, false, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), viewModelCanSubmitGetValueBoolean, 0, 0, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.actionText, viewModelEditTypeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // actionText's visibility (0x182 group) and its text from tipsText (0x1a0 group) are
            // updated independently, so either can change without the other.
            TextViewBindingAdapter.setText(this.actionText, viewModelTipsTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs on bit 0x1 from slot 0, as well as on a new model or a full binding.
            TextViewBindingAdapter.setText(this.labelText, viewModelCountTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countText
        flag 1 (0x2L): viewModel.editType
        flag 2 (0x4L): viewModel.titleResId
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): viewModel.inputText
        flag 5 (0x20L): viewModel.tipsText
        flag 6 (0x40L): viewModel.canSubmit
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
