/*
 * Binds a layout of a banner, six ranking avatars in two rows of three, a scrolling message view
 * and a recycler of anchor cards to a HomeRecommendTopVM through Android data binding. A 64-bit
 * dirty mask records what changed. setViewModel and invalidateAll set the high bits, and
 * onFieldChange sets one low bit for each observed LiveData or ObservableList that reports a
 * change. executeBindings later takes and clears the mask under the lock, re-registers observers
 * on the current view model's fields, reads their values and writes them only into the views whose
 * bits are set. Data flows one way, from view model to views, except that two icon views receive
 * the view model's click command.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.ui.bean.RecommendAnchorBean;
import com.altelin.main.ui.view.home.HomeRecommendTopVM;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.HomeMsgBean;
import com.lib.config.ui.bean.RankingBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MainItemLiveListBannerBindingImpl extends MainItemLiveListBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have an id but no binding expression. The values 14 to 22 are their
        // slots in the bindings array, after slots 0 to 13, which hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 14);
        sViewsWithIds.put(R.id.iv_popularity, 15);
        sViewsWithIds.put(R.id.iv_expert, 16);
        sViewsWithIds.put(R.id.iv_three_rank, 17);
        sViewsWithIds.put(R.id.iv_two_rank, 18);
        sViewsWithIds.put(R.id.iv_one_rank, 19);
        sViewsWithIds.put(R.id.iv_six_rank, 20);
        sViewsWithIds.put(R.id.iv_five_rank, 21);
        sViewsWithIds.put(R.id.iv_four_rank, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills an array of 23 views. Slots 0 to 13 come from
     * tagged views and the rest from the ids registered above, and the private constructor hands
     * them on to the superclass.
     */
    public MainItemLiveListBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainItemLiveListBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable fields. It matches localFieldId 0 to 8 in
        // onFieldChange and the registration ids used in executeBindings.
        super(bindingComponent, root, 9
            , (com.lib.config.widget.banner.BannerView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.lib.config.widget.MsgTranslateView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Each tag is cleared once the view has been captured, so the views keep no binding
        // markers. setRootTag then ties the root view to this binding instance.
        this.bannerView.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.firstAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.thirdAvatar.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.fourthAvatar.setTag(null);
        this.fifthAvatar.setTag(null);
        this.sixthAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.translateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This schedules the first full bind. Until it runs, mDirtyFlags starts at all ones, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed. Bit 10 (0x400) on its own satisfies every 0x6xx
                // mask in executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because sIncludes is null and there are no
        // child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false so the caller knows the
     * variable is not handled here. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeRecommendTopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeRecommendTopVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) and bit 10 together form the 0x600 part of every mask in
            // executeBindings. A new view model therefore makes the next pass re-read all nine
            // fields and move every observer onto the new objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given when executeBindings registered the observable: 0 is
        // contributionRanks, 1 paused, 2 popularityRanks, 3 msg, 4 anchors, 5 bannersLoaded, 6
        // popularityLoaded, 7 banners and 8 anchorsLoaded. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onRankingListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.RankingBean>>) object, fieldId);
            case 1 :
                return onPauseChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTopRankingChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.RankingBean>>) object, fieldId);
            case 3 :
                return onMsgChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.HomeMsgBean>) object, fieldId);
            case 4 :
                return onRecommendListChanged((androidx.databinding.ObservableList<com.altelin.main.ui.bean.RecommendAnchorBean>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onBannerListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>>) object, fieldId);
            case 8 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onRankingListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.RankingBean>> RankingList, int fieldId) {
        // This marks bit 0 (0x1), which executeBindings tests with 0x601 to reload the
        // contribution ranks. Only BR.all notices count. Returning true lets the base class
        // request a rebind, while false lets the notice pass without one.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) makes the next pass re-read vm.msg and hand it to the message view's bindData.
     */
    private boolean onMsgChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.HomeMsgBean> Msg, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is vm.anchors, and bit 4 (0x10) makes the recycler's adapter inputs be applied
     * again.
     */
    private boolean onRecommendListChanged(androidx.databinding.ObservableList<com.altelin.main.ui.bean.RecommendAnchorBean> RecommendList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is vm.paused, and bit 1 (0x2) re-applies the message view's pause state.
     */
    private boolean onPauseChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Pause, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is vm.banners, and bit 7 (0x80) rebinds the banner content.
     */
    private boolean onBannerListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.BannerBean>> BannerList, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is vm.popularityRanks, and bit 2 (0x4) reloads the three popularity avatars.
     */
    private boolean onTopRankingChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.lib.config.ui.bean.RankingBean>> TopRanking, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is vm.anchorsLoaded, and bit 8 (0x100) toggles the recycler's visibility.
     */
    private boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is vm.bannersLoaded, and bit 5 (0x20) toggles the banner view's visibility.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is vm.popularityLoaded, and bit 6 (0x40) toggles the visibility of both
     * groups.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared in one locked step. A change reported while this pass
        // runs then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults when vm is null or their bits are
        // clear. Views whose bits are clear are left untouched below.
        HomeRecommendTopVM vm = viewModel;
        RecyclerView.ItemAnimator itemAnimator = null;
        BindingCommand<View> rankClick = null;
        String contributionFirstPicture = null;
        String contributionSecondPicture = null;
        String contributionThirdPicture = null;
        boolean contributionFirstLocal = false;
        boolean contributionSecondLocal = false;
        boolean contributionThirdLocal = false;
        String popularityFirstPicture = null;
        String popularitySecondPicture = null;
        String popularityThirdPicture = null;
        boolean popularityFirstLocal = false;
        boolean popularitySecondLocal = false;
        boolean popularityThirdLocal = false;
        boolean paused = false;
        HomeMsgBean msg = null;
        ObservableList<RecommendAnchorBean> anchors = null;
        OnItemBind<RecommendAnchorBean> anchorItemBinding = null;
        BindingRecyclerViewAdapter<RecommendAnchorBean> anchorAdapter = null;
        boolean bannersLoaded = false;
        boolean popularityLoaded = false;
        List<BannerBean> banners = null;
        boolean anchorsLoaded = false;

        // 0x7ff covers bits 0 to 10, the bits that mean data must be read. The bits above 0x7ff
        // are only set inside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // itemAnimator and rankClick are plain fields, not observables. They are re-read only
            // when the view model changes (bit 9) or on a full rebind (bit 10).
            if ((dirtyFlags & 0x600L) != 0 && vm != null) {
                itemAnimator = vm.itemAnimator;
                rankClick = vm.rankClick;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<List<RankingBean>> contributionRanks = vm != null ? vm.contributionRanks : null;
                // Registering the current LiveData, or null, moves observation id 0 off the
                // previous view model's object, so a replaced view model no longer triggers this
                // binding.
                updateLiveDataRegistration(0, contributionRanks);
                List<RankingBean> ranks = contributionRanks != null ? contributionRanks.getValue() : null;
                RankingBean first = null;
                RankingBean second = null;
                RankingBean third = null;
                // A non-null list is read at indexes 0, 1 and 2, so it must hold at least three
                // entries. A null list leaves all three places empty and not local.
                if (ranks != null) {
                    second = ranks.get(1);
                    first = ranks.get(0);
                    third = ranks.get(2);
                }
                if (second != null) {
                    contributionSecondPicture = second.getHeadPicture();
                    contributionSecondLocal = second.isLocalBuild();
                }
                // Each place sets exactly one of two extra bits, and the higher one when
                // isLocalBuild is true. For the second contribution place that is 0x40000 if
                // local, otherwise 0x20000, and these bits pick the placeholder icon further down.
                dirtyFlags |= contributionSecondLocal ? 0x40000L : 0x20000L;
                if (first != null) {
                    contributionFirstLocal = first.isLocalBuild();
                    contributionFirstPicture = first.getHeadPicture();
                }
                dirtyFlags |= contributionFirstLocal ? 0x400000L : 0x200000L;
                if (third != null) {
                    contributionThirdLocal = third.isLocalBuild();
                    contributionThirdPicture = third.getHeadPicture();
                }
                dirtyFlags |= contributionThirdLocal ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> pause = vm != null ? vm.paused : null;
                updateLiveDataRegistration(1, pause);
                // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData,
                // into false.
                paused = ViewDataBinding.safeUnbox(pause != null ? pause.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<List<RankingBean>> popularityRanks = vm != null ? vm.popularityRanks : null;
                updateLiveDataRegistration(2, popularityRanks);
                List<RankingBean> ranks = popularityRanks != null ? popularityRanks.getValue() : null;
                RankingBean first = null;
                RankingBean second = null;
                RankingBean third = null;
                if (ranks != null) {
                    first = ranks.get(0);
                    third = ranks.get(2);
                    second = ranks.get(1);
                }
                if (first != null) {
                    popularityFirstLocal = first.isLocalBuild();
                    popularityFirstPicture = first.getHeadPicture();
                }
                // The popularity places use the same pairing: first 0x4000/0x2000, third
                // 0x10000/0x8000, second 0x1000/0x800.
                dirtyFlags |= popularityFirstLocal ? 0x4000L : 0x2000L;
                if (third != null) {
                    popularityThirdLocal = third.isLocalBuild();
                    popularityThirdPicture = third.getHeadPicture();
                }
                dirtyFlags |= popularityThirdLocal ? 0x10000L : 0x8000L;
                if (second != null) {
                    popularitySecondPicture = second.getHeadPicture();
                    popularitySecondLocal = second.isLocalBuild();
                }
                dirtyFlags |= popularitySecondLocal ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<HomeMsgBean> msgData = vm != null ? vm.msg : null;
                updateLiveDataRegistration(3, msgData);
                // msg may stay null and is passed to bindData as it is.
                msg = msgData != null ? msgData.getValue() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (vm != null) {
                    anchors = vm.anchors;
                    anchorItemBinding = vm.anchorItemBinding;
                    anchorAdapter = vm.anchorAdapter;
                }
                // anchors is an ObservableList rather than a LiveData, so it uses
                // updateRegistration. A null vm unregisters id 4.
                updateRegistration(4, anchors);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<Boolean> loaded = vm != null ? vm.bannersLoaded : null;
                updateLiveDataRegistration(5, loaded);
                bannersLoaded = ViewDataBinding.safeUnbox(loaded != null ? loaded.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> loaded = vm != null ? vm.popularityLoaded : null;
                updateLiveDataRegistration(6, loaded);
                popularityLoaded = ViewDataBinding.safeUnbox(loaded != null ? loaded.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<List<BannerBean>> bannerData = vm != null ? vm.banners : null;
                updateLiveDataRegistration(7, bannerData);
                // banners may be null and reaches bindBanner unchanged.
                banners = bannerData != null ? bannerData.getValue() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Boolean> loaded = vm != null ? vm.anchorsLoaded : null;
                updateLiveDataRegistration(8, loaded);
                anchorsLoaded = ViewDataBinding.safeUnbox(loaded != null ? loaded.getValue() : null);
            }
        }

        // Placeholder resources, selected by the per-rank flag bits set above
        int vacantIcon = (dirtyFlags & 0x555000L) != 0 ? R.mipmap.icon_xuweiyidai : 0;
        // Each resource id resolves only when some place needs it: 0x555000 gathers the six
        // "local" bits and 0x2aa800 the six "not local" bits. Example: only contribution ranks
        // changed and only first place is local, so the bits are 0x400000, 0x20000 and 0x80000.
        // Both ids resolve, first place takes vacantIcon and the other two take defaultIcon.
        int defaultIcon = (dirtyFlags & 0x2aa800L) != 0 ? R.mipmap.ic_default_head_circle : 0;

        // Popularity icons are picked only when popularity ranks were re-read in this pass.
        // Otherwise their local flags are the false defaults and the icons stay 0, unused.
        long popularityFlags = dirtyFlags & 0x604L;
        int popularityFirstIcon = 0;
        int popularitySecondIcon = 0;
        int popularityThirdIcon = 0;
        if (popularityFlags != 0) {
            popularitySecondIcon = popularitySecondLocal ? vacantIcon : defaultIcon;
            popularityFirstIcon = popularityFirstLocal ? vacantIcon : defaultIcon;
            popularityThirdIcon = popularityThirdLocal ? vacantIcon : defaultIcon;
        }
        long contributionFlags = dirtyFlags & 0x601L;
        int contributionFirstIcon = 0;
        int contributionSecondIcon = 0;
        int contributionThirdIcon = 0;
        // The order of these three picks does not matter, because each place's own bit guarantees
        // that the icon it chooses is non-zero.
        if (contributionFlags != 0) {
            contributionSecondIcon = contributionSecondLocal ? vacantIcon : defaultIcon;
            contributionThirdIcon = contributionThirdLocal ? vacantIcon : defaultIcon;
            contributionFirstIcon = contributionFirstLocal ? vacantIcon : defaultIcon;
        }

        // Visibility and content are driven by separate bits. Bit 5 shows or hides the banner and
        // bit 7 refills it, so either can change without the other.
        if ((dirtyFlags & 0x620L) != 0) {
            ViewAdapter.bindVisible(this.bannerView, bannersLoaded);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.lib.config.binding.viewadapter.bannerview.ViewAdapter.bindBanner(this.bannerView, 6, banners);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Both groups follow the single popularityLoaded value and always share the same
            // visibility.
            ViewAdapter.bindVisible(this.firstGroup, popularityLoaded);
            ViewAdapter.bindVisible(this.secondGroup, popularityLoaded);
        }
        // Contribution places go to the avatars out of order: second place to firstAvatar, first
        // place to secondAvatar, third place to fourthAvatar. Each call gets that place's picture
        // string and chosen icon.
        if (contributionFlags != 0) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.firstAvatar, contributionSecondPicture, contributionSecondIcon, 0, null, false, false, true, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.secondAvatar, contributionFirstPicture, contributionFirstIcon, 0, null, false, false, true, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.fourthAvatar, contributionThirdPicture, contributionThirdIcon, 0, null, false, false, true, 0, 0, 0, false);
        }
        // Popularity places map as first place to thirdAvatar, third to fifthAvatar and second to
        // sixthAvatar.
        if (popularityFlags != 0) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.thirdAvatar, popularityFirstPicture, popularityFirstIcon, 0, null, false, false, true, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.fifthAvatar, popularityThirdPicture, popularityThirdIcon, 0, null, false, false, true, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.sixthAvatar, popularitySecondPicture, popularitySecondIcon, 0, null, false, false, true, 0, 0, 0, false);
        }
        // Both icon views share one click command. The command and the recycler's item animator
        // are applied again only when the view model changes or on a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.bindClick(this.firstIcon, rankClick, false, false, null);
            ViewAdapter.bindClick(this.secondIcon, rankClick, false, false, null);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, itemAnimator);
        }
        // Message content (bit 3) and pause state (bit 1) are applied on their own, so pausing or
        // resuming does not reload the message.
        if ((dirtyFlags & 0x608L) != 0) {
            this.translateView.bindData(msg);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.translateView.setPause(paused);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewAdapter.bindVisible(this.recyclerView, anchorsLoaded);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The anchors list, the OnItemBind wrapped by toItemBinding and the view model's
            // adapter are applied together whenever the list registration or the view model
            // changes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(anchorItemBinding), anchors, anchorAdapter, null, null, null);
        }
    }
    // bits 0-8: observed view model fields, bit 9: view model, bit 10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
