/*
 * Binds a square topic item to a topic bean and a click holder. Each setter marks its own bit and
 * requests a rebind. executeBindings clears the mask and binds the click command to the root
 * layout when the click or invalidate bit is set. When the bean or invalidate bit is set, it loads
 * the bean's icon URL into the circular image, passes the ic_topic_loading_fail mipmap to the
 * loader and shows the topic name.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.altelin.find.R;

public class FindItemSquareTopicBindingImpl extends FindItemSquareTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The extra icon has an id but no binding expression, so it is registered here so that it
        // lands in slot 3 of the bindings array.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // bit 0: click, bit 1: bean, bit 2: invalidateAll
    private long mDirtyFlags = -1L;

    public FindItemSquareTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 the root layout, 1 the circular icon, 2 the name text and 3
        // the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindItemSquareTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.config.utils.TLCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the three tagged views; the id-only icon in slot 3 is left as
        // is.
        this.rootLayout.setTag(null);
        this.topicIconView.setTag(null);
        this.topicNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both 0x5 and 0x6, so the first pass binds the click and starts the
                // image load even before any input is set.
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
        // The click holder maps to viewClick and the topic bean to Bean; any other id returns
        // false.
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
            // Bit 0 marks the click holder, which only the root click, masked by 0x5, depends on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lib.config.ui.bean.find.SquareTopicBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 1 marks the bean; the image load and the name text, masked by 0x6, depend on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so a changed name or URL shows only after setBean
        // or invalidateAll.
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
        java.lang.String BeanIconUrl = null;
        java.lang.String BeanTopicName = null;
        int topicIconViewAndroidDrawableIcTopicLoadingFailBeanNullTopicIconViewAndroidDrawableIcTopicLoadingFailTopicIconViewAndroidDrawableIcTopicLoadingFail = 0;

        // Example: after only setBean, dirtyFlags is 0x2, so 0x5 fails and the click is untouched
        // while 0x6 passes and the image and name refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                if (click != null) {
                    // read click.itemClick
                    clickItemClick = click.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read @mipmap/ic_topic_loading_fail
                topicIconViewAndroidDrawableIcTopicLoadingFailBeanNullTopicIconViewAndroidDrawableIcTopicLoadingFailTopicIconViewAndroidDrawableIcTopicLoadingFail = R.mipmap.ic_topic_loading_fail;

                // A null bean leaves the URL and the name null, and the loader and the text
                // adapter receive those nulls unchanged.
                if (bean != null) {
                    // read bean.iconUrl
                    BeanIconUrl = bean.getIconUrl();
                    // read bean.topicName
                    BeanTopicName = bean.getTopicName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, clickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the URL and the mipmap id vary here; the remaining zeros, null and false values
            // are the same on every call.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.topicIconView, BeanIconUrl, topicIconViewAndroidDrawableIcTopicLoadingFailBeanNullTopicIconViewAndroidDrawableIcTopicLoadingFailTopicIconViewAndroidDrawableIcTopicLoadingFail, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameView, BeanTopicName);
        }
    }
}
