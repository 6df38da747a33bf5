/*
 * A raw Glide target whose ready callback does nothing, so any resource loaded into it is
 * discarded.
 */
package com.lib.config.imageloader;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class EmptyTarget extends SimpleTarget {
    @Override
    public void onResourceReady(@androidx.annotation.NonNull Object resource, @androidx.annotation.Nullable Transition transition) {
    }
}
