/*
 * Binds the replay screen layout to a RePlayViewModel. The view model's progressText and
 * replayDetail LiveData are observed, and each change to them, each view model swap and each full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits and clears them. It then reads the LiveData values, derives display
 * strings and flags, and writes them only into the view groups whose mask matches. Anchor-client
 * visibility is computed only on a full invalidation, and any inflated view stub layouts are bound
 * after this layout's own views.
 */
package com.evvitra.live_replay.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.RoomBaseBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.AppUtils;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.ui.bean.ReplayDetailBean;
import com.evvitra.live_replay.ui.view.RePlayViewModel;

public class RpReplayLayoutBindingImpl extends RpReplayLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression go into array slots 18 to 29, while slots 0
        // to 17 are the tagged views that take bound values, so the 30 passed to mapBindings
        // covers both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_player, 18);
        sViewsWithIds.put(R.id.svga_view_gift, 19);
        sViewsWithIds.put(R.id.guardRankView, 20);
        sViewsWithIds.put(R.id.ll_gift, 21);
        sViewsWithIds.put(R.id.tv_room_id, 22);
        sViewsWithIds.put(R.id.tv_jj, 23);
        sViewsWithIds.put(R.id.timer_tip, 24);
        sViewsWithIds.put(R.id.sBar, 25);
        sViewsWithIds.put(R.id.lv_loading, 26);
        sViewsWithIds.put(R.id.buy_price_view, 27);
        sViewsWithIds.put(R.id.buy_after_watching, 28);
        sViewsWithIds.put(R.id.g_clearScreen, 29);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: progressText, 0x2: replayDetail, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public RpReplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 30-slot array, which the private
        // constructor then casts into the typed fields by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RpReplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for progressText and slot 1 for
        // replayDetail, matching the ids used in onFieldChange and updateLiveDataRegistration; the
        // casts that follow are positional against the superclass constructor.
        super(bindingComponent, root, 2
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
                , (androidx.constraintlayout.widget.Group) bindings[29]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (com.lib.livecomm.widget.GuardRankingView) bindings[20]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (com.lib.config.widget.MySkinHeadImageView) bindings[2]
                , (android.widget.ImageView) bindings[17]
                , (com.altelin.player.widget.video.LiveCoverPlayer) bindings[18]
                , (android.widget.LinearLayout) bindings[21]
                , (com.lib.config.widget.LoadingView) bindings[26]
                , (android.widget.SeekBar) bindings[25]
                , (com.lib.config.widget.svga.SVGAQueueView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (com.lib.config.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (com.lib.config.widget.like_button.LikeButton) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
        );
        // Gives the stub proxies this binding as their parent, so layouts inflated from them have
        // bindings that executeBindings can reach and run.
        this.firstViewStub.setContainingBinding(this);
        this.secondViewStub.setContainingBinding(this);
        // Clearing the tags removes the layout's binding markers from the bound views once
        // mapBindings has found them.
        this.secondGroup.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.skinHeadImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.likeButton.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.ninthTextView.setTag(null);
        this.tenthTextView.setTag(null);
        this.eleventhTextView.setTag(null);
        this.twelfthTextView.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first executeBindings fills all views, including
        // the anchor-client visibility that only the 0x8 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x8 alone is enough because every mask tested in
            // executeBindings (0xe, 0xc, 0x8, 0xd, 0xf) includes that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable of this layout; any other id returns false so the caller
        // knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.evvitra.live_replay.ui.view.RePlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evvitra.live_replay.ui.view.RePlayViewModel viewModel) {
        // The 0x4 bit makes executeBindings re-read both LiveData fields, move their observers and
        // rebind the click commands, but anchor visibility is not recomputed because that needs
        // the 0x8 bit.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for progressText, 1 for
        // replayDetail); other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeStringLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeReplayDetail((androidx.lifecycle.MutableLiveData<com.evvitra.live_replay.ui.bean.ReplayDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStringLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> StringLiveData, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id returns false, so no rebind
        // is requested for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReplayDetail(androidx.lifecycle.MutableLiveData<com.evvitra.live_replay.ui.bean.ReplayDetailBean> ReplayDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock and the work then runs on the local
            // copy, so a change that arrives mid-pass sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RePlayViewModel viewModel = mViewModel;
        // 0xe is replayDetail, viewModel or full invalidation; after setViewModel only 0x4 is set,
        // and 0x4 & 0xe is nonzero, so the detail views rebind.
        long detailDirty = dirtyFlags & 0xeL;
        int headBorderWidthRes;
        int defaultHeadRes;
        int whiteColorRes;
        if (detailDirty != 0) {
            // whiteColorRes is also used by the title view under mask 0xc, which is a subset of
            // 0xe, so it is always set whenever that branch runs.
            headBorderWidthRes = R.dimen.x1;
            defaultHeadRes = R.mipmap.ic_default_head_circle;
            whiteColorRes = R.color.white;
        } else {
            defaultHeadRes = 0;
            headBorderWidthRes = 0;
            whiteColorRes = 0;
        }
        // 0xc covers a view model swap and a full invalidation, so a change to progressText or
        // replayDetail values alone never rebinds clicks or the title view.
        long viewModelDirty = dirtyFlags & 0xcL;
        int moreIconRes;
        int transparentColorRes;
        if (viewModelDirty != 0) {
            moreIconRes = R.mipmap.gengduo;
            transparentColorRes = R.color.transparent;
        } else {
            moreIconRes = 0;
            transparentColorRes = 0;
        }
        long allDirty = dirtyFlags & 0x8L;
        boolean anchorClient;
        boolean notAnchorClient;
        if (allDirty != 0) {
            // Read from AppUtils only on a full invalidation; later view model or data changes
            // keep the visibility set at that time.
            anchorClient = AppUtils.isAnchorClient();
            notAnchorClient = !anchorClient;
        } else {
            anchorClient = false;
            notAnchorClient = false;
        }
        String headPicture;
        boolean hasLiveStartTime;
        BindingCommand onClickCommand;
        BindingCommand onClickFinishCommand;
        String favouriteCountText;
        String avatarSkinUrl;
        String buyCountText;
        String liveStartTimeStr;
        String roomName;
        String roomPopularityCount;
        String userName;
        String commentCountText;
        String praiseCountText;
        boolean notPayed;
        boolean hasPraise;
        String ownerId;
        String progressTextValue;
        // 0xf is any of the four bits; with none set, every derived value falls to null or false
        // and none of the view updates below run.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers progressText, viewModel and full invalidation but not a replayDetail-only
            // change, so a detail update leaves the progress text alone.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> progressText;
                if (viewModel != null) {
                    progressText = viewModel.progressText;
                } else {
                    progressText = null;
                }
                // Registering slot 0 on each pass moves the observer to the current view model's
                // LiveData; a null view model registers null and the progress text becomes null.
                updateLiveDataRegistration(0, progressText);
                if (progressText != null) {
                    progressTextValue = progressText.getValue();
                } else {
                    progressTextValue = null;
                }
            } else {
                progressTextValue = null;
            }
            if (detailDirty != 0) {
                LiveData<ReplayDetailBean> replayDetail;
                if (viewModel != null) {
                    replayDetail = viewModel.replayDetail;
                } else {
                    replayDetail = null;
                }
                // Same registration for slot 1; changes to this LiveData set the 0x2 bit through
                // onChangeReplayDetail.
                updateLiveDataRegistration(1, replayDetail);
                ReplayDetailBean detail;
                if (replayDetail != null) {
                    detail = replayDetail.getValue();
                } else {
                    detail = null;
                }
                String favouriteCountStr;
                UserBean anchorUserBean;
                int buyCount;
                boolean hasPayed;
                RoomBaseBean roomData;
                String commentCountStr;
                String praiseCountStr;
                // With no detail value yet, the strings stay null, the booleans false and buyCount
                // 0, so buyCountText becomes "0".
                if (detail != null) {
                    ownerId = detail.getOwnerId();
                    favouriteCountStr = detail.getFavouriteCountStr();
                    anchorUserBean = detail.getAnchorUserBean();
                    buyCount = detail.getBuyCount();
                    liveStartTimeStr = detail.getLiveStartTimeStr();
                    hasPraise = detail.hasPraise();
                    hasPayed = detail.hasPayed();
                    roomData = detail.getRoomData();
                    roomPopularityCount = detail.getRoomPopularityCount();
                    userName = detail.getUserName();
                    commentCountStr = detail.getCommentCountStr();
                    praiseCountStr = detail.getPraiseCountStr();
                    headPicture = detail.getHeadPicture();
                } else {
                    headPicture = null;
                    ownerId = null;
                    favouriteCountStr = null;
                    anchorUserBean = null;
                    buyCount = 0;
                    liveStartTimeStr = null;
                    hasPraise = false;
                    hasPayed = false;
                    roomData = null;
                    roomPopularityCount = null;
                    userName = null;
                    commentCountStr = null;
                    praiseCountStr = null;
                }
                // String.valueOf turns the count fields into display strings; a buyCount of 12
                // becomes "12".
                favouriteCountText = String.valueOf(favouriteCountStr);
                buyCountText = String.valueOf(buyCount);
                // TextUtils.isEmpty treats null and "" alike, so the start-time view gets a false
                // visibility flag in both cases and a true one for any other text.
                boolean liveStartTimeEmpty = TextUtils.isEmpty(liveStartTimeStr);
                notPayed = !hasPayed;
                commentCountText = String.valueOf(commentCountStr);
                praiseCountText = String.valueOf(praiseCountStr);
                // Avatar skin and room name are read through nested beans, each null-checked, so a
                // detail without an anchor user or room data yields null text instead of throwing.
                if (anchorUserBean != null) {
                    avatarSkinUrl = anchorUserBean.getAvatarSkinUrl();
                } else {
                    avatarSkinUrl = null;
                }
                if (roomData != null) {
                    roomName = roomData.getRoomName();
                } else {
                    roomName = null;
                }
                hasLiveStartTime = !liveStartTimeEmpty;
            } else {
                headPicture = null;
                hasLiveStartTime = false;
                ownerId = null;
                favouriteCountText = null;
                avatarSkinUrl = null;
                buyCountText = null;
                liveStartTimeStr = null;
                hasPraise = false;
                notPayed = false;
                roomName = null;
                roomPopularityCount = null;
                userName = null;
                commentCountText = null;
                praiseCountText = null;
            }
            // Both commands are read from the view model only under mask 0xc; otherwise they stay
            // null, and they are not applied then either, since the click bindings run under the
            // same mask.
            if (viewModelDirty != 0 && viewModel != null) {
                onClickFinishCommand = viewModel.mOnClickFinish;
                onClickCommand = viewModel.mOnClick;
            } else {
                onClickCommand = null;
                onClickFinishCommand = null;
            }
        } else {
            onClickCommand = null;
            favouriteCountText = null;
            buyCountText = null;
            liveStartTimeStr = null;
            notPayed = false;
            headPicture = null;
            hasLiveStartTime = false;
            progressTextValue = null;
            ownerId = null;
            hasPraise = false;
            avatarSkinUrl = null;
            roomName = null;
            roomPopularityCount = null;
            userName = null;
            commentCountText = null;
            praiseCountText = null;
            onClickFinishCommand = null;
        }
        // Detail views are written only when bit 0x2, 0x4 or 0x8 is set; notPayed goes to
        // bindInvisible on secondGroup, and the same ownerId feeds both the avatar skin and a
        // command-less click binding on the user name.
        if (detailDirty != 0) {
            ViewAdapter.bindInvisible(this.secondGroup, notPayed);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.skinHeadImageView, headPicture, defaultHeadRes, 0,
                    null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, headBorderWidthRes, whiteColorRes, 0, false);
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.skinHeadImageView, 0, avatarSkinUrl, 0, 0,
                    ownerId);
            TextViewBindingAdapter.setText(this.secondTextView, buyCountText);
            TextViewBindingAdapter.setText(this.thirdTextView, favouriteCountText);
            TextViewBindingAdapter.setText(this.fourthTextView, commentCountText);
            TextViewBindingAdapter.setText(this.fifthTextView, roomName);
            // The like button takes its count and liked state directly, while its click goes
            // through the shared onClickCommand below.
            this.likeButton.setCountText(praiseCountText);
            this.likeButton.setLiked(hasPraise);
            ViewAdapter.bindVisible(this.seventhTextView, hasLiveStartTime);
            TextViewBindingAdapter.setText(this.seventhTextView, liveStartTimeStr);
            TextViewBindingAdapter.setText(this.ninthTextView, roomPopularityCount);
            TextViewBindingAdapter.setText(this.eleventhTextView, userName);
            ViewAdapter.bindClick(this.eleventhTextView, null, false, false, ownerId);
        }
        if (viewModelDirty != 0) {
            // The same onClickCommand is bound to every clickable view here, and the title view
            // gets onClickFinishCommand plus onClickCommand; a null view model binds null
            // commands.
            ViewAdapter.bindClick(this.firstImageView, onClickCommand, false, false, null);
            ViewAdapter.bindClick(this.secondImageView, onClickCommand, false, false, null);
            ViewAdapter.bindClick(this.thirdImageView, onClickCommand, false, false, null);
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0, whiteColorRes, false,
                    moreIconRes, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0, 0, 0, false, false,
                    ViewDataBinding.safeUnbox(Boolean.FALSE), onClickFinishCommand, onClickCommand, null, false, false, false, 0, 0,
                    transparentColorRes);
            ViewAdapter.bindClick(this.thirdTextView, onClickCommand, false, false, null);
            ViewAdapter.bindClick(this.fourthTextView, onClickCommand, false, false, null);
            ViewAdapter.bindClick(this.likeButton, onClickCommand, false, false, null);
            ViewAdapter.bindClick(this.sixthTextView, onClickCommand, false, false, null);
            ViewAdapter.bindClick(this.tenthTextView, onClickCommand, false, false, null);
        }
        // Anchor clients get a true flag for thirdImageView, and other clients get it for
        // thirdTextView, fourthTextView and likeButton instead, since the two flags are exact
        // opposites.
        if (allDirty != 0) {
            ViewAdapter.bindVisible(this.thirdImageView, anchorClient);
            ViewAdapter.bindVisible(this.thirdTextView, notAnchorClient);
            ViewAdapter.bindVisible(this.fourthTextView, notAnchorClient);
            ViewAdapter.bindVisible(this.likeButton, notAnchorClient);
        }
        // Mask 0xd updates the progress text on a progress change, a view model swap or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.twelfthTextView, progressTextValue);
        }
        // Nested bindings of inflated stubs run last; a stub that was never inflated has no
        // binding and is skipped.
        if (this.firstViewStub.getBinding() != null) {
            executeBindingsOn(this.firstViewStub.getBinding());
        }
        if (this.secondViewStub.getBinding() != null) {
            executeBindingsOn(this.secondViewStub.getBinding());
        }
    }
}
