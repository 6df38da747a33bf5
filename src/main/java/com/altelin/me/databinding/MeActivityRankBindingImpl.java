/*
 * Keeps four input bits in mDirtyFlags: items, topData, viewModel, and one bit for values that
 * depend on no variable. Inside executeBindings it sets four more bits (4 to 7) that record which
 * placeholder icon each of the two top entries needs. setViewModel, the list and LiveData
 * callbacks routed through onFieldChange, and invalidateAll set input bits; executeBindings
 * snapshots and clears them, reads the view model's fields, re-registers the two observers, and
 * then updates each group of views under the mask of inputs it uses. A topData change therefore
 * refreshes avatars, names and hints but leaves the view pager and click bindings alone.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

/**
 * Binds RankTabViewModel: the view pager from items, the two top cards from topData, and one
 * click command shared by two layouts and two icons.
 */
public class MeActivityRankBindingImpl extends MeActivityRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are looked up by id into slots 13 to 17; slots 0 to 12
        // are views found by tag.
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.guideline_center, 15);
        sViewsWithIds.put(R.id.ll_tab_bg, 16);
        sViewsWithIds.put(R.id.magicindicator, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MeActivityRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 12 for tagged views and 13 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Array indexes follow the layout, not the parameter list: firstIcon is slot 1 while iconBg is
     * slot 13. The casts below must stay matched to the base constructor's parameter order.
     */
    private MeActivityRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 is items and slot 1 is topData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[4]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[6]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.bottomLayout.setTag(null);
        this.firstAvatar.setTag(null);
        this.firstIcon.setTag(null);
        this.nameFirst.setTag(null);
        this.nameSecond.setTag(null);
        this.onlyHintView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondAvatar.setTag(null);
        this.secondIcon.setTag(null);
        this.tabLayout.setTag(null);
        this.topLayout.setTag(null);
        this.totalHintView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full pass, because each mask tested in
                // executeBindings (0xf, 0xd, 0xc, 0xe and 0x8) includes it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.rank.RankTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.rank.RankTabViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 invalidates everything read from viewModel: the list, the adapter, the item
            // binding, topData and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered with updateRegistration and slot 1 is the topData
        // LiveData; these numbers must match the ones used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRankList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.me.bean.RankTopOnlyBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankList(androidx.databinding.ObservableArrayList RankList, int fieldId) {
        // Only BR.value0 marks bit 0; other field ids return false and schedule no rebind.
        if (fieldId == BR.value0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.me.bean.RankTopOnlyBean>> LiveData, int fieldId) {
        // Same rule for topData, marking bit 1.
        if (fieldId == BR.value0) {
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
        // Snapshot and clear under the lock; bits set during the pass stay in the field for the
        // next one, while bits 4 to 7 are later OR-ed only into this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnItemBind = null;
        androidx.databinding.ObservableArrayList viewModelRankList = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter viewModelViewPagerAdapter = null;
        com.lib.config.binding.command.BindingCommand viewModelCmdClick = null;
        androidx.lifecycle.LiveData<java.util.List<com.altelin.me.bean.RankTopOnlyBean>> viewModelTopData = null;
        java.util.List<com.altelin.me.bean.RankTopOnlyBean> viewModelTopDataGetValue = null;
        com.altelin.me.bean.RankTopOnlyBean viewModelTopDataGetValue0 = null;
        com.altelin.me.bean.RankTopOnlyBean viewModelTopDataGetValue1 = null;
        java.lang.String viewModelTopDataGetValue0Avatar = null;
        java.lang.String viewModelTopDataGetValue0UserName = null;
        java.lang.String viewModelTopDataGetValue0TitleSkin = null;
        int viewModelTopDataGetValue0TotalCount = 0;
        boolean viewModelTopDataGetValue0LocalBuild = false;
        java.lang.String viewModelTopDataGetValue1Avatar = null;
        java.lang.String viewModelTopDataGetValue1UserName = null;
        java.lang.String viewModelTopDataGetValue1TitleSkin = null;
        java.lang.String viewModelTopDataGetValue1TotalCoinStr = null;
        boolean viewModelTopDataGetValue1LocalBuild = false;
        android.text.Spanned viewModelTopDataTotalHint = null;
        android.text.Spanned viewModelTopDataOnlyHint = null;
        int defaultHeadCircle = 0;
        int vacantHead = 0;
        int viewModelTopDataGetValue0Placeholder = 0;
        int viewModelTopDataGetValue1Placeholder = 0;
        com.altelin.me.ui.view.rank.RankTabViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is items, viewModel and the static bit, so a topData change alone skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelOnItemBind = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelRankList = viewModel.items;
                        // read viewModel.pagerAdapter
                        viewModelViewPagerAdapter = viewModel.pagerAdapter;
                    }
                    // This runs even when the list is null, which unregisters any previous
                    // items.
                    updateRegistration(0, viewModelRankList);
            }
            // The click command comes only from viewModel, hence mask 0xc.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {



                    // read viewModel.mOnClick
                    viewModelCmdClick = viewModel.mOnClick;
                }
            // Mask 0xe is topData, viewModel and the static bit.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.topData
                        viewModelTopData = viewModel.topData;
                    }
                    // As with items, a null topData clears the observer on slot 1.
                    updateLiveDataRegistration(1, viewModelTopData);


                    if (viewModelTopData != null) {
                        // read viewModel.topData.getValue()
                        viewModelTopDataGetValue = viewModelTopData.getValue();
                    }


                    // A non-null list must hold at least two entries, because get(1) and get(0)
                    // both run on it; a null value leaves both entries null.
                    if (viewModelTopDataGetValue != null) {
                        // read viewModel.topData.getValue().get(1) and .get(0)
                        viewModelTopDataGetValue1 = viewModelTopDataGetValue.get(1);
                        viewModelTopDataGetValue0 = viewModelTopDataGetValue.get(0);
                    }


                    // A null entry leaves its strings null and its localBuild false, so it falls
                    // to the default head placeholder.
                    if (viewModelTopDataGetValue1 != null) {
                        viewModelTopDataGetValue1TitleSkin = viewModelTopDataGetValue1.getTitleSkin();
                        viewModelTopDataGetValue1Avatar = viewModelTopDataGetValue1.getAvatar();
                        viewModelTopDataGetValue1LocalBuild = viewModelTopDataGetValue1.isLocalBuild();
                        viewModelTopDataGetValue1TotalCoinStr = viewModelTopDataGetValue1.getTotalCoinStr();
                        viewModelTopDataGetValue1UserName = viewModelTopDataGetValue1.getUserName();
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelTopDataGetValue1LocalBuild) {
                                // The chosen branch is recorded only in the local copy: for entry
                                // 1, bit 7 asks for the vacant icon and bit 6 for the default
                                // head.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    if (viewModelTopDataGetValue0 != null) {
                        viewModelTopDataGetValue0TitleSkin = viewModelTopDataGetValue0.getTitleSkin();
                        viewModelTopDataGetValue0TotalCount = viewModelTopDataGetValue0.getTotalCount();
                        viewModelTopDataGetValue0UserName = viewModelTopDataGetValue0.getUserName();
                        viewModelTopDataGetValue0LocalBuild = viewModelTopDataGetValue0.isLocalBuild();
                        viewModelTopDataGetValue0Avatar = viewModelTopDataGetValue0.getAvatar();
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        // Same choice for entry 0, using bit 5 for the vacant icon and bit 4 for
                        // the default head.
                        if (viewModelTopDataGetValue0LocalBuild) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read Html.fromHtml(String.format(totalHintView.getResources().getString(R.string.me_rank_top_hint), viewModel.topData.getValue().get(1).totalCoinStr))
                    viewModelTopDataTotalHint = android.text.Html.fromHtml(java.lang.String.format(this.totalHintView.getResources().getString(R.string.me_rank_top_hint), viewModelTopDataGetValue1TotalCoinStr));
                    // read Html.fromHtml(String.format(onlyHintView.getResources().getString(R.string.me_rank_top_only_hint), viewModel.topData.getValue().get(0).totalCount))
                    viewModelTopDataOnlyHint = android.text.Html.fromHtml(java.lang.String.format(this.onlyHintView.getResources().getString(R.string.me_rank_top_only_hint), java.lang.Integer.valueOf(viewModelTopDataGetValue0TotalCount)));
                }
        }
        // bits 4/6 pick the default head, bits 5/7 the vacant-seat icon
        if ((dirtyFlags & 0x50L) != 0) {
            // Each resource id is loaded only when some entry chose it. For example, entry 1 with
            // localBuild true and entry 0 with false set bits 7 and 4, so both ids load; two
            // non-local entries set only bit 4, and vacantHead stays 0.
            defaultHeadCircle = R.mipmap.ic_default_head_circle;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            vacantHead = R.mipmap.icon_xuweiyidai;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each entry takes vacantHead when localBuild is true and defaultHeadCircle otherwise;
            // the id it needs is already loaded, because its own flag bit was set above.
            viewModelTopDataGetValue1Placeholder = viewModelTopDataGetValue1LocalBuild ? vacantHead : defaultHeadCircle;
            viewModelTopDataGetValue0Placeholder = viewModelTopDataGetValue0LocalBuild ? vacantHead : defaultHeadCircle;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same command handles clicks on both layouts and both icons; with a null
            // viewModel, null is passed.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.topLayout, viewModelCmdClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tabLayout, viewModelCmdClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.firstIcon, viewModelCmdClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.secondIcon, viewModelCmdClick, false, false, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These values depend on no variable, so they are applied only when bit 3 is set: on
            // the first pass and after invalidateAll.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgColor(this.bottomLayout, -1);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgCorners(this.bottomLayout, 0, 15, 15, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // firstAvatar and its skin come from entry 0, and secondAvatar from entry 1.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.firstAvatar, viewModelTopDataGetValue0Avatar, viewModelTopDataGetValue0Placeholder, 0, null, true, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.firstAvatar, 0, viewModelTopDataGetValue0TitleSkin, 0, 0, null);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.secondAvatar, viewModelTopDataGetValue1Avatar, viewModelTopDataGetValue1Placeholder, 0, null, true, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.secondAvatar, 0, viewModelTopDataGetValue1TitleSkin, 0, 0, null);
            // onlyHintView uses entry 0's totalCount (0 when the entry is null) and totalHintView
            // uses entry 1's totalCoinStr; both are formatted into string resources and parsed as
            // HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlyHintView, viewModelTopDataOnlyHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalHintView, viewModelTopDataTotalHint);
            // Names are crossed relative to the avatars: nameSecond shows entry 0's user name and
            // nameFirst shows entry 1's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSecond, viewModelTopDataGetValue0UserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameFirst, viewModelTopDataGetValue1UserName);
        }
        // Mask 0xd covers items, viewModel and the static bit, so a content change reported on
        // slot 0 rebinds the adapter too.
        if ((dirtyFlags & 0xdL) != 0) {

            // The pager is rebound on a items or viewModel change. When viewModel is null, the
            // item binding, list and adapter are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelRankList, viewModelViewPagerAdapter, null);
        }
    }
    // bit 0: viewModel.items, bit 1: viewModel.topData, bit 2: viewModel, bit 3: bindings that depend on no variable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
