/*
 * Binds one nice-id entry as a selectable card. The entry's userCode and niceType set the text and
 * badge icon. Its isSelect LiveData drives the card's stroke and background colors, the text color
 * and the visibility of a third image. The ItemClick handler makes the whole card clickable. The
 * flag bits are 0x1 for an isSelect emission, 0x2 for a new entry, 0x4 for a new handler and 0x8
 * for invalidateAll. Selection styling is rewritten under mask 0xb, text and icon under 0xa, and
 * the click binding under 0xc.
 */
package com.altelin.me.databinding;

import app.labels.LevelResources;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeItemNiceIdBindingImpl extends MeItemNiceIdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist here. All four views in slots 0 to 3 are bound ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.roundview.RoundConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public MeItemNiceIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeItemNiceIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, slot 0, which is the entry's isSelect LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.userCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask (0xa, 0xb, 0xc), so this alone rebinds all views.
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
        // The entry arrives under the id BR.data, so a caller sets it with that id even though the
        // setter is named setReceiveList.
        if (BR.data == variableId) {
            setReceiveList((com.altelin.me.bean.NiceIdReceiveList) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0xa and 0xb, so a new entry refreshes both its text and icon and its
     * selection styling.
     */
    public void setReceiveList(@Nullable com.altelin.me.bean.NiceIdReceiveList ReceiveList) {
        this.receiveList = ReceiveList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xc, so a new handler touches just the card's click
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isSelect LiveData registered during executeBindings.
                return onChangeReceiveListIsSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiveListIsSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ReceiveListIsSelect, int fieldId) {
        // An emission marks only 0x1, which is in mask 0xb alone, so toggling selection restyles
        // the card without re-reading userCode or niceType.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a selection change during the bind is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mReceiveListUserCode = null;
        com.altelin.me.bean.NiceIdReceiveList mReceiveList = this.receiveList;
        int dataIsSelectViewDataBindingGetColorFromResourceUserCodeTextAndroidColorColor_333333Int0ViewDataBindingGetColorFromResourceUserCodeTextAndroidColorColor_app_main = 0;
        int dataIsSelectColorColor_FFF7FAMboundView0AndroidColorWhiteDataIsSelectViewDataBindingGetColorFromResourceMboundView0AndroidColorWhiteViewDataBindingGetColorFromResourceMboundView0AndroidColorColor_FFF7FA = 0;
        androidx.lifecycle.LiveData mReceiveListIsSelect = null;
        java.lang.Boolean mReceiveListIsSelectGetValue = null;
        com.lib.config.ui.impl.ItemClick mItemClick = this.itemClick;
        int iiNiceIdResMReceiveListNiceType = 0;
        java.lang.String mReceiveListNiceType = null;
        com.lib.config.binding.command.BindingCommand mItemClickItemClick = null;
        boolean dataIsSelect = false;
        int dataIsSelectColor_app_mainColorMboundView0AndroidColorTransparentDataIsSelectViewDataBindingGetColorFromResourceMboundView0AndroidColorTransparentViewDataBindingGetColorFromResourceMboundView0AndroidColorColor_app_main = 0;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                        if (mReceiveList != null) {
                            // read ReceiveList.isSelect
                            mReceiveListIsSelect = mReceiveList.getIsSelect();
                        }
                        // Re-registering on every entry change moves the observer to the new
                        // entry's LiveData, so the old entry no longer affects this row.
                        updateLiveDataRegistration(0, mReceiveListIsSelect);

                        // With a null entry, LiveData or value, safeUnbox yields false, and the
                        // card shows the unselected colors color_333333, transparent and white.
                        if (mReceiveListIsSelect != null) {
                            // read ReceiveList.isSelect.getValue()
                            mReceiveListIsSelectGetValue = (java.lang.Boolean) mReceiveListIsSelect.getValue();
                        }

                        // read safeUnbox(ReceiveList.isSelect.getValue())
                        dataIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(mReceiveListIsSelectGetValue);
                // These branch bits are set on the local copy only. The view writes test 0xa, 0xb
                // and 0xc.
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataIsSelect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(ReceiveList.isSelect.getValue()) ? @color/color_app_main : @color/transparent
                dataIsSelectColor_app_mainColorMboundView0AndroidColorTransparentDataIsSelectViewDataBindingGetColorFromResourceMboundView0AndroidColorTransparentViewDataBindingGetColorFromResourceMboundView0AndroidColorColor_app_main = dataIsSelect ? ViewDataBinding.getColorFromResource(mboundView0, R.color.color_app_main) : ViewDataBinding.getColorFromResource(mboundView0, R.color.transparent);
                // read safeUnbox(ReceiveList.isSelect.getValue()) ? @color/color_app_main : @color/color_333333
                dataIsSelectViewDataBindingGetColorFromResourceUserCodeTextAndroidColorColor_333333Int0ViewDataBindingGetColorFromResourceUserCodeTextAndroidColorColor_app_main = dataIsSelect ? ViewDataBinding.getColorFromResource(userCodeText, R.color.color_app_main) : ViewDataBinding.getColorFromResource(userCodeText, R.color.color_333333);
                // read safeUnbox(ReceiveList.isSelect.getValue()) ? @color/color_FFF7FA : @color/white
                dataIsSelectColorColor_FFF7FAMboundView0AndroidColorWhiteDataIsSelectViewDataBindingGetColorFromResourceMboundView0AndroidColorWhiteViewDataBindingGetColorFromResourceMboundView0AndroidColorColor_FFF7FA = dataIsSelect ? ViewDataBinding.getColorFromResource(mboundView0, R.color.color_FFF7FA) : ViewDataBinding.getColorFromResource(mboundView0, R.color.white);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (mItemClick != null) {
                    // read ItemClick.itemClick
                    mItemClickItemClick = mItemClick.itemClick;
                }
        }
        // userCode and niceType are re-read only when the entry is replaced or everything is
        // invalidated, not when isSelect emits.
        if ((dirtyFlags & 0xaL) != 0) {

                if (mReceiveList != null) {
                    // read ReceiveList.userCode
                    mReceiveListUserCode = mReceiveList.getUserCode();
                    // read ReceiveList.niceType
                    mReceiveListNiceType = mReceiveList.getNiceType();
                }


                // read LevelResources.getSmallBadgeIcon(ReceiveList.niceType)
                iiNiceIdResMReceiveListNiceType = LevelResources.getSmallBadgeIcon(mReceiveListNiceType);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The badge is loaded purely from the resource id that
            // LevelResources.getSmallBadgeIcon returned for niceType. Every other argument is
            // null, 0 or false.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.icon, null, 0, iiNiceIdResMReceiveListNiceType, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCodeText, mReceiveListUserCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The card receives two picks: color_app_main or transparent, then color_FFF7FA or
            // white, both chosen by the same selection flag.
            com.lib.config.binding.viewadapter.roundconstraintlayout.ViewAdapter.bindStrokeAndBackgroundColor(this.mboundView0, dataIsSelectColor_app_mainColorMboundView0AndroidColorTransparentDataIsSelectViewDataBindingGetColorFromResourceMboundView0AndroidColorTransparentViewDataBindingGetColorFromResourceMboundView0AndroidColorColor_app_main, dataIsSelectColorColor_FFF7FAMboundView0AndroidColorWhiteDataIsSelectViewDataBindingGetColorFromResourceMboundView0AndroidColorWhiteViewDataBindingGetColorFromResourceMboundView0AndroidColorColor_FFF7FA);
            // The third image is shown or hidden by the selection flag, and the user-code text
            // switches between color_app_main and color_333333.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView3, dataIsSelect);
            this.userCodeText.setTextColor(dataIsSelectViewDataBindingGetColorFromResourceUserCodeTextAndroidColorColor_333333Int0ViewDataBindingGetColorFromResourceUserCodeTextAndroidColorColor_app_main);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The item-click command is attached to the card root. A null handler passes a null
            // command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, mItemClickItemClick, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
