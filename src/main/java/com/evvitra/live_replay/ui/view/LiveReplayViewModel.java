package com.evvitra.live_replay.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.KLog;
import com.lib.config.utils.RxTimerUtil;
import com.lib.livecomm.ui.bean.RoomSimpleBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.evvitra.live_replay.databinding.RpLiveReplayLayoutBinding;
import com.evvitra.live_replay.ui.fragment.LiveAudienceFragment;
import com.evvitra.live_replay.ui.fragment.RePlayFragment;

/**
 * Drives the vertical pager. Live mode cycles three LiveAudienceFragment slots; replay mode shows
 * a single RePlayFragment.
 */
public class LiveReplayViewModel extends BaseViewModel {
    private boolean isLive;
    private String section;

    private FragmentAdapter adapter;
    private RpLiveReplayLayoutBinding binding;

    private SparseArray<LiveAudienceFragment> fragments = new SparseArray<>();
    /**
     * The slot shown first is 1 (the pager's first real page is its adapter position 1), so the
     * first loaded room lands in slot 2, the page below it.
     */
    public int currentIndex = 1;
    private String roomId;


    public LiveReplayViewModel(@NonNull Application application) {
        super(application);
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new FragmentAdapter(mContext, isLive);
            binding.viewPager.setAdapter(adapter);
        }
    }

    private class FragmentAdapter extends FragmentStateAdapter {

        boolean live;

        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, boolean isLive) {
            super(fragmentActivity.getSupportFragmentManager(), mContext.getLifecycle());
            this.live = isLive;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (live) {
                // The pager hands in its adapter position (0..4, padding pages included), so real
                // page r shows slot (r + 1) % 3. The slots must be filled before the adapter is set,
                // or the size is zero.
                position = position % fragments.size();
                return fragments.get(position);
            }
            return new RePlayFragment();

        }

        @Override
        public int getItemCount() {
            return live ? 3 : 1;
        }
    }


    /**
     * Records the slot shown on the selected real page, then requests the room next to the one in
     * that slot. The direction comes from the pager's last pull.
     */
    private void selectPage(int position) {
        currentIndex = (position + 1) % 3;
        LiveAudienceFragment checkedFragment = null;
        for (int i = 0; i < fragments.size(); i++) {
            if (currentIndex != i) {
                LiveAudienceFragment fragment = fragments.get(i);
                if (fragment != null && fragment.isAdded()) {
                    fragment.setActive(true);
                }
            } else {
                checkedFragment = fragments.get(i);
                checkedFragment.setActive(true);
            }
        }

        if (checkedFragment != null) {
            String roomId = checkedFragment.getArguments().getString("roomId");
            boolean isUp = binding.viewPager.isUpPull();
            loadRoom(roomId, isUp);
        }

    }

    private void loadRoom(String roomId, boolean isUp) {
        // No request is made without a room id, so the slots keep their current rooms.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }

        ArrayMap<String, String> param = new ArrayMap();
        param.put("roomId", roomId);
        // An upward pull asks for the next room; any other pull asks for the previous one.
        param.put("optType", isUp ? "next" : "last");
        if (!TextUtils.isEmpty(section)) {
            param.put("section", section);
        }
        RetrofitClient.getInstance().postParam(mContext, "/tl/room/getLastOrNextBaseInfo", param, new ApiCallBack<RoomSimpleBean>() {
            @Override
            protected boolean isShowBottomLayerErrorMsgToast() {
                return false;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }

            @Override
            public void onResult(RoomSimpleBean roomSimpleBean) {
                // the three pages are reused in a cycle; the slot in the pull direction gets the loaded room
                int targetIndex = isUp ? currentIndex + 1 : currentIndex - 1;
                // Example: index 2 becomes 3 and wraps to 0; index 0 becomes -1 and wraps to 2.
                targetIndex = (targetIndex + 3) % 3;
                // Only the arguments of that neighbouring slot change here. That page picks up the
                // room when it is bound or selected.
                fragments.get(targetIndex).setRoomId(roomSimpleBean.getRoomId());
            }
        });
    }

    public void init(RpLiveReplayLayoutBinding binding, boolean isLive) {
        // The section is optional and is sent only when non-empty.
        section = mContext.getIntent().getStringExtra("KEY_LIVE_SECTION");
        this.binding = binding;
        this.isLive = isLive;
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.getViewPager2().setUserInputEnabled(true);


        if (isLive) {
            roomId = mContext.getIntent().getStringExtra("roomId");
            // Every slot starts with the intent's room and its own position. The first load then
            // fills slot 2.
            for (int i = 0; i < 3; i++) {
                Bundle fragmentBundle = new Bundle();
                fragmentBundle.putString("roomId", roomId);
                fragmentBundle.putInt("KEY_POSITION", i);
                fragmentBundle.putBoolean("is_live", isLive);
                LiveAudienceFragment fragment = LiveAudienceFragment.newInstance(fragmentBundle, binding.viewPager);
                fragments.put(i, fragment);
            }
            loadRoom(roomId, true);
        }

        // The adapter must come after the slots are filled, because createFragment indexes into
        // them.
        initAdapter();

        binding.viewPager.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });

    }

    @Override
    public void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        RxTimerUtil.getInit().cancelAll();
        if (fragments != null) {
            fragments.clear();
        }
        if (binding.viewPager != null) {
            binding.viewPager.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Deactivates every added slot while the screen is paused.
        for (int i = 0; i < fragments.size(); i++) {
            LiveAudienceFragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                fragment.setActive(false);
            }
        }

        KLog.e("live-当前索引：onPause-->LiveReplayViewModel------------" + currentIndex);

    }

    @Override
    public void onResume() {
        super.onResume();
        for (int i = 0; i < fragments.size(); i++) {
            LiveAudienceFragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                fragment.setActive(false);
            }
        }

        KLog.e("live-当前索引：onResume-->LiveReplayViewModel------------" + currentIndex);
    }


}
