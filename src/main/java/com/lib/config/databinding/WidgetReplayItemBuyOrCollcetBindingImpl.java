/*
 * Binds a replay list item's ivBuy, ivCollect and tvVip icons, plus an included shared item
 * layout, to an item view object and a click handler. Setting either variable, or a change in one
 * of three observables the item view exposes, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads only the inputs whose bits are set,
 * re-registers the observables it read, and pushes the values to the views. The included binding
 * gets the same item view and click handler and is bound at the end of the same pass.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.BR;

public class WidgetReplayItemBuyOrCollcetBindingImpl extends WidgetReplayItemBuyOrCollcetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root is slot 0 and views take slots 1 to 3. The include declared
        // under the root goes into slot 4, which the constructor reads as includeLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_widget_replay_item"},
            new int[] {4},
            new int[] {com.lib.config.R.layout.include_widget_replay_item});
        // No view is mapped through an id lookup, so this map stays null.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.lib.config.databinding.IncludeWidgetReplayItemBinding includeLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView tvVip;

    public WidgetReplayItemBuyOrCollcetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the five-slot array laid out by
        // sIncludes; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetReplayItemBuyOrCollcetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots registered in executeBindings (0 mIsShowCollect, 1
        // showDelBtn, 2 mReplayBean), matching the cases of onFieldChange; array slots 1 and 2
        // become ivBuy and ivCollect.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were only needed to locate the views, so they are cleared once the references
        // are held.
        this.ivBuy.setTag(null);
        this.ivCollect.setTag(null);
        this.includeLayout = (com.lib.config.databinding.IncludeWidgetReplayItemBinding) bindings[4];
        // Links the include as a child binding of this one.
        setContainedBinding(this.includeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVip = (android.widget.ImageView) bindings[3];
        this.tvVip.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate-all bit, so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings contains 0x20,
                // so all reads and view updates run.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because executeBindingsOn at the end of each
        // pass rebinds it.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false; a value of the wrong type fails the cast
        // with a ClassCastException.
        if (BR.click == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.view == variableId) {
            setItemView((com.lib.config.widget.RePlayItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x28, so a new click handler refreshes just ivCollect's
            // click command and the include's click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setItemView(@Nullable com.lib.config.widget.RePlayItemView ItemView) {
        this.rePlayItemView = ItemView;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x28, so a new item view re-reads all three
            // observables and re-registers them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; any other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewIsShowCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemViewShowDelBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemViewMReplayBean((androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewIsShowCollect(androidx.databinding.ObservableBoolean ItemViewIsShowCollect, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; ObservableBoolean reports its set()
        // calls that way, so other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewShowDelBtn(androidx.databinding.ObservableBoolean ItemViewShowDelBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewMReplayBean(androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> ItemViewMReplayBean, int fieldId) {
        // Bit 0x4 is in mask 0x36, so a new bean makes the delete-button state and the
        // user-deleted flag be recomputed together.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemViewMIsShowCollectGet = false;
        com.lib.config.ui.bean.ReplayBean itemViewMReplayBeanGet = null;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        com.lib.config.widget.RePlayItemView itemView = this.rePlayItemView;
        com.lib.config.binding.command.BindingCommand itemClickOnItemChildClick = null;
        androidx.databinding.ObservableBoolean itemViewShowDelBtn = null;
        boolean itemViewShowDelBtnGet = false;
        boolean notItemViewShowDelBtnGet = false;
        boolean itemViewMReplayBeanIsUserDel = false;
        com.lib.config.binding.command.BindingCommand itemViewMOnClick = null;
        androidx.databinding.ObservableBoolean itemViewMIsShowCollect = null;
        androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> itemViewMReplayBean = null;

        // 0x28 means the click handler changed or invalidateAll ran.
        if ((dirtyFlags & 0x28L) != 0) {

                if (itemClick != null) {
                    // read itemClick.onItemChildClick
                    itemClickOnItemChildClick = itemClick.onItemChildClick;
                }
        }
        // 0x37 covers the three observables, the item view and invalidateAll; a click-only change
        // (0x8) skips this block.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (itemView != null) {
                    // read itemView.mIsShowCollect
                    itemViewMIsShowCollect = itemView.mIsShowCollect;
                }
                // Registering slot 0 observes the current mIsShowCollect and drops any earlier
                // one; with a null item view the slot is registered with null and the value stays
                // false.
                updateRegistration(0, itemViewMIsShowCollect);


                if (itemViewMIsShowCollect != null) {
                    // read itemView.mIsShowCollect.get()
                    itemViewMIsShowCollectGet = itemViewMIsShowCollect.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if (itemView != null) {
                    // read itemView.mOnClick
                    itemViewMOnClick = itemView.mOnClick;
                }
            }
            if ((dirtyFlags & 0x36L) != 0) {

                if (itemView != null) {
                    // read itemView.showDelBtn
                    itemViewShowDelBtn = itemView.showDelBtn;
                }
                // Slot 1 follows showDelBtn the same way; a null item view or observable leaves
                // itemViewShowDelBtnGet false.
                updateRegistration(1, itemViewShowDelBtn);


                if (itemViewShowDelBtn != null) {
                    // read itemView.showDelBtn.get()
                    itemViewShowDelBtnGet = itemViewShowDelBtn.get();
                }


                // read !itemView.showDelBtn.get()
                notItemViewShowDelBtnGet = !itemViewShowDelBtnGet;
                // Bits 0x80 and 0x40 are set only in the local copy and choose the branch: 0x80
                // (delete button hidden) lets the bean block below run, 0x40 skips it.
                if (notItemViewShowDelBtnGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the bean is only read while the delete button is hidden
        if ((dirtyFlags & 0x80L) != 0) {

                if (itemView != null) {
                    // read itemView.mReplayBean
                    itemViewMReplayBean = itemView.mReplayBean;
                }
                updateRegistration(2, itemViewMReplayBean);


                if (itemViewMReplayBean != null) {
                    // read itemView.mReplayBean.get()
                    itemViewMReplayBeanGet = itemViewMReplayBean.get();
                }


                // A null bean leaves itemViewMReplayBeanIsUserDel false.
                if (itemViewMReplayBeanGet != null) {
                    // read itemView.mReplayBean.get().isUserDel()
                    itemViewMReplayBeanIsUserDel = itemViewMReplayBeanGet.isUserDel();
                }
        }
        // Forces the VIP flag false when the 0x36 block did not run or the delete button is shown.
        // Example: showDelBtn false with isUserDel() true gives tvVip true; showDelBtn true gives
        // false whatever the bean holds.
        if ((dirtyFlags & 0x36L) == 0 || !notItemViewShowDelBtnGet) {
            itemViewMReplayBeanIsUserDel = false;
        }

        if ((dirtyFlags & 0x31L) != 0) {

            // ivBuy's visibility flag is mIsShowCollect, false when the item view or the
            // observable is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivBuy, itemViewMIsShowCollectGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivBuy, itemViewMOnClick, false, false, null);
            // The include receives the item view whenever it changes or invalidateAll ran.
            this.includeLayout.setReplayItem(itemView);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // 0x32 is a subset of 0x36, so itemViewShowDelBtnGet was computed above whenever this
            // runs.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivCollect, itemViewShowDelBtnGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // ivCollect's click command comes from the click handler, null when no handler is set.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivCollect, itemClickOnItemChildClick, false, false, null);
            this.includeLayout.setItemClick(itemClick);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Runs on the same 0x36 condition that computed the VIP flag above.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvVip, itemViewMReplayBeanIsUserDel);
        }
        // Runs last so the include applies the item view and click handler set just above within
        // this same pass.
        executeBindingsOn(includeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemView.mIsShowCollect
        flag 1 (0x2L): itemView.showDelBtn
        flag 2 (0x4L): itemView.mReplayBean
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): itemView
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !itemView.showDelBtn.get() is false
        flag 7 (0x80L): !itemView.showDelBtn.get() is true
    flag mapping end*/
}
