package com.lib.livecomm.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.livecomm.ui.fragment.LiveHostFragment;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * The anchor's live page ("continue live"): it holds the live room screen. The room, its stream type
 * and line come in the intent's extras, which the room's view model reads.
 */
@Route(path = "/live_page/ali_live")
public class LiveHostActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putInt("liveType", 1);
            LiveHostFragment fragment = new LiveHostFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
    }
}
