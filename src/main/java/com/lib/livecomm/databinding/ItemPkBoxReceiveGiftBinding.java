/*
 * Base type for the PK box gift row. It has three gift slots, each with a background image, an
 * icon image and a count text, all stored from constructor arguments.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkBoxReceiveGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftIcon1;
    @NonNull
    public final ImageView giftIcon2;
    @NonNull
    public final ImageView giftIcon3;
    @NonNull
    public final ImageView giftBg1;
    @NonNull
    public final ImageView giftBg2;
    @NonNull
    public final ImageView giftBg3;
    @NonNull
    public final TextView giftCount1;
    @NonNull
    public final TextView giftCount2;
    @NonNull
    public final TextView giftCount3;

    /**
     * The constructor takes all icons first, then all backgrounds, then all counts, grouped by
     * kind rather than by slot.
     */
    protected ItemPkBoxReceiveGiftBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ImageView giftIcon1, final ImageView giftIcon2, final ImageView giftIcon3, final ImageView giftBg1
            , final ImageView giftBg2, final ImageView giftBg3, final TextView giftCount1, final TextView giftCount2
            , final TextView giftCount3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon1 = giftIcon1;
        this.giftIcon2 = giftIcon2;
        this.giftIcon3 = giftIcon3;
        this.giftBg1 = giftBg1;
        this.giftBg2 = giftBg2;
        this.giftBg3 = giftBg3;
        this.giftCount1 = giftCount1;
        this.giftCount2 = giftCount2;
        this.giftCount3 = giftCount3;
    }
}
