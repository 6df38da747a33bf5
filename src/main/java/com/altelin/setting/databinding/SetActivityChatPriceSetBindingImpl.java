/*
 * Keeps the chat price screen's views in step with a ChatPriceSetViewModel. setModel, or a change
 * in one of the observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose masks they
 * hit. The config bean supplies the price hint range, the default coin list for priceList, the
 * rule tips text and the auto-reply switch state; messageCoin and message fill the two inputs,
 * canSave enables the title's save action and hasCoin toggles ivClear. After construction every
 * read and write of mDirtyFlags happens under synchronized(this).
 */
package com.altelin.setting.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.ui.bean.ChatPriceSetBean;
import com.altelin.setting.ui.view.ChatPriceSetViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.TitleView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds ChatPriceSetViewModel to the chat price screen. Five LiveData fields are observed under
 * local ids 0 to 4: config, canSave, messageCoin, message and hasCoin, in that order.
 * onFieldChange and executeBindings must use the same ids.
 */
public class SetActivityChatPriceSetBindingImpl extends SetActivityChatPriceSetBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; their slots 10 to 16 sit after
        // the tagged views 0 to 9 in the 17-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_title, 10);
        sViewsWithIds.put(R.id.pl_top, 11);
        sViewsWithIds.put(R.id.view_price_bg, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
        sViewsWithIds.put(R.id.pl_bottom, 14);
        sViewsWithIds.put(R.id.tv_price_tips, 15);
        sViewsWithIds.put(R.id.tv_reply_title, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;

    @NonNull
    private final ImageView ivAutoReplySwitch;
    @NonNull
    private final View viewAutoReplyDivider;
    /* dirty flags
        0x1L: config
        0x2L: canSave
        0x4L: messageCoin
        0x8L: message
        0x10L: hasCoin
        0x20L: viewModel
        0x40L: full rebind
        0x80L - 0x400L: branches of autoReplyOpen
    */
    private long mDirtyFlags = -1L;

    public SetActivityChatPriceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 up to the highest
        // id slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SetActivityChatPriceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observed local fields, matching the ids 0 to 4 handled
        // in onFieldChange and used in updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[5], (EditText) bindings[2], (EditText) bindings[7]
            , (ImageView) bindings[3], (ImageView) bindings[13], (Placeholder) bindings[14], (Placeholder) bindings[11]
            , (RecyclerView) bindings[4], (TitleView) bindings[1]
            , (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[10]
            , (TextView) bindings[16], (View) bindings[12]);
        // mapBindings found these views through their layout tags; each tag is cleared once the
        // view is held in a field.
        this.clSwitch.setTag(null);
        this.priceInput.setTag(null);
        this.secondPriceInput.setTag(null);
        this.ivClear.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivAutoReplySwitch = (ImageView) bindings[6];
        this.ivAutoReplySwitch.setTag(null);
        this.viewAutoReplyDivider = (View) bindings[8];
        this.viewAutoReplyDivider.setTag(null);
        this.priceList.setTag(null);
        this.titleView.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask executeBindings tests, so
                // this bit alone makes every view refresh on the next pass.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((ChatPriceSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: every read of it in executeBindings is null-checked and falls back
     * to null, 0 or false, and the LiveData slots are re-registered with null.
     */
    public void setModel(@Nullable ChatPriceSetViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, meaning the change is not handled and no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBean((MutableLiveData<ChatPriceSetBean>) object, fieldId);
            case 1 :
                return onChangeTitleEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeInputText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeTipsText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeSwitchChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (_all) marks the field dirty. Any other field id is reported as
     * unhandled.
     */
    private boolean onChangeDataBean(MutableLiveData<ChatPriceSetBean> DataBean
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is canSave; bit 0x2 reruns the title binding and the read of mOnClick.
     */
    private boolean onChangeTitleEnabled(MutableLiveData<Boolean> TitleEnabled
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is messageCoin, which is shown in priceInput.
     */
    private boolean onChangeInputText(MutableLiveData<String> InputText
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is message, which is shown in secondPriceInput.
     */
    private boolean onChangeTipsText(MutableLiveData<String> TipsText
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is hasCoin, which drives the visibility of ivClear.
     */
    private boolean onChangeSwitchChecked(MutableLiveData<Boolean> SwitchChecked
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
        // The bits are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatPriceSetViewModel model = this.viewModel;
        int saveRes;
        int stringTitle;
        // 0x62 is canSave, model or full rebind, the same mask that guards the title binding at
        // the end.
        if ((dirtyFlags & 0x62L) != 0) {
            saveRes = com.lib.config.R.string.save;
            stringTitle = R.string.set_chat_set_title;
        }
        else {
            stringTitle = 0;
            saveRes = 0;
        }
        OnItemBind<String> viewModelItemBinding;
        Drawable switchChecked;
        int autoReplyVisibility;
        String inputHint;
        BindingCommand<String> viewModelSecondSetUp;
        BindingCommand<String> viewModelSetUp;
        String viewModelMessageCoin;
        String viewModelMessage;
        BindingCommand mOnClick;
        boolean titleEnabled;
        String dataBeanRuleTips;
        List dataBeanDefaultCoin;
        boolean addImageVisible;

        // 0x7f covers every tracked bit. For example, if only messageCoin changed, dirtyFlags is
        // 0x4: dataBeanFlags is 0, the config views are skipped, and only the 0x64 block reads and
        // sets priceInput's text.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means model, full rebind or config.
            long dataBeanFlags = dirtyFlags & 0x61L;
            if (dataBeanFlags != 0) {
                LiveData dataBean;
                if (model != null) {
                    viewModelItemBinding = model.itemBinding;
                    dataBean = model.config;
                }
                else {
                    viewModelItemBinding = null;
                    dataBean = null;
                }
                // Moves slot 0 to the current model's config, and passing null stops observing the
                // old one when the model is null.
                updateLiveDataRegistration(0, dataBean);

                ChatPriceSetBean dataBeanValue;
                if (dataBean != null) {
                    dataBeanValue = (ChatPriceSetBean) dataBean.getValue();
                }
                else {
                    dataBeanValue = null;
                }

                boolean viewModelIsAutoReplyOpen;
                int dataBeanMaxCoin;
                int dataBeanMinCoin;
                // With no bean value, min and max are both 0, the switch shows closed and the
                // second input and divider are GONE.
                if (dataBeanValue != null) {
                    viewModelIsAutoReplyOpen = dataBeanValue.isAutoReplyOpen();
                    dataBeanRuleTips = dataBeanValue.getRuleTips();
                    dataBeanMaxCoin = dataBeanValue.getMaxCoin();
                    dataBeanDefaultCoin = dataBeanValue.getDefaultCoin();
                    dataBeanMinCoin = dataBeanValue.getMinCoin();
                }
                else {
                    dataBeanMinCoin = 0;
                    viewModelIsAutoReplyOpen = false;
                    dataBeanRuleTips = null;
                    dataBeanMaxCoin = 0;
                    dataBeanDefaultCoin = null;
                }

                if (dataBeanFlags != 0) {
                    if (viewModelIsAutoReplyOpen) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // The drawable is loaded from the switch view's own context, so it follows that
                // view's theme.
                switchChecked = AppCompatResources.getDrawable(ivAutoReplySwitch.getContext(), viewModelIsAutoReplyOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);

                if (viewModelIsAutoReplyOpen) {
                    autoReplyVisibility = View.VISIBLE;
                }
                else {
                    autoReplyVisibility = View.GONE;
                }

                // The two format arguments are min then max, so a bean with min 10 and max 500
                // fills the hint's placeholders with 10 and 500.
                inputHint = String.format(priceInput.getResources().getString(R.string.set_chat_set_input_hint),
                        Integer.valueOf(dataBeanMinCoin), Integer.valueOf(dataBeanMaxCoin));
            }
            else {
                // These defaults are never shown, because the 0x61 block that writes the config
                // views is skipped whenever dataBeanFlags is 0.
                inputHint = null;
                viewModelItemBinding = null;
                switchChecked = null;
                autoReplyVisibility = 0;
                dataBeanRuleTips = null;
                dataBeanDefaultCoin = null;
            }
            // The text-watcher commands change only with the model, so updates to messageCoin or
            // message leave the watchers alone.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {
                viewModelSecondSetUp = model.messageCommand;
                viewModelSetUp = model.coinCommand;
            }
            else {
                viewModelSecondSetUp = null;
                viewModelSetUp = null;
            }
            // The mOnClick read here also feeds the click bindings below. Their mask 0x60 lies
            // inside 0x62, so whenever clicks are rebound this value is current.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData canSave;
                if (model != null) {
                    mOnClick = model.mOnClick;
                    canSave = model.canSave;
                }
                else {
                    mOnClick = null;
                    canSave = null;
                }
                updateLiveDataRegistration(1, canSave);
                // Both a null canSave and a null value give false, leaving the title's save action
                // disabled.
                titleEnabled = ViewDataBinding.safeUnbox(canSave != null ? (Boolean) canSave.getValue() : null);
            }
            else {
                mOnClick = null;
                titleEnabled = false;
            }
            // Runs for a messageCoin change, a model change or a full rebind, and re-registers
            // slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData coinText;
                if (model != null) {
                    coinText = model.messageCoin;
                }
                else {
                    coinText = null;
                }
                updateLiveDataRegistration(2, coinText);
                if (coinText != null) {
                    viewModelMessageCoin = (String) coinText.getValue();
                }
                else {
                    viewModelMessageCoin = null;
                }
            }
            else {
                viewModelMessageCoin = null;
            }
            // Runs for a message change, a model change or a full rebind, and re-registers slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData editText;
                if (model != null) {
                    editText = model.message;
                }
                else {
                    editText = null;
                }
                updateLiveDataRegistration(3, editText);
                if (editText != null) {
                    viewModelMessage = (String) editText.getValue();
                }
                else {
                    viewModelMessage = null;
                }
            }
            else {
                viewModelMessage = null;
            }
            // Runs for a hasCoin change, a model change or a full rebind, and re-registers slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData isMoreTwoCoin;
                if (model != null) {
                    isMoreTwoCoin = model.hasCoin;
                }
                else {
                    isMoreTwoCoin = null;
                }
                updateLiveDataRegistration(4, isMoreTwoCoin);
                // A null value unboxes to false, which hides ivClear.
                addImageVisible = ViewDataBinding.safeUnbox(isMoreTwoCoin != null ? (Boolean) isMoreTwoCoin.getValue() : null);
            }
            else {
                addImageVisible = false;
            }
        }
        else {
            // With no tracked bit set, nothing below runs, because every later mask lies within
            // 0x7f.
            addImageVisible = false;
            viewModelMessageCoin = null;
            viewModelMessage = null;
            inputHint = null;
            viewModelSecondSetUp = null;
            viewModelItemBinding = null;
            viewModelSetUp = null;
            dataBeanRuleTips = null;
            mOnClick = null;
            switchChecked = null;
            autoReplyVisibility = 0;
            dataBeanDefaultCoin = null;
            titleEnabled = false;
        }
        // Runs only on a model change or a full rebind. clSwitch and ivClear share the single
        // mOnClick command.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.bindClick(this.clSwitch, mOnClick, false, false, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.priceInput, viewModelSetUp, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.secondPriceInput, viewModelSecondSetUp, null);
            ViewAdapter.bindClick(this.ivClear, mOnClick, false, false, null);
        }
        // These are all the views that depend on config. autoReplyVisibility shows or hides
        // secondPriceInput and its divider together.
        if ((dirtyFlags & 0x61L) != 0) {
            this.priceInput.setHint(inputHint);
            this.secondPriceInput.setVisibility(autoReplyVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivAutoReplySwitch, switchChecked);
            this.viewAutoReplyDivider.setVisibility(autoReplyVisibility);
            // The items are the config's default coin list, laid out by the model's itemBinding;
            // both are null when there is no model or bean.
            BindingRecyclerViewAdapters.setAdapter(this.priceList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), dataBeanDefaultCoin, null, null, null, null);
            TextViewBindingAdapter.setText(this.saveText, dataBeanRuleTips);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Written only when messageCoin, the model or the whole binding is dirty, so a config
            // change does not overwrite what the user is typing.
            TextViewBindingAdapter.setText(this.priceInput, viewModelMessageCoin);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.secondPriceInput, viewModelMessage);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewAdapter.bindVisible(this.ivClear, addImageVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TitleView view = this.titleView;
            // Passed unboxed at two argument positions, each receiving true.
            Boolean isTitlePage = Boolean.TRUE;
            // Passes the title and save string resources together with mOnClick and titleEnabled,
            // so a canSave change updates only this call.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(view, stringTitle, null, 0, 0, 0,
                    false, 0, false, saveRes, 0, 0, 0, false, ViewDataBinding.safeUnbox(isTitlePage), false, null, null, mOnClick,
                    false, ViewDataBinding.safeUnbox(isTitlePage), titleEnabled, 0, 0, 0);
        }
    }
}
