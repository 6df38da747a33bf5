/*
 * Keeps one SVGAParser shared across the app and created on first use. clear() releases it, so the
 * next init builds a new one.
 */
package com.lib.config.widget.svga;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.KLog;
import com.lib.config.utils.MD5Util;
import com.opensource.svgaplayer.SVGAParser;

public class SVGAParserUtils {
    private static SVGAParser svgaParser;

    /**
     * Not synchronized. The parser keeps the context it was built with, so later calls ignore
     * their argument.
     */
    public static SVGAParser init(Context context) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        return svgaParser;
    }

    public static void clear() {
        if (svgaParser != null) {
            svgaParser.clear();
            svgaParser = null;
        }
    }

    public static void bindCoverCardSvga(final MySVGAImageView coverIv, String networkUrl) {
        KLog.e("coverFile：" + networkUrl);
        if (!TextUtils.isEmpty(networkUrl)) {
            String tag = "";
            if (coverIv.getTag() != null) {
                tag = coverIv.getTag().toString();
            }
            // Restarts only when the URL differs from the view's tag or playback has stopped. The
            // cache name is the MD5 of the URL.
            if (!TextUtils.equals(networkUrl, tag) || !coverIv.isAnimating()) {
                coverIv.setSvgaBean(new SvgaBean(1, MD5Util.md5Encode(networkUrl),networkUrl));
                if (coverIv.getVisibility() == View.GONE)
                    coverIv.setVisibility(View.VISIBLE);
                coverIv.start();
                coverIv.setTag(networkUrl);
            }
        } else {
            // An empty URL stops the view, frees its animation and hides it.
            coverIv.stop();
            coverIv.clearSavgView();
            coverIv.setVisibility(View.GONE);
        }
    }
}
