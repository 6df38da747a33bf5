package com.lib.config.widget.refresh.layout.listener;

/**
 * Both gestures in one listener.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
