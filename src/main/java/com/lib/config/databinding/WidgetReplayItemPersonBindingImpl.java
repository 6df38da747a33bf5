/*
 * Binds a replay item view and a click handler onto a person replay row and its included item
 * layout. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads values through the
 * variables, re-registers listeners on the current observables, and updates only the views whose
 * bits are set. The included binding receives the same two variables and is executed at the end of
 * each pass.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

public class WidgetReplayItemPersonBindingImpl extends WidgetReplayItemPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; root slot 0 includes include_widget_replay_item, whose binding
        // lands in slot 7, which the private constructor casts to includeItem.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_widget_replay_item"},
            new int[] {7},
            new int[] {com.lib.config.R.layout.include_widget_replay_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetReplayItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tagged views under root into an 8-entry array; the private
        // constructor then picks the views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetReplayItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the included binding, 1 for showDelBtn, 2 for the replay bean,
        // matching the cases in onFieldChange. Array index 0 is the root ConstraintLayout; indexes
        // 1 to 7 map to the icons, the text and the included binding.
        super(bindingComponent, root, 3
            , (com.lib.config.databinding.IncludeWidgetReplayItemBinding) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers includeItem as a child of this binding, so its bindings are executed from this
        // binding's pass.
        setContainedBinding(this.includeItem);
        this.deleteIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.recommendIcon.setTag(null);
        this.reviewedIcon.setTag(null);
        this.topIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.liveStartTimeText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes every value, null ones
        // included, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x20 is enough: every mask tested in executeBindings
                // includes 0x20, so all branches run.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, since this binding drives its variables and its
        // execution.
        includeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The replay item view is registered under BR.view; any other id returns false, so the
        // caller knows this layout lacks that variable.
        if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.view == variableId) {
            setReplayItemView((com.lib.config.widget.RePlayItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick) {
        this.itemClick = itemClick;
        synchronized(this) {
            // Bit 0x8 feeds the 0x28 mask, which rereads onItemChildClick and rebinds both click
            // icons and the included binding's handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setReplayItemView(@Nullable com.lib.config.widget.RePlayItemView replayItemView) {
        this.replayItemView = replayItemView;
        synchronized(this) {
            // Bit 0x10 feeds masks 0x30, 0x32 and 0x34, because showDelBtn and the bean are both
            // read through this view, so replacing it refreshes every view that depends on it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.lib.config.databinding.IncludeWidgetReplayItemBinding) object, fieldId);
            case 1 :
                return onShowDelBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onReplayBeanChanged((androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean>) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.lib.config.databinding.IncludeWidgetReplayItemBinding Include, int fieldId) {
        // set() on these observables reports BR._all, so only that id marks the slot dirty; other
        // ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDelBtnChanged(androidx.databinding.ObservableBoolean ReplayItemViewShowDelBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplayBeanChanged(androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> ReplayItemViewMReplayBean, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean replayItemViewShowDelBtnGet = false;
        androidx.databinding.ObservableField<com.lib.config.ui.bean.ReplayBean> replayItemViewMReplayBean = null;
        boolean replayBeanRecommend = false;
        boolean replayBeanIsTop = false;
        com.lib.config.binding.command.BindingCommand<android.view.View> itemClickOnItemChildClick = null;
        com.lib.config.widget.RePlayItemView replayItemView = this.replayItemView;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.String replayBeanLiveStartTime = null;
        com.lib.config.ui.bean.ReplayBean replayBeanGet = null;
        androidx.databinding.ObservableBoolean replayItemViewShowDelBtn = null;
        boolean replayBeanIsReviewed = false;

        // 0x28 is itemClick or invalidate-all; a null handler leaves the command null, and that
        // null is still bound below.
        if ((dirtyFlags & 0x28L) != 0) {
                if (itemClick != null) {
                    // read itemClick.onItemChildClick
                    itemClickOnItemChildClick = itemClick.onItemChildClick;
                }
        }
        // 0x36 covers showDelBtn, the bean, the replay view and invalidate-all, the only bits
        // after which a value read through replayItemView can differ.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                    if (replayItemView != null) {
                        // read replayItemView.showDelBtn
                        replayItemViewShowDelBtn = replayItemView.showDelBtn;
                    }
                    // Re-points slot 1 at the current ObservableBoolean and drops the listener on
                    // the previous one; with a null view the slot is cleared and the delete icon
                    // gets false.
                    updateRegistration(1, replayItemViewShowDelBtn);
                    if (replayItemViewShowDelBtn != null) {
                        replayItemViewShowDelBtnGet = replayItemViewShowDelBtn.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (replayItemView != null) {
                        // read replayItemView.mReplayBean
                        replayItemViewMReplayBean = replayItemView.mReplayBean;
                    }
                    // Slot 2 tracks the ObservableField holding the bean, not the bean's own
                    // properties, so edits made inside an existing bean are not observed by this
                    // binding.
                    updateRegistration(2, replayItemViewMReplayBean);
                    if (replayItemViewMReplayBean != null) {
                        replayBeanGet = replayItemViewMReplayBean.get();
                    }
                    // With no bean, all three flags stay false and the start time stays null, and
                    // these defaults are still pushed to the views below.
                    if (replayBeanGet != null) {
                        replayBeanLiveStartTime = replayBeanGet.getLiveStartTime();
                        replayBeanIsTop = replayBeanGet.isTop();
                        replayBeanIsReviewed = replayBeanGet.isReviewed();
                        replayBeanRecommend = replayBeanGet.isRecommend();
                    }
            }
        }

        // Both icons share the same command, while the included binding receives the whole
        // handler.
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeItem.setItemClick(itemClick);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.deleteIcon, itemClickOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.moreIcon, itemClickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeItem.setReplayItem(replayItemView);
        }
        // Example: showDelBtn.set(true) alone leaves flags at 0x2, so this 0x32 test passes while
        // 0x28, 0x30 and 0x34 fail, and only the delete icon is rebound.
        if ((dirtyFlags & 0x32L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.deleteIcon, replayItemViewShowDelBtnGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.recommendIcon, replayBeanRecommend);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.reviewedIcon, replayBeanIsReviewed);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.topIcon, replayBeanIsTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveStartTimeText, replayBeanLiveStartTime);
        }
        // Runs the included binding's pending bindings after its variables were set above, within
        // the same pass.
        executeBindingsOn(includeItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeItem
        flag 1 (0x2L): replayItemView.showDelBtn
        flag 2 (0x4L): replayItemView.mReplayBean
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): replayItemView
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
