/*
 * Presents an ordered set of parts, each either a one-item holder or a caller's observable list,
 * as one flat list whose positions run through the parts in order. Inserting or removing a part
 * fires the matching range event on this list's own listener registry at that part's offset. The
 * shared inner callback is registered on every list added with insertList and turns that list's
 * events into events of the merged list by adding the list's offset. Offsets are recomputed from
 * the part sizes on every size, get and offsetOf call, so nothing is cached and a change inside a
 * part shows at once.
 */
package com.lib.config.widget;

import androidx.annotation.NonNull;
import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * 合并多个列表/单项的可观察列表
 * <p>
 * Like BindingCollectionAdapter's MergeObservableList (single items and whole observable lists
 * merged into one list whose changes are forwarded with their offsets), and an item can also be
 * inserted at a position of the merged list.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CustomMergeObservableList<T> extends AbstractList<T> implements ObservableList<T> {

    // Parts in display order; an item's merged position is the sum of the sizes of the parts
    // before it plus its index inside its own part.
    private final ArrayList<List<? extends T>> lists = new ArrayList<>();
    // One callback instance is shared by every inserted list, so removeList and removeAll can
    // unregister it by identity.
    private final ListChangeCallback callback = new ListChangeCallback();
    private final ListChangeRegistry listeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        listeners.remove(listener);
    }

    /**
     * Appends a single item.
     */
    public CustomMergeObservableList<T> insertItem(T object) {
        SingleItemList<T> single = new SingleItemList<>();
        single.add(object);
        // The size is read before the part is added, so it is exactly the merged position of the
        // new item.
        int start = size();
        lists.add(single);
        listeners.notifyInserted(this, start, 1);
        return this;
    }

    /**
     * Inserts a single item at a position of the merged list. The item goes before the part that
     * starts at that position; a position inside a list puts it right after that list.
     */
    public CustomMergeObservableList<T> insertItem(int index, T object) {
        SingleItemList<T> single = new SingleItemList<>();
        single.add(object);
        int offset = 0;
        // Walks the parts, keeping in offset the merged position where part i starts. Example with
        // parts of sizes 2 and 3: index 2 matches the start of the second part and goes before it
        // at position 2; index 3 falls inside the second part, so the item goes after it and is
        // notified at 5; index 5 or more leaves the loop and is appended at 5.
        for (int i = 0; i < lists.size(); i++) {
            int listSize = lists.get(i).size();
            // Tested before the inside test, so an index on a part boundary goes before that part,
            // even when that part is empty.
            if (offset == index) {
                lists.add(i, single);
                listeners.notifyInserted(this, offset, 1);
                return this;
            }
            if (index < offset + listSize) {
                lists.add(i + 1, single);
                // The event uses the end of the enclosing part, not the requested index, because
                // that is where the item actually lands.
                listeners.notifyInserted(this, offset + listSize, 1);
                return this;
            }
            offset += listSize;
        }
        lists.add(single);
        listeners.notifyInserted(this, offset, 1);
        return this;
    }

    /**
     * Appends a list; its later changes show in this list.
     */
    public CustomMergeObservableList<T> insertList(@NonNull ObservableList<? extends T> list) {
        ((ObservableList) list).addOnListChangedCallback(callback);
        // The callback is registered before the list is added, and the size is read first so it is
        // the list's first merged position; an empty list fires no event.
        int oldSize = size();
        lists.add(list);
        if (!list.isEmpty()) {
            listeners.notifyInserted(this, oldSize, list.size());
        }
        return this;
    }

    // Looks only at one-item holders, so an item that sits inside an inserted list is never
    // removed here. The first holder whose item equals the argument (null matches null) is
    // dropped, and one removal is fired at its offset. Sizes of skipped parts are still summed so
    // the offset stays right.
    public boolean removeItem(T object) {
        int size = 0;
        for (int i = 0; i < lists.size(); i++) {
            List<? extends T> list = lists.get(i);
            if (!(list instanceof SingleItemList)) {
                size += list.size();
                continue;
            }
            Object item = list.get(0);
            if ((object == null) ? item == null : object.equals(item)) {
                lists.remove(i);
                listeners.notifyRemoved(this, size, 1);
                return true;
            }
            size += list.size();
        }
        return false;
    }

    // Matches by identity, not equals. Unregisters the shared callback so later changes of that
    // list are no longer forwarded, then fires one removal covering its whole old range unless it
    // was empty.
    public boolean removeList(ObservableList<? extends T> listToRemove) {
        int size = 0;
        for (int i = 0; i < lists.size(); i++) {
            List<? extends T> list = lists.get(i);
            if (list == listToRemove) {
                ((ObservableList) listToRemove).removeOnListChangedCallback(callback);
                lists.remove(i);
                if (!list.isEmpty()) {
                    listeners.notifyRemoved(this, size, list.size());
                }
                return true;
            }
            size += list.size();
        }
        return false;
    }

    public void removeAll() {
        // The size has to be taken before clearing, because afterwards no part is left to count;
        // listeners get a single removal from 0, or nothing if every part was empty.
        int size = size();
        if (size == 0 && lists.isEmpty()) {
            return;
        }
        for (List<? extends T> list : lists) {
            if (list instanceof ObservableList) {
                ((ObservableList) list).removeOnListChangedCallback(callback);
            }
        }
        lists.clear();
        if (size > 0) {
            listeners.notifyRemoved(this, 0, size);
        }
    }

    /**
     * Position of the item in the merged list, -1 when absent.
     */
    public int getIndex(T object) {
        // AbstractList.indexOf walks this list through its own get, so items inside inserted lists
        // are found too, compared with equals.
        return indexOf(object);
    }

    @Override
    public T get(int location) {
        if (location < 0) {
            throw new IndexOutOfBoundsException();
        }
        int size = 0;
        for (List<? extends T> list : lists) {
            // location - size is the index inside the current part. Example with parts of sizes 2
            // and 3 and location 3: 3 - 0 < 2 fails and size becomes 2; 3 - 2 = 1 < 3, so the
            // answer is the second part's item 1.
            if (location - size < list.size()) {
                return list.get(location - size);
            }
            size += list.size();
        }
        // Reached when location is at or past the total size.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int size() {
        int size = 0;
        for (List<? extends T> list : lists) {
            size += list.size();
        }
        return size;
    }

    // Merged position of the first item of the given part, matched by identity; -1 when the part
    // is no longer held, and the callback then drops the event.
    private int offsetOf(ObservableList<?> sender) {
        int size = 0;
        for (List<? extends T> list : lists) {
            if (list == sender) {
                return size;
            }
            size += list.size();
        }
        return -1;
    }

    /**
     * Holder of an item inserted on its own.
     */
    private static class SingleItemList<T> extends ObservableArrayList<T> {
    }

    // Forwards a part's change events to this list's listeners after shifting their positions by
    // the part's offset.
    private class ListChangeCallback extends ObservableList.OnListChangedCallback<ObservableList<?>> {

        @Override
        public void onChanged(ObservableList<?> sender) {
            // modCount is AbstractList's structural change counter; bumping it makes iterators
            // already open on this list fail fast instead of reading shifted positions.
            modCount += 1;
            // A whole-list change has no range, so it is forwarded without positions.
            listeners.notifyChanged(CustomMergeObservableList.this);
        }

        @Override
        public void onItemRangeChanged(ObservableList<?> sender, int positionStart, int itemCount) {
            int offset = offsetOf(sender);
            if (offset >= 0) {
                listeners.notifyChanged(CustomMergeObservableList.this, offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<?> sender, int positionStart, int itemCount) {
            modCount += 1;
            int offset = offsetOf(sender);
            if (offset >= 0) {
                listeners.notifyInserted(CustomMergeObservableList.this, offset + positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<?> sender, int fromPosition, int toPosition, int itemCount) {
            int offset = offsetOf(sender);
            if (offset >= 0) {
                // A moved block is sent as itemCount separate one-item moves, each shifted by the
                // part's offset.
                for (int i = 0; i < itemCount; i++) {
                    listeners.notifyMoved(CustomMergeObservableList.this, offset + fromPosition + i,
                            offset + toPosition + i, 1);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<?> sender, int positionStart, int itemCount) {
            modCount += 1;
            int offset = offsetOf(sender);
            if (offset >= 0) {
                listeners.notifyRemoved(CustomMergeObservableList.this, offset + positionStart, itemCount);
            }
        }
    }
}
