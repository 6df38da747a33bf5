/*
 * Base type for the PK box best-receiver row. It exposes a ranking icon, a nickname and three gift
 * slots, each with a background view, an icon and a count text. The constructor only stores the
 * views it is given.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPkBoxReceiveBestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftIcon1;
    @NonNull
    public final ImageView giftIcon2;
    @NonNull
    public final ImageView giftIcon3;
    @NonNull
    public final View giftBg1;
    @NonNull
    public final View giftBg2;
    @NonNull
    public final View giftBg3;
    @NonNull
    public final ImageView rankingIcon;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView giftCount1;
    @NonNull
    public final TextView giftCount2;
    @NonNull
    public final TextView giftCount3;

    /**
     * The parameters are grouped by kind (icons, ranking icon, counts, nickname, backgrounds)
     * rather than in field order, so subclasses must pass arguments in exactly this sequence.
     */
    protected ItemPkBoxReceiveBestBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final ImageView giftIcon1, final ImageView giftIcon2, final ImageView giftIcon3, final ImageView rankingIcon
            , final TextView giftCount1, final TextView giftCount2, final TextView giftCount3, final TextView nickname
            , final View giftBg1, final View giftBg2, final View giftBg3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon1 = giftIcon1;
        this.giftIcon2 = giftIcon2;
        this.giftIcon3 = giftIcon3;
        this.giftBg1 = giftBg1;
        this.giftBg2 = giftBg2;
        this.giftBg3 = giftBg3;
        this.rankingIcon = rankingIcon;
        this.nickname = nickname;
        this.giftCount1 = giftCount1;
        this.giftCount2 = giftCount2;
        this.giftCount3 = giftCount3;
    }
}
