/*
 * Process-wide event bus built on one serialized PublishSubject: post pushes any object to the
 * current subscribers, and each toObservable variant narrows that stream to one class with ofType.
 * Sticky events are kept in a map keyed by class, so postSticky both stores and broadcasts an
 * event, and toObservableSticky replays the stored value to a late subscriber. The overloads that
 * take an activity or view model register their Disposable with that owner, so the subscription is
 * released with it.
 */
package com.lib.config.rxbus;

import com.lib.config.ui.activity.base.DataBindingBaseActivity;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.RxUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description RxBus作为事件总线，Bus不是单指EventBus这个框架，而是一种模式。
 * 实现原理解析：RxBus是一个典型消息订阅/分发机制的事件总线，
 * 即当 A 对象发生了改变后它可以负责通知 C、D、E、F ……其他一系列对象
 * 总线：总线就相当于一个容器，所有的对象来到这个容器中，准备分发其他对象。
 */
public class RxBus {
    /**
     * volatile is needed so that the double-checked locking in getDefault hands other threads a
     * fully built instance.
     */
    private static volatile RxBus mDefaultInstance;
    /**
     * PublishSubjectの場合は、Subscribeした以降に得られるイベントのみを監視
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();
    /**
     * Holds at most one sticky event per class; a newer event of the same class replaces the older
     * one.
     */
    private final Map<Class<?>, Object> mStickyEventMap = new ConcurrentHashMap<>();

    /**
     * 単一インスタンス
     *
     * @return RxBus Instance
     */
    public static RxBus getDefault() {

        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 最新状態`StickyEvent`を取得
     *
     * @param eventType StickyEvent型
     */
    public <T> T getStickyEvent(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            // Returns null when nothing is stored for that class.
            return eventType.cast(mStickyEventMap.get(eventType));
        }
    }

    /**
     * Subjectにオブザーバーのリストがあるか
     */
    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    /**
     * イベント発信
     */
    public void post(Object obj) {
        mBus.onNext(obj);
    }

    /**
     * イベント発信（Sticky）
     */

    public void postSticky(Object event) {
        synchronized (mStickyEventMap) {
            // Keyed by the runtime class from getClass(), so an event that is a subclass of Foo is
            // stored under that subclass and is not found by getStickyEvent(Foo.class).
            mStickyEventMap.put(event.getClass(), event);
        }
        // Stored before posting, so a subscriber that arrives after this call still gets the value
        // from the map.
        post(event);
    }

    /**
     * すべての`StickyEvent`をクリア
     */
    public void removeAllStickyEvents() {
        synchronized (mStickyEventMap) {
            mStickyEventMap.clear();
        }
    }

    /**
     * `StickyEvent`をキャンセル
     *
     * @param eventType キャンセルするイベントの型
     */
    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (mStickyEventMap) {
            return eventType.cast(mStickyEventMap.remove(eventType));
        }
    }

    /**
     * リセット
     */
    public void reset() {
        // Only drops the shared reference. The next getDefault builds a fresh bus with an empty
        // subject and sticky map, while subscribers of the old instance stay attached to the old
        // subject.
        mDefaultInstance = null;
    }

    /**
     * イベントをフィルター処理してから、指定した型のイベントをフィルターするObservableに変換する。
     * ライフサイクル関連
     */
    public <T> Disposable toObservable(DataBindingBaseActivity activity, Class<T> eventType, final Consumer<T> action) {
        // ofType filters the single shared stream, so events of other classes never reach action;
        // the result is also handed to the activity so it is released along with it.
        Disposable disposable = mBus.ofType(eventType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(activity.getBaseContext()))
                .compose(RxUtils.schedulersTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
        activity.addDisposable(disposable);
        return disposable;
    }

    /**
     * イベントをフィルター処理してから、指定した型のイベントをフィルターするObservableに変換する。
     * StickyEventがあれば、それも発信する。
     *
     * @param eventType StickyEvent型
     * @param <T>       イベントの型
     */
    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        synchronized (mStickyEventMap) {
            Observable<T> observable = mBus.ofType(eventType);
            final Object event = mStickyEventMap.get(eventType);

            if (event != null) {
                // Merges the live stream with a one-shot source, so each new subscriber gets the
                // stored sticky value in addition to later posts.
                return Observable.merge(observable, Observable.create(emitter -> emitter.onNext(eventType.cast(event))));
            } else {
                return observable;
            }
        }
    }

    /**
     * イベントをフィルター処理してから、指定した型のイベントをフィルターするObservableに変換する。
     *
     * @param eventType イベントの型
     * @param action    リスニング
     */
    public <T> Disposable toObservable(Class<T> eventType, final Consumer<T> action) {
        // Not tied to any owner: the caller must keep and dispose the returned Disposable,
        // otherwise action keeps receiving events.
        return mBus.ofType(eventType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.schedulersTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    /**
     * イベント発信（型のみ）
     */
    public void post(int enterType) {
        // Wraps the int in an RxBusCommonBean with a null payload, so listeners subscribe with
        // RxBusCommonBean.class and switch on getEnterType(), e.g. after
        // post(RxBusType.TYPE_LOGIN).
        mBus.onNext(new RxBusCommonBean(enterType));
    }

    /**
     * イベントをフィルター処理してから、指定した型のイベントをフィルターするObservableに変換する。
     * ライフサイクル関連
     *
     * @param eventType イベントの型
     * @param action    リスニング
     */
    public <T> Disposable toObservable(BaseViewModel baseViewModel, Class<T> eventType, final Consumer<T> action) {
        Disposable disposable = mBus.ofType(eventType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(baseViewModel.getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
        // Registered with the view model so that its own cleanup disposes this subscription.
        baseViewModel.addSubscribe(disposable);
        return disposable;
    }

    /**
     * イベントをフィルター処理してから、指定した型のイベントをフィルターするObservableに変換する。
     *
     * @param eventType イベントの型
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // Returns the filtered stream with no scheduler changes; the caller chooses threads and
        // handles disposal.
        return mBus.ofType(eventType);
    }
}
