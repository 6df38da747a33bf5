/*
 * Binds one selectable bank-card row. A UserBankBean supplies five text fields and a divider color
 * that depends on selection, and an ItemClick supplies one click command for the whole row and
 * another for the third text view. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under a lock and updates
 * only the affected views. Bit 0x1 marks itemClick, 0x2 marks the bean and 0x4 marks a full
 * refresh. Every group also runs on 0x4, because its masks 0x5 and 0x6 both include that bit.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.UserBankBean;
import com.lib.config.ui.impl.ItemClick;

public class MeItemSelBankBindingImpl extends MeItemSelBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps me_textview3 to slot 8 so mapBindings finds it by id rather than by a binding tag.
     * sIncludes is null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_textview3, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MeItemSelBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slots 0 to 7 hold tagged views and slot 8 holds the
        // view found by id. The private constructor casts each slot to the type the base class
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeItemSelBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views. setRootTag then ties
        // this binding to root.
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, not just the ones a setter
        // touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because a full refresh overrides any pending bits: 0x4
                // alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (com.lib.config.BR.listener == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (com.lib.config.BR.item == variableId) {
            setBean((UserBankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // change made mid-pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setBean(@Nullable UserBankBean Bean) {
        this.userBank = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCreateTimeStr = null;
        java.lang.String beanTelephone = null;
        com.altelin.me.bean.UserBankBean bean = userBank;
        java.lang.String beanIdcard = null;
        com.lib.config.binding.command.BindingCommand itemClickOnItemChildClick = null;
        // These defaults apply when a variable is null. A null bean therefore clears all five
        // texts and takes the unselected color, and a null itemClick passes null commands to
        // bindClick.
        boolean beanIsSelGet = false;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.String beanName = null;
        java.lang.String beanAccountNo = null;
        int colorInt = 0;
        com.lib.config.binding.command.BindingCommand<android.view.View> itemClickOnItemChildClick1 = null;

        // Mask 0x5 runs this block when itemClick changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {



            if (itemClick != null) {
                // read itemClick.itemClick
                itemClickOnItemChildClick = itemClick.itemClick;
                // read itemClick.onItemChildClick
                itemClickOnItemChildClick1 = itemClick.onItemChildClick;
            }
        }
        // Runs when the bean changed or on a full refresh. Example: a bean whose isSel() is true
        // gives colorInt 0xfffff6f7; an unselected bean or a null bean leaves beanIsSelGet false
        // and gives 0xfffafafa.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.idcard
                    beanIdcard = bean.getIdcard();
                    // read bean.isSel()
                    beanIsSelGet = bean.isSel();
                    // read bean.createTimeStr
                    beanCreateTimeStr = bean.getCreateTimeStr();
                    // read bean.accountNo
                    beanAccountNo = bean.getAccountNo();
                    // read bean.telephone
                    beanTelephone = bean.getTelephone();
                    // read bean.name
                    beanName = bean.getName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsSelGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // background colour of the divider depends on the selection state
                colorInt = ((beanIsSelGet) ? (0xfffff6f7) : (0xfffafafa));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row and the third text view get separate commands, so tapping the third text
            // triggers onItemChildClick instead of the row's itemClick.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, itemClickOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textThird, itemClickOnItemChildClick1, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, beanAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, beanCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, beanIdcard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSixth, beanTelephone);
            // The divider's background color follows the selection state computed above.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgColor(this.dividerView, colorInt);
        }
        // The corner setup has only constant arguments, so it runs only on a full refresh. A
        // setter alone sets bit 0x1 or 0x2 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgCorners(this.dividerView, 10, 0, 0, 0, 0);
        }
    }
}
