/*
 * Binds a replay list item layout, built from an array of root views, to an ItemClick handler and
 * to a RePlayItemView. The item's five observable fields (show-coin, show-coin-fans, the
 * ReplayBean holder, is-time and show-head) drive the images, texts, visibility and click targets.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Bits 0x1 to 0x10 follow the five observables in listener-slot order, 0x20 is the click
 * handler, 0x40 the replay item and 0x80 a full invalidation.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.ui.bean.ReplayBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.RePlayItemView;
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.svga.MySVGAImageView;

public class IncludeWidgetReplayItemBindingImpl extends IncludeWidgetReplayItemBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all eleven views by
     * their binding index alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView boundImage;
    /**
     * Its visibility comes from the bean's hasPay value.
     */
    @NonNull
    private final ImageView payImage;

    /**
     * Maps eleven view slots across all the root views, and the first entry of the root array
     * becomes this binding's root.
     */
    public IncludeWidgetReplayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeWidgetReplayItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // A local field count of 5 reserves one listener slot for each observable registered in
        // executeBindings (ids 0 to 4). The slot indexes decide which typed field each view fills;
        // for example, slot 0 is the RoundImageView and slot 2 the SVGA view.
        super(bindingComponent, root[0], 5
            , (RoundImageView) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (MySVGAImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        // Clears the tags the layout used to mark bound views, now that each view has been
        // captured in its field.
        this.roundImage.setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.boundImage = (ImageView) bindings[1];
        this.boundImage.setTag(null);
        this.payImage = (ImageView) bindings[6];
        this.payImage.setTag(null);
        this.svgaImage.setTag(null);
        this.textName.setTag(null);
        this.textCount.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        this.textContent.setTag(null);
        // Attaches this binding to the root views before invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80. The next pass therefore
                // refreshes every view and re-registers all five observables, and overwriting the
                // flags instead of OR-ing them loses nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones value the field starts with.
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
        // Any id other than the two handled here returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (BR.replayItem == variableId) {
            setReplayItem((RePlayItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable ItemClick ItemClick) {
        // Bit 0x20 feeds only the two click bindings (mask 0xa0), so a new handler leaves the
        // replay-item views untouched.
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setReplayItem(@Nullable RePlayItemView ReplayItem) {
        // Bit 0x40 is in every replay-item mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). Swapping the item
        // therefore re-reads all five observables and moves the listeners in slots 0 to 4 to the
        // new item's fields, while the click bindings (0xa0) are skipped.
        this.replayItem = ReplayItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.replayItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 show-coin, 1
        // show-coin-fans, 2 the ReplayBean holder, 3 is-time, 4 show-head. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeReplayItemMIsShowCoin((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeReplayItemMIsShowCoinFans((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReplayItemMReplayBean((ObservableField<ReplayBean>) object, fieldId);
            case 3 :
                return onChangeReplayItemMIsTime((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeReplayItemMIsShowHead((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplayItemMIsShowCoin(ObservableBoolean ReplayItemMIsShowCoin, int fieldId) {
        // Only a notification carrying BR.bindingId0 marks bit 0x1, and returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplayItemMIsShowCoinFans(ObservableBoolean ReplayItemMIsShowCoinFans, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 together with 0x40 and 0x80 forms mask 0xc4, so a new bean in the holder re-reads
     * the whole bean and refreshes every bean-driven view.
     */
    private boolean onChangeReplayItemMReplayBean(ObservableField<ReplayBean> ReplayItemMReplayBean, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplayItemMIsTime(ObservableBoolean ReplayItemMIsTime, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only 0xdf and 0xd0, so toggling show-head re-evaluates just the badge and
     * title visibility.
     */
    private boolean onChangeReplayItemMIsShowHead(ObservableBoolean ReplayItemMIsShowHead, int fieldId) {
        if (fieldId == BR.bindingId0) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and schedules another pass, instead of being wiped out at the
        // end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClick itemClick = this.itemClick;
        RePlayItemView replayItem = this.replayItem;
        // Every local starts at a default, so a view whose mask is set but whose source chain is
        // null still gets a defined value: null text, false flags or a zero count.
        int loadingFailImage = 0;
        int defaultHeadImage = 0;
        BindingCommand itemClickItemClick = null;
        boolean replayItemMIsShowCoin = false;
        boolean replayItemMIsShowCoinFans = false;
        boolean replayItemMIsTimeNot = false;
        boolean replayItemMIsShowHead = false;
        boolean replayItemHasPay = false;
        boolean replayItemPayMoneyFansGT0 = false;
        String replayItemPayMoneyFansText = null;
        String replayItemRoomAnnouncement = null;
        String replayItemRoomImage = null;
        String replayItemPayMoneyText = null;
        String replayItemHeadPicture = null;
        String replayItemOwnerId = null;
        String replayItemVedioDuration = null;
        String replayItemUserName = null;

        // The placeholder resources are used only by the two image loads in the 0xc4 block, so
        // they are resolved under the same mask.
        if ((dirtyFlags & 0xc4L) != 0) {
            loadingFailImage = R.mipmap.ic_loading_fail;
            defaultHeadImage = R.mipmap.ic_default_head_circle;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                if (itemClick != null) {
                    // read itemClick.itemClick
                    itemClickItemClick = itemClick.itemClick;
                }
        }
        // Mask 0xdf is every bit except 0x20. Any observable change, a new replay item or a full
        // invalidation means at least one branch below must run.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean showCoin = null;
                if (replayItem != null) {
                    // read replayItem.mIsShowCoin
                    showCoin = replayItem.mIsShowCoin;
                }
                // The registration runs even when the observable is null, so the listener on a
                // previous item's field is dropped. Slot 0 then routes later changes to
                // onChangeReplayItemMIsShowCoin.
                updateRegistration(0, showCoin);
                if (showCoin != null) {
                    // read replayItem.mIsShowCoin.get()
                    replayItemMIsShowCoin = showCoin.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean showCoinFans = null;
                if (replayItem != null) {
                    // read replayItem.mIsShowCoinFans
                    showCoinFans = replayItem.mIsShowCoinFans;
                }
                updateRegistration(1, showCoinFans);
                if (showCoinFans != null) {
                    // read replayItem.mIsShowCoinFans.get()
                    replayItemMIsShowCoinFans = showCoinFans.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<ReplayBean> replayItemMReplayBean = null;
                ReplayBean replayItemMReplayBeanGet = null;
                int replayItemPayMoneyFans = 0;
                if (replayItem != null) {
                    // read replayItem.mReplayBean
                    replayItemMReplayBean = replayItem.mReplayBean;
                }
                // Only the holder is registered, not the bean inside it, so only a new value set
                // on the holder marks 0x4 for this binding.
                updateRegistration(2, replayItemMReplayBean);

                if (replayItemMReplayBean != null) {
                    // read replayItem.mReplayBean.get()
                    replayItemMReplayBeanGet = replayItemMReplayBean.get();
                }

                // A null bean leaves every string null, hasPay false and payMoneyFans at 0, which
                // still produces the text "0" and a false icon flag below. For example, a bean
                // with payMoneyFans 12 produces "12" and true.
                if (replayItemMReplayBeanGet != null) {
                    // read replayItem.mReplayBean.get().roomAnnouncement
                    replayItemRoomAnnouncement = replayItemMReplayBeanGet.getRoomAnnouncement();
                    // read replayItem.mReplayBean.get().hasPay
                    replayItemHasPay = replayItemMReplayBeanGet.hasPay();
                    // read replayItem.mReplayBean.get().payMoneyFans
                    replayItemPayMoneyFans = replayItemMReplayBeanGet.getPayMoneyFans();
                    // read replayItem.mReplayBean.get().headPicture
                    replayItemHeadPicture = replayItemMReplayBeanGet.getHeadPicture();
                    // read replayItem.mReplayBean.get().ownerId
                    replayItemOwnerId = replayItemMReplayBeanGet.getOwnerId();
                    // read replayItem.mReplayBean.get().vedioDuration
                    replayItemVedioDuration = replayItemMReplayBeanGet.getVedioDuration();
                    // read replayItem.mReplayBean.get().roomImage
                    replayItemRoomImage = replayItemMReplayBeanGet.getRoomImage();
                    // read replayItem.mReplayBean.get().payMoneyText
                    replayItemPayMoneyText = replayItemMReplayBeanGet.getPayMoneyText();
                    // read replayItem.mReplayBean.get().userName
                    replayItemUserName = replayItemMReplayBeanGet.getUserName();
                }

                    // read String.valueOf(replayItem.mReplayBean.get().payMoneyFans)
                    replayItemPayMoneyFansText = String.valueOf(replayItemPayMoneyFans);

                    // read replayItem.mReplayBean.get().payMoneyFans > 0
                    replayItemPayMoneyFansGT0 = replayItemPayMoneyFans > 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean isTime = null;
                if (replayItem != null) {
                    // read replayItem.mIsTime
                    isTime = replayItem.mIsTime;
                }
                // Unlike the other flags, is-time is negated. A null holder reads as false, so
                // textContent's bindInvisible receives true, just as it does when mIsTime holds
                // false.
                updateRegistration(3, isTime);
                    // read !replayItem.mIsTime.get()
                    replayItemMIsTimeNot = !(isTime != null ? isTime.get() : false);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean showHead = null;
                if (replayItem != null) {
                    // read replayItem.mIsShowHead
                    showHead = replayItem.mIsShowHead;
                }
                updateRegistration(4, showHead);
                if (showHead != null) {
                    // read replayItem.mIsShowHead.get()
                    replayItemMIsShowHead = showHead.get();
                }
            }
        }
        // Texts are assigned by bean getter, not by view name. textName shows payMoneyText,
        // textCount the fan count, textTime the room announcement, textTitle the user name and
        // textContent the video duration. The badge and the title are both bound to the owner id.
        if ((dirtyFlags & 0xc4L) != 0) {
                ViewAdapter.loadImage(this.roundImage, replayItemRoomImage, loadingFailImage, 0, null, false, false, false, 0, 0, 0, false);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.icon, replayItemPayMoneyFansGT0);
                ViewAdapter.loadImage(this.badge, replayItemHeadPicture, defaultHeadImage, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.badge, null, false, false, replayItemOwnerId);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.payImage, replayItemHasPay);
                TextViewBindingAdapter.setText(this.textName, replayItemPayMoneyText);
                TextViewBindingAdapter.setText(this.textCount, replayItemPayMoneyFansText);
                TextViewBindingAdapter.setText(this.textTime, replayItemRoomAnnouncement);
                TextViewBindingAdapter.setText(this.textTitle, replayItemUserName);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textTitle, null, false, false, replayItemOwnerId);
                TextViewBindingAdapter.setText(this.textContent, replayItemVedioDuration);
        }
        // roundImage and textName take their click command from the handler, while badge and
        // textTitle get their click binding from the owner id in the block above.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.roundImage, itemClickItemClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textName, itemClickItemClick, false, false, null);
        }
        // badge and textTitle receive the same show-head value, so their visibility always changes
        // together.
        if ((dirtyFlags & 0xd0L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.badge, replayItemMIsShowHead);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.textTitle, replayItemMIsShowHead);
        }
        // textName's visibility follows show-coin alone (bit 0x1), independent of the pay text
        // written into it.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.textName, replayItemMIsShowCoin);
        }
        // textCount's visibility follows show-coin-fans alone (bit 0x2).
        if ((dirtyFlags & 0xc2L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.textCount, replayItemMIsShowCoinFans);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindInvisible(this.textContent, replayItemMIsTimeNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
