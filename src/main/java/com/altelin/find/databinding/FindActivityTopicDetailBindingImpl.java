/*
 * Binds a topic detail screen to a TopicDetailViewModel. The constructor maps the inflated view
 * tree into fields. After that, setModel or a change in one of four observed values (message, item
 * list, topic, page state) sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the object lock, reads only the view-model values whose bits are
 * set, re-registers observers on them, and writes only to the views that depend on the changed
 * bits. Bit 1 is the message, 2 the items, 4 the topic, 8 the page state, 16 the model and 32 a
 * full invalidation, and each mask below is an OR of these bits.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.ui.view.topic.TopicDetailViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.RoundImageView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindActivityTopicDetailBindingImpl extends FindActivityTopicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views that carry no binding expression are found by id and given array slots 8 to 13;
        // the remaining slots, 0 to 7, are the views whose tags the constructor clears.
        viewIdMap.put(R.id.iv_bg, 8);
        viewIdMap.put(R.id.app_bar, 9);
        viewIdMap.put(R.id.cl_top, 10);
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.llViewPager, 12);
        viewIdMap.put(R.id.tabs, 13);
    }

    // views
    @NonNull
    private final MyMultipleStatusView statusView;

    // One dirty bit per observed field plus one for the view model; invalidateAll sets the highest.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 14-slot array (indices 0 to 13), which the
     * private constructor then casts into the view fields.
     */
    public FindActivityTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private FindActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        // The 4 is the number of observed-value slots and matches the onFieldChange cases 0 to 3;
        // the array indices used here must agree with viewIdMap.
        super(bindingComponent, root, 4,
                (AppBarLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (ImageView) bindings[8],
                (RoundImageView) bindings[1],
                (ImageView) bindings[5],
                (LinearLayout) bindings[12],
                (MagicIndicator) bindings[13],
                (Toolbar) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (ViewPager) bindings[7]);
        // The tags used to locate views during mapping are cleared so they do not stay on the
        // views afterwards.
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.statusView = (MyMultipleStatusView) bindings[0];
        this.statusView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        this.contentPager.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed: 32 on its own satisfies every mask in
            // executeBindings (0x30, 0x32, 0x34 and 0x39), so every view is rewritten.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-invalidate one, means executeBindings still has work to
        // do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessage(MutableLiveData<String> message, int fieldId) {
        // Only a whole-value change (BR.all) marks the message dirty; returning true lets the base
        // binding schedule a rebind, while false leaves the change ignored.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList items, int fieldId) {
        // Bit 2 is read only by the pager mask 0x32, so a list change refreshes only the ViewPager
        // adapter.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopic(MutableLiveData<SquareTopicBean> topic, int fieldId) {
        // Bit 4 drives the avatar and the text views through mask 0x34.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageState(MutableLiveData<Integer> pageState, int fieldId) {
        // Bit 8 shares mask 0x39 with the message, so a change to either one rebinds the status
        // view with both values.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings: 0 is the message, 1 the items, 2 the
        // topic and 3 the page state; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage(
                        (MutableLiveData<String>) object,
                        fieldId);
            case 1 :
                return onChangeItems(
                        (ObservableArrayList<Object>) object,
                        fieldId);
            case 2 :
                return onChangeTopic(
                        (MutableLiveData<SquareTopicBean>) object,
                        fieldId);
            case 3 :
                return onChangePageState(
                        (MutableLiveData<Integer>) object,
                        fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the dialogViewModelId variable is accepted; any other id returns false so the
        // caller knows nothing was set, and a null value still goes through setModel.
        boolean variableSet = true;
        if (BR.dialogViewModelId == variableId) {
            setModel((TopicDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TopicDetailViewModel model) {
        // Bit 16 is in every mask that executeBindings reads, so a new model, or null, rewrites
        // all bound views; with null, every value falls back to null or 0.
        this.topicViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.dialogViewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local so the whole pass uses a single instance.
        TopicDetailViewModel viewModel = this.topicViewModel;
        OnItemBind itemBinding;
        ObservableArrayList items;
        BindingViewPagerAdapter pagerAdapter;
        String topicName;
        String talkContent;
        String topicNumText;
        BindingCommand onClick;
        String message;
        int pageState;
        String iconUrl;

        // Worked case: only the message LiveData changed, so dirtyFlags is 1. Then 1 & 0x3f and 1
        // & 0x39 are nonzero, so the status view is rebound, while 0x32, 0x34 and 0x30 give 0 and
        // leave the pager, the topic views and the click handler alone.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    items = viewModel.items;
                    pagerAdapter = viewModel.pagerAdapter;
                } else {
                    itemBinding = null;
                    items = null;
                    pagerAdapter = null;
                }
                // Points the list observer in slot 1 at the model's current list; when the model
                // is null, the slot is given null.
                updateRegistration(1, items);
            } else {
                itemBinding = null;
                items = null;
                pagerAdapter = null;
            }
            if ((dirtyFlags & 0x39L) != 0L) {
                LiveData messageData;
                LiveData pageStateData;
                if (viewModel != null) {
                    messageData = viewModel.message;
                    pageStateData = viewModel.pageState;
                } else {
                    messageData = null;
                    pageStateData = null;
                }
                // Both LiveData slots are re-registered on every pass that reads them, so swapping
                // the model moves observation to the new model's LiveData objects.
                updateLiveDataRegistration(0, messageData);
                updateLiveDataRegistration(3, pageStateData);
                if (messageData != null) {
                    message = (String) messageData.getValue();
                } else {
                    message = null;
                }
                // safeUnbox turns a missing or null page state into 0.
                pageState = ViewDataBinding.safeUnbox(
                        pageStateData != null ? (Integer) pageStateData.getValue() : null);
            } else {
                message = null;
                pageState = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData topicData;
                if (viewModel != null) {
                    topicData = viewModel.topic;
                } else {
                    topicData = null;
                }
                updateLiveDataRegistration(2, topicData);
                SquareTopicBean topic;
                if (topicData != null) {
                    topic = (SquareTopicBean) topicData.getValue();
                } else {
                    topic = null;
                }
                int talkCount;
                if (topic != null) {
                    talkCount = topic.getTalkCount();
                    topicName = topic.getTopicName();
                    iconUrl = topic.getIconUrl();
                    talkContent = topic.getTalkContent();
                } else {
                    talkContent = null;
                    talkCount = 0;
                    topicName = null;
                    iconUrl = null;
                }
                // The talk count is formatted into the find_topic_num string from the subtitle
                // view's resources; with no topic the count is 0, so the subtitle still shows a
                // number.
                topicNumText = String.format(subtitleText.getResources().getString(R.string.find_topic_num),
                        Integer.valueOf(talkCount));
            } else {
                topicNumText = null;
                talkContent = null;
                topicName = null;
                iconUrl = null;
            }
            // The click command is a plain model field rather than a LiveData, so only a new model
            // or a full invalidation (0x30) rereads it.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                onClick = viewModel.mOnClick;
            } else {
                onClick = null;
            }
        } else {
            // This branch is reached only when no bit in 0x3f is set, and every later write mask
            // is a subset of 0x3f, so these defaults are never written to a view.
            onClick = null;
            topicNumText = null;
            itemBinding = null;
            items = null;
            talkContent = null;
            pagerAdapter = null;
            topicName = null;
            pageState = 0;
            message = null;
            iconUrl = null;
        }
        // Each view group is written only when its own mask matched above, so defaults left by
        // skipped branches never reach the views.
        if ((dirtyFlags & 0x34L) != 0L) {
            // The avatar is loaded from the topic's icon URL, which is null when the topic is
            // absent.
            ViewAdapter.loadImage(this.avatarImage, iconUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.titleText, talkContent);
            TextViewBindingAdapter.setText(this.subtitleText, topicNumText);
            TextViewBindingAdapter.setText(this.authorText, topicName);
            TextViewBindingAdapter.setText(this.countText, topicName);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Wires the model's click command to the cover image; with no model, the command is
            // null.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.coverImage, onClick, false, false,
                    null);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            // The status view receives the page state and the message together, because mask 0x39
            // covers both bits.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView,
                    pageState, null, 0, 0, message, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The ViewPager receives the model's item binding, list and adapter in one call, so
            // all three come from the same model.
            BindingCollectionAdapters.setAdapter(this.contentPager,
                BindingCollectionAdapters.toItemBinding(itemBinding),
                items, pagerAdapter, null);
        }
    }
}
