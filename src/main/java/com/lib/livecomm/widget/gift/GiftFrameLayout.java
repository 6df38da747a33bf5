/*
 * One gift slot built in code: a rounded bar holding an avatar, the sender name, the gift name,
 * the gift image and the combo count. It keeps the current gift, a running combo count and an
 * ending flag, and a slot with no gift is idle. isSameGift matches repeat gifts only while the
 * slot is not exiting. clearGift resets that state together with the translations and alpha that
 * animations leave behind.
 */
package com.lib.livecomm.widget.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lib.livecomm.attach.GiftAttach;

/**
 * 礼物动画的一个槽位：头像、昵称、礼物名、礼物图和连击数。GiftControl 往里放礼物，
 * ICustormAnim 给它做进入、连击和退出动画。
 */
public class GiftFrameLayout extends FrameLayout {

    private final LinearLayout giftBar;
    private final ImageView avatarView;
    private final TextView nameText;
    private final TextView giftText;
    private final ImageView giftImage;
    private final TextView comboText;

    private GiftAttach gift;
    private int comboCount;
    private boolean ending;

    public GiftFrameLayout(Context context) {
        this(context, null);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All child views are created here in code, and the slot starts INVISIBLE, which matches the
     * controller's idle state when hide mode is off.
     */
    public GiftFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        giftBar = new LinearLayout(context);
        giftBar.setOrientation(LinearLayout.HORIZONTAL);
        giftBar.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable barBg = new GradientDrawable();
        barBg.setColor(0x66000000);
        barBg.setCornerRadius(dp(20));
        giftBar.setBackground(barBg);
        giftBar.setPadding(dp(2), dp(2), dp(8), dp(2));

        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        giftBar.addView(avatarView, new LinearLayout.LayoutParams(dp(36), dp(36)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(4), 0, dp(4), 0);
        nameText = new TextView(context);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        nameText.setSingleLine(true);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        // Long sender names stay on one line and are cut with an ellipsis at 100 dp.
        nameText.setMaxWidth(dp(100));
        giftText = new TextView(context);
        giftText.setTextColor(0xFFFBC255);
        giftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        giftText.setSingleLine(true);
        texts.addView(nameText);
        texts.addView(giftText);
        giftBar.addView(texts);

        giftImage = new ImageView(context);
        giftImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        giftBar.addView(giftImage, new LinearLayout.LayoutParams(dp(40), dp(40)));

        comboText = new TextView(context);
        comboText.setTextColor(0xFFFBC255);
        comboText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        comboText.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
        comboText.setPadding(dp(4), 0, 0, 0);
        giftBar.addView(comboText);

        addView(giftBar, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.INVISIBLE);
    }

    /**
     * Converts dp to pixels and truncates; for example, 36 dp at density 2.0 gives 72 pixels.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 放入一个新礼物，连击数从礼物自带的数量开始（至少 1）
     */
    public void setGift(GiftAttach gift) {
        this.gift = gift;
        this.ending = false;
        // A count of 0 or below shows as x1; a count of 5 shows as x5.
        this.comboCount = Math.max(1, gift.getGiftCount());
        nameText.setText(gift.getUserName());
        giftText.setText(gift.getGiftName());
        // An empty avatar URL clears the image, so a reused slot never keeps the previous sender's
        // avatar.
        if (!TextUtils.isEmpty(gift.getAvatarUrl())) {
            Glide.with(getContext()).load(gift.getAvatarUrl()).circleCrop().into(avatarView);
        } else {
            avatarView.setImageDrawable(null);
        }
        // The gift image is cleared the same way when the gift carries no image URL.
        if (!TextUtils.isEmpty(gift.getGift_image())) {
            Glide.with(getContext()).load(gift.getGift_image()).into(giftImage);
        } else {
            giftImage.setImageDrawable(null);
        }
        showCombo();
    }

    /**
     * 同一个人连送同一个礼物：连击数累加
     */
    public void addCombo(GiftAttach gift) {
        // Each combo adds at least 1; for example, a slot at x5 that receives a gift with count 0
        // shows x6.
        comboCount += Math.max(1, gift.getGiftCount());
        showCombo();
    }

    private void showCombo() {
        comboText.setText("x" + comboCount);
    }

    /**
     * 是否正在显示这个人送的这个礼物（退出动画中的不算）
     */
    public boolean isSameGift(GiftAttach other) {
        // A slot with no gift or an exit in progress never matches, and the match needs both the
        // same user id and the same gift id.
        return gift != null && !ending
                && TextUtils.equals(gift.getUserId(), other.getUserId())
                && TextUtils.equals(gift.getGiftId(), other.getGiftId());
    }

    /**
     * This stays true during the exit animation, so the controller does not reuse the slot until
     * clearGift runs.
     */
    public boolean isShowing() {
        return gift != null;
    }

    public void setEnding(boolean ending) {
        this.ending = ending;
    }

    /**
     * 清空槽位，回到空闲状态
     */
    public void clearGift() {
        gift = null;
        ending = false;
        comboCount = 0;
        // The bar's X translation comes from the enter animation, and the slot's Y translation and
        // alpha come from the exit animation, so all of them are reset for the next gift.
        giftBar.setTranslationX(0);
        giftBar.setAlpha(1f);
        setTranslationY(0);
        setAlpha(1f);
    }

    public GiftAttach getGift() {
        return gift;
    }

    public int getComboCount() {
        return comboCount;
    }

    public View getGiftBar() {
        return giftBar;
    }

    public ImageView getGiftImage() {
        return giftImage;
    }

    public TextView getComboText() {
        return comboText;
    }
}
