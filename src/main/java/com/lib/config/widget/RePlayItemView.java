/*
 * A ConstraintLayout row that shows one replay or live item in one of five list styles, chosen by
 * an integer type from the XML attribute list_type or from a constructor argument. initView
 * inflates the data-binding layout for that type and exposes this view to it. bindData then stores
 * the bean and runs the type's init method, which sets the observable flags the layout reads and
 * rewrites some bean fields. setItemClick hands the click handler to the same binding, and a tap
 * on the collect icon posts a favourite toggle whose result redraws that icon.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.databinding.WidgetReplayItemBuyOrCollcetBinding;
import com.lib.config.databinding.WidgetReplayItemDiscountFreeBinding;
import com.lib.config.databinding.WidgetReplayItemLiveBinding;
import com.lib.config.databinding.WidgetReplayItemPersonBinding;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.CollectBean;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.svga.SVGAParserUtils;

import java.util.Map;

/**
 * The observable fields below are read by the inflated layout through the binding variable set in
 * initView, so changing them updates the row without touching views directly.
 */
public class RePlayItemView extends ConstraintLayout {
    private Context context;
    private ViewDataBinding mViewDataBinding;
    // 1: person, 2: live replay, 3: bought or collected, 4: free, 5: discount
    public int mListType;
    /**
     * Set only in style 3, from the bean's favourite state.
     */
    public ObservableBoolean mIsShowCollect = new ObservableBoolean(false);
    public ObservableBoolean mIsShowHead = new ObservableBoolean(false);
    public ObservableBoolean mIsShowCoin = new ObservableBoolean(true);//是否显示金币金额,收藏收益 默认显示
    /**
     * In styles 1 to 3 this is true only when coins are shown and the fan price is above 0; style
     * 4 and 5 force it false.
     */
    public ObservableBoolean mIsShowCoinFans = new ObservableBoolean(true);
    /**
     * Only style 2 turns this off, for items that are live.
     */
    public ObservableBoolean mIsTime = new ObservableBoolean(true);

    /**
     * Holds the bean last passed to bindData; every init method and requestCollect read it from
     * here.
     */
    public ObservableField<ReplayBean> mReplayBean = new ObservableField<>();
    public ObservableBoolean showDelBtn = new ObservableBoolean(false);//是否展示删除按钮

    public RePlayItemView(Context context) {
        this(context, null);
    }

