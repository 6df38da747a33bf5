/*
 * Shows the top three entries of a guard ranking as a panel that slides in from the side.
 * refreshAllView binds up to three entries and keeps the list in oldGuardUser. Later calls use
 * that list to skip reloading unchanged avatars and to look up who was clicked. addGuardRankUser
 * merges one user into the list, re-sorts and re-ranks it, then refreshes. Two ValueAnimators move
 * the view along x between collapsed and expanded, with hasShowAll recording the state; the first
 * click expands, and later clicks collapse the panel or open a user card.
 */
package com.lib.livecomm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.MySpanBuilder;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.ViewGuardRankingBinding;
import com.lib.livecomm.ui.bean.GuardUserBean;
import com.lib.livecomm.ui.impl.IShouwUserCard;
import com.lib.livecomm.utils.GuardRankUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 守护榜
 */
public class GuardRankingView extends ConstraintLayout implements View.OnClickListener {
    private IShouwUserCard iShowUserCard;
    private Context context;
    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;
    /**
     * Last list passed to refreshAllView, or null before the first call; the list itself is kept,
     * not a copy.
     */
    private List<GuardUserBean> oldGuardUser;
    private ViewGuardRankingBinding mBinding;
    /**
     * True while expanded; it gates the entry animation in addAnim and decides what a click does.
     */
    private boolean hasShowAll;
    private int guardSize;
    /**
     * Set through the overridden setOnClickListener and invoked only from onClick, for child
     * clicks while expanded.
     */
    private OnClickListener onClickListener;

    public GuardRankingView(Context context) {
        this(context, null);
    }

    public GuardRankingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public GuardRankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Entry animations run only when the panel is expanded, so updates while collapsed just change
     * the content.
     */
    private void addAnim(View rootView, GuardUserBean newGuardUserBean) {
        if (hasShowAll) {
            GuardRankUtils.addAnim(rootView, oldGuardUser, newGuardUserBean);
        }
    }

    /**
     * Name and coin text are updated on every call, but the rank icon and avatar load only when
     * the user at this position differs from the previous list, which avoids reloading images on
     * each refresh. Without an avatar skin the head gets the default image and a circular border
     * whose colour depends on position 0, 1 or 2. The skin URL is applied on every call.
     */
    private void bindRankData(int position, GuardUserBean bean, TextView nameTv, TextView valueTv, ImageView imageView, MySkinHeadImageView headImageView, View finalRootView) {
        if (bean == null)
            return;
        nameTv.setText(getMysteryMenUserName(bean));
        valueTv.setText(getCoinValue(bean.getCoinsStr()));
        if (isNeedRefresh(bean, position)) {
            addAnim(finalRootView, bean);
            GlideImageEngine.getInstance().loadHighPriorityModel(UserResDataHelper.getInstance(context).gettGuardIconUrl(String.valueOf(bean.getRank())), imageView);
            if (TextUtils.isEmpty(bean.getpDeerAvatarSkin())) {
                int def_res = R.mipmap.ic_default_head_circle;
                headImageView.setImageResource(def_res);
                int colorId = R.color.color_ffbd59;
                if (position == 0) {
                    colorId = R.color.color_ffbd59;
                } else if (position == 1) {
                    colorId = R.color.color_dcdde6;
                } else if (position == 2) {
                    colorId = R.color.color_b89167;
                }
                GlideImageEngine.getInstance().loadContourCircleDeferred(bean.getHeadURL(), def_res, headImageView, getResources().getColor(colorId), 1.5f);
            } else {
                GlideImageEngine.getInstance().loadWithPlaceholder(bean.getHeadURL(), R.mipmap.ic_default_head_circle, headImageView);
            }
        }
        headImageView.setAvatarSkinUrl(bean.getpDeerAvatarSkin());
    }

    /**
     * Builds a prefix string, then the amount in colour 0xfff7d449, then a suffix string.
     */
    private CharSequence getCoinValue(String money) {
        MySpanBuilder mySpanBuilder = new MySpanBuilder(context.getString(R.string.cut_text10_1));
        mySpanBuilder.appendColor(money, 0xfff7d449);
        mySpanBuilder.append(context.getString(R.string.cut_text6_3));

        return mySpanBuilder;
    }

    private String getMysteryMenUserName(GuardUserBean bean) {
        return CommonUtils.getMysteryMenUserName(bean.getMysteryMen(), bean.getUserId(), bean.getUserName());
    }

