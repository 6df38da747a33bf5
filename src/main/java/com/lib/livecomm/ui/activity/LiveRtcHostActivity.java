package com.lib.livecomm.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The same live page for rooms of the "aliRtc" stream type (the view model reads SDK_TYPE itself).
 */
@Route(path = "/rtc/ali_rtc")
public class LiveRtcHostActivity extends LiveHostActivity {
}
