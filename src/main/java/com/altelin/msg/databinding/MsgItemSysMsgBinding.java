/*
 * Holds the four views of one row and the bean behind them. The views arrive once through the
 * constructor and are final. setBean is left to a concrete subclass, and getBean only reads back
 * the protected mBean field.
 */
package com.altelin.msg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.ui.bean.SystemMsgBean;

/**
 * Row binding for a system message: title, time and content, bound to a SystemMsgBean.
 */
public abstract class MsgItemSysMsgBinding extends ViewDataBinding {
    @NonNull
    public final View llContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected SystemMsgBean mBean;

    protected MsgItemSysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View llContent
        , TextView tvContent
        , TextView tvTime
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@Nullable SystemMsgBean bean);

    @Nullable
    public SystemMsgBean getBean() {
        return mBean;
    }
}
