/*
 * Abstract data binding for a notification list item. It holds the time and content text views,
 * plus the bindable bean and click handler that a generated subclass reads when it rebinds.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.livecomm.ui.bean.NotificationBean;

public abstract class ItemLiveNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected NotificationBean mBean;
    @Bindable
    protected ItemClick mClick;

    /**
     * The views arrive in positional order, time view then content view, and are stored once the
     * base class has recorded the root and component.
     */
    protected ItemLiveNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tetTime, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = tetTime;
        this.contentText = tvContent;
    }
}
