/*
 * Builds a bottom-sheet dialog with a tab strip over a ViewPager whose pages are list view models
 * chosen by the constructor's type: ranking lists, the noble-seat list, or notification lists.
 * iniData picks the tab title resources, and addTabs turns each title into a page view model in
 * the same order and then sets up the navigator. pagerAdapter binds each page's shared layout to
 * its model and attaches extra views. The page-change listener keeps rulesText, the right-hand
 * label and list refreshes in step with the selected page, and onBindClink reads that state for
 * the rules and filter popups. Rank observers created at bind time are kept in rankObservers, so
 * onDismiss can detach them and onShow can attach them again.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.LiveRankChildLayoutBinding;
import com.lib.livecomm.databinding.LiveRankLayoutBinding;
import com.lib.livecomm.databinding.MyNobleBinding;
import com.lib.livecomm.databinding.UserRankViewBinding;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.NobleUserBean;
import com.lib.livecomm.ui.impl.IShouwUserCard;
import com.lib.livecomm.ui.view.LiveNotificationViewModel;
import com.lib.livecomm.ui.view.LiveRankChildViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.HashMap;
import java.util.Map;

/**
 * 观众排行榜
 * 守护排行
 * 主播
 */
public class LiveRankTabDialog extends BaseBttomDialog<LiveRankLayoutBinding> {

    /**
     * Page view models in tab order. A position in this list is the same tab index the navigator
     * and ViewPager use, so lookups by getCurrentItem() or the selected position depend on addTabs
     * adding exactly one item per title.
     */
    public ObservableList<ItemListViewModel> items = new ObservableArrayList<>();
    /**
     * Layout selector for the pager; see bindItemLayout.
     */
    public OnItemBind<ItemListViewModel> itemBinding = LiveRankTabDialog::bindItemLayout;
    /**
     * Receives user-card requests raised by list rows. It is set through setUserCard and may stay
     * null.
     */
    private IShouwUserCard userCard;
    //type：1 守护、贵族、在线观众；2 人气榜、土豪榜；3 喇叭通知；4 礼物、重要通知
    BaseViewModel viewModel;
    /**
     * Only the values 1 to 4 lead to tab titles in iniData.
     */
    int dialogType;
    /**
     * String resource ids of the tabs, assigned in iniData. getTitleView reads them by index, so
     * their order must match items.
     */
    public int[] tabTitles;
    private LiveBean liveBean;
    /**
     * Promotion view for non-noble users, inflated from stubEmpty on the first bind. Once it is
     * non-null, later binds do not inflate it again.
     */
    private View nobleView;
    /**
     * Text shown by the tips button. It is set while the tabs are built and replaced on each page
     * selection.
     */
    private String rulesText;
    /**
     * Holds one observer per rank page model, so a rebind can remove the previous observer and
     * dismiss/show can detach and reattach all of them.
     */
    private final Map<LiveRankChildViewModel, Observer<Object>> rankObservers = new HashMap<>();

    public LiveRankTabDialog(@NonNull Context context, BaseViewModel viewModel, LiveBean liveBean, int type) {
        super(context);
        this.viewModel = viewModel;
        this.liveBean = liveBean;
        this.dialogType = type;
        // Example: on a 2000 px screen the default max height is 1200 px. Types 3 and 4 drop it to
        // 1060 px, and type 4 also shows no shadow behind the sheet.
        int height = (int) (DisplayUtil.getScreenHeight() * 0.6);
        if (type == 4 || type == 3) {
            if (type == 4) {
                setShadowBg(false);
            }
            height = (int) (0.53 * DisplayUtil.getScreenHeight());
        }
        setMaxHeight(height);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.live_rank_layout;
    }

    @Override
    protected boolean enableDrag() {
        return false;
    }

