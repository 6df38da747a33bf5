/*
 * Binds one topic item. setTopicBean and setItemClick each set a dirty bit and request a rebind.
 * executeBindings then writes the topic name into title and the item-child click command onto
 * icon. Neither variable is observed, so changes inside the bean or the ItemClick appear only
 * after the matching setter is called again.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;

public class SendItemTopicBindingImpl extends SendItemTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // iv_icon is found by id into slot 3; slots 0 to 2 are the tagged root layout, title and
        // icon.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }

    // views
    @NonNull
    private final com.lib.config.widget.roundview.RoundConstraintLayout rootLayout;
    /**
     * Bits: 0x1 bean, 0x2 itemClick, 0x4 initial pass. The value is -1 until the constructor's
     * invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public SendItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SendItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks tested by executeBindings, so the next pass binds both title
            // and icon.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.bean and BR.itemClick are accepted; any other id returns false.
        if (BR.bean == variableId) {
            setTopicBean((com.lib.config.ui.bean.find.SquareTopicBean) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopicBean(@Nullable com.lib.config.ui.bean.find.SquareTopicBean TopicBean) {
        this.topicBean = TopicBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    /**
     * No fields were registered (count 0 in the constructor), so no change is ever reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String beanTopicName = null;
        com.lib.config.ui.bean.find.SquareTopicBean bean = this.topicBean;
        com.lib.config.binding.command.BindingCommand itemClickOnItemChildClick = null;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;

        // 0x5 means bean or initial pass. Example: after only setItemClick the flags are 0x2, this
        // block is skipped and title keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {


            if (bean != null) {
                // read bean.topicName
                beanTopicName = bean.getTopicName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // A null ItemClick binds a null command to the icon.
            if (itemClick != null) {
                // read itemClick.onItemChildClick
                itemClickOnItemChildClick = itemClick.onItemChildClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.icon, itemClickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean sets null text on the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanTopicName);
        }
    }
}
