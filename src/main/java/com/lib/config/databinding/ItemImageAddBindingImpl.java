/*
 * Shows one ImageAddBean cell and wires its clicks. The three layout variables are plain values
 * with no observables, so each changes only through its setter. Each setter sets one dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and reruns only
 * the groups those bits touch: visibility from the bean, background colour, or click commands.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds one ImageAddBean cell of item_image_add. The layout variables are item (the bean),
 * addBgColor (background colour of the add cell) and onAddClick (the click commands). Slots: 0
 * root, 1 video icon, 2 picture (iv_cover), 3 add icon, 4 delete icon, 5 add placeholder, 6
 * delete placeholder, 7 background. A bean with content shows its picture (and the delete icon);
 * the empty bean is the add cell. Dirty bits: 0x1 item, 0x2 addBgColor, 0x4 onAddClick, 0x8
 * everything.
 */
public class ItemImageAddBindingImpl extends ItemImageAddBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects just the eight
     * tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These keep the root and the video icon, which the base class does not expose under these
     * names.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    @Nullable
    private Integer addBgColor;

    /**
     * Guarded by this object's monitor; it starts fully set until invalidateAll writes 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemImageAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemImageAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is watched for change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lib.config.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Placeholder) bindings[5]
            , (androidx.constraintlayout.widget.Placeholder) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.imageView.setTag(null);
        this.addIcon.setTag(null);
        this.removeIcon.setTag(null);
        this.background.setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        // Stores the binding on the root; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The layout names differ from the setters: item goes to setBean and onAddClick to
        // setListener. Unknown ids return false.
        if (BR.item == variableId) {
            setBean((com.lib.config.widget.imageaddview.ImageAddBean) variable);
        }
        else if (BR.addBgColor == variableId) {
            setAddBgColor((Integer) variable);
        }
        else if (BR.onAddClick == variableId) {
            setListener((com.lib.config.widget.imageaddview.ImageAddView.OnAddClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lib.config.widget.imageaddview.ImageAddBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Only bit 0x1 is set, so a new bean reruns visibility but leaves the colour and click
            // bindings as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setAddBgColor(@Nullable Integer AddBgColor) {
        this.addBgColor = AddBgColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addBgColor);
        super.requestRebind();
    }

    public void setListener(@Nullable com.lib.config.widget.imageaddview.ImageAddView.OnAddClick Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onAddClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.widget.imageaddview.ImageAddBean bean = this.bean;
        java.lang.Integer addBgColor = this.addBgColor;
        com.lib.config.widget.imageaddview.ImageAddView.OnAddClick listener = this.listener;
        boolean beanIsShowDel = false;
        boolean beanIsVideo = false;
        int addBgColorValue = 0;
        com.lib.config.binding.command.BindingCommand listenerOnAddClick = null;
        com.lib.config.binding.command.BindingCommand listenerOnDelClick = null;
        com.lib.config.binding.command.BindingCommand listenerOnCheckImgClick = null;

        // 0x9 = item | all. A null bean leaves both flags false, which makes the cell the add
        // cell.
        if ((dirtyFlags & 0x9L) != 0) {
                if (bean != null) {
                    // read item.isShowDel(), item.isVideo()
                    beanIsShowDel = bean.isShowDel();
                    beanIsVideo = bean.isVideo();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null colour into 0 instead of throwing. Example: addBgColor
                // null gives bindBgColor(background, 0).
                addBgColorValue = androidx.databinding.ViewDataBinding.safeUnbox(addBgColor);
        }
        // 0xc = onAddClick | all. A null listener passes null commands to all three views.
        if ((dirtyFlags & 0xcL) != 0) {
                if (listener != null) {
                    listenerOnAddClick = listener.onAddClick;
                    listenerOnDelClick = listener.onDelClick;
                    listenerOnCheckImgClick = listener.onCheckImgClick;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A bean with content shows the picture and its delete icon; the empty bean is the
            // add cell.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.imageView, beanIsShowDel);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.removeIcon, beanIsShowDel);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.addIcon, !beanIsShowDel);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.background, !beanIsShowDel);
            // The video icon needs both flags. Example: showDel true and video false shows the
            // picture and delete icon but no video icon.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView1, beanIsShowDel && beanIsVideo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgColor(this.background, addBgColorValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The background carries the add click, so it only fires while the add cell is
            // visible.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.background, listenerOnAddClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.removeIcon, listenerOnDelClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, listenerOnCheckImgClick, false, false, null);
        }
    }
}
