/*
 * Connects an authentication screen layout to an AuthenticationViewModel through Android data
 * binding. The constructor maps 38 views into an array, and then invalidateAll schedules a first
 * pass. Eight LiveData fields of the view model are observed in slots 0–7. A change to one of them
 * arrives in onFieldChange, sets the matching bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under a lock and updates only the views whose
 * masks match. Three InverseBindingListener fields carry text from three text views back into the
 * view model's LiveData, which gives those fields two-way binding.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class AmainActivityAuthenticationBindingImpl extends AmainActivityAuthenticationBinding {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 18–37 of the bindings array; mapBindings fills those slots
        // by id, and the constructor reads the same slot numbers back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 18);
        sViewsWithIds.put(R.id.barrier2, 19);
        sViewsWithIds.put(R.id.tv_hint1, 20);
        sViewsWithIds.put(R.id.tv_content_title, 21);
        sViewsWithIds.put(R.id.cl_content, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.tv_country, 25);
        sViewsWithIds.put(R.id.view_line_country, 26);
        sViewsWithIds.put(R.id.tv_idcard, 27);
        sViewsWithIds.put(R.id.view_line1, 28);
        sViewsWithIds.put(R.id.tv_phone, 29);
        sViewsWithIds.put(R.id.view_idcard, 30);
        sViewsWithIds.put(R.id.iv_front_add, 31);
        sViewsWithIds.put(R.id.tv_front_add, 32);
        sViewsWithIds.put(R.id.placeholder_front, 33);
        sViewsWithIds.put(R.id.placeholder_horizontal, 34);
        sViewsWithIds.put(R.id.iv_contrary_add, 35);
        sViewsWithIds.put(R.id.tv_contrary_add, 36);
        sViewsWithIds.put(R.id.placeholder_contrary, 37);
    }
    /**
     * The root ConstraintLayout, slot 0 of the bindings array; it is kept here because the base
     * constructor takes no parameter for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AmainActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 sizes the bindings array to slots 0–37: slot 0 is the root, slots 18–37
        // come from sViewsWithIds, and mapBindings fills the rest from the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private AmainActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching slots 0–7 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.lib.config.widget.MyGradientRoundButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.lib.config.widget.RoundImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (com.lib.config.widget.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Placeholder) bindings[37]
            , (androidx.constraintlayout.widget.Placeholder) bindings[33]
            , (androidx.constraintlayout.widget.Placeholder) bindings[34]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            );
        // Clearing each bound view's tag releases the layout tag that mapBindings used to find it.
        this.group.setTag(null);
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.sendCodeText.setTag(null);
        this.backImage.setTag(null);
        this.clearImage.setTag(null);
        this.frontImage.setTag(null);
        this.divider.setTag(null);
        // mboundView0 belongs to this class and is not set by super, so it is assigned here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.avatarImage.setTag(null);
        this.lineView.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll must come after every field
        // is assigned, because the pass it schedules reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            if (BR.viewModelId == variableId) {
                setViewModel((com.lib.livecomm.ui.view.AuthenticationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x100 marks a new view model. Every mask except the watcher block includes it, so the
     * next pass rereads each field of the new model and moves the LiveData observers onto it. A
     * null model is allowed and binds the defaults.
     */
    public void setViewModel(@Nullable com.lib.livecomm.ui.view.AuthenticationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrontUploaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHidePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackUploaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsIdCardMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its bit only when fieldId is BR.noneId and then returns true to ask
     * for a rebind; any other fieldId returns false and leaves mDirtyFlags unchanged. Here bit 0x1
     * refreshes only submitButton's enabled state (mask 0x301).
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes nameText's text (mask 0x302).
     */
    private boolean onChangeViewModelCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes frontImage's visibility (mask 0x304).
     */
    private boolean onChangeViewModelFrontUploaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFrontUploaded, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes codeInput's text (mask 0x308).
     */
    private boolean onChangeViewModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes sendCodeText's text (mask 0x310).
     */
    private boolean onChangeViewModelHidePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHidePhone, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes backImage's visibility (mask 0x320).
     */
    private boolean onChangeViewModelBackUploaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackUploaded, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes phoneInput's text (mask 0x340).
     */
    private boolean onChangeViewModelCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the mode-dependent block (mask 0x380), which updates group, titleView,
     * hintText and labelText.
     */
    private boolean onChangeViewModelIsIdCardMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIdCardMode, int fieldId) {
        if (fieldId == BR.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one model, even if setViewModel runs
        // meanwhile.
        @Nullable com.lib.livecomm.ui.view.AuthenticationViewModel viewModel = this.viewModel;
        // These defaults (false, null, 0) are what the views receive when the view model or a
        // LiveData is null.
        boolean viewModelFrontUploadedGetValue = false;
        boolean viewModelSubmitEnabled = false;
        boolean viewModelBackUploadedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue = false;
        boolean groupVisible = false;
        com.lib.config.binding.command.BindingCommand viewModelMOnClickFinish = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        com.lib.config.binding.command.BindingCommand<java.lang.String> viewModelCardNoChangeCommand = null;
        com.lib.config.binding.command.BindingCommand<java.lang.String> viewModelRealNameChangeCommand = null;
        java.lang.String viewModelCountryNameGetValue = null;
        java.lang.String viewModelRealNameGetValue = null;
        java.lang.String viewModelHidePhoneGetValue = null;
        java.lang.String viewModelCardNoGetValue = null;
        java.lang.String labelText = null;
        float labelPaddingStart = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFrontUploaded = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRealName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIdCardMode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHidePhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackUploaded = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardNo = null;

        // Mask 0x301 is the submitEnabled bit 0x1, plus the new-view-model bit 0x100, plus the
        // full-invalidation bit 0x200. For example, a submitEnabled change alone leaves dirtyFlags
        // = 0x1, so this block runs and the other LiveData blocks skip.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled1 = viewModel.submitEnabled;
                }
                // Registers an observer in slot 0, so later changes come back through
                // onFieldChange case 0. With a null view model this passes null, which drops any
                // observer left on an earlier model's LiveData.
                updateLiveDataRegistration(0, viewModelSubmitEnabled1);


                // safeUnbox turns a null Boolean value into false, so an unset LiveData leaves the
                // button disabled.
                if (viewModelSubmitEnabled1 != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    viewModelSubmitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled1.getValue());
                }
        }
        // The commands are plain fields, not LiveData, so no observer is registered for them; they
        // are reread only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realNameChangeCommand
                    viewModelRealNameChangeCommand = viewModel.realNameChangeCommand;
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
                    // read viewModel.cardNoChangeCommand
                    viewModelCardNoChangeCommand = viewModel.cardNoChangeCommand;
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.countryName;
                }
                updateLiveDataRegistration(1, viewModelCountryName);


                if (viewModelCountryName != null) {
                    // read viewModel.countryName.getValue()
                    viewModelCountryNameGetValue = viewModelCountryName.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frontUploaded
                    viewModelFrontUploaded = viewModel.frontUploaded;
                }
                updateLiveDataRegistration(2, viewModelFrontUploaded);


                if (viewModelFrontUploaded != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.frontUploaded.getValue())
                    viewModelFrontUploadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFrontUploaded.getValue());
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.realName;
                }
                updateLiveDataRegistration(3, viewModelRealName);


                if (viewModelRealName != null) {
                    // read viewModel.realName.getValue()
                    viewModelRealNameGetValue = viewModelRealName.getValue();
                }
        }
        // Mask 0x380 covers isIdCardMode (0x80). mOnClickFinish is read here as well because only
        // the title view, set under this same mask, uses it.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mOnClickFinish
                    viewModelMOnClickFinish = viewModel.mOnClickFinish;
                    // read viewModel.isIdCardMode
                    viewModelIsIdCardMode = viewModel.isIdCardMode;
                }
                updateLiveDataRegistration(7, viewModelIsIdCardMode);


                if (viewModelIsIdCardMode != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIdCardMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIdCardMode.getValue());
                }
            if((dirtyFlags & 0x380L) != 0) {
                // Records the branch taken as extra bits above 0x200, in the local copy only, and
                // those bits pick resources further down. Example: mode true adds 0x800 and
                // 0x20000, which select add_idcard and ic_back; false adds 0x400 and 0x10000,
                // which select empty and ic_close.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // This local shadows the labelText view field, and the view is used only for its
            // Resources. In id card mode the label uses amain_auth_title_idcard2 with start
            // padding x0; otherwise it uses amain_auth_title_idcard with x13.
            labelText = this.labelText.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue ? R.string.amain_auth_title_idcard2 : R.string.amain_auth_title_idcard);
            labelPaddingStart = this.labelText.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue ? R.dimen.x0 : R.dimen.x13);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIdCardMode.getValue())
            groupVisible = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue;
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hidePhone
                    viewModelHidePhone = viewModel.hidePhone;
                }
                updateLiveDataRegistration(4, viewModelHidePhone);


                if (viewModelHidePhone != null) {
                    // read viewModel.hidePhone.getValue()
                    viewModelHidePhoneGetValue = viewModelHidePhone.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backUploaded
                    viewModelBackUploaded = viewModel.backUploaded;
                }
                updateLiveDataRegistration(5, viewModelBackUploaded);


                if (viewModelBackUploaded != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backUploaded.getValue())
                    viewModelBackUploadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackUploaded.getValue());
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNo
                    viewModelCardNo = viewModel.cardNo;
                }
                updateLiveDataRegistration(6, viewModelCardNo);


                if (viewModelCardNo != null) {
                    // read viewModel.cardNo.getValue()
                    viewModelCardNoGetValue = viewModelCardNo.getValue();
                }
        }
        // resources picked by the id card mode flags set above
        int backIconRes = ((dirtyFlags & 0x20000L) != 0) ? com.lib.config.R.mipmap.ic_back : 0;
        // Each resource id is 0 unless its branch bit was set above. When the mode block did not
        // run, all four stay 0, and titleTextId and leftIconId are not applied because their views
        // update only under the same mask.
        int emptyTextRes = ((dirtyFlags & 0x400L) != 0) ? com.lib.config.R.string.empty : 0;
        int closeIconRes = ((dirtyFlags & 0x10000L) != 0) ? com.lib.config.R.mipmap.ic_close : 0;
        int addIdCardTextRes = ((dirtyFlags & 0x800L) != 0) ? com.lib.config.R.string.add_idcard : 0;
        int titleTextId = 0;
        int leftIconId = 0;
        if ((dirtyFlags & 0x380L) != 0) {
            // Example: isIdCardMode false gives titleTextId = empty and leftIconId = ic_close;
            // true gives add_idcard and ic_back.
            titleTextId = androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue ? addIdCardTextRes : emptyTextRes;
            leftIconId = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue ? closeIconRes : backIconRes;
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The group shows only outside id card mode, while hintText shows only inside it.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.group, groupVisible);
            // titleTextId, leftIconId and mOnClickFinish are the only values that vary; every
            // other argument is a fixed 0, null or false.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleTextId, null, 0, leftIconId, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.hintText, androidxDatabindingViewDataBindingSafeUnboxViewModelIsIdCardModeGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.labelText, labelPaddingStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Follows submitEnabled, which is false when the view model or its value is null.
            this.submitButton.setBtnEnable(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same mOnClick command is bound to all nine views below; with no view model, each
            // one receives null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.submitButton, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.containerLayout, viewModelMOnClick, false, false, null);
            // phoneInput gets cardNoChangeCommand and codeInput gets realNameChangeCommand,
            // matching the LiveData each one displays (cardNo and realName).
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.phoneInput, viewModelCardNoChangeCommand, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.codeInput, viewModelRealNameChangeCommand, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.backImage, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.clearImage, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.frontImage, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.divider, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.idText, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.avatarImage, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.lineView, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // phoneInput shows cardNo, and nameTextListener writes edits back into the same
            // LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelCardNoGetValue);
        }
        // Runs only on full invalidation, not on a view model swap. The watchers read viewModel
        // at call time, so they never need reinstalling.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            // clearImage and divider are hidden only on full invalidation. No LiveData drives
            // them, so later passes never change their visibility.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.clearImage, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.divider, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // codeInput shows realName, paired with idCardTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // sendCodeText shows hidePhone, paired with phoneTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeText, viewModelHidePhoneGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // backImage is visible only while backUploaded is true; a null value counts as false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.backImage, viewModelBackUploadedGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // frontImage is visible only while frontUploaded is true; a null value counts as
            // false.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.frontImage, viewModelFrontUploadedGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // nameText shows countryName, and a null value is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelCountryNameGetValue);
        }
    }
    /**
     * Two-way path for phoneInput: reads its current text and stores it in viewModel.cardNo. When
     * the view model or cardNo is null, the edit is dropped. The setValue comes back through
     * onFieldChange slot 6 and marks bit 0x40, so the next pass writes cardNo to phoneInput again.
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNo.getValue()
            //         is viewModel.cardNo.setValue((String) callbackArg_0)
            java.lang.String callbackArg0Interface = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.cardNo != null
            boolean viewModelCardNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNo1 = null;
            // viewModel
            com.lib.livecomm.ui.view.AuthenticationViewModel viewModel = AmainActivityAuthenticationBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNo1 = viewModel.cardNo;

                viewModelCardNoJavaLangObjectNull = (viewModelCardNo1) != (null);
                if (viewModelCardNoJavaLangObjectNull) {


                    viewModelCardNo1.setValue(callbackArg0Interface);
                }
            }
        }
    };
    /**
     * Two-way path for codeInput into viewModel.realName (slot 3, bit 0x8), with the same null
     * checks.
     */
    private InverseBindingListener idCardTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.getValue()
            //         is viewModel.realName.setValue((String) callbackArg_0)
            java.lang.String callbackArg0Interface = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel
            com.lib.livecomm.ui.view.AuthenticationViewModel viewModel = AmainActivityAuthenticationBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.realName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealName1 = viewModel.realName;

                viewModelRealNameJavaLangObjectNull = (viewModelRealName1) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName1.setValue(((java.lang.String) (callbackArg0Interface)));
                }
            }
        }
    };
    /**
     * Two-way path for sendCodeText into viewModel.hidePhone (slot 4, bit 0x10), with the same
     * null checks.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hidePhone.getValue()
            //         is viewModel.hidePhone.setValue((String) callbackArg_0)
            java.lang.String callbackArg0Interface = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCodeText);
            // viewModel.hidePhone != null
            boolean viewModelHidePhoneJavaLangObjectNull = false;
            // viewModel
            com.lib.livecomm.ui.view.AuthenticationViewModel viewModel = AmainActivityAuthenticationBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hidePhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHidePhone1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHidePhone1 = viewModel.hidePhone;

                viewModelHidePhoneJavaLangObjectNull = (viewModelHidePhone1) != (null);
                if (viewModelHidePhoneJavaLangObjectNull) {




                    viewModelHidePhone1.setValue(((java.lang.String) (callbackArg0Interface)));
                }
            }
        }
    };
    /**
     * Bits 0x1–0x80 are LiveData slots 0–7, 0x100 is the view model and 0x200 is full
     * invalidation; higher bits appear only in executeBindings' local copy. The constructor's
     * invalidateAll replaces this all-ones start value with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
