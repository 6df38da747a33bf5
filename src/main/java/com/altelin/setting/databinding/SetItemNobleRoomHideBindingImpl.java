/*
 * Binds one selectable option row. NobleConfigBean.codeName fills the text, the isSelect LiveData
 * chooses the text color and the ImageView's visibility, and ItemClick.itemClick is the row's
 * click command. Unlike the other rows, this one observes a field: executeBindings registers
 * isSelect at local slot 0, so a new LiveData value reaches onFieldChange, sets bit 0x1 and causes
 * a rebind. Setters set 0x2 (click) or 0x4 (config), and invalidateAll sets 0x8.
 */
package com.altelin.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.ui.bean.NobleConfigBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;

public class SetItemNobleRoomHideBindingImpl extends SetItemNobleRoomHideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.view_line, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    // long field pointing the state of data-binding
    private long mDirtyFlags = -1L;

    public SetItemNobleRoomHideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the text, the image and the line mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SetItemNobleRoomHideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the single isSelect slot, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three view masks (0xa, 0xc and 0xd), so a full refresh
                // rewrites the click, text, color and visibility.
                mDirtyFlags = 8L;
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
        if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (BR.Bean == variableId) {
            setNobleConfig((NobleConfigBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // The click uses bit 0x2 here because 0x1 is taken by the observed isSelect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 re-reads codeName and re-registers isSelect, because the new bean may hold a
     * different LiveData.
     */
    public void setNobleConfig(@Nullable NobleConfigBean NobleConfig) {
        this.mNobleConfig = NobleConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeNobleConfigIsSelect((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNobleConfigIsSelect(MutableLiveData<Boolean> NobleConfigIsSelect, int fieldId) {
        // BR._all reports a new LiveData value. Setting 0x1 and returning true schedules a rebind
        // of the color and icon only.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isSelectTextColor = 0;
        String nobleConfigCodeName = null;
        boolean isSelectGetValue = false;
        BindingCommand itemClickItemClick = null;
        Boolean isSelectValue = null;
        ItemClick itemClick = mItemClick;
        LiveData<Boolean> nobleConfigIsSelect = null;
        NobleConfigBean nobleConfig = mNobleConfig;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa covers a click change (0x2) or a full refresh (0x8).
            if (((dirtyFlags & 0xaL) != 0)) {
                    if (itemClick != null) {
                        // read itemClick.itemClick
                        itemClickItemClick = itemClick.itemClick;
                    }
            }
            // 0xd covers an isSelect update (0x1), a new config (0x4) or a full refresh (0x8).
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (nobleConfig != null) {
                        // read nobleConfig.isSelect
                        nobleConfigIsSelect = nobleConfig.isSelect;
                    }

                    // This runs even when nobleConfig is null, so a null bean or a null isSelect
                    // leaves slot 0 with no LiveData observed.
                    updateLiveDataRegistration(0, nobleConfigIsSelect);


                    if (nobleConfigIsSelect != null) {
                        // read nobleConfig.isSelect.getValue()
                        isSelectValue = nobleConfigIsSelect.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing bean, a missing
                    // LiveData or an unset value all render as unselected.
                    isSelectGetValue = ViewDataBinding.safeUnbox(isSelectValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isSelectGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // selected items use the main color, others the default text color
                    isSelectTextColor = ((isSelectGetValue) ? (getColorFromResource(mboundView1, R.color.color_app_main)) : (getColorFromResource(mboundView1, R.color.color_333333)));
            }
            // Example: a LiveData update alone gives 0x1. 0x1 & 0xc is zero, so codeName is not
            // re-read and the text stays the same, while 0x1 & 0xd recomputes the color and
            // visibility.
            if (((dirtyFlags & 0xcL) != 0)) {
                    if (nobleConfig != null) {
                        // read nobleConfig.codeName
                        nobleConfigCodeName = nobleConfig.getCodeName();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The whole root ConstraintLayout is the click target, and a null ItemClick binds a
            // null command.
            ViewAdapter.bindClick(this.mboundView0, itemClickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nobleConfigCodeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a value of true gives color_app_main, resolved through mboundView1, and
            // bindVisible receives true. A value of false or null gives color_333333, and
            // bindVisible receives false.
            this.mboundView1.setTextColor(isSelectTextColor);
            ViewAdapter.bindVisible(this.mboundView2, isSelectGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): nobleConfig.isSelect
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): nobleConfig
        flag 3 (0x8L): null
        flag 4 (0x10L): nobleConfig.isSelect.getValue() is false
        flag 5 (0x20L): nobleConfig.isSelect.getValue() is true
    flag mapping end*/
}
