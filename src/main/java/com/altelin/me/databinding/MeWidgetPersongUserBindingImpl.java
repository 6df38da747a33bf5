/*
 * Binds a PersonUserView's person and user data onto a profile card of forty mapped views,
 * recomputing only the groups of views whose inputs changed. The constructor maps the layout into
 * a bindings array, hands most views to the parent binding, creates the title-list click callback
 * and marks everything dirty. Setting the PersonUserView, or a whole-object change in either of
 * its two ObservableField holders, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings takes and clears those bits under the lock, reads the beans once, then writes
 * text, visibility, images and click commands for each dirty group. Title item clicks come back
 * through onItemClicked to whichever PersonUserView is current.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.generated.callback.MyOnItemClickListener;
import com.altelin.me.widget.PersonUserView;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.levelview.ViewAdapter;
import com.lib.config.ui.bean.PrivacySettingsBean;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.SexAgeView;
import com.lib.config.widget.TitleListView;
import com.lib.config.widget.live.LevelView;
import com.lib.config.widget.roundview.RoundTextView;

import java.util.List;

/**
 * Implementing MyOnItemClickListener.Listener lets the single callback created with source id 1
 * forward title-list item clicks to onItemClicked.
 */
public class MeWidgetPersongUserBindingImpl extends MeWidgetPersongUserBinding implements MyOnItemClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array filled by mapBindings; the slots listed
     * here run from 30 to 39, so the array size of 40 must exceed the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 30);
        sViewsWithIds.put(R.id.ll_icons, 31);
        sViewsWithIds.put(R.id.tv_club_title, 32);
        sViewsWithIds.put(R.id.tv_club_people, 33);
        sViewsWithIds.put(R.id.iv_club, 34);
        sViewsWithIds.put(R.id.tv_rank_title, 35);
        sViewsWithIds.put(R.id.tv_rank_people, 36);
        sViewsWithIds.put(R.id.iv_title_icon, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.iv_arrow, 39);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView17;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final Group mboundView29;
    // listeners
    @Nullable
    private final com.lib.config.ui.impl.MyOnItemClickListener mTitleItemClickCallback;

    /**
     * mapBindings walks the root view and returns an array of 40 entries, indexed as in
     * sViewsWithIds, which the private constructor then casts.
     */
    public MeWidgetPersongUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private MeWidgetPersongUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching local ids 0
        // and 1 used by updateRegistration and onFieldChange; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (LevelView) bindings[7]
            , (SexAgeView) bindings[6]
            , (Group) bindings[23]
            , (Group) bindings[16]
            , (Guideline) bindings[30]
            , (ImageView) bindings[39]
            , (ImageView) bindings[34]
            , (MySkinLiveHeadImageView) bindings[1]
            , (MySkinHeadImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[31]
            , (Group) bindings[28]
            , (TitleListView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (View) bindings[18]
            , (View) bindings[20]
            );
        // Each bound view's tag is cleared once the view has been mapped.
        this.levelView.setTag(null);
        this.sexAgeView.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.liveHeadImage.setTag(null);
        this.headImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (Group) bindings[29];
        this.mboundView29.setTag(null);
        this.thirdGroup.setTag(null);
        this.titleList.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.imageTen.setTag(null);
        this.textEleven.setTag(null);
        this.roundText.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.textFourteen.setTag(null);
        this.textFifteen.setTag(null);
        this.textSixteen.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mTitleItemClickCallback = new MyOnItemClickListener(this, 1);
        // Runs after the callback is created, because the full-rebind pass installs
        // mTitleItemClickCallback on titleList.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, which is safe because 0x8 is inside every mask
                // executeBindings tests (0xc, 0xd, 0xe, 0xf), so all groups are recomputed.
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.personUser is accepted; any other id returns false and leaves state untouched, while
     * a value that is not a PersonUserView fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.personUser == variableId) {
            setPersonUserView((PersonUserView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then unregisters both observable fields and writes empty or
     * default values to every view.
     */
    public void setPersonUserView(@Nullable PersonUserView PersonUserView) {
        this.personUser = PersonUserView;
        synchronized(this) {
            // 0x4 marks the view itself as changed, which feeds every mask that reads personUser,
            // including the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.personUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPersonBeanChanged((ObservableField<PersonBean>) object, fieldId);
            case 1 :
                return onPersonUserInfoChanged((ObservableField<UserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the person group dirty; a change to any other
     * property id returns false and triggers nothing.
     */
    private boolean onPersonBeanChanged(ObservableField<PersonBean> PersonBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the person bean, but sets bit 0x2 for the user info group.
     */
    private boolean onPersonUserInfoChanged(ObservableField<UserBean> PersonUserInfo, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // personUser is read once so the whole pass uses one consistent object even if
        // setPersonUserView runs meanwhile.
        PersonUserView personUser = this.personUser;
        int defaultHeadRes;
        PersonBean personBean;
        UserBean userBean;
        PrivacySettingsBean privacySettings;
        boolean hasPrivacySettings;
        String avatarUrl;
        boolean isAnchor;
        String contributeLabel;
        String titleCountStr;
        BindingCommand<View> onClick;
        String contributeValStr;
        String remark;
        String onlineState;
        boolean hideTitle;
        boolean living;
        List<UserTitleBean> titleList;
        String autograph;
        String userName;
        int userLevel;
        String contributeFirstUserAvatar;
        String avatarSkinUrl;
        boolean notLogOff;
        boolean showTitle;
        // 0xf covers any of the four input bits: person bean, user info, view and full rebind.
        if ((dirtyFlags & 0xfL) != 0L) {
            defaultHeadRes = com.lib.config.R.mipmap.ic_default_head_circle;
            ObservableField<PersonBean> personBeanField;
            ObservableField<UserBean> userInfoField;
            if (personUser != null) {
                personBeanField = personUser.mPersonBean;
                userInfoField = personUser.mPersonUserInfo;
            } else {
                personBeanField = null;
                userInfoField = null;
            }
            // Registration is redone each pass so listeners follow the fields of the current view;
            // passing null drops the previous subscription.
            updateRegistration(0, personBeanField);
            updateRegistration(1, userInfoField);
            if (personBeanField != null) {
                personBean = personBeanField.get();
            } else {
                personBean = null;
            }
            if (userInfoField != null) {
                userBean = userInfoField.get();
            } else {
                userBean = null;
            }
            // 0xd is person bean, view and full rebind (0x1 | 0x4 | 0x8), the inputs of the
            // person-side views.
            long personDirty = dirtyFlags & 0xdL;
            if (personDirty != 0L) {
                int contributeVal;
                if (personBean != null) {
                    contributeVal = personBean.getContributeVal();
                    privacySettings = personBean.getPrivacySettings();
                    remark = personBean.getRemark();
                    contributeFirstUserAvatar = personBean.getContributeFirstUserAvatar();
                    onlineState = personBean.getOnlineState();
                } else {
                    contributeVal = 0;
                    privacySettings = null;
                    remark = null;
                    contributeFirstUserAvatar = null;
                    onlineState = null;
                }
                // With no person bean the contribution shows as "0", not empty.
                contributeValStr = String.valueOf(contributeVal);
                hasPrivacySettings = privacySettings != null;
                // Bits 0x20 and 0x10 record whether privacy settings exist; 0x20 later allows
                // showInfo to be read from them.
                if (personDirty != 0L) {
                    if (hasPrivacySettings) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (privacySettings != null) {
                    showTitle = privacySettings.isShowTitle();
                } else {
                    showTitle = false;
                }
                // hideTitle is true when settings are missing, so the text view in mboundView27
                // shows while the mboundView29 group hides.
                hideTitle = !showTitle;
            } else {
                showTitle = false;
                contributeValStr = null;
                privacySettings = null;
                remark = null;
                contributeFirstUserAvatar = null;
                onlineState = null;
                hasPrivacySettings = false;
                hideTitle = false;
            }
            UserBean personUserInfo;
            // Live status comes from the user info embedded in the person bean, not from the
            // separate user info field.
            if (personBean != null) {
                personUserInfo = personBean.getUserInfo();
            } else {
                personUserInfo = null;
            }
            boolean logOff;
            if (userBean != null) {
                avatarSkinUrl = userBean.getAvatarSkinUrl();
                logOff = userBean.isLogOff();
                avatarUrl = userBean.getAvatarUrl();
            } else {
                avatarSkinUrl = null;
                logOff = false;
                avatarUrl = null;
            }
            if (personUserInfo != null) {
                living = personUserInfo.isLiving();
            } else {
                living = false;
            }
            // Bit 0x200 marks an active account and 0x100 a logged-off one; 0x100 later makes
            // showTitle be read again from the privacy settings.
            notLogOff = !logOff;
            if ((dirtyFlags & 0xfL) != 0L) {
                if (notLogOff) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0xe is user info, view and full rebind (0x2 | 0x4 | 0x8), the inputs of the
            // user-side views.
            long userDirty = dirtyFlags & 0xeL;
            if (userDirty != 0L) {
                if (userBean != null) {
                    titleList = userBean.getTitleList();
                    autograph = userBean.getAutograph();
                    isAnchor = userBean.getIsAnchor();
                    userName = userBean.getUserName();
                    userLevel = userBean.getUserLevel();
                } else {
                    titleList = null;
                    autograph = null;
                    isAnchor = false;
                    userName = null;
                    userLevel = 0;
                }
                if (userDirty != 0L) {
                    long updatedFlags;
                    long labelFlag;
                    // Anchors get 0x80 plus 0x800 and others 0x40 plus 0x400; 0x80 is what later
                    // selects the anchor icon beside the user name.
                    if (isAnchor) {
                        updatedFlags = dirtyFlags | 0x80L;
                        labelFlag = 2048L;
                    } else {
                        updatedFlags = dirtyFlags | 0x40L;
                        labelFlag = 1024L;
                    }
                    dirtyFlags = updatedFlags | labelFlag;
                }
                // A null title list counts as zero, so the count text reads "0".
                int titleCount = titleList != null ? titleList.size() : 0;
                // Anchors see the popularity label and everyone else the contribution label, both
                // fetched through textThirteen's resources.
                contributeLabel = textThirteen.getResources().getString(isAnchor ? R.string.popularity : R.string.contribution2);
                titleCountStr = String.valueOf(titleCount);
            } else {
                contributeLabel = null;
                titleCountStr = null;
                titleList = null;
                autograph = null;
                isAnchor = false;
                userName = null;
                userLevel = 0;
            }
            // The click command is read only when the view or a full rebind is dirty, so bean
            // changes alone leave the click handlers as they were.
            if ((dirtyFlags & 0xcL) != 0L && personUser != null) {
                onClick = personUser.mOnClick;
            } else {
                onClick = null;
            }
        } else {
            onClick = null;
            defaultHeadRes = 0;
            personBean = null;
            contributeLabel = null;
            titleCountStr = null;
            userBean = null;
            showTitle = false;
            privacySettings = null;
            avatarSkinUrl = null;
            hasPrivacySettings = false;
            living = false;
            avatarUrl = null;
            contributeFirstUserAvatar = null;
            isAnchor = false;
            contributeValStr = null;
            remark = null;
            onlineState = null;
            hideTitle = false;
            notLogOff = false;
            titleList = null;
            autograph = null;
            userName = null;
            userLevel = 0;
        }
        boolean showInfo;
        // 0x120 is 0x100 | 0x20; for example, an active account with settings sets 0x20 and 0x200,
        // so showInfo comes from isShowInfo while showTitle keeps its earlier value.
        if ((dirtyFlags & 0x120L) != 0L) {
            if (personBean != null) {
                privacySettings = personBean.getPrivacySettings();
            }
            if ((dirtyFlags & 0x100L) != 0L && privacySettings != null) {
                showTitle = privacySettings.isShowTitle();
            }
            if ((dirtyFlags & 0x20L) != 0L && privacySettings != null) {
                showInfo = privacySettings.isShowInfo();
            } else {
                showInfo = false;
            }
        } else {
            showInfo = false;
        }
        // The anchor icon resource is nonzero only when the anchor bit 0x80 was set above.
        int anchorIconRes = (dirtyFlags & 0x80L) != 0L ? com.lib.config.R.mipmap.icon_rz : 0;
        long personBeanDirty = dirtyFlags & 0xdL;
        // showInfo stays false unless the person-side group is dirty and privacy settings exist,
        // whatever the 0x120 branch computed.
        if (personBeanDirty == 0L || !hasPrivacySettings) {
            showInfo = false;
        }
        long userBeanDirty = dirtyFlags & 0xeL;
        // Outside a user-side update the icon value is 0, but then it is not applied either.
        int userNameIconRes = userBeanDirty != 0L ? (isAnchor ? anchorIconRes : 0) : 0;
        long allDirty = dirtyFlags & 0xfL;
        // the title group stays visible for active accounts, otherwise it follows the privacy setting
        boolean showTitleGroup = allDirty != 0L ? (notLogOff ? true : showTitle) : false;
        // The first and second groups follow notLogOff, yet they are refreshed only when user-side
        // inputs are dirty, since notLogOff comes from the user info.
        if (userBeanDirty != 0L) {
            // safeUnbox of a constant Boolean simply yields false.
            ViewAdapter.bindLevel(this.levelView, userLevel, ViewDataBinding.safeUnbox(Boolean.FALSE));
            com.lib.config.binding.viewadapter.sexageview.ViewAdapter.bindSexAgeIcon(this.sexAgeView, null, null,
                userBean, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.firstGroup, notLogOff);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.secondGroup, notLogOff);
            this.titleList.setTitleList(titleList);
            TextViewBindingAdapter.setText(this.textThree, autograph);
            TextViewBindingAdapter.setText(this.textEleven, userName);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindCompoundDrawables(this.textEleven, userNameIconRes,
                0, 0, 0, false);
            TextViewBindingAdapter.setText(this.textThirteen, contributeLabel);
            TextViewBindingAdapter.setText(this.textFifteen, titleCountStr);
        }
        // The avatar depends on both beans, URLs from user info and live status from the person
        // bean, so it rebinds on any dirty bit.
        if (allDirty != 0L) {
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.liveHeadImage, avatarUrl,
                defaultHeadRes, avatarSkinUrl, 0, 0, living, false, null,
                ViewDataBinding.safeUnbox(Boolean.TRUE));
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.thirdGroup, showTitleGroup);
        }
        // The same click command is attached to ten views, so tapping any of them runs one action;
        // a null command is passed on as null.
        if ((dirtyFlags & 0xcL) != 0L) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.liveHeadImage, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rightImage, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textOne, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textTwo, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textEight, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textNine, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageTen, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textSixteen, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.dividerOne, onClick,
                false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.dividerTwo, onClick,
                false, false, null);
        }
        // The contributor avatar falls back to the default round head resource, and the
        // privacy-driven groups plus remark, online state and contribution value update together.
        if (personBeanDirty != 0L) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.headImage, contributeFirstUserAvatar,
                defaultHeadRes, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0,
                false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView17, showInfo);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView27, hideTitle);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView29, showTitle);
            TextViewBindingAdapter.setText(this.textSeven, remark);
            TextViewBindingAdapter.setText(this.roundText, onlineState);
            TextViewBindingAdapter.setText(this.textFourteen, contributeValStr);
        }
        // Done only on a full rebind: installing the title click callback and applying the number
        // font, neither of which depends on the data.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.titleList.setOnItemClickListener(mTitleItemClickCallback);
            Boolean numFont = Boolean.TRUE;
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.textOne, ViewDataBinding.safeUnbox(numFont), false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.textFour, ViewDataBinding.safeUnbox(numFont), false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.textEight, ViewDataBinding.safeUnbox(numFont), false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.textTwelve, ViewDataBinding.safeUnbox(numFont), false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.textFourteen, ViewDataBinding.safeUnbox(numFont), false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.textFifteen, ViewDataBinding.safeUnbox(numFont), false);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        PersonUserView person = personUser;
        // The sourceId and click arguments are ignored; with no PersonUserView set, the click does
        // nothing, otherwise it calls jumpToTitle.
        boolean PersonJavaLangObjectNull = (person) != (null);
        if (PersonJavaLangObjectNull) {
            person.jumpToTitle();
        }
    }
    // dirty flag: 0x1 person bean, 0x2 user info, 0x4 person user view, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