    /**
     * 设置标题和viewpager
     */
    private void setupNavigator(int count) {

        // count is the number of pages built by addTabs, and getTitleView reads tabTitles by the
        // same index.
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView tipsTitleView = new SimplePagerTitleView(context);
                tipsTitleView.setText(tabTitles[index]);
                tipsTitleView.setTextSize(16);
                // Side padding is 15dp on the anchor client and 23dp on other clients.
                int padding = (int) DisplayUtil.dp2px(mContext, AppUtils.isAnchorClient() ? 15.0F : 23.0F);
                tipsTitleView.setPadding(padding, 0, padding, 0);
                tipsTitleView.setNormalColor(CommonUtils.getColor(R.color.color_999999));
                tipsTitleView.setSelectedColor(CommonUtils.getColor(R.color.black));
                // A title click only moves the pager. The indicator then follows through the
                // page-change listener below.
                tipsTitleView.setOnClickListener(view -> selectTab(index, view));
                return tipsTitleView;
            }

            private void selectTab(int index, View view) {
                mBinding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a fixed 20dp by 3dp rounded line in the main color, with the start edge
                // accelerating and the end edge decelerating.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(CommonUtils.getColor(R.color.color_app_main));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        mBinding.tabIndicator.setNavigator(commonNavigator);
        // The navigator is not tied to the pager by itself, so each pager callback is forwarded to
        // tabIndicator to keep the strip tracking swipes.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tabIndicator.onPageSelected(position);
                ItemViewModel itemViewModel = items.get(position);
                // Type 1 hides the filter label and arrow first. Only the guardian page (mode 15)
                // below shows them again, so they stay hidden on the noble and online-audience
                // pages.
                if (dialogType == 1) {
                    mBinding.rightText.setVisibility(View.GONE);
                    mBinding.arrowImage.setVisibility(View.GONE);
                }
                if (itemViewModel instanceof LiveRankChildViewModel) {
                    LiveRankChildViewModel childViewModel = (LiveRankChildViewModel) itemViewModel;
                    // A rank page reloads every time it is selected, through the refresh layout
                    // the adapter gave the model at bind time.
                    items.get(position).refreshLayout.autoRefresh();
                    if (childViewModel.rankMode == 12) {
                        rulesText = SPUtil.getInitParams(mContext).getRankPopularityRules();
                    } else if (childViewModel.rankMode == 14) {
                        rulesText = SPUtil.getInitParams(mContext).getRankRichRules();
                    } else if (childViewModel.rankMode == 15) {
                        rulesText = SPUtil.getInitParams(mContext).getRankGuardRules();
                        mBinding.rightText.setVisibility(View.VISIBLE);
                        mBinding.arrowImage.setVisibility(View.VISIBLE);
                    }
                    // The label shows the child's current filter title. For other rank modes, such
                    // as 16, rulesText keeps the value from the previously selected page.
                    mBinding.rightText.setText(childViewModel.getTabTitle());
                } else if (itemViewModel instanceof NobleSeatRankChildViewModel) {
                    // The noble page is not refreshed here, because the adapter calls autoRefresh
                    // each time it binds that page.
                    rulesText = SPUtil.getInitParams(mContext).getNobleUserRules();
                } else if (itemViewModel instanceof LiveNotificationViewModel) {
                    items.get(position).refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.tabIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Appends one page per entry of tabTitles, in order, and then builds the navigator with the
     * resulting count. It needs tabTitles to be set, and items is appended to rather than cleared,
     * so a second run would duplicate the pages.
     */
    private void addTabs() {
        for (int tabTitle : tabTitles) {
            if (tabTitle == R.string.noble_of_the_field) {
                // The noble page uses mode 17 and sends row taps to dismissAndNotifyNobleCard.
                items.add(new NobleSeatRankChildViewModel(viewModel, liveBean, 17).setUserCard((uid, isWeight) -> dismissAndNotifyNobleCard(uid, isWeight)));
            } else if (tabTitle == R.string.notification_title_big_horn) {
                // The big-horn, horn, gift and importance titles map to modes 23, 24, 21 and 22.
                addNotificationTab(23);
            } else if (tabTitle == R.string.notification_title_horn) {
                addNotificationTab(24);
            } else if (tabTitle == R.string.notification_title_gift) {
                addNotificationTab(21);
            } else if (tabTitle == R.string.notification_title_importance) {
                addNotificationTab(22);
            } else if (tabTitle == R.string.popularity_list) {
                // rulesText is set by the matching titles until onPageSelected replaces it. The
                // rich tab keeps rules set by an earlier tab, so for type 2 it holds the
                // popularity rules of the initial page.
                rulesText = SPUtil.getInitParams(mContext).getRankPopularityRules();
                addRankTab(12);
            } else if (tabTitle == R.string.rich_list) {
                if (rulesText == null) {
                    rulesText = SPUtil.getInitParams(mContext).getRankRichRules();
                }
                addRankTab(14);
            } else if (tabTitle == R.string.guardian_of_the_field) {
                rulesText = SPUtil.getInitParams(mContext).getRankGuardRules();
                // The guardian page starts with the on-the-spot label in rightText.
                mBinding.rightText.setText(mContext.getString(R.string.tab_rank_on_the_spot));
                addRankTab(15);
            } else if (tabTitle == R.string.online_audience) {
                rulesText = SPUtil.getInitParams(mContext).getOnlineUserRules();
                addRankTab(16);
            }
        }
        setupNavigator(items.size());
    }

    /**
     * Dismisses the dialog first, then passes uid and isWeight to userCard when one is set. With a
     * null userCard, the call only closes the dialog.
     */
    private void dismissAndNotifyCard(String uid, boolean isWeight) {
        dismiss();
        if (userCard != null) {
            userCard.updateUserCard(uid, isWeight);
        }
    }

    /**
     * Takes the same steps as dismissAndNotifyCard, for rows of the noble page.
     */
    private void dismissAndNotifyNobleCard(String uid, boolean isWeight) {
        dismiss();
        if (userCard != null) {
            userCard.updateUserCard(uid, isWeight);
        }
    }


    /**
     * Every page uses live_rank_child_layout whatever its item type or position. This is why
     * pagerAdapter can cast each binding to LiveRankChildLayoutBinding.
     */
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemListViewModel item) {
        itemBinding.set(BR.viewModelId, R.layout.live_rank_child_layout);
    }

    /**
     * Appends a notification page for the given mode. The navigator count captured in
     * setupNavigator does not grow with calls made after addTabs.
     */
    public void addNotificationTab(int mode) {
        items.add(new LiveNotificationViewModel(viewModel, mode, liveBean));
    }

    /**
     * Appends a rank page for the given mode, whose row taps go through dismissAndNotifyCard.
     */
    public void addRankTab(int mode) {
        items.add(new LiveRankChildViewModel(viewModel, liveBean, mode).setUserCard((uid, isWeight) -> dismissAndNotifyCard(uid, isWeight)));
    }

    @Override
    protected void iniData() {
        // Only types 1 to 4 assign tabTitles, which addTabs then iterates.
        switch (dialogType) {
            case 1:
                // The anchor client gets the online-audience tab as a third page.
                if (AppUtils.isAnchorClient()) {
                    tabTitles = new int[]{R.string.guardian_of_the_field, R.string.noble_of_the_field, R.string.online_audience};
                } else {
                    tabTitles = new int[]{R.string.guardian_of_the_field, R.string.noble_of_the_field};
                }
                break;
            case 2:
                tabTitles = new int[]{R.string.popularity_list, R.string.rich_list};
                break;
            case 3:
                tabTitles = new int[]{R.string.notification_title_big_horn, R.string.notification_title_horn};
                // Both notification dialogs hide the left text.
                mBinding.leftText.setVisibility(View.GONE);
                break;
            case 4:
                tabTitles = new int[]{R.string.notification_title_gift, R.string.notification_title_importance};
                mBinding.leftText.setVisibility(View.GONE);
                break;
        }
        // The filter label and arrow start visible only for types 1 and 2. onPageSelected adjusts
        // them afterwards for type 1.
        mBinding.rightText.setVisibility(dialogType == 2 || dialogType == 1 ? View.VISIBLE : View.GONE);
        mBinding.arrowImage.setVisibility(dialogType == 2 || dialogType == 1 ? View.VISIBLE : View.GONE);
        // Runs last because addTabs reads the tabTitles chosen above.
        addTabs();
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected void onBindClink(View view) {
        super.onBindClink(view);

        // Shows rulesText as it stands: the rules of the last selected page or, before any
        // selection, the last value assigned during addTabs.
        if (view.getId() == R.id.tv_rank_tips) {
            int position = mBinding.viewPager.getCurrentItem();
            DialogHelper.showRuleBottomDialog(mContext, false, rulesText);
        } else if (view.getId() == R.id.tv_real_time) {
            // The filter popup opens only on rank pages, so clicks on noble or notification pages
            // do nothing.
            if (items.get(mBinding.viewPager.getCurrentItem()) instanceof LiveRankChildViewModel) {
                LiveRankChildViewModel childViewModel = (LiveRankChildViewModel) items.get(mBinding.viewPager.getCurrentItem());
                // Anchored below tabIndicator. The boolean is true only on the guardian page (mode
                // 15), and the child's current rank type is preselected.
                new RankFilterDialog(mContext,
                        childViewModel.rankMode == 15, mBinding.tabIndicator, PopupPosition.Bottom)
                        .setSelectedType(childViewModel.getRankType())
                        .setOnSelectListener(new RankFilterDialog.OnSelectListener() {
                            @Override
                            public void onSelected(String type, RankFilterDialog dialog) {
                                // Stores the chosen type on the child model and updates the label.
                                // Whether the list reloads is up to setRankType.
                                childViewModel.setRankType(type);
                                mBinding.rightText.setText(childViewModel.getTabTitle());
                                dialog.dismiss();
                            }
                        }).setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
                            @Override
                            public void onDisminss(BasePopupView popupView) {
                                // The arrow swaps between two images while the popup is shown and
                                // after it closes.
                                mBinding.arrowImage.setImageResource(R.mipmap.ic_live_rank_co);
                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                mBinding.arrowImage.setImageResource(R.mipmap.ic_live_rank_ex);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Returns this for chaining. Row callbacks read userCard at tap time, so it can be set any
     * time before a tap.
     */
    public LiveRankTabDialog setUserCard(IShouwUserCard userCard) {
        this.userCard = userCard;
        return this;
    }

    public BindingViewPagerAdapter<ItemListViewModel> pagerAdapter = new BindingViewPagerAdapter<ItemListViewModel>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ItemListViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // Noble page on the audience client: a non-noble user gets the promotion view from
            // stubEmpty the first time. Once nobleView exists, or when the user is a noble, the
            // promotion is hidden and stubLoading shows the user's own noble card.
            if (item instanceof NobleSeatRankChildViewModel) {
                NobleSeatRankChildViewModel childViewModel = (NobleSeatRankChildViewModel) item;
                if (!AppUtils.isAnchorClient()) {
                    if (!liveBean.getUserBean().isNoble() && nobleView == null) {
                        inflateNobleView((LiveRankChildLayoutBinding) binding);
                    } else {
                        if (nobleView != null) {
                            nobleView.setVisibility(View.GONE);
                        }
                        LiveRankChildLayoutBinding childLayoutBinding = (LiveRankChildLayoutBinding) binding;
                        // A ViewStub can be inflated only once, so a rebind reuses the binding
                        // already inflated.
                        if (!childLayoutBinding.stubLoading.isInflated()) {
                            childLayoutBinding.stubLoading.getViewStub().inflate();
                        }
                        MyNobleBinding nobleBinding = (MyNobleBinding) childLayoutBinding.stubLoading.getBinding();
                        if (liveBean != null) {
                            nobleBinding.setUser(NobleUserBean.MyNoble(liveBean.getUserBean()));
                        }
                        nobleBinding.extraText.setOnClickListener(view -> showNobleRules(view));

                    }
                }
                LiveRankChildLayoutBinding childLayoutBinding = (LiveRankChildLayoutBinding) binding;
                // The noble page refreshes on every bind, whatever its position.
                childLayoutBinding.refreshLayout.autoRefresh();
                childViewModel.setRefreshLayout(childLayoutBinding.refreshLayout);
            } else if (item instanceof LiveRankChildViewModel) {
                LiveRankChildViewModel childViewModel = (LiveRankChildViewModel) item;
                LiveRankChildLayoutBinding childLayoutBinding = (LiveRankChildLayoutBinding) binding;
                childLayoutBinding.setRankLiveData(childViewModel.userRank);
                // Only the first page refreshes at bind time. Other rank pages load when
                // onPageSelected fires for them.
                if (position == 0) {
                    childLayoutBinding.refreshLayout.autoRefresh();
                }
                childViewModel.setRefreshLayout(childLayoutBinding.refreshLayout);
                // The observer is tied to the lifecycle of viewModel.mContext. A rebind replaces
                // it, and it is removed while the dialog is dismissed.
                Observer<Object> rankObserver = userRank -> {
                    bindRankChildState(childViewModel, binding, userRank);

                };
                // put returns the observer stored for this model by an earlier bind. That observer
                // is removed, so a rebind leaves one observer per model.
                Observer<Object> oldObserver = rankObservers.put(childViewModel, rankObserver);
                if (oldObserver != null) {
                    childViewModel.userRank.removeObserver(oldObserver);
                }
                // viewModel.mContext is passed as the LifecycleOwner here, so it must be one.
                childViewModel.userRank.observe(LiveRankTabDialog.this.viewModel.mContext, rankObserver);
            } else if (item instanceof LiveNotificationViewModel) {
                LiveNotificationViewModel notificationViewModel = (LiveNotificationViewModel) item;
                // As with rank pages, only the first notification page refreshes at bind time.
                if (position == 0) {
                    ((LiveRankChildLayoutBinding) binding).refreshLayout.autoRefresh();
                }
                notificationViewModel.setRefreshLayout(((LiveRankChildLayoutBinding) binding).refreshLayout);
            }
        }

        // Shows or hides the current user's own rank strip, inflated lazily from stubError. With
        // data present, the strip applies to modes 12 and 14, and to 15 on the audience client. A
        // null value hides the strip only if it was already inflated.
        private void bindRankChildState(LiveRankChildViewModel childViewModel, ViewDataBinding binding, Object data) {
            if (data != null) {
                // Example: on the anchor client, mode 14 passes this test but returns on the next
                // line, and mode 15 fails it, so only mode 12 gets the strip there.
                if (childViewModel.rankMode == 12 || childViewModel.rankMode == 14 || (childViewModel.rankMode == 15 && !AppUtils.isAnchorClient())) {
                    if (AppUtils.isAnchorClient() && childViewModel.rankMode == 14) {
                        return;
                    }
                    LiveRankChildLayoutBinding childLayoutBinding = (LiveRankChildLayoutBinding) binding;
                    if (!childLayoutBinding.stubError.isInflated()) {
                        childLayoutBinding.stubError.getViewStub().inflate();
                    }
                    UserRankViewBinding userRankViewBinding = (UserRankViewBinding) childLayoutBinding.stubError.getBinding();
                    // getBinding can be null, so the strip is only filled in when a binding
                    // exists.
                    if (userRankViewBinding != null) {
                        userRankViewBinding.setRank(childViewModel.rankMode);
                        // 主播端只显示提示文字，观众端可点击送礼
                        if (AppUtils.isAnchorClient()) {
                            // On the anchor client the gift icon is hidden and no click listener
                            // is set.
                            userRankViewBinding.giftHintText.setVisibility(View.VISIBLE);
                            userRankViewBinding.sendGiftIcon.setVisibility(View.GONE);
                        } else {
                            // Audience client: the gift icon shows for modes 12, 14 and 15, and
                            // the hint text only for 12.
                            switch (childViewModel.rankMode) {
                                case 12:
                                    userRankViewBinding.giftHintText.setVisibility(View.VISIBLE);
                                    userRankViewBinding.sendGiftIcon.setVisibility(View.VISIBLE);
                                    break;
                                case 14:
                                    userRankViewBinding.giftHintText.setVisibility(View.GONE);
                                    userRankViewBinding.sendGiftIcon.setVisibility(View.VISIBLE);
                                    break;
                                case 15:
                                    userRankViewBinding.giftHintText.setVisibility(View.GONE);
                                    userRankViewBinding.sendGiftIcon.setVisibility(View.VISIBLE);
                                    break;
                            }

                            // The gift icon forwards the click to iDialog together with this
                            // dialog.
                            userRankViewBinding.sendGiftIcon.setOnClickListener(view -> onItemButtonClick(view));
                        }
                    }

                }

            } else {
                LiveRankChildLayoutBinding childLayoutBinding = (LiveRankChildLayoutBinding) binding;
                // When there is no data, the stub is never inflated just to be hidden.
                if (childLayoutBinding.stubError.isInflated()) {
                    UserRankViewBinding userRankViewBinding = (UserRankViewBinding) childLayoutBinding.stubError.getBinding();
                    userRankViewBinding.rootLayout.setVisibility(View.GONE);
                }
            }
        }

        private void onItemButtonClick(View view) {
            // Reads iDialog once into a local. The click does nothing when no iDialog is set.
            IDialogOnClick iDialogOnClick = iDialog;
            if (iDialogOnClick != null) {
                iDialogOnClick.onBtnClick(view, LiveRankTabDialog.this);
            }
        }

        private void showNobleRules(View view) {
            // Ignores the clicked view and shows the noble-center text from the init params.
            DialogHelper.showRuleBottomDialog(mContext, SPUtil.getInitParams(mContext).getNobleCenter());
        }
    };

    /**
     * 用户不是贵族时显示的视图，点击查看贵族特权
     */
    private void inflateNobleView(LiveRankChildLayoutBinding binding) {
        // Inflates only once per stub. nobleView keeps the inflated view so the adapter can hide
        // it later.
        if (!binding.stubEmpty.isInflated()) {
            nobleView = binding.stubEmpty.getViewStub().inflate();
            nobleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogHelper.showRuleBottomDialog(mContext, SPUtil.getInitParams(mContext).getNoblePrivilege());
                }
            });
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Detaches each observer but keeps the map, so onShow can reattach the same ones.
        for (Map.Entry<LiveRankChildViewModel, Observer<Object>> entry : rankObservers.entrySet()) {
            entry.getKey().userRank.removeObserver(entry.getValue());
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        for (Map.Entry<LiveRankChildViewModel, Observer<Object>> entry : rankObservers.entrySet()) {
            // LiveData ignores re-observing an observer already registered with the same owner, so
            // observers added by a bind before the first show are not doubled.
            entry.getKey().userRank.observe(viewModel.mContext, entry.getValue());
        }
        // On each show, the anchor's type 3 dialog moves to the second tab (mode 24). The
        // child-count check skips this while no pages are attached yet.
        if (dialogType == 3 && AppUtils.isAnchorClient() && mBinding.viewPager.getChildCount() > 0) {
            mBinding.viewPager.setCurrentItem(1);
        }
    }
}
