/*
 * Binds a HomeStateViewModel to a single MyMultipleStatusView that is the root of the layout,
 * passing the view model's state, message and reloadCommand to bindStatusView. Changes are tracked
 * as bits in mDirtyFlags. setViewModel, invalidateAll and the listeners on the two observable
 * fields each set a bit and request a rebind. executeBindings later takes and clears those bits
 * under the same lock and pushes the current values into the view. The observable fields are
 * registered again on every rebind, so a replaced view model or a replaced field stops notifying
 * this binding.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;

public class MainItemRecommendStateBindingImpl extends MainItemRecommendStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mStatusView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x8, which
     * still makes executeBindings do a full bind.
     */
    private long mDirtyFlags = -1L;

    public MainItemRecommendStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one bound view, which arrives at bindings[0] as the status
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainItemRecommendStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration ids 0 (state) and
        // 1 (message) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2);
        this.mStatusView = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
        this.mStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8; because
                // executeBindings tests the whole 0xf mask, that still rebinds everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.home.HomeStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then drops both field registrations and binds state 0 with
     * a null message and reload command.
     */
    public void setViewModel(@Nullable com.altelin.main.ui.view.home.HomeStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is viewModel.state and 1 is
        // viewModel.message; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPageIndex(androidx.databinding.ObservableInt ModelPageIndex, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPageIndex = 0;
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableInt modelPageIndexGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitleGet = null;
        com.altelin.main.ui.view.home.HomeStateViewModel viewModel = this.viewModel;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand = null;

        // Every defined bit falls inside 0xf, so any change, even to message alone, rereads all
        // three view model members and rebinds the whole status view; for example, message.set
        // sets 0x2, and 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    modelPageIndexGet = viewModel.state;
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
                    // read viewModel.message
                    modelTitleGet = viewModel.message;
                }
                // Registering a null field drops the earlier listener, so a null or swapped view
                // model stops the old fields from triggering rebinds.
                updateRegistration(0, modelPageIndexGet);
                updateRegistration(1, modelTitleGet);

                if (modelPageIndexGet != null) {
                    // read viewModel.state.get()
                    modelPageIndex = modelPageIndexGet.get();
                }
                if (modelTitleGet != null) {
                    // read viewModel.message.get()
                    modelTitle = modelTitleGet.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The zeros and falses are fixed arguments; only the state value, the reload command
            // and the message vary between binds.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mStatusView, modelPageIndex, viewModelReloadCommand, 0, 0, modelTitle, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
