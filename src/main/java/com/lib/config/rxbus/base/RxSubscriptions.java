/*
 * Static registry for RxJava subscriptions. It holds one shared CompositeDisposable for unnamed
 * entries and a map of named CompositeDisposables, each created on first use of its key. Named
 * groups are released by exact key with remove(String), by substring with removeRxTime, or all at
 * once with clear, which also puts a fresh shared container in place. dispose leaves the shared
 * container disposed, and a disposed CompositeDisposable disposes anything added to it later.
 */
package com.lib.config.rxbus.base;

import android.text.TextUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 管理RxBus的订阅与解绑
 */

public class RxSubscriptions {
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();
    public static Map<String, CompositeDisposable> map = new HashMap<>();


    /**
     * Becomes true only after dispose(); clear() resets it to false by replacing the container.
     */
    public static boolean isDisposed() {
        return mSubscriptions.isDisposed();
    }

    /**
     * 订阅管理 CompositeDisposable设计模式：Composite（组合模式）
     */
    public static void add(Disposable disposable) {
        if (null == disposable) {
            return;
        }
        mSubscriptions.add(disposable);
    }

    /**
     * 订阅管理，key不存在时新建一个容器
     */
    public static void add(String mainInfo, Disposable disposable) {
        if (null == disposable) {
            return;
        }
        // The first add for a key such as "room" creates the group, and later adds with that key
        // share it.
        if (!map.containsKey(mainInfo)) {
            map.put(mainInfo, new CompositeDisposable());
        }
        map.get(mainInfo).add(disposable);
    }

    //解绑目标事件
    public static void remove(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        // CompositeDisposable.remove also disposes the item it removes, so this cancels the
        // subscription as well as dropping it.
        mSubscriptions.remove(disposable);
    }

    public static void removeRxTime(String key) {
        if (!TextUtils.isEmpty(key)) {
            Map<String, CompositeDisposable> listMap = map;
            if (listMap != null) {
                for (Iterator<Map.Entry<String, CompositeDisposable>> it = listMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, CompositeDisposable> entry = it.next();
                    // Substring match: key "room" also releases groups named "room_1" or
                    // "chatroom"; entries are removed through the iterator so the map can change
                    // during the loop.
                    if (entry.getKey().contains(key)) {
                        //要删除的业务
                        if (entry.getValue() != null && !entry.getValue().isDisposed()) {
                            entry.getValue().dispose();
                        }
                        //根据Iterator删除
                        it.remove();
                    }
                }
            }
        }
    }

    public static void remove(String key) {
        if (!TextUtils.isEmpty(key)) {
            Map<String, CompositeDisposable> listMap = map;
            if (listMap != null && listMap.containsKey(key)) {
                // The group is disposed as one unit, which cancels every subscription added under
                // this key.
                Disposable disposable = map.get(key);
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                    //解绑以后根据key移除元素
                    map.remove(key);
                }
            }
        }
    }

    public static void clear() {
        //清空订阅关系
        if (map != null) {
            for (CompositeDisposable container : map.values()) {
                if (container != null) {
                    // clear disposes each group's members before the map drops the containers.
                    container.clear();
                }
            }
            map.clear();
        }
        //清空所有订阅并释放容器
        if (mSubscriptions != null) {
            mSubscriptions.clear();
            // A new instance also recovers from an earlier dispose(), whose container would
            // otherwise dispose every later add.
            mSubscriptions = new CompositeDisposable();
        }
    }


    /**
     * Affects only the shared container, not the named groups in map; isDisposed then returns true
     * until clear is called.
     */
    public static void dispose() {
        //dispose()作用是切断所有外部引用之间的联系、并且解绑放入容器中的所有事件、然后销毁容器
        mSubscriptions.dispose();
    }

}
