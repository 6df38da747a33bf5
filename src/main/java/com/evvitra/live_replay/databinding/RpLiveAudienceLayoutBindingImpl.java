/*
 * Binds a LiveAudienceViewModel to the audience layout. Its views and the included live_comm_view
 * binding all come from one seven-slot array. Setters and invalidation set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, passes the model to the included
 * binding and to the secondary stub if it is inflated, wires both image views to the model's
 * mOnClick command, and then runs the child bindings.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.ClearScreenLayout;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.LiveCommViewBinding;
import com.evvitra.live_replay.BR;

public class RpLiveAudienceLayoutBindingImpl extends RpLiveAudienceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes live_comm_view, and that layout's binding goes into slot 4
        // of the seven.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"live_comm_view"},
            new int[] {4},
            new int[] {R.layout.live_comm_view});
        // These views have an id but no binding expression, and each is mapped to a slot: slot 1
        // becomes stubSecondary, slot 6 becomes stubPrimary and slot 5 holds the player.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvitra.live_replay.R.id.buy_price_view, 1);
        sViewsWithIds.put(com.evvitra.live_replay.R.id.live_player, 5);
        sViewsWithIds.put(com.evvitra.live_replay.R.id.buy_after_watching, 6);
    }

    public RpLiveAudienceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RpLiveAudienceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 registers one observed local field, the included liveCommBinding, whose
        // changes reach onFieldChange as field 0.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[1])
            , (ClearScreenLayout) bindings[0]
            , (LiveCommViewBinding) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (com.altelin.player.widget.video.LiveCoverPlayer) bindings[5]
            );
        // Each stub is given its containing binding, so a later inflation can be linked to this
        // one; executeBindings treats a non-null getBinding() as meaning the stub is inflated.
        this.stubPrimary.setContainingBinding(this);
        this.stubSecondary.setContainingBinding(this);
        this.clearScreenLayout.setTag(null);
        setContainedBinding(this.liveCommBinding);
        this.imageViewOne.setTag(null);
        this.imageViewTwo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x4, so the first pass applies the view
        // model, even a null one, to every target.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        liveCommBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding and the included binding are checked; stub bindings are not consulted.
        if (liveCommBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evvitra.live_replay.ui.view.LiveAudienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evvitra.live_replay.ui.view.LiveAudienceViewModel ViewModel) {
        // null is allowed: the next pass hands null to the child bindings and binds a null click
        // command to both image views.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveCommBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCommViewBinding((com.lib.livecomm.databinding.LiveCommViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCommViewBinding(com.lib.livecomm.databinding.LiveCommViewBinding LiveCommViewBinding, int fieldId) {
        // Only BR.liveCommView sets bit 0x1. Because 0x1 & 0x6 = 0, a rebind caused by this skips
        // the view-model block and only re-runs the child bindings.
        if (fieldId == BR.liveCommView) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits that a setter sets during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvitra.live_replay.ui.view.LiveAudienceViewModel viewModel = this.viewModel;
        com.lib.config.binding.command.BindingCommand mOnClickBindingCommand = null;

        // 0x6 covers viewModel (0x2) and invalidate all (0x4); after invalidateAll, 0x4 & 0x6 =
        // 0x4, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
                mOnClickBindingCommand = ((viewModel) != (null)) ? viewModel.mOnClick : null;
            // A stub that is not yet inflated gets no variable in this pass.
            if (this.stubSecondary.isInflated()) {
                this.stubSecondary.getBinding().setVariable(BR.viewModel, viewModel);
            }
            this.liveCommBinding.setViewModel(viewModel);
            ViewAdapter.bindClick(this.imageViewOne, mOnClickBindingCommand, false, false, null);
            ViewAdapter.bindClick(this.imageViewTwo, mOnClickBindingCommand, false, false, null);
        }

        // Child bindings run after this binding's own values are set; stubPrimary is executed here
        // but never given the view model.
        executeBindingsOn(liveCommBinding);
        if (this.stubPrimary.getBinding() != null) {
            executeBindingsOn(this.stubPrimary.getBinding());
        }
        if (this.stubSecondary.getBinding() != null) {
            executeBindingsOn(this.stubSecondary.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveCommBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
