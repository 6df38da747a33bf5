/*
 * Text view that switches between a three-line, end-ellipsized layout and unlimited lines,
 * starting collapsed; mExpanded records the current mode for isExpanded.
 */
package com.lib.config.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠的文本：收起时只显示前几行，展开时显示全部
 */
public class CollapsedTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean mExpanded;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super has read the XML attributes, so any maxLines or ellipsize set
        // there is replaced by the collapsed settings.
        expandedText(false);
    }

    /**
     * Shows all lines when expanded, else the first lines ending in an ellipsis.
     */
    public void expandedText(boolean expanded) {
        mExpanded = expanded;
        // Integer.MAX_VALUE lifts the line limit, and the ellipsis is cleared too so expanded text
        // is not cut.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : android.text.TextUtils.TruncateAt.END);
    }

    public boolean isExpanded() {
        return mExpanded;
    }
}
