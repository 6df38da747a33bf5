/*
 * Binds the private chat dialog layout to a PrivateChatDialog. A click command goes to the pay
 * button and the close view, and the dialog's pay-state LiveData feeds the avatar, nickname, coin
 * count, tip and rule texts. The LiveData is registered as local field 0, so its changes reach
 * onFieldChange, set bit 0x1 and trigger a rebind without a call to setDialog. executeBindings
 * snapshots and clears the dirty bits under the instance lock, reads the current bean and updates
 * the views in bit groups.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

public class DialogPrivateChatBindingImpl extends DialogPrivateChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_hint has no bound expression, but it is placed at slot 8 so the constructor can pass
        // it to the base class.
        sViewsWithIds.put(R.id.tv_hint, 8);
    }
    /**
     * The root layout is held here, not in the base class; the only thing done with it is clearing
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag: 0x1 chat pay state, 0x2 dialog, 0x4 invalidate all
    private  long mDirtyFlags = -1L;

    public DialogPrivateChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: 0 to 7 for tagged views, and 8 for tv_hint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogPrivateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable java.lang.Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the pay-state LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.lib.config.widget.MyGradientRoundButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lib.config.widget.roundview.RoundTextView) bindings[7]
            );
        this.payButton.setTag(null);
        this.closeView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinsText.setTag(null);
        this.nicknameText.setTag(null);
        this.tipText.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 checks, so it forces a full bind.
                mDirtyFlags = 4;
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
        if (BR.dialog == variableId) {
            setDialog((com.lib.config.widget.dialog.PrivateChatDialog) variable);
        }
        else {
            // Any other id returns false and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.PrivateChatDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x2 passes both checks, because both the click command and the LiveData reference
            // come from the dialog.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false.
                return onChangeChatPayState((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.ChatPayStateBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatPayState(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.ChatPayStateBean> ChatPayState, int fieldId) {
        // Only the BR._all notification marks the bean dirty; other field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters and change callbacks use the same lock, so bits they set during this pass stay
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatPayStateBeanToUserAvatar = null;
        java.lang.String chatPayStateBeanToUserNickname = null;
        com.lib.config.ui.bean.ChatPayStateBean chatPayStateBean = null;
        androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.ChatPayStateBean> dialogChatPayState = null;
        com.lib.config.widget.dialog.PrivateChatDialog dialog = this.dialog;
        int doubleValueDrawableIdDefaultHeadCircleDataBindingR2ID = 0;
        java.lang.String chatPayStateBeanNotLoginTips = null;
        java.lang.String chatPayStateBeanRuleTip = null;
        com.lib.config.binding.command.BindingCommand dialogOnClickComLibConfigBindingCommandBindingCommand = null;
        int booleanValueTipTextAndroidVisibilityVISIBLETipTextAndroidVisibilityGONE = 0;
        int chatPayStateBeanPayCoins = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (dialog != null) {
                    // read dialog.mChatPayStateBean
                    dialogChatPayState = dialog.mChatPayStateBean;
                }
                // Slot 0 is registered again on each pass of this group, so a replaced dialog
                // moves observation to its own LiveData, and null is passed when the dialog is
                // null; LiveData observation also needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, dialogChatPayState);


                if (dialogChatPayState != null) {
                    // read dialog.mChatPayStateBean.getValue()
                    chatPayStateBean = dialogChatPayState.getValue();
                }
        }
        boolean chatPayStateBeanHasNotLoginTipsAndroidDatabindingEnabledTrue = false;
        // This block sits outside a mask, but chatPayStateBean is non-null only when the 0x7 block
        // above ran and found a value.
        if (chatPayStateBean != null) {
            // read chatPayStateBean.hasNotLoginTips()
            chatPayStateBeanHasNotLoginTipsAndroidDatabindingEnabledTrue = chatPayStateBean.hasNotLoginTips();
            // read chatPayStateBean.toUserNickname
            chatPayStateBeanToUserNickname = chatPayStateBean.getToUserNickname();
            // read chatPayStateBean.toUserAvatar
            chatPayStateBeanToUserAvatar = chatPayStateBean.getToUserAvatar();
            // read chatPayStateBean.ruleTip
            chatPayStateBeanRuleTip = chatPayStateBean.getRuleTip();
            // read chatPayStateBean.notLoginTips
            chatPayStateBeanNotLoginTips = chatPayStateBean.getNotLoginTips();
            // read chatPayStateBean.payCoins
            chatPayStateBeanPayCoins = chatPayStateBean.getPayCoins();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // placeholder for the avatar
            doubleValueDrawableIdDefaultHeadCircleDataBindingR2ID = R.mipmap.ic_default_head_circle;
            // Example: hasNotLoginTips true gives VISIBLE; false gives GONE, and so does a null
            // bean, which leaves the flag at its false default.
            if((dirtyFlags & 0x7L) != 0) {
                if(chatPayStateBeanHasNotLoginTipsAndroidDatabindingEnabledTrue) {
                        dirtyFlags |= 0x10L;
                        booleanValueTipTextAndroidVisibilityVISIBLETipTextAndroidVisibilityGONE = android.view.View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x8L;
                        booleanValueTipTextAndroidVisibilityVISIBLETipTextAndroidVisibilityGONE = android.view.View.GONE;
                }
            }
        }
        // A LiveData update alone gives 0x1 & 0x6 = 0, so it leaves the click bindings alone; only
        // a dialog change or a full invalidation gets here.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClickComLibConfigBindingCommandBindingCommand = dialog.onClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.payButton, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.closeView, dialogOnClickComLibConfigBindingCommandBindingCommand, false, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar loads with the default head placeholder and its first boolean option set
            // to true.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, chatPayStateBeanToUserAvatar, doubleValueDrawableIdDefaultHeadCircleDataBindingR2ID, 0, null, androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) ((java.lang.Boolean) true)), false, false, 0, 0, 0, false);
            // String.valueOf always yields text; a null bean shows "0" because payCoins keeps its
            // 0 default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinsText, java.lang.String.valueOf(chatPayStateBeanPayCoins));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, chatPayStateBeanToUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, chatPayStateBeanNotLoginTips);
            // Visibility follows the hasNotLoginTips result worked out above.
            this.tipText.setVisibility(booleanValueTipTextAndroidVisibilityVISIBLETipTextAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, chatPayStateBeanRuleTip);
        }
    }
}