    public RePlayItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Without list_type the type is -1; when attrs is null it stays at the int default 0.
     */
    public RePlayItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RePlayItemView, defStyleAttr, 0);
            mListType = a.getInteger(R.styleable.RePlayItemView_list_type, -1);
            a.recycle();
        }
        initView(context);
    }

    /**
     * The type is assigned before initView because the layout choice depends on it.
     */
    public RePlayItemView(Context context, int type) {
        super(context);
        this.mListType = type;
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        int layout = 0;
        switch (mListType) {
            case 1: {
                layout = R.layout.widget_replay_item_person;
            }
            break;

            case 2: {
                layout = R.layout.widget_replay_item_live;
            }
            break;

            case 3: {
                layout = R.layout.widget_replay_item_buy_or_collcet;
            }
            break;

            // Styles 4 and 5 share one layout and differ only inside initDiscountView.
            case 4:
            case 5: {
                layout = R.layout.widget_replay_item_discount_free;
            }
            break;
        }

        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true);
        // Gives layout expressions access to this view's flags, bean and mOnClick.
        mViewDataBinding.setVariable(BR.view, this);
        // A parent that adds this view with its own parameters replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bindData(ReplayBean replayBean) {
        // INVISIBLE rather than GONE keeps the row's space, and the bean is still stored and
        // processed below.
        if (replayBean == null || TextUtils.isEmpty(replayBean.getRoomId())) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
        // Stored before the switch because each init method reads the bean from mReplayBean, and
        // each returns early when it is null.
        mReplayBean.set(replayBean);
        switch (mListType) {
            case 1: {
                initPersonView();
            }
            break;
            case 3: {
                initLiveBuyOrCollectView();
            }
            break;
            case 2: {
                initLiveReplayView();
            }
            break;

            case 4:
            case 5: {
                initDiscountView();
            }
            break;
        }
    }


    public void initDiscountView() {
        ReplayBean replayBean = mReplayBean.get();
        if (replayBean == null) {
            return;
        }
        mIsShowHead.set(true);
        mIsShowCoinFans.set(false);
        // Copies the target user's avatar, id and name into the bean's own fields so the layout
        // reads them from the same places as in other styles.
        replayBean.setHeadPicture(replayBean.getToUser().getAvatarUrl());
        // Style 4 overwrites the price text with the free string; style 5 keeps the bean's own
        // text.
        if (mListType == 4) {
            replayBean.setPayMoneyText(context.getString(R.string.free));
        }
        replayBean.setOwnerId(replayBean.getToUser().getUserId());
        replayBean.setUserName(replayBean.getToUser().getUserName());
        // The VIP icon is hidden only when the bean's type is exactly "room".
        getDiscountFreeBinding().ivDiscountVip.setVisibility(TextUtils.equals("room", replayBean.getType()) ? View.GONE : View.VISIBLE);
        getDiscountFreeBinding().tvDiscount.getPaint().setAntiAlias(true);
        // Draws a line through tvDiscount's text.
        getDiscountFreeBinding().tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void initLiveBuyOrCollectView() {
        ReplayBean replayBean = mReplayBean.get();
        if (replayBean == null) {
            return;
        }
        // A bought item gets its fan price set to 0. For example, hasPay true with a fan price of
        // 30 becomes 0, so mIsShowCoin turns false and mIsShowCoinFans turns false too.
        replayBean.setPayMoneyFans(replayBean.hasPay() ? 0 : replayBean.getPayMoneyFans());
        mIsShowHead.set(true);
        mIsShowCoin.set(!replayBean.hasPay());
        mIsShowCoinFans.set(mIsShowCoin.get() && replayBean.getPayMoneyFans() > 0);
        mIsTime.set(true);
        mIsShowCollect.set(replayBean.hasFavourite());
        // ivBuy's selected state mirrors the favourite flag; requestCollect reads it to choose
        // between add and delete.
        getBuyOrCollectBinding().ivBuy.setSelected(replayBean.hasFavourite());
    }

    public void initLiveReplayView() {
        ReplayBean replayBean = mReplayBean.get();
        if (replayBean == null) {
            return;
        }
        mIsShowHead.set(true);
        // The free label is used only for a live item whose pay money is 0.
        if (replayBean.isLive() && replayBean.getPayMoney() == 0) {
            replayBean.setPayMoneyText(context.getString(R.string.free));
        }
        //预览图
        SVGAParserUtils.bindCoverCardSvga(getLiveBinding().includeLayout.svgaImage, replayBean.getCoverFile());
        // mIsShowCoin is not set in this style, so it keeps its default of true unless something
        // else changed it.
        mIsShowCoinFans.set(mIsShowCoin.get() && replayBean.getPayMoneyFans() > 0);
        mIsTime.set(!replayBean.isLive());

        if (replayBean.isLive()) {
            getLiveBinding().gifImage.setImageResource(replayBean.isVideo() ? R.mipmap.ic_live_gif : R.mipmap.ic_live_voice_gif);
        }
        //isAreaHot 是否为热门
        if (replayBean.isAreaHot()) {
            // The label colour string holds stroke, start and end colours joined by underscores. A
            // part without '#' gets one prepended before parsing, and strings that do not split
            // into exactly three parts leave the label colours unchanged.
            String colorStr[] = replayBean.getRecommendLabelColor().split("_");

            if (colorStr.length == 3) {
                String colorRgeStroke = colorStr[0];
                String colorStart = colorStr[1];
                String colorEnd = colorStr[2];

                getLiveBinding().tvRecommendLabel.getDelegate().setStrokeColor(Color.parseColor(colorRgeStroke.contains("#") ? colorRgeStroke : "#" + colorRgeStroke));
                getLiveBinding().tvRecommendLabel.getDelegate().setColorStart(Color.parseColor(colorStart.contains("#") ? colorStart : "#" + colorStart));
                getLiveBinding().tvRecommendLabel.getDelegate().setColorEnd(Color.parseColor(colorEnd.contains("#") ? colorEnd : "#" + colorEnd));
            }
        }
    }

    public void initPersonView() {
        ReplayBean replayBean = mReplayBean.get();
        if (replayBean == null) {
            return;
        }
        mIsShowHead.set(false);
        // The delete button shows only in the anchor client and only for items owned by the
        // current account.
        showDelBtn.set(AppUtils.isAnchorClient() && AccountManager.getInstance().isCurrentUser(mReplayBean.get().getOwnerId()));
        mIsShowCoin.set(true);
        // With coins forced on, fan coins show whenever the fan price is above 0.
        mIsShowCoinFans.set(mIsShowCoin.get() && mReplayBean.get().getPayMoneyFans() > 0);
    }

    /**
     * These casts match only the layout that initView inflated for mListType; calling the wrong
     * one throws ClassCastException.
     */
    private WidgetReplayItemPersonBinding getPersonBinding() {
        return (WidgetReplayItemPersonBinding) mViewDataBinding;
    }

    private WidgetReplayItemLiveBinding getLiveBinding() {
        return (WidgetReplayItemLiveBinding) mViewDataBinding;
    }

    private WidgetReplayItemBuyOrCollcetBinding getBuyOrCollectBinding() {
        return (WidgetReplayItemBuyOrCollcetBinding) mViewDataBinding;
    }

    private WidgetReplayItemDiscountFreeBinding getDiscountFreeBinding() {
        return (WidgetReplayItemDiscountFreeBinding) mViewDataBinding;
    }


    /**
     * The person and buy-or-collect layouts name the handler variable itemClick, while the live
     * and discount layouts name it click.
     */
    public void setItemClick(ItemClick itemClick) {
        switch (mListType) {
            case 1: {
                getPersonBinding().setItemClick(itemClick);
            }
            break;
            case 3: {
                getBuyOrCollectBinding().setItemClick(itemClick);
            }
            break;
            case 2: {
                getLiveBinding().setClick(itemClick);
            }
            break;
            case 5:
            case 4: {
                getDiscountFreeBinding().setClick(itemClick);
            }
            break;
        }
    }
    public void setShowDelBtn(boolean showDelBtn){
        this.showDelBtn.set(showDelBtn);
    }

    /**
     * Only a view with id iv_collect triggers a request; every other id is ignored.
     */
    public BindingCommand<View> mOnClick = new BindingCommand<>(view -> {
        if (view.getId() == R.id.iv_collect) {
            requestCollect();
        }
    });

    private void requestCollect() {
        if (mReplayBean.get() == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("dataId", mReplayBean.get().getRoomId());
        params.put("dataType", mReplayBean.get().getDataType());
        params.put("subType", mReplayBean.get().getSubType());
        // The action is the opposite of the icon's current selected state, so each tap toggles the
        // favourite.
        params.put("action", getBuyOrCollectBinding().ivBuy.isSelected() ? "delete" : "add");//delete:删除

        RetrofitClient.getInstance().postParam(getContext(), "/tl/tfFavourite/collect", params, new ApiCallBack<CollectBean>() {
            @Override
            public void onResult(CollectBean result) {
                // The new state comes from the server's checked value, where 1 means collected,
                // and the icon is swapped to match. This keeps the next tap's add or delete choice
                // in sync.
                getBuyOrCollectBinding().ivBuy.setSelected(result.getChecked() == 1);
                getBuyOrCollectBinding().ivBuy.setImageResource(getBuyOrCollectBinding().ivBuy.isSelected() ? R.mipmap.ic_collect : R.mipmap.ic_no_collect);
            }

            @Override
            public void onError(String code, String msg) {
                // On error the message is shown as a toast and ivBuy keeps its previous state.
                ToastUtils.showLongSafe(msg);
            }
        });

    }

}
