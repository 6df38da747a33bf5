package com.lib.livecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.altelin.deer.AppRun;
import com.google.gson.Gson;
import com.lib.livecomm.databinding.IncludeLiveViewBinding;
import com.lib.livecomm.databinding.LiveCommViewBinding;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.view.LiveAnchorBaseViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * J82 hosting: the anchor's host screen is not in the tree, so its part (the room layout and the few members
 * the screen supplies) is given here; the app's own LiveAnchorBaseViewModel, owned by the started app's main
 * activity, sends the heartbeat and closes the live against the backend stand-in. It also asks the room status
 * (LIVE_ROOM_STATUSINFO, the host side of J81), whose rectification order opens the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class HostRoomTest {

    /** What the absent host screen supplies to the view model: its room layout. */
    public static class HostRoom extends LiveAnchorBaseViewModel {
        LiveCommViewBinding room;
        boolean cleanedUp;

        public HostRoom(Application application) {
            super(application);
        }

        @Override
        public LiveCommViewBinding getLiveCommBinding() {
            return room;
        }

        @Override
        public IncludeLiveViewBinding getIncludeLiveBinding() {
            return room.includeLiveView;
        }

        @Override
        protected void setLiveViewVisibility(int visibility) {
            room.getRoot().setVisibility(visibility);
        }

        @Override
        protected void setAudioMode(boolean isAudio) {
        }

        @Override
        protected void onNetworkTypeChanged(int networkType) {
        }

        @Override
        protected List<String> getPushInfos() {
            return new ArrayList<>();
        }

        @Override
        protected List<String> getEventList() {
            return new ArrayList<>();
        }

        @Override
        protected void onRoomClear() {
        }

        @Override
        protected void onCloseCleanup() {
            cleanedUp = true;
        }
    }

    /** The room status answer carries a timed rectification order (for this class alone: viewers' rooms get none). */
    @BeforeClass
    public static void rectificationOrdered() throws Exception {
        AppRun.addData("{\"/tl/liveVideo/statusInfo\": {\"modifyData\": {\"modifType\": \"timeOpt\", \"modifTypeStatus\": \"lock\","
                + " \"sec\": 600, \"rectificationContent\": \"Adjust the lighting\"}}}");
    }

    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean hasText(View view, String part) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    @Test
    public void heartbeatAndCloseLiveReachTheBackendAndTheTimeLimitCloses() throws Exception {
        FragmentActivity main = (FragmentActivity) AppRun.launchSignedIn();
        HostRoom host = new ViewModelProvider(main).get(HostRoom.class);
        // as a screen of the app binds its view model (DataBindingBaseActivity): activity and UI events
        host.mContext = main;
        host.getUC().getDialogEvent().observe(main, message -> { });
        host.getUC().getDismissDialogEvent().observe(main, v -> { });
        host.room = DataBindingUtil.inflate(main.getLayoutInflater(), R.layout.live_comm_view, null, false);
        host.roomId = "9001";
        host.liveMaxTimeout = 240; // the screen's default maximum live time, in minutes
        host.initPkView(); // as the room screens do once the room is bound
        host.liveBean = new Gson().fromJson("{liveRoom:{roomId:'9001',ownerId:'20000001'},toUser:{userId:'20000001'}}", LiveBean.class);

        host.requestHeartbeat();
        AppRun.waitFor("heartbeat", () -> !sent("/tl/liveVideo/heartbeatsListener").isEmpty());
        String beat = sent("/tl/liveVideo/heartbeatsListener").get(0);
        assertTrue(beat, beat.contains("\"roomId\":\"9001\"") && beat.contains("\"ownerId\":\"20000001\"")
                && beat.contains("\"sysType\":\"android\"") && !beat.contains("pushInfos"));

        // the answer (125 s live) reaches the room's top bar
        AppRun.waitFor("live time shown", () -> hasText(host.room.getRoot(), "02:05"));

        // J81 on the host's side: the room status answer carries a timed rectification order
        host.requestLiveStatus();
        AppRun.waitFor("rectification notice", () -> host.rectificationDialog != null && host.rectificationDialog.isShow());
        assertTrue(sent("/tl/liveVideo/statusInfo").get(0).contains("\"roomId\":\"9001\""));
        String tip = host.rectificationDialog.tipText.get().toString();
        assertTrue(tip, tip.startsWith(main.getString(R.string.gz_limit_time_zg_toast_text, "")));

        host.closeLive("0");
        AppRun.waitFor("closed", () -> host.cleanedUp);
        String close = sent("/tl/liveVideo/closeVideo").get(0);
        assertTrue(close, close.contains("\"roomId\":\"9001\"") && close.contains("\"closeReason\":\"0\""));
        assertTrue(host.room.getRoot().getVisibility() == View.GONE);
        assertEquals(1, sent("/tl/liveVideo/closeVideo").size());
        AppRun.waitFor("notice closed with the room", () -> !host.rectificationDialog.isShow());

        // a live past its maximum time (2 minutes here; the heartbeat says 125 s) is closed with reason 4
        host.cleanedUp = false;
        host.liveMaxTimeout = 2;
        host.requestHeartbeat();
        AppRun.waitFor("closed for time", () -> host.cleanedUp);
        assertTrue(sent("/tl/liveVideo/closeVideo").get(1).contains("\"closeReason\":\"4\""));
    }
}
