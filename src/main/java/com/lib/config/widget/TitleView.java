/*
 * Builds a top bar from the widget_common_title layout. It has a left back button, a title, an
 * image or text button on the right, and a bottom line. Every constructor runs init, which
 * inflates the layout into this view and caches the child views. init also installs a default back
 * action that finishes the host, which requires the context to be an Activity. Each setter then
 * changes one child view. Most setters that add a button image or listener also make the whole bar
 * visible if it was GONE.
 */
package com.lib.config.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.config.R;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.KLog;

public class TitleView extends ConstraintLayout {

    private ImageView view_LeftBtn;
    private ImageView view_rightBtn;
    private TextView txt_Title;
    private TextView tv_right;
    private View title_bottom_line;///底部横线

    private Context context;

    public TitleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Attaching to this view makes the layout's children direct children of this
        // ConstraintLayout, and the findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.widget_common_title, this, true);
        txt_Title = findViewById(R.id.tv_title);
        view_LeftBtn = findViewById(R.id.img_left);
        view_rightBtn = findViewById(R.id.img_right);
        tv_right = findViewById(R.id.tv_right);
        title_bottom_line = findViewById(R.id.title_bottom_line);
        setBackgroundColor(CommonUtils.getColor(R.color.white));
        // This must run after the views are found, since it uses view_LeftBtn. To get a different
        // back action, replace the listener through a setBackBtn overload that takes a listener.
        this.setBackBtn();
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public ImageView getView_LeftBtn() {
        return view_LeftBtn;
    }

    public ImageView getView_rightBtn() {
        return view_rightBtn;
    }

    public void hideBackBtn(boolean hide) {
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used by the right-side
        // toggles.
        view_LeftBtn.setVisibility(hide?INVISIBLE:VISIBLE);
    }

    public void isShowRightBtn(boolean isShow){
        view_rightBtn.setVisibility(isShow?VISIBLE:GONE);
    }

