/*
 * Binds a person profile screen to a PersonViewModel: a subscription-state title with its text,
 * color and icon, an edit-or-more icon on ivBack, a multi-state status view, the visibility of a
 * header block and divider lines, and a ViewPager of item view models. setViewModel and
 * invalidateAll set dirty bits and request a rebind, and LiveData and list registrations report
 * back through onFieldChange, which sets one bit per observed source. executeBindings takes and
 * clears mDirtyFlags under the object lock and refreshes only the view groups whose masks meet
 * those bits. mDirtyFlags is the state shared between the callers that report changes and the
 * binding pass.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.person.PersonViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.user.PersonBean;
import com.lib.config.ui.view.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Writes the view fields and the viewModel field held by MeActivityPersonBinding and keeps the
 * change bits for them in mDirtyFlags.
 */
public class MeActivityPersonBindingImpl extends MeActivityPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps nine view ids to binding slots 10 to 18. Those views carry no expressions and are
        // only exposed as fields, while slots 0 to 9 are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.coordinatorLayout, 11);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.personUserView, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.cl_toolbar, 15);
        sViewsWithIds.put(R.id.view_state, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tabs, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final com.lib.config.widget.MyMultipleStatusView viewState;

    public MeActivityPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 19-slot array (indexes 0 to 18) from the inflated root, and the
        // private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MeActivityPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots used by the registrations in executeBindings and
        // dispatched in onFieldChange, from slot 0 (refreshing) to slot 6 (isSelf). The argument
        // order must match the superclass constructor, since the slot index decides which layout
        // view lands in each field.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.altelin.me.widget.PersonUserView) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Every view located by tag (slots 0 to 9) has its tag cleared after mapping, while views
        // found through sViewsWithIds are left untouched.
        this.clRoot.setTag(null);
        this.ivBanner.setTag(null);
        this.ivBack.setTag(null);
        this.viewState = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        this.viewState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.viewStatusBar.setTag(null);
        this.viewLine.setTag(null);
        this.viewDivider.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x100. Every group mask in
        // executeBindings includes 0x100, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x100 alone already satisfies every group
                // test, which makes any pending source bits redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or listener marking a change until
            // the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id changes nothing and returns false,
        // which tells the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.person.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.person.PersonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every group mask, so a new view model, including null, redoes
            // all registrations and rebinds every view against it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration, and slot n sets bit 1<<n (slot 3, the items list, sets 0x8).
        // The cases must stay in step with those slots. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onBooleanDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPersonBeanChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.PersonBean>) object, fieldId);
            case 2 :
                return onIntegerDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onListChanged((androidx.databinding.ObservableArrayList<com.lib.config.ui.view.base.ItemViewModel>) object, fieldId);
            case 4 :
                return onThirdBooleanDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onStringDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onSecondBooleanDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanData, int fieldId) {
        // Only a notification whose field id is BR.value0 marks refreshing dirty. Returning true
        // asks the base class to schedule a rebind; returning false ignores the event. The six
        // handlers below follow the same pattern with their own bit.
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onPersonBeanChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.PersonBean> PersonBean, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onIntegerDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> IntegerData, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * A list notification sets 0x8, and of all the group masks only the ViewPager mask 0x188
     * contains that bit.
     */
    private boolean onListChanged(androidx.databinding.ObservableArrayList<com.lib.config.ui.view.base.ItemViewModel> List, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onThirdBooleanDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThirdBooleanData, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onStringDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> StringData, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onSecondBooleanDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondBooleanData, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change reported while this pass runs
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once. If it is null, every value below keeps its
        // default (false, 0 or null), and those defaults are what gets bound.
        PersonViewModel viewModel = this.viewModel;
        OnItemBind<ItemViewModel> viewModelItemBinding = null;
        ObservableArrayList<ItemViewModel> viewModelItems = null;
        BindingViewPagerAdapter viewModelPagerAdapter = null;
        boolean viewModelRefreshingGetValue = false;
        boolean viewModelPersonDataIfSubscribe = false;
        int viewModelPersonDataIfSubscribeTextColor = 0;
        String viewModelPersonDataIfSubscribeText = null;
        BindingCommand viewModelMOnClick = null;
        boolean viewModelShowBottomBarNot = false;
        boolean viewModelIsSelfNot = false;
        int intViewModelLoadStateGetValue = 0;
        String viewModelErrorMessageGetValue = null;

        // 0x1ff covers the seven source bits plus 0x80 and 0x100. Nothing is read from the view
        // model unless one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItems = viewModel.items;
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                }
                // Registration runs even when viewModel is null. Slot 3 then holds null, and the
                // previous list stops triggering rebinds.
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(0, viewModelRefreshing);
                // safeUnbox turns a null LiveData or a null value into false, so the subtitle and
                // both lines get false.
                viewModelRefreshingGetValue = safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelPersonData = null;
                PersonBean viewModelPersonDataGetValue = null;
                if (viewModel != null) {
                    viewModelPersonData = viewModel.personData;
                }
                updateLiveDataRegistration(1, viewModelPersonData);
                if (viewModelPersonData != null) {
                    viewModelPersonDataGetValue = (PersonBean) viewModelPersonData.getValue();
                }
                // With no PersonBean the subscribe flag stays false, which selects the
                // unsubscribed text, color and icon.
                if (viewModelPersonDataGetValue != null) {
                    viewModelPersonDataIfSubscribe = viewModelPersonDataGetValue.isIfSubscribe();
                }
                // Sets bits only in the local copy. Subscribed adds 0x10000 (with 0x1000 and
                // 0x4000), and not subscribed adds 0x8000 (with 0x800 and 0x2000). Further down,
                // only the icon whose bit was chosen here resolves to a resource id.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelPersonDataIfSubscribe) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: isIfSubscribe() true gives the color c_cbcbcb and the string
                // cancel_attention, while false gives color_app_main and attention. Both are
                // resolved from tvTitle's resources on every pass through this group.
                viewModelPersonDataIfSubscribeTextColor = viewModelPersonDataIfSubscribe ? getColorFromResource(tvTitle, R.color.c_cbcbcb)
                        : getColorFromResource(tvTitle, R.color.color_app_main);
                viewModelPersonDataIfSubscribeText = tvTitle.getResources().getString(viewModelPersonDataIfSubscribe ? R.string.cancel_attention : R.string.attention);
            }
            if ((dirtyFlags & 0x1a4L) != 0) {
                LiveData viewModelLoadState = null;
                LiveData viewModelErrorMessage = null;
                if (viewModel != null) {
                    viewModelLoadState = viewModel.loadState;
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(2, viewModelLoadState);
                updateLiveDataRegistration(5, viewModelErrorMessage);
                // A null loadState becomes 0 on the safeUnbox below, and errorMessage stays null
                // when it is absent.
                Integer viewModelLoadStateGetValue = viewModelLoadState != null ? (Integer) viewModelLoadState.getValue() : null;
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = (String) viewModelErrorMessage.getValue();
                }
                intViewModelLoadStateGetValue = safeUnbox(viewModelLoadStateGetValue);
            }
            // mOnClick is a plain field with no registration, so it is re-read only when the view
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelMOnClick = viewModel.mOnClick;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelShowBottomBar = null;
                if (viewModel != null) {
                    viewModelShowBottomBar = viewModel.showBottomBar;
                }
                updateLiveDataRegistration(4, viewModelShowBottomBar);
                // The value is inverted. showBottomBar true makes Not false, which sets 0x200 for
                // the more icon; false or null sets 0x400 for the edit icon.
                viewModelShowBottomBarNot = !safeUnbox(viewModelShowBottomBar != null ? (Boolean) viewModelShowBottomBar.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowBottomBarNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData viewModelIsSelf = null;
                if (viewModel != null) {
                    viewModelIsSelf = viewModel.isSelf;
                }
                updateLiveDataRegistration(6, viewModelIsSelf);
                // The inner safeUnbox maps a null isSelf to false, so the result here is true and
                // clRoot is shown.
                viewModelIsSelfNot = safeUnbox(Boolean.valueOf(!safeUnbox(viewModelIsSelf != null
                        ? (Boolean) viewModelIsSelf.getValue() : null)));
            }
        }
        // These lookups depend on the local bits set above, so only the icon for the current state
        // is non-zero. Example: showBottomBar false sets 0x400, which gives mipmapMeIcEdit =
        // me_ic_edit and mipmapMsgIcMore = 0, so the line below picks me_ic_edit.
        int mipmapMeIcEdit = (dirtyFlags & 0x400L) != 0 ? R.mipmap.me_ic_edit : 0;
        int mipmapMsgIcMore = (dirtyFlags & 0x200L) != 0 ? R.mipmap.msg_ic_more : 0;
        int mipmapMeIcHasAttention = (dirtyFlags & 0x10000L) != 0 ? R.mipmap.me_ic_has_attention : 0;
        int mipmapMeIcAddAttention = (dirtyFlags & 0x8000L) != 0 ? R.mipmap.me_ic_add_attention : 0;
        // When 0x190 is clear this is 0, but ivBack's image is only set under that same mask, so
        // the 0 is never applied.
        int viewModelShowBottomBarIcon = (dirtyFlags & 0x190L) != 0 ? (!viewModelShowBottomBarNot ? mipmapMsgIcMore : mipmapMeIcEdit) : 0;
        int viewModelPersonDataIfSubscribeIcon = 0;
        if ((dirtyFlags & 0x182L) != 0) {
            viewModelPersonDataIfSubscribeIcon = viewModelPersonDataIfSubscribe ? mipmapMeIcHasAttention : mipmapMeIcAddAttention;
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            // clRoot is visible exactly when isSelf is not true.
            ViewAdapter.bindVisible(clRoot, viewModelIsSelfNot);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All four views receive the same mOnClick command instance and are rebound only under
            // bits 0x80 and 0x100.
            ViewAdapter.bindClick(ivBanner, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(ivBack, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(viewStatusBar, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(viewLine, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // ivBack is reloaded with the icon picked from showBottomBar. The remaining arguments
            // are fixed defaults.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(ivBack, null, 0, viewModelShowBottomBarIcon, null, false, false, false,
                    0, 0, 0, false);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // loadState and errorMessage share the mask 0x1a4, so a change to either one rebinds
            // the status view with both current values.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(viewState, intViewModelLoadStateGetValue, null, 0, 0,
                    viewModelErrorMessageGetValue, false, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Text, color and subscribe icon change together under 0x182, so they always reflect
            // the same PersonBean reading.
            TextViewBindingAdapter.setText(tvTitle, viewModelPersonDataIfSubscribeText);
            tvTitle.setTextColor(viewModelPersonDataIfSubscribeTextColor);
            ViewAdapter.bindCompoundDrawables(tvTitle, viewModelPersonDataIfSubscribeIcon, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // All three views follow refreshing. viewLine also received the click command above,
            // so it carries both bindings.
            ViewAdapter.bindVisible(tvSubtitle, viewModelRefreshingGetValue);
            ViewAdapter.bindVisible(viewLine, viewModelRefreshingGetValue);
            ViewAdapter.bindVisible(viewDivider, viewModelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The item binding, the items list and the adapter are passed together. A list change
            // (0x8) or a new view model hands the current three to the ViewPager.
            BindingCollectionAdapters.setAdapter(viewPager, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelPagerAdapter, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshing
        flag 1 (0x2L): viewModel.personData
        flag 2 (0x4L): viewModel.loadState
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.showBottomBar
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel.isSelf
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.showBottomBar.getValue() is true
        flag 10 (0x400L): viewModel.showBottomBar.getValue() is not true
        flag 11 (0x800L): !viewModel.personData.getValue().isIfSubscribe()
        flag 12 (0x1000L): viewModel.personData.getValue().isIfSubscribe()
        flag 13 (0x2000L): !viewModel.personData.getValue().isIfSubscribe()
        flag 14 (0x4000L): viewModel.personData.getValue().isIfSubscribe()
        flag 15 (0x8000L): !viewModel.personData.getValue().isIfSubscribe()
        flag 16 (0x10000L): viewModel.personData.getValue().isIfSubscribe()
    flag mapping end*/
}
