/*
 * Connects the footprint form to a SendFootPrintViewModel. Five LiveData fields feed the input's
 * text and max length, the title and location labels, and an included city-day layout; the view
 * model's commands handle clicks and text changes. Each LiveData has a dirty bit (0x1 to 0x10),
 * the view model has 0x20 and the one-time setup has 0x40. onFieldChange and setViewModel raise
 * these bits, and executeBindings clears them and pushes only the affected values to the views.
 * Edits in the input flow back to the view model's content through an inverse listener.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.send_wokrs.BR;

public class SendFootprintFragmentBindingImpl extends SendFootprintFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included city-day layout sits inside the view at slot 1 and takes slot 7. No views
        // are found by id, so every other slot comes from a tagged view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"tour_city_day"},
            new int[] {7},
            new int[] {com.lib.config.R.layout.tour_city_day});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This is the included layout's binding, which executeBindings updates through setViewModel
     * and setCityDay.
     */
    @Nullable
    private final com.lib.config.databinding.TourCityDayBinding mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edit text's content back into viewModel.textInput
            java.lang.String textString = TextViewBindingAdapter.getTextString(etInput);
            // The view model is read at event time, so edits made after a view-model swap go to
            // the new one. With no view model or no content LiveData, the edit is dropped.
            com.altelin.send_wokrs.ui.view.SendFootPrintViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextInput = viewModel.content;
                if (viewModelTextInput != null) {
                    // Setting the LiveData raises bit 0x1 in turn, and the rebind writes the same
                    // text back. TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, so the cycle stops there.
                    viewModelTextInput.setValue(textString);
                }
            }
        }
    };

    public SendFootprintFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SendFootprintFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local field slots, 0 to 4, hold the LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lib.config.widget.imageaddview.ImageAddView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lib.config.databinding.TourCityDayBinding) bindings[7];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.layoutContent.setTag(null);
        this.imageAddView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLocation.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit 0x40 is set. Because 0x40 falls inside every mask below, a
                // full pass re-reads all five LiveData values as well as running the setup
                // bindings.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, because its pending work is run from this
        // binding's executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, even when this binding's own bits
        // are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is accepted under the BR.dialog id, and any other id returns false.
        if (BR.dialog == variableId) {
            setViewModel((com.altelin.send_wokrs.ui.view.SendFootPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.send_wokrs.ui.view.SendFootPrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside every LiveData mask (for example, 0x20 & 0x61 is nonzero). So
            // a new view model re-reads all five values and moves every registration to its
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData bindings observe under the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 is content, 1 is lengthHint,
        // 2 is addTravelNotice, 3 is maxLength and 4 is dayCityInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeTextInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMaxLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCityDay((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.DiaryCityDayBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextInput, int fieldId) {
        // Only a whole-object change id marks the field dirty. Returning true requests a rebind,
        // and returning false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityDay(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.DiaryCityDayBean> ViewModelCityDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared in one locked step. A change raised while the views
            // are being updated therefore sets a fresh bit and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextInput = null;
        androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.DiaryCityDayBean> viewModelCityDay = null;
        java.lang.String viewModelLocationGetValue = null;
        com.altelin.send_wokrs.ui.view.SendFootPrintViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocation = null;
        int viewModelMaxLengthGetValue = 0;
        com.lib.config.binding.command.BindingCommand<java.lang.String> viewModelContentCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxLength = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        com.lib.config.ui.bean.DiaryCityDayBean viewModelCityDayGetValue = null;
        java.lang.String viewModelTextInputGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are read only when the view model changes or on a full pass, not when a
            // single LiveData emits.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentCommand
                        viewModelContentCommand = viewModel.contentCommand;
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textInput
                        viewModelTextInput = viewModel.content;
                    }
                // Re-registering slot 0 moves the observer to the current content LiveData, or
                // drops it when there is none. This stops a replaced view model's LiveData from
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelTextInput);


                if (viewModelTextInput != null) {
                    // read viewModel.textInput.getValue()
                    viewModelTextInputGetValue = viewModelTextInput.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.lengthHint;
                    }
                // Slot 1 tracks lengthHint, and its value becomes the location label's text.
                updateLiveDataRegistration(1, viewModelLocation);


                if (viewModelLocation != null) {
                    // read viewModel.location.getValue()
                    viewModelLocationGetValue = viewModelLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.addTravelNotice;
                    }
                // Slot 2 tracks addTravelNotice, and its value becomes the title label's text.
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.maxLength;
                    }
                updateLiveDataRegistration(3, viewModelMaxLength);


                java.lang.Integer viewModelMaxLengthValue = null;
                if (viewModelMaxLength != null) {
                    // read viewModel.maxLength.getValue()
                    viewModelMaxLengthValue = viewModelMaxLength.getValue();
                }
                // a missing value counts as 0
                viewModelMaxLengthGetValue = ViewDataBinding.safeUnbox(viewModelMaxLengthValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityDay
                        viewModelCityDay = viewModel.dayCityInfo;
                    }
                // Slot 4 tracks dayCityInfo, and its plain value is handed to the included layout
                // below.
                updateLiveDataRegistration(4, viewModelCityDay);


                if (viewModelCityDay != null) {
                    // read viewModel.cityDay.getValue()
                    viewModelCityDayGetValue = viewModelCityDay.getValue();
                }
            }
        }
        // Max length is applied before the text, so TextView's length filter is already in place
        // when setText writes the value.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etInput, viewModelMaxLengthGetValue);
        }
        // Example: when content emits, onChangeTextInput sets 0x1. Since 0x1 & 0x61 is nonzero,
        // the text is rewritten. Since 0x1 & 0x60 and 0x1 & 0x68 are zero, the commands and the
        // max length stay as they were.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelTextInputGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on the 0x40 pass. It reads mViewModel itself, so it
            // needs no rebinding when the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
            com.lib.config.binding.viewadapter.imageaddview.ViewAdapter.bindImageAddView(this.imageAddView, 0, null, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Commands and the included layout's view model are refreshed whenever bit 0x20 or
            // 0x40 is up. A null view model passes null commands to the text watcher and to all
            // three click targets.
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.etInput, viewModelContentCommand, null);
            this.mboundView1.setViewModel(viewModel);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layoutContent, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageAddView, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvDate, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The included layout receives the plain value rather than the LiveData, so it changes
            // only when slot 4 emits or the view model is replaced.
            this.mboundView1.setCityDay(viewModelCityDayGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocationGetValue);
        }
        // This runs the included binding's pending work after setViewModel and setCityDay have
        // marked it, so both layouts update in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textInput
        flag 1 (0x2L): viewModel.location
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.maxLength
        flag 4 (0x10L): viewModel.cityDay
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
