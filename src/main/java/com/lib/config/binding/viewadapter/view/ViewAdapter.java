/*
 * General-purpose binding adapters for any `View`: compound drawables, visibility, click and
 * long-click commands, number fonts, and background color, corners and shape. The click path
 * subscribes to `RxView` click streams, optionally throttled, and chooses between a login
 * redirect, a user-profile page and the bound command. The background adapters share two helpers:
 * one finds an existing `GradientDrawable`, either directly or as the `android.R.id.content` layer
 * of a `LayerDrawable`, and edits it in place; the other builds a new one that keeps a `hint`
 * layer on top when one exists.
 */
package com.lib.config.binding.viewadapter.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.jakewharton.rxbinding4.view.RxView;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;

import java.util.concurrent.TimeUnit;

/**
 * 全局使用绑定
 */
public class ViewAdapter {

    /**
     * Only takes effect on a `TextView`. Each int is a drawable resource id, and 0 leaves that
     * side empty. Start and end follow the layout direction. `isSel` sets the selected state,
     * which selector drawables can react to.
     */
    @BindingAdapter(value = {"drawableStartResId", "drawableTopResId", "drawableEndResId", "drawableBottomResId", "isSel"}, requireAll = false)
    public static void bindCompoundDrawables(View view, int startDrawable, int topDrawable, int endDrawable, int bottomDrawable, boolean isSel) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
            textView.setSelected(isSel);
        }
    }

    /**
     * `true` hides the view but keeps its layout space (`INVISIBLE`), while `false` shows it.
     */
    @BindingAdapter(value = {"isINVisible"}, requireAll = false)
    public static void bindInvisible(View view, boolean is) {
        if (view != null) {
            if (is) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike `isINVisible`, `false` here uses `GONE`, so the view also gives up its layout space.
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void bindVisible(View view, boolean is) {
        if (view != null) {
            if (is) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * When `isThrottleFirst` is true every click passes through. When it is false, only the first
     * click in each 800 ms window passes. For example, clicks at 0, 300 and 900 ms fire at 0 and
     * 900, and the one at 300 is dropped. Both paths then apply the same decision rules.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "isCheckLogin", "userId"}, requireAll = false)
    public static void bindClick(View view,
                                 final BindingCommand clickCommand,
                                 boolean isThrottleFirst,
                                 boolean isCheckLogin,
                                 String userId) {
        if (isThrottleFirst) {
            RxView.clicks(view)
                    .subscribe((obj) -> handleLoginClick(clickCommand, isCheckLogin, view, userId, obj));
        } else {
            RxView.clicks(view)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe((obj) -> handleThrottledClick(clickCommand, isCheckLogin, view, userId, obj));
        }
    }

    /**
     * The decision order is as follows. With no command, a non-empty `userId` opens the profile
     * and nothing else happens. Otherwise a visitor is sent to the login route when `isCheckLogin`
     * is set. Otherwise a non-empty `userId` wins over the command. For example, with a command
     * set, `userId` "42" and `isCheckLogin` false, the profile opens and the command does not run.
     */
    private static void handleLoginClick(BindingCommand clickCommand, boolean isCheckLogin, View view, String userId, Object obj) throws Throwable {
        if (clickCommand == null) {
            if (!TextUtils.isEmpty(userId)) {
                gotoUserProfile(view.getContext(), userId);
            }
            return;
        }
        if (isCheckLogin && AccountManager.getInstance().isVisitor()) {
            IntentUtil.gotoModuleActivity(view.getContext(), "/user/login_start");
        } else {
            if (!TextUtils.isEmpty(userId)) {
                gotoUserProfile(view.getContext(), userId);
            } else {
                invokeCommand(clickCommand,view);
            }
        }
    }

    /**
     * Follows exactly the same decision order as `handleLoginClick`; the only difference is that
     * it is subscribed to the throttled click stream.
     */
    private static void handleThrottledClick(BindingCommand clickCommand, boolean isCheckLogin, View view, String userId, Object obj) throws Throwable {

        if (clickCommand == null) {
            if (!TextUtils.isEmpty(userId)) {
                gotoUserProfile(view.getContext(), userId);
            }
            return;
        }
        if (isCheckLogin && AccountManager.getInstance().isVisitor()) {
            IntentUtil.gotoModuleActivity(view.getContext(), "/user/login_start");
        } else {
            if (!TextUtils.isEmpty(userId)) {
                gotoUserProfile(view.getContext(), userId);
            } else {
                //执行点击事件
                invokeCommand(clickCommand,view);
            }
        }
    }


    /**
     * The command receives the item emitted by RxView.longClicks, not the view as in bindClick.
     */
    @BindingAdapter(value = "onLongClickCommand", requireAll = false)
    public static void bindLongClick(View view, final BindingCommand command) {
        // A null command is tolerated, because `invokeCommand` skips it.
        RxView.longClicks(view)
                .subscribe((obj) -> invokeCommand(command,obj));
    }

    /**
     * Null-safe dispatch. It is declared as throwing `Throwable` so that it can be called directly
     * inside the RxJava consumer lambdas above.
     */
    private static void invokeCommand(BindingCommand command,Object view) throws Throwable {
        if (command != null) {
            command.execute(view);
        }
    }

    /**
     * 设置字体
     */
    @BindingAdapter(value = {"isNumFont", "isPkNumFont"}, requireAll = false)
    public static void bindNumFont(View view, boolean isNumFont, boolean isPkNumFont) {
        // The typeface is reset to null first, so a reused view with both flags false drops any
        // earlier custom font. `isPkNumFont` takes precedence over `isNumFont` when both are true.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTypeface(null);
            if (isPkNumFont) {
                CommonUtils.setTypeFace(textView, "fonts/SourceHanSansCN-Heavy.otf");
            } else if (isNumFont) {
                CommonUtils.setNumberTypeFace(textView);
            }
        }
    }


    /**
     * 背景颜色
     */
    @BindingAdapter("bgColor")
    public static void bindBgColor(@NonNull final View view, @ColorInt final int color) {
        // An existing gradient background is recolored in place, which keeps its corners and
        // stroke. Only when none is found is a new `GradientDrawable` created and installed.
        final GradientDrawable backgroundDrawable = findGradientBackground(view);
        if (backgroundDrawable != null) {
            backgroundDrawable.setColor(color);
            view.invalidate();
        } else {
            final GradientDrawable defDrawable = new GradientDrawable();
            defDrawable.setColor(color);
            view.setBackground(wrapWithLayerBackground(view, defDrawable));
        }
    }


    /**
     * 圆角
     */
    @BindingAdapter(value = {"bgCorners", "bgCornersLT", "bgCornersRT", "bgCornersLB", "bgCornersRB"}, requireAll = false)
    public static void bindBgCorners(@NonNull final View view, int allCorners, int ltCorner, int rtCorner, int lbCorner, int rbCorner) {
        // Corner values are in dp. A positive per-corner value overrides `bgCorners`, and 0 or a
        // negative value falls back to it. For example, `bgCorners` 8 with `bgCornersLT` 16 gives
        // `dp2px(16)` for top-left and `dp2px(8)` for the other three corners.
        final Context context = view.getContext();
        allCorners = DisplayUtil.dp2px(context, allCorners);
        ltCorner = ltCorner > 0 ? DisplayUtil.dp2px(context, ltCorner) : allCorners;
        rtCorner = rtCorner > 0 ? DisplayUtil.dp2px(context, rtCorner) : allCorners;
        lbCorner = lbCorner > 0 ? DisplayUtil.dp2px(context, lbCorner) : allCorners;
        rbCorner = rbCorner > 0 ? DisplayUtil.dp2px(context, rbCorner) : allCorners;
        //注意(左上),(右上),(右下),(左下)
        final float[] cornersRadii = new float[]{ltCorner, ltCorner, rtCorner, rtCorner, rbCorner, rbCorner, lbCorner, lbCorner};
        // Editing the found gradient keeps a color set earlier by `bindBgColor`. A new drawable,
        // by contrast, starts with the corners only.
        final GradientDrawable backgroundDrawable = findGradientBackground(view);
        if (backgroundDrawable != null) {
            backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
            backgroundDrawable.setCornerRadii(cornersRadii);
            view.invalidate();
        } else {
            final GradientDrawable defDrawable = new GradientDrawable();
            defDrawable.setShape(GradientDrawable.RECTANGLE);
            defDrawable.setCornerRadii(cornersRadii);
            view.setBackground(wrapWithLayerBackground(view, defDrawable));
        }

    }


    /**
     * Returns the background itself when it is a `GradientDrawable`, or the `content` layer of a
     * `LayerDrawable` when that layer is a gradient. It returns null in every other case,
     * including when there is no background at all.
     */
    @Nullable
    private static GradientDrawable findGradientBackground(@NonNull final View view) {
        final Drawable drawable = view.getBackground();
        if (drawable instanceof GradientDrawable) {
            return (GradientDrawable) drawable;
        } else if (drawable instanceof LayerDrawable) {
            final Drawable contentDrawable = ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.content);
            if (contentDrawable instanceof GradientDrawable) {
                return (GradientDrawable) contentDrawable;
            }
            return null;
        }
        return null;
    }

    /**
     * When the current background is a `LayerDrawable` with a `hint` layer, builds a new two-layer
     * drawable: the gradient as layer 0, tagged `content`, and the hint drawn above it. Tagging
     * layer 0 lets `findGradientBackground` find the gradient again on later binds. In every other
     * case the gradient alone replaces the old background.
     */
    @NonNull
    private static Drawable wrapWithLayerBackground(@NonNull final View view, @NonNull final GradientDrawable backgroundDrawable) {
        final Drawable drawable = view.getBackground();
        if (drawable instanceof LayerDrawable) {//包含多层背景
            final Drawable hintDrawable = ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.hint);
            if (hintDrawable == null) return backgroundDrawable;
            final Drawable[] layers = new Drawable[]{backgroundDrawable, hintDrawable};
            final LayerDrawable layerDrawable = new LayerDrawable(layers);
            layerDrawable.setId(0, android.R.id.content);
            layerDrawable.setId(1, android.R.id.hint);
            return layerDrawable;
        } else {
            return backgroundDrawable;
        }
    }


    /**
     * A null or empty `userId` returns without navigating. Otherwise the id is put into a `Bundle`
     * under "key_userid" and the "/me/person" route is opened.
     */
    public static void gotoUserProfile(final Context context, String userId) {
        if (TextUtils.isEmpty(userId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", userId);
        IntentUtil.gotoModuleActivity(context, "/me/person", bundle);
    }

    /**
     * 设置纯色背景
     *
     * @param view             view
     * @param shapeColor       背景颜色
     * @param shapeCorners     圆角半径
     * @param shapeCornersLT   左上圆角半径
     * @param shapeCornersRT   右上圆角半径
     * @param shapeCornersLB   左下圆角半径
     * @param shapeCornersRB   右下圆角半径
     * @param shapeStrokeColor 描边颜色
     */
    @BindingAdapter(value = {"shapeColor", "shapeCorners", "shapeCornersLT", "shapeCornersRT", "shapeCornersLB", "shapeCornersRB", "shapeStroke"}, requireAll = false)
    public static void bindShape(View view, String shapeColor, int shapeCorners, int shapeCornersLT, int shapeCornersRT, int shapeCornersLB, int shapeCornersRB, int shapeStrokeColor) {
        // With neither a fill color nor a stroke color, the background is removed entirely and no
        // shape is built. The "shapeStroke" attribute maps to `shapeStrokeColor`.
        if (shapeColor == null && shapeStrokeColor == 0) {
            view.setBackground(null);
            return;
        }
        Context context = view.getContext();
        if (context == null) return;
        int shapeColorInt = 0;
        if (null != shapeColor) {
            // A missing "#" is added before parsing, so "FF0000" becomes "#FF0000". If parsing
            // still fails, the method returns and the current background stays unchanged.
            if (!shapeColor.startsWith("#")) {
                shapeColor = '#' + shapeColor;
            }
            try {
                shapeColorInt = Color.parseColor(shapeColor);
            } catch (Exception e) {
                return;
            }
        }

        // The radii are resolved exactly as in `bindBgCorners`: values in dp, with a positive
        // per-corner value overriding `shapeCorners`.
        shapeCorners = DisplayUtil.dp2px(context, shapeCorners);
        shapeCornersLT = shapeCornersLT > 0 ? DisplayUtil.dp2px(context, shapeCornersLT) : shapeCorners;
        shapeCornersRT = shapeCornersRT > 0 ? DisplayUtil.dp2px(context, shapeCornersRT) : shapeCorners;
        shapeCornersLB = shapeCornersLB > 0 ? DisplayUtil.dp2px(context, shapeCornersLB) : shapeCorners;
        shapeCornersRB = shapeCornersRB > 0 ? DisplayUtil.dp2px(context, shapeCornersRB) : shapeCorners;
        //注意(左上),(右上),(右下),(左下)
        final float[] cornersRadii = new float[]{shapeCornersLT, shapeCornersLT, shapeCornersRT, shapeCornersRT, shapeCornersRB, shapeCornersRB, shapeCornersLB, shapeCornersLB};
        final GradientDrawable defDrawable = new GradientDrawable();
        // A parsed color of 0 (fully transparent) or no color at all leaves the drawable without a
        // fill.
        if (shapeColorInt != 0) {
            defDrawable.setColor(shapeColorInt);
        }
        defDrawable.setCornerRadii(cornersRadii);
        if (shapeStrokeColor != 0) {
            // The stroke is always one dp wide. Only its color comes from the attribute.
            int shapeStroke = DisplayUtil.dp2px(context, 1.0F);
            defDrawable.setStroke(shapeStroke, shapeStrokeColor);
        }
        // Unlike `bindBgColor` and `bindBgCorners`, this always replaces the whole background,
        // including any `hint` layer.
        view.setBackground(defDrawable);
    }
}
