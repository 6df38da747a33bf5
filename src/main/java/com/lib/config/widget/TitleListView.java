/*
 * Shows a horizontal strip of title icons, one ImageView per UserTitleBean, in a RecyclerView that
 * sets up its own layout manager, decoration and adapter in the constructor. The android:textSize
 * attribute sets the icon height. Callers pass data through setTitleList and a click callback
 * through setOnItemClickListener. Both are forwarded to the private adapter, which holds the list
 * and the listener. The listener is read only when an item is clicked, so the two setters can be
 * called in either order.
 */
package com.lib.config.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.ui.impl.MyOnItemClickListener;
import com.lib.config.utils.DisplayUtil;

import java.util.List;

public class TitleListView extends RecyclerView {

    private final MyAdapter adapter;
    private static final int DEFAULT_TEXT_SIZE = 14;

    public TitleListView(@NonNull Context context) {
        this(context, null);
    }

    public TitleListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only android:textSize is requested, so index 0 refers to that single entry. When the
        // attribute is absent, the 14sp default is converted to pixels through DisplayUtil.sp2px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        int textSize = typedArray.getDimensionPixelSize(0,DisplayUtil.sp2px(context,DEFAULT_TEXT_SIZE));
        typedArray.recycle();
        MyItemDecoration myItemDecoration = new MyItemDecoration(context);
        myItemDecoration.setVerticalMargin(4);
        addItemDecoration(myItemDecoration);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new MyAdapter(context,textSize);
        setAdapter(adapter);
    }

    /**
     * A null list is ignored and the earlier titles stay shown. The adapter stores this list
     * reference, not a copy, so later edits to it are drawn only after this method is called
     * again.
     */
    public void setTitleList(@Nullable List<UserTitleBean> titles) {
        if (null == titles) {
            return;
        }
        adapter.setTitles(titles);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(MyOnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    private static class MyAdapter extends Adapter<MyAdapter.ViewHolder> {

        private final Context context;
        /**
         * Icon height in pixels is 1.3 times the text size, truncated. For example, a 42 px text
         * size gives 54.6, which is stored as 54.
         */
        private final int iconSize;
        private List<UserTitleBean> titles;
        private MyOnItemClickListener itemClickListener;

        public void setOnItemClickListener(MyOnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        private MyAdapter(Context context, int textSize) {
            this.context = context;
            this.iconSize = (int) (textSize * 1.3);
        }

        private void setTitles(@Nullable List<UserTitleBean> titles) {
            this.titles = titles;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // titles is non-null here, because getItemCount returns 0 while it is null, so no
            // binding happens before setTitles.
            GlideImageEngine.getInstance().loadDeferred(
                    context,
                    titles.get(position).getIconUrl(),
                    holder.imageView);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    iconSize));
            return new ViewHolder(imageView);
        }

        @Override
        public int getItemCount() {
            return titles == null ? 0 : titles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            private ViewHolder(ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
                imageView.setOnClickListener(view -> {
                    if (itemClickListener == null) {
                        return;
                    }
                    // The position is looked up on each click rather than captured at bind time,
                    // because holders are reused. NO_POSITION means the holder is not tied to an
                    // adapter item at the moment, as during a pending data change, so the click is
                    // dropped.
                    int position = getBindingAdapterPosition();
                    if (position == NO_POSITION) {
                        return;
                    }
                    itemClickListener.onItemClick(view, position);
                });
            }
        }
    }
}
