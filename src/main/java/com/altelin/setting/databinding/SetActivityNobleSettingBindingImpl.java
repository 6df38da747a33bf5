/*
 * Binds a settings screen that has one switch to a view model holding a Boolean LiveData and a
 * click command. mDirtyFlags records what changed: 0x1 when the LiveData emits, 0x2 when
 * setViewModel swaps the model, 0x4 on a full refresh. executeBindings consumes those bits. A
 * LiveData change only swaps the switch image between open and closed. A new view model also
 * rebinds the click command on the close icon and on the room-hide text. Only a full refresh sets
 * the title.
 */
package com.altelin.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.setting.BR;
import com.altelin.setting.R;

public class SetActivityNobleSettingBindingImpl extends SetActivityNobleSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 4 and 5 are found by view id; slots 0 to 3 come from tags.
        sViewsWithIds.put(R.id.tv_rank_hide, 4);
        sViewsWithIds.put(R.id.tv_room_close, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SetActivityNobleSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the title view, 2 the close icon, 3 the room-hide text, and
        // 4 and 5 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SetActivityNobleSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes to the tvRankHide parameter and bindings[5] to tvRoomClose, which the
        // base class keeps as roomCloseText.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (com.lib.config.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvRoomHide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which passes the 0x7, 0x6 and 0x4 checks, so every block
            // in executeBindings runs.
            mDirtyFlags = 0x4L;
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
            setViewModel((com.altelin.setting.ui.view.NobleSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.setting.ui.view.NobleSettingViewModel ViewModel) {
        super.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...).
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListHiddenEnabled, int fieldId) {
        // Only BR._all marks the switch state dirty. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together keeps any change made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelListHiddenEnabled = false;
        android.graphics.drawable.Drawable roomHiddenEnabledToSwitchIconSrcRoomHiddenEnabledSwitchDrawableAndroidxAppcompatResourcesGetDrawableSwitchIconContextRIdDrawableIcSwitchOpenRIdDrawableIcSwitchClose = null;
        com.lib.config.binding.command.BindingCommand viewModelOnClickCommand = null;
        com.altelin.setting.ui.view.NobleSettingViewModel viewModel = this.viewModel;
        // The title resource is chosen only on a full refresh; otherwise it stays 0 and the title
        // block is skipped.
        int titleRes = (dirtyFlags & 0x4L) != 0 ? R.string.set_noble_title : 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> listHiddenEnabled = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.listHiddenEnabled
                    listHiddenEnabled = viewModel.listHiddenEnabled;
                }
                // With no view model this registers null, so the binding stops following any
                // earlier LiveData.
                updateLiveDataRegistration(0, listHiddenEnabled);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                // The 0x10 bit (true) and the 0x8 bit (false) are set only on the local copy and
                // are never stored back to mDirtyFlags.
                if (androidx.databinding.ViewDataBinding.safeUnbox(listHiddenEnabled != null ? listHiddenEnabled.getValue() : null)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listHiddenEnabled.getValue())
            viewModelListHiddenEnabled = androidx.databinding.ViewDataBinding.safeUnbox(listHiddenEnabled != null ? listHiddenEnabled.getValue() : null);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listHiddenEnabled.getValue()) ? @drawable/ic_switch_open : @drawable/ic_switch_close
            roomHiddenEnabledToSwitchIconSrcRoomHiddenEnabledSwitchDrawableAndroidxAppcompatResourcesGetDrawableSwitchIconContextRIdDrawableIcSwitchOpenRIdDrawableIcSwitchClose = java.lang.Boolean.valueOf(viewModelListHiddenEnabled) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivClose.getContext(), R.drawable.ic_switch_open) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivClose.getContext(), R.drawable.ic_switch_close);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the LiveData emits, so the flags are 0x1. Since 0x1 & 0x7 is nonzero the
            // image updates, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the click handlers and the
            // title stay as they are.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivClose, roomHiddenEnabledToSwitchIconSrcRoomHiddenEnabledSwitchDrawableAndroidxAppcompatResourcesGetDrawableSwitchIconContextRIdDrawableIcSwitchOpenRIdDrawableIcSwitchClose);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.mOnClick
                viewModelOnClickCommand = viewModel.mOnClick;
            }

            // The close icon and the room-hide text share the same command; with no view model
            // both get null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivClose, viewModelOnClickCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvRoomHide, viewModelOnClickCommand, false, false, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, titleRes, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;
}
