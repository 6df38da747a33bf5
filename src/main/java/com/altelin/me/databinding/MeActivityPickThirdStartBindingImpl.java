/*
 * Binds a PickThirdStartViewModel to its layout in both directions: the view model's idNumber
 * LiveData fills editText, and each edit is written back to idNumber by an inverse listener.
 * setViewModel, LiveData callbacks routed through onFieldChange, and invalidateAll set bits in
 * mDirtyFlags, and executeBindings later takes and clears those bits in one pass. Whether idNumber
 * holds text decides if imageView is shown and textView2 is enabled. Both of those views send
 * clicks to the view model's mOnClick command.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeActivityPickThirdStartBindingImpl extends MeActivityPickThirdStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 4 to 9 of the
        // bindings array; slots 0 to 3 hold the root and the three bound views, which mapBindings
        // finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.view_bg_top, 5);
        sViewsWithIds.put(R.id.tv_pick_money_title, 6);
        sViewsWithIds.put(R.id.tv_pick_money, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back into viewModel.idNumber
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once the watcher is installed; it reads editText's current text
        // and stores it in idNumber, and does nothing while viewModel or its idNumber is null, so
        // typing before setViewModel changes no state.
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber.getValue()
            //         is viewModel.idNumber.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.idNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.altelin.me.ui.view.PickThirdStartViewModel viewModel = mViewModel;
            // viewModel.idNumber != null
            boolean viewModelIdNumberJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.idNumber
                viewModelIdNumber = viewModel.idNumber;
                // viewModel.idNumber != null
                viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
                if (viewModelIdNumberJavaLangObjectNull) {




                    // setValue makes the observer on slot 0 set bit 0 and schedule a rebind, which
                    // pushes the same text back into editText; TextViewBindingAdapter.setText
                    // skips text whose contents are unchanged, so the round trip does not loop.
                    viewModelIdNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MeActivityPickThirdStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 3 for tagged views plus slots 4 to 9
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeActivityPickThirdStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the observer table to one local field, slot 0, which follows idNumber; the
        // casts must stay in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lib.config.widget.TitleView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // The first pass runs with only bit 2 set, because invalidateAll replaces the all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; bit 2 alone passes every mask in executeBindings
                // (0x7, 0x6 and 0x4), so all values are recomputed and the text watcher is
                // installed.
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
        // Returns false for any other variable id, so a caller that sets variables by id can tell
        // this layout ignored it.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.PickThirdStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.PickThirdStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 covers every value read from viewModel, including the idNumber registration
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Only a change reported under BR.value0 marks bit 0 and returns true to request a rebind;
        // other field ids are ignored.
        if (fieldId == BR.value0) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelData = null;
        boolean viewModelDataValueNotEmpty = false;
        com.lib.config.binding.command.BindingCommand viewModelCmdClick = null;
        com.altelin.me.ui.view.PickThirdStartViewModel viewModel = mViewModel;

        // Any of bits 0 to 2 means idNumber or its value may differ, so both are read again.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.idNumber
                        viewModelData = viewModel.idNumber;
                    }
                    // Moves the slot 0 observer onto the current idNumber; with a null viewModel
                    // it passes null, which drops the observer on the previous view model's
                    // idNumber.
                    updateLiveDataRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.idNumber.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.idNumber.getValue())
                    viewModelDataValueNotEmpty = !android.text.TextUtils.isEmpty(viewModelDataGetValue);
            // The click command depends only on viewModel, so an idNumber change alone (bit 0)
            // does not re-read it; bit 2 is in the mask for the first pass.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {



                    // read viewModel.mOnClick
                    viewModelCmdClick = viewModel.mOnClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelDataGetValue);
            // Example: null or "" gives false, which hides imageView and disables textView2; "12"
            // gives true, which shows and enables them.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.imageView, viewModelDataValueNotEmpty);
            this.textView2.setEnabled(viewModelDataValueNotEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener field never changes, so the watcher is set only on bit 2, that is on
            // the first pass and after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views get the same command; with a null viewModel the command passed is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, viewModelCmdClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textView2, viewModelCmdClick, false, false, null);
        }
    }
    // bit 0: viewModel.idNumber, bit 1: viewModel, bit 2: bindings that depend on no variable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
