/*
 * Badge-style text view whose setCountText shows a count, written as "99+" above 99, on a
 * red-tinted background.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lib.config.R;

public class PointTextView extends AppCompatTextView {
    public PointTextView(@NonNull Context context) {
        super(context);
    }

    public PointTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PointTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts of 10 and up get the rounded pill shape plus padding so the wider text fits, while
     * smaller counts use the oval with no padding. The padding values are raw pixels.
     */
    public void setCountText(Context context,int count){
        setText(count>99? "99+" : String.valueOf(count));
        setBackground(context.getResources().getDrawable(count>9? R.drawable.shape_corners25_solid_ffffff_line_transparent : R.drawable.shape_oval13_solid_ffffff));
        setBackgroundTintList(ColorStateList.valueOf(0xffd52430));

        if (count > 9){
            setPadding(6, 4, 6, 4);
        }else{
            setPadding(0, 0, 0, 0);
        }
    }
}
