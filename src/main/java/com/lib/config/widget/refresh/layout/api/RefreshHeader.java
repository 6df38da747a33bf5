package com.lib.config.widget.refresh.layout.api;

/**
 * The component shown above the content while pulling down to refresh.
 */
public interface RefreshHeader extends RefreshComponent {
}
