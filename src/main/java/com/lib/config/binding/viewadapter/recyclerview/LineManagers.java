package com.lib.config.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分割线工厂，供布局里 lineManager 使用
 */
public class LineManagers {

    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A hairline (one pixel) under each item but the last.
     */
    public static LineManagerFactory createCompact() {
        return recyclerView -> new DividerLine(recyclerView.getContext(), DividerLine.LineDrawMode.HORIZONTAL);
    }
}
