/*
 * Builds styled text by appending a segment and then attaching one or more spans to exactly the
 * range just appended, computed as length() - text.length() up to length(). Image segments first
 * create a span, append that span's placeholder text, and then attach the span over it;
 * BaseImageSpan draws the drawable centred in place of those characters. Bitmap images are loaded
 * through GlideImageEngine with an ImageListener, so the appendImages overloads return before
 * anything is inserted and deliver the builder through InsertImageCallback once loading ends.
 * ImageSpanUtil counts finished loads and stores results by input position, so images keep their
 * input order whatever order the loads finish in.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseArray;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lib.config.R;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.live.LiveNetworkIconBean;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.live.LevelDrawable;
import com.lib.config.widget.live.LevelTitleDrawable;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 新增可复用的文本样式组合
 */
public class MySpanBuilder extends SpannableStringBuilder {
    /**
     * Delegates with an empty string, so the builder starts at length zero and every later span
     * range begins at zero.
     */
    public MySpanBuilder() {
        this("");
    }

    /**
     * Copies the whole sequence; a null text throws here from text.length(), unlike the append
     * methods, which ignore null.
     */
    public MySpanBuilder(CharSequence text) {
        this(text, 0, text.length());
    }

    public MySpanBuilder(CharSequence text, int start, int end) {
        super(text, start, end);
    }

    /**
     * Appends the decimal digits, so 42 adds the two characters "42"; no span is attached.
     */
    public MySpanBuilder append(int value) {
        super.append(String.valueOf(value));
        return this;
    }

    /**
     * Narrows the return type so that chained calls keep access to the append helpers below; a
     * null text is skipped rather than appended as "null".
     */
    @Override
    public @NonNull MySpanBuilder append(@Nullable CharSequence text) {
        if (text == null) {
            return this;
        }
        super.append(text);
        return this;
    }

