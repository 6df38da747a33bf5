/*
 * Pushes a SelBean and an ItemClick onto the one TextView of a list row, redoing only the parts
 * whose inputs changed. Each setter stores its value, sets a dirty bit (0x1 click, 0x2 bean;
 * invalidateAll uses 0x4) and asks for a rebind. executeBindings then takes and clears those bits
 * under a lock and writes the text, colour or click handler that the bits call for.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.SelBean;
import com.lib.config.ui.impl.ItemClick;

/**
 * Binds one SelBean and one ItemClick onto the single TextView of a list row (item_text). The
 * bean's selection state picks the text colour.
 */
public class ItemTextBindingImpl extends ItemTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView itemText;

    // dirty flags: 0x1 itemClick, 0x2 bean, 0x4 invalidateAll
    private long mDirtyFlags = -1L;
    public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to a single view, so bindings[0] is the row's TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.itemText = ((android.widget.TextView) bindings[0]);
        this.itemText.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 makes the first executeBindings pass write the text, the colour and the
        // click handler together.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a write is still pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only bit 0x2 is set, so the next pass rewrites the text and colour but leaves the click
     * handler as it is.
     */
    public void setBean(@Nullable com.lib.config.ui.bean.SelBean bean) {
        this.selBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick itemClick) {
        this.itemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Ids other than BR.listener and BR.item return false so the caller knows the variable was not
     * taken. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {

            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.item == variableId) {

            setBean((com.lib.config.ui.bean.SelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a setter that runs during binding
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClick itemClick = this.itemClick;
        SelBean selBean = this.selBean;
        BindingCommand itemClickCommand = null;
        String androidStringBean = null;
        boolean selBeanSel = false;
        int textColor = 0;

        // 0x5 matches a click change or invalidateAll. For example, setBean alone leaves the flags
        // at 0x2, and 0x2 & 0x5 is 0, so the handler is not rebound.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickCommand = itemClick.itemClick;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves the text null and sel false, so the row shows no text in the
                // grey colour.
                if (selBean != null) {
                    // read selBean.sel
                    selBeanSel = selBean.isSel();
                    // read selBean.showName()
                    androidStringBean = selBean.showName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(selBeanSel) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

                // A selected bean gets the app's main colour; any other bean gets color_666666.
                textColor = getColorFromResource(itemText, selBeanSel ? R.color.color_app_main : R.color.color_666666);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.itemText, androidStringBean);
            this.itemText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // When itemClick is null, a null command is passed to bindClick.
                ViewAdapter.bindClick(this.itemText, itemClickCommand, false, false, null);
        }
    }
}
