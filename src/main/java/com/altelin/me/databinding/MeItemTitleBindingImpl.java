/*
 * Binds a title row from a TitleBean, an ItemClick and a visibility Boolean. The bean supplies the
 * icon URL, the name, a remaining-time text and a status text whose string and background depend
 * on hasWear(). The ItemClick supplies the command for taps on the status text, and visible shows
 * or hides both the status and remaining-time texts. Setters set bits 0x1 (bean), 0x2 (click) and
 * 0x4 (visible), and invalidateAll sets 0x8. executeBindings tests masks 0x9, 0xa and 0xc, each of
 * which includes 0x8, so a full refresh recomputes everything.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.ui.bean.TitleBean;
import com.lib.config.ui.impl.ItemClick;

public class MeItemTitleBindingImpl extends MeItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 (space_icon) is found by id; slots 0 to 4 are found by binding tags.
        sViewsWithIds.put(R.id.space_icon, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MeItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots; slot 0 becomes rootLayout and slots 1 to 5 go to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.surplusText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Runs one full pass so that every view gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that matches all three masks in executeBindings.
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
        if (BR.bean == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock that the setters use, so no change
            // made during this pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBeanIconUrl = null;
        java.lang.String stringMeSurplusSurplusTimeTitleBeanDistanceTime = null;
        java.lang.String titleBeanName = null;
        com.lib.config.ui.bean.TitleBean titleBean = this.titleBean;
        java.lang.String titleBeanDistanceTime = null;
        java.lang.String stringSurplusStringMeSurplusSurplusTimeStringForever = null;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;
        java.lang.Boolean visible = this.visible;
        // These defaults hold when titleBean is null: forever and hasWear are false, so the row
        // shows the remaining-days text and the me_wear status.
        boolean titleBeanForever = false;
        android.graphics.drawable.Drawable titleBeanHasWearViewBackgroundElseViewBackgroundDrawableTrueAppCompatResourcesGetDrawableRootLayoutGetContextR = null;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        int visibilityInt1 = 0;
        boolean booleanInt = false;
        java.lang.String titleBeanHasWearStringMeHasWearElseStringMeWear = null;
        boolean titleBeanHasWear = false;

        // Runs when the bean changed or on a full refresh; it reads every bean value except
        // distanceTime.
        if ((dirtyFlags & 0x9L) != 0) {



                if (titleBean != null) {
                    // read titleBean.iconUrl
                    titleBeanIconUrl = titleBean.getIconUrl();
                    // read titleBean.name
                    titleBeanName = titleBean.getName();
                    // read titleBean.forever
                    titleBeanForever = titleBean.isForever();
                    // read titleBean.hasWear()
                    titleBeanHasWear = titleBean.hasWear();
                }
            // Bit 0x100 records the not-forever case in the local flags; the block that tests
            // 0x100 later formats the remaining-days text only then.
            if((dirtyFlags & 0x9L) != 0) {
                if(titleBeanForever) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // hasWear selects both the status string and the status background: true gives
            // me_has_wear on shape_corners50_solid_6e6048, and false gives me_wear on
            // shape_corners50_solid_ecc98e.
            if((dirtyFlags & 0x9L) != 0) {
                if(titleBeanHasWear) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read titleBean.hasWear() ? @string/me_has_wear : @string/me_wear
                titleBeanHasWearStringMeHasWearElseStringMeWear = ((titleBeanHasWear) ? (statusText.getResources().getString(R.string.me_has_wear)) : (statusText.getResources().getString(R.string.me_wear)));
                // read titleBean.hasWear() ? @drawable/shape_corners50_solid_6e6048 : @drawable/shape_corners50_solid_ecc98e
                titleBeanHasWearViewBackgroundElseViewBackgroundDrawableTrueAppCompatResourcesGetDrawableRootLayoutGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), ((titleBeanHasWear) ? (R.drawable.shape_corners50_solid_6e6048) : (R.drawable.shape_corners50_solid_ecc98e)));
        }
        // Mask 0xa runs this block when itemClick changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {



                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClick = itemClick.itemClick;
                }
        }
        // Mask 0xc runs this block when visible changed or on a full refresh. A null visible
        // unboxes to false and gives View.GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(visible)
                booleanInt = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0xcL) != 0) {
                if(booleanInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibilityInt1 = ((booleanInt) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x100 is set only when the bean block ran and forever is false, so distanceTime is read
        // and formatted only in that case.
        if ((dirtyFlags & 0x100L) != 0) {



                if (titleBean != null) {
                    // read titleBean.distanceTime
                    titleBeanDistanceTime = titleBean.getDistanceTime();
                }


                // read @string/me_surplus_day
                stringMeSurplusSurplusTimeTitleBeanDistanceTime = surplusText.getResources().getString(R.string.me_surplus_day, titleBeanDistanceTime);
        }
        // Example: when forever is true the surplus text is @string/forever and me_surplus_day is
        // never formatted. When forever is false and distanceTime is 3, the text is me_surplus_day
        // formatted with 3.
        if ((dirtyFlags & 0x9L) != 0) {



                // read titleBean.forever ? @string/forever : @string/me_surplus_day
                stringSurplusStringMeSurplusSurplusTimeStringForever = ((titleBeanForever) ? (surplusText.getResources().getString(R.string.forever)) : (stringMeSurplusSurplusTimeTitleBeanDistanceTime));
        }
        // Bean-driven views change together, so a bean change updates the icon, name, surplus text
        // and status text with its background in one pass.
        if ((dirtyFlags & 0x9L) != 0) {

            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.iconView, titleBeanIconUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, titleBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusText, stringSurplusStringMeSurplusSurplusTimeStringForever);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, titleBeanHasWearStringMeHasWearElseStringMeWear);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, titleBeanHasWearViewBackgroundElseViewBackgroundDrawableTrueAppCompatResourcesGetDrawableRootLayoutGetContextR);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One visibility value drives both views, so the status and remaining-time texts are
            // always shown or hidden together.
            this.statusText.setVisibility(visibilityInt1);
            this.surplusText.setVisibility(visibilityInt1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the status text is clickable here; a null itemClick passes a null command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.statusText, itemClickItemClick, false, false, null);
        }
    }
}
