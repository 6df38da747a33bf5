/*
 * Binds one fans-group row: a FansGroupTotalData, an ItemClick and a selected flag drive a name
 * text, two icons and an action button. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the object's lock, then
 * rewrites only the views whose inputs changed. invalidateAll sets the 0x8 bit, which every mask
 * tested in executeBindings includes, so the pass after construction writes every view.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;

public class MeItemFansGroupSortBindingImpl extends MeItemFansGroupSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps layout ids to slots in the bindings array, so view_line, tv_desc and
        // tv_top land at slots 5, 6 and 7. Slots 0 to 4 hold the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_top, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeItemFansGroupSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, which the
        // private constructor then casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeItemFansGroupSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the superclass constructor, so each index must match
        // its view: 3 and 4 are the icons, 6 the description, 2 the action button, 1 the name
        // text, 7 the top text and 5 the line. The 0 is the count of observed local fields, and
        // onFieldChange matches it by always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lib.config.widget.MyGradientRoundButton) bindings[2]
            , (com.lib.config.widget.MyTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Once the views are mapped to fields, the binding tags on them are no longer needed, so
        // they are cleared.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marking every input dirty here makes the first executeBindings fill all views, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any earlier bits; that is enough because
                // 0x8 alone passes the 0x9, 0xa and 0xc masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the setters, so a bit set on another thread is seen.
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
        // An unknown id changes nothing and returns false, so a caller can tell the variable does
        // not belong to this layout. A value of the wrong type for a known id fails at the cast.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.data == variableId) {
            setData((com.lib.config.ui.bean.fansgroup.FansGroupTotalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        // The dirty bit is set before the rebind is requested, so the pass that follows sees this
        // change.
        super.requestRebind();
    }
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setData(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupTotalData Data) {
        this.fansGroupData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and asks for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = this.selected;
        com.lib.config.ui.impl.ItemClick Click = mClick;
        com.lib.config.ui.bean.fansgroup.FansGroupTotalData Data = fansGroupData;
        boolean iconsVisible = false;
        BindingCommand clickOnItemChildClick = null;
        boolean dataSelf = false;
        FansGroupBean dataFansGroup = null;
        String dataFansGroupName = null;
        int nameTextColor = 0;

        // 0x9 is Selected (0x1) or full invalidation (0x8). Example: a null Selected unboxes to
        // false, so iconsVisible is true and both icons show.
        if ((dirtyFlags & 0x9L) != 0) {
            // the icons are shown only while not selected
            iconsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(Selected)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (Click != null) {
                clickOnItemChildClick = Click.onItemChildClick;
            }
        }
        // If Data is null, dataSelf stays false and the group name stays null. The name text is
        // then cleared and drawn in color_333333, and the action button is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            if (Data != null) {
                dataSelf = Data.isSelf();
                dataFansGroup = Data.getFansGroup();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataSelf) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The color resource is resolved through the name view. For example, self true gives
            // color_A759E7.
            nameTextColor = getColorFromResource(this.nameText, dataSelf ? R.color.color_A759E7 : R.color.color_333333);
            if (dataFansGroup != null) {
                dataFansGroupName = dataFansGroup.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.bindVisible(this.firstIcon, iconsVisible);
            ViewAdapter.bindVisible(this.secondIcon, iconsVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the second icon receives the onItemChildClick command; when Click is null, a
            // null command is bound.
            ViewAdapter.bindClick(this.secondIcon, clickOnItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The action button is visible only when the data marks the group as the user's own
            // (isSelf true).
            ViewAdapter.bindVisible(this.actionButton, dataSelf);
            TextViewBindingAdapter.setText(this.nameText, dataFansGroupName);
            this.nameText.setTextColor(nameTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Selected
        flag 1 (0x2L): Click
        flag 2 (0x4L): Data
        flag 3 (0x8L): null
        flag 4 (0x10L): Data.self is false
        flag 5 (0x20L): Data.self is true
    flag mapping end*/
}
