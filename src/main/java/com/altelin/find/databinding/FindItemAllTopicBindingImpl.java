/*
 * Binds an all-topics list item to a topic bean and an item-click holder. setClick and setBean
 * each record their own dirty bit and request a rebind. executeBindings takes and clears the mask,
 * then updates only the views whose inputs changed: the icon, count and name from the bean, and
 * the root click from the holder. The count text is a format string from resources filled with the
 * bean's talk count.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;

public class FindItemAllTopicBindingImpl extends FindItemAllTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: click, bit 1: bean, bit 2: invalidateAll
    private long mDirtyFlags = -1L;

    public FindItemAllTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 the icon, 2 the name text and 3 the
        // count text. The base constructor receives the count text (slot 3) before the name text
        // (slot 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindItemAllTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.config.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.topicIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topicCountView.setTag(null);
        this.topicNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks used later (0x5 and 0x6), so one invalidate
                // refreshes both the click and every bean-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click holder is registered under viewClick and the topic bean under Bean; any other
        // id is rejected with false.
        if (BR.viewClick == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.Bean == variableId) {
            setBean((com.lib.config.ui.bean.find.SquareTopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0 marks the click holder; only the root click binding, masked by 0x5, depends on
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lib.config.ui.bean.find.SquareTopicBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 1 marks the bean; the icon, count and name, masked by 0x6, depend on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so later changes to its properties show only after
        // setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.impl.ItemClick click = this.click;
        com.lib.config.ui.bean.find.SquareTopicBean bean = this.bean;
        com.lib.config.binding.command.BindingCommand clickItemClick = null;
        java.lang.String topicIconViewIconUrl = null;
        java.lang.String topicNameViewTopicName = null;
        java.lang.String BeanTalkCountTopicCountViewResourcesGetStringFindTopicNumJavaLangStringFormatTopicCountViewResourcesGetStringFindTopicNumBeanTalkCount = null;
        int BeanTalkCount = 0;

        // Example: after only setBean, dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and this block is
        // skipped while the 0x6 block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (click != null) {
                    // read click.itemClick
                    clickItemClick = click.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the URL and the name null and the count at 0, and the views
                // are set from those defaults instead of keeping the old data.
                if (bean != null) {
                    // read bean.iconUrl
                    topicIconViewIconUrl = bean.getIconUrl();
                    // read bean.topicName
                    topicNameViewTopicName = bean.getTopicName();
                    // read bean.talkCount
                    BeanTalkCount = bean.getTalkCount();
                }


                // read java.lang.String.format(topicCountView.getResources().getString(R.string.find_topic_num),bean.talkCount)
                BeanTalkCountTopicCountViewResourcesGetStringFindTopicNumJavaLangStringFormatTopicCountViewResourcesGetStringFindTopicNumBeanTalkCount = java.lang.String.format(topicCountView.getResources().getString(R.string.find_topic_num), BeanTalkCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon and both texts share the 0x6 mask, so each bean change reissues the image
            // request and rewrites both texts.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.topicIconView, topicIconViewIconUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicCountView, BeanTalkCountTopicCountViewResourcesGetStringFindTopicNumJavaLangStringFormatTopicCountViewResourcesGetStringFindTopicNumBeanTalkCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameView, topicNameViewTopicName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The click command goes on the whole item rather than on a child view, and a null
            // holder binds a null command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, clickItemClick, false, false, null);
        }
    }
}
