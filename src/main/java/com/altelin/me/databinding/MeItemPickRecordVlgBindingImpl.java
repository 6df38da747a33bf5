/*
 * Binds one pick record row: a PickRecordBean's text fields go straight into text views, and its
 * status chooses the status icon, the status text colour and the background of one view. Setting
 * the bean or invalidating sets dirty bits under a lock and asks for a rebind. executeBindings
 * later takes and clears those bits, then resolves the status through a chain of checks: 2, then
 * 3, then 5. Each check sets more bits that tell the next stage which resource lookups it still
 * has to do. A null bean leaves every text null and acts as status 0, which gives the grey
 * defaults.
 */
package com.altelin.me.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altelin.me.R;
import com.altelin.me.bean.PickRecordBean;

public class MeItemPickRecordVlgBindingImpl extends MeItemPickRecordVlgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression, mapped to their slots in the bindings
        // array; slots 10 to 17 come from here, and slots 0 to 9 hold the root and the views with
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 10);
        sViewsWithIds.put(R.id.view_bg_money, 11);
        sViewsWithIds.put(R.id.tv_money_title, 12);
        sViewsWithIds.put(R.id.tv_name_title, 13);
        sViewsWithIds.put(R.id.tv_account_title, 14);
        sViewsWithIds.put(R.id.tv_phone_title, 15);
        sViewsWithIds.put(R.id.tv_id_number_title, 16);
        sViewsWithIds.put(R.id.v_space, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeItemPickRecordVlgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout once and fills an 18-slot array, one slot per view
        // that this class or its base needs; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MeItemPickRecordVlgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Views found through their binding tag have that tag cleared once they are held in
        // fields.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView8.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.v6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit and bean changes use 0x1; executeBindings treats
                // either of them (mask 0x3) as a reason to rebind every view.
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
        // The layout variable named bean is the only one accepted; any other id returns false, so
        // the caller can tell that nothing was set.
        if (com.altelin.me.BR.bean == variableId) {
            setBean((com.altelin.me.bean.PickRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.me.bean.PickRecordBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one bind.
        notifyPropertyChanged(com.altelin.me.BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits under the same lock that the setters use, so a
        // setBean that arrives during this bind sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindStatus = 0;
        String drawIdCard = null;
        String pickMoneyStr = null;
        String accountsName = null;
        String reviewStatusName = null;
        String drawDate = null;
        String telephone = null;
        String dueAccounts = null;
        boolean statusEquals2 = false;
        boolean statusEquals3 = false;
        boolean statusEquals5 = false;
        Drawable backgroundDrawable = null;
        Drawable statusIconDrawable = null;
        int statusTextColor = 0;
        Drawable bindBackgroundDrawable = null;
        Drawable bindStatusIconDrawable = null;
        int bindStatusTextColor = 0;

        PickRecordBean bean = mBean;

        // From here on dirtyFlags also serves as scratch space: bits above 0x2 are never stored in
        // mDirtyFlags and only record which branch of the status chain each output still needs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    bindStatus = bean.getStatus();
                    drawIdCard = bean.getDrawIdcard();
                    pickMoneyStr = bean.getPickMoneyStr();
                    accountsName = bean.getAccountsName();
                    reviewStatusName = bean.getDrawStatusName();
                    drawDate = bean.getDrawDate();
                    telephone = bean.getTelephone();
                    dueAccounts = bean.getDueAccounts();
                }
            statusEquals2 = (bindStatus) == (2);

            if ((dirtyFlags & 0x3L) != 0) {
                if(statusEquals2) {
                        // Status 2 needs no further checks because its resources are chosen
                        // directly at the end; any other status marks the icon (0x10000),
                        // background (0x40) and text colour (0x40000) branches for the status 3
                        // check.
                        dirtyFlags |= 0x80L | 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x10000L | 0x40000L;
                }
            }
        }
        // 0x50040 is those three non-2 bits together, so this block runs only when the status is
        // not 2.
        if ((dirtyFlags & 0x50040L) != 0) {

                if (bean != null) {
                    bindStatus = bean.getStatus();
                }
            statusEquals3 = (bindStatus) == (3);
            // For each output, a status 3 match sets that output's status-3 bit (0x20, 0x200,
            // 0x2000), and a miss sets the bit that sends it on to the status 5 check (0x10,
            // 0x100, 0x1000).
            if ((dirtyFlags & 0x10000L) != 0) {
                if(statusEquals3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if(statusEquals3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if(statusEquals3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // status 2, 3 and 5 each have their own background, icon and text colour; any other status uses the grey defaults
        if ((dirtyFlags & 0x1110L) != 0) {
            // Reached only for a status that is neither 2 nor 3, since 0x1110 is the three not-3
            // bits.
            statusEquals5 = (bindStatus) == (5);
            if ((dirtyFlags & 0x100L) != 0) {
                if (statusEquals5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (statusEquals5) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (statusEquals5) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // Example: status 5 gives the ffe7e7 background, the FD4349 text colour and the
                // ic_pick_status_5 icon; status 0, 1 or 4 gives ebebeb, 999999 and
                // ic_pick_status_1.
                backgroundDrawable = AppCompatResources.getDrawable(v6.getContext(),
                        statusEquals5 ? R.drawable.shape_corners03_solid_ffe7e7 : R.drawable.shape_corners03_solid_ebebeb);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                statusTextColor = ViewDataBinding.getColorFromResource(textView14,
                        statusEquals5 ? R.color.color_FD4349 : R.color.color_999999);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                statusIconDrawable = AppCompatResources.getDrawable(iconView.getContext(),
                        statusEquals5 ? R.drawable.ic_pick_status_5 : R.drawable.ic_pick_status_1);
            }
        }
        // For status 3 this loads the status-3 icon. For status 5 or another non-2 status the bit
        // is set but statusEquals3 is false, so the icon from the block above is kept. When the
        // bit is clear the status is 2, and the value is reset because it will not be used.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (statusEquals3) {
                statusIconDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_pick_status_3);
            }
        }
        else {
            statusIconDrawable = null;
        }
        // The same pattern applies to the background and, below, to the text colour: status 3
        // gives e6f4de and 58c036.
        if ((dirtyFlags & 0x40L) != 0) {
            if (statusEquals3) {
                backgroundDrawable = AppCompatResources.getDrawable(v6.getContext(), R.drawable.shape_corners03_solid_e6f4de);
            }
        }
        else {
            backgroundDrawable = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (statusEquals3) {
                statusTextColor = ViewDataBinding.getColorFromResource(textView14, R.color.color_58c036);
            }
        }
        else {
            statusTextColor = 0;
        }

        // Final pick: status 2 takes its own fbebde background, ic_pick_status_2 icon and f38e39
        // colour; any other status takes what the 3 and 5 checks left.
        if ((dirtyFlags & 0x3L) != 0) {
            bindBackgroundDrawable = statusEquals2
                    ? AppCompatResources.getDrawable(v6.getContext(), R.drawable.shape_corners03_solid_fbebde)
                    : backgroundDrawable;
            bindStatusIconDrawable = statusEquals2
                    ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_pick_status_2)
                    : statusIconDrawable;
            bindStatusTextColor = statusEquals2
                    ? ViewDataBinding.getColorFromResource(textView14, R.color.color_f38e39)
                    : statusTextColor;
        }
        // All view writes sit behind the same 0x3 mask, so every text, the icon, the colour and
        // the background are refreshed together whenever the bean is set or the binding is
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, bindStatusIconDrawable);
            TextViewBindingAdapter.setText(this.textView4, dueAccounts);
            TextViewBindingAdapter.setText(this.textView6, drawIdCard);
            TextViewBindingAdapter.setText(this.textView8, pickMoneyStr);
            TextViewBindingAdapter.setText(this.textView10, accountsName);
            TextViewBindingAdapter.setText(this.textView12, telephone);
            TextViewBindingAdapter.setText(this.textView14, reviewStatusName);
            // On this path the resolved int is always one of the four status colours, because each
            // non-2 status reaches either the status-3 or the status-5 colour lookup.
            this.textView14.setTextColor(bindStatusTextColor);
            TextViewBindingAdapter.setText(this.textView15, drawDate);
            ViewBindingAdapter.setBackground(this.v6, bindBackgroundDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
