/*
 * Binds a phone and captcha entry screen to a PhoneVerifyViewModel. Six LiveData fields drive the
 * title text, the captcha image, the country code, the captcha text, the phone text and the form
 * visibility, and two inverse listeners copy edits from the two EditTexts back into the view
 * model. Each LiveData change, view model swap or full invalidation ORs one bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose masks match. Bits 0x1 to 0x20 follow local field ids 0 to 5, 0x40
 * marks a new view model and 0x80 a full invalidation, so every view mask includes both high bits.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.user.BR;
import com.altelin.user.R;

public class UserActivityPhoneVerifyBindingImpl extends UserActivityPhoneVerifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts four id-only views into slots 8 to 11 of the bindings array. They reach the superclass
     * constructor but executeBindings never sets anything on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg_phone, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.view_bg_imgcode, 10);
        sViewsWithIds.put(R.id.view_line1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener imageCodeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.imageCode.getValue()
            //         is viewModel.imageCode.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // viewModel
            com.altelin.user.ui.view.PhoneVerifyViewModel viewModel = UserActivityPhoneVerifyBindingImpl.this.viewModel;
            // viewModel.imageCode != null
            boolean viewModelImageCodeJavaLangObjectNull = false;
            // viewModel.imageCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageCode = null;



            // viewModel != null
            viewModelImageCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelImageCodeJavaLangObjectNull) {




                viewModelImageCode = viewModel.imageCode;

                // The same boolean is reused for the second null check, now on the LiveData itself
                // rather than the view model.
                viewModelImageCodeJavaLangObjectNull = (viewModelImageCode) != (null);
                if (viewModelImageCodeJavaLangObjectNull) {




                    viewModelImageCode.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same as imageCodeTextListener, but reads secondInput and writes viewModel.phone, with the
     * same two null checks.
     */
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // viewModel
            com.altelin.user.ui.view.PhoneVerifyViewModel viewModel = UserActivityPhoneVerifyBindingImpl.this.viewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



            // viewModel != null
            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * Stores the view model and sets bit 0x40 under the same lock executeBindings uses to take the
     * flags, then notifies BR.viewModel and requests a rebind. Because 0x40 is in every mask, the
     * next pass re-reads every field of the new view model and re-registers all six LiveData ids.
     */
    public void setViewModel(@Nullable com.altelin.user.ui.view.PhoneVerifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * mapBindings fills a 12-slot array: slots 8 to 11 come from sViewsWithIds and the rest from
     * views tagged by the layout.
     */
    public UserActivityPhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed here is the count of local field ids, 0 to 5, that onFieldChange and
     * updateLiveDataRegistration use.
     */
    private UserActivityPhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.lib.config.widget.MyGradientRoundButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings read to place these views in the array.
        this.btnNext.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.formGroup.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvCountryCode.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings sets every
        // bound view and attaches both text watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 instead of ORing it in. No pending change is lost, because
     * every mask in executeBindings contains 0x80. Before the constructor's first call, the field
     * still holds -1 from its initializer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, changing nothing. A null value
     * clears the view model, and a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.user.ui.view.PhoneVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ids match the updateLiveDataRegistration calls in executeBindings: 0 errorMessage, 1
     * captchaImageUrl, 2 countryCode, 3 imageCode, 4 phone, 5 showImageCaptcha. Any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles id 0, which executeBindings registers as viewModel.errorMessage. Only a BR._all
     * change sets bit 0x1 and returns true; any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, imageCode: bit 0x8 meets mask 0xc8, which re-reads the value and sets it on
     * firstInput.
     */
    private boolean onChangeViewModelImageCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, registered as captchaImageUrl: bit 0x2 meets mask 0xc2, which reloads the icon.
     */
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, phone: bit 0x10 meets mask 0xd0, which refreshes secondInput.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, countryCode: bit 0x4 meets mask 0xc4, which refreshes tvCountryCode.
     */
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, registered as showImageCaptcha: bit 0x20 meets mask 0xe0, which re-evaluates formGroup
     * visibility.
     */
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a change arriving mid-pass sets a fresh
     * bit for the next pass. All values are read into locals first, and the views are updated
     * afterwards. Example: a phone change sets only 0x10. Then 0x10 & 0xd0 is nonzero, so phone is
     * read and set on secondInput, while 0x10 & 0xc1 and 0x10 & 0xc8 are zero, so those views are
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        int imageErrorRes = 0;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelImageCodeGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageCode = null;
        com.altelin.user.ui.view.PhoneVerifyViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClickFinish = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Title text and mOnClickFinish are read together because the title view adapter needs
            // both. A bit-0x1 change therefore also re-reads mOnClickFinish, a plain field with no
            // observer.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelTitle = viewModel.errorMessage;
                        viewModelMOnClickFinish = viewModel.mOnClickFinish;
                    }
                    // Runs on every pass of this block, null included, so id 0 tracks whichever
                    // errorMessage LiveData the current view model holds.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.errorMessage.get()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // placeholder shown when the image captcha fails to load
                    imageErrorRes = com.lib.config.R.mipmap.ic_img_code_error;

                    if (viewModel != null) {
                        // read viewModel.captchaImageUrl
                        viewModelUrl = viewModel.captchaImageUrl;
                    }
                    updateLiveDataRegistration(1, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.captchaImageUrl.get()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.countryCode;
                    }
                    updateLiveDataRegistration(2, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.imageCode
                        viewModelImageCode = viewModel.imageCode;
                    }
                    updateLiveDataRegistration(3, viewModelImageCode);


                    if (viewModelImageCode != null) {
                        // read viewModel.imageCode.get()
                        viewModelImageCodeGetValue = viewModelImageCode.getValue();
                    }
            }
            // mOnClick is a plain field, not LiveData, so only a view model swap or full
            // invalidation re-reads it.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // A null view model, LiveData or value ends as false after safeUnbox, the same as an
            // explicit false.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showImageCaptcha
                        viewModelEnabled = viewModel.showImageCaptcha;
                    }
                    updateLiveDataRegistration(5, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.showImageCaptcha.get()
                        viewModelEnabledGet = viewModelEnabled.getValue();
                    }


                    // read viewModel.showImageCaptcha.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // One command serves btnNext, icon and tvCountryCode.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.btnNext, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.icon, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvCountryCode, viewModelMOnClick, false, false, null);
        }
        // Runs on an imageCode change, a view model swap or a full invalidation, pushing
        // imageCode's value into firstInput.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelImageCodeGetValue);
        }
        // Watchers are attached only on full invalidation, not on view model swaps. The listeners
        // read viewModel at each change, so they follow whichever view model is current.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, imageCodeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
        }
        // Runs on a phone change, a view model swap or a full invalidation, pushing phone's value
        // into secondInput.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // formGroup gets the unboxed showImageCaptcha value computed in the read phase.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.formGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Loads captchaImageUrl's value into icon, with imageErrorRes as the error image;
            // imageErrorRes is set only in the 0xc2 read block, which runs whenever this call
            // does. The remaining arguments are constants.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.icon, viewModelUrlGetValue, imageErrorRes, 0, null, false, false, true, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes errorMessage's value and mOnClickFinish to the title view adapter; every
            // other argument is a constant.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, viewModelTitleGetValue, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Sets countryCode's value on tvCountryCode, the same view that bindClick wires to
            // mOnClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGetValue);
        }
    }
}
