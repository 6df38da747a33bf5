/*
 * Routes a live-room request to one of two module pages by live type, passing param straight to
 * IntentUtil.gotoModuleActivity.
 */
package app.labels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.utils.IntentUtil;

/**
 * 直播房间跳转路由。
 */
public final class LiveRouter {

    private LiveRouter() {
    }

    /**
     * Matching is exact and case-sensitive, so null, "Ali" or any unlisted value becomes
     * "unknown", while known values come back as the same literal.
     */
    @NonNull
    public static String normalizeType(@Nullable String liveType) {
        if (liveType == null) {
            return "unknown";
        }
        switch (liveType) {
            case "ali":
                return "ali";
            case "aliRtc":
                return "aliRtc";
            case "tencent":
                return "tencent";
            case "qn":
                return "qn";
            case "baidu":
                return "baidu";
            default:
                return "unknown";
        }
    }

    public static void openLiveRoom(@Nullable String liveType, @NonNull Bundle param) {
        String type = normalizeType(liveType);
        // Only "aliRtc" opens the RTC page; "ali", "tencent", "qn" and "baidu" are normalized but
        // still reach the default branch.
        switch (type) {
            case "aliRtc":
                IntentUtil.gotoModuleActivity("/rtc/ali_rtc", param);
                break;
            default:
                // 其余类型（含 unknown）均进入普通直播页
                IntentUtil.gotoModuleActivity("/live_page/ali_live", param);
                break;
        }
    }
}