    /**
     * 是否显示右侧的文本
     */
    public void isShowRightTextBtn(boolean isShow) {
        tv_right.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setBackBtn(int imgResource) {
        view_LeftBtn.setVisibility(VISIBLE);
        view_LeftBtn.setImageResource(imgResource);
        // Replaces any earlier listener with one that finishes the host. The cast runs on click,
        // so the context must be an Activity.
        view_LeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setButtonModelEnabled(boolean buttonModelEnabled) {
        tv_right.setBackgroundResource(buttonModelEnabled ? R.drawable.shape_corners25_gradual_line_transparent : R.drawable.shape_corners25_solid_d7d7d7_line_transparent);
    }

    /**
     * Sets only the image and attaches no click listener. Use setRightImgClick or the two-argument
     * overload to handle taps.
     */
    public void setRightBtn(int imgResource) {
        view_rightBtn.setVisibility(VISIBLE);
        KLog.e("------setRightBtn---------" + view_rightBtn.getVisibility());
        view_rightBtn.setImageResource(imgResource);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setRightBtnEnabled(boolean enable) {
        tv_right.setEnabled(enable);
    }

    public void setRightBtnMargin(int left, int right) {
        // The dp values are converted to pixels and applied as left and right padding. Top and
        // bottom padding are reset to 0.
        view_rightBtn.setPadding(DisplayUtil.dp2px(view_rightBtn.getContext(), left), 0, DisplayUtil.dp2px(view_rightBtn.getContext(), right), 0);
    }

    /**
     * 右侧文本按钮的样式：文本颜色为白色
     */
    public void setRightButtonModel() {
        // These padding values are raw pixels, not converted from dp, so the visible size varies
        // with screen density.
        tv_right.setPadding(30, 16, 30, 16);
        tv_right.setTextColor(CommonUtils.getColor(R.color.white));
    }

    public void setRightDrawable(Drawable drawable) {
        view_rightBtn.setVisibility(VISIBLE);
        view_rightBtn.setImageDrawable(drawable);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setRightImgClick(OnClickListener listener) {
        view_rightBtn.setVisibility(VISIBLE);
        view_rightBtn.setOnClickListener(listener);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setRightText(CharSequence charSequence) {
        tv_right.setText(charSequence);
    }

    public void setRightTextBtnStr(int strResource, OnClickListener listener) {
        tv_right.setVisibility(VISIBLE);
        // A resource id of 0 keeps the current text, but the button is still shown and the
        // listener is still attached.
        if (strResource != 0) {
            tv_right.setText(strResource);
        }
        tv_right.setOnClickListener(listener);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setRightTextClick(OnClickListener listener) {
        tv_right.setVisibility(VISIBLE);
        tv_right.setOnClickListener(listener);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }
    public void setRightTextColor(int resId) {
        if(resId != 0) {
            tv_right.setTextColor(getResources().getColor(resId));
        }
    }

    public void setRightTextImgResId(int rightResId) {
        // Passing 0 removes the end drawable but keeps any padding set earlier. A non-zero id sets
        // the x10 dimension as padding on all four sides.
        tv_right.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightResId, 0);
        if (rightResId != 0) {
            int size = CommonUtils.getDimen(R.dimen.x10);
            tv_right.setPadding(size, size, size, size);
        }
    }

    public void setShowTitleBottomLine() {
        // Only a GONE line is made visible. A line that was set INVISIBLE stays hidden.
        if (title_bottom_line.getVisibility() == GONE) {
            title_bottom_line.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        // A null or empty title is ignored and the previous text stays. setTitle(String, int) has
        // no such check.
        if (TextUtils.isEmpty(title)) return;
        txt_Title.setVisibility(VISIBLE);
        txt_Title.setText(title);
    }

    public void setshowTitleBottomLine(boolean isShow) {
        title_bottom_line.setVisibility(isShow?VISIBLE:GONE);
    }

    public void settitleDrawableEnd(int rightResId) {
        if (rightResId != 0) {
            // setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized to
            // the drawable's minimum width and height. The 5 px padding is not converted from dp.
            // An id of 0 leaves any existing drawable in place.
            Drawable rightImg = context.getDrawable(rightResId);
            rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());
            txt_Title.setCompoundDrawablePadding(5);
            txt_Title.setCompoundDrawables(null, null, rightImg, null);
        }
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setTitle(int strResource) {
        if (strResource != 0) {
            String title = context.getString(strResource);
            txt_Title.setVisibility(VISIBLE);
            txt_Title.setText(title);
        }
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setBackBtn(View.OnClickListener onClickListener) {
        // The image is always reset to the black left arrow. A null listener leaves the button
        // with no click action, which removes the default finish installed by init.
        view_LeftBtn.setOnClickListener(null);
        view_LeftBtn.setVisibility(VISIBLE);
        view_LeftBtn.setImageResource(R.mipmap.ic_arrow_left_black);
        view_LeftBtn.setOnClickListener(onClickListener);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setRightBtn(int rightResId, View.OnClickListener onClickListener) {
        if (rightResId != 0) {
            view_rightBtn.setImageResource(rightResId);
        }
        view_rightBtn.setVisibility(VISIBLE);
        view_rightBtn.setOnClickListener(onClickListener);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setRightTextBtnStr(OnClickListener listener) {
        tv_right.setVisibility(VISIBLE);
        tv_right.setOnClickListener(listener);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setTitle(int strResource, int gravity) {
        // A gravity of 0 keeps the current gravity. The title is made visible even when
        // strResource is 0.
        if (gravity != 0) {
            txt_Title.setGravity(gravity);
        }
        txt_Title.setVisibility(VISIBLE);
        if (strResource != 0) {
            txt_Title.setText(strResource);
        }
    }

    public void setTitle(String title, int gravity) {
        // There is no empty check here, so null or empty text clears the title. The gravity is
        // always applied, even when it is 0.
        txt_Title.setGravity(gravity);
        txt_Title.setVisibility(VISIBLE);
        txt_Title.setText(title);
    }

    public void setBackBtn() {
        view_LeftBtn.setVisibility(VISIBLE);
        if (context != null) {
            view_LeftBtn.setOnClickListener(v -> ((Activity) context).finish());
        }
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }

    public void setBackBtn(int imgResource, View.OnClickListener onClickListener) {
        // An id of 0 falls back to the black left arrow, the same image that
        // setBackBtn(OnClickListener) uses.
        if (imgResource == 0) {
            imgResource = R.mipmap.ic_arrow_left_black;
        }
        view_LeftBtn.setImageResource(imgResource);
        view_LeftBtn.setVisibility(VISIBLE);
        view_LeftBtn.setOnClickListener(onClickListener);
        if (this.getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
    }
}
