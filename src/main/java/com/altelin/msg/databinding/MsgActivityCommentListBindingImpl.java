/*
 * Binds the comment list screen's views to a CommentListViewModel through Android data binding.
 * Setting the view model, or a change in any of five watched observables (an ObservableInt, an
 * ObservableField, two LiveData and an ObservableList), sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the status view, recycler view, refresh layout, send input view and title view. Bit 6 marks
 * a full rebind, which the constructor triggers through invalidateAll, so the first pass fills
 * every view, including the constant title.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.ui.view.CommentListViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Concrete binding that holds the status view, which the base class does not expose, and the
 * dirty-bit bookkeeping for the five observables.
 */
public class MsgActivityCommentListBindingImpl extends MsgActivityCommentListBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills its slots only from the
     * tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The multiple-status view from binding slot 2; it receives the load status, the retry command
     * and the message text.
     */
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView1;

    // bits 0-4: observed view model fields, bit 5: view model, bit 6: full rebind
    private long dirtyFlags = -1L;

    /**
     * Collects six views from the inflated root into slots 0 to 5, then hands the array to the
     * private constructor.
     */
    public MsgActivityCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgActivityCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, ids 0 to 4, match the cases in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lib.config.widget.SendInputView) bindings[5]
            , (com.lib.config.widget.TitleView) bindings[1]
            );
        // Clearing the layout tags on each bound view removes the markers that mapBindings used to
        // find them.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.sendInputView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because bit 6 alone already selects every
                // branch in executeBindings: each mask tested there includes 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.msg.ui.view.CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 5 is included in every view-model-dependent mask, so the next pass re-reads all view
     * model fields and re-registers the observables; a null view model turns them into null, 0 or
     * false.
     */
    public void setViewModel(@Nullable com.altelin.msg.ui.view.CommentListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCommentInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCommentList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.all) marks bit 0; any other field id returns false and causes
     * no rebind. The four handlers below follow the same rule for bits 1 to 4.
     */
    private boolean onChangeCommentCount(androidx.databinding.ObservableInt ObservableCommentCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> ObservableTitleText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataLoadState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentInput(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataCommentInput, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentList(androidx.databinding.ObservableList ObservableListCommentList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentListViewModel viewModel = this.mViewModel;
        int javaLangStringViewModelTitleTextTitleViewMsgCommentTitle = 0;
        ObservableInt viewModelCommentCount = null;
        int viewModelCommentCountGet = 0;
        ObservableField<String> viewModelTitleText = null;
        String viewModelTitleTextGet = null;
        BindingCommand<Integer> viewModelRetryCommand = null;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;
        BindingCommand viewModelRefreshCommand2 = null;
        BindingCommand viewModelLoadMoreCommand2 = null;
        BindingCommand viewModelMOnClick = null;
        OnItemBind viewModelItemBinding = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ObservableList viewModelCommentList = null;
        LiveData viewModelLoadingState = null;
        boolean viewModelLoadingStateGetValue = false;
        MutableLiveData<String> viewModelCommentInput = null;
        String viewModelCommentInputGetValue = null;

        // The title is a constant string resource, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            javaLangStringViewModelTitleTextTitleViewMsgCommentTitle = R.string.msg_comment_title;
        }

        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x63 covers bits 0, 1, 5 and 6: the status int, the message field, the view
            // model and full rebind. For example, a change to the message field alone sets 0x2,
            // which passes this test and 0x7f but no later mask, so only the status view is
            // rebound.
            if ((dirtyFlags & 0x63L) != 0) {
                if (viewModel != null) {
                    viewModelCommentCount = viewModel.status;
                    viewModelTitleText = viewModel.message;
                    viewModelRetryCommand = viewModel.reloadCommand;
                }
                // Re-registering moves the change listener to the current observable, or drops it
                // when the view model or field is null, so a replaced view model stops triggering
                // rebinds.
                updateRegistration(0, viewModelCommentCount);
                updateRegistration(1, viewModelTitleText);
                if (viewModelCommentCount != null) {
                    viewModelCommentCountGet = viewModelCommentCount.get();
                }
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // These four values are not observed, so they refresh only when the view model changes
            // or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelItemAnimator = viewModel.itemAnimator;
                    viewModelRefreshCommand2 = viewModel.refreshCommand2;
                    viewModelLoadMoreCommand2 = viewModel.loadMoreCommand2;
                    viewModelMOnClick = viewModel.mOnClick;
                }
            }
            // Bit 4 adds changes to the items list itself to the view model and full rebind bits.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelAdapter = viewModel.adapter;
                    viewModelCommentList = viewModel.items;
                }
                updateRegistration(4, viewModelCommentList);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.loadingState;
                }
                updateLiveDataRegistration(2, viewModelLoadingState);
                // safeUnbox turns a null view model, null LiveData or unset value into false.
                viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelCommentInput = viewModel.commentInput;
                }
                updateLiveDataRegistration(3, viewModelCommentInput);
                if (viewModelCommentInput != null) {
                    viewModelCommentInputGetValue = viewModelCommentInput.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x63L) != 0) {
            // Without a view model the locals keep their defaults, so the status view gets 0 and
            // null values.
            ViewAdapter.bindStatusView(this.mboundView1, viewModelCommentCountGet, viewModelRetryCommand, 0, 0, viewModelTitleTextGet, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand2, viewModelLoadMoreCommand2);
            this.sendInputView.bindChildClick(viewModelMOnClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelCommentList, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.sendInputView, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hands the LiveData object itself, not its current value, to the send input view.
            this.sendInputView.setEdittextLiveData(viewModelCommentInput);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, javaLangStringViewModelTitleTextTitleViewMsgCommentTitle, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
        }
    }
}
