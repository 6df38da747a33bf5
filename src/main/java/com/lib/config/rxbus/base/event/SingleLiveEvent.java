/*
 * MutableLiveData that raises a pending flag on each setValue. Every wrapped observer delivers
 * only if it can clear that flag, so each value reaches at most one observer, at most once.
 */
package com.lib.config.rxbus.base.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只分发一次的 LiveData：每次 set/post 后只通知一次，之后新注册的观察者不会收到旧值。
 * 适用于跳转、弹框、Toast 等一次性事件。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // With several observers, only the first to run clears the flag and the others miss the
        // event; hence the warning.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, t -> {
            // compareAndSet checks and clears in one step, so a value dispatched again later, for
            // example to an observer becoming active, finds the flag false and is dropped.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is set before super.setValue because super notifies active observers
        // immediately, and they must find it true.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 无数据时的触发
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
