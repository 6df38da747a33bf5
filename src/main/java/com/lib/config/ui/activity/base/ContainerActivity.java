/*
 * Activity that hosts a single fragment chosen from its intent. A router path in ROUTE takes
 * precedence; otherwise the class named in FRAGMENT is instantiated, and the BUNDLE extra becomes
 * the fragment's arguments. On recreation, the fragment restored under FRAGMENT_TAG is reused
 * instead of building a new one. If the intent yields no fragment, the activity finishes at once.
 */
package com.lib.config.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.config.R;
import com.lib.config.databinding.ActivityContainerBinding;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * 盛装 Fragment 的通用界面：intent 里给 Fragment 类名（FRAGMENT）或路由（ROUTE），参数放在 BUNDLE
 */
public class ContainerActivity extends RxAppCompatActivity {

    public static final String FRAGMENT = "fragment";
    public static final String ROUTE = "route";
    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";

    private ActivityContainerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_container);
        // A container without an id gets a generated one, because the fragment transaction places
        // the fragment by view id.
        if (binding.container.getId() == View.NO_ID) {
            binding.container.setId(View.generateViewId());
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        // Only after recreation can the manager already hold the restored fragment; reusing it
        // avoids stacking a second copy over it.
        if (savedInstanceState != null) {
            fragment = fm.findFragmentByTag(FRAGMENT_TAG);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            if (fragment == null) {
                finish();
                return;
            }
            // commitNow attaches the fragment synchronously inside onCreate rather than on a later
            // pass.
            fm.beginTransaction()
                    .replace(binding.container.getId(), fragment, FRAGMENT_TAG)
                    .commitNow();
        }
    }

    private Fragment initFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        Bundle args = data.getBundleExtra(BUNDLE);
        String route = data.getStringExtra(ROUTE);
        if (route != null) {
            // The route's result is used only if it is a Fragment; anything else gives null, which
            // makes onCreate finish.
            Object fragment = ARouter.getInstance().build(route).with(args).navigation(this);
            return fragment instanceof Fragment ? (Fragment) fragment : null;
        }
        String fragmentName = data.getStringExtra(FRAGMENT);
        if (fragmentName == null) {
            return null;
        }
        try {
            // Needs a no-arg constructor. Unlike a bad route, a class that cannot be created is
            // rethrown as a RuntimeException instead of finishing quietly.
            Fragment fragment = (Fragment) Class.forName(fragmentName).getDeclaredConstructor().newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("can not create fragment: " + fragmentName, e);
        }
    }
}
