/*
 * Combines an avatar view, a border image and a frame animation into one layout that shows either
 * a live-stream frame or a personal skin around the head. initData stores the live flag, the
 * animation mode, the sizing mode and the skin. Unless the original size is kept, it also changes
 * the head's width percentage to leave room for a frame. It stops there unless a stored extended
 * setting enables live display. In live state, initLiveGiftRes builds a looping animation from
 * numbered mipmap resources; otherwise initAvatarSkin loads the skin into the border view. Border
 * settings and the user id are passed on to the inner head view.
 */
package com.lib.config.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.config.R;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.utils.SPUtil;

public class MySkinLiveHeadImageView extends ConstraintLayout {
    MySkinHeadImageView ivHead;
    ImageView ivLiveBorderBg;
    ImageView ivLiveGif;
    private boolean isLiveing;
    private boolean noLiveIcon;
    private Context mContext;
    private AnimationDrawable animationDrawable;
    /**
     * Holds a String from the public setters; initLiveGiftRes sets it to null when the view goes
     * live.
     */
    private Object skinUrl;
    private boolean originalSize = true;

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.my_skinhead_layout, this, true);
        ivHead = findViewById(R.id.iv_live_head);
        ivLiveBorderBg = findViewById(R.id.iv_live_border_bg);
        ivLiveGif = findViewById(R.id.iv_live_gif);
    }

    /**
     * When not live, shows the skin in the border view, loading it asynchronously unless it is
     * already a Bitmap. When live, shows the static live frame, unless noLiveIcon puts the
     * animation in that view.
     */
    private void initAvatarSkin() {
        boolean showLiveing = !isLiveing;
        if (showLiveing) {
            ivLiveBorderBg.setVisibility(isShowSkin() ? View.VISIBLE : View.GONE);
            // 设置个人皮肤
            if (skinUrl != null) {
                if (skinUrl instanceof Bitmap) {
                    ivLiveBorderBg.setImageBitmap((Bitmap) skinUrl);
                } else {
                    GlideImageEngine.getInstance().loadBitmapObject(mContext, skinUrl, new ImageListener() {
                        @Override
                        public void onLoadComplete(@NonNull Bitmap loadedImage) {
                            // Live state is checked again because it can change while the image is
                            // loading. If it is now live, the live frame (with noLiveIcon, the
                            // animation) stays.
                            if (!isLiveing) {
                                ivLiveBorderBg.setImageBitmap(loadedImage);
                            } else if (!noLiveIcon) {
                                ivLiveBorderBg.setImageResource(R.mipmap.ic_live_border_bg);
                            }
                        }

                        @Override
                        public void onLoadFailed(Throwable e) {
                            if (!isLiveing) {
                                ivLiveBorderBg.setImageResource(0);
                            }
                        }
                    });
                }
            } else {
                // Without a skin, the border view's image is cleared.
                ivLiveBorderBg.setImageResource(0);
            }
        } else {
            if (!noLiveIcon) {
                ivLiveBorderBg.setImageResource(R.mipmap.ic_live_border_bg);
            }
        }
    }

    /**
     * 有直播优先展示
     */
    private boolean isShowSkin() {
        // A live view always shows the border, whatever the skin is.
        if (isLiveing) return true;
        return skinUrl != null;
    }

    public ImageView getHeadView(){
        return ivHead;
    }

    /**
     * 初始化直播的组合
     *
     * @param isLive：正在直播
     * @param isShowAni：外部框是否动画
     * @param originalSize：外部框是否原大小
     * @param avatarSkinBitmap：皮肤
     */
    public void initData(boolean isLive, boolean isShowAni, boolean originalSize, String avatarSkinBitmap) {
        isLiveing = isLive;
        noLiveIcon = isShowAni;
        this.originalSize = originalSize;
        this.skinUrl = avatarSkinBitmap;
        // With originalSize false, the head takes the full width percentage only when it is
        // neither live nor skinned, and 0.75 otherwise, leaving a ring for the frame.
        if(!originalSize){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivHead.getLayoutParams();
            if(!isLive && avatarSkinBitmap==null){
                layoutParams.matchConstraintPercentWidth = 1f;
            }else {
                layoutParams.matchConstraintPercentWidth = 0.75f;
            }
        }
        // Only a stored setting equal to 1 enables live display; any other value stops the method
        // before the tag, visibility or images are updated.
        boolean showLiveing = SPUtil.getExtendParams().getShowLiveing() == 1;
        if (!showLiveing) {
            return;
        }
        // The tag holds the boxed live flag, so other code can read it through getTag.
        setTag(isLive);
        if (ivLiveBorderBg != null) {
            ivLiveBorderBg.setVisibility(isShowSkin() ? View.VISIBLE : View.GONE);
            ivLiveGif.setVisibility(!isLive ? View.INVISIBLE : View.VISIBLE);
            initLiveGiftRes();
        }
        initAvatarSkin();
    }

    /**
     * 初始化动画
     */
    public void initLiveGiftRes() {
        // Outside the live state this method does nothing, so the border view keeps whatever image
        // it already had.
        if (isLiveing) {
            ivLiveBorderBg.setImageResource(R.mipmap.ic_live_border_bg);
            // The skin is dropped here, so it reappears after live only if a skin is set again.
            skinUrl = null;
            animationDrawable = new AnimationDrawable();
            int duration = 40;
            // 41 frames of 40 ms make a cycle of about 1.64 s; with noLiveIcon, 36 frames make
            // about 1.44 s. Frames whose resource name is not found are skipped.
            int length = 41;
            if (noLiveIcon) {
                length = 36;
            }
            for (int i = 0; i < length; i++) {
                int numId = getResources().getIdentifier((noLiveIcon ? "zhibo_two_" : "zhibo_") + i, "mipmap", getContext().getPackageName());
                if (numId == 0) continue;
                Drawable drawable = getResources().getDrawable(numId);
                if (drawable != null) {
                    animationDrawable.addFrame(drawable, duration);
                }
            }
            // 设置新图
            if (noLiveIcon) {
                ivLiveBorderBg.setImageDrawable(animationDrawable);
            } else {
                ivLiveGif.setImageDrawable(animationDrawable);
                ivLiveBorderBg.setImageResource(R.mipmap.ic_live_border_bg);
            }
            animationDrawable.setOneShot(false);
            startAnim();
        }
    }

    /**
     * Updates visibility and the animation but does not call initAvatarSkin, so leaving live does
     * not reload the skin.
     */
    public void isLiveIng(boolean isLive) {
        this.isLiveing = isLive;
        if (ivLiveBorderBg != null) {
            ivLiveBorderBg.setVisibility(isShowSkin() ? View.VISIBLE : View.GONE);
            ivLiveGif.setVisibility(!isLive ? View.INVISIBLE : View.VISIBLE);
            initLiveGiftRes();
        }
    }

    /**
     * Works on the drawable it is passed, not the field. It stops it, recycles each frame's
     * bitmap, detaches each frame's callback and finally asks the runtime to collect garbage.
     */
    public void recycleAnimationDrawable(AnimationDrawable animationDrawable) {
        if (animationDrawable != null) {
            animationDrawable.stop();
            for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                Drawable frame = animationDrawable.getFrame(i);
                if (frame != null) {
                    if (frame instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) frame).getBitmap();
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    frame.setCallback(null);
                }
            }
            animationDrawable.setCallback(null);
        }
        System.gc();
    }

    public void setBorderColor(int mBorderColor) {
        if (ivHead != null)
            ivHead.setBorderColor(mBorderColor);
    }

    public void setBorderWidth(int mBorderWidth) {
        if (ivHead != null)
            ivHead.setBorderWidth(mBorderWidth);
    }

    public void setUserAvatarSkinUrl(String avatarSkinBitmap) {
        this.skinUrl = avatarSkinBitmap;
        initAvatarSkin();
    }

    public void setUserId(String userId) {
        if (ivHead != null)
            ivHead.setUserId(userId);
    }

    /**
     * Any exception is swallowed, including the one thrown when no animation has been built yet.
     */
    public void startAnim() {
        try {
            animationDrawable.start();
        } catch (Exception e) {
        }
    }

    public void stopAnim() {
        try {
            // Checked for null and running state before stopping.
            if (animationDrawable != null && animationDrawable.isRunning())
                animationDrawable.stop();
        } catch (Exception e) {
        }
    }

    public MySkinLiveHeadImageView(@NonNull Context context) {
        // Both shorter constructors go through the three-argument one, so init and the layout
        // inflation always run.
        this(context, null);
    }

    public MySkinLiveHeadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySkinLiveHeadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
