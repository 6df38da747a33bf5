/*
 * Binds the about screen's views to an AboutViewModel. Setting the view model, or a change in one
 * of its five LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose mask matches. Each LiveData
 * is observed under a local field id 0–4, registered during executeBindings and routed back
 * through onFieldChange to that value's bit. The constructor marks everything dirty so that the
 * first pass fills every view.
 */
package com.altelin.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.BR;
import com.altelin.setting.ui.view.AboutViewModel;

public class SetActivityAboutBindingImpl extends SetActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root and a text view with no public field; only this class holds them.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView7;

  // 0x1-0x10: title, signColor, versionName, appName, appPreparedNo; 0x20: viewModel; 0x40: rebind all
  private long mDirtyFlags = -1L;

  public SetActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 8 views into an array indexed 0–7 for the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SetActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the count of observed LiveData fields, matching local ids 0–4 in onFieldChange. Array
    // slots are cast to the view types the base class expects; for example, slot 2 becomes ivIcon.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[2]
        , (com.lib.config.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared once each view has been found through them; the root gets the binding's own
    // tag instead.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.titleView.setTag(null);
    this.versionText.setTag(null);
    this.tvAgreementPrivacy.setTag(null);
    this.companyText.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
    // Queues the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x40 alone is enough because every mask in executeBindings
        // includes it, for example 0x40 & 0x61 is nonzero.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x40 written in the constructor.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id leaves the binding unchanged and reports false,
    // and a value of another type fails the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.altelin.setting.ui.view.AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AboutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 reruns every branch that reads the view model, since all five LiveData objects
      // and mOnClick are read from it.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The bind itself runs later in executeBindings, not here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration: 0 title, 1 signColor, 2
    // versionName, 3 appName, 4 appPreparedNo. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onContactLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onVersionLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onCompanyLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onNameLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onAboutTextLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onContactLiveDataChanged(MutableLiveData<String> ContactLiveData, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit; any other fieldId returns false and
    // schedules nothing. The four handlers below follow the same pattern with bits 0x2 to 0x10.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onVersionLiveDataChanged(MutableLiveData<Integer> VersionLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCompanyLiveDataChanged(MutableLiveData<String> CompanyLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onNameLiveDataChanged(MutableLiveData<String> NameLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onAboutTextLiveDataChanged(MutableLiveData<String> AboutTextLiveData, int fieldId) {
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
    // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int signColorViewModel = 0;
    java.lang.String versionNameViewModelGet = null;
    java.lang.String appNameViewModelGet = null;
    java.lang.String titleViewModelGet = null;
    java.lang.String appPreparedNoViewModelGet = null;
    com.lib.config.binding.command.BindingCommand mOnClickOnViewModel = null;
    com.altelin.setting.ui.view.AboutViewModel viewModel = this.viewModel;
    java.lang.Integer signColorViewModelGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> versionNameViewModel = null;
    androidx.lifecycle.LiveData<java.lang.Integer> signColorViewModel_ = null;
    androidx.lifecycle.LiveData<java.lang.String> appNameViewModel = null;
    androidx.lifecycle.LiveData<java.lang.String> appPreparedNoViewModel = null;
    androidx.lifecycle.LiveData<java.lang.String> titleViewModel = null;

    // 0x7f covers all seven bits, so any dirty flag enters this block.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is rebind-all, viewModel or title's own bit; for example, a change to signColor
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    titleViewModel = viewModel.title;
                }
                // Re-registering keeps local field 0 pointed at the current view model's title
                // LiveData, so replacing the view model moves the observation to the new one.
                updateLiveDataRegistration(0, titleViewModel);


                if (titleViewModel != null) {
                    // read viewModel.title.getValue()
                    titleViewModelGet = titleViewModel.getValue();
                }
        }
        // Runs for 0x2, 0x20 or 0x40. A null view model or a null value unboxes to 0 through
        // safeUnbox, which setTextColor later applies as a fully transparent color.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signColor
                    signColorViewModel_ = viewModel.signColor;
                }
                updateLiveDataRegistration(1, signColorViewModel_);


                if (signColorViewModel_ != null) {
                    // read viewModel.signColor.getValue()
                    signColorViewModelGetValue = signColorViewModel_.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.signColor.getValue())
                signColorViewModel = androidx.databinding.ViewDataBinding.safeUnbox(signColorViewModelGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionName
                    versionNameViewModel = viewModel.versionName;
                }
                updateLiveDataRegistration(2, versionNameViewModel);


                if (versionNameViewModel != null) {
                    // read viewModel.versionName.getValue()
                    versionNameViewModelGet = versionNameViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appName
                    appNameViewModel = viewModel.appName;
                }
                updateLiveDataRegistration(3, appNameViewModel);


                if (appNameViewModel != null) {
                    // read viewModel.appName.getValue()
                    appNameViewModelGet = appNameViewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appPreparedNo
                    appPreparedNoViewModel = viewModel.appPreparedNo;
                }
                updateLiveDataRegistration(4, appPreparedNoViewModel);


                if (appPreparedNoViewModel != null) {
                    // read viewModel.appPreparedNo.getValue()
                    appPreparedNoViewModelGet = appPreparedNoViewModel.getValue();
                }
        }
        // 0x60 has no LiveData bit because mOnClick is a plain field; it is re-read only when the
        // view model is set or everything rebinds.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mOnClick
                    mOnClickOnViewModel = viewModel.mOnClick;
                }
        }
    }
    // One click command drives all four views; when the view model is null, null is bound.
    if ((dirtyFlags & 0x60L) != 0) {

        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivIcon, mOnClickOnViewModel, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.versionText, mOnClickOnViewModel, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvAgreementPrivacy, mOnClickOnViewModel, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvVersion, mOnClickOnViewModel, false, false, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // mboundView7 shows appPreparedNo and is rewritten only for bits in 0x70.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, appPreparedNoViewModelGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Only the title text comes from the view model; every other title attribute is passed as
        // 0, false or null.
        com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, titleViewModelGet, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, appNameViewModelGet);
    }
    // tvVersion shows versionName and takes its color from signColor.
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, versionNameViewModelGet);
    }
    // Color and text have separate masks, so a color change leaves the text untouched and the
    // reverse.
    if ((dirtyFlags & 0x62L) != 0) {

        this.tvVersion.setTextColor(signColorViewModel);
    }
  }
}
