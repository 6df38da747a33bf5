/*
 * Holds the views of a live audience screen and its LiveAudienceViewModel variable: two view
 * stubs, a clear-screen container, an included binding for shared live views, two images and a
 * cover player. A subclass maps these from the inflated layout and passes them to the protected
 * constructor, which only stores them.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.altelin.player.widget.video.LiveCoverPlayer;
import com.lib.config.widget.ClearScreenLayout;
import com.lib.livecomm.databinding.LiveCommViewBinding;
import com.evvitra.live_replay.ui.view.LiveAudienceViewModel;

public abstract class RpLiveAudienceLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ClearScreenLayout clearScreenLayout;

    /**
     * Binding of an included layout; its inner views are reached through this object, not through
     * fields of this class.
     */
    @NonNull
    public final LiveCommViewBinding liveCommBinding;

    @NonNull
    public final LiveCoverPlayer coverPlayer;

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    /**
     * Stub proxy: the wrapped layout and its binding exist only after the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy stubPrimary;

    @NonNull
    public final ViewStubProxy stubSecondary;

    @Bindable
    protected LiveAudienceViewModel viewModel;

    /**
     * The views arrive in the order primary stub, secondary stub, clear-screen layout, included
     * binding, two images, player; _localFieldCount tells the base class how many observable slots
     * to reserve.
     */
    protected RpLiveAudienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy stubPrimary, ViewStubProxy stubSecondary, ClearScreenLayout clearScreenLayout, LiveCommViewBinding liveCommBinding, ImageView imageViewOne, ImageView imageViewTwo, LiveCoverPlayer coverPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stubPrimary = stubPrimary;
        this.stubSecondary = stubSecondary;
        this.clearScreenLayout = clearScreenLayout;
        this.liveCommBinding = liveCommBinding;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.coverPlayer = coverPlayer;
    }

}
