/*
 * Binds a screen with a title bar, a status view, a pull-to-refresh layout and a RecyclerView to a
 * PersonShowViewModel. setViewModel and invalidateAll set bits 0x10 and 0x20. Changes to the
 * observed status, message, items and hasChanged sources come back through onFieldChange as bits
 * 0x1 to 0x8. executeBindings takes the bits under the lock and refreshes four view groups by
 * mask: the status view (0x33), the animator and refresh commands (0x30), the adapter (0x34) and
 * the title bar (0x38). Each mask includes 0x10 and 0x20.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.PersonShowViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.lib.config.widget.TitleView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MeActivityPersonShowBindingImpl extends MeActivityPersonShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found by their binding tags in slots 0 to 4, so each
        // one has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MeActivityPersonShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 5-slot array from the inflated root before the private constructor
        // casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeActivityPersonShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 status, 1 message, 2 items, 3 hasChanged.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lib.config.widget.TitleView) bindings[1]
            );
        // Slot 0 is the root layout and slot 2 the status view. They are private here because only
        // this class binds them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces a first full pass, since every group mask contains 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every group test, so it replaces any pending bits rather
                // than being ORed with them.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.PersonShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.PersonShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new view model, including null, re-registers
            // all observables and rebinds every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings, and slot n sets bit 1<<n. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onListChanged((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 3 :
                return onBooleanDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIntChanged(androidx.databinding.ObservableInt Int, int fieldId) {
        // Marks status dirty only for field id BR.value0. Returning true asks for a rebind. The
        // other three handlers work the same way with their own bits.
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onListChanged(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList List, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onBooleanDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanData, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change reported during this pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonShowViewModel viewModel = mViewModel;
        int stringMePersonShowTitle = 0;
        int stringSave = 0;
        ObservableInt viewModelPageStatus = null;
        ObservableField<String> viewModelTitleText = null;
        MergeObservableList viewModelItems = null;
        OnItemBindClass<Object> viewModelItemBinding = null;
        LiveData viewModelShowToolbar = null;
        String viewModelTitleTextGet = null;
        int viewModelPageStatusGet = 0;
        boolean viewModelShowToolbarGetValue = false;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand<Integer> viewModelRetryCommand = null;
        BindingCommand viewModelMOnClick = null;

        // The two string ids are set only in the title group, because only bindTitleView uses
        // them. Outside that group they stay 0 and are not bound.
        if ((dirtyFlags & 0x38L) != 0) {
            stringMePersonShowTitle = R.string.me_person_show_title;
            stringSave = com.lib.config.R.string.save;
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a message change sets 0x2, which meets only 0x33. The status view is
            // rebound with the current status, reloadCommand and new message, and the adapter and
            // title bar are left alone.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.status;
                    viewModelTitleText = viewModel.message;
                    // reloadCommand is a plain field read in the 0x33 group, so it is resent
                    // whenever status or message changes.
                    viewModelRetryCommand = viewModel.reloadCommand;
                }
                // Runs with nulls when viewModel is null, which detaches the slots from the
                // previous status and message fields.
                updateRegistration(0, viewModelPageStatus);
                updateRegistration(1, viewModelTitleText);
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // itemAnimator and both commands are plain fields with no registration, so they are
            // re-read only on a new view model or a full invalidate.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelItemAnimator = viewModel.itemAnimator;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelAdapter = viewModel.adapter;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Slot 2 tracks the items list. A list notification sets 0x4 and reaches only the
                // adapter group.
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // mOnClick is read in the hasChanged group, so a hasChanged change also
                    // resends it.
                    viewModelMOnClick = viewModel.mOnClick;
                    viewModelShowToolbar = viewModel.hasChanged;
                }
                updateLiveDataRegistration(3, viewModelShowToolbar);
                // A null hasChanged LiveData or value is treated as false.
                viewModelShowToolbarGetValue = safeUnbox(viewModelShowToolbar != null ? (Boolean) viewModelShowToolbar.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x33L) != 0) {
            // status, reloadCommand and message go to the status view together. message is
            // passed as its message text.
            ViewAdapter.bindStatusView(statusView, viewModelPageStatusGet, viewModelRetryCommand, 0, 0, viewModelTitleTextGet, false, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Sets the animator and the refresh and load-more commands only under 0x30, so changes
            // to the observed sources never touch them.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The item binding, the items list and the adapter are passed as one set. The three
            // trailing nulls leave the other adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null,
                    null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TitleView view = titleView;
            Boolean booleanTrue = Boolean.TRUE;
            // Passes the me_person_show_title and save string ids, the mOnClick command and the
            // unboxed hasChanged value. Every other argument is a constant, including two trues
            // from Boolean.TRUE.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(view, stringMePersonShowTitle, null, 0, 0, 0,
                    false, 0, false, stringSave, 0, 0, 0, false, safeUnbox(booleanTrue), false, null, null, viewModelMOnClick,
                    false, safeUnbox(booleanTrue), viewModelShowToolbarGetValue, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.hasChanged
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
