/*
 * Connects a MyBackpackViewModel to a status view, a title bar and a ViewPager through Android
 * data binding. Each change is recorded as a bit in mDirtyFlags: the three observable callbacks
 * set 0x1, 0x2 and 0x4, setViewModel sets 0x8, and invalidateAll sets 0x10. executeBindings takes
 * and clears those bits under the lock, reads only the view-model fields that a set bit needs, and
 * pushes them to the views through library adapters. The slot numbers 0 to 2 given to
 * updateRegistration must match the cases in onFieldChange, or change events reach the wrong
 * handler.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.lib.config.ui.view.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MeActivityMyBackpackBindingImpl extends MeActivityMyBackpackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tabs view has no bound expression, so it is found by id and stored at index 4 of the
        // five-slot bindings array. Index 0 is the root, 1 the title view, 2 the status view and 3
        // the pager.
        sViewsWithIds.put(R.id.tabs, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView statusView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    public MeActivityMyBackpackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeActivityMyBackpackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observable slots: loadState, errorMessage and items.
        super(bindingComponent, root, 3
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, so those tags no longer hold
        // binding markers.
        this.rootLayout.setTag(null);
        this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full pass that fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask used in executeBindings
                // (0x18, 0x1f, 0x1c and 0x1b), so one pass runs every section.
                mDirtyFlags = 0x10L;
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
     * Returns false for any id other than BR.viewModel, so the caller can tell the variable was
     * not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.backpack.MyBackpackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.backpack.MyBackpackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) reruns every section that reads from the view model, including reads of
            // its plain fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that observable.
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeList((androidx.databinding.ObservableArrayList<com.lib.config.ui.view.base.ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndex(androidx.databinding.ObservableInt ViewModelLoadState, int fieldId) {
        // Only a BR.value0 notification marks the load state dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<com.lib.config.ui.view.base.ItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR.value0) {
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
        synchronized(this) {
            // Copies and clears the bits together under the lock. A change that arrives while the
            // views are being updated then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelLoadState = null;
        BindingCommand<java.lang.Integer> viewModelPageChangeCommand = null;
        com.altelin.me.ui.view.backpack.MyBackpackViewModel viewModel = mViewModel;
        BindingViewPagerAdapter viewModelPagerAdapter = null;
        androidx.databinding.ObservableArrayList<ItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        int viewModelLoadStateGet = 0;
        OnItemBind<ItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelMOnClick = null;
        int titleRes = 0;
        int rightDrawableRes = 0;
        java.lang.String viewModelErrorMessageGet = null;

        // The title string and right icon are fixed resources, so they are set only on a full pass
        // or when the view model is replaced (0x8 | 0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            titleRes = R.string.me_my_backpack;
            rightDrawableRes = R.mipmap.daoju_shangdian;
        }
        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c = items (0x4) + viewModel (0x8) + full (0x10). A change to the load state alone
            // does not reread the list or the adapter.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.pagerAdapter
                    viewModelPagerAdapter = viewModel.pagerAdapter;
                }
                // Points slot 2 at the current list, so replacing the view model moves the change
                // listener to the new list.
                updateRegistration(2, viewModelItems);
            }
            // 0x1b = loadState (0x1) + errorMessage (0x2) + 0x8 + 0x10. It leaves out 0x4, so
            // changing the item list does not refresh the status view.
            if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.loadState;
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                    // read viewModel.pageChangeCommand
                    viewModelPageChangeCommand = viewModel.pageChangeCommand;
                }
                updateRegistration(0, viewModelLoadState);
                updateRegistration(1, viewModelErrorMessage);


                // With no view model the state stays 0 and the message stays null, and those
                // defaults are still passed to the status view.
                if (viewModelLoadState != null) {
                    // read viewModel.loadState.get()
                    viewModelLoadStateGet = viewModelLoadState.get();
                }
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            // mOnClick is a plain field and is not observed, so it is reread only when the view
            // model is replaced or on a full pass.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mOnClick
                    viewModelMOnClick = viewModel.mOnClick;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Passes the load state, the page-change command and the error message text to the
            // status view whenever either observable or the view model changes.
            ViewAdapter.bindStatusView(this.statusView, viewModelLoadStateGet, viewModelPageChangeCommand, 0, 0, viewModelErrorMessageGet, false, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Sets up the title bar with the title and right icon resources and the view model's
            // click command. safeUnbox(Boolean.TRUE) yields true.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleRes, null, 0, 0, 0, false, rightDrawableRes, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0, 20, 20, false, false, false, null, viewModelMOnClick, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Gives the pager its item binding, its items and its adapter together, so the three
            // always come from the same view model.
            BindingCollectionAdapters.setAdapter(this.pager, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelPagerAdapter, null);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