    /**
     * 颜色
     *
     * @param text  文本
     * @param color 颜色
     */
    public MySpanBuilder appendColor(@Nullable CharSequence text, @ColorInt int color) {
        if (text == null) {
            return this;
        }
        append(text);
        // After the append, the new text fills the last text.length() characters. For example, a
        // builder holding "ab" plus "cde" has length 5, so the span covers 2 to 5. With
        // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of that range takes the colour and
        // text appended at its end does not, so later appends stay unstyled.
        setSpan(new ForegroundColorSpan(color), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 大小
     *
     * @param text 文本
     * @param size 尺寸
     */
    public MySpanBuilder appendSize(@Nullable CharSequence text, int size) {
        if (text == null) {
            return this;
        }
        append(text);
        // AbsoluteSizeSpan built from an int alone treats size as pixels, not sp or dp.
        setSpan(new AbsoluteSizeSpan(size), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 大小并加粗
     *
     * @param text 文本
     * @param size 尺寸
     */
    public MySpanBuilder appendSizeAndBold(@Nullable CharSequence text, int size) {
        if (text == null) {
            return this;
        }
        append(text);
        // Both spans cover the same range and apply together; their order does not matter.
        setSpan(new AbsoluteSizeSpan(size), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(new StyleSpan(Typeface.BOLD), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 大小并设置颜色
     *
     * @param text  文本
     * @param size  尺寸
     * @param color 颜色
     */
    public MySpanBuilder appendSizeAndColor(@Nullable CharSequence text, int size, @ColorInt int color) {
        if (text == null) {
            return this;
        }
        append(text);
        // The size and colour spans are separate objects on one range, so either can be removed
        // later without touching the other.
        setSpan(new AbsoluteSizeSpan(size), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(new ForegroundColorSpan(color), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 颜色并加粗
     *
     * @param text  文本
     * @param color 颜色
     */
    public MySpanBuilder appendColorAndBold(@Nullable CharSequence text, @ColorInt int color) {
        if (text == null) {
            return this;
        }
        append(text);
        setSpan(new StyleSpan(Typeface.BOLD), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(new ForegroundColorSpan(color), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 颜色并加粗
     *
     * @param text  文本
     * @param color 颜色
     * @param size  字符大小
     */
    public MySpanBuilder appendColorAndBold_Size(@Nullable CharSequence text, int size, @ColorInt int color) {
        if (text == null) {
            return this;
        }
        append(text);
        // Applies three independent spans to the one range, in the same way as the two-span
        // helpers above.
        setSpan(new AbsoluteSizeSpan(size), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(new StyleSpan(Typeface.BOLD), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(new ForegroundColorSpan(color), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 加粗
     *
     * @param text 文本
     */
    public MySpanBuilder appendBold(@Nullable CharSequence text) {
        if (text == null) {
            return this;
        }
        append(text);
        setSpan(new StyleSpan(Typeface.BOLD), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 颜色并点击
     *
     * @param text   文本
     * @param color  颜色
     * @param clicks 点击事件
     */
    public MySpanBuilder appendColorAndClick(@Nullable CharSequence text, @ColorInt int color, ClickableSpan clicks) {
        if (text == null) {
            return this;
        }
        append(text);
        // A ClickableSpan reacts only when the hosting TextView has a movement method such as
        // LinkMovementMethod. Setting one span object that is already attached moves it instead of
        // copying it, so each clickable segment needs its own ClickableSpan instance.
        setSpan(clicks, length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(new ForegroundColorSpan(color), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 中划线
     *
     * @param text 文本
     */
    public MySpanBuilder appendDelete(@Nullable CharSequence text) {
        if (text == null) {
            return this;
        }
        append(text);
        // Same range rule as appendColor; only the strike line is added and the colour stays as it
        // is.
        setSpan(new StrikethroughSpan(), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 下划线
     *
     * @param text 文本
     */
    public MySpanBuilder appendUnderLine(@Nullable CharSequence text) {
        if (text == null) {
            return this;
        }
        append(text);
        setSpan(new UnderlineSpan(), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 下划线
     *
     * @param text  文本
     * @param color 颜色
     */
    public MySpanBuilder appendUnderLine(@Nullable CharSequence text, @ColorInt int color) {
        if (text == null) {
            return this;
        }
        append(text);
        // The underline is drawn in the colour that the text is painted with, so the
        // ForegroundColorSpan sets both.
        setSpan(new UnderlineSpan(), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(new ForegroundColorSpan(color), length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 可点击
     *
     * @param text   文本
     * @param clicks 点击事件
     */
    public MySpanBuilder appendClickable(@Nullable CharSequence text, ClickableSpan clicks) {
        if (text == null) {
            return this;
        }
        append(text);
        // Sets no colour, so the text keeps the TextView's colour and the span's own
        // updateDrawState decides the link styling.
        setSpan(clicks, length() - text.length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * {@link MyImageSpan}
     *
     * @param context 上下文
     * @param resId   本地图片id
     * @param paint   paint
     */
    public MySpanBuilder appendImage(Context context, @DrawableRes int resId, TextPaint paint) {
        // Resource id 0 never names a drawable, so nothing is appended.
        if (resId == 0) {
            return this;
        }
        // The span is created before the append because its placeholder length depends on the
        // drawable width and the paint.
        MyImageSpan imageSpan = new MyImageSpan(context, resId, paint);
        append(imageSpan.getSpanText());
        // getSpanText caches its string, so this second call returns the same length that was just
        // appended.
        setSpan(imageSpan, length() - imageSpan.getSpanText().length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * {@link MyImageSpan}
     *
     * @param context  上下文
     * @param resId    本地图片id
     * @param textSize 字体大小
     */
    public MySpanBuilder appendImage(Context context, @DrawableRes int resId, float textSize) {
        if (resId == 0) {
            return this;
        }
        // This constructor passes no paint to BaseImageSpan, so getSpanText returns a single space
        // and the image sits on one character.
        MyImageSpan imageSpan = new MyImageSpan(context, resId, textSize);
        append(imageSpan.getSpanText());
        setSpan(imageSpan, length() - imageSpan.getSpanText().length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public MySpanBuilder appendImage(Context context, @Nullable Drawable drawable) {
        if (drawable == null) {
            return this;
        }
        // The constructor sets the drawable's bounds to its intrinsic size, so it is drawn
        // unscaled.
        MyImageSpan imageSpan = new MyImageSpan(context, drawable);
        append(imageSpan.getSpanText());
        setSpan(imageSpan, length() - imageSpan.getSpanText().length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns this at once, before any image is present; the images show up only in the builder
     * handed to callback. Each image is followed by a space, so n loaded images add n placeholders
     * and n spaces.
     */
    public MySpanBuilder appendImages(Context context, List<LiveNetworkIconBean> models, InsertImageCallback callback) {
        // A new ImageSpanUtil per call keeps each call's counter and result array separate.
        new ImageSpanUtil().loadSpans(context, models, (spans) -> {
            // SparseArray.valueAt walks keys in ascending order, so images come out in input
            // order; a failed load has no key and adds nothing, not even its space.
            for (int i = 0; i < spans.size(); i++) {
                MyBitmapImageSpan span = spans.valueAt(i);
                append(span.getSpanText());
                setSpan(span, this.length() - span.getSpanText().length(), this.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 加一个空格，否则会和后面的文本粘在一起
                append(" ");
            }
            // Hands over the same builder that the other append methods wrote to, now holding the
            // image placeholders.
            callback.onResult(this);
        });
        return this;
    }

    @FunctionalInterface
    private interface BuildSpanCallback {
        /**
         * Receives the results keyed by the position of each model in the input list.
         */
        void onSpansBuilt(SparseArray<MyBitmapImageSpan> spans);
    }

    /**
     * 加载图片样式数据帮助类
     */
    private static class ImageSpanUtil {
        /**
         * Counts successes and failures alike; when it equals the model count, every load has
         * reported.
         */
        private int loadedCount;
        private SparseArray<MyBitmapImageSpan> spans;

        private void loadSpans(Context context, List<LiveNetworkIconBean> models, BuildSpanCallback callback) {
            this.loadedCount = 0;
            // Sized to the model count as a capacity hint only; entries are added only on success.
            this.spans = new SparseArray<>(models.size());
            // 保存spans顺序
            for (int i = 0; i < models.size(); i++) {
                final LiveNetworkIconBean model = models.get(i);
                // A local resource id of 0 means the image is fetched from the model's URL; any
                // other value is loaded as a local resource.
                if (model.getLocalRes() == 0) {
                    // The loop index is copied into a final local so that each listener stores its
                    // bitmap at its own input position.
                    final int index = i;
                    GlideImageEngine.getInstance().loadBitmapObject(context, model.getUrl(), new ImageListener() {
                        @Override
                        public void onLoadComplete(@NonNull Bitmap resource) {
                            loadedCount++;
                            spans.put(index, new MyBitmapImageSpan(context, resource, model.getTextPaint(), model.getHeight()));
                            // 完成回调
                            if (loadedCount == models.size()) {
                                callback.onSpansBuilt(spans);
                            }
                        }

                        @Override
                        public void onLoadFailed(Throwable t) {
                            // A failure counts toward completion but stores no span, so its slot
                            // stays empty.
                            loadedCount++;
                            if (loadedCount == models.size()) {
                                callback.onSpansBuilt(spans);
                            }
                        }
                    });
                } else {
                    final int index = i;
                    GlideImageEngine.getInstance().loadBitmapWithOptions(context, model.getLocalRes(), new ImageListener() {
                        @Override
                        public void onLoadComplete(@NonNull Bitmap resource) {
                            loadedCount++;
                            // Same span construction as the URL branch; only the image source
                            // differs.
                            spans.put(index, new MyBitmapImageSpan(context, resource, model.getTextPaint(), model.getHeight()));
                            // 完成回调
                            if (loadedCount == models.size()) {
                                callback.onSpansBuilt(spans);
                            }
                        }

                        @Override
                        public void onLoadFailed(Throwable t) {
                            loadedCount++;
                            if (loadedCount == models.size()) {
                                callback.onSpansBuilt(spans);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 加载圆形图片样式数据
     *
     * @param context       上下文
     * @param model         网络图片model
     * @param defaultAvatar 是否加载为带边线的圆形图片
     * @param stroke        边线
     * @param width         宽度dimen资源值
     * @param callback      回调
     */
    public MySpanBuilder appendImages(Context context, LiveNetworkIconBean model,
                                      boolean defaultAvatar, int stroke, int width,
                                      InsertImageCallback callback) {
        // A null model appends nothing and never calls callback.
        if (model != null) {
            if (defaultAvatar) {
                // stroke and width are resolved through CommonUtils.getColor and
                // CommonUtils.getDimen before the circular bitmap is requested.
                if (width > 0) {
                    GlideImageEngine.getInstance().loadCircleBitmap(context, model.getUrl(),
                        CommonUtils.getColor(stroke), CommonUtils.getDimen(width), new ImageListener() {
                            @Override
                            public void onLoadComplete(@NonNull Bitmap resource) {
                                MyBitmapImageSpan span = new MyBitmapImageSpan(context, resource, model.getTextPaint(), model.getHeight());
                                append(span.getSpanText());
                                // MySpanBuilder.this is needed because this here is the anonymous
                                // ImageListener.
                                setSpan(span, MySpanBuilder.this.length() - span.getSpanText().length(), MySpanBuilder.this.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                // 加一个空格，否则会和后面的文本粘在一起
                                append(" ");
                                // Calls back only after the placeholder, its span and the trailing
                                // space are all in place.
                                callback.onResult(MySpanBuilder.this);
                            }

                            @Override
                            public void onLoadFailed(Throwable t) {
                                // On failure the callback still fires with the builder unchanged,
                                // so the caller can carry on without the image.
                                callback.onResult(MySpanBuilder.this);
                            }
                        });
                }
            } else {
                // Without defaultAvatar the bitmap is loaded as is, with no circle crop or stroke.
                GlideImageEngine.getInstance().loadBitmapObject(context, model.getUrl(), new ImageListener() {
                    @Override
                    public void onLoadComplete(@NonNull Bitmap resource) {
                        MyBitmapImageSpan span = new MyBitmapImageSpan(context, resource, model.getTextPaint(), model.getHeight());
                        append(span.getSpanText());
                        setSpan(span, MySpanBuilder.this.length() - span.getSpanText().length(), MySpanBuilder.this.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // 加一个空格，否则会和后面的文本粘在一起
                        append(" ");
                        callback.onResult(MySpanBuilder.this);
                    }

                    @Override
                    public void onLoadFailed(Throwable t) {
                        callback.onResult(MySpanBuilder.this);
                    }
                });
            }
        }
        return this;
    }

    /**
     * {@link MyTitleSpan}
     *
     * @param context 上下文
     * @param resId   本地图片id
     * @param paint   paint
     */
    public MySpanBuilder appendNubImage(Context context, @DrawableRes int resId, TextPaint paint) {
        if (resId == 0) {
            return this;
        }
        // MyTitleSpan draws a LevelTitleDrawable built from this resource rather than the plain
        // resource drawable.
        MyTitleSpan imageSpan = new MyTitleSpan(context, resId, paint);
        append(imageSpan.getSpanText());
        setSpan(imageSpan, length() - imageSpan.getSpanText().length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public MySpanBuilder appendLevelImage(Context context, int level, TextPaint paint) {
        paint.setTextSize(paint.getTextSize());
        // Unlike the resource-based helpers, there is no guard here, so any level value is
        // appended.
        LevelImageSpan levelImageSpan = new LevelImageSpan(context, level, paint);
        append(levelImageSpan.getSpanText());
        setSpan(levelImageSpan, length() - levelImageSpan.getSpanText().length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 颜色并点击，并且出现图片
     *
     * @param context 上下文
     * @param resId   本地图片id
     * @param paint   paint
     * @param clicks  点击事件
     */
    public MySpanBuilder appendImageAndClick(Context context, @DrawableRes int resId, TextPaint paint, ClickableSpan clicks) {
        if (resId == 0) {
            return this;
        }
        MyImageSpan imageSpan = new MyImageSpan(context, resId, paint);
        append(imageSpan.getSpanText());
        // The click span and the image span cover the same placeholder, so a tap anywhere on the
        // image triggers clicks.
        setSpan(clicks, length() - imageSpan.getSpanText().length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setSpan(imageSpan, length() - imageSpan.getSpanText().length(), length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Appends nothing; it styles the last text.length() characters already in the builder, so the
     * text must have been appended just before. With SPAN_EXCLUSIVE_INCLUSIVE, text appended
     * afterwards joins the background span.
     */
    public void appendTextAndBg(String text, @ColorInt int textColor, @ColorInt int bg, int cornerRadius) {
        if (!TextUtils.isEmpty(text)) {
            setSpan(new RoundedBackgroundSpan(textColor, bg, cornerRadius), length() - text.length(), length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Provides the placeholder text, the centred drawing and the line sizing for every image span;
     * subclasses only supply getDrawable.
     */
    private static abstract class BaseImageSpan extends DynamicDrawableSpan {
        /**
         * 用于测量宽度的占位字符
         */
        private static final String DEFAULT_TEXT = "a";
        /**
         * When this is null the placeholder is a single space instead of a run of "a" characters
         * sized to the image.
         */
        private final TextPaint paint;
        // 占位字符串，按图片宽度由若干个“a”组成
        private String text;
        /**
         * Each subclass also keeps its drawable in a strong field, so this reference stays filled
         * while the span is alive.
         */
        private WeakReference<Drawable> drawableRef;

        private BaseImageSpan(int verticalAlignment) {
            this(verticalAlignment, null);
        }

        private BaseImageSpan(int verticalAlignment, @Nullable TextPaint paint) {
            super(verticalAlignment);
            this.paint = paint;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            // Centres within the line: for top 0, bottom 60 and a drawable 40 high, centerY is 0 +
            // (60 - 40) / 2 = 10.
            if (mVerticalAlignment == ALIGN_CENTER) {
                Drawable drawable = getCachedDrawable();
                // The bounds start at 0, so bounds.bottom is the drawable's height.
                int centerY = top + (bottom - top - drawable.getBounds().bottom) / 2;
                canvas.save();
                canvas.translate(x, centerY);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                // Other alignments fall back to DynamicDrawableSpan's default drawing.
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            }
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // The returned width is rect.right, the bounds width, not the width of the placeholder
            // characters.
            Drawable drawable = getCachedDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom;
                int centerY = fontHeight / 4;
                // Places half the drawable plus a quarter of the font height above the baseline.
                // For font height 40 and drawable height 30, centerY is 10, top 25 and bottom 5,
                // so ascent is -25 and descent 5, giving 30 pixels in all.
                int top = drHeight / 2 + centerY;
                int bottom = drHeight / 2 - centerY;
                fm.ascent = -top;
                fm.top = -top;
                fm.descent = bottom;
                fm.bottom = bottom;
            }
            return rect.right;
        }

        /**
         * 获取生成span时使用的占位字符串
         */
        protected String getSpanText() {
            // Computed once and cached, so every later call returns the same string and the same
            // length.
            if (text == null) {
                String defaultText;
                if (paint == null) {
                    defaultText = " ";
                } else {
                    // Without a drawable the placeholder falls back to one space, cached like any
                    // other result.
                    if (getCachedDrawable() == null) {
                        defaultText = " ";
                        text = defaultText;
                        return defaultText;
                    }
                    // Uses the intrinsic width, not the scaled bounds width that getSize reports.
                    int width = getCachedDrawable().getIntrinsicWidth();
                    // 单个占位字符的宽度
                    float textWidth = paint.measureText(DEFAULT_TEXT);
                    // 需要多少个占位字符才能填充图片宽度
                    int letterNum = (int) (width / textWidth) + 1;
                    StringBuilder letterBuilder = new StringBuilder();
                    for (int i = 0; i < letterNum; i++) {
                        letterBuilder.append(DEFAULT_TEXT);
                    }
                    defaultText = letterBuilder.toString();
                }
                text = defaultText;
            }

            return text;
        }

        /**
         * 获取缓存的drawable对象
         */
        private Drawable getCachedDrawable() {
            // Reads the field once into a local so that the check and the use see the same
            // reference.
            WeakReference<Drawable> wr = drawableRef;
            Drawable d = null;

            if (wr != null) {
                d = wr.get();
            }
            // Runs on first use, or after the referent has been cleared, and rewraps the
            // subclass's result.
            if (d == null) {
                d = getDrawable();
                drawableRef = new WeakReference<>(d);
            }

            return d;
        }
    }

    /**
     * 居中显示的本地图片span
     */
    private static class MyImageSpan extends BaseImageSpan {
        /**
         * The pixel height that the resource image is scaled to, truncated from the float text
         * size.
         */
        private final int textSize;
        private final Context context;
        @DrawableRes
        private final int resId;
        private Drawable drawable;

        private MyImageSpan(Context context, @DrawableRes int resId, TextPaint paint) {
            super(DynamicDrawableSpan.ALIGN_CENTER, paint);
            this.context = context;
            this.resId = resId;
            this.textSize = (int) paint.getTextSize();
        }

        private MyImageSpan(Context context, @DrawableRes int resId, float textSize) {
            super(DynamicDrawableSpan.ALIGN_CENTER);
            this.context = context;
            this.resId = resId;
            this.textSize = (int) textSize;
        }

        /**
         * This constructor sets the drawable directly, so getDrawable skips its load-and-scale
         * branch and textSize 0 is never used.
         */
        private MyImageSpan(Context context, Drawable drawable) {
            super(DynamicDrawableSpan.ALIGN_CENTER);
            this.context = context;
            this.drawable = drawable;
            this.resId = 0;
            this.textSize = 0;
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        @Override
        public Drawable getDrawable() {
            if (context == null) {
                return null;
            }
            if (drawable == null) {
                // Loaded lazily on the first getDrawable call; an id that resolves to nothing
                // throws with the id in the message.
                drawable = ContextCompat.getDrawable(context, resId);
                if(drawable==null){
                    throw new NullPointerException("No such drawable : " + resId);
                }
                // 根据规定像素做缩放
                int width = (int) ((drawable.getIntrinsicWidth() * 1F * textSize) / drawable.getIntrinsicHeight());
                drawable.setBounds(0, 0, width, textSize);
            }
            return drawable;
        }
    }

    private static class MyBitmapImageSpan extends BaseImageSpan {
        private final int height;
        private final Context context;
        private final Bitmap bitmap;
        private Drawable drawable;

        private MyBitmapImageSpan(Context context, Bitmap bitmap, TextPaint paint, float height) {
            super(DynamicDrawableSpan.ALIGN_CENTER, paint);
            this.context = context;
            this.bitmap = bitmap;
            // The target height in pixels comes from the model and is truncated to an int.
            this.height = (int) height;
        }

        @Override
        public Drawable getDrawable() {
            if (drawable == null) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
                // 根据规定像素做缩放
                int width = (int) ((drawable.getIntrinsicWidth() * 1F * height) / drawable.getIntrinsicHeight());
                drawable.setBounds(0, 0, width, height);
            }
            return drawable;
        }
    }

    private static class MyTitleSpan extends BaseImageSpan {
        private final int textSize;
        private final Context context;
        private final int resId;
        private Drawable drawable;

        private MyTitleSpan(Context context, @DrawableRes int resId, TextPaint paint) {
            super(DynamicDrawableSpan.ALIGN_CENTER, paint);
            this.context = context;
            this.resId = resId;
            this.textSize = (int) paint.getTextSize();
        }

        @Override
        public Drawable getDrawable() {
            if (drawable == null) {
                // The drawable is built once per span from the resource, the text size and a
                // dimension read through CommonUtils.getDimen.
                drawable = new LevelTitleDrawable(context, resId, textSize, CommonUtils.getDimen(R.dimen.x2));
            }
            return drawable;
        }
    }

    private static class LevelImageSpan extends BaseImageSpan {
        private final int textSize;
        private final Context context;
        private final int level;
        private LevelDrawable levelDrawable;

        private LevelImageSpan(Context context, int level, TextPaint paint) {
            super(DynamicDrawableSpan.ALIGN_CENTER, paint);
            this.context = context;
            this.level = level;
            this.textSize = (int) paint.getTextSize();
        }

        @Override
        public Drawable getDrawable() {
            if (levelDrawable == null) {
                // Built once per span from the level and the truncated text size, then reused for
                // every draw and measure.
                levelDrawable = new LevelDrawable(context, level, textSize);
            }
            return levelDrawable;
        }
    }

    /**
     * Receives the builder after an asynchronous image insertion, or after a failed load leaves it
     * unchanged.
     */
    public interface InsertImageCallback {
        void onResult(MySpanBuilder builder);
    }
}
