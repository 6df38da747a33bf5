package com.lib.config.widget.refresh.layout.api;

/**
 * The component shown below the content while pulling up to load more.
 */
public interface RefreshFooter extends RefreshComponent {

    /**
     * Shows whether all data has been loaded; returns true when the footer supports it.
     */
    boolean setNoMoreData(boolean noMoreData);
}
