/*
 * Binds a feedback-type row from a text, a selected flag and a click listener. Selected sets both
 * the text color and whether the image beside the text is shown, and the listener goes on the root
 * ConstraintLayout. Setters set a dirty bit and request a rebind; executeBindings consumes the
 * bits and updates only the affected views.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;

public class MeItemFeedbackTypeBindingImpl extends MeItemFeedbackTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids and no includes, mapBindings finds all three views through their binding
        // tags: the root at slot 0, the text at 1 and the image at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView tvText;
    @NonNull
    private final ImageView mboundView2;

    public MeItemFeedbackTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of binding slots, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeItemFeedbackTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each of the 0x9, 0xa and 0xc masks, so this single bit rewrites every
                // view.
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
        // Selected is matched by BR.isSelected, and setSelected notifies under that same id.
        if (BR.isSelected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = mSelected;
        android.view.View.OnClickListener Click = mOnClick;
        int valueVISIBLEValueGONE = 0;
        java.lang.String Text = mText;
        int valueFFF04186FF333333 = 0;


        if ((dirtyFlags & 0x9L) != 0) {
                // A null Selected unboxes to false, so the image is GONE and the text gets
                // 0xFF333333.
                boolean SelectedBooleanSafeUnboxSelected = ViewDataBinding.safeUnbox(Selected);
        if((dirtyFlags & 0x9L) != 0) {
            if(SelectedBooleanSafeUnboxSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
            // the check icon is only shown while selected
            if(!SelectedBooleanSafeUnboxSelected) {
                    valueVISIBLEValueGONE = android.view.View.GONE;
                }
            else {
                    valueVISIBLEValueGONE = android.view.View.VISIBLE;
                }
            if(SelectedBooleanSafeUnboxSelected) {
                    // The colors are ARGB ints with full alpha: 0xFFF04186 when selected,
                    // 0xFF333333 otherwise.
                    valueFFF04186FF333333 = 0xFFF04186;
                }
            else {
                    valueFFF04186FF333333 = 0xFF333333;
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener clears any click listener on the root.
            this.mboundView0.setOnClickListener(Click);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The text is written when Text changed (0x4) or on full invalidation (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, Text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Color and visibility both come from Selected, so both are written under the same 0x9
            // mask.
            this.tvText.setTextColor(valueFFF04186FF333333);
            this.mboundView2.setVisibility(valueVISIBLEValueGONE);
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
        flag 1 (0x2L): OnClick
        flag 2 (0x4L): Text
        flag 3 (0x8L): null
        flag 4 (0x10L): Selected is false
        flag 5 (0x20L): Selected is true
        flag 6 (0x40L): Selected is false
        flag 7 (0x80L): Selected is true
    flag mapping end*/
}
