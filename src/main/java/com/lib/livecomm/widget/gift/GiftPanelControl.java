/*
 * Splits a gift or prop list into pages of eight, four columns by two rows, with one RecyclerView
 * grid per page in the ViewPager. A row of page dots follows the selected page. Page clicks are
 * turned into positions in the whole list and passed to the listener: as a send when the clicked
 * view is the send button, otherwise as a check. init may be called again to rebuild, while clear
 * releases the adapters and drops the listener and context.
 */
package com.lib.livecomm.widget.gift;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lib.livecomm.R;
import com.lib.livecomm.adapter.GiftRVAdapter;
import com.lib.livecomm.adapter.GiftVPAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物面板：把礼物（或道具）列表按页铺进 ViewPager，每页一个四列网格，下面一排页码点。
 * 点一个礼物是选中（onCheck），点选中礼物上的赠送按钮是赠送（onSend）。
 */
public class GiftPanelControl {
    private static final int COLUMNS = 4;
    private static final int ROWS = 2;
    private static final int PAGE_SIZE = COLUMNS * ROWS;

    private Context mContext;
    private final LinearLayout rootLayout;
    private final ViewPager giftViewPager;
    private final LinearLayout giftDot;
    private final List<GiftRVAdapter> adapters = new ArrayList<>();
    private ISendGiftListener giftListener;
    /**
     * Kept across init calls, so a rebuild stays on the same page when that page still exists.
     */
    private int currentPage;

    public GiftPanelControl(Context context, LinearLayout rootLayout, ViewPager giftViewPager, LinearLayout giftDot) {
        this.mContext = context;
        this.rootLayout = rootLayout;
        this.giftViewPager = giftViewPager;
        this.giftDot = giftDot;
        giftViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                refreshDots();
            }
        });
    }

    public void setGiftListener(ISendGiftListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * 用新的列表重建面板（再次调用即刷新）
     */
    public <T> void init(List<T> list) {
        for (GiftRVAdapter adapter : adapters) {
            adapter.clear();
        }
        adapters.clear();
        List<View> pages = new ArrayList<>();
        int total = list == null ? 0 : list.size();
        // Ceiling division: 17 gifts give (17 + 7) / 8 = 3 pages, the last holding one gift; a
        // null or empty list gives 0 pages.
        int pageCount = (total + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int page = 0; page < pageCount; page++) {
            final int pageStart = page * PAGE_SIZE;
            // The page's slice is copied into a new list, so the adapter does not hold a view
            // backed by the caller's list.
            List<Object> pageItems = new ArrayList<>(list.subList(pageStart, Math.min(total, pageStart + PAGE_SIZE)));
            RecyclerView recyclerView = new RecyclerView(mContext);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, COLUMNS));
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            GiftRVAdapter adapter = new GiftRVAdapter(recyclerView, pageItems, mContext);
            // Positions are offset by the page start; for example, the third item on the second
            // page reports 8 + 2 = 10.
            adapter.setOnItemClickListener((view, item, position) -> onItemClick(view, item, pageStart + position));
            recyclerView.setAdapter(adapter);
            adapters.add(adapter);
            pages.add(recyclerView);
        }
        giftViewPager.setAdapter(new GiftVPAdapter(pages));
        // Clamps the remembered page; for example, page 2 becomes page 1 when only two pages
        // remain, and an empty list gives page 0.
        currentPage = Math.min(currentPage, Math.max(0, pageCount - 1));
        giftViewPager.setCurrentItem(currentPage, false);
        buildDots(pageCount);
        rootLayout.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    private void onItemClick(View view, Object item, int position) {
        if (giftListener == null) return;
        // Only a click on the send view counts as a send, and a null view is treated as a plain
        // selection.
        if (view != null && view.getId() == R.id.tv_send) {
            giftListener.onSend(position, item);
        } else {
            giftListener.onCheck(item);
        }
    }

    private void buildDots(int pageCount) {
        giftDot.removeAllViews();
        // 只有一页时不显示页码点
        giftDot.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
        int size = dp(6);
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each dot is 6 dp square with 3 dp on both sides, so neighbouring dots sit 6 dp
            // apart.
            params.leftMargin = params.rightMargin = dp(3);
            giftDot.addView(dot, params);
        }
        refreshDots();
    }

    private void refreshDots() {
        // A new oval is drawn for every dot on each refresh, and only the dot at currentPage gets
        // the first color.
        for (int i = 0; i < giftDot.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == currentPage ? 0xFFFFFFFF : 0x66FFFFFF);
            ((ImageView) giftDot.getChildAt(i)).setImageDrawable(drawable);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    /**
     * 面板关闭时释放各页的适配器
     */
    public void clear() {
        // The adapters are cleared before the list and the references are dropped.
        for (GiftRVAdapter adapter : adapters) {
            adapter.clear();
        }
        adapters.clear();
        giftListener = null;
        mContext = null;
    }

    public interface ISendGiftListener<T> {
        /**
         * 选中一个礼物
         */
        void onCheck(T item);

        /**
         * 赠送选中的礼物；position 是它在整个列表里的位置
         */
        void onSend(int position, T item);
    }
}
