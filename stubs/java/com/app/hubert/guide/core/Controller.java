// Stand-in for NewbieGuide (com.app.hubert.guide), not served: shows a guide's pages one after another over the
// activity's content, and counts the showings per label (SharedPreferences) so a guide is shown only once.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.util.LogUtil;

public class Controller {
    private static final String SP_NAME = "NewbieGuide";

    private final Builder builder;
    private final Activity activity;
    private final SharedPreferences sp;
    private GuideLayout currentLayout;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
        this.activity = builder.activity;
        this.sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void show() {
        final int showed = sp.getInt(builder.label, 0);
        if (showed >= builder.showCounts) {
            LogUtil.logInfo("guide " + builder.label + " already shown " + showed + " time(s)");
            return;
        }
        final ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The highlighted views must have been laid out first.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // With no pages this stub returns quietly and records no showing, whereas the
                // library throws IllegalStateException.
                if (builder.guidePages.isEmpty()) {
                    return;
                }
                sp.edit().putInt(builder.label, showed + 1).apply();
                current = 0;
                showGuidePage(parent);
            }
        });
    }

    private void showGuidePage(final ViewGroup parent) {
        GuidePage page = builder.guidePages.get(current);
        currentLayout = new GuideLayout(activity, page, new GuideLayout.OnGuideLayoutDismissListener() {
            @Override
            public void onGuideLayoutDismiss(GuideLayout layout) {
                if (current < builder.guidePages.size() - 1) {
                    current++;
                    showGuidePage(parent);
                } else {
                    LogUtil.logDebug("guide " + builder.label + " finished");
                    currentLayout = null;
                }
            }
        });
        parent.addView(currentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (currentLayout != null && currentLayout.getParent() != null) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        currentLayout = null;
    }
}
