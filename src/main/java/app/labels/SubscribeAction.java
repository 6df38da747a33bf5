/*
 * Turns a subscription flag into an action name.
 */
package app.labels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 根据订阅状态返回操作名：已订阅（"1"）时返回 unsubscribe，否则返回 subscribe。
 */
public final class SubscribeAction {

    private SubscribeAction() {
    }

    @NonNull
    public static String getSubscribeText(@Nullable String isSubscribed) {
        // Calling equals on the literal gives false for null instead of throwing, so null, "0" and
        // "1.0" all yield "subscribe".
        return "1".equals(isSubscribed) ? "unsubscribe" : "subscribe";
    }
}
