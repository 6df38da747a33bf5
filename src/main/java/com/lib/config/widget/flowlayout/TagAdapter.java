/*
 * Holds the tag data, the positions to show as preselected, and one change listener, which
 * TagFlowLayout registers as itself. Changing the preselected positions or calling
 * notifyDataChanged makes the layout rebuild every tag view from getView and then mark the
 * preselected ones through onSelected.
 */
package com.lib.config.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据：每项一个标签 View，可预先选中，选中/取消时回调
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    /**
     * The positions to preselect. getPreCheckedList hands out this set itself, so the layout reads
     * the live set.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one. Otherwise the caller's list is kept rather than
        // copied, so later edits to it show up after notifyDataChanged.
        mTagDatas = datas != null ? datas : new ArrayList<>();
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        // The varargs are copied into a new ArrayList.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Positions shown as selected when the tags are (re)built.
     */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        // Replaces the earlier selection rather than adding to it; a null set clears it. Positions
        // are not range-checked, and any past getCount never match a tag.
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Called when the tag at the position becomes selected.
     */
    public void onSelected(int position, View view) {
    }

    /**
     * Called when the tag at the position stops being selected.
     */
    public void unSelected(int position, View view) {
    }
}
