/*
 * Connects the login layout to a LoginViewModel. The constructor maps 22 views, stores them and
 * schedules a full bind. After that, updates come from setViewModel, six LiveData observers and
 * two text watchers. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes the bits, reads only the LiveData values whose masks match, and pushes them into text,
 * visibility, image, click and checkbox bindings. Text typed into phoneEdit and passwordEdit flows
 * back into the view model through phoneInverseListener and passwordInverseListener.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altelin.user.BR;
import com.altelin.user.R;

public class UserActivityLoginBindingImpl extends UserActivityLoginBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views with ids but no binding expression; each gets a fixed slot from 12 to 21 so the base
   * constructor can still receive it.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.altelin.user.R.id.tv_title1, 12);
    sViewsWithIds.put(com.altelin.user.R.id.view_bg_phone, 13);
    sViewsWithIds.put(com.altelin.user.R.id.view_line, 14);
    sViewsWithIds.put(com.altelin.user.R.id.view_bg_imgcode, 15);
    sViewsWithIds.put(com.altelin.user.R.id.view_line1, 16);
    sViewsWithIds.put(com.altelin.user.R.id.tv_agreement, 17);
    sViewsWithIds.put(com.altelin.user.R.id.Placeholder, 18);
    sViewsWithIds.put(com.altelin.user.R.id.iv_sj, 19);
    sViewsWithIds.put(com.altelin.user.R.id.tv_toast_agreement, 20);
    sViewsWithIds.put(com.altelin.user.R.id.group_agreement, 21);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UserActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 22-slot array holds the root layout in slot 0, views found through binding tags in slots
    // 1 to 11, and the id-mapped views from sViewsWithIds in slots 12 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private UserActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of LiveData observation slots, matching indexes 0 to 5 in
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.Placeholder) bindings[18]
        , (com.lib.config.widget.MyGradientRoundButton) bindings[9]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[16]
        );
    // Only views that carried a binding tag are cleared; the id-mapped views in slots 12 to 21 had
    // none.
    this.btnNext.setTag(null);
    this.agreementCheckBox.setTag(null);
    this.phoneEdit.setTag(null);
    this.passwordEdit.setTag(null);
    this.groupExtra.setTag(null);
    this.ivKf.setTag(null);
    this.ivImageCode.setTag(null);
    this.ivClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCountryCode.setTag(null);
    this.tvPwdLogin.setTag(null);
    this.tvLoginTip.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value of mDirtyFlags with bit 0x80, so the first pass runs
    // every branch, including the one-time text watcher setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask tested in executeBindings contains 0x80, so a full invalidation refreshes all
      // views.
      mDirtyFlags = 0x80L;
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
    // Any variable id other than BR.viewModel returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.altelin.user.ui.view.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.altelin.user.ui.view.LoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Every view-model mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x40. Replacing
      // the view model therefore rereads all six LiveData fields, moves every observer to the new
      // instance and rebinds the shared click and checkbox commands.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each handler sets bit 1 << localFieldId, so a change in slot n marks the bit that
    // executeBindings tests for the LiveData registered in slot n; for example, slot 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> Phone, int fieldId) {
    // Slot 0 observer, registered on captchaCode; bit 0x1 refreshes phoneEdit's text. LiveData
    // reports changes with BR._all; any other field id is ignored and returns false, so no rebind
    // is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
    // Slot 1, registered on phone; bit 0x2 reruns the branch that rereads phone and sets
    // passwordEdit's text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Agreement, int fieldId) {
    // Slot 2, registered on anchorClient; bit 0x4 recomputes the login tip text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.String> Loading, int fieldId) {
    // Slot 3, registered on captchaImageUrl; bit 0x8 reloads the captcha image.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
    // Slot 4, registered on countryCode; bit 0x10 refreshes tvCountryCode.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
    // Slot 5, registered on imageCaptchaVisible; bit 0x20 refreshes groupExtra's visibility
    // binding.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.altelin.user.ui.view.LoginViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelImageCaptchaVisible = null;
    boolean viewModelImageCaptchaVisibleGetValue = false;
    java.lang.String viewModelCaptchaCodeGetValue = null;
    int loginTipTextId = 0;
    java.lang.String loginTipText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCaptchaImageUrl = null;
    java.lang.String viewModelCaptchaImageUrlGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCountryCode = null;
    java.lang.String viewModelCountryCodeGetValue = null;
    com.lib.config.binding.command.BindingCommand<java.lang.Boolean> viewModelAgreementChangeCommand = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnchorClient = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCaptchaCode = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
    com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
    boolean viewModelAnchorClientGetValue = false;
    java.lang.String viewModelPhoneGetValue = null;

    // 0xff covers bits 0 to 7. Values whose bits are clear keep their null or false defaults.
    // Those defaults never reach a view, because the updates further down test the same masks.
    if ((dirtyFlags & 0xffL) != 0) {


        // Rerun for captchaCode's own bit 0x1, for a new view model (0x40) or for invalidate-all
        // (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.captchaCode
                    viewModelCaptchaCode = viewModel.captchaCode;
                }
                // Moves the slot 0 observer onto this LiveData, or only drops the old observer
                // when it is null.
                updateLiveDataRegistration(0, viewModelCaptchaCode);


                if (viewModelCaptchaCode != null) {
                    // read viewModel.captchaCode.getValue()
                    viewModelCaptchaCodeGetValue = viewModelCaptchaCode.getValue();
                }
        }
        // The commands are plain fields, so they are reread only when the view model is replaced
        // or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (viewModel != null) {
                // read viewModel.mOnClick
                viewModelMOnClick = viewModel.mOnClick;
                // read viewModel.agreementChangeCommand
                viewModelAgreementChangeCommand = viewModel.agreementChangeCommand;
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(1, viewModelPhone);


                // read viewModel.phone.getValue()
                viewModelPhoneGetValue = (viewModelPhone != null) ? viewModelPhone.getValue() : null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.anchorClient
                    viewModelAnchorClient = viewModel.anchorClient;
                }
                // Slot 2; a null view model, LiveData or value unboxes to false.
                updateLiveDataRegistration(2, viewModelAnchorClient);


                // read safeUnbox(viewModel.anchorClient.getValue())
                viewModelAnchorClientGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAnchorClient != null) ? viewModelAnchorClient.getValue() : null);
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelAnchorClientGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read if (safeUnbox(viewModel.anchorClient.getValue())) { @string/user_login_anchor_title } else { @string/user_login_user_title }
                loginTipTextId = ((viewModelAnchorClientGetValue) ? (R.string.user_login_anchor_title) : (R.string.user_login_user_title));
                // Example: anchorClient holding true loads user_login_anchor_title; false, null or
                // a missing view model loads user_login_user_title. Either way the text is a real
                // resource string whenever this branch runs.
                loginTipText = tvLoginTip.getResources().getString(loginTipTextId);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.captchaImageUrl
                    viewModelCaptchaImageUrl = viewModel.captchaImageUrl;
                }
                // Slot 3; when the LiveData is null, the URL value stays null.
                updateLiveDataRegistration(3, viewModelCaptchaImageUrl);


                if (viewModelCaptchaImageUrl != null) {
                    // read viewModel.captchaImageUrl.getValue()
                    viewModelCaptchaImageUrlGetValue = viewModelCaptchaImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }
                // Slot 4; a null LiveData leaves the country code text null.
                updateLiveDataRegistration(4, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageCaptchaVisible
                    viewModelImageCaptchaVisible = viewModel.imageCaptchaVisible;
                }
                // Slot 5; a missing or null value unboxes to false.
                updateLiveDataRegistration(5, viewModelImageCaptchaVisible);


                // read safeUnbox(viewModel.imageCaptchaVisible.getValue())
                viewModelImageCaptchaVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelImageCaptchaVisible != null) ? viewModelImageCaptchaVisible.getValue() : null);
        }
    }
    // A single mOnClick command serves seven views, so all of them are rebound together whenever
    // the command may have changed; with no view model they all receive null.
    if ((dirtyFlags & 0xc0L) != 0) {

        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.btnNext, viewModelMOnClick, false, false, null);
        com.lib.config.binding.viewadapter.checkbox.ViewAdapter.bindOnCheckedChanged(this.agreementCheckBox, viewModelAgreementChangeCommand);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivKf, viewModelMOnClick, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivImageCode, viewModelMOnClick, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivClose, viewModelMOnClick, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvCountryCode, viewModelMOnClick, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvPwdLogin, viewModelMOnClick, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvLoginTip, viewModelMOnClick, false, false, null);
    }
    // phoneEdit shows captchaCode's value, and phoneInverseListener writes edits back into
    // captchaCode, so both directions use the same LiveData.
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelCaptchaCodeGetValue);
    }
    // The watchers are installed only on invalidate-all. Each listener reads this.viewModel when
    // it fires, so a later setViewModel needs no reinstall.
    if ((dirtyFlags & 0x80L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
    }
    // passwordEdit is paired with viewModel.phone in both directions, matching
    // passwordInverseListener.
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.groupExtra, viewModelImageCaptchaVisibleGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // The URL goes in with a mipmap resource from the config library and fixed arguments; a
        // null view model or LiveData passes a null URL.
        com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivImageCode, viewModelCaptchaImageUrlGetValue, com.lib.config.R.mipmap.ic_img_code_error, 0, null, false, false, true, 0, 0, 0, false);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // loginTipText was computed in the same 0xc4 branch above, so it is never null here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginTip, loginTipText);
    }
  }
  /**
   * Runs after phoneEdit's text changes and stores that text in viewModel.captchaCode. With no
   * view model or no captchaCode LiveData, the edit is dropped. Otherwise setValue notifies the
   * slot 0 observer, which sets bit 0x1 and requests a rebind.
   */
  private androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.captchaCode.getValue()
          //         is viewModel.captchaCode.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
          // localize variables for thread safety
          // viewModel
          com.altelin.user.ui.view.LoginViewModel viewModel = UserActivityLoginBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.captchaCode != null
          boolean viewModelCaptchaCodeJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelCaptchaCodeJavaLangObjectNull = (viewModel.captchaCode) != (null);
              if (viewModelCaptchaCodeJavaLangObjectNull) {




                  viewModel.captchaCode.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Counterpart of phoneInverseListener for passwordEdit. It writes the text into viewModel.phone,
   * which notifies the slot 1 observer (bit 0x2). It does nothing when the view model or phone is
   * null.
   */
  private androidx.databinding.InverseBindingListener passwordInverseListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.phone.getValue()
          //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
          // localize variables for thread safety
          // viewModel.phone != null
          boolean viewModelPhoneJavaLangObjectNull = false;
          // viewModel
          com.altelin.user.ui.view.LoginViewModel viewModel = UserActivityLoginBindingImpl.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelPhoneJavaLangObjectNull = (viewModel.phone) != (null);
              if (viewModelPhoneJavaLangObjectNull) {




                  viewModel.phone.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.captchaCode
      flag 1 (0x2L): viewModel.phone
      flag 2 (0x4L): viewModel.anchorClient
      flag 3 (0x8L): viewModel.captchaImageUrl
      flag 4 (0x10L): viewModel.countryCode
      flag 5 (0x20L): viewModel.imageCaptchaVisible
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidate all
      flag 8 (0x100L): !safeUnbox(viewModel.anchorClient.getValue())
      flag 9 (0x200L): safeUnbox(viewModel.anchorClient.getValue())
    flag mapping end*/
}
