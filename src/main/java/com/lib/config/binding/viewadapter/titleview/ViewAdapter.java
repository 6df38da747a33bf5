/*
 * Configures a `TitleView` from up to twenty-four layout attributes in one adapter call: tint,
 * background, title, visibility of the back and right buttons, the right text button, margins and
 * click commands. Each click command is only wired up when it is non-null, and each click runs
 * through a shared gate that can suppress rapid repeat clicks. The order of the calls matters,
 * because later calls adjust state that earlier calls set on the same view.
 */
package com.lib.config.binding.viewadapter.titleview;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.TitleView;

public class ViewAdapter {

    /**
     * With `requireAll` false, every absent attribute arrives as 0, false or null, so each zero
     * check below means that the attribute was left unset.
     */
    @BindingAdapter(value = {
            "bindTitelText",
            "bindTitelTextStr",
            "bindTitelTextGravity",
            "bindBackBtnResId",
            "backTint",
            "hideBackBtn",
            "rightBtnResId",
            "showRightBtn",
            "rightTextResId",
            "rightTextColor",
            "imgrightPadding",
            "imgLeftPadding",
            "enabledRightBtn",
            "showRightText",
            "showTitleBottomLine",
            "onClickBack",
            "onClickImgRight",
            "onClickTextRight",
            "isThrottleFirst",
            "isRightBtnModel",
            "isRightBtnModelEnabled",
            "drawableEndResId",
            "rightTextEndImgResId",
            "bgColor",
    }, requireAll = false)
    public static void bindTitleView(TitleView titleView,
                                     int titleResId,
                                     String titleStr,
                                     int titelTextGravity,
                                     int backBtnResId,
                                     int backTint,
                                     boolean hideBackBtn,
                                     int rightBtnResId,
                                     boolean showRightBtn,
                                     int rightTextResId,
                                     int rightTextColor,
                                     int imgrightPadding,
                                     int imgLeftPadding,
                                     boolean enabledRightBtn,
                                     boolean showRightText,
                                     boolean showTitleBottomLine,
                                     final BindingCommand onClickBack,
                                     final BindingCommand onClickImgRight,
                                     final BindingCommand onClickTextRight,
                                     boolean isThrottleFirst,
                                     boolean isRightBtnModel,
                                     boolean isRightBtnModelEnabled,
                                     int drawableEndResId,
                                     int rightTextEndImgResId,
                                     int bgColor) {
        // A non-zero `backTint` is resolved through `CommonUtils.getColor` and applied as a
        // single-color tint list to the left button image.
        if (backTint != 0) {
            titleView.getView_LeftBtn().setImageTintList(ColorStateList.valueOf(CommonUtils.getColor(backTint)));
        }
        // Only a non-zero `bgColor` replaces the background, so an unset attribute keeps the
        // view's own background.
        if (bgColor != 0) {
            titleView.setBackgroundColor(CommonUtils.getColor(bgColor));
        }
        // The visibility flags are applied on every bind, so an absent attribute (false) actively
        // hides the right text button and the right button and turns off the bottom line.
        titleView.isShowRightTextBtn(showRightText);
        titleView.isShowRightBtn(showRightBtn);
        titleView.setshowTitleBottomLine(showTitleBottomLine);
        // Both title setters run in turn, the string first and the resource id second; what
        // remains shown depends on how `TitleView` treats a null string or a 0 id.
        titleView.setTitle(titleStr);
        titleView.setTitle(titleResId);
        // The back icon `backBtnResId` is only applied together with a click command. Without
        // `onClickBack` the icon is not set here either.
        if (onClickBack != null) {
            titleView.setBackBtn(backBtnResId, view -> {
                handleBackClick(isThrottleFirst, onClickBack, view);
            });
        }
        // `hideBackBtn` runs after `setBackBtn`, so hiding still takes effect even when a back
        // icon and listener were just installed.
        titleView.hideBackBtn(hideBackBtn);
        // Like the back button, the right image and its margins only get an icon here when
        // `onClickImgRight` is non-null.
        if (onClickImgRight != null) {
            titleView.setRightBtn(rightBtnResId, view -> {
                handleRightClick(isThrottleFirst, onClickImgRight, view);
            });
        }
        // The margin is set only when at least one padding is positive. It is passed left first,
        // then right; for example, `imgLeftPadding` 0 with `imgrightPadding` 12 still calls
        // `setRightBtnMargin(0, 12)`.
        if (imgrightPadding > 0 || imgLeftPadding > 0) {
            titleView.setRightBtnMargin(imgLeftPadding, imgrightPadding);
        }

        // In button model the enabled state comes only from `isRightBtnModelEnabled`, and both
        // `enabledRightBtn` and `rightTextColor` are ignored.
        if (isRightBtnModel) {
            titleView.setRightButtonModel();
            titleView.setButtonModelEnabled(isRightBtnModelEnabled);
        } else {
            // A right text resource forces the right button on. With `rightTextResId` 0 and
            // `enabledRightBtn` false the button is disabled, while any non-zero `rightTextResId`
            // makes it enabled whatever `enabledRightBtn` says.
            if (rightTextResId == 0) {
                titleView.setRightBtnEnabled(enabledRightBtn);
            } else {
                titleView.setRightBtnEnabled(true);
            }
            if (rightTextColor != 0) {
                titleView.setRightTextColor(rightTextColor);
            }
        }
        // `rightTextResId` is only pushed to the view when `onClickTextRight` is set, even though
        // it also steered the enabled state above.
        if (onClickTextRight != null) {
            titleView.setRightTextBtnStr(rightTextResId, view -> {
                handleRightTextClick(isThrottleFirst, onClickTextRight, view);
            });
        }
        if (drawableEndResId > 0) {
            titleView.settitleDrawableEnd(drawableEndResId);
        }
        // This call is made on every bind, even with an unset value of 0.
        titleView.setRightTextImgResId(rightTextEndImgResId);
    }

    /**
     * When `isThrottleFirst` is true the command runs on every click and `isFastDoubleClick` is
     * not consulted at all. When it is false, a click counts only if `isFastDoubleClick` reports
     * false. The two handlers below use the same rule.
     */
    private static void handleBackClick(boolean isThrottleFirst, BindingCommand onClickBack, View view) {
        if (isThrottleFirst || !CommonUtils.isFastDoubleClick())
            onClickBack.execute(view);
    }

    private static void handleRightTextClick(boolean isThrottleFirst, BindingCommand onClickTextRight, View view) {
        if (isThrottleFirst || !CommonUtils.isFastDoubleClick())
            onClickTextRight.execute(view);
    }

    private static void handleRightClick(boolean isThrottleFirst, BindingCommand onClickImgRight, View view) {
        if (isThrottleFirst || !CommonUtils.isFastDoubleClick())
            onClickImgRight.execute(view);
    }


}
