/*
 * Builds a horizontal, vertically centred row of user badges. A level view always comes first;
 * then either one icon per identity title or the noble, nice-number and VIP icons, each only when
 * its flags allow. bindBean reads a LevelAndIdentityBean and bindUserBean reads a UserBean, and
 * both clear the row before rebuilding it. bindUserBean also stores its bean so that a later
 * showSex(true) can put a sex/age view in front of the badges. setOnlyShowLeve changes only what
 * later bind calls build.
 */
package com.lib.config.widget;

import app.labels.LevelResources;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lib.config.R;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.LevelAndIdentityBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.live.LevelView;

/**
 * 用户 等级、贵族、靓号、VIP、身份等信息布局
 */
public class LevelAndIdentity extends LinearLayout {
    /**
     * Pixel size of the x15 dimen, set in init; it is the row's height and the fixed height of
     * each icon and of the bindBean level view.
     */
    private int defTextSize;
    private boolean onlyShowLeve;
    boolean hasGift;
    private LevelView levelView;
    /**
     * Set only by bindUserBean, so a call to showSex before any bindUserBean finds null and adds
     * nothing.
     */
    private UserBean userBean;
    private boolean showSex;
    /**
     * Stops a second SexAgeView from being added; bindUserBean resets it after removeAllViews.
     */
    private boolean isAddSexView;

    public LevelAndIdentity(@NonNull Context context) {
        super(context);
        init();
    }

    public LevelAndIdentity(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LevelAndIdentity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Takes whatever model the image engine loads: title icon URLs, noble or VIP URLs from
     * UserResDataHelper, or a LevelResources badge icon. The width wraps the image, the height is
     * fixed to defTextSize, and the x5 left margin separates this icon from the badge before it.
     */
    private void addImgView(Object imgIndex) {
        ImageView imageView = new ImageView(getContext());
        GlideImageEngine.getInstance().loadHighPriorityModel(imgIndex, imageView);
        LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, defTextSize);
        imgParams.leftMargin = DisplayUtil.getDimen(R.dimen.x5);
        addView(imageView, imgParams);
    }

    /**
     * Inserts at index 0 so the sex/age view sits ahead of the level view; it needs showSex on, a
     * non-null bean and no sex view already added.
     */
    private void addSexView(UserBean userBean) {
        if (showSex && userBean != null && !isAddSexView) {
            SexAgeView sexAgeView = new SexAgeView(getContext());
            sexAgeView.setSexIcon(userBean);
            LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            imgParams.rightMargin = DisplayUtil.getDimen(R.dimen.x3);
            addView(sexAgeView, 0, imgParams);
            isAddSexView = true;
        }
    }

    /**
     * A null bean leaves the current children as they are; otherwise the row is rebuilt from
     * scratch, with the level view as tall as defTextSize.
     */
    public void bindBean(LevelAndIdentityBean levelAndIdentityBean) {
        if (levelAndIdentityBean != null) {
            removeAllViews();
            //等级
            levelView = new LevelView(getContext());
            levelView.setUserLevel(levelAndIdentityBean.getUserLevel());
            LayoutParams levelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, defTextSize);
            addView(levelView, levelParams);
            // A non-null title list, even an empty one, replaces the noble, nice-number and VIP
            // icons; with an empty list the row ends up holding only the level view.
            if (!onlyShowLeve) {
                if (levelAndIdentityBean.getUserIdentityTitles() != null) {
                    for (UserTitleBean titleBean : levelAndIdentityBean.getUserIdentityTitles()) {
                        addImgView(titleBean.getIconUrl());
                    }
                    return;
                }
                //贵族
                if (levelAndIdentityBean.isNoble()&& levelAndIdentityBean.isShenHaoTitleInUse()) {
                    addImgView(UserResDataHelper.getInstance(getContext()).getNobleUrl(levelAndIdentityBean.getNobleCode()));
                }
                //靓号
                if (levelAndIdentityBean.hasNiceIdIcon()) {
                    addImgView(LevelResources.getSmallBadgeIcon(levelAndIdentityBean.getNiceIdType()));
                }

                //vip
                if (levelAndIdentityBean.isVIP() && levelAndIdentityBean.isVipTitleInUse()) {
                    addImgView(UserResDataHelper.getInstance(getContext()).getVipIconUrl(levelAndIdentityBean.getVipType()));
                }
            }
        }
    }

    /**
     * Unlike bindBean, this path keeps the bean for showSex, may prepend the sex view, and draws
     * the level without font padding at the parent's full height.
     */
    public void bindUserBean(UserBean userBean) {
        if (userBean != null) {
            this.userBean = userBean;
            // removeAllViews also drops any old sex view, so the flag must be cleared before
            // addSexView or the sex view would not come back.
            removeAllViews();
            isAddSexView = false;
            addSexView(userBean);
            //等级
            LevelView levelView = new LevelView(getContext());
            levelView.setIncludeFontPadding(false);
            levelView.setUserLevelNoPadding(userBean.getUserLevel());
            LayoutParams levelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            levelView.setLayoutParams(levelParams);
            addView(levelView);

            if (!onlyShowLeve) {
                if (userBean.getUserIdentityTitles() != null) {
                    for (UserTitleBean titleBean : userBean.getUserIdentityTitles()) {
                        addImgView(titleBean.getIconUrl());
                    }
                    return;
                }
                //贵族
                if (userBean.isNoble() && userBean.isShenHaoTitleInUse()) {
                    addImgView(UserResDataHelper.getInstance(getContext()).getNobleUrl(userBean));
                }
                //靓号
                if (userBean.hasNiceIdIcon()) {
                    addImgView(LevelResources.getSmallBadgeIcon(userBean.getNiceIdType()));
                }

                //vip
                if (userBean.isVIP() && userBean.isVipTitleInUse()) {
                    addImgView(UserResDataHelper.getInstance(getContext()).getVipIconUrl(userBean.getVipType()));
                }
            }
        }
    }

    /**
     * Every constructor calls this; it gives the row a wrap-content width and a height of
     * defTextSize.
     */
    public void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        defTextSize = DisplayUtil.getDimen(R.dimen.x15);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, defTextSize);
        setLayoutParams(params);
    }

    /**
     * 0.7 shrinks only the drawing around the view's pivot; the space the view takes in layout
     * stays the same.
     */
    public void isShop(boolean isShop) {
        float scale = isShop ? 0.7f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * 只展示等级。不展示其他信息
     *
     * @param onlyShowLeve 是否只展示等级
     */
    public void setOnlyShowLeve(boolean onlyShowLeve) {
        // The children already shown are not rebuilt; the flag is read on the next bind call.
        this.onlyShowLeve = onlyShowLeve;
    }

    /**
     * Passing false only blocks later additions; a sex view already in the row stays until the
     * next rebind.
     */
    public void showSex(boolean show) {
        showSex = show;
        addSexView(userBean);
    }
}
