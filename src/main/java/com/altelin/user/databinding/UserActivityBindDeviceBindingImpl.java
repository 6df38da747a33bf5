/*
 * Connects the bind-device layout to a BindDeviceViewModel. The constructor maps the view tree
 * into an array, stores the views and schedules a first full bind. Later changes arrive through
 * setViewModel or through the two LiveData observers on pickedAccount and confirmEnabled. Each of
 * these sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values into the views: the formatted phone text, the
 * confirm button's enabled state, the click and checkbox commands, and the fixed title.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altelin.user.BR;
import com.altelin.user.R;

public class UserActivityBindDeviceBindingImpl extends UserActivityBindDeviceBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * tv_hint has an id but no binding expression, so it is placed by id into slot 5 of the mapped
   * array instead of being found through a binding tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.altelin.user.R.id.tv_hint, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UserActivityBindDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns a six-slot array: slot 0 is the root
    // layout, 1 to 4 are the tagged views and 5 is the id-mapped tv_hint.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UserActivityBindDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of LiveData observation slots used by updateLiveDataRegistration below (0
    // and 1). Array slots are matched to the base constructor's parameters only by position: 3
    // button, 4 checkbox, 1 title, 5 hint, 2 phone text.
    super(bindingComponent, root, 2
        , (com.lib.config.widget.MyGradientRoundButton) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (com.lib.config.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Each bound view carried a tag used only to find it during mapBindings; clearing it leaves
    // the view's tag free.
    this.btnConfirm.setTag(null);
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.phoneText.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with just the invalidate-all bit, so the
    // first executeBindings runs every branch, including the one-time title setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask tested in executeBindings (0xc, 0xd, 0xe, 0x8) contains 0x8, so a full
      // invalidation refreshes every view.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.altelin.user.ui.view.BindDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.altelin.user.ui.view.BindDeviceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Masks 0xc, 0xd and 0xe all contain 0x4, so a new view model reruns every branch that
      // depends on it and moves both LiveData observers to the new instance.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for pickedAccount, 1 for
    // confirmEnabled.
    switch (localFieldId) {
      case 0 :
        return onChangeAccountsPick((androidx.lifecycle.MutableLiveData<com.altelin.user.ui.bean.AccountsPickBean>) object, fieldId);
      case 1 :
        return onChangeEnableState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAccountsPick(androidx.lifecycle.MutableLiveData<com.altelin.user.ui.bean.AccountsPickBean> AccountsPick, int fieldId) {
    // LiveData reports changes with BR._all; any other field id is ignored, and returning false
    // keeps the base class from requesting a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnableState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnableState, int fieldId) {
    // Same rule as onChangeAccountsPick, setting bit 0x2 so the confirm button's enabled state is
    // recomputed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change arriving during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean enableStateGet = false;
    com.altelin.user.ui.view.BindDeviceViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<com.altelin.user.ui.bean.AccountsPickBean> pickedAccount = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelConfirmEnabled = null;
    com.lib.config.binding.command.BindingCommand<java.lang.Boolean> viewModelConfirmEnableCommand = null;
    com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
    com.altelin.user.ui.bean.AccountsPickBean viewModelPickedAccountGetValue = null;
    java.lang.String viewModelPickedAccountGetPhone = null;
    java.lang.String phoneTextValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is view model plus invalidate-all; the two commands are plain fields, not
            // LiveData, so they are reread only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                    // read viewModel.confirmEnableCommand
                    viewModelConfirmEnableCommand = viewModel.confirmEnableCommand;
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
            }
            if ((dirtyFlags & 0xdL) != 0 ) {

                    if (viewModel != null) {
                      // read viewModel.pickedAccount
                      pickedAccount = viewModel.pickedAccount;
                    }
                    // Moves the slot 0 observer onto this LiveData; with a null view model it
                    // passes null, which only drops the previous observer.
                    updateLiveDataRegistration(0, pickedAccount);

                    // read viewModel.pickedAccount.getValue()
                    viewModelPickedAccountGetValue = (pickedAccount != null) ? pickedAccount.getValue() : null;
                    // read viewModel.pickedAccount.getValue().getPhone()
                    viewModelPickedAccountGetPhone = (viewModelPickedAccountGetValue != null) ? viewModelPickedAccountGetValue.getPhone() : null;
                    // read String.format(@string/user_bind_device_phone, viewModel.pickedAccount.getValue().getPhone())
                    phoneTextValue = java.lang.String.format(phoneText.getResources().getString(R.string.user_bind_device_phone), viewModelPickedAccountGetPhone);
            }
            if ((dirtyFlags & 0xeL) != 0 ) {

                    if (viewModel != null) {
                      // read viewModel.confirmEnabled
                      viewModelConfirmEnabled = viewModel.confirmEnabled;
                    }
                    // Slot 1; an unset or null Boolean unboxes to false, so the button's enabled
                    // state is false until confirmEnabled holds true.
                    updateLiveDataRegistration(1, viewModelConfirmEnabled);

                    // read safeUnbox(viewModel.confirmEnabled.getValue())
                    enableStateGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelConfirmEnabled != null) ? viewModelConfirmEnabled.getValue() : null);
            }

    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.btnConfirm.setBtnEnable(enableStateGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // A null view model passes null commands to both adapters.
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.btnConfirm, viewModelMOnClick, false, false, null);
        com.lib.config.binding.viewadapter.checkbox.ViewAdapter.bindOnCheckedChanged(this.checkBox, viewModelConfirmEnableCommand);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Every title argument is a constant, so this runs only for bit 0x8, for example once
        // after construction.
        com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, R.string.user_bind_device_title, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Mask 0xd: for flags 0x1 alone, only this text is refreshed; the button, command and
        // title branches are skipped. If the view model, the LiveData or its value is null, the
        // phone argument given to String.format is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneTextValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pickedAccount
      flag 1 (0x2L): viewModel.confirmEnabled
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
