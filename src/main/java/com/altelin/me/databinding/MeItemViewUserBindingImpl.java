/*
 * Binds a user-profile header item to a MeUserViewModel. It shows the avatar and name, the counts,
 * gold coin and income strings, noble info, a menu list and a shared click command. Eight observed
 * view model values each own a dirty bit and a registration slot. A change to one sets its bit and
 * requests a rebind. executeBindings then recomputes and applies only the views that depend on the
 * bits that are set. Setting the view model, or a full invalidation, sets bits that every
 * section's mask includes, so all dependent views are refreshed together.
 */
package com.altelin.me.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.MeBean;
import com.altelin.me.ui.view.me.MeUserViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.bean.NobleBean;
import com.lib.config.ui.bean.user.UserBean;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeItemViewUserBindingImpl extends MeItemViewUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so a null table is enough for mapBindings.
        sIncludes = null;
        // These six views are found by resource id, not by binding tag, and land at array slots 23
        // to 28 of the 29 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fans_title, 23);
        sViewsWithIds.put(R.id.tv_attention_title, 24);
        sViewsWithIds.put(R.id.tv_coin_title, 25);
        sViewsWithIds.put(R.id.view_zw, 26);
        sViewsWithIds.put(R.id.tv_earnings_title, 27);
        sViewsWithIds.put(R.id.group_earnings, 28);
    }
    // Dirty bits: 0-7 the observed view model fields, 8 the view model itself, 9 a full rebind
    private long mDirtyFlags = -1L;

    public MeItemViewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-slot array, with indices 0 to 28, that the private constructor
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MeItemViewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 reserves observer slots 0 to 7, which are the localFieldId values handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (com.lib.config.widget.MyGradientRoundButton) bindings[18]
            , (com.lib.config.widget.MyGradientRoundButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.lib.config.widget.GradientTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Placeholder) bindings[26]
            );
        // Clearing the tags that mapBindings used to find each bound view leaves no binding tags
        // on the views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.contentLayout.setTag(null);
        this.firstGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.fourthGroup.setTag(null);
        this.iconImage.setTag(null);
        this.avatarImage.setTag(null);
        this.vipIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.nickNameText.setTag(null);
        this.idText.setTag(null);
        this.levelText.setTag(null);
        this.followText.setTag(null);
        this.fansText.setTag(null);
        this.likeText.setTag(null);
        this.signText.setTag(null);
        this.tagText.setTag(null);
        this.gradientText.setTag(null);
        this.countText.setTag(null);
        this.dividerView.setTag(null);
        this.bottomDividerView.setTag(null);
        setRootTag(root);
        // The first bind runs as a full rebind, so bit 0x200 also applies the number fonts, which
        // no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind already covers every section, because
                // every mask includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone field bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is known here; returning false for any other id tells the
        // caller that nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.me.MeUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.me.MeUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every section mask in executeBindings, so a new view model
            // re-reads and re-registers all observed values. The number fonts are left alone,
            // because they need 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration
        // in executeBindings. Slot n sets bit 1<<n, so slot 5 (meData) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveBoolean0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLiveBoolean1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMenuList((androidx.databinding.ObservableList<com.lib.config.ui.bean.MenuTypeBean>) object, fieldId);
            case 3 :
                return onChangeLiveBoolean3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNobleBean((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.NobleBean>) object, fieldId);
            case 5 :
                return onChangeMeBean((androidx.lifecycle.MutableLiveData<com.altelin.me.bean.MeBean>) object, fieldId);
            case 6 :
                return onChangeLiveBoolean6((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLiveBoolean7((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveBoolean0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveBoolean0, int fieldId) {
        // Only a change of the value property counts; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBoolean1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveBoolean1, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuList(androidx.databinding.ObservableList<com.lib.config.ui.bean.MenuTypeBean> MenuList, int fieldId) {
        // The list registered in slot 2 is treated the same way: a value notification marks the
        // menu section dirty.
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBoolean3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveBoolean3, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNobleBean(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.NobleBean> NobleBean, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBoolean6(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveBoolean6, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveBoolean7(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveBoolean7, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeBean(androidx.lifecycle.MutableLiveData<com.altelin.me.bean.MeBean> MeBean, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MeUserViewModel viewModel = this.viewModel;
        // Noble views depend on bit 4 (nobleData), the view model bit, or a full rebind.
        long nobleDirtyFlags = dirtyFlags & 0x310L;
        int nobleIconPlaceholder;
        if (nobleDirtyFlags != 0L) {
            // The placeholder resource is only needed when the noble icon is actually reloaded
            // below.
            nobleIconPlaceholder = com.lib.config.R.mipmap.ic_default_guizu;
        } else {
            nobleIconPlaceholder = 0;
        }
        int avatarPlaceholder = (dirtyFlags & 0x320L) != 0L ? com.lib.config.R.mipmap.ic_default_head_circle : 0;
        boolean showUserTip;
        BindingCommand<View> clickCommand;
        String nobleName;
        String bigIcon;
        boolean notLoggedIn;
        String attentionCountText;
        ObservableList menuItems;
        boolean showNonAnchorItems;
        String incomeStr;
        OnItemBind<MenuTypeBean> menuItemBind;
        boolean loggedIn;
        boolean userClientVisible;
        String avatarUrl;
        boolean nobleNameEmpty;
        String nobleButtonText;
        String goldCoinStr;
        String userName;
        String fansCountText;
        boolean hasPrivilegedCard;
        // 0x3ff covers bits 0 to 9, so the view model is read at all only if some observed value,
        // the view model, or a full rebind is pending.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.showNonAnchorItems;
                } else {
                    data = null;
                }
                // Registering slot 0 routes later changes of this LiveData through onFieldChange
                // to bit 0x1.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing LiveData or a null value into false, so the group
                // stays hidden.
                showNonAnchorItems = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                showNonAnchorItems = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.showUserTip;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                showUserTip = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                showUserTip = false;
            }
            // The click command is a plain field, not observed, so it is only re-read when the
            // view model changes or on a full rebind.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                clickCommand = viewModel.clickCommand;
            } else {
                clickCommand = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                if (viewModel != null) {
                    menuItemBind = viewModel.itemBinding;
                    menuItems = viewModel.menuItems;
                } else {
                    menuItemBind = null;
                    menuItems = null;
                }
                // Slot 2 watches the menu list itself, so list notifications mark bit 0x4 through
                // onChangeMenuList.
                updateRegistration(2, menuItems);
            } else {
                menuItemBind = null;
                menuItems = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.userClientVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                userClientVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                userClientVisible = false;
            }
            if (nobleDirtyFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.nobleData;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                NobleBean nobleBean;
                if (data != null) {
                    nobleBean = (NobleBean) data.getValue();
                } else {
                    nobleBean = null;
                }
                boolean hasNoble = nobleBean != null;
                if (nobleDirtyFlags != 0L) {
                    // Noble presence is recorded in bit 0x800 and absence in bit 0x400 of the
                    // local copy.
                    dirtyFlags |= hasNoble ? 0x800L : 0x400L;
                }
                if (nobleBean != null) {
                    nobleName = nobleBean.getNobleName();
                    bigIcon = nobleBean.getBigIcon();
                } else {
                    bigIcon = null;
                    nobleName = null;
                }
                // The button reads as the check text when noble data exists and as the open text
                // when it is null.
                if (hasNoble) {
                    nobleButtonText = countText.getResources().getString(R.string.me_noble_check);
                } else {
                    nobleButtonText = countText.getResources().getString(R.string.me_noble_open);
                }
                nobleNameEmpty = TextUtils.isEmpty(nobleName);
                if ((dirtyFlags & 0x310L) != 0L) {
                    // An empty or null noble name sets 0x2000; a non-empty name sets 0x1000, which
                    // selects the formatted title below.
                    if (nobleNameEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                bigIcon = null;
                nobleButtonText = null;
                nobleNameEmpty = false;
                nobleName = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.meData;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                MeBean meBean;
                if (data != null) {
                    meBean = (MeBean) data.getValue();
                } else {
                    meBean = null;
                }
                UserBean userData;
                int attentionCount;
                int fansCount;
                if (meBean != null) {
                    userData = meBean.getUserData();
                    incomeStr = meBean.getIncomeStr();
                    attentionCount = meBean.getAttentionCount();
                    fansCount = meBean.getFansCount();
                    goldCoinStr = meBean.getGoldCoinStr();
                } else {
                    goldCoinStr = null;
                    userData = null;
                    incomeStr = null;
                    attentionCount = 0;
                    fansCount = 0;
                }
                if (userData != null) {
                    userName = userData.getUserName();
                    avatarUrl = userData.getAvatarUrl();
                } else {
                    avatarUrl = null;
                    userName = null;
                }
                // With no MeBean both counts stay 0, so the views show "0" rather than an empty
                // string.
                attentionCountText = String.valueOf(attentionCount);
                fansCountText = String.valueOf(fansCount);
            } else {
                goldCoinStr = null;
                avatarUrl = null;
                incomeStr = null;
                attentionCountText = null;
                fansCountText = null;
                userName = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.notLoggedIn;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                notLoggedIn = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                // loggedIn is the negation of notLoggedIn, so with no LiveData notLoggedIn is
                // false and loggedIn is true.
                loggedIn = ViewDataBinding.safeUnbox(Boolean.valueOf(!notLoggedIn));
            } else {
                notLoggedIn = false;
                loggedIn = false;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.hasPrivilegedCard;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                hasPrivilegedCard = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                hasPrivilegedCard = false;
            }
        } else {
            attentionCountText = null;
            notLoggedIn = false;
            userClientVisible = false;
            goldCoinStr = null;
            loggedIn = false;
            fansCountText = null;
            incomeStr = null;
            showNonAnchorItems = false;
            nobleName = null;
            showUserTip = false;
            clickCommand = null;
            userName = null;
            nobleNameEmpty = false;
            avatarUrl = null;
            menuItemBind = null;
            menuItems = null;
            hasPrivilegedCard = false;
            nobleButtonText = null;
            bigIcon = null;
        }
        String nobleTitle;
        // Example: noble name "Gold" sets 0x1000, so the title is the noble format string filled
        // with "Gold".
        if ((dirtyFlags & 0x1000L) != 0L) {
            nobleTitle = String.format(gradientText.getResources().getString(R.string.noble), nobleName);
        } else {
            nobleTitle = null;
        }
        long nobleBindFlags = dirtyFlags & 0x310L;
        if (nobleBindFlags != 0L) {
            // An empty name replaces the title with the fixed noble title text. When the noble
            // section is clean, the title is null, but it is never applied, because setText uses
            // the same mask.
            if (nobleNameEmpty) {
                nobleTitle = gradientText.getResources().getString(R.string.me_noble_title);
            }
        } else {
            nobleTitle = null;
        }
        // The same command is attached to eleven views, so the view model's command receives taps
        // from all of them.
        if ((dirtyFlags & 0x300L) != 0L) {
            ViewAdapter.bindClick(firstButton, clickCommand, false, false, null);
            ViewAdapter.bindClick(secondButton, clickCommand, false, false, null);
            ViewAdapter.bindClick(contentLayout, clickCommand, false, false, null);
            ViewAdapter.bindClick(iconImage, clickCommand, false, false, null);
            ViewAdapter.bindClick(avatarImage, clickCommand, false, false, null);
            ViewAdapter.bindClick(arrowIcon, clickCommand, false, false, null);
            ViewAdapter.bindClick(fansText, clickCommand, false, false, null);
            ViewAdapter.bindClick(likeText, clickCommand, false, false, null);
            ViewAdapter.bindClick(signText, clickCommand, false, false, null);
            ViewAdapter.bindClick(dividerView, clickCommand, false, false, null);
            ViewAdapter.bindClick(bottomDividerView, clickCommand, false, false, null);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            ViewAdapter.bindVisible(firstGroup, showNonAnchorItems);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            ViewAdapter.bindVisible(thirdGroup, showUserTip);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // The fourth group and likeText always get opposite visibility from the same LiveData.
            ViewAdapter.bindVisible(fourthGroup, notLoggedIn);
            ViewAdapter.bindVisible(likeText, loggedIn);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            // A single flag shows or hides the noble icons, the menu list and the noble texts
            // together.
            ViewAdapter.bindVisible(iconImage, userClientVisible);
            ViewAdapter.bindVisible(vipIcon, userClientVisible);
            ViewAdapter.bindVisible(recyclerView, userClientVisible);
            ViewAdapter.bindVisible(gradientText, userClientVisible);
            ViewAdapter.bindVisible(countText, userClientVisible);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            // The avatar loads from the URL with the default round head image as placeholder; the
            // remaining arguments leave the loader's other options at zero or false.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(avatarImage, avatarUrl, avatarPlaceholder, 0, null,
                    false, false, false, 0, 0, 0, false);
            // The text views receive, in order, the attention count, gold coin string, income
            // string, fans count and user name.
            TextViewBindingAdapter.setText(nickNameText, attentionCountText);
            TextViewBindingAdapter.setText(idText, goldCoinStr);
            TextViewBindingAdapter.setText(levelText, incomeStr);
            TextViewBindingAdapter.setText(followText, fansCountText);
            TextViewBindingAdapter.setText(tagText, userName);
        }
        if (nobleBindFlags != 0L) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(vipIcon, bigIcon, nobleIconPlaceholder, 0, null,
                    false, false, false, 0, 0, 0, false);
            // The noble title and button text are set together with the noble icon, all driven by
            // the 0x310 mask.
            TextViewBindingAdapter.setText(gradientText, nobleTitle);
            TextViewBindingAdapter.setText(countText, nobleButtonText);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // The arrow icon and signText follow the privileged-card flag.
            ViewAdapter.bindVisible(arrowIcon, hasPrivilegedCard);
            ViewAdapter.bindVisible(signText, hasPrivilegedCard);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // The RecyclerView adapter is built from the view model's item binding and menu list.
            // It is refreshed when the list slot fires or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(menuItemBind),
                    menuItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // The number font is applied with bold true to four numeric text views, and only on a
            // full rebind.
            Boolean bold = Boolean.TRUE;
            ViewAdapter.bindNumFont(nickNameText, ViewDataBinding.safeUnbox(bold), false);
            ViewAdapter.bindNumFont(idText, ViewDataBinding.safeUnbox(bold), false);
            ViewAdapter.bindNumFont(levelText, ViewDataBinding.safeUnbox(bold), false);
            ViewAdapter.bindNumFont(followText, ViewDataBinding.safeUnbox(bold), false);
        }
    }
}
