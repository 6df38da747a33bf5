/*
 * Binds ShopNiceIdSearchVM to the search screen: the history LiveData decides whether the history
 * group is shown, the click command goes onto two views, the item listener onto the history tags,
 * and a fixed callback clears the input. Changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits under the lock to update only the affected views.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.generated.callback.OnClickListener;
import com.altelin.shop.ui.view.ShopNiceIdSearchVM;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.MyOnItemClickListener;
import com.lib.config.widget.AutoLineFeedView;

import java.util.List;

public class ShopActivityNiceIdSearchBindingImpl extends ShopActivityNiceIdSearchBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven slots in the mapped bindings array: 0 is the root, 1 to 5 are the empty text, the
        // two layouts, the tags view and the history group, and 6 to 10 are the views listed by id
        // here.
        sViewsWithIds.put(R.id.view_search_bg, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.tv_history_title, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group historyGroup;
    /**
     * Built once in the constructor with source id 1, so clicks on it land in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mClearCallback;
    /**
     * Bits are 0x1 history LiveData, 0x2 view model and 0x4 full invalidation; the starting -1 is
     * narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShopActivityNiceIdSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShopActivityNiceIdSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the history LiveData, matching onFieldChange id 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[8]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (AutoLineFeedView) bindings[4]
                , (View) bindings[9]
                , (View) bindings[6]
        );
        this.clearLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.emptyText.setTag(null);
        this.historyTagsView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.historyGroup = (Group) bindings[5];
        this.historyGroup.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it already exists when the first executeBindings
        // attaches it to clearLayout.
        mClearCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopNiceIdSearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopNiceIdSearchVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 rereads the click command, item listener and history, but stays out of the
            // branches gated on 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVMHistory((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVMHistory(MutableLiveData<List<String>> viewModelHistory, int fieldId) {
        // Only a whole-object change (BR.allId) marks the history dirty and asks for a rebind.
        if (fieldId == BR.allId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // clears the search input
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked; since mClearCallback is the only callback created, id 1 is the
        // only source.
        EditText input = searchInput;
        if (input != null) {
            input.setText("");
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHistoryGetValueInt0 = false;
        int roughColorRes = 0;
        MyOnItemClickListener viewModelItemClickListener = null;
        List<String> viewModelHistoryGetValue = null;
        BindingCommand viewModelOnClickAndroidViewViewOnClickListener = null;
        LiveData<List<String>> viewModelHistory = null;
        int viewModelHistoryGetValueInt01 = 0;
        ShopNiceIdSearchVM viewModel = this.viewModel;

        // The tag background resource and the clear listener are applied only on full
        // invalidation, because neither depends on the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            roughColorRes = R.drawable.shape_corners50_solid_ea;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickListener
                    viewModelItemClickListener = viewModel.itemClickListener;
                    // read viewModel.mOnClick
                    viewModelOnClickAndroidViewViewOnClickListener = viewModel.mOnClick;
                }
            }

            // History is read on any dirty bit, including 0x1 alone, because its list size drives
            // the group's visibility.
            if (viewModel != null) {
                // read viewModel.history
                viewModelHistory = viewModel.history;
            }
            // Moves the observer to the current history LiveData, or removes it when there is
            // none, so list updates call onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelHistory);

            if (viewModelHistory != null) {
                // read viewModel.history.getValue()
                viewModelHistoryGetValue = viewModelHistory.getValue();
            }
            if (viewModelHistoryGetValue != null) {
                // read viewModel.history.getValue().size()
                viewModelHistoryGetValueInt01 = viewModelHistoryGetValue.size();
            }

            // read viewModel.history.getValue().size() > (0)
            viewModelHistoryGetValueInt0 = viewModelHistoryGetValueInt01 > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null LiveData, a null list or an empty list leaves the size at 0 and hides the
            // group; a list of three entries gives 3 > 0 and shows it.
            ViewAdapter.bindVisible(this.historyGroup, viewModelHistoryGetValueInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clearLayout.setOnClickListener(mClearCallback);
            this.historyTagsView.setTextBackgroundRes(roughColorRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same click command is bound to the search layout and the empty text; with a null
            // view model both get null.
            ViewAdapter.bindClick(this.searchLayout, viewModelOnClickAndroidViewViewOnClickListener, false, false, null);
            ViewAdapter.bindClick(this.emptyText, viewModelOnClickAndroidViewViewOnClickListener, false, false, null);
            this.historyTagsView.setOnItemClickListener(viewModelItemClickListener);
        }
    }
}
