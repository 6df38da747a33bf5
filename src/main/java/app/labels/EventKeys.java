/*
 * Builds event key strings by appending the given id or type, unchecked, to a fixed prefix.
 */
package app.labels;

import androidx.annotation.NonNull;

/**
 * 事件 key 构造规则。
 */
public final class EventKeys {

    private EventKeys() {
    }

    @NonNull
    public static String getShopDressBuyKey(@NonNull String dressId) {
        return "SHOP_DRESS_BUY_" + dressId;
    }
    @NonNull
    public static String getGuardKey(@NonNull String type) {
        return "Guard_" + type;
    }
}
