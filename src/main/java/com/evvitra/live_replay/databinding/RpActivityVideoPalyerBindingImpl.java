/*
 * Binding for the video player screen: it wires a VideoPlayerViewModel's click command onto the
 * back button, the more button and the media-control area, and it sets the title bar text.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views tied to them.
 * Views are found once by mapBindings and passed to the base class by array index.
 */
package com.evvitra.live_replay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.player.widget.video.LiveCoverPlayer;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.widget.LoadingView;
import com.lib.config.widget.TitleView;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.ui.view.VideoPlayerViewModel;

/**
 * 视频播放器页面
 */
public class RpActivityVideoPalyerBindingImpl extends RpActivityVideoPalyerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_player, 5);
        sViewsWithIds.put(R.id.cl_media_ctrl, 6);
        sViewsWithIds.put(R.id.iv_pause_or_play, 7);
        sViewsWithIds.put(R.id.tv_current_time, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.sBar, 10);
        sViewsWithIds.put(R.id.lv_loading, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation. executeBindings tests each bit
     * alone or both together.
     */
    private long mDirtyFlags;

    public RpActivityVideoPalyerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((VideoPlayerViewModel) variable);
        }
        else{
            return false;
        }
        return true;
    }

    /**
     * Stores the model, sets bit 1, announces the change under BR.viewModel, and schedules
     * executeBindings rather than binding at once.
     */
    public void setViewModel(@Nullable VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int RpVideoPlay1 = 0;
        BindingCommand onClick0 = null;
        // The view model is read as BaseViewModel, whose mOnClick command is bound below.
        BaseViewModel viewModel1 = viewModel;
        // Only invalidateAll sets bit 2, so the title resource is resolved only on a full
        // invalidation.
        long dirtyFlags_3_2_1 = dirtyFlags & 2L;
        if (dirtyFlags_3_2_1 != 0L) {
            RpVideoPlay1 = R.string.rp_video_play;
        }
        // Mask 3 tests both bits, so the click handlers are rebound after invalidateAll or after a
        // new view model. Example: setViewModel on a bound screen leaves the flags at 1. Then 1 &
        // 3 is nonzero and the clicks rebind, while 1 & 2 is 0 and the title is left alone.
        long dirtyFlags_3_2_1_3_2 = dirtyFlags & 3L;
        if (dirtyFlags_3_2_1_3_2 != 0L) {
            // A null view model leaves onClick0 null, so all three views are bound with a null
            // command.
            if (viewModel1 != null) {
                BindingCommand onClick = viewModel1.mOnClick;
                onClick0 = onClick;
            }
            ViewAdapter.bindClick(ivBack, onClick0, false, false, null);
            ViewAdapter.bindClick(ivMore, onClick0, false, false, null);
            ViewAdapter.bindClick(clMediaCtrl, onClick0, false, false, null);
        }
        if (dirtyFlags_3_2_1 != 0L) {
            // Only the title string resource is supplied; every other argument is 0, false or
            // null.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(titleView, RpVideoPlay1, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null, null, false, false, false, 0, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. The click branch still
            // runs, because mask 3 includes bit 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RpActivityVideoPalyerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (LiveCoverPlayer) bindings[5]
                , (LoadingView) bindings[11]
                , (RelativeLayout) bindings[2]
                , (SeekBar) bindings[10]
                , (TitleView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]);
        // All bits start set, but invalidateAll below replaces them with 2. That value still runs
        // both the title and the click branches on the first pass.
        mDirtyFlags = -1L;
        // Clears the tags left from mapBindings; setRootTag then links the root to this binding.
        ivBack.setTag(null);
        ivMore.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        clMediaCtrl.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
