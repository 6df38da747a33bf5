/*
 * Runs one-shot and repeating RxJava timers that call back on the Android main thread. Each
 * subscription is stored in a static map keyed by its delay in milliseconds, so remove or
 * cancelAll can stop it later. Every stream passes through RxUtils.bindToLifecycle, so a
 * lifecycle-aware screen context ends it on destroy. The map is shared by all callers, so two
 * timers with the same delay share one key.
 */
package com.lib.config.utils;

import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 定时器：以毫秒数作 key 保存，remove(key) 取消对应定时，cancelAll 全部取消。
 * context 为 Activity（LifecycleProvider）时随页面销毁自动结束。
 */
public class RxTimerUtil {

    /**
     * Key is the delay in milliseconds; value is the live subscription registered for that delay.
     */
    private static final Map<Long, Disposable> DISPOSABLES = new ConcurrentHashMap<>();

    private static volatile RxTimerUtil instance;

    public interface IRxNext {
        void doNext(long number);
    }

    public static RxTimerUtil getInit() {
        if (instance == null) {
            synchronized (RxTimerUtil.class) {
                if (instance == null) {
                    instance = new RxTimerUtil();
                }
            }
        }
        return instance;
    }

    /**
     * milliseconds 毫秒后回调一次
     */
    public void timer(Context context, long milliseconds, IRxNext next) {
        // A one-element array lets the lambda reach the Disposable, which exists only after
        // subscribe returns.
        Disposable[] self = new Disposable[1];
        self[0] = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindToLifecycle(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // subscription, so a newer one stored under the same delay stays registered.
                    DISPOSABLES.remove(milliseconds, self[0]);
                    if (next != null) {
                        next.doNext(number);
                    }
                }, Throwable::printStackTrace);
        DISPOSABLES.put(milliseconds, self[0]);
    }

    /**
     * 每隔 milliseconds 毫秒回调一次，参数为第几次（从 0 起）；同一 key 的旧定时先取消
     */
    public void interval(Context context, long milliseconds, IRxNext next) {
        // Disposes any subscription already stored under this delay, so a repeat call replaces it
        // instead of adding a second stream.
        remove(milliseconds);
        Disposable disposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .compose(RxUtils.bindToLifecycle(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                }, Throwable::printStackTrace);
        DISPOSABLES.put(milliseconds, disposable);
    }

    /**
     * 取消 key 对应的定时
     */
    public static void remove(long key) {
        Disposable disposable = DISPOSABLES.remove(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 取消全部定时
     */
    public void cancelAll() {
        // Copies the keys first so entries are not removed from the live key set while it is being
        // iterated.
        List<Long> keys = new ArrayList<>(DISPOSABLES.keySet());
        for (Long key : keys) {
            remove(key);
        }
    }
}
