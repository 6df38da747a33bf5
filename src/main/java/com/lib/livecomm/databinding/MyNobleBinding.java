/*
 * Abstract binding for a noble-user row: a clickable root layout with a head image and two text
 * views, plus two bindable variables, a click holder and the user bean, that the subclass turns
 * into view state.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.livecomm.ui.bean.NobleUserBean;

public abstract class MyNobleBinding extends ViewDataBinding {

    /**
     * Supplies the command bound to the root layout's click.
     */
    @Bindable
    protected ItemClick click;
    @NonNull
    public final MySkinLiveHeadImageView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Source of the head picture, avatar skin and name shown in the row.
     */
    @Bindable
    protected NobleUserBean user;

    protected MyNobleBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, MySkinLiveHeadImageView headImage, TextView nameText, TextView extraText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.nameText = nameText;
        this.extraText = extraText;
    }

    /**
     * Implementations store the bean and schedule a rebind.
     */
    public abstract void setUser(@Nullable NobleUserBean user);
}
