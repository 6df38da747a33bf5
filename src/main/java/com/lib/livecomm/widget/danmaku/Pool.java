package com.lib.livecomm.widget.danmaku;

/**
 * Pool of T. get supplies an item and setMaxSize bounds the pool.
 */
public interface Pool<T> {
    void release();

    T get();


    int count(); // Returns the number of items currently in the pool.

    void setMaxSize(int maxSize);
}
