/*
 * Binds the fans-group join dialog's views to three variables (an enabled flag, a group bean and
 * the dialog object) and to three observables the dialog exposes (isFull, isTa and items). Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then recomputes only the view properties whose
 * mask matches. Bits are 0x1 isFull, 0x2 isTa, 0x4 items, 0x8 enabled, 0x10 bean, 0x20 dialog and
 * 0x40 full invalidation; higher bits record which side of a conditional one pass chose.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

public class DialogFansGroupJoinBindingImpl extends DialogFansGroupJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 21 in the array
        // that mapBindings builds; the remaining slots are filled by mapBindings from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.coordinator_layout, 19);
        sViewsWithIds.put(R.id.toolbar_layout, 20);
        sViewsWithIds.put(R.id.iv_top_bg, 21);
    }
    /**
     * The views in slots 12, 13 and 8 are kept privately so executeBindings can set their text and
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView8;

    public DialogFansGroupJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the slot array, covering indices 0 through 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFansGroupJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots later passed to updateRegistration: 0 for isFull, 1
        // for isTa and 2 for items.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.lib.config.widget.MyGradientRoundButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Tags are cleared once each view has been captured from the slot array.
        this.appBar.setTag(null);
        this.confirmButton.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.relativeLayout.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.contentText.setTag(null);
        this.hintText.setTag(null);
        this.gravityText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every view gets its first values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask tested in executeBindings includes it,
                // except the 0x6000 branch mask, which is itself derived during a pass that 0x40
                // triggers; it also replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.lib.config.ui.bean.fansgroup.FansGroupBean) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.FansGroupJoinDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Only bit 0x8 is marked, so the next pass redraws rightText, contentText, gravityText and
        // hintText and leaves the bean- and dialog-driven views alone.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupBean Bean) {
        // Bit 0x10 redraws the avatar, names and member counts, and also hintText, because the
        // price shown there depends on both bean and enabled.
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.lib.config.widget.dialog.FansGroupJoinDialog Dialog) {
        // Bit 0x20 is part of every dialog mask (0x61, 0x60, 0x62, 0x64), so all dialog fields are
        // re-read and all three observables are re-registered.
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown id returns false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFull((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsTa((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFull(androidx.databinding.ObservableField<java.lang.Boolean> IsFull, int fieldId) {
        // Only BR._all marks isFull dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTa(androidx.databinding.ObservableField<java.lang.Boolean> IsTa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any BR._all notification from the list marks bit 0x4, which later rebuilds the RecyclerView
     * adapter.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        int colorFromResource = 0;
        com.lib.config.widget.dialog.FansGroupJoinDialog dialog = this.dialog;
        boolean enabledGetValue = false;
        boolean dialogIsFullGetValue = false;
        int dialogIsFullGetValueInt0Int10 = 0;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator dialogItemAnimator = null;
        android.graphics.drawable.Drawable rightTextDrawableEnabledDrawableShapeFansGroupTypeSelectContextDrawableShapeFansGroupTypeNotSelect = null;
        int textViewColorEnabledIntegerFFA759E7IntegerFFFFFFFF = 0;
        android.graphics.drawable.Drawable contentTextDrawableEnabledDrawableShapeFansGroupTypeNotSelectContextDrawableShapeFansGroupTypeSelectContext = null;
        int rightTextViewColorEnabledIntegerFFFFFFFFIntegerFFA759E7 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogIsFull = null;
        java.lang.Boolean dialogIsFullGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogIsTa = null;
        androidx.databinding.ObservableList dialogItems = null;
        boolean dialogIsTaGetValue = false;
        java.lang.Boolean dialogIsTaGet = null;
        int integerTitleJoinIntegerTitleJoin = 0;
        com.lib.config.ui.bean.fansgroup.FansGroupBean bean = this.bean;
        java.lang.String contentTextViewStringResForever = null;
        int beanCurrentMemberNum = 0;
        com.lib.config.binding.command.BindingCommand<android.view.View> dialogOnClick = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind dialogItemBinding = null;
        com.lib.config.ui.bean.user.UserBean beanAnchorInfo = null;
        boolean dialogIsFullGetValueNotDialogIsFullGetValueBooleanViewVISIBLEViewGONE = false;
        java.lang.String beanAnchorInfoAvatarUrl = null;
        java.lang.String beanName = null;
        java.lang.String memberCount = null;
        java.lang.String memberNumber = null;
        java.lang.String beanJoinPriceForeverStr = null;
        java.lang.String beanJoinPriceMonthStr = null;
        java.lang.String enabledGetValueBeanJoinPriceForeverStrBeanJoinPriceMonthStr = null;

        // 0x58 means full invalidation, bean or enabled. enabled is unboxed here because both the
        // option styling and the price text depend on it.
        if ((dirtyFlags & 0x58L) != 0) {
            // read enabled, null counts as false
            enabledGetValue = ViewDataBinding.safeUnbox(enabled);
                    // 0x48 means full invalidation or an enabled change; the bits set below record
                    // which side of each enabled conditional was chosen.
                    if((dirtyFlags & 0x48L) != 0) {
                        if(enabledGetValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                // 0x4000 means the forever price is needed and 0x2000 the monthly one, so only the
                // matching getter is called on the bean. Example: setBean alone gives 0x10, which
                // passes 0x58; with enabled null (false), bit 0x2000 is set and hintText shows
                // getJoinPriceMonthStr.
                if((dirtyFlags & 0x58L) != 0) {
                    if(enabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if((dirtyFlags & 0x48L) != 0) {
                    // read enabled ? @string/forever : @string/day_30
                    contentTextViewStringResForever = gravityText.getResources().getString(enabledGetValue ? R.string.forever : R.string.day_30);
                    // The two options mirror each other. When enabled, rightText gets the select
                    // shape with 0xFFFFFFFF text and contentText gets the not_select shape with
                    // 0xFFA759E7 text; when disabled, both shape and color swap.
                    rightTextDrawableEnabledDrawableShapeFansGroupTypeSelectContextDrawableShapeFansGroupTypeNotSelect = enabledGetValue ? AppCompatResources.getDrawable(rightText.getContext(), R.drawable.shape_fans_group_type_select) : AppCompatResources.getDrawable(rightText.getContext(), R.drawable.shape_fans_group_type_not_select);
                    textViewColorEnabledIntegerFFA759E7IntegerFFFFFFFF = enabledGetValue ? 0xFFA759E7 : 0xFFFFFFFF;
                    contentTextDrawableEnabledDrawableShapeFansGroupTypeNotSelectContextDrawableShapeFansGroupTypeSelectContext = enabledGetValue ? AppCompatResources.getDrawable(contentText.getContext(), R.drawable.shape_fans_group_type_not_select) : AppCompatResources.getDrawable(contentText.getContext(), R.drawable.shape_fans_group_type_select);
                    rightTextViewColorEnabledIntegerFFFFFFFFIntegerFFA759E7 = enabledGetValue ? 0xFFFFFFFF : 0xFFA759E7;
                }
        }
        if((dirtyFlags & 0x50L) != 0) {
            // With a null bean, the name and avatar stay null and the member number stays 0, so
            // both count strings are still formatted, with 0.
            if(bean != null) {
                // read bean.getAnchorInfo()
                beanAnchorInfo = bean.getAnchorInfo();
                // read bean.getCurrentMemberNum()
                beanCurrentMemberNum = bean.getCurrentMemberNum();
                // read bean.getName()
                beanName = bean.getName();
            }
            if(beanAnchorInfo != null) {
                // read bean.getAnchorInfo().getAvatarUrl()
                beanAnchorInfoAvatarUrl = beanAnchorInfo.getAvatarUrl();
            }
            // The same member number feeds two format strings: one for leftText and one for
            // mboundView13.
            memberNumber = leftText.getResources().getString(R.string.fans_group_member_count, java.lang.Integer.valueOf(beanCurrentMemberNum));
            memberCount = mboundView13.getResources().getString(R.string.number_with_people, java.lang.Integer.valueOf(beanCurrentMemberNum));
        }
        // 0x67 covers every dialog-related bit: full invalidation, dialog, isFull, isTa and items.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if(dialog != null) {
                    // read dialog.isFull
                    dialogIsFull = dialog.isFull;
                }
                // Registration runs even when dialogIsFull is null, so whatever slot 0 observed
                // before is replaced.
                updateRegistration(0, dialogIsFull);

                if(dialogIsFull != null) {
                    // read dialog.isFull.get()
                    dialogIsFullGet = dialogIsFull.get();
                }
                // A null dialog, field or value all count as false here.
                dialogIsFullGetValue = ViewDataBinding.safeUnbox(dialogIsFullGet);

                if((dirtyFlags & 0x61L) != 0) {
                    if(dialogIsFullGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read dialog.isFull.get() ? @color/white : @color/transparent
                colorFromResource = dialogIsFullGetValue ? ViewDataBinding.getColorFromResource(appBar, R.color.white) : ViewDataBinding.getColorFromResource(appBar, R.color.transparent);
                // Full mode passes 0 for the two corner arguments of bindShape, otherwise 10.
                // Example: with isFull false, appBar is transparent, container gets 10, the
                // toolbar is visible and titleView is hidden.
                dialogIsFullGetValueInt0Int10 = dialogIsFullGetValue ? 0 : 10;
                // read !dialog.isFull.get()
                dialogIsFullGetValueNotDialogIsFullGetValueBooleanViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!dialogIsFullGetValue));
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // itemAnimator and onClick are plain fields, not observed, so they refresh only on
                // setDialog or full invalidation.
                if(dialog != null) {
                    // read dialog.itemAnimator
                    dialogItemAnimator = dialog.itemAnimator;
                    // read dialog.onClick
                    dialogOnClick = dialog.onClick;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if(dialog != null) {
                    // read dialog.isTa
                    dialogIsTa = dialog.isTa;
                }
                // Slot 1 now tracks the current dialog's isTa field, or nothing when it is null.
                updateRegistration(1, dialogIsTa);

                if(dialogIsTa != null) {
                    // read dialog.isTa.get()
                    dialogIsTaGet = dialogIsTa.get();
                }
                dialogIsTaGetValue = ViewDataBinding.safeUnbox(dialogIsTaGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if(dialog != null) {
                    // read dialog.items
                    dialogItems = dialog.items;
                    // read dialog.itemBinding
                    dialogItemBinding = dialog.itemBinding;
                }
                // Slot 2 tracks the item list, so its change notifications reach onChangeItems.
                updateRegistration(2, dialogItems);
            }
        }
        // Reached only when the 0x58 block ran, since that block is where 0x2000 and 0x4000 are
        // set.
        if ((dirtyFlags & 0x6000L) != 0) {
                if((dirtyFlags & 0x4000L) != 0) {
                    if(bean !=null) {
                        // read bean.getJoinPriceForeverStr()
                        beanJoinPriceForeverStr = bean.getJoinPriceForeverStr();
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(bean !=null) {
                        // read bean.getJoinPriceMonthStr()
                        beanJoinPriceMonthStr = bean.getJoinPriceMonthStr();
                    }
                }
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // read enabled ? bean.getJoinPriceForeverStr() : bean.getJoinPriceMonthStr()
            enabledGetValueBeanJoinPriceForeverStrBeanJoinPriceMonthStr = enabledGetValue ? beanJoinPriceForeverStr : beanJoinPriceMonthStr;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // The title resource is fixed, so it is applied only on full invalidation.
                integerTitleJoinIntegerTitleJoin = R.string.fans_group_join;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Applies the isFull-dependent values computed above to the app bar, container,
            // toolbar and titleView.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBar, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResource));
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindShape(this.container, "#ffffff", 0, dialogIsFullGetValueInt0Int10, dialogIsFullGetValueInt0Int10, 0, 0, 0);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.toolbar, dialogIsFullGetValueNotDialogIsFullGetValueBooleanViewVISIBLEViewGONE);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.titleView, dialogIsFullGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The dialog's single command is attached to all five clickable views; it is null when
            // the dialog is null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.confirmButton, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.image, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.relativeLayout, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, dialogItemAnimator);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rightText, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.contentText, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The avatar URL is null when the bean or its anchor info is missing.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.image, beanAnchorInfoAvatarUrl, 0, 0, null, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, memberCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, memberNumber);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // mboundView8 is visible only while the dialog's isTa holds true.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView8, dialogIsTaGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The adapter is rebuilt from the dialog's item binding and list whenever the dialog
            // or the list changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(dialogItemBinding), dialogItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightText, rightTextDrawableEnabledDrawableShapeFansGroupTypeSelectContextDrawableShapeFansGroupTypeNotSelect);
            this.rightText.setTextColor(rightTextViewColorEnabledIntegerFFFFFFFFIntegerFFA759E7);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentText, contentTextDrawableEnabledDrawableShapeFansGroupTypeNotSelectContextDrawableShapeFansGroupTypeSelectContext);
            this.contentText.setTextColor(textViewColorEnabledIntegerFFA759E7IntegerFFFFFFFF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gravityText, contentTextViewStringResForever);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Shows the forever or monthly price chosen by enabled.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, enabledGetValueBeanJoinPriceForeverStrBeanJoinPriceMonthStr);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The title view is configured once per full invalidation with the join string.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, integerTitleJoinIntegerTitleJoin, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), null, null, null, false, false, false, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
