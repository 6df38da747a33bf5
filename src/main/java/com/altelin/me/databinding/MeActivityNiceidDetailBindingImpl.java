/*
 * Pushes the values of a NiceIdDetailViewModel into the views of the nice-ID detail screen.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags while holding the object
 * lock, then ask for a rebind. executeBindings later takes and clears those bits, reads only the
 * model fields the set bits call for, and writes only the views those bits touch. The model's
 * tipText and detail LiveData are observed through slots 0 and 1. Both are re-registered on each
 * pass that reads them, so replacing the model moves the observers to the new model's data.
 */
package com.altelin.me.databinding;

import app.labels.LevelResources;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.NiceIdDetailBean;
import com.altelin.me.bean.NiceIdDetailListBean;
import com.altelin.me.ui.view.NiceIdDetailViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.recyclerview.LineManagers;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds a NiceIdDetailViewModel to the nice-ID detail layout. Dirty bits in mDirtyFlags: 0x1
 * tipText changed, 0x2 detail changed, 0x4 model replaced, 0x8 full rebind. Every update mask
 * below contains 0x8, so a full rebind refreshes every view.
 */
public class MeActivityNiceidDetailBindingImpl extends MeActivityNiceidDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding expression get the array slots after the bound ones: 8
        // to 11, after the root at 0 and the bound views at 1 to 7.
        sViewsWithIds.put(R.id.cl_id, 8);
        sViewsWithIds.put(R.id.tv_id_title, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.iv_banner_bg, 11);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 8 before any binding pass;
     * every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public MeActivityNiceidDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, seven bound views and the four id-only
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MeActivityNiceidDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-LiveData slots, and each cast index must match the slot that
        // view was given in the layout, or the cast fails at inflation.
        super(bindingComponent, root, 2,
                (com.lib.config.widget.MyGradientRoundButton) bindings[5],
                (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[8],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.lib.config.widget.TitleView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[6],
                (android.view.View) bindings[10]
        );
        // Clears the binding tags that mapBindings used to find these views, leaving the views'
        // tags free.
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, counts as pending; there are no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 alone already selects every
            // update block in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is left unset and reported with false.
        if (BR.model == variableId) {
            setModel((com.altelin.me.ui.view.NiceIdDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.altelin.me.ui.view.NiceIdDetailViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // 0x4 makes the next pass re-read every model field and re-register both LiveData
            // observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's own property listeners that the model changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateLiveDataRegistration: 0 is the model's tipText
        // and 1 is its detail. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDetailData((androidx.lifecycle.MutableLiveData<com.altelin.me.bean.NiceIdDetailBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitle, int fieldId) {
        // LiveData changes arrive with BR._all; any narrower field id is ignored and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailData(androidx.lifecycle.MutableLiveData<com.altelin.me.bean.NiceIdDetailBean> ModelDetailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NiceIdDetailViewModel model = viewModel;
        // 0xe = detail (0x2) | model (0x4) | full (0x8).
        long detailDirtyFlags = dirtyFlags & 0xeL;
        // The placeholder is set only when the detail, model or full bit is present, which is the
        // same mask that guards the image load that uses it.
        int badgePlaceholder = detailDirtyFlags != 0 ? R.mipmap.lianghaolingqu_id : 0;
        // The title string id and the click commands depend only on the model reference, so they
        // are read on a model or full pass; a lone detail or tipText change leaves them alone.
        int modelTitleGet = (dirtyFlags & 0xcL) != 0 ? R.string.me_good_id_title : 0;
        // With a null model or a null detail value, these defaults flow to the views: no list,
        // null texts, a disabled button and a false icon visibility.
        List modelDetailDataNiceIdCfgList = null;
        int tipTextColor = 0;
        boolean unclaimedIconVisible = false;
        BindingCommand ModelMOnClick = null;
        String modelTipTextJavaLangString = null;
        BindingCommand ModelMOnClickFinish = null;
        int unclaimedTypeIcon = 0;
        OnItemBind<NiceIdDetailListBean> modelItemBinding = null;
        BindingRecyclerViewAdapter modelAdapter = null;
        int userNiceTypeIcon = 0;
        String modelDetailDataNiceId = null;
        boolean modelDetailDataCanReceive = false;

        // Worked case: a tipText change alone gives dirtyFlags 0x1, so 0x1 & 0xe and 0x1 & 0xc are
        // 0, and only the tipText read here and the subtitle text at the end run. A detail change
        // alone (0x2) skips the tipText read, so the subtitle keeps its text but gets a new color.
        if ((dirtyFlags & 0xfL) != 0) {
            if (detailDirtyFlags != 0) {
                LiveData ModelDetailData = null;
                if (model != null) {
                    modelItemBinding = model.itemBinding;
                    ModelDetailData = model.detail;
                    modelAdapter = model.adapter;
                }
                // Slot 1 must match case 1 in onFieldChange. Passing null drops the observer on
                // the previous model's detail.
                updateLiveDataRegistration(1, ModelDetailData);
                // A detail LiveData that holds no value yet gives a null bean, which leaves every
                // derived value below at its default.
                NiceIdDetailBean modelDetailDataValue = null;
                if (ModelDetailData != null) {
                    // read ModelDetailData.getValue()
                    modelDetailDataValue = (NiceIdDetailBean) ModelDetailData.getValue();
                }
                String modelDetailDataUnclaimedType = null;
                String modelDetailDataUnclaimedIcon = null;
                String modelDetailDataUserNiceType = null;
                if (modelDetailDataValue != null) {
                    modelDetailDataUnclaimedType = modelDetailDataValue.getUnclaimedType();
                    modelDetailDataUnclaimedIcon = modelDetailDataValue.getUnclaimedIcon();
                    modelDetailDataNiceId = modelDetailDataValue.getNiceId();
                    modelDetailDataUserNiceType = modelDetailDataValue.getUserNiceType();
                    modelDetailDataCanReceive = modelDetailDataValue.isCanReceive();
                    modelDetailDataNiceIdCfgList = modelDetailDataValue.getNiceIdCfgList();
                }
                if (detailDirtyFlags != 0) {
                    // marks which text color branch was taken
                    dirtyFlags |= modelDetailDataCanReceive ? 0x20L : 0x10L;
                }
                // The avatar image comes from unclaimedType, while its visibility follows whether
                // unclaimedIcon is non-empty.
                unclaimedTypeIcon = LevelResources.getSmallBadgeIcon(modelDetailDataUnclaimedType);
                boolean modelDetailDataUnclaimedIconIsEmpty = TextUtils.isEmpty(modelDetailDataUnclaimedIcon);
                userNiceTypeIcon = LevelResources.getSmallBadgeIcon(modelDetailDataUserNiceType);
                // Uses color_333333 when canReceive is true and color_999999 otherwise, resolved
                // against subtitleView's context.
                tipTextColor = modelDetailDataCanReceive
                        ? ViewDataBinding.getColorFromResource(subtitleView, R.color.color_333333)
                        : ViewDataBinding.getColorFromResource(subtitleView, R.color.color_999999);
                unclaimedIconVisible = !modelDetailDataUnclaimedIconIsEmpty;
            }
            // With a null model both commands stay null, and that null is what bindClick and
            // bindTitleView then receive.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                ModelMOnClickFinish = model.mOnClickFinish;
                ModelMOnClick = model.mOnClick;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData ModelTipText = null;
                if (model != null) {
                    ModelTipText = model.tipText;
                }
                // Slot 0 must match case 0 in onFieldChange; passing null drops the observer on
                // the old model's tipText.
                updateLiveDataRegistration(0, ModelTipText);
                if (ModelTipText != null) {
                    // read ModelTipText.getValue()
                    modelTipTextJavaLangString = (String) ModelTipText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button's enabled state follows canReceive, which is false when there is no
            // detail value.
            this.actionButton.setBtnEnable(modelDetailDataCanReceive);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.avatarView, unclaimedIconVisible);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, null, 0, unclaimedTypeIcon, null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.badgeView, null, badgePlaceholder, userNiceTypeIcon, null, false, false, false, 0, 0, 0, false);
            // The items are niceIdCfgList from the detail value, shown with the model's own
            // adapter and item binding; all three are null with a null model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelDetailDataNiceIdCfgList, modelAdapter, null, null, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelDetailDataNiceId);
            // The colour follows detail, while the text below follows tipText, so each updates
            // without the other.
            this.subtitleView.setTextColor(tipTextColor);

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mOnClick is bound to actionButton, while mOnClickFinish goes to the title bar along
            // with the title string id.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.actionButton, ModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, modelTitleGet, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, ModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);

        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind and not when the model is replaced, since it depends on no
            // model value.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.recyclerView, LineManagers.createCompact());

        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on the tipText, model or full bits, so the text is cleared to null when the
            // model goes away.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelTipTextJavaLangString);
        }
    }
}
