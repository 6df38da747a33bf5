/*
 * Abstract binding that only exposes the views of a PK seat: head image, rank image, root layout
 * and seat text. It declares no bindable variables, so callers set these views directly.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MySkinHeadImageView;

public abstract class PkSeatBinding extends ViewDataBinding {

    @NonNull
    public final MySkinHeadImageView headImage;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView seatText;

    /**
     * localFieldCount is the observer-slot count the subclass passes, which is zero for this
     * layout.
     */
    protected PkSeatBinding(Object component, View root, int localFieldCount, MySkinHeadImageView headImage, ImageView rankImage, ConstraintLayout rootLayout, TextView seatText) {
        super(component, root, localFieldCount);
        this.headImage = headImage;
        this.rankImage = rankImage;
        this.rootLayout = rootLayout;
        this.seatText = seatText;
    }
}
