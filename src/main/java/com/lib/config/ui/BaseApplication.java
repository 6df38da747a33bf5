/*
 * Registers SmartRefreshLayout's default header and footer when the class loads. In onCreate it
 * publishes itself as the static instance, tracks created activities and the started count through
 * lifecycle callbacks, reads a debug switch from a marker file, and initializes logging and helper
 * utilities. getInstance() throws until setApplication runs, and onCreate runs setApplication
 * before any other setup. Typefaces loaded from assets are cached for TextViews.
 */
package com.lib.config.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.cc.weblib.WebViewUtils;
import com.lib.config.constant.AppConfigure;
import com.lib.config.manager.AppManager;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.FileConfig;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SdkUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.lib.config.widget.refresh.header.CustomRefreshHeader;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.io.File;
import java.util.Objects;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set once in onCreate from isDebugFilePresent(); it stays false until then, and whenever
     * external storage isn't mounted.
     */
    private static boolean debugEnabled = false;


    /**
     * True only when external storage is mounted and a file named debugApp.txt sits directly in
     * its root; any other storage state returns false without touching the file system.
     */
    private boolean isDebugFilePresent() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStorageDirectory();
            File file = new File(path, "debugApp.txt");
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDebug() {
        return debugEnabled;
    }

    /**
     * 已启动的Activity数量
     */
    public int startedActivityCount;
    /**
     * Cache for applyTypeface, paired with fontName, which records the key it was loaded for.
     */
    private Typeface fontTypeface;
    private String fontName;
    private Typeface boldTypeface;

    static {
        //全局设置默认的刷新头和刷新尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called for each layout without a header of its own, returning a new header for each
            // layout.
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new CustomRefreshHeader(context);
            }
        });
        // Besides creating the footer, this turns on the footer-follow and clip flags on every
        // layout that takes the default footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableFooterFollowWhenNoMoreData(true);
                layout.setEnableClipFooterWhenFixedBehind(true);
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        Objects.requireNonNull(instance, "please inherit BaseApplication or call setApplication.");
        return instance;
    }

    /**
     * Callbacks are registered on the argument but update this object's counter; onCreate passes
     * this, so the two are the same object. Each call registers another set of callbacks.
     */
    public synchronized void setApplication(@NonNull BaseApplication application) {
        instance = application;
        CommonUtils.init(application);

        // 监听activity的创建与销毁
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // AppManager receives each activity created after registration and drops it when
                // the activity is destroyed.
                AppManager.getInstance().pushActivity(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }

            public void onActivityStarted(Activity activity) {
                // Counts starts minus stops: two activities started and one stopped gives 1, so a
                // value above zero means at least one activity is between onStart and onStop.
                ++startedActivityCount;
            }

            public void onActivityStopped(Activity activity) {
                --startedActivityCount;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public void applyTypeface(TextView textview, String str) {
        // Reloads when nothing is cached or str differs from the last key; the asset path is the
        // same for every key.
        if ((fontTypeface == null) || (!TextUtils.equals(fontName, str))) {
            Typeface typeface = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/DINNextLTPro-Bold.OTF");
            fontTypeface = typeface;
            fontName = str;
        }
        if (textview != null) {
            textview.setTypeface(fontTypeface);
        }
    }

    public void applyDefaultTypeface(TextView textview) {
        if ((boldTypeface == null)) {
            Typeface typeface = Typeface.createFromAsset(BaseApplication.getInstance().getAssets(), "fonts/DINNextLTPro-Bold.OTF");
            boldTypeface = typeface;
        }
        if (textview != null) {
            textview.setTypeface(boldTypeface);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that getInstance() already returns this during the init calls below.
        setApplication(this);
        debugEnabled = isDebugFilePresent();
        FileConfig.mk();

        // Logging follows AppConfigure.isDebug, not the marker-file flag read above; the two
        // switches are independent.
        boolean isDebug = AppConfigure.isDebug;
        //是否打印日志
        KLog.init(isDebug);
        SdkUtils.init(this);
        WebViewUtils.initLoggable(isDebug,"Deer");
    }

}
