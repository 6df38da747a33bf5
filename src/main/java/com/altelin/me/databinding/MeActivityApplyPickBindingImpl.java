/*
 * Renders three plain variables and three LiveData held by the view model into the layout. Setters
 * and LiveData changes each OR their own bit into mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits and runs each block only when its mask overlaps them,
 * re-registering observers and writing the matching views. Bit 0x40 comes from invalidateAll and
 * is in every mask, so a full invalidation redraws everything, including the fixed title texts.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.widget.TitleView;

public class MeActivityApplyPickBindingImpl extends MeActivityApplyPickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-only views take slots 8 to 31; slots 0 to 7 are the tagged views that carry bindings.
    sViewsWithIds.put(R.id.view_bg_top, 8);
    sViewsWithIds.put(R.id.tv_pick_number_title, 9);
    sViewsWithIds.put(R.id.tv_pick_number_unit, 10);
    sViewsWithIds.put(R.id.tv_person_info_title, 11);
    sViewsWithIds.put(R.id.view_person_info_bg, 12);
    sViewsWithIds.put(R.id.tv_name_title, 13);
    sViewsWithIds.put(R.id.tv_phone_title, 14);
    sViewsWithIds.put(R.id.tv_verify_code_title, 15);
    sViewsWithIds.put(R.id.barrier_person_info, 16);
    sViewsWithIds.put(R.id.et_name, 17);
    sViewsWithIds.put(R.id.et_verify_code, 18);
    sViewsWithIds.put(R.id.tv_ali_pay_title, 19);
    sViewsWithIds.put(R.id.view_ali_pay_bg, 20);
    sViewsWithIds.put(R.id.tv_ali_pay, 21);
    sViewsWithIds.put(R.id.et_ali_pay, 22);
    sViewsWithIds.put(R.id.tv_bank_info_title, 23);
    sViewsWithIds.put(R.id.view_bank_bg, 24);
    sViewsWithIds.put(R.id.tv_card_number_title, 25);
    sViewsWithIds.put(R.id.tv_bank_title, 26);
    sViewsWithIds.put(R.id.tv_open_title, 27);
    sViewsWithIds.put(R.id.barrier_bank_info, 28);
    sViewsWithIds.put(R.id.et_card_number, 29);
    sViewsWithIds.put(R.id.et_open_bank, 30);
    sViewsWithIds.put(R.id.tv_rule_title, 31);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView7;

  public MeActivityApplyPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 slots: 0 root, 1 title bar, 2 pickable money, 3 phone code, 4 hidden phone, 5 the view
    // passed as tvGetVerifyCode, 6 tvBank, 7 rule tips.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private MeActivityApplyPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData slots, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3
        , (Barrier) bindings[28]
        , (Barrier) bindings[16]
        , (android.widget.EditText) bindings[22]
        , (android.widget.EditText) bindings[29]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[30]
        , (android.widget.EditText) bindings[18]
        , (TitleView) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[12]
        );
    // The root and the rule-tips text have no public field but have their tags cleared like the
    // bound fields.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.titleView.setTag(null);
    this.aliPayText.setTag(null);
    this.submitButton.setTag(null);
    this.hidePhoneText.setTag(null);
    this.phoneCodeText.setTag(null);
    this.pickableMoneyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 6 is kept; every mask in executeBindings includes 0x40, so all views are
      // rewritten on the next pass.
      mDirtyFlags = 0x40L;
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
    // Maps each variable id to its setter; unknown ids return false.
    boolean variableSet = true;
    if (BR.income == variableId) {
      setIncome((com.altelin.me.bean.MyIncomeBean) variable);
    }
    else if (BR.bindInfo == variableId) {
      setBindInfo((BindInfoBean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.altelin.me.ui.view.ApplyPickViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIncome(@Nullable com.altelin.me.bean.MyIncomeBean Income) {
    this.mIncome = Income;
    synchronized(this) {
      // Bit 0x8 reaches only the 0x48 blocks, the rule tips and pickable money texts.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.income);
    super.requestRebind();
  }
  @Override
  public void setBindInfo(@Nullable BindInfoBean BindInfo) {
    this.mBindInfo = BindInfo;
    synchronized(this) {
      // Bit 0x10 reaches only the 0x50 blocks, the phone code and hidden phone texts.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.bindInfo);
    super.requestRebind();
  }
  /**
   * Bit 0x20 reaches the click, bankName, verifyCodeText and verifyCodeEnabled blocks, so
   * replacing the view model rebinds all of them and moves the LiveData observers to the new one.
   */
  public void setViewModel(@Nullable com.altelin.me.ui.view.ApplyPickViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot passed to updateLiveDataRegistration: 0 bankName, 1
    // verifyCodeText, 2 verifyCodeEnabled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeAliPayData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeButtonTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeButtonEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAliPayData(androidx.lifecycle.MutableLiveData<java.lang.String> AliPayData, int fieldId) {
    // Only a whole-value change (BR._all) ORs in bit 0; returning true tells the base class a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonTextData(androidx.lifecycle.MutableLiveData<java.lang.String> buttonTextData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> buttonEnabledData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits for
    // another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.altelin.me.bean.MyIncomeBean income = mIncome;
    boolean buttonEnabledDataValue = false;
    java.lang.String incomePickMoneyRuleTips = null;
    java.lang.String buttonTextDataValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> buttonTextData = null;
    com.altelin.me.ui.view.ApplyPickViewModel viewModel = mViewModel;
    java.lang.String bindInfoPhoneCode = null;
    java.lang.String aliPayDataValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> aliPayData = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> buttonEnabledData = null;
    java.lang.Boolean buttonEnabledDataGetValue = null;
    BindingCommand viewModelOnClick = null;
    java.lang.String incomeCanPickMoneyStr = null;
    BindInfoBean bindInfo = mBindInfo;
    java.lang.String bindInfoHidePhone = null;

    // 0x48 is income (0x8) or full invalidation (0x40); with a null income both texts become null.
    if ((dirtyFlags & 0x48L) != 0) {
      if (income != null) {
        // read income.pickMoneyRuleTips
        incomePickMoneyRuleTips = income.getPickMoneyRuleTips();
        // read income.canPickMoneyStr
        incomeCanPickMoneyStr = income.getCanPickMoneyStr();
      }
    }
    // 0x67 joins the invalidation, view model and three LiveData bits; each nested mask pairs 0x60
    // with one LiveData bit, so only the LiveData that changed is reread.
    if ((dirtyFlags & 0x67L) != 0) {
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.mOnClick
          viewModelOnClick = viewModel.mOnClick;
        }
      }
      // Example: when bankName changes, onChangeAliPayData sets 0x1. 0x1 & 0x61 is nonzero but 0x1
      // & 0x60 is zero, so only aliPayText's text is rewritten and its click binding stays as it
      // was.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.bankName
          aliPayData = viewModel.bankName;
        }
        // Registering before reading the value keeps slot 0 observing the current view model's
        // bankName after the view model is replaced.
        updateLiveDataRegistration(0, aliPayData);


        if (aliPayData != null) {
          // read viewModel.bankName.getValue()
          aliPayDataValue = aliPayData.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.verifyCodeText
          buttonTextData = viewModel.verifyCodeText;
        }
        // Slot 1 follows verifyCodeText, whose value becomes the button's label.
        updateLiveDataRegistration(1, buttonTextData);


        if (buttonTextData != null) {
          // read viewModel.verifyCodeText.getValue()
          buttonTextDataValue = buttonTextData.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.verifyCodeEnabled
          buttonEnabledData = viewModel.verifyCodeEnabled;
        }
        // Slot 2 follows verifyCodeEnabled, which drives the button's enabled state.
        updateLiveDataRegistration(2, buttonEnabledData);


        // safeUnbox then maps a missing or null value to false, so the button stays disabled until
        // verifyCodeEnabled holds true.
        if (buttonEnabledData != null) {
          // read viewModel.verifyCodeEnabled.getValue()
          buttonEnabledDataGetValue = buttonEnabledData.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyCodeEnabled.getValue())
        buttonEnabledDataValue = ViewDataBinding.safeUnbox(buttonEnabledDataGetValue);
      }
    }
    // 0x50 is bindInfo (0x10) or invalidation; a null bindInfo leaves both phone texts null.
    if ((dirtyFlags & 0x50L) != 0) {
      if (bindInfo != null) {
        // read bindInfo.phoneCode
        bindInfoPhoneCode = bindInfo.getPhoneCode();
        // read bindInfo.hidePhone
        bindInfoHidePhone = bindInfo.getHidePhone();
      }
    }
    if ((dirtyFlags & 0x48L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, incomePickMoneyRuleTips);
      TextViewBindingAdapter.setText(this.pickableMoneyText, incomeCanPickMoneyStr);
    }
    // The title and right-hand text come from fixed resources, so they are set only on full
    // invalidation.
    if ((dirtyFlags & 0x40L) != 0) {
      this.titleView.setTitle(this.titleView.getResources().getString(R.string.me_pick_apply));
      this.titleView.setRightText(this.titleView.getResources().getString(R.string.submit));
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.aliPayText, aliPayDataValue);
    }
    // aliPayText and the button share the view model's mOnClick command, so one handler serves
    // both.
    if ((dirtyFlags & 0x60L) != 0) {
      ViewAdapter.bindClick(this.aliPayText, viewModelOnClick, false, false, null);
      ViewAdapter.bindClick(this.submitButton, viewModelOnClick, false, false, null);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.submitButton.setEnabled(buttonEnabledDataValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.submitButton, buttonTextDataValue);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.hidePhoneText, bindInfoHidePhone);
      TextViewBindingAdapter.setText(this.phoneCodeText, bindInfoPhoneCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.bankName
      flag 1 (0x2L): viewModel.verifyCodeText
      flag 2 (0x4L): viewModel.verifyCodeEnabled
      flag 3 (0x8L): income
      flag 4 (0x10L): bindInfo
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
