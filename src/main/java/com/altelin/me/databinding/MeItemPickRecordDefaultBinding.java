/*
 * Abstract base for the default pick-record list item: it holds an icon, four text views and a
 * divider, plus the bindable PickRecordBean that a concrete subclass reads when binding. The views
 * arrive through the constructor and are kept in public final fields.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.PickRecordBean;

public abstract class MeItemPickRecordDefaultBinding extends ViewDataBinding {

    /**
     * Protected and unset until a concrete subclass stores a bean; nothing in this class reads it.
     */
    @Bindable
    protected PickRecordBean mPickRecord;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    /**
     * A plain View used as the divider, stored without being cast to a widget type.
     */
    @NonNull
    public final View divider;

    protected MeItemPickRecordDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView
, TextView titleText
, TextView subtitleText
, TextView priceText
, TextView timeText
, View divider
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.divider = divider;
    }
}
