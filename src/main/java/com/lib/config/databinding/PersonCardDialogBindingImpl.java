/*
 * Binds the person card dialog layout to a PersonCardDialog, showing or hiding its cars and titles
 * sections from two observable lists and an observable privacy setting. The constructor maps the
 * layout's 48 views, and invalidateAll schedules the first pass. setDialog and the three change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, reads only the dialog members whose bits are set,
 * re-registers the observables under local ids 0 to 2, and then pushes visibility and adapters to
 * the views. It ends by running the bindings of the view stub's layout once that layout has been
 * inflated.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;
import com.lib.config.R;

public class PersonCardDialogBindingImpl extends PersonCardDialogBinding {

    /**
     * Null because this layout declares no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 9 to 47 in the bindings array.
        // Slots 0 to 8 come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 9);
        sViewsWithIds.put(R.id.iv_skin_line_top, 10);
        sViewsWithIds.put(R.id.tv_report, 11);
        sViewsWithIds.put(R.id.tv_black_list, 12);
        sViewsWithIds.put(R.id.tv_shut_up, 13);
        sViewsWithIds.put(R.id.tv_admin, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.tv_nickname, 16);
        sViewsWithIds.put(R.id.tv_user_code, 17);
        sViewsWithIds.put(R.id.ll_line_1, 18);
        sViewsWithIds.put(R.id.iv_sex, 19);
        sViewsWithIds.put(R.id.iv_level, 20);
        sViewsWithIds.put(R.id.cl_tow_room, 21);
        sViewsWithIds.put(R.id.tv_user_fan_count, 22);
        sViewsWithIds.put(R.id.v_line1, 23);
        sViewsWithIds.put(R.id.tv_send_gold_num, 24);
        sViewsWithIds.put(R.id.v_line2, 25);
        sViewsWithIds.put(R.id.tv_city, 26);
        sViewsWithIds.put(R.id.sv_conent, 27);
        sViewsWithIds.put(R.id.cl_top, 28);
        sViewsWithIds.put(R.id.tv_signature, 29);
        sViewsWithIds.put(R.id.v_fans_bg, 30);
        sViewsWithIds.put(R.id.tv_title_count, 31);
        sViewsWithIds.put(R.id.iv_title, 32);
        sViewsWithIds.put(R.id.tv_fans_key, 33);
        sViewsWithIds.put(R.id.tv_fans_name, 34);
        sViewsWithIds.put(R.id.tv_fans_count, 35);
        sViewsWithIds.put(R.id.iv_fank_icon, 36);
        sViewsWithIds.put(R.id.logoff_gorop, 37);
        sViewsWithIds.put(R.id.cl_bottom, 38);
        sViewsWithIds.put(R.id.v_line, 39);
        sViewsWithIds.put(R.id.ll_attention, 40);
        sViewsWithIds.put(R.id.iv_attention, 41);
        sViewsWithIds.put(R.id.tv_attention, 42);
        sViewsWithIds.put(R.id.tv_set_management, 43);
        sViewsWithIds.put(R.id.tv_chat, 44);
        sViewsWithIds.put(R.id.tv_home_page, 45);
        sViewsWithIds.put(R.id.view_mystical, 46);
        sViewsWithIds.put(R.id.v_title_bg, 47);
    }
    /**
     * Slots 5, 7 and 8 have binding expressions but no field in the base class, so this class
     * holds them itself. carsPrivateText and titlePrivateText show when a list has items but the
     * privacy setting hides that list.
     */
    @NonNull
    private final android.widget.TextView carsPrivateText;
    @NonNull
    private final android.widget.TextView carsText;
    @NonNull
    private final android.widget.TextView titlePrivateText;

    /**
     * mapBindings walks root and fills a 48-element array, with slots 0 to 8 found by binding tags
     * and slots 9 to 47 found through the ids in sViewsWithIds.
     */
    public PersonCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private PersonCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can track, matching the local ids 0, 1
        // and 2 used by updateRegistration and onFieldChange. The array slots are cast to the view
        // types of the base constructor, in its parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[15]
            , (com.lib.config.widget.live.LevelView) bindings[20]
            , (com.lib.config.widget.SexAgeView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (com.lib.config.widget.MaxHeightLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[46])
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[47]
            );
        // Clears the tag that marked each view with a binding expression. Views found only by id
        // are left as they are.
        this.contentLayout.setTag(null);
        this.carsText = (android.widget.TextView) bindings[5];
        this.carsText.setTag(null);
        this.carsPrivateText = (android.widget.TextView) bindings[7];
        this.carsPrivateText.setTag(null);
        this.titlePrivateText = (android.widget.TextView) bindings[8];
        this.titlePrivateText.setTag(null);
        this.recyclerViewGifts.setTag(null);
        this.recyclerViewTags.setTag(null);
        this.textVisitor.setTag(null);
        this.viewDivider2.setTag(null);
        this.viewBottomLine.setTag(null);
        // Links the stub to this binding, so that a layout later inflated from it can be reached
        // through viewStub.getBinding() at the end of executeBindings.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // This call narrows the all-ones initial flags to the invalidateAll bit and requests the
        // first rebind, so the first pass reads every member of the dialog.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than ORing it in. Because 0x10 is in every read mask
     * of executeBindings (0x19, 0x1a, 0x1d, 0x1e), this still forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, which clears all of them at
     * once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.viewModel id is accepted, and it is routed to setDialog, so the layout variable
     * with that id holds the dialog. Any other id returns false and changes nothing, and a value
     * of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setDialog((com.lib.config.widget.dialog.PersonCardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is in every read mask, so the next pass rereads all members of the new
     * dialog and re-registers its observables. A null dialog leaves every size at 0, which hides
     * each view this class toggles.
     */
    public void setDialog(@Nullable com.lib.config.widget.dialog.PersonCardDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that updateRegistration used: 0 for the cars list, 1 for the titles
     * list and 2 for the privacy field. Returning true makes the base class schedule a rebind, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCarsItemsChanged((androidx.databinding.ObservableList<com.lib.config.ui.bean.PkgItemBean>) object, fieldId);
            case 1 :
                return onTitlesItemsChanged((androidx.databinding.ObservableList<com.lib.config.ui.bean.user.UserTitleBean>) object, fieldId);
            case 2 :
                return onPrivacyChanged((androidx.databinding.ObservableField<com.lib.config.ui.bean.PrivacySettingsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1, and any other field id is ignored. Bit 0x1
     * lies only in masks 0x19 and 0x1d, so the gifts adapter, the cars texts and the divider are
     * rebound but the titles views are not.
     */
    private boolean onCarsItemsChanged(androidx.databinding.ObservableList<com.lib.config.ui.bean.PkgItemBean> carsItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x2, which lies only in masks 0x1a and 0x1e and so rebinds
     * only the titles list, its texts and the bottom line.
     */
    private boolean onTitlesItemsChanged(androidx.databinding.ObservableList<com.lib.config.ui.bean.user.UserTitleBean> titlesItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in masks 0x1d and 0x1e but not in 0x19 or 0x1a. A privacy change therefore
     * recomputes whether each list or its private notice shows, without resetting either adapter.
     */
    private boolean onPrivacyChanged(androidx.databinding.ObservableField<com.lib.config.ui.bean.PrivacySettingsBean> setPrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits and causes another rebind instead of being lost. Bits 0x20 to 0x1000 live only in
     * the local copy and record whether each list is non-empty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dialogHasGifts = false;
        androidx.databinding.ObservableList dialogCarsItems = null;
        boolean privacyShowTitle = false;
        boolean dialogHasTag = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding dialogCarsBind = null;
        boolean privacyShowCars = false;
        com.lib.config.ui.bean.PrivacySettingsBean setPrivacyGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding dialogTitlesBind = null;
        com.lib.config.widget.dialog.PersonCardDialog dialog = this.dialog;
        androidx.databinding.ObservableList dialogTitilesItems = null;
        int dialogTitilesItemsSize = 0;
        int dialogCarsItemsSize = 0;
        androidx.databinding.ObservableField<com.lib.config.ui.bean.PrivacySettingsBean> setPrivacy = null;
        boolean privacyShowTitleTextViewVisibleAndPrivacyShowTitleBoolean = false;
        boolean privacyShowCarsTextViewVisibleAndPrivacyShowCarsBoolean = false;

        // 0x1d covers carsItems, setPrivacy, dialog and invalidateAll. A privacy change also needs
        // the list size, because the privacy result is used only when the list has items.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (dialog != null) {
                    // read dialog.carsItems
                    dialogCarsItems = dialog.carsItems;
                }
                // Registers the current cars list under id 0 in place of any earlier one, so that
                // its change events reach onCarsItemsChanged.
                updateRegistration(0, dialogCarsItems);


                if (dialogCarsItems != null) {
                    // read dialog.carsItems.size()
                    dialogCarsItemsSize = dialogCarsItems.size();
                }


                // read dialog.carsItems.size() > 0
                dialogHasGifts = (dialogCarsItemsSize) > (0);
            // Records the outcome for the later masks: 0x40 and 0x400 when the list has items, or
            // 0x20 and 0x200 when it is empty. For example, a list of 3 cars gives a size above 0,
            // so 0x40 is set and mask 0x1540 later reads setPrivacy.
            if((dirtyFlags & 0x1dL) != 0) {
                if(dialogHasGifts) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x1a covers only titles, dialog and invalidateAll, so the titles item binding is not
        // reread on a privacy change.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (dialog != null) {
                    // read dialog.titlesBind
                    dialogTitlesBind = dialog.titlesBind;
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                if (dialog != null) {
                    // read dialog.titilesItems
                    dialogTitilesItems = dialog.titilesItems;
                }
                // Registers the titles list under id 1, so that its change events reach
                // onTitlesItemsChanged.
                updateRegistration(1, dialogTitilesItems);


                if (dialogTitilesItems != null) {
                    // read dialog.titilesItems.size()
                    dialogTitilesItemsSize = dialogTitilesItems.size();
                }


                // read dialog.titilesItems.size() > 0
                dialogHasTag = (dialogTitilesItemsSize) > (0);
            // Marks the titles list the same way: 0x100 and 0x1000 when it has items, and 0x80 and
            // 0x800 when it is empty.
            if((dirtyFlags & 0x1eL) != 0) {
                if(dialogHasTag) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x19 covers cars, dialog and invalidateAll, the only inputs of the gifts adapter.
        if ((dirtyFlags & 0x19L) != 0) {

                if (dialog != null) {
                    // read dialog.carsBind
                    dialogCarsBind = dialog.carsBind;
                }
        }
        // 0x1540 is the union of the non-empty bits 0x40, 0x400, 0x100 and 0x1000. setPrivacy is
        // therefore read and registered under id 2 only when at least one list has items, and with
        // both lists empty it is not read in this pass.
        if ((dirtyFlags & 0x1540L) != 0) {

                if (dialog != null) {
                    // read dialog.setPrivacy
                    setPrivacy = dialog.setPrivacy;
                }
                updateRegistration(2, setPrivacy);


                if (setPrivacy != null) {
                    // read dialog.setPrivacy.get()
                    setPrivacyGet = setPrivacy.get();
                }
        // 0x1100 holds only when the titles list has items. If the privacy value is null,
        // showTitle stays false, so the tags list hides and titlePrivateText shows.
        if((dirtyFlags & 0x1100L) != 0) {
                if (setPrivacyGet != null) {
                    // read dialog.setPrivacy.get().showTitle
                    privacyShowTitle = setPrivacyGet.isShowTitle();
                }
            if((dirtyFlags & 0x100L) != 0) {
                // read !dialog.setPrivacy.get().showTitle
                privacyShowTitleTextViewVisibleAndPrivacyShowTitleBoolean = !privacyShowTitle;
            }
        }
        // 0x440 holds only when the cars list has items. A null privacy value leaves showCars
        // false, which hides the gifts list and shows carsPrivateText.
        if((dirtyFlags & 0x440L) != 0) {

                if (setPrivacyGet != null) {
                    // read dialog.setPrivacy.get().showCars
                    privacyShowCars = setPrivacyGet.isShowCars();
                }
            if((dirtyFlags & 0x400L) != 0) {
                // read !dialog.setPrivacy.get().showCars
                privacyShowCarsTextViewVisibleAndPrivacyShowCarsBoolean = !privacyShowCars;
            }
        }
        }
        // Gates the privacy results on the list, so both stay false for an empty list and neither
        // the gifts list nor its notice shows. Example: 2 cars with showCars false give
        // privacyShowCars false and the negation true, so carsPrivateText shows and
        // recyclerViewGifts hides.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read dialog.carsItems.size() > 0 ? dialog.setPrivacy.get().showCars : false
                privacyShowCars = dialogHasGifts ? privacyShowCars : false;

            // read dialog.carsItems.size() > 0 ? !dialog.setPrivacy.get().showCars : false
            privacyShowCarsTextViewVisibleAndPrivacyShowCarsBoolean = dialogHasGifts ? privacyShowCarsTextViewVisibleAndPrivacyShowCarsBoolean : false;
        }
        else {

                // These defaults apply only when 0x1d is clear, and in that case the views they
                // feed are not rebound either.
                privacyShowCars = false;

                privacyShowCarsTextViewVisibleAndPrivacyShowCarsBoolean = false;
        }
        // Applies the same gating to the titles list: its privacy result counts only when
        // dialogHasTag is true.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read dialog.titilesItems.size() > 0 ? dialog.setPrivacy.get().showTitle : false
                privacyShowTitle = dialogHasTag ? privacyShowTitle : false;

            // read dialog.titilesItems.size() > 0 ? !dialog.setPrivacy.get().showTitle : false
            privacyShowTitleTextViewVisibleAndPrivacyShowTitleBoolean = dialogHasTag ? privacyShowTitleTextViewVisibleAndPrivacyShowTitleBoolean : false;
        }
        else {

                privacyShowTitle = false;

                privacyShowTitleTextViewVisibleAndPrivacyShowTitleBoolean = false;
        }
        // Under 0x19, carsText and the divider follow the list size alone. The gifts adapter is
        // reset with the dialog's current item binding and list, and the four nulls leave the
        // optional adapter arguments unset.
        if ((dirtyFlags & 0x19L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.carsText, dialogHasGifts);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewGifts, dialogCarsBind, dialogCarsItems, null, null, null, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.viewDivider2, dialogHasGifts);
        }
        // The gifts list and its private notice also depend on the privacy setting, which is why
        // this block uses the wider mask 0x1d.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.carsPrivateText, privacyShowCarsTextViewVisibleAndPrivacyShowCarsBoolean);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.recyclerViewGifts, privacyShowCars);
        }
        // The tags list and its private notice likewise use 0x1e, which includes the privacy bit.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.titlePrivateText, privacyShowTitleTextViewVisibleAndPrivacyShowTitleBoolean);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.recyclerViewTags, privacyShowTitle);
        }
        // The visitor text and bottom line follow only the size of the titles list, next to the
        // tags adapter reset.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewTags, dialogTitlesBind, dialogTitilesItems, null, null, null, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.textVisitor, dialogHasTag);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.viewBottomLine, dialogHasTag);
        }
        // The stub's binding exists only after the stub has been inflated. Its pending bindings
        // are run here so that they stay in step with this pass.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.carsItems
        flag 1 (0x2L): dialog.titilesItems
        flag 2 (0x4L): dialog.setPrivacy
        flag 3 (0x8L): dialog
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
