/*
 * Bottom-sheet panel in a live room that lists gifts and props across pager tabs and sends them
 * through the server. Each tab page is bound from tabTitles, and loadTabContent maps the page's
 * title to either a gift list request or a props request. Each result goes to a GiftPanelControl
 * built on that page's views, which reports checks and sends back through onCheck and onSend. Gift
 * sends are posted here and the result goes to the ISendGift listener, while prop use is passed
 * straight to that listener. Buying a prop opens ShopBuyDialog, whose buy listener reloads props.
 * isLive must be set with setLive before iniData runs, since it decides whether the props tab
 * exists.
 */
package com.lib.livecomm.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.live.LiveNetworkIconBean;
import com.lib.config.ui.impl.pay.PayResultDialogCallBack;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.FansGroupJoinDialog;
import com.lib.config.widget.dialog.RechargeDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.magicindicator.MyGradientLineIndicator;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.RpGiftPanelBinding;
import com.lib.livecomm.databinding.RpGiftTagLayoutBinding;
import com.lib.livecomm.ui.bean.GiftBean;
import com.lib.livecomm.ui.bean.GiftTotalBean;
import com.lib.livecomm.ui.bean.PropTotalBean;
import com.lib.livecomm.ui.bean.SendGiftResultBean;
import com.lib.livecomm.ui.bean.ShopBean;
import com.lib.livecomm.widget.gift.GiftPanelControl;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class GiftPanelDialog extends BaseBttomDialog<RpGiftPanelBinding> {

    /**
     * Tab titles in display order. The pager adapter, the page titles and the indicator all read
     * this list by index, and loadTabContent matches each title string against resources to pick
     * what to load.
     */
    public ObservableList<String> tabTitles = new ObservableArrayList<>();

    private String roomId, ownerId;
    /**
     * Defaults to true. When false, the props tab is left out and gift lists are requested with
     * the "liveHis" avType instead of "live".
     */
    private boolean isLive = true;
    public ISendGift sendGift;
    /**
     * Read in onBindClink, where it is attached as the send button's tag when non-null.
     */
    private GiftBean selectedGift;
    /**
     * Holds only the props page's control; gift pages keep theirs in a local variable. A null
     * value makes the next props load build a fresh control, and dismiss clears whichever one is
     * held.
     */
    private GiftPanelControl giftControl;
    /**
     * The last pre-buy dialog shown. onCheck pushes newly checked props into it while it is
     * showing, and onPropConfirm reads its current shop.
     */
    private PropPreBuyDialog propPreBuyDialog;
    /**
     * The remembered props page binding, so refreshProps can reload without a binding of its own.
     */
    private RpGiftTagLayoutBinding propsBinding;

    /**
     * Set to the join result by the fans-group join dialog. Together with isFansGroupEnabled it
     * gates fans-only gifts in onSend.
     */
    private boolean isFansGroupJoined;
    private boolean isFansGroupEnabled;

    /**
     * Every tab page inflates the same layout, so each page gets a RpGiftTagLayoutBinding whatever
     * its title.
     */
    public ItemBinding<String> tabItemBinding = ItemBinding.of(BR.viewModelId, R.layout.rp_gift_tag_layout);
    /**
     * Method reference, so the adapter reads titles straight from tabTitles.
     */
    public final BindingViewPagerAdapter.PageTitles pageTitles = this::getPageTitle;
    /**
     * Loads a page's content whenever the adapter binds it, so binding a page again requests its
     * data again.
     */
    public final BindingViewPagerAdapter<String> pagerAdapter = new BindingViewPagerAdapter<String>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, String item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // Hides any tip left from the previous page before the new page's content can set one.
            setShowTips(false);
            // Index 3 is the props tab when isLive adds it. Binding any other page drops the held
            // props control, so the next props load builds a fresh one on its binding. With isLive
            // false there are only three pages, so this always clears.
            if (position != 3) {
                giftControl = null;
            }
            // The instanceof check guards the cast, and the title is read from tabTitles at the
            // same index as the bound item.
            if (binding instanceof RpGiftTagLayoutBinding) {
                loadTabContent((RpGiftTagLayoutBinding) binding, tabTitles.get(position));
            }
        }
    };

    /**
     * Fan-group flags are given at creation; only isFansGroupJoined changes later, after a join
     * attempt.
     */
    public GiftPanelDialog(@NonNull Context context, String roomId, String ownerId, boolean isFansGroupJoined, boolean isFansGroupEnabled) {
        super(context);
        this.roomId = roomId;
        this.ownerId = ownerId;
        this.isFansGroupJoined = isFansGroupJoined;
        this.isFansGroupEnabled = isFansGroupEnabled;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.rp_gift_panel;
    }

    @Override
    protected void iniData() {
        // Order matters: the props tab has to land at index 3, which onBindBinding relies on.
        tabTitles.add(CommonUtils.getString(R.string.recommend));
        tabTitles.add(CommonUtils.getString(R.string.privilege));
        tabTitles.add(CommonUtils.getString(R.string.activity));
        if (isLive)
            tabTitles.add(CommonUtils.getString(R.string.props));
        // The coin balance title is hidden on the anchor client, though the balance text is still
        // written to it after each load.
        mBinding.tvTitle.setVisibility(AppUtils.isAnchorClient() ? View.GONE : View.VISIBLE);
        // Runs after the titles are added, since the navigator adapter's getCount reads
        // tabTitles.size().
        initTabs();
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModelId;
    }

    @Override
    protected boolean hasShadowBg() {
        return false;
    }

    @Override
    protected void onBindClink(View view) {
        // The send button carries the selected gift as its tag, so the outer click handler can
        // read it.
        if (selectedGift != null && view.getId() == R.id.tv_send)
            view.setTag(selectedGift);
        // Every click is forwarded to the outer dialog listener first, including the coin and send
        // buttons.
        if (iDialog != null)
            iDialog.onBtnClick(view, this);
        if (view.getId() == R.id.tv_coins_num) {
            // When the isVisitor2 check holds, the login start route opens instead of recharge.
            // Otherwise this panel closes before the recharge dialog opens.
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity("/user/login_start");
            } else {
                dismiss();
                // Both pay results only close the recharge dialog, so the panel stays dismissed
                // either way.
                DialogHelper.showRechargeDialog(mContext, new PayResultDialogCallBack() {
                    @Override
                    public void onPayFail(RechargeDialog dialog, String error) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPaySuccess(RechargeDialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Used as the ShopBuyDialog buy listener so prop counts reload after buying. It passes the
     * stored binding, so loadProps stores it back unchanged.
     */
    private void refreshProps() {
        // Reuses the existing props control. When it has been dropped, a new one is built on the
        // last props binding.
        loadProps(propsBinding);
    }

    /**
     * 加载道具数据
     */
    private void loadProps(RpGiftTagLayoutBinding binding) {
        // A null binding leaves the stored one in place.
        if (binding != null)
            propsBinding = binding;
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Requests page 1 with a page size of 10000, so the whole list comes in one call.
        params.put("page", 1);
        params.put("pageSize", 10000);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseShop/roomPropList", params, new ApiCallBack<PropTotalBean>() {
            @Override
            public void onResult(PropTotalBean propTotalBean) {
                // Shows the coin balance string from the response in the title.
                mBinding.tvTitle.setText(propTotalBean.getGoldNumStr());
                // A control is built and its listener attached only when none is held. Otherwise
                // the existing control is reused and only re-initialised with the new list.
                if (giftControl == null) {
                    giftControl = new GiftPanelControl(context
                            , binding.rootLayout
                            , binding.giftViewPager
                            , binding.giftDot);
                    giftControl.setGiftListener(new GiftPanelControl.ISendGiftListener<ShopBean>() {
                        @Override
                        public void onCheck(ShopBean shopBean) {
                            // Keeps an open pre-buy dialog in step with the newest checked prop.
                            if (shopBean != null && propPreBuyDialog != null && propPreBuyDialog.isShow()) {
                                propPreBuyDialog.setShop(shopBean);
                            }
                            // Tips show only when the prop has a description, which is rendered
                            // from HTML with a marquee. Otherwise the tips area is hidden and the
                            // marquee stopped.
                            if (shopBean != null && !TextUtils.isEmpty(shopBean.getDesc())) {
                                setShowTips(true);
                                mBinding.tvTipsName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_tishi, 0
                                        , 0, 0);
                                mBinding.tvTipsName.setText(shopBean.getName());
                                mBinding.tvTipsContent.setText(Html.fromHtml(shopBean.getDesc()));
                                CommonUtils.setMarqueeText(mBinding.tvTipsContent, true);
                            } else {
                                setShowTips(false);
                                CommonUtils.setMarqueeText(mBinding.tvTipsContent, false);
                            }
                        }

                        @Override
                        public void onSend(int position, ShopBean shopBean) {
                            if (shopBean == null) return;
                            // Focus cards go through the pre-buy dialog. Other props are used
                            // directly when the count is above zero, and bought first otherwise.
                            // Example: count 2 calls onSendProp, while count 0 opens
                            // ShopBuyDialog.
                            if (shopBean.isFocusCardType()) {
                                showPropPreBuyDialog(shopBean, R.layout.dialog_focuscard_pre_buy);
                            } else if (shopBean.getCount() > 0) {
                                if (sendGift != null) {
                                    sendGift.onSendProp(shopBean);
                                }
                            } else {
                                showShopBuyDialog(shopBean);
                            }
                        }

                    });
                }
                // Runs on every successful load, whether the control is new or reused, so a
                // refresh after buying replaces the list.
                giftControl.init(propTotalBean.getPropList());
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * Ignores the item and returns the title at the same index.
     */
    private CharSequence getPageTitle(int position, Object o) {
        return tabTitles.get(position);
    }

    /**
     * Both naming callbacks end in the same sendGift call; they differ only in which NamingDialog
     * path created them.
     */
    private void onNamingConfirmed(GiftBean bean) {
        sendGift(bean);
    }

    private void onNamingConfirmedSilently(GiftBean bean) {
        sendGift(bean);
    }

    /**
     * Handles the pre-buy dialog's buttons. The shop is read from the dialog, so the latest
     * checked prop is used rather than the one it was opened with.
     */
    private void onPropConfirm(View view, BasePopupView popupView) {
        ShopBean shop = propPreBuyDialog.shop.get();
        if (shop == null) return;
        // Only the confirm button acts; other buttons do nothing here.
        if (view.getId() == R.id.tv_confirm) {
            if (shop.getCount() > 0) {
                popupView.dismiss();
                if (sendGift != null) {
                    sendGift.onSendProp(shop);
                }
            } else {
                // Without stock, a focus card keeps its pre-buy dialog open behind the buy dialog,
                // while other props close it first.
                if (!shop.isFocusCardType()) {
                    popupView.dismiss();
                }
                showShopBuyDialog(shop);
            }
        }
    }

    /**
     * 发送礼物
     *
     * @param giftBean 发送的礼物
     */
    private void sendGift(GiftBean giftBean) {
        // Each send is one unit of the gift to the room owner in this room.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("ownerId", ownerId);
        params.put("giftId", giftBean.getGiftId());
        params.put("giftCount", 1);
        params.put("roomId", roomId);
        // isFlower is only sent for flower-box gifts, while follow is always sent as "1" or "0".
        if (giftBean.isFlowerBoxGift()) {
            params.put("isFlower", "1");
        }
        params.put("follow", giftBean.isFollowUp() ? "1" : "0");
        // The request id is the getUserId2 value followed by the current millisecond time. For
        // user id 42 at 1000 ms it is "421000".
        String uuid = AccountManager.getInstance().getUserId2() + System.currentTimeMillis();
        params.put("uuid", uuid);
        RetrofitClient.getInstance().postParam(getContext(), "/tl/giveGift/sendPresent", params, new ApiCallBack<SendGiftResultBean>() {
            @Override
            public void onResult(SendGiftResultBean sendGiftResultBean) {
                // Guards the balance update against a missing binding.
                if (mBinding != null && mBinding.tvTitle != null)
                    mBinding.tvTitle.setText(sendGiftResultBean.getGoldNumStr());
                if (sendGift != null) {
                    sendGift.onSendResult(giftBean, sendGiftResultBean);
                }

            }

            @Override
            public void onError(String code, String msg) {
                // Every error shows the server message; the code only adds extra handling.
                ToastUtils.showLong(msg);
                switch (code) {
                    // For this code, a rule sheet opens with the noble privilege text from the
                    // stored init params.
                    case "101055":
                        DialogHelper.showRuleBottomDialog(mContext, SPUtil.getInitParams(mContext).getNoblePrivilege());
                        break;
                }
            }
        });
    }

    private void loadGifts(RpGiftTagLayoutBinding binding, String title) {
        // Maps the tab title to a group id; for example, the privilege title gives "vip". A title
        // that matches none falls back to "recommend".
        String tag = "recommend";
        if (TextUtils.equals(title, CommonUtils.getString(R.string.recommend))) {
            tag = "recommend";
        } else if (TextUtils.equals(title, CommonUtils.getString(R.string.privilege))) {
            tag = "vip";
        } else if (TextUtils.equals(title, CommonUtils.getString(R.string.activity))) {
            tag = "activity";
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (!TextUtils.isEmpty(tag))
            params.put("groupId", tag);
        // anchorId is only sent when an owner id is known.
        if (!TextUtils.isEmpty(ownerId))
            params.put("anchorId", ownerId);
        params.put("avType", isLive ? "live" : "liveHis");
        RetrofitClient.getInstance().postParam(mContext, "/tl/avGiftInfo/list", params, new ApiCallBack<GiftTotalBean>() {
            @Override
            public void onResult(GiftTotalBean giftTotalBean) {
                mBinding.tvTitle.setText(giftTotalBean.getGoldNumStr());
                // Each gift page gets its own control, held only in this local variable, so the
                // field and dismiss() never see it.
                GiftPanelControl giftControl = new GiftPanelControl(context
                        , binding.rootLayout
                        , binding.giftViewPager
                        , binding.giftDot);
                // The list is loaded before the listener is attached.
                giftControl.init(giftTotalBean.getGiftList());
                giftControl.setGiftListener(new GiftPanelControl.ISendGiftListener<GiftBean>() {

                    // Builds the tips text for a named gift: holder name and gift name in the main
                    // app color, separated by spaces, with the naming label and description. The
                    // name label is cleared and its icon removed so only the built text shows.
                    private void appendNamingTips(GiftBean shopBean, MySpanBuilder builder) {
                        builder.appendColor(shopBean.getTips().getUserName(), CommonUtils.getColor(R.color.color_app_main));
                        builder.append(" ");
                        builder.append(context.getString(R.string.naming_gift));
                        builder.append(" ");
                        builder.appendColor(shopBean.getTips().getGiftName(), CommonUtils.getColor(R.color.color_app_main));
                        builder.append(" ");
                        builder.append(shopBean.getTips().getDesc());
                        mBinding.tvTipsContent.setText(builder);
                        CommonUtils.setMarqueeText(mBinding.tvTipsContent, true);
                        mBinding.tvTipsName.setText("");
                        mBinding.tvTipsName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        setShowTips(true);
                    }

                    @Override
                    public void onSend(int position, GiftBean shopBean) {
                        if (shopBean == null) return;
                        // Fans-only gifts need the anchor's fan group to be open and the viewer to
                        // have joined. Otherwise the send stops with a toast or with the join
                        // dialog, and the viewer has to tap send again after joining.
                        if (shopBean.isOnlyFans()) {
                            if (!isFansGroupEnabled) {
                                ToastUtils.showShort(R.string.anchor_not_open_fangroup);
                                return;
                            }
                            if (!isFansGroupJoined) {
                                FansGroupJoinDialog fansGroupJoinDialog = new FansGroupJoinDialog(mContext, ownerId, true,
                                        (isSuccess, isFreeJoin) -> joinFansGroup(isSuccess, isFreeJoin));
                                fansGroupJoinDialog.setFromLive(true);
                                fansGroupJoinDialog.show();
                                return;
                            }
                        }
                        // Naming gifts with tips data go through NamingDialog, which sends on
                        // confirm. Cost is shown unless the tips belong to the current user.
                        if (shopBean.isNamingGift() && shopBean.getTips() != null) {
                            showNamingDialog(shopBean.getGiftId(), roomId, !AccountManager.getInstance().isCurrentUser(shopBean.getTips().getUserId()));
                        } else {
                            sendGift(shopBean);
                        }
                    }

                    // Stores the join result so a later tap passes the fan-group check, then
                    // reports it to the listener.
                    private void joinFansGroup(boolean isSuccess,boolean isFreeJoin) {
                        isFansGroupJoined = isSuccess;
                        sendGift.onJoinFansGroup(isSuccess,isFreeJoin);
                    }

                    @Override
                    public void onCheck(GiftBean shopBean) {
                        // There are three tip cases. Naming tips with a description get an avatar
                        // image span and the naming text; a buy tip is shown as HTML with the gift
                        // name; anything else hides the tips.
                        if (shopBean != null && shopBean.getTips() != null && !TextUtils.isEmpty(shopBean.getTips().getDesc())) {
                            MySpanBuilder builder = new MySpanBuilder();
                            LiveNetworkIconBean iconBean = new LiveNetworkIconBean();
                            iconBean.setHeight(CommonUtils.getDimen(R.dimen.x20));
                            iconBean.setUrl(shopBean.getTips().getAvatar());
                            iconBean.setTextPaint(mBinding.tvTipsContent.getPaint());
                            builder.appendImages(context, iconBean, true,
                                    R.color.color_FBC255, R.dimen.x2, spanBuilder -> {
                                        appendNamingTips(shopBean, spanBuilder);
                                    });
                        } else if (shopBean != null && !TextUtils.isEmpty(shopBean.getBuyTips())) {
                            setShowTips(true);
                            mBinding.tvTipsName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_tishi, 0
                                    , 0, 0);
                            mBinding.tvTipsName.setText(shopBean.getGiftName());
                            mBinding.tvTipsContent.setText(Html.fromHtml(shopBean.getBuyTips()));
                            CommonUtils.setMarqueeText(mBinding.tvTipsContent, true);
                        } else {
                            setShowTips(false);
                            CommonUtils.setMarqueeText(mBinding.tvTipsContent, false);
                        }
                    }
                });

            }

            @Override
            public void onError(String code, String message) {

            }
        });
    }

    /**
     * 根据标签加载礼物或道具
     */
    private void loadTabContent(RpGiftTagLayoutBinding binding, String title) {
        // Titles are compared with the resource strings, so they must be the same strings iniData
        // adds.
        if (TextUtils.equals(title, CommonUtils.getString(R.string.recommend))
                || TextUtils.equals(title, CommonUtils.getString(R.string.privilege))
                || TextUtils.equals(title, CommonUtils.getString(R.string.activity))
        ) {
            loadGifts(binding, title);
        } else if (TextUtils.equals(title, CommonUtils.getString(R.string.props))) {
            // The props title exists only when isLive added it.
            loadProps(binding);
        }
    }

    /**
     * 显示购买道具
     *
     * @param shopBean 道具item
     */
    private void showShopBuyDialog(ShopBean shopBean) {
        // The buy listener calls refreshProps to reload counts on the props page.
        ShopBuyDialog shopBuyDialog = new ShopBuyDialog(mContext, shopBean);
        shopBuyDialog.setBuyListener(() -> refreshProps()).show();
    }

    /**
     * 显示购买道具
     *
     * @param shopBean 道具item
     * @param layout   布局
     */
    private void showPropPreBuyDialog(ShopBean shopBean, int layout) {
        // A new pre-buy dialog replaces the stored one each time, and its buttons go through
        // onPropConfirm.
        propPreBuyDialog = new PropPreBuyDialog(mContext, layout);
        propPreBuyDialog.setShop(shopBean).setDialogBtnOnClick((view, popupView) -> {
            onPropConfirm(view, popupView);
        });
        propPreBuyDialog.show();
    }

    private void setShowTips(boolean showTips) {
        // INVISIBLE rather than GONE keeps the tips area's space, so the layout does not shift
        // when tips toggle.
        mBinding.tipsGroup.setVisibility(showTips ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Builds the tab strip from tabTitles and ties it to the pager, so swipes and title taps stay
     * in sync.
     */
    public void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(CommonUtils.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyGradientLineIndicator indicator = new MyGradientLineIndicator(context);
                // Exact mode draws a fixed 20dp by 3dp rounded line with a two-color gradient
                // under the selected title.
                indicator.setMode(MyGradientLineIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(CommonUtils.getColor(R.color.btnStartColor), CommonUtils.getColor(R.color.btnEndColor));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(CommonUtils.getColor(R.color.white_alpha_50));
                simplePagerTitleView.setSelectedColor(CommonUtils.getColor(R.color.white));
                // Tapping a title moves the pager, and the bound helper then updates the
                // indicator.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }

            private void selectPage(int index, View v) {
                mBinding.viewPager.setCurrentItem(index);
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Links indicator scrolling to the pager's page changes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    /**
     * Returns this for chaining.
     */
    public GiftPanelDialog setSendGift(ISendGift sendGift) {
        this.sendGift = sendGift;
        return this;
    }

    /**
     * @param showConsume 是否显示费用
     */
    public void showNamingDialog(String giftId, String roomId, boolean showConsume) {
        // Passes false as the last NamingDialog option; showNamingDialogWithOption lets the caller
        // choose it.
        new NamingDialog(mContext, roomId, showConsume, giftId, bean -> {
            onNamingConfirmedSilently(bean);
        },false).show();
    }

    /**
     * @param showConsume 是否显示费用
     */
    public void showNamingDialogWithOption(String giftId, String roomId, boolean showConsume,boolean containsText) {
        new NamingDialog(mContext, roomId, showConsume, giftId, bean -> {
            onNamingConfirmed(bean);
        },containsText).show();
    }

    /**
     * Must be called before iniData to affect the tabs and the avType of gift requests.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    @Override
    public void dismiss() {
        // Clears only the props control held in the field before closing.
        if (giftControl != null)
            giftControl.clear();
        super.dismiss();
    }

    /**
     * Props call onSendProp with a ShopBean, and gift sends call onSendResult with a GiftBean. The
     * dialog stores the raw type, so T is not checked.
     */
    public interface ISendGift<T> {
        void onSendProp(T shopBean);


        void onSendResult(T shopBean, SendGiftResultBean sendGiftResultBean);

        void onJoinFansGroup(boolean isSuccess,boolean isFreeJoin);
    }
}
