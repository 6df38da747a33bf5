/*
 * Turns an inflated PK treasure box dialog into its binding. One tree walk fills twenty slots,
 * with the root in slot 0, and the private constructor casts each slot into a superclass field.
 * Every lifecycle call is then forwarded to the five included row bindings in a fixed order:
 * first, second and third best rows, then first and second gift rows. No variables or expressions
 * exist, so a bind pass only runs the rows' pending bindings.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

/**
 * Binding for the PK treasure box dialog. It binds no expression: the three best-helper rows and the two gift rows
 * are included layouts, the rest are looked up by id for PKBoxReceiveDialog to fill.
 */
public class DialogPkBoxReceiveBindingImpl extends DialogPkBoxReceiveBinding  {

    /**
     * Slot 0 contains five includes, where entry i of the name array pairs with slot i and layout
     * id i. Slots 1 to 3 hold best rows and slots 5 and 6 hold gift rows, while slot 4 is a plain
     * view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count, and it must equal the count passed to mapBindings, since every
        // slot number in both tables has to stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"item_pk_box_receive_best", "item_pk_box_receive_best", "item_pk_box_receive_best", "item_pk_box_receive_gift", "item_pk_box_receive_gift"},
            new int[] {1, 2, 3, 5, 6},
            new int[] {com.lib.livecomm.R.layout.item_pk_box_receive_best, com.lib.livecomm.R.layout.item_pk_box_receive_best, com.lib.livecomm.R.layout.item_pk_box_receive_best, com.lib.livecomm.R.layout.item_pk_box_receive_gift, com.lib.livecomm.R.layout.item_pk_box_receive_gift});
        // Views found by id go to slots 4 and 7 to 19. The constructor casts each slot to a fixed
        // type, so a slot number and its cast must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.left_icon_image, 8);
        sViewsWithIds.put(R.id.center_icon_image, 9);
        sViewsWithIds.put(R.id.right_icon_image, 10);
        sViewsWithIds.put(R.id.extra_icon_image, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.v_top_space, 13);
        sViewsWithIds.put(R.id.v_best_space, 14);
        sViewsWithIds.put(R.id.v_gift_space, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.count_text, 17);
        sViewsWithIds.put(R.id.v_bg, 18);
        sViewsWithIds.put(R.id.v_line, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogPkBoxReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogPkBoxReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is none here. The casts follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (ItemPkBoxReceiveBestBinding) bindings[1]
            , (ItemPkBoxReceiveBestBinding) bindings[2]
            , (ItemPkBoxReceiveBestBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ItemPkBoxReceiveGiftBinding) bindings[5]
            , (ItemPkBoxReceiveGiftBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Each row binding is linked to this one as its container, so a rebind that a row requests
        // is passed up here.
        setContainedBinding(this.firstBestItem);
        setContainedBinding(this.secondBestItem);
        setContainedBinding(this.thirdBestItem);
        setContainedBinding(this.firstGiftItem);
        setContainedBinding(this.secondGiftItem);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables to give other bits meaning.
                mDirtyFlags = 0x1L;
        }
        // The rows are invalidated too, because their bindings run from this class's
        // executeBindings.
        firstBestItem.invalidateAll();
        secondBestItem.invalidateAll();
        thirdBestItem.invalidateAll();
        firstGiftItem.invalidateAll();
        secondGiftItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any single row is enough, so the checks stop at the first true.
        if (firstBestItem.hasPendingBindings()) {
            return true;
        }
        if (secondBestItem.hasPendingBindings()) {
            return true;
        }
        if (thirdBestItem.hasPendingBindings()) {
            return true;
        }
        if (firstGiftItem.hasPendingBindings()) {
            return true;
        }
        if (secondGiftItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner as the dialog binding, keeping their lifecycles aligned.
        firstBestItem.setLifecycleOwner(lifecycleOwner);
        secondBestItem.setLifecycleOwner(lifecycleOwner);
        thirdBestItem.setLifecycleOwner(lifecycleOwner);
        firstGiftItem.setLifecycleOwner(lifecycleOwner);
        secondGiftItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so an invalidateAll on another thread is
        // either covered by this pass or leaves its flag for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each row's pending bindings run now, in the same order used by invalidateAll.
        executeBindingsOn(firstBestItem);
        executeBindingsOn(secondBestItem);
        executeBindingsOn(thirdBestItem);
        executeBindingsOn(firstGiftItem);
        executeBindingsOn(secondGiftItem);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