    /**
     * Builds the panel only when showOnlyAnchor is true; otherwise mBinding stays null and
     * refreshAllView keeps the view hidden. The field initializer has already run at this point,
     * because initializers run before the constructor body that calls init.
     */
    private void init(Context context) {
        this.context = context;
        if (showOnlyAnchor) {
            int screenW = context.getResources().getDisplayMetrics().widthPixels;
            // Example: on a 1080-pixel-wide screen alter_width is 356, so the hide animator runs
            // from 0 to 356 and the show animator from 356 to 0, each over 300 ms.
            int alter_width = (int) (screenW * 0.33);
            hideAnimator = ValueAnimator.ofInt(0, alter_width);
            hideAnimator.setDuration(300);
            hideAnimator.addUpdateListener(new MyUpdateListener());
            showAnimator = ValueAnimator.ofInt(alter_width, 0);
            showAnimator.setDuration(300);
            showAnimator.addUpdateListener(new MyUpdateListener());
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_guard_ranking, this, true);
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) mBinding.bg1View.getLayoutParams();
            // Example with 1080 pixels: itemH is 151 and topMargin is 151 * 36 / 120 / 2 = 22.
            int itemH = (int) (screenW * 0.14);
            lp.topMargin = (int) (itemH * 36 / 120f / 2);
            // Starts shifted by the full offset, matching the collapsed state that hasShowAll
            // false describes.
            setTranslationX(alter_width);
            initListener();
        }
        // Stays hidden until refreshAllView receives a non-empty list.
        setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.retractIcon.setOnClickListener(this);
        mBinding.bg1View.setOnClickListener(this);
        mBinding.bg2View.setOnClickListener(this);
        mBinding.bg3View.setOnClickListener(this);
        mBinding.head1Image.setOnClickListener(this);
        mBinding.head2Image.setOnClickListener(this);
        mBinding.head3Image.setOnClickListener(this);
    }

    /**
     * Matches by user id at the same index; a missing old list, or a position past its end, counts
     * as changed.
     */
    private boolean isNeedRefresh(GuardUserBean newGuardUserBean, int guardPosition) {
        if (oldGuardUser == null)
            return true;
        if (guardPosition >= oldGuardUser.size())
            return true;
        GuardUserBean oldGuardUserBean = oldGuardUser.get(guardPosition);
        return !newGuardUserBean.getUserId().equals(oldGuardUserBean.getUserId());
    }

    /**
     * Returns when the last list has no entry at the position. Callers pass 0, 1 or 2, and the
     * default branch covers the third slot.
     */
    private void jumpToPerson(int position) {
        switch (position) {
            case 0:
                if (oldGuardUser.size() < 1) {
                    return;
                }
                break;
            case 1:
                if (oldGuardUser.size() < 2) {
                    return;
                }
                break;
            default:
                if (oldGuardUser.size() < 3) {
                    return;
                }
                break;
        }
        if (iShowUserCard != null) {
            GuardUserBean guardUserBean = oldGuardUser.get(position);
            iShowUserCard.updateUserCard(guardUserBean.getUserId(),guardUserBean.isMysteryMen());
        }
    }

    /**
     * 增加新上车的守护
     *
     * @param newUser 进入的用户
     */
    public void addGuardRankUser(GuardUserBean newUser) {
        if (newUser == null) {
            return;
        }
        // Works on a copy, so oldGuardUser keeps its order until refreshAllView replaces it. The
        // beans themselves are shared, so the matching one has its coins changed in place.
        List<GuardUserBean> list = new ArrayList<>();
        if (oldGuardUser != null) {
            list.addAll(oldGuardUser);
        }
        // 是否包含当前进来用户
        boolean isContains = list.contains(newUser);
        // 包含就找到相同用户，更新用户的信息
        if (isContains) {
            for (int i = 0; i < list.size(); i++) {
                GuardUserBean user = list.get(i);
                if (TextUtils.equals(user.getUserId(), newUser.getUserId())) {
                    // Coins are decimal strings, and a non-numeric value throws
                    // NumberFormatException. Example: 300 held plus 50 arriving gives 350, and a
                    // copy of the updated bean replaces it in the list.
                    int newCoin = Integer.parseInt(user.getCoins()) + Integer.valueOf(newUser.getCoins());
                    user.setCoins("" + newCoin);
                    list.set(i, new GuardUserBean(user));
                    break;
                }
            }
        }
        // 不包含就加入列表
        else {
            list.add(newUser);
        }
        // 按币值排序
        Collections.sort(list, (u1, u2) -> {
            // Sorts descending by coins; Collections.sort is stable, so equal totals keep their
            // prior order.
            int res = Integer.parseInt(u2.getCoins()) - Integer.parseInt(u1.getCoins());
            return res;
        });
        // 重置排名
        int rank = 0;
        // Ranks run from 1 to n in sorted order; for example, three users get 1, 2 and 3.
        for (GuardUserBean user : list) {
            user.setRank(++rank);
        }
        refreshAllView(list);
    }

    @Override
    public void onClick(View v) {
        // With no data a click does nothing, so jumpToPerson below always has a list.
        if (oldGuardUser == null || oldGuardUser.size() == 0) {
            return;
        }
        // 如果没有拉开，点就是拉开
        if (!hasShowAll) {
            // The opposite animator is cancelled first so the two do not fight over translationX.
            // Any child click while collapsed only expands the panel, even on the retract icon,
            // and is not forwarded.
            hideAnimator.cancel();
            showAnimator.start();
            hasShowAll = true;
        }
        // 点的是收起按钮
        else {
            int id = v.getId();
            if (id == R.id.iv_retract) {
                hasShowAll = false;
                showAnimator.cancel();
                hideAnimator.start();
            } else if (id == R.id.iv_head1) {
                jumpToPerson(0);
            } else if (id == R.id.iv_head2) {
                jumpToPerson(1);
            } else if (id == R.id.iv_head3) {
                jumpToPerson(2);
            }
            // While expanded, the outer listener receives every child click, including the retract
            // one.
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }

    public void refreshAllView(List<GuardUserBean> guardUsers) {
        // A null or empty list, or a panel that was never built, hides the view.
        if (guardUsers == null || guardUsers.isEmpty() || mBinding == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        guardSize = guardUsers.size();
        // Groups 2 and 3 are shown according to the number of entries; with 4 or more entries, the
        // else branch shows both.
        if (guardSize == 1) {
            mBinding.rankGroup2.setVisibility(View.GONE);
            mBinding.rankGroup3.setVisibility(View.GONE);
        } else if (guardSize == 2) {
            mBinding.rankGroup2.setVisibility(View.VISIBLE);
            mBinding.rankGroup3.setVisibility(View.GONE);
        } else {
            mBinding.rankGroup2.setVisibility(View.VISIBLE);
            mBinding.rankGroup3.setVisibility(View.VISIBLE);
        }
        // Cases fall through from the highest present slot down to slot 1, binding each one. Sizes
        // above 3 enter at default and fall into case 3, so only the first three entries are
        // shown. Empty lists have already returned above.
        switch (guardSize) {
            default:
            case 3:
                GuardUserBean guardRank3 = guardUsers.get(2);
                bindRankData(2, guardRank3, mBinding.nickname3Text, mBinding.value3Text, mBinding.rank3Icon, mBinding.head3Image, mBinding.headRank3Layout);
            case 2:
                GuardUserBean guardRank2 = guardUsers.get(1);
                bindRankData(1, guardRank2, mBinding.nickname2Text, mBinding.value2Text, mBinding.rank2Icon, mBinding.head2Image, mBinding.headRank2Layout);
            case 1:
                GuardUserBean guardRank1 = guardUsers.get(0);
                bindRankData(0, guardRank1, mBinding.nickname1Text, mBinding.value1Text, mBinding.rank1Icon, mBinding.head1Image, mBinding.headRank1Layout);
            case 0:
                break;
        }
        // Saved after binding, so bindRankData compared each entry against the previous list.
        oldGuardUser = guardUsers;
    }

    /**
     * 仅显示主播
     */
    private boolean showOnlyAnchor = true;

    public void setIShowUserCard(IShouwUserCard iShowUserCard) {
        this.iShowUserCard = iShowUserCard;
    }

    /**
     * The listener is not registered on the view itself; only onClick calls it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }


    /**
     * Shared by both animators: each animated value becomes the view's x translation.
     */
    private class MyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animator) {
            int value = (int) animator.getAnimatedValue();
            setTranslationX(value);
        }
    }
}
