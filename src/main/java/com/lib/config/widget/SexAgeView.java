/*
 * Compact badge text view that shows a gender icon and an optional age on a gender-coloured
 * background. The constructor sets the padding, white text, vertical centring and a default text
 * size in pixels. Every setSexIcon overload funnels into the three-argument form. That form
 * chooses the background and icon from the sex code and builds the text with MySpanBuilder.
 */
package com.lib.config.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lib.config.R;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

/**
 * 性别  年龄  view
 */
public class SexAgeView extends AppCompatTextView {
    protected float defTextSize;

    public SexAgeView(Context context) {
        this(context, null);
    }

    /**
     * isSmall is forwarded as isCircle, so true shrinks the badge to 70%. A null bean leaves the
     * view unchanged.
     */
    public void setSexIcon(boolean isSmall, UserBean dynamicBean) {
        if (dynamicBean != null) {
            setSexIcon(isSmall, dynamicBean.getSex(), dynamicBean.getAge());
        }
    }

    public SexAgeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Always full size. A null bean leaves the current text and visibility as they were.
     */
    public void setSexIcon(UserBean dynamicBean) {
        if (dynamicBean != null) {
            setSexIcon(false, dynamicBean.getSex(), dynamicBean.getAge());
        }
    }

    public SexAgeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int paddingX = CommonUtils.getDimen(R.dimen.x6);
        int paddingY = CommonUtils.getDimen(R.dimen.x1);
        setPadding(paddingX, paddingY, paddingX, paddingY);
        setIncludeFontPadding(false);
        setTextColor(getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER_VERTICAL);
        defTextSize = CommonUtils.getDimen(R.dimen.text_size_10);
        // The size is applied in pixels and kept in defTextSize, so each setSexIcon call can
        // restore it.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defTextSize);
    }

    public void setSexIcon(boolean isCircle, String sex, String age) {
        // Scaling affects drawing only, so a badge scaled to 0.7 still occupies its full-size
        // layout bounds.
        setScaleX(isCircle ? 0.7f : 1);
        setScaleY(isCircle ? 0.7f : 1);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defTextSize);
        // An empty or null sex hides the badge entirely, whatever the age.
        if (TextUtils.isEmpty(sex)) {
            setVisibility(View.GONE);
        } else {
            int sexBackground;
            int sexImg = 0;
            // Code "1" selects the man style and "2" the woman style. Any other non-empty value,
            // such as "0", selects the mixed style.
            switch (sex) {
                case "1":
                    sexBackground = R.drawable.sex_gradual_man;
                    sexImg = R.mipmap.ic_man;
                    break;
                case "2":
                    sexBackground = R.drawable.sex_gradual_woman;
                    sexImg = R.mipmap.ic_woman;
                    break;
                default:
                    sexBackground = R.drawable.sex_gradual_manandwoman;
                    sexImg = R.mipmap.ic_man_woman;
                    break;
            }
            setBackgroundResource(sexBackground);
            MySpanBuilder mySpanBuilder = new MySpanBuilder();
            // The icon is drawn using this view's paint, and the age follows a space only when
            // present. For example, sex "2" and age "23" give the woman icon followed by " 23".
            mySpanBuilder.appendImage(getContext(), sexImg, getPaint());
            if (!TextUtils.isEmpty(age)) {
                mySpanBuilder.append(" ");
                mySpanBuilder.append(age);
            }
            setText(mySpanBuilder);
            // Visibility is set explicitly because an earlier call with an empty sex may have left
            // the view GONE.
            setVisibility(View.VISIBLE);
        }
    }
}
