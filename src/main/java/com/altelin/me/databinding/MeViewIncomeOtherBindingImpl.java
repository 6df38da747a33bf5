/*
 * Binds an IncomeOtherViewModel to a layout with a container, two text views, a status view, a
 * refresh layout and a recycler view. The constructor gets every view through mapBindings, clears
 * the tags and calls invalidateAll to queue the first pass. Setters and the five observable
 * callbacks only set bits in mDirtyFlags. executeBindings takes those bits under the lock, reads
 * the view model, re-registers slots 0 to 4, then updates only the views whose masks match.
 * monthText and coinText are LiveData and go through updateLiveDataRegistration; the others use
 * updateRegistration.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.ui.view.incomedetail.IncomeOtherViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeViewIncomeOtherBindingImpl extends MeViewIncomeOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, every view comes from its tag. The seven slots are 0 root, 1 container,
        // 2 and 3 the text views, 4 status view, 5 refresh layout and 6 recycler view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstTextView;
    @NonNull
    private final android.widget.TextView secondTextView;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;

    public MeViewIncomeOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MeViewIncomeOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 to 4, matching the updateRegistration calls
        // and the onFieldChange cases.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[1],
                (RecyclerView) bindings[6],
                (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[5]
        );
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[2];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[3];
        this.secondTextView.setTag(null);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[4];
        this.statusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate-all bit and belongs to every mask in executeBindings, so the
            // next pass rebinds all views. It also replaces the all-ones start value set by the
            // field initializer.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IncomeOtherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable IncomeOtherViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 alone satisfies every mask (0x69, 0x62, 0x64, 0x70, 0x60), so a new or null
            // view model refreshes every view and moves each registration to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots used in executeBindings: 0 status, 1 monthText, 2
        // coinText, 3 message, 4 items; any other value returns false.
        switch (localFieldId) {
            case 0:
                return onObservableIntChanged((ObservableInt) object, fieldId);
            case 1:
                return onFirstLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onSecondLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onObservableFieldChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onListChanged((ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onObservableIntChanged(ObservableInt ViewModelStatus, int fieldId) {
        // Each handler marks its bit only for a BR._all notification and returns false otherwise.
        // For example, a status change sets 0x1, which only mask 0x69 contains, so just the status
        // view is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstLiveDataChanged(MutableLiveData<String> ViewModelFirstText, int fieldId) {
        // monthText sets 0x2, which only mask 0x62 contains, so only firstTextView is updated.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondLiveDataChanged(MutableLiveData<String> ViewModelSecondText, int fieldId) {
        // coinText sets 0x4, found only in mask 0x64, so secondTextView alone is updated.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFieldChanged(ObservableField<String> ViewModelMessage, int fieldId) {
        // message shares mask 0x69 with status, so a new message also resends the current status
        // value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(ObservableList<Object> ViewModelItems, int fieldId) {
        // Any items change reported as BR._all sets 0x10 and, through mask 0x70, re-runs
        // setAdapter with the current list and item binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a change arriving mid-pass sets new bits
        // for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<Object> viewModelItemBinding = null;
        ObservableList<com.altelin.me.bean.IncomeDetailBean> viewModelItems = null;
        ObservableInt viewModelStatus = null;
        ObservableField<String> viewModelMessage = null;
        BindingCommand viewModelRefreshCommand = null;
        String viewModelSecondTextGetValue = null;
        String viewModelFirstTextGetValue = null;
        MutableLiveData<String> viewModelFirstText = null;
        BindingCommand viewModelLoadMoreCommand = null;
        int viewModelStatusGetValue = 0;
        BindingCommand viewModelReloadCommand = null;
        MutableLiveData<String> viewModelSecondText = null;
        String viewModelMessageGetValue = null;
        BindingCommand viewModelMonthClickCommand = null;
        IncomeOtherViewModel viewModel = this.viewModel;

        // 0x7f covers all seven flags and every later mask is a subset of it, so with none set the
        // method reads and writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 = status 0x1 + message 0x8 + viewModel 0x20 + invalidate-all 0x40.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
                }
                // With a null view model these calls receive null, which drops earlier listeners
                // in slots 0 and 3; the status view is then given 0 and a null message.
                updateRegistration(0, viewModelStatus);
                updateRegistration(3, viewModelMessage);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGetValue = viewModelStatus.get();
                }
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGetValue = viewModelMessage.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthText
                    viewModelFirstText = viewModel.monthText;
                }
                // LiveData is registered with updateLiveDataRegistration instead of
                // updateRegistration, here in slot 1 for monthText. Its current value is read with
                // getValue and may be null.
                updateLiveDataRegistration(1, viewModelFirstText);


                if (viewModelFirstText != null) {
                    // read viewModel.monthText.getValue()
                    viewModelFirstTextGetValue = viewModelFirstText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.coinText
                    viewModelSecondText = viewModel.coinText;
                }
                updateLiveDataRegistration(2, viewModelSecondText);


                if (viewModelSecondText != null) {
                    // read viewModel.coinText.getValue()
                    viewModelSecondTextGetValue = viewModelSecondText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                updateRegistration(4, viewModelItems);
            }
            // 0x60 holds only viewModel and invalidate-all. refreshCommand, monthClickCommand and
            // loadMoreCommand are plain fields, so reassigning them on the same view model takes
            // effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.monthClickCommand
                    viewModelMonthClickCommand = viewModel.monthClickCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The container click command and the refresh and load-more commands are applied
            // together under 0x60; the false, false and null arguments to bindClick are constant.
            ViewAdapter.bindClick(this.container, viewModelMonthClickCommand, false, false, null);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelSecondTextGetValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // 0, 0, false and false are passed unchanged; only status, reload command and message
            // come from the view model.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewModelStatusGetValue, viewModelReloadCommand
            , 0, 0, viewModelMessageGetValue, false, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // toItemBinding converts the view model's OnItemBind; both it and items are null when
            // no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems
            , null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.monthText
        flag 2 (0x4L): viewModel.coinText
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
