/*
 * Connects ShopNiceIdViewModel to the nice-id screen: the balance and title LiveData feed the
 * included top bar, and the view model's click command goes onto the tab container. Each change,
 * whether a new view model, a LiveData update, an include change or invalidateAll, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then takes those bits under the lock and
 * updates only the views whose inputs changed.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.ui.view.ShopNiceIdViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopActivityNiceIdBindingImpl extends ShopActivityNiceIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in the mapped bindings array: 0 is the root, 1 the tab container, 2 the
        // included top bar from shop_include_top_bar, and 3 and 4 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"shop_include_top_bar"}, new int[]{2}, new int[]{R.layout.shop_include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 top bar change, 0x2 balance, 0x4 title, 0x8 view model and 0x10 full
     * invalidation; starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ShopActivityNiceIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopActivityNiceIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, matching the onFieldChange ids 0 for the include, 1 for
        // balance and 2 for title.
        super(bindingComponent, root, 3
                , (ShopIncludeTopBarBinding) bindings[2]
                , (RelativeLayout) bindings[1]
                , (MagicIndicator) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.tabContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the top bar as a contained binding, whose changes arrive through local field
        // 0.
        setContainedBinding(this.topBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        // The top bar is invalidated as well, so its own views refresh on the next pass and not
        // only the values this class sets on it.
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopNiceIdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopNiceIdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 falls inside the 0x1a, 0x18 and 0x1c masks, so a new view model rereads the
            // balance, the click command and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ShopIncludeTopBarBinding) object, fieldId);
            case 1:
                return onChangeVMBalance((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVMTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ShopIncludeTopBarBinding include, int fieldId) {
        // Only a whole-object change (BR.allId) marks the include dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMBalance(MutableLiveData<String> viewModelBalance, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnClickAndroidViewViewOnClickListener = null;
        String viewModelBalanceGetValue = null;
        String viewModelTitleGetValue = null;
        ShopNiceIdViewModel viewModel = this.viewModel;
        LiveData<String> viewModelBalance = null;
        LiveData<String> viewModelTitle = null;

        // 0x1e is the union of the balance, title, view model and full-invalidation bits, so a top
        // bar change alone (0x1) skips every read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                // Moves the observer to the current balance LiveData, or drops it when the view
                // model or balance is null, so later updates call onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mOnClick
                    viewModelOnClickAndroidViewViewOnClickListener = viewModel.mOnClick;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        // Runs on a new view model or a full invalidation; with a null view model the top bar gets
        // null and the tab container gets a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            this.topBarBinding.setViewModel(viewModel);
            ViewAdapter.bindClick(this.tabContainer, viewModelOnClickAndroidViewViewOnClickListener, false, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.topBarBinding.setSubtitle(viewModelTitleGetValue);
        }
        // Balance feeds the top bar's title while title feeds its subtitle; a null value is passed
        // on as null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.topBarBinding.setTitle(viewModelBalanceGetValue);
        }
        // Flushes the top bar's pending bindings after the values above were set on it.
        executeBindingsOn(topBarBinding);
    }
}
