/*
 * Shows one live room to a viewer as a page inside a vertical pager. newInstance takes an
 * arguments bundle holding the room id and KEY_POSITION, and keeps the pager in a field. initData
 * marks the host window secure and keep-screen-on, hands the binding and arguments to the view
 * model, and gives the pager to the inner list. One second later it shows a guide over the
 * audience view. setRoomId and setActive let the owner retarget or flag the page, and
 * onDestroyView unbinds and resets the PK state.
 */
package com.evvitra.live_replay.ui.fragment;

import app.labels.EventKeys;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.lib.config.ui.fragment.BaseFragment;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.KLog;
import com.lib.config.widget.MyViewPager2;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.databinding.RpLiveAudienceLayoutBinding;
import com.evvitra.live_replay.ui.view.LiveAudienceViewModel;

public class LiveAudienceFragment extends BaseFragment<RpLiveAudienceLayoutBinding, LiveAudienceViewModel> {

    private MyViewPager2 viewPager;


    /**
     * The pager is kept in a field because a view cannot be stored in a bundle; the room and
     * position stay in the arguments.
     */
    public static LiveAudienceFragment newInstance(Bundle bundle, MyViewPager2 viewPager) {
        LiveAudienceFragment fragment = new LiveAudienceFragment();
        fragment.setArguments(bundle);
        fragment.setViewPager(viewPager);
        return fragment;
    }

    /**
     * This runs from the 1000 ms postDelayed in initData, so the page may be gone by the time it
     * fires.
     */
    private void showGuideDelayed() {
        showGuide();
    }


    private void showGuide() {
        // If the delayed callback fires after the fragment was removed, the guide is skipped.
        if (!isAdded()) {
            return;
        }
        // The tip layout is placed below the audience view, which is outlined as a rounded
        // rectangle.
        RelativeGuide copyTipsGuide = new RelativeGuide(R.layout.rp_guide_start_gz, Gravity.BOTTOM);
        GuidePage guidePage = GuidePage.newInstance()
                .addHighLight(viewModel.getIncludeLiveBinding().topView.getAudienceView(), HighLight.Shape.ROUND_RECTANGLE, copyTipsGuide);
        // The label is built from the app version name, so each app version gets its own guide
        // label.
        NewbieGuide.with(this).setLabel(EventKeys.getGuardKey(AppUtils.getAppVersionName())).addGuidePage(guidePage).show();
    }


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.rp_live_audience_layout;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }


    /**
     * Only the PK state is reset; the room id in the arguments stays.
     */
    public void clearData() {
        KLog.d("live--clearData--" + getPosition());
        viewModel.resetPkState();
    }

    /**
     * The argument is updated as well as the view model, because selectPage and initBinding read
     * the room from the arguments.
     */
    public void setRoomId(String roomId) {
        // Before the view model exists only the argument is written, and initData later passes the
        // arguments on.
        if (viewModel != null) {
            viewModel.roomId = roomId;
        }
        getArguments().putString("roomId", roomId);
    }

    public int getPosition() {
        return getArguments().getInt("KEY_POSITION");
    }


    public void setViewPager(MyViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * A call made before the view model is created has no effect.
     */
    public void setActive(boolean active) {
        if (viewModel == null) {
            return;
        }
        viewModel.upDownSlide = active;
    }

    @Override
    public void initData() {
        super.initData();
        // Both flags go on the whole activity window, not just this page, and they stay set after
        // the fragment leaves.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initBinding runs first because getIncludeLiveBinding is read from the binding it
        // receives.
        viewModel.initBinding(binding, getArguments());
        if (viewModel != null) {
            viewModel.getIncludeLiveBinding().recyclerViewMain.setMyViewPager2(viewPager);
            viewModel.getIncludeLiveBinding().topView.getAudienceView().postDelayed(this::showGuideDelayed, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        // clearData runs only while the fragment is still attached.
        if (isAdded()) {
            clearData();
        }
        super.onDestroyView();
    }
}
