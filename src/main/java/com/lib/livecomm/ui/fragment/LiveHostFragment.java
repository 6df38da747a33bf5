/*
 * Builds the anchor's live view for the base room screen. It inflates the live layout, takes a
 * view model scoped to this fragment, and wires the binding, lifecycle, loading-dialog events and
 * bus subscription to it. The bus subscription is removed again when the view is destroyed.
 */
package com.lib.livecomm.ui.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.LiveCommViewBinding;
import com.lib.livecomm.ui.view.LiveHostViewModel;

/**
 * The anchor's live room screen: its live view is the room, bound to the anchor's view model the way
 * a screen binds its own.
 */
public class LiveHostFragment extends CreateBaseRoomFragment {

    private LiveHostViewModel liveViewModel;

    @Override
    protected View createLiveView() {
        LiveCommViewBinding liveBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.live_comm_view, binding.linearLayout, false);
        // ViewModelProvider(this) returns one LiveHostViewModel per fragment, so every setup step
        // below is applied to that same instance.
        liveViewModel = new ViewModelProvider(this).get(LiveHostViewModel.class);
        liveViewModel.mContext = getActivity();
        liveViewModel.initBinding(liveBinding);
        liveBinding.setVariable(BR.viewModel, liveViewModel);
        liveBinding.setLifecycleOwner(this);
        liveViewModel.injectLifecycleProvider(this);
        liveViewModel.getUC().getDialogEvent().observe(this, title -> showLoading((String) title));
        liveViewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissLoading());
        getLifecycle().addObserver(liveViewModel);
        // Each created view adds one bus subscription, which is undone in onDestroyView.
        liveViewModel.registerRxBus();
        return liveBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The field is set only in createLiveView, so it is still null if no live view was ever
        // created.
        if (liveViewModel != null) {
            liveViewModel.removeRxBus();
        }
        super.onDestroyView();
    }
}
