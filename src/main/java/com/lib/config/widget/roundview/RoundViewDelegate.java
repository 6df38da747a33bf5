/*
 * Holds the background settings shared by the round views and turns them into a GradientDrawable
 * set as the view's background. The constructor reads each attribute whose name starts with rv_
 * straight from the raw AttributeSet and leaves the first draw to the owning view, which calls
 * setBgSelector. Each setter changes one field and rebuilds the whole drawable. A layout listener
 * redraws when half-height corners are on and the height changes, because that radius comes from
 * the measured height.
 */
package com.lib.config.widget.roundview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 圆角/描边/渐变背景的公共实现，供 RoundTextView、RoundLinearLayout、RoundConstraintLayout 使用
 * <p>
 * Layout attributes are read by name: rv_backgroundColor, rv_strokeColor, rv_strokeWidth,
 * rv_cornerRadius, rv_cornerRadius_TL / _TR / _BL / _BR, rv_isRadiusHalfHeight, rv_colorStart,
 * rv_colorEnd. Each setter redraws the background.
 */
public class RoundViewDelegate {

    /**
     * Matches an optional sign, digits and dots, then an optional unit. "12dp" gives 12 and dp,
     * and "8" gives 8 with no unit. Text with any other characters fails to match, and
     * readDimension then returns 0.
     */
    private static final Pattern DIMENSION = Pattern.compile("(-?[0-9.]+)(dip|dp|sp|px)?");

    private final View view;
    private final Context context;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int cornerRadiusBL;
    private int cornerRadiusBR;
    private boolean isRadiusHalfHeight;
    private int colorStart;
    private int colorEnd;
    /**
     * From attributes, any rv_colorStart or rv_colorEnd makes the fill a gradient even when
     * rv_backgroundColor is also given. At run time the last setter called decides, because
     * setBackgroundColor clears this flag.
     */
    private boolean gradient;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                readAttr(attrs, i);
            }
        }
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a height change matters. The owning view's constructor draws while the height
            // is still 0, so the half-height branch is skipped then, and the first real layout
            // triggers the pill-shaped redraw.
            if (isRadiusHalfHeight && (b - t) != (ob - ot)) {
                setBgSelector();
            }
        });
    }

    private void readAttr(AttributeSet attrs, int i) {
        String name = attrs.getAttributeName(i);
        // Attributes without the rv_ prefix belong to the view itself and are left alone.
        if (name == null || !name.startsWith("rv_")) {
            return;
        }
        switch (name) {
            case "rv_backgroundColor":
                backgroundColor = readColor(attrs, i);
                break;
            case "rv_strokeColor":
                strokeColor = readColor(attrs, i);
                break;
            case "rv_colorStart":
                colorStart = readColor(attrs, i);
                gradient = true;
                break;
            case "rv_colorEnd":
                colorEnd = readColor(attrs, i);
                gradient = true;
                break;
            case "rv_strokeWidth":
                strokeWidth = readDimension(attrs, i);
                break;
            case "rv_cornerRadius":
                cornerRadius = readDimension(attrs, i);
                break;
            case "rv_cornerRadius_TL":
                cornerRadiusTL = readDimension(attrs, i);
                break;
            case "rv_cornerRadius_TR":
                cornerRadiusTR = readDimension(attrs, i);
                break;
            case "rv_cornerRadius_BL":
                cornerRadiusBL = readDimension(attrs, i);
                break;
            case "rv_cornerRadius_BR":
                cornerRadiusBR = readDimension(attrs, i);
                break;
            case "rv_isRadiusHalfHeight":
                isRadiusHalfHeight = attrs.getAttributeBooleanValue(i, false);
                break;
            default:
                break;
        }
    }

    private int readColor(AttributeSet attrs, int i) {
        // A colour resource reference is resolved through the context. Otherwise the literal value
        // is read as an int, falling back to 0 (transparent).
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return ContextCompat.getColor(context, res);
        }
        return attrs.getAttributeIntValue(i, 0);
    }

    private int readDimension(AttributeSet attrs, int i) {
        // A dimension resource is resolved to whole pixels by the resources. Any other value is
        // parsed as text with DIMENSION.
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return context.getResources().getDimensionPixelSize(res);
        }
        String value = attrs.getAttributeValue(i);
        if (value == null) {
            return 0;
        }
        Matcher matcher = DIMENSION.matcher(value.trim());
        if (!matcher.matches()) {
            return 0;
        }
        float number = Float.parseFloat(matcher.group(1));
        String unit = matcher.group(2);
        // Both dip and no unit fall through to dp. At density 2.5, "10dp" gives 25 px, "10px"
        // gives 10, and "10.5dp" gives 26 after the cast truncates 26.25.
        int type = "px".equals(unit) ? TypedValue.COMPLEX_UNIT_PX
                : "sp".equals(unit) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return (int) TypedValue.applyDimension(type, number, context.getResources().getDisplayMetrics());
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // A solid colour replaces any gradient. The stored start and end colours are kept and come
        // back if either gradient setter is called again.
        this.gradient = false;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public void setCornerRadius_TL(int cornerRadius_TL) {
        this.cornerRadiusTL = cornerRadius_TL;
        setBgSelector();
    }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        this.cornerRadiusTR = cornerRadius_TR;
        setBgSelector();
    }

    public void setCornerRadius_BL(int cornerRadius_BL) {
        this.cornerRadiusBL = cornerRadius_BL;
        setBgSelector();
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.cornerRadiusBR = cornerRadius_BR;
        setBgSelector();
    }

    /**
     * Left (start) colour of a gradient background.
     */
    public void setColorStart(int colorStart) {
        this.colorStart = colorStart;
        this.gradient = true;
        setBgSelector();
    }

    /**
     * Right (end) colour of a gradient background.
     */
    public void setColorEnd(int colorEnd) {
        this.colorEnd = colorEnd;
        this.gradient = true;
        setBgSelector();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Builds the background drawable from the current values and sets it on the view.
     */
    public void setBgSelector() {
        // A new drawable is built on every call, so no state from an earlier background carries
        // over.
        GradientDrawable drawable = new GradientDrawable();
        if (gradient) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{colorStart, colorEnd});
        } else {
            drawable.setColor(backgroundColor);
        }
        // Corners follow a fixed precedence: half-height first, then the per-corner radii if any
        // is positive, then the single cornerRadius. For example, a height of 40 px gives a radius
        // of 20.
        if (isRadiusHalfHeight && view.getHeight() > 0) {
            drawable.setCornerRadius(view.getHeight() / 2f);
        } else if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            // Radii go clockwise from top-left, as an x,y pair per corner. A corner left at 0
            // stays square, so TL=16 alone rounds only the top-left and cornerRadius is ignored.
            drawable.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor);
        // The new drawable replaces whatever background the view had, including one set by
        // android:background.
        view.setBackground(drawable);
    }
}
