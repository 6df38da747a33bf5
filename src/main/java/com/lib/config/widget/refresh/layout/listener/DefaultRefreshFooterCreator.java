package com.lib.config.widget.refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lib.config.widget.refresh.layout.api.RefreshFooter;
import com.lib.config.widget.refresh.layout.api.RefreshLayout;

/**
 * Builds the footer of each layout that declares none.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
