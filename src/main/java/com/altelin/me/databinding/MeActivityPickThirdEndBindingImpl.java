/*
 * Binds a PickThirdEndViewModel to a form screen in both directions. Four edit fields show the
 * model's bankAccount, idCard, accountName and phone LiveData and write back into them; a text
 * view shows drawCheckInfo; and four images plus one text view share the model's click command.
 * Model replacement and LiveData updates set bits in mDirtyFlags and schedule a rebind, and
 * executeBindings rereads only the affected values and updates the matching views. Typing flows
 * the other way through the text listeners, which write into the LiveData and leave the flags to
 * the LiveData observer. LiveData is observed only once a lifecycle owner is set on the binding.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.PickThirdEndViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class MeActivityPickThirdEndBindingImpl extends MeActivityPickThirdEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root layout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // inverse binding
    private InverseBindingListener textListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it in the model's bankAccount with
            // setValue; with no model or no bankAccount, the edit is dropped. The model is read at
            // call time, so after setViewModel the edits go to the new model.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText1);
            PickThirdEndViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBankAccountJavaLangObjectNull = false;
            java.lang.String viewModelBankAccountSetValueJavaLangStringCallbackArg_0 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankAccount = viewModel.bankAccount;

                viewModelBankAccountJavaLangObjectNull = (viewModelBankAccount) != (null);
                if (viewModelBankAccountJavaLangObjectNull) {




                    viewModelBankAccountSetValueJavaLangStringCallbackArg_0 = ((java.lang.String) (callbackArg_0));
                    // When a lifecycle owner is set, setValue marks slot 4 dirty through the
                    // observer. The rebind then calls setText with the same string, which leaves
                    // the field untouched because its content has not changed, so typing does not
                    // loop.
                    viewModelBankAccount.setValue(viewModelBankAccountSetValueJavaLangStringCallbackArg_0);
                }
            }
        }
    };

    /**
     * This is the same write-back, for editText2 into idCard.
     */
    private InverseBindingListener textListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText2);

            PickThirdEndViewModel viewModel = mViewModel;

            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCard = null;

            boolean viewModelJavaLangObjectNull = false;

            boolean viewModelIdCardJavaLangObjectNull = false;

            java.lang.String viewModelIdCardSetValueJavaLangStringCallbackArg_0 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {


                viewModelIdCard = viewModel.idCard;

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);

                if (viewModelIdCardJavaLangObjectNull) {


                    viewModelIdCardSetValueJavaLangStringCallbackArg_0 = ((java.lang.String) (callbackArg_0));
                    viewModelIdCard.setValue(viewModelIdCardSetValueJavaLangStringCallbackArg_0);
                }
            }
        }
    };
    /**
     * This is the same write-back, for editText3 into accountName.
     */
    private InverseBindingListener textListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText3);
            PickThirdEndViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAccountNameJavaLangObjectNull = false;
            java.lang.String viewModelAccountNameSetValueJavaLangStringCallbackArg_0 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountName = viewModel.accountName;

                viewModelAccountNameJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {




                    viewModelAccountNameSetValueJavaLangStringCallbackArg_0 = ((java.lang.String) (callbackArg_0));
                    viewModelAccountName.setValue(viewModelAccountNameSetValueJavaLangStringCallbackArg_0);
                }
            }
        }
    };
    /**
     * This is the same write-back, for editText4 into phone.
     */
    private InverseBindingListener textListener4 = new InverseBindingListener() {
        @Override
        public void onChange() {

            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText4);


            PickThirdEndViewModel viewModel = mViewModel;

            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

            boolean viewModelJavaLangObjectNull = false;

            boolean viewModelPhoneJavaLangObjectNull = false;

            java.lang.String viewModelPhoneSetValueJavaLangStringCallbackArg_0 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhoneSetValueJavaLangStringCallbackArg_0 = ((java.lang.String) (callbackArg_0));
                    viewModelPhone.setValue(viewModelPhoneSetValueJavaLangStringCallbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 phone, 0x2 idCard, 0x4 accountName, 0x8 drawCheckInfo, 0x10 bankAccount,
     * 0x20 model replaced, 0x40 full rebind. The flags stay all-ones until invalidateAll in the
     * constructor sets them to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 11 to 23 hold views that have ids but no bindings and are found by id rather than
        // by tag. Together with the root and the bound views in slots 0 to 10, they make up the 24
        // slots that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.view_bg_top, 12);
        sViewsWithIds.put(R.id.tv_pick_money_title, 13);
        sViewsWithIds.put(R.id.tv_pick_money, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.me_view, 16);
        sViewsWithIds.put(R.id.me_textview6, 17);
        sViewsWithIds.put(R.id.me_view2, 18);
        sViewsWithIds.put(R.id.me_textview5, 19);
        sViewsWithIds.put(R.id.me_textview4, 20);
        sViewsWithIds.put(R.id.me_textview2, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
        sViewsWithIds.put(R.id.me_guideline, 23);
    }
    public MeActivityPickThirdEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MeActivityPickThirdEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData slots are observed. Each cast picks the view for one constructor argument
        // by slot, so the argument order must match the base constructor; for example, textView2
        // comes from slot 14, which is found through R.id.tv_pick_money.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (com.lib.config.widget.TitleView) bindings[11]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[12]
        );
        // Only the views found by tag, in slots 0 to 10, have their tags cleared; views found by
        // id, such as textView2 and textView3, carry no binding tag.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.textView1.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.textView4.setTag(null);
        // Lets the binding be found from its root view; invalidateAll then schedules the first
        // pass, which installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickThirdEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * The model is stored before 0x20 is set, so the scheduled pass reads it. 0x20 is in every
     * mask except the watcher one, so values, registrations and the click command are redone while
     * the watchers stay. Null is allowed; it leaves every view value null and clears the five
     * LiveData registrations.
     */
    public void setViewModel(@Nullable PickThirdEndViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    // local field ids: 0 = phone, 1 = idCard, 2 = accountName, 3 = drawCheckInfo, 4 = bankAccount
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFifthChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all; any other field id leaves the flags alone and returns
     * false.
     */
    private boolean onFirstChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCard
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDrawCheckInfo
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String viewModelIdCardGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdCard = null;
        java.lang.String viewModelBankAccountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDrawCheckInfo = null;
        java.lang.String viewModelAccountNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        BindingCommand viewModelMOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccount = null;
        java.lang.String viewModelDrawCheckInfoGet = null;
        PickThirdEndViewModel viewModel = mViewModel;

        // Any bit in 0x7f reads all five LiveData references from the model, but each value is
        // fetched and re-registered only under its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                    // read viewModel.idCard
                    viewModelIdCard = viewModel.idCard;
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                    // read viewModel.drawCheckInfo
                    viewModelDrawCheckInfo = viewModel.drawCheckInfo;
                    // read viewModel.bankAccount
                    viewModelBankAccount = viewModel.bankAccount;
                }
            // 0x61 means phone, model replaced or full rebind. Worked case: the user edits
            // editText4, textListener4 sets phone, and the observer sets 0x1. In the pass, 0x1 &
            // 0x61 is nonzero, so phone is re-registered and read and editText4 gets the value.
            // Meanwhile 0x1 & 0x60 is 0, so the clicks are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model this passes null, which removes the observer from the
                    // previous model's phone.
                    updateLiveDataRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
            }
            // mOnClick is a plain field, so it is read only when the model is replaced or on a
            // full rebind.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    updateLiveDataRegistration(1, viewModelIdCard);


                if (viewModelIdCard != null) {
                    // read viewModel.idCard.getValue()
                    viewModelIdCardGet = viewModelIdCard.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    updateLiveDataRegistration(2, viewModelAccountName);


                if (viewModelAccountName != null) {
                    // read viewModel.accountName.getValue()
                    viewModelAccountNameGet = viewModelAccountName.getValue();
                }
            }
            // drawCheckInfo is read one way only; no listener writes textView4 back.
            if ((dirtyFlags & 0x68L) != 0) {

                    updateLiveDataRegistration(3, viewModelDrawCheckInfo);


                if (viewModelDrawCheckInfo != null) {
                    // read viewModel.drawCheckInfo.getValue()
                    viewModelDrawCheckInfoGet = viewModelDrawCheckInfo.getValue();
                }
            }
            // 0x70 covers bankAccount, which backs editText1.
            if ((dirtyFlags & 0x70L) != 0) {

                    updateLiveDataRegistration(4, viewModelBankAccount);


                if (viewModelBankAccount != null) {
                    // read viewModel.bankAccount.getValue()
                    viewModelBankAccountGet = viewModelBankAccount.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // One command is shared by the four images and textView1; the remaining arguments are
            // constants.
            ViewAdapter.bindClick(this.imageView1, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.imageView2, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.imageView3, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.imageView4, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.textView1, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // On the first pass, editText1 gets its text before its watcher is installed below, so
            // that initial value is not written back through textListener1.
            TextViewBindingAdapter.setText(this.editText1, viewModelBankAccountGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on a full rebind. setTextWatcher replaces the watcher it added before
            // instead of stacking another, and the three nulls mean only the inverse listener is
            // called on each text change.
            TextViewBindingAdapter.setTextWatcher(this.editText1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener1);
            TextViewBindingAdapter.setTextWatcher(this.editText2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener2);
            TextViewBindingAdapter.setTextWatcher(this.editText3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener3);
            TextViewBindingAdapter.setTextWatcher(this.editText4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.editText2, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.editText3, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.editText4, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // textView4 shows drawCheckInfo; as with the edit fields, an unchanged value leaves
            // the view untouched.
            TextViewBindingAdapter.setText(this.textView4, viewModelDrawCheckInfoGet);
        }
    }
}
