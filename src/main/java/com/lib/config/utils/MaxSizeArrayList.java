/*
 * An ArrayList capped at the size given to the constructor. When the list is full, each add first
 * drops the last element, so appending to a full list replaces its tail. Both addAll methods route
 * through the single-element adds and return whether the list ended up exactly full.
 */
package com.lib.config.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <pre>
 *     desc   : 有最大长度限制的列表
 * </pre>
 */
public class MaxSizeArrayList extends ArrayList {
    private final long mMaxSize;

    public MaxSizeArrayList(int maxSize) {
        mMaxSize = maxSize;
    }

    @Override
    public synchronized boolean add(Object o) {
        // With a cap of 3, adding d to [a, b, c] gives [a, b, d].
        if (size() >= mMaxSize) {
            remove(size() - 1);
        }
        return super.add(o);
    }

    @Override
    public synchronized boolean addAll(@NonNull Collection collection) {
        Object[] objects = collection.toArray();
        for (Object item : objects) {
            add(item);
        }
        return size() == mMaxSize;
    }

    @Override
    public synchronized Object remove(int index) {
        return super.remove(index);
    }

    @Override
    public synchronized void add(int index, Object element) {
        if (size() >= mMaxSize) {
            remove(size() - 1);
        }
        super.add(index, element);
    }

    @Override
    @Deprecated
    public synchronized boolean addAll(int index, @NonNull Collection collection) {
        Object[] objects = collection.toArray();
        int len = objects.length - 1;
        // Ignores index and inserts at the front in reverse, so the collection keeps its order at
        // the head; with cap 3, adding [x, y] to [a, b, c] gives [x, y, a].
        while (len >= 0) {
            add(0, objects[len]);
            len--;
        }
        return size() == mMaxSize;
    }
}
