package com.lib.config.widget.refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lib.config.widget.refresh.layout.api.RefreshHeader;
import com.lib.config.widget.refresh.layout.api.RefreshLayout;

/**
 * Builds the header of each layout that declares none.
 */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
