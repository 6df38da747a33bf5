/*
 * Builds one clickable child per adapter item and keeps the selected positions in an ordered set.
 * setAdapter registers the layout as the adapter's listener and rebuilds. Every later data change
 * clears the selection and rebuilds again, so only the adapter's preselected positions survive it.
 * Each selection change sets the child's selected state and calls the adapter's onSelected or
 * unSelected. A child's index equals its adapter position, because children are added in order.
 */
package com.lib.config.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 可选择的标签流式布局
 * <p>
 * A tap toggles the tag: with max_select 1 it moves the single selection, with a larger maximum
 * it adds only while under the maximum, with -1 (the default) there is no limit. The click
 * listener is called after. The layout attribute max_select sets the maximum.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            // Any attribute named max_select is read, whatever its namespace, with -1 as the
            // default.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    mSelectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Old tag views are dropped and rebuilt from scratch, so per-view state does not carry
        // over.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            final int position = i;
            // Preselected tags are marked here, before their click listener is set.
            if (preChecked.contains(i)) {
                setChildChecked(position, tagView);
            }
            tagView.setClickable(true);
            tagView.setOnClickListener(v -> {
                // The selection is updated before the click listener runs, so the listener sees
                // the new state.
                doSelect(v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
        }
        // The preselected set is copied into the selection, so the adapter's set and this one can
        // differ after taps.
        mSelectedView.addAll(preChecked);
    }

    public void setMaxSelectCount(int count) {
        // Shrinking the limit below the current count clears every selection. For example, with 3
        // selected, a new limit of 2 unselects all of them. A negative count keeps the selection.
        if (mSelectedView.size() > count && count >= 0) {
            mSelectedView.clear();
            for (int i = 0; i < getChildCount(); i++) {
                setChildUnChecked(i, getChildAt(i));
            }
        }
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    private void setChildChecked(int position, View view) {
        view.setSelected(true);
        mTagAdapter.onSelected(position, view);
    }

    private void setChildUnChecked(int position, View view) {
        view.setSelected(false);
        mTagAdapter.unSelected(position, view);
    }

    private void doSelect(View child, int position) {
        if (!child.isSelected()) {
            // With a limit of 1, a tap moves the selection. The earlier tag is unselected first,
            // so the adapter sees unSelected before onSelected.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer preIndex = mSelectedView.iterator().next();
                setChildUnChecked(preIndex, getChildAt(preIndex));
                mSelectedView.remove(preIndex);
                setChildChecked(position, child);
                mSelectedView.add(position);
            } else {
                // Under a larger limit, a tap at the limit does nothing. A limit of 0 or below
                // fails the > 0 test, so every tap adds.
                if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child);
                mSelectedView.add(position);
            }
        } else {
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
    }

    @Override
    public void onChanged() {
        // A data change discards the user's selection before the rebuild re-adds the preselected
        // positions.
        mSelectedView.clear();
        changeAdapter();
    }
}
