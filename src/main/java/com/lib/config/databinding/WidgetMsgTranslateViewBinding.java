package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MyScrollView;

/**
 * Base binding for the sliding notice bar (widget_msg_translate_view): the bar
 * layout with its icon and the text that scrolls inside a MyScrollView. It has no variables.
 */
public abstract class WidgetMsgTranslateViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final TextView textView;

    protected WidgetMsgTranslateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout layout, ImageView icon, MyScrollView scrollView,
                                            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.icon = icon;
        this.scrollView = scrollView;
        this.textView = textView;
    }
}
