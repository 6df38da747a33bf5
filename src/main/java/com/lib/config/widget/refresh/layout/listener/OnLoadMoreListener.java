package com.lib.config.widget.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.lib.config.widget.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
