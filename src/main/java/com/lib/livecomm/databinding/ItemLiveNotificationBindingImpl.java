/*
 * Binds a NotificationBean and an ItemClick onto the notification item. Each setter records a
 * dirty bit and requests a rebind. executeBindings later reads both variables, shows the bean's
 * content as HTML and its create time as plain text, and hooks the click's command onto the root
 * layout. Bits 0x1 (bean) and 0x2 (click) pick which group of views is refreshed, and 0x4 marks a
 * full refresh that matches both groups.
 */
package com.lib.livecomm.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;
import com.lib.livecomm.BR;
import com.lib.livecomm.ui.bean.NotificationBean;

public class ItemLiveNotificationBindingImpl extends ItemLiveNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemLiveNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a three-slot array: slot 0 is the root
        // layout, 1 the content text, 2 the time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLiveNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the time view and slot 1 as the content view, to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used to match these views to their slots, so the
        // tags are free for other use.
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already satisfies both masks 0x5 and 0x6
            // used in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while any dirty bit remains; executeBindings clears them all at
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The bean arrives under BR.amountId and the click under BR.iconId; any other id returns
        // false so the caller can tell it was not handled.
        if (BR.amountId == variableId) {
            setBean((NotificationBean) variable);
        } else if (BR.iconId == variableId) {
            setClick((ItemClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable NotificationBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 rebinds only the text group, unless 0x4 is also pending.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.amountId);
        super.requestRebind();
    }

    public void setClick(@Nullable ItemClick Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        String beanContent = null;
        String beanCreateTime = null;
        Spanned tvContentAndroidTextHtmlFromHtmlBeanContent = null;
        NotificationBean Bean = mBean;
        BindingCommand contentContainerClickAndroidxDatabindingBindingCommand = null;
        ItemClick Click = mClick;

        // Mask 0x5 means a bean change or a full refresh; for example, flags of 0x2 alone skip
        // this block and leave both text views as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, both strings stay null and null content is shown as no text.
                if (Bean != null) {
                    // read bean.content
                    beanContent = Bean.getContent();
                    // read bean.createTime
                    beanCreateTime = Bean.getCreateTime();
                }

                // read android.text.Html.fromHtml(bean.content)
                if (beanContent != null) {
                    // Html.fromHtml turns the content's markup into styled Spanned text; null
                    // content leaves the span null.
                    tvContentAndroidTextHtmlFromHtmlBeanContent = Html.fromHtml(beanContent);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null click leaves the command null, and that null is still passed to bindClick
                // below.
                if (Click != null) {
                    // read click.itemClick
                    contentContainerClickAndroidxDatabindingBindingCommand = Click.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command is attached to the root layout, so the whole item is the touch
            // target.
            ViewAdapter.bindClick(this.rootLayout, contentContainerClickAndroidxDatabindingBindingCommand, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, beanCreateTime);
            // Content is set from the Spanned value so its styling shows; the create time is shown
            // unchanged.
            TextViewBindingAdapter.setText(this.contentText, tvContentAndroidTextHtmlFromHtmlBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
}
