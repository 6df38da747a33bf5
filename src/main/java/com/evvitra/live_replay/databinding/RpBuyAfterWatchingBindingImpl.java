/*
 * Binds a BuyLiveOrReplayItemViewModel to a purchase card that shows the anchor avatar, room name,
 * description, two prices, a fans tip and click targets. Setting the view model, or a change in
 * its isFansMember observable, marks bits in mDirtyFlags and asks for a rebind. executeBindings
 * then snapshots those bits and reads the model. From it, it works out which price goes where,
 * which background to use and which views are visible, and writes the results to the views. Click
 * handlers, the avatar, texts and group visibility are applied only when the model changed.
 * Prices, the tip text, the background and the buy view's visibility are also refreshed when only
 * the membership flag changes.
 */
package com.evvitra.live_replay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.ui.bean.BuyLiveOrReplayItemViewModel;

public class RpBuyAfterWatchingBindingImpl extends RpBuyAfterWatchingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but take no bound values are mapped here to slots 12 to 19 of the
        // bindings array, so mapBindings can place them by id; slots 0 to 11 hold the root and the
        // views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 12);
        sViewsWithIds.put(R.id.rp_textview, 13);
        sViewsWithIds.put(R.id.tv_nick_name, 14);
        sViewsWithIds.put(R.id.v_bg, 15);
        sViewsWithIds.put(R.id.tv_time_buy, 16);
        sViewsWithIds.put(R.id.v_bg2, 17);
        sViewsWithIds.put(R.id.tv_desc_key, 18);
        sViewsWithIds.put(R.id.rv_product, 19);
    }
    // bit 0x1: isFansMember changed, bit 0x2: view model changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root layout in slot 0; it is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Group in slot 11 whose visibility follows showFansGroup in executeBindings, that is,
     * onlyFans or a positive fans price.
     */
    @NonNull
    private final Group mboundView11;

    public RpBuyAfterWatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 20 views of the inflated root into an array indexed by slot, then hands
        // that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RpBuyAfterWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isFansMember observable watched through
        // onFieldChange; array slots are cast in the order the base constructor declares its
        // views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Tags on the bound views are cleared once mapping is done, and setRootTag links the root
        // view back to this binding.
        this.ivIcon1.setTag(null);
        this.headImage.setTag(null);
        this.layoutInfo.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.groupContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvFansTip.setTag(null);
        this.tvBuy.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in; every mask in executeBindings includes
     * 0x4, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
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
     * Only the viewModel id is accepted and routed to setBuyItemViewModel; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setBuyItemViewModel((com.evvitra.live_replay.ui.bean.BuyLiveOrReplayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2 and schedules a rebind; the new model's isFansMember
     * observable is subscribed only during the next executeBindings.
     */
    @Override
    public void setBuyItemViewModel(@Nullable com.evvitra.live_replay.ui.bean.BuyLiveOrReplayItemViewModel ViewModel) {
        this.buyItemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isFansMember observable registered in executeBindings; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsFansMember((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification marks bit 0x1, which is what ObservableBoolean sends on
     * set; returning true makes the base class schedule a rebind.
     */
    private boolean onChangeIsFansMember(androidx.databinding.ObservableBoolean IsFansMember, int fieldId) {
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
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BuyLiveOrReplayItemViewModel viewModel = this.buyItemViewModel;
        // 0x6 means the model itself changed or everything is invalid; 0x7 also covers a
        // membership-only change.
        long viewModelFlags = dirtyFlags & 0x6L;
        int defaultHead = viewModelFlags != 0L ? com.lib.config.R.mipmap.ic_default_head_circle : 0;
        boolean onlyFans;
        String tipText;
        BindingCommand<View> onClick;
        boolean isRePlay;
        String anchorId;
        String desc;
        boolean isLiving;
        String roomName;
        String avatarUrl;
        ObservableBoolean fansMemberObservable;
        boolean isFansMember;
        // Bits above 0x4 that are set from here on stay in the local copy and never reach
        // mDirtyFlags. They record which branch each condition took, for example 0x20 for not
        // onlyFans, 0x10 for member and 0x8 for non-member, so later blocks read only the fields
        // that branch needs.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (viewModel != null) {
                fansMemberObservable = viewModel.isFansMember;
                onlyFans = viewModel.onlyFans;
            } else {
                fansMemberObservable = null;
                onlyFans = false;
            }
            // Points local field 0 at the current model's observable, so a later set on it reaches
            // onFieldChange; a null observable removes the registration.
            updateRegistration(0, fansMemberObservable);
            if (viewModelFlags != 0L) {
                if (onlyFans) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (onlyFans) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x80000L;
                }
            }
            if (fansMemberObservable != null) {
                isFansMember = fansMemberObservable.get();
            } else {
                isFansMember = false;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (isFansMember) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x80007L) != 0L) {
                if (isFansMember) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // The fans tip text follows membership: one string for members and another for
            // everyone else.
            tipText = isFansMember ? tvFansTip.getResources().getString(R.string.rp_has_fans_take_advantage)
                    : tvFansTip.getResources().getString(R.string.rp_fans_take_advantage);
            // These fields feed views that are written only under 0x6, so a membership-only pass
            // can leave them null without effect.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                roomName = viewModel.roomName;
                desc = viewModel.desc;
                onClick = viewModel.mOnClick;
                anchorId = viewModel.anchorId;
                avatarUrl = viewModel.avatarUrl;
                isLiving = viewModel.is_liveing;
                isRePlay = viewModel.isRePlay;
            } else {
                roomName = null;
                isRePlay = false;
                onClick = null;
                desc = null;
                isLiving = false;
                avatarUrl = null;
                anchorId = null;
            }
        } else {
            roomName = null;
            isRePlay = false;
            tipText = null;
            fansMemberObservable = null;
            onClick = null;
            desc = null;
            isLiving = false;
            isFansMember = false;
            onlyFans = false;
            avatarUrl = null;
            anchorId = null;
        }
        boolean hasFansPrice;
        int priceFans;
        int priceDefault;
        // This mask joins the member, non-member, not-onlyFans and resolved-membership marks, so
        // the prices are read only when at least one branch needs them.
        if ((0x10a0238L & dirtyFlags) != 0L) {
            // For the not-onlyFans branch (0x80000), the observable read, the registration and the
            // membership marks are repeated.
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (viewModel != null) {
                    fansMemberObservable = viewModel.isFansMember;
                }
                updateRegistration(0, fansMemberObservable);
                if (fansMemberObservable != null) {
                    isFansMember = fansMemberObservable.get();
                }
                if ((dirtyFlags & 0x7L) != 0L) {
                    if (isFansMember) {
                        dirtyFlags = dirtyFlags | 0x10L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x80007L) != 0L) {
                    if (isFansMember) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The default price is read here only for a member (0x10), because priceHpText shows
            // it in that case.
            if ((dirtyFlags & 0x10L) != 0L && viewModel != null) {
                priceDefault = viewModel.priceDefault;
            } else {
                priceDefault = 0;
            }
            if ((dirtyFlags & 0x1020228L) != 0L) {
                if (viewModel != null) {
                    priceFans = viewModel.priceFans;
                } else {
                    priceFans = 0;
                }
                if ((dirtyFlags & 0x1020220L) != 0L) {
                    // A fans price counts only when it is above zero; zero or a negative value
                    // means there is no fans price.
                    if (priceFans > 0) {
                        hasFansPrice = true;
                    } else {
                        hasFansPrice = false;
                    }
                    // Marks 0x100 (fans price) or 0x80 (none) for the not-onlyFans case; 0x100
                    // later turns on the original-price view.
                    if ((dirtyFlags & 0x20L) != 0L) {
                        dirtyFlags |= hasFansPrice ? 0x100L : 0x80L;
                    }
                    // Marks 0x10000 or 0x8000 from the same test; only 0x10000 leads into the
                    // showTipTop block below.
                    if ((dirtyFlags & 0x200L) != 0L) {
                        if (hasFansPrice) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                } else {
                    hasFansPrice = false;
                }
            } else {
                hasFansPrice = false;
                priceFans = 0;
            }
        } else {
            priceFans = 0;
            priceDefault = 0;
            hasFansPrice = false;
        }
        long priceFlags = dirtyFlags & 0x7L;
        // The secondary price shows the default price to a member and the fans price to anyone
        // else; with priceDefault 100 and priceFans 80, a member sees "100" and a non-member sees
        // "80".
        String priceHpText = priceFlags != 0L ? String.valueOf(isFansMember ? priceDefault : priceFans) : null;
        boolean memberWithFansPrice;
        // True only for a member when a positive fans price exists; it decides whether the main
        // price uses the fans price.
        if ((dirtyFlags & 0x80007L) != 0L) {
            if (isFansMember) {
                memberWithFansPrice = hasFansPrice;
            } else {
                memberWithFansPrice = false;
            }
            if (priceFlags != 0L) {
                dirtyFlags |= memberWithFansPrice ? 0x4000L : 0x2000L;
            }
        } else {
            memberWithFansPrice = false;
        }
        boolean showTipTop;
        // Starts showTipTop as "not a member" when onlyFans is off and a fans price exists; later
        // steps narrow or override this.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                fansMemberObservable = viewModel.isFansMember;
            }
            updateRegistration(0, fansMemberObservable);
            if (fansMemberObservable != null) {
                isFansMember = fansMemberObservable.get();
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (isFansMember) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x80007L) != 0L) {
                if (isFansMember) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            showTipTop = !isFansMember;
        } else {
            showTipTop = false;
        }
        boolean showPriceHp;
        // Starts showPriceHp as !onlyFans when the not-onlyFans, has-fans-price mark 0x100 is set.
        if ((dirtyFlags & 0x2100L) != 0L) {
            if (viewModel != null) {
                onlyFans = viewModel.onlyFans;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (onlyFans) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (onlyFans) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                showPriceHp = !onlyFans;
            } else {
                showPriceHp = false;
            }
        } else {
            showPriceHp = false;
        }
        // Taken together with the onlyFans override further down, the original-price view is shown
        // when onlyFans is set or priceFans is above zero, the same rule as showFansGroup.
        if ((dirtyFlags & 0x20L) == 0L || !hasFansPrice) {
            showPriceHp = false;
        }
        long backgroundFlags = dirtyFlags & 0x7L;
        boolean useFansPrice;
        Drawable interestBackground;
        if (backgroundFlags != 0L) {
            // The main price uses the fans price for a member with a positive fans price, or
            // whenever onlyFans is set.
            if (memberWithFansPrice) {
                useFansPrice = true;
            } else {
                useFansPrice = onlyFans;
            }
            // From here on, memberWithFansPrice also covers onlyFans and only chooses between the
            // fans background and the plain gradient background.
            if (onlyFans) {
                memberWithFansPrice = true;
            }
            if (backgroundFlags != 0L) {
                dirtyFlags |= useFansPrice ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= memberWithFansPrice ? 0x1000L : 0x800L;
            }
            interestBackground = AppCompatResources.getDrawable(layoutInfo.getContext(),
                    memberWithFansPrice ? R.drawable.shape_corners25_gradual_line_transparent_fans
                    : R.drawable.shape_corners25_gradual_line_transparent);
        } else {
            useFansPrice = false;
            interestBackground = null;
        }
        // Net rule: the buy view is shown when onlyFans is set, or when a positive fans price
        // exists and the viewer is not a member.
        if ((dirtyFlags & 0x200L) == 0L || !hasFansPrice) {
            showTipTop = false;
        }
        long modelChangedFlags = dirtyFlags & 0x6L;
        boolean showFansGroup = modelChangedFlags != 0L ? onlyFans ? true : hasFansPrice : false;
        if (modelChangedFlags != 0L) {
            if (onlyFans) {
                showPriceHp = true;
            }
        } else {
            showPriceHp = false;
        }
        long fansChangedFlags = dirtyFlags & 0x7L;
        if (fansChangedFlags != 0L) {
            if (onlyFans) {
                showTipTop = true;
            }
        } else {
            showTipTop = false;
        }
        // Fetches from the model any price not already read above; the marks 0x200000 and 0x400000
        // say which of the two prices priceText will use.
        int defaultPrice = (dirtyFlags & 0x200000L) != 0L && viewModel != null ? viewModel.priceDefault : priceDefault;
        int fansPrice = (dirtyFlags & 0x400000L) != 0L && viewModel != null ? viewModel.priceFans : priceFans;
        // Example: a member with priceFans 80 and priceDefault 100 gets useFansPrice true, so the
        // main price is "80" and the secondary one "100". A non-member without onlyFans gets "100"
        // and "80". A zero price is printed as "0".
        String priceText = fansChangedFlags != 0L ? String.valueOf(useFansPrice ? fansPrice : defaultPrice) : null;
        // Applied only when the model changed. A membership change alone does not rebind the
        // clicks, avatar, texts, group visibility or the original-price view's visibility.
        if (modelChangedFlags != 0L) {
            // The same onClick command is bound to the icon, the info layout and the buy view, so
            // all three trigger one action.
            ViewAdapter.bindClick(this.ivIcon1, onClick, false, false, null);
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage, avatarUrl, defaultHead, null,
                    0, 0, isLiving, false, anchorId, false);
            ViewAdapter.bindClick(this.layoutInfo, onClick, false, false, null);
            ViewAdapter.bindVisible(this.mboundView11, showFansGroup);
            ViewAdapter.bindVisible(this.groupContent, isRePlay);
            ViewAdapter.bindVisible(this.tvOriginalPrice, showPriceHp);
            TextViewBindingAdapter.setText(this.tvTitle, desc);
            ViewAdapter.bindClick(this.tvBuy, onClick, false, false, null);
            TextViewBindingAdapter.setText(this.tvName, roomName);
        }
        // Applied when any of the three bits is set, so a membership change refreshes the
        // background, both price texts, the tip and the buy view's visibility.
        if (fansChangedFlags != 0L) {
            ViewBindingAdapter.setBackground(this.layoutInfo, interestBackground);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, priceHpText);
            TextViewBindingAdapter.setText(this.tvFansTip, tipText);
            ViewAdapter.bindVisible(this.tvBuy, showTipTop);
        }
    }
}
