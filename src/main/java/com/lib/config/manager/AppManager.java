/*
 * Tracks live activities on a stack and open popups in a list, both guarded by the instance lock,
 * so callers can find the top, previous or a given activity and close activities or popups in
 * bulk. The stack holds only what callers push and remove. The bulk-close methods copy the
 * collection under the lock and call finish or dismiss outside it, so removals triggered by those
 * calls never alter the collection being iterated.
 */
package com.lib.config.manager;

import android.app.Activity;

import com.lib.config.ui.activity.PayWebActivity;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈与弹出框管理
 */
public class AppManager {

    private static volatile AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private final List<BasePopupView> popupList = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 入栈
     */
    public synchronized void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈
     */
    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶 Activity
     */
    public synchronized Activity getTopActivity() {
        // lastElement is the most recently pushed activity; returns null when the stack is empty.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 当前 Activity（栈顶）
     */
    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * 栈顶下面的一个 Activity
     */
    public synchronized Activity getPreviousActivity() {
        int size = activityStack.size();
        // Needs at least two entries: with [A, B, C] it returns B.
        return size < 2 ? null : activityStack.get(size - 2);
    }

    /**
     * 跳过支付页的栈顶 Activity
     */
    public synchronized Activity getTopActivitySkipPay() {
        // Walks down from the top, so payment pages on top are passed over and the first other
        // activity is returned; returns null if only payment pages remain.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!(activity instanceof PayWebActivity)) {
                return activity;
            }
        }
        return null;
    }

    public synchronized boolean hasActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Matches the exact runtime class; subclasses of cls do not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭指定类的所有 Activity
     */
    public void finishActivityByClass(Class<?> cls) {
        List<Activity> list;
        synchronized (this) {
            // Only copies here; the stack is not cleared, so finished activities stay listed until
            // removeActivity is called for them.
            list = new ArrayList<>(activityStack);
        }
        for (Activity activity : list) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有 Activity（退出应用）
     */
    public void clearAllSafely() {
        List<Activity> list;
        synchronized (this) {
            list = new ArrayList<>(activityStack);
            // The stack is emptied at once, so getTopActivity returns null even before the
            // activities are destroyed.
            activityStack.clear();
        }
        for (Activity activity : list) {
            // Activities that are already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    //---------------------弹出框---------------------

    public synchronized void pushPopup(BasePopupView popupView) {
        popupList.add(popupView);
    }

    public synchronized void removePopup(BasePopupView popupView) {
        popupList.remove(popupView);
    }

    public synchronized boolean hasPopup(BasePopupView popupView) {
        return popupList.contains(popupView);
    }

    /**
     * 关闭所有弹出框
     */
    public void dismissAllPopups() {
        List<BasePopupView> list;
        synchronized (this) {
            list = new ArrayList<>(popupList);
            // The list is cleared before dismissing, so hasPopup is already false for these popups
            // while they close.
            popupList.clear();
        }
        for (BasePopupView popupView : list) {
            popupView.dismiss();
        }
    }
}
