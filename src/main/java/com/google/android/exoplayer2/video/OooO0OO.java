package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * Every method here has an empty body. A call with any listener, including null, does nothing and
 * returns at once.
 */
public final class OooO0OO {
    /**
     * Kept only for callers that still use it. Like the rest, it ignores both arguments.
     */
    @Deprecated
    public static void OooO(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    public static void OooO00o(VideoRendererEventListener videoRendererEventListener, int i, long j) {
    }

    public static void OooO0O0(VideoRendererEventListener videoRendererEventListener, Object obj, long j) {
    }

    public static void OooO0OO(VideoRendererEventListener videoRendererEventListener, Exception exc) {
    }

    public static void OooO0Oo(VideoRendererEventListener videoRendererEventListener, String str, long j, long j2) {
    }

    public static void OooO0o(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void OooO0o0(VideoRendererEventListener videoRendererEventListener, String str) {
    }

    public static void OooO0oO(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void OooO0oo(VideoRendererEventListener videoRendererEventListener, long j, int i) {
    }

    public static void OooOO0(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void OooOO0O(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }
}
