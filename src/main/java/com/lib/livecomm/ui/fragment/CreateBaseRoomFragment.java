/*
 * Base fragment for room creation screens. It inflates create_base_live_root and binds it to a
 * CreateBaseRootViewModel through the viewModelId variable, then reads the liveType argument in
 * initData. When liveType is 1, it keeps the host window's screen on and appends the subclass's
 * view from createLiveView to the layout's linear layout. For any other value, it clears that flag
 * instead.
 */
package com.lib.livecomm.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lib.config.ui.fragment.BaseFragment;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.databinding.CreateBaseLiveRootBinding;
import com.lib.livecomm.ui.view.CreateBaseRootViewModel;

public abstract class CreateBaseRoomFragment extends BaseFragment<CreateBaseLiveRootBinding, CreateBaseRootViewModel> {

    /**
     * Stays false when there are no arguments or liveType is anything other than 1.
     */
    public boolean isLiveRoom;
    @Override
    public boolean fitsSystemWindows() {
        return false;
    }
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.create_base_live_root;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModelId;
    }

    @Override
    public CreateBaseRootViewModel provideViewModel() {
        return new ViewModelProvider(this).get(CreateBaseRootViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            isLiveRoom = getArguments().getInt("liveType") == 1 ? true : false;
        }
        if (isLiveRoom) {
            // Keep the screen on while live
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // This is the only call to createLiveView, so subclasses build their live view only
            // for live rooms.
            binding.linearLayout.addView(createLiveView());
        } else {
            // The flag belongs to the activity window rather than this fragment, so it is cleared
            // explicitly on the non-live path.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }



    protected abstract View createLiveView();
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
