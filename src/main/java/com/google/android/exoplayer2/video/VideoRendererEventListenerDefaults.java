/*
 * Static do-nothing counterparts of the video renderer listener callbacks, one for each event.
 * They cover format changes, dropped frames, the first rendered frame, codec errors, decoder setup
 * and release, enable and disable, frame processing offsets and size changes. None reads or keeps
 * state, so the calls need no order among them.
 */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * Every method here has an empty body. A call with any listener, including null, does nothing and
 * returns at once.
 */
public final class VideoRendererEventListenerDefaults {
    /**
     * Kept only for callers that still use it. Like the rest, it ignores both arguments.
     */
    @Deprecated
    public static void onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    public static void onDroppedFrames(VideoRendererEventListener videoRendererEventListener, int droppedFrameCount, long elapsedMs) {
    }

    /**
     * The output is typed Object, so any output object is accepted without a cast.
     */
    public static void onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object output, long renderTimeMs) {
    }

    public static void onVideoCodecError(VideoRendererEventListener videoRendererEventListener, Exception videoCodecError) {
    }

    public static void onVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String decoderName) {
    }

    public static void onVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, long totalProcessingOffsetUs, int frameCount) {
    }

    /**
     * This overload also takes a DecoderReuseEvaluation and, unlike the two-argument form, is not
     * marked deprecated.
     */
    public static void onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }
}
