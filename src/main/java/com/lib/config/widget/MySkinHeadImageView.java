/*
 * Draws a round avatar with an optional skin frame and a press highlight. Setting a skin by
 * resource id or URL first clears the current skin bitmap. It then loads a new one through the
 * image engine and stores it with setSkinUrl, which asks for a redraw. Each onDraw clips the
 * drawable to a circle, and shrinks the circle to leave room when a skin is present. It then
 * paints the skin stretched over the whole view, and last a press overlay whose alpha onTouchEvent
 * turns on at touch-down and off at release. A click goes to the injected callback if one is set,
 * otherwise it opens a person page for the stored user id.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.R;
import com.lib.config.constant.AppConfigure;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.TLCircleImageView;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public class MySkinHeadImageView extends TLCircleImageView {


    /**
     * Side length of the bitmap made for a ColorDrawable, so a plain colour becomes a 1x1 bitmap
     * that the scaling in drawDrawable then stretches.
     */
    private static final int COLORDRAWABLE_DIMENSION = 1;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public MySkinHeadImageView(Context context) {
        super(context);
        init(context, null);
    }

    private Paint pressPaint;
    private int pressAlpha;
    private int pressColor;

    /**
     * These two sizes are only read as a ratio in drawDrawable, to work out how far the head must
     * shrink inside a skin frame.
     */
    int def_head_w_h = DisplayUtil.dp2px(getContext(),68);
    int def_skin_w_h = DisplayUtil.dp2px(getContext(),84);

    /**
     * Set from the ml_press_head attribute; when nonzero and no skin is set, the head bitmap is
     * scaled to this size instead of to the view width.
     */
    int head_w_h;//头像大小
    private int skin_w_h;//皮肤大小

    private int width;
    private int height;
    /**
     * Recomputed on every draw: 0 with no skin, otherwise the inset that keeps the clipped head
     * inside the skin frame.
     */
    private int skin_head_space;//皮肤和头像之间的空隙
    /**
     * Kept alongside the superclass value because onDraw decides from it whether to run the
     * inherited drawing.
     */
    private int mBorderWidth = 0;
    private boolean isHeadWH = true;
    /**
     * Null means no skin; drawSkin replaces it with a copy scaled to the view size.
     */
    private Bitmap avatarSkinBitmap;
    private String userId;
    private IClickHead iClickHead;

    /**
     * Clips the avatar bitmap to a circle inset by skin_head_space, using an offscreen layer so
     * that the SRC_IN step only affects pixels drawn in that layer.
     */
    private void drawDrawable(Canvas canvas, Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        if(avatarSkinBitmap!=null){
            // Head-to-skin ratio rounded half-up to 4 decimal places.
            BigDecimal decimal = new BigDecimal(def_head_w_h).divide(new BigDecimal(def_skin_w_h), 4, BigDecimal.ROUND_HALF_UP);
            float headRatio = decimal.floatValue();
            float density = getContext().getResources().getDisplayMetrics().density;
            // For example, with a ratio of 0.8095, a width of 300 px and a density of 3: 300 *
            // 0.1905 / 3 = 19.05, cast to 19, plus 5 gives an inset of 24.
            skin_head_space = (int) (width*(1-headRatio)/density)+5;
        }else {
            skin_head_space = 0;
        }

        // The layer covers only the inset square; the restore at the end of the method composites
        // it back onto the canvas.
        int save = canvas.saveLayer(skin_head_space, skin_head_space, width-skin_head_space, height-skin_head_space, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        canvas.drawCircle(width/2,height/2,width/2-skin_head_space,paint);
        // Set after the white circle is drawn, so the bitmap below shows only where that circle
        // already has pixels.
        paint.setXfermode(srcInXfermode);
        BigDecimal viewWidth = new BigDecimal(width);
        // Both factors divide the view width, so a 100x100 bitmap in a 300 px wide view is scaled
        // by 3.0 on each axis.
        float scaleX = viewWidth.divide(new BigDecimal(bitmap.getWidth()), 4, BigDecimal.ROUND_HALF_UP).floatValue();
        float scaleY = viewWidth.divide(new BigDecimal(bitmap.getHeight()), 4, BigDecimal.ROUND_HALF_UP).floatValue();

        // This override applies only without a skin, because the skin case needs the width-based
        // scale together with the inset.
        if(head_w_h != 0 && avatarSkinBitmap==null){
            BigDecimal headSize = new BigDecimal(head_w_h);
            scaleX = headSize.divide(new BigDecimal(bitmap.getWidth()), 4, BigDecimal.ROUND_HALF_UP).floatValue();
            scaleY = headSize.divide(new BigDecimal(bitmap.getHeight()), 4, BigDecimal.ROUND_HALF_UP).floatValue();
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The bitmap is offset by half the inset, while the clipping circle is inset by the full
        // amount on each side.
        canvas.drawBitmap(scaledBitmap,skin_head_space/2,skin_head_space/2,paint);
        canvas.restore();
    }

    /**
     * The radius is one pixel less than half the width; with the paint's alpha at 0 this draws
     * nothing visible.
     */
    private void drawPress(Canvas canvas) {
        canvas.drawCircle(width/2,height/2,width/2-1, pressPaint);
    }

    /**
     * Returns a BitmapDrawable's own bitmap without copying it; any other drawable is rendered
     * into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        try {
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {//如果是图片类型直接返回
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION,
                        COLORDRAWABLE_DIMENSION, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    private void init(Context context, AttributeSet attrs) {
        // Defaults used when no attributes are given; 0x42 is about a quarter of full opacity.
        pressAlpha = 0x42;
        pressColor = 0x42000000;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MySkinImageView);
            pressAlpha = a.getInteger(R.styleable.MySkinImageView_ml_press_alpha, pressAlpha);
            pressColor = a.getColor(R.styleable.MySkinImageView_ml_press_color, pressColor);
            skin_w_h = a.getDimensionPixelSize(R.styleable.MySkinImageView_ml_press_skin, 0);
            head_w_h = a.getDimensionPixelSize(R.styleable.MySkinImageView_ml_press_head, 0);
            a.recycle();
        }
        pressPaint = new Paint();
        pressPaint.setAntiAlias(true);
        pressPaint.setStyle(Paint.Style.FILL);
        pressPaint.setColor(pressColor);
        // The paint starts fully transparent, so the press overlay only appears after ACTION_DOWN
        // raises its alpha.
        pressPaint.setAlpha(0);
        pressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        setDrawingCacheEnabled(true);
        // Without this, a view that extends ImageView may skip onDraw.
        setWillNotDraw(false);

        initClick();
    }

    private void initClick() {
        // While this runs in the constructor, userId and iClickHead are still null, so no listener
        // is set; the setters call it again once a value exists.
        if (!TextUtils.isEmpty(userId) || iClickHead != null) {
            // The lambda reads the fields at click time, so a callback set later still takes
            // precedence over the user-id navigation.
            setOnClickListener(v -> {
                if (iClickHead == null) {
                    toPerson(userId);
                } else {
                    iClickHead.onClickHead(MySkinHeadImageView.this);
                }
            });
        }
    }

    /**
     * Stretches the skin to the full view size and draws it over the clipped head.
     */
    public void drawSkin(Canvas canvas) {
        if (avatarSkinBitmap != null) {
            int bitmapwidth = avatarSkinBitmap.getWidth();
            int bitmapheight = avatarSkinBitmap.getHeight();
            float scale_x = (float) getWidth() / bitmapwidth;
            float scale_y = (float) getHeight() / bitmapheight;
            Matrix matrix = new Matrix();
            matrix.postScale(scale_x, scale_y);
            // After the first draw the stored bitmap already matches the view size, so later draws
            // scale it by 1.
            avatarSkinBitmap = Bitmap.createBitmap(avatarSkinBitmap, 0, 0, bitmapwidth, bitmapheight, matrix, true);
            Paint paint_skin = new Paint();
            canvas.drawBitmap(avatarSkinBitmap, 0, 0, paint_skin);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (avatarSkinBitmap != null && avatarSkinBitmap.isRecycled()) {
            avatarSkinBitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: head first, then skin on top, then the press overlay. Any exception
        // is swallowed and only printed in debug builds.
        try {
            Drawable drawable = getDrawable();
            if (drawable == null) return;
            if (getWidth() == 0 || getHeight() == 0) return;
            drawDrawable(canvas,getBitmapFromDrawable(drawable));
            drawSkin(canvas);
            drawPress(canvas);
        } catch (Exception e) {
            if (AppConfigure.isDebug) {
                e.printStackTrace();
            }
        }
        // The inherited drawing, which includes the border, runs only when there is no skin and
        // the border width is positive.
        if (avatarSkinBitmap == null && mBorderWidth > 0) {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for drawDrawable and drawPress, which use these values rather than calling
        // getWidth() each time.
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Press feedback only works when the view is clickable; the event still reaches the
        // superclass so clicks fire.
        if (isClickable()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressPaint.setAlpha(pressAlpha);
                    invalidate();
                    break;
                // Moving keeps the current highlight; up, cancel and every other action clear it.
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    pressPaint.setAlpha(0);
                    invalidate();
                    break;
                default:
                    pressPaint.setAlpha(0);
                    invalidate();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 皮肤
     */
    public void setAvatarSkinResId(int avatarSkinResId) {
        // Cleared first so the plain head is drawn while the load is still running.
        avatarSkinBitmap = null;
        if (avatarSkinResId != 0) {
            GlideImageEngine.getInstance().loadBitmapFromResource(getContext(), avatarSkinResId, new ImageListener() {
                @Override
                public void onLoadComplete(@NonNull @NotNull Bitmap loadedImage) {
                    setSkinUrl(loadedImage);
                }

                @Override
                public void onLoadFailed(Throwable e) {
                    setSkinUrl(null);
                }
            });
        } else {
            // postInvalidate can be called from any thread, unlike invalidate.
            postInvalidate();
        }
    }

    public void setAvatarSkinUrl(String skinUrl) {
        avatarSkinBitmap = null;
        if (TextUtils.isEmpty(skinUrl)) {
            postInvalidate();
        } else {
            GlideImageEngine.getInstance().loadBitmapFromUrl(getContext(), skinUrl, new ImageListener() {
                @Override
                public void onLoadComplete(@NonNull @NotNull Bitmap loadedImage) {
                    setSkinUrl(loadedImage);
                }

                @Override
                public void onLoadFailed(Throwable e) {
                    setSkinUrl(null);
                }
            });
        }
    }

    @Override
    public void setBorderWidth(int borderWidth) {
        super.setBorderWidth(borderWidth);
        this.mBorderWidth = borderWidth;
    }

    public void setPressAlpha(int pressAlpha) {
        this.pressAlpha = pressAlpha;
    }

    /**
     * setColor also replaces the alpha with the colour's own alpha, so the current press alpha is
     * saved and put back.
     */
    public void setPressColor(int pressColor) {
        this.pressColor = pressColor;
        int alpha = pressPaint.getAlpha();
        pressPaint.setColor(pressColor);
        pressPaint.setAlpha(alpha);
    }

    /**
     * Passing null removes the skin; the load-failure callbacks rely on this.
     */
    public void setSkinUrl(Bitmap avatarSkinBitmap) {
        this.avatarSkinBitmap = avatarSkinBitmap;
        postInvalidate();
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // Re-runs initClick so a listener is attached once an id is present.
        initClick();
    }

    public void setiClickHead(IClickHead iClickHead) {
        this.iClickHead = iClickHead;
        initClick();
    }

    /**
     * Does nothing for a null or empty id.
     */
    public void toPerson(String str) {
        if (TextUtils.isEmpty(str)) return;
        Bundle bundle = new Bundle();
        bundle.putString("key_userid", str);
        IntentUtil.gotoModuleActivity(getContext(), "/me/person", bundle);
    }

    public MySkinHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MySkinHeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Callback that replaces the default person-page navigation when set.
     */
    public interface IClickHead {
        void onClickHead(View view);
    }
}
