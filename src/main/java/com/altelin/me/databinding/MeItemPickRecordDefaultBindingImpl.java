/*
 * Binds one pick-record list row: a PickRecordBean's time, draw type, amount and status name go
 * into four text views, and its status picks the icon, the title color and the divider background.
 * setBean stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2; both request a
 * rebind. executeBindings later reads and clears the flags under the instance lock before it
 * touches any view. Status 2, 3 and 5 each have their own resources. Any other status falls back
 * to the grey background, the grey color and the ic_pick_status_1 icon, and so does a null bean,
 * whose status is read as 0.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeItemPickRecordDefaultBindingImpl extends MeItemPickRecordDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeItemPickRecordDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots; slot 0 is the root layout and slots 1 to 6 are the bound
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeItemPickRecordDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, so moving or retyping a view
        // in the layout makes these casts fail at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view.
        setRootTag(root);
        // Schedules a full first bind so the row's views are set even before any bean is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone
                // still passes every 0x3 test in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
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
        // Only the bean variable is accepted; any other id returns false. Passing an object that
        // is not a PickRecordBean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.altelin.me.bean.PickRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.me.bean.PickRecordBean Bean) {
        // The bean is stored before the flag is set, so the rebind this triggers reads the new
        // bean.
        this.mPickRecord = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBean that arrives during this pass sets a
        // fresh bit for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.me.bean.PickRecordBean bean = mPickRecord;
        java.lang.String beanDrawTypeName = null;
        java.lang.String beanTimeStr = null;
        boolean beanStatus2 = false;
        int beanStatus = 0;
        boolean beanStatus3 = false;
        java.lang.String beanPickMoneyStr = null;
        java.lang.String beanDrawStatusName = null;
        boolean beanStatus5 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.drawTypeName
                    beanDrawTypeName = bean.getDrawTypeName();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.timeStr
                    beanTimeStr = bean.getTimeStr();
                    // read bean.pickMoneyStr
                    beanPickMoneyStr = bean.getPickMoneyStr();
                    // read bean.drawStatusName
                    beanDrawStatusName = bean.getDrawStatusName();
                }


                // read bean.status == 2
                beanStatus2 = (beanStatus) == (2);
            // The extra bits live only in the local copy and route later steps. Status 2 sets
            // 0x800, 0x20000 and 0x80000, which no later mask tests. Any other status sets 0x400,
            // 0x10000 and 0x40000, which ask for the background, icon and color to be resolved
            // further down. Example: status 2 gives 0xA0803, and 0xA0803 & 0x50400 is 0, so the
            // status 3 and 5 checks are skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStatus2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x50400 is 0x40000 | 0x10000 | 0x400, the three "not status 2" bits set above.
        if ((dirtyFlags & 0x50400L) != 0) {

                if (bean != null) {
                    // read bean.status
                    beanStatus = bean.getStatus();
                }


                // read bean.status == 3
                beanStatus3 = (beanStatus) == (3);
            // For each of icon (0x10000), color (0x40000) and background (0x400), status 3 takes
            // its own resource, and any other status sets a bit (0x40, 0x100 or 0x4000) that asks
            // for the status 5 check.
            if((dirtyFlags & 0x10000L) != 0) {
                if(beanStatus3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(beanStatus3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(beanStatus3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x4140 is 0x4000 | 0x100 | 0x40, the "not status 3" bits. For a null bean, beanStatus is
        // still 0 here.
        if ((dirtyFlags & 0x4140L) != 0) {


                // read bean.status == 5
                beanStatus5 = (beanStatus) == (5);
            // The bits set in this block are not tested later; the resource blocks below branch on
            // beanStatus5 directly.
            if((dirtyFlags & 0x4000L) != 0) {
                if(beanStatus5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(beanStatus5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(beanStatus5) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Resources resolve from the bottom up: the status 5 values come first, the status 3
        // values fall back to them, and the final values fall back to the status 3 ones. A level
        // is left null or 0 only when a higher status already matched.
        android.graphics.drawable.Drawable status5Background = null;
        int status5Color = 0;
        android.graphics.drawable.Drawable status5Icon = null;
        android.graphics.drawable.Drawable status3Icon = null;
        int status3Color = 0;
        android.graphics.drawable.Drawable status3Background = null;


        // Example: status 5 is not 2 and not 3, so 0x4000 is set. The ffe7e7 shape is chosen here
        // and passed up through status3Background to statusBackground.
        if ((dirtyFlags & 0x4000L) != 0) {

                if(beanStatus5) {
                        status5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corners03_solid_ffe7e7);
                }
                else {
                        status5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corners03_solid_ebebeb);
                }
        }

        if ((dirtyFlags & 0x100L) != 0) {

                if(beanStatus5) {
                        // getColorFromResource resolves the color id through the title view,
                        // giving an ARGB int that can be passed straight to setTextColor.
                        status5Color = getColorFromResource(titleText, R.color.color_FD4349);
                }
                else {
                        status5Color = getColorFromResource(titleText, R.color.color_999999);
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                if(beanStatus5) {
                        status5Icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_pick_status_5);
                }
                else {
                        status5Icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_pick_status_1);
                }
        }

        if ((dirtyFlags & 0x10000L) != 0) {

                if(beanStatus3) {
                        status3Icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_pick_status_3);
                }
                else {
                        // This fallback is filled because reaching it with status not 3 already
                        // set 0x40, so status5Icon was resolved just above.
                        status3Icon = status5Icon;
                }
        }

        if ((dirtyFlags & 0x40000L) != 0) {

                if(beanStatus3) {
                        status3Color = getColorFromResource(titleText, R.color.color_58c036);
                }
                else {
                        status3Color = status5Color;
                }
        }

        if ((dirtyFlags & 0x400L) != 0) {

                if(beanStatus3) {
                        status3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corners03_solid_e6f4de);
                }
                else {
                        status3Background = status5Background;
                }
        }
        android.graphics.drawable.Drawable statusBackground = null;
        android.graphics.drawable.Drawable statusIcon = null;
        int statusColor = 0;
        // Status 2 takes its own resources here; every other status takes the values resolved
        // through the status 3 and 5 chain.
        if ((dirtyFlags & 0x3L) != 0) {

                if(beanStatus2) {
                        statusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(divider.getContext(), R.drawable.shape_corners03_solid_fbebde);
                }
                else {
                        statusBackground = status3Background;
                }
                if(beanStatus2) {
                        statusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_pick_status_2);
                }
                else {
                        statusIcon = status3Icon;
                }
                if(beanStatus2) {
                        statusColor = getColorFromResource(titleText, R.color.color_f38e39);
                }
                else {
                        statusColor = status3Color;
                }
        }
        // Views are written only when the bean changed or a full invalidate is pending. With a
        // null bean the texts are null, the title turns grey and the default icon is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, statusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, beanTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, beanDrawTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPickMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanDrawStatusName);
            this.titleText.setTextColor(statusColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, statusBackground);
        }
    }
    // dirty flag: 0x1 bean, 0x2 invalidate all; higher bits pick the status resources in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
