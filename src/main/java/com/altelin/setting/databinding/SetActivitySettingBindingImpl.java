/*
 * Keeps the settings screen's views in step with a SettingViewModel. Eleven LiveData slots,
 * numbered 0 to 10, each watch a MutableLiveData field of the view model, with loggedOut filling
 * two of them, and each slot owns one bit of mDirtyFlags. A change is routed by onFieldChange to
 * that slot's handler, which sets the bit; setViewModel sets 0x800 and invalidateAll sets 0x1000.
 * executeBindings takes and clears the flags under the object lock, re-reads and re-registers only
 * the LiveData whose masks match, then writes visibility, text, text color, the title and click
 * commands to the views. The constructor takes the views from a 37-entry array and ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.altelin.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.ui.view.SettingViewModel;

/**
 * Concrete binding for the settings layout; the superclass holds the public view fields and the
 * viewModel variable, while this class adds the views reached only through it and all the
 * dirty-bit bookkeeping.
 */
public class SetActivitySettingBindingImpl extends SetActivitySettingBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices 26 to 36 of the bindings array for views that get no binding
     * expression here but still need a field; mapBindings uses it to place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 to 0x400 are LiveData slots 0 to 10, 0x800 is a new view model, and 0x1000
     * is a full invalidation. Every read and write goes through synchronized(this). The field
     * starts with every bit set, and the constructor's invalidateAll replaces that with 0x1000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mboundView field is the entry of the bindings array at the index in its name, so
     * mboundView4 is bindings[4]; these views are bound below but are not exposed by the
     * superclass.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final Group mboundView11;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final View mboundView19;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final Group mboundView7;


    static {
        sIncludes = null;

        // Each put pairs a layout id with an array index, and the super call casts those same
        // indices, so changing one side without the other hands the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bind_phone_arrow, 26);
        sViewsWithIds.put(R.id.iv_pwd_arrow, 27);
        sViewsWithIds.put(R.id.iv_device_arrow, 28);
        sViewsWithIds.put(R.id.view_device_line, 29);
        sViewsWithIds.put(R.id.v_line, 30);
        sViewsWithIds.put(R.id.tv_noble, 31);
        sViewsWithIds.put(R.id.iv_noble_arrow, 32);
        sViewsWithIds.put(R.id.v_noble_chat_line, 33);
        sViewsWithIds.put(R.id.v_space, 34);
        sViewsWithIds.put(R.id.iv_cache_arrow, 35);
        sViewsWithIds.put(R.id.iv_about_arrow, 36);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of 37 entries, indices 0 to
     * 36, which the private constructor reads by fixed index.
     */
    public SetActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private SetActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots and matches the cases of onFieldChange. Each argument
        // is cast from a fixed index in the order the superclass constructor takes its views; if
        // the layout holds a view of another type at that index, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 11
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[27]
                , (com.lib.config.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[29]
        );
        // Every view that executeBindings writes to, plus mboundView0, has its tag cleared; the
        // id-only views listed in sViewsWithIds keep theirs.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        this.tvVersion.setTag(null);
        this.tvDeviceTitle.setTag(null);
        this.tvBindPhone.setTag(null);
        this.tvExit.setTag(null);
        this.tvLogoffTitle.setTag(null);
        this.tvCacheSize.setTag(null);
        this.tvBindPhoneTitle.setTag(null);
        this.tvAboutTitle.setTag(null);
        this.tvImTitle.setTag(null);
        this.tvPwdTitle.setTag(null);
        this.tvNobleTitle.setTag(null);
        this.tvPrivacyTitle.setTag(null);
        this.tvBlacklistTitle.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvCacheTitle.setTag(null);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        // Sets 0x1000, which every mask in executeBindings contains, so the first pass registers
        // all eleven slots and writes every bound view.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x800, so a new view model re-reads all eleven
     * LiveData, moves each slot's registration to the new model's fields and rewrites every bound
     * view. With null, the slots are unregistered and the views get defaults: false visibility
     * except the bind-phone arrow, null text and commands, and the main color on tvBindPhone.
     */
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a SettingViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.setting.ui.view.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns true whenever any bit, including 0x800 or 0x1000, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending slot bits. This is harmless because 0x1000 alone
        // makes every branch of executeBindings run.
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave updateLiveDataRegistration, so
        // case n handles the LiveData registered as slot n. A true return tells the base class
        // that the change matters, and a rebind follows; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onBooleanLiveDataChanged0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onBooleanLiveDataChanged1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onStringLiveDataChanged2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onBooleanLiveDataChanged3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onStringLiveDataChanged4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onBooleanLiveDataChanged5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onBooleanLiveDataChanged6((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onStringLiveDataChanged7((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onBooleanLiveDataChanged8((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onBooleanLiveDataChanged9((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onBooleanLiveDataChanged10((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) marks the slot dirty and returns true; any other field
     * id is ignored. Handlers 1 to 10 differ only in their bit.
     */
    private boolean onBooleanLiveDataChanged0(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanLiveDataChanged1(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringLiveDataChanged2(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanLiveDataChanged3(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringLiveDataChanged4(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanLiveDataChanged5(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanLiveDataChanged6(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringLiveDataChanged7(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanLiveDataChanged8(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanLiveDataChanged9(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onBooleanLiveDataChanged10(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means that a LiveData change arriving
        // while the views are being written sets a fresh bit and triggers another pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each write step further down is guarded by the same mask as the branch that computes its
        // value. These defaults therefore reach a view only when the view model is null or its
        // LiveData holds null.
        java.lang.String loginText = null;
        boolean loginArrowVisible = false;
        boolean privateChatVisible = false;
        boolean noticePswVisible = false;
        boolean notificationVisible = false;
        boolean secondGroupVisible = false;
        boolean logoOffVisible = false;
        boolean firstGroupVisible = false;
        boolean noticeSourceVisible = false;
        java.lang.String versionText = null;
        java.lang.String managerBlackText = null;
        int loginTextColor = 0;
        int viewModelTitleR$string = 0;
        com.altelin.setting.ui.view.SettingViewModel viewModel = this.viewModel;
        com.lib.config.binding.command.BindingCommand viewModelFinish = null;
        com.lib.config.binding.command.BindingCommand viewModelClick = null;

        // 0x1fff covers all thirteen bits in use; with none of them set, no LiveData is read and
        // none of the write steps below match.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is one slot bit plus 0x1800. A value is therefore recomputed when its
            // LiveData fires, when the view model is replaced, or after invalidateAll. For
            // example, 0x1801 is slot 0 (switchFlag) plus those two bits.
            if ((dirtyFlags & 0x1801L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> hidePrivateChat = null;
                    java.lang.Boolean hidePrivateChatValue = null;

                    if (viewModel != null) {
                        hidePrivateChat = viewModel.switchFlag;
                    }
                    // Registration runs on every pass through this branch, even with a null
                    // LiveData, so slot 0 always follows whatever the current view model holds. A
                    // later change of switchFlag then reaches onBooleanLiveDataChanged0 and sets
                    // 0x1.
                    updateLiveDataRegistration(0, hidePrivateChat);


                    if (hidePrivateChat != null) {
                        hidePrivateChatValue = hidePrivateChat.getValue();
                    }
                // safeUnbox maps a null Boolean to false, so an unset switchFlag hides the
                // private-chat and cache-size rows.
                privateChatVisible = androidx.databinding.ViewDataBinding.safeUnbox(hidePrivateChatValue);
            }
            // loggedOut is registered here as slot 1 and again as slot 8, so one change sets both
            // 0x2 and 0x100 and refreshes the password row and the mboundView7 group in the same
            // pass.
            if ((dirtyFlags & 0x1802L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showNoticePsw = null;
                    java.lang.Boolean showNoticePswValue = null;

                    if (viewModel != null) {
                        showNoticePsw = viewModel.loggedOut;
                    }
                    updateLiveDataRegistration(1, showNoticePsw);


                    if (showNoticePsw != null) {
                        showNoticePswValue = showNoticePsw.getValue();
                    }
                noticePswVisible = androidx.databinding.ViewDataBinding.safeUnbox(showNoticePswValue);
            }
            // A null versionText reaches tvVersion as null text, because the write step applies
            // whatever value was read here.
            if ((dirtyFlags & 0x1804L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> versionTxt = null;

                    if (viewModel != null) {
                        versionTxt = viewModel.versionText;
                    }
                    updateLiveDataRegistration(2, versionTxt);


                    if (versionTxt != null) {
                        versionText = versionTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showNotification = null;
                    java.lang.Boolean showNotificationValue = null;

                    if (viewModel != null) {
                        showNotification = viewModel.noticeEnabled;
                    }
                    updateLiveDataRegistration(3, showNotification);


                    if (showNotification != null) {
                        showNotificationValue = showNotification.getValue();
                    }
                notificationVisible = androidx.databinding.ViewDataBinding.safeUnbox(showNotificationValue);
            }
            // bindPhoneText in slot 4 sets only tvBindPhone's text; its color and arrow come from
            // phoneBound in slot 10, so the two can change in separate passes.
            if ((dirtyFlags & 0x1810L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> loginTxt = null;

                    if (viewModel != null) {
                        loginTxt = viewModel.bindPhoneText;
                    }
                    updateLiveDataRegistration(4, loginTxt);


                    if (loginTxt != null) {
                        loginText = loginTxt.getValue();
                    }
            }
            // isAnchorClient in slot 5 feeds only the visibility flag of the mboundView11 Group.
            if ((dirtyFlags & 0x1820L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showSecondGroup = null;
                    java.lang.Boolean showSecondGroupValue = null;

                    if (viewModel != null) {
                        showSecondGroup = viewModel.isAnchorClient;
                    }
                    updateLiveDataRegistration(5, showSecondGroup);


                    if (showSecondGroup != null) {
                        showSecondGroupValue = showSecondGroup.getValue();
                    }
                secondGroupVisible = androidx.databinding.ViewDataBinding.safeUnbox(showSecondGroupValue);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> hideLogoOff = null;
                    java.lang.Boolean hideLogoOffValue = null;

                    if (viewModel != null) {
                        hideLogoOff = viewModel.logOffEnabled;
                    }
                    updateLiveDataRegistration(6, hideLogoOff);


                    if (hideLogoOff != null) {
                        hideLogoOffValue = hideLogoOff.getValue();
                    }
                // A null logOffEnabled hides the log-off row.
                logoOffVisible = androidx.databinding.ViewDataBinding.safeUnbox(hideLogoOffValue);
            }
            // cacheSize in slot 7, bit 0x80, is the only input of tvCacheSize's text.
            if ((dirtyFlags & 0x1880L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> managerBlackTxt = null;

                    if (viewModel != null) {
                        managerBlackTxt = viewModel.cacheSize;
                    }
                    updateLiveDataRegistration(7, managerBlackTxt);


                    if (managerBlackTxt != null) {
                        managerBlackText = managerBlackTxt.getValue();
                    }
            }
            // This reads the same loggedOut LiveData as slot 1, so that slot 8 has its own
            // registration and its own bit 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showFirstGroup = null;
                    java.lang.Boolean showFirstGroupValue = null;

                    if (viewModel != null) {
                        showFirstGroup = viewModel.loggedOut;
                    }
                    updateLiveDataRegistration(8, showFirstGroup);


                    if (showFirstGroup != null) {
                        showFirstGroupValue = showFirstGroup.getValue();
                    }
                firstGroupVisible = androidx.databinding.ViewDataBinding.safeUnbox(showFirstGroupValue);
            }
            // switchEnabled in slot 9 feeds the visibility of thirdIcon and tvNobleTitle.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> showNoticeSource = null;
                    java.lang.Boolean showNoticeSourceValue = null;

                    if (viewModel != null) {
                        showNoticeSource = viewModel.switchEnabled;
                    }
                    updateLiveDataRegistration(9, showNoticeSource);


                    if (showNoticeSource != null) {
                        showNoticeSourceValue = showNoticeSource.getValue();
                    }
                noticeSourceVisible = androidx.databinding.ViewDataBinding.safeUnbox(showNoticeSourceValue);
            }
            // Mask 0x1c00 is 0x400 for phoneBound plus the two shared bits; this one value sets
            // both tvBindPhone's color and the visibility of the arrow mboundView4.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginLockedData = null;
                    java.lang.Boolean loginLockedValue = null;

                    if (viewModel != null) {
                        loginLockedData = viewModel.phoneBound;
                    }
                    updateLiveDataRegistration(10, loginLockedData);


                    if (loginLockedData != null) {
                        loginLockedValue = loginLockedData.getValue();
                    }
                // A null phoneBound counts as unlocked, which gives the main color and a visible
                // arrow.
                boolean loginLocked = androidx.databinding.ViewDataBinding.safeUnbox(loginLockedValue);
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (loginLocked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // gray text and no arrow while locked
                    loginTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvBindPhone, loginLocked ? R.color.color_B5B5B5 : R.color.color_app_main);
                    loginArrowVisible = androidx.databinding.ViewDataBinding.safeUnbox(!loginLocked);
            }
            // The title, the finish command and the row command come from plain fields of the view
            // model, not LiveData, so they are read only when 0x800 or 0x1000 is set. Assigning
            // new commands to an existing view model changes nothing on screen until setViewModel
            // or invalidateAll runs.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        viewModelFinish = viewModel.mOnClickFinish;
                        viewModelClick = viewModel.mOnClick;
                    }

                    // The title is a fixed string resource from com.lib.config and is set even
                    // when the view model is null.
                    viewModelTitleR$string = com.lib.config.R.string.setting;
            }
        }
        // logOffEnabled gives firstIcon, mboundView19 and tvLogoffTitle one shared flag, so the
        // icon and the other view follow the log-off row.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.firstIcon, logoOffVisible);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView19, logoOffVisible);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvLogoffTitle, logoOffVisible);
        }
        // loggedOut, through slot 1, gives secondIcon and tvPwdTitle the same flag.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.secondIcon, noticePswVisible);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvPwdTitle, noticePswVisible);
        }
        // switchEnabled, through slot 9 (mask 0x1a00), gives thirdIcon and tvNobleTitle the same
        // flag.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.thirdIcon, noticeSourceVisible);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvNobleTitle, noticeSourceVisible);
        }
        // noticeEnabled, through slot 3 (mask 0x1808), gives fourthIcon, mboundView16 and
        // tvBlacklistTitle the same flag.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.fourthIcon, notificationVisible);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView16, notificationVisible);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvBlacklistTitle, notificationVisible);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView11, secondGroupVisible);
        }
        // Both writes use the one phoneBound value. True gives color_B5B5B5 and a false arrow
        // flag; false or null gives color_app_main and a true arrow flag.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView4, loginArrowVisible);
            this.tvBindPhone.setTextColor(loginTextColor);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView7, firstGroupVisible);
        }
        // Only the title resource and the finish command vary here and every other argument is
        // fixed; with a null view model the finish command passed is null.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, viewModelTitleR$string, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelFinish, null, null, false, false, false, 0, 0, 0);
            // The same mOnClick command goes to all twelve rows with identical trailing arguments,
            // so the binding itself passes nothing that tells the rows apart.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvDeviceTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvExit, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvLogoffTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvBindPhoneTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvAboutTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvImTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvPwdTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvNobleTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvPrivacyTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvBlacklistTitle, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvSwitch, viewModelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvCacheTitle, viewModelClick, false, false, null);
        }
        // Written when 0x4 is set or the view model changes; tvBindPhone text (0x10) and
        // tvCacheSize (0x80) below follow the same pattern with their own bits.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, versionText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindPhone, loginText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, managerBlackText);
        }
        // switchFlag, through slot 0, gives tvImTitle and tvCacheTitle one shared visibility flag;
        // both also received the row click command above.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvImTitle, privateChatVisible);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvCacheTitle, privateChatVisible);
        }
    }
}
