/*
 * Plays one SVGA or GIF item, described by a SvgaBean, in this view. start() prefers a file
 * already cached on disk, otherwise downloads that file and falls back to streaming from the
 * item's URL. Decoded entities go to startSvgaAnimation, which swaps the drawable on the UI thread
 * and requests layout when the video size changes. A class-wide list of cache names being
 * downloaded, guarded by the class lock, is shared by every view; a view that finds its name
 * listed streams from the URL instead of downloading again. onMeasure sizes the view from the
 * video dimensions and keeps their aspect ratio when a dimension is not exact.
 */
package com.lib.config.widget.svga;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.rxbus.base.RxSubscriptions;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DownloadUtil;
import com.lib.config.utils.FilePath;
import com.lib.config.utils.FileUtil;
import com.lib.config.utils.KLog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class MySVGAImageView extends SVGAImageView {
    private static final String HTTP_TAG = MySVGAImageView.class.getSimpleName();
    private SvgaBean svgaBean;
    /**
     * 正在下载svga文件
     **/
    private static List<String> downloadingList = new ArrayList<>();
    /**
     * The GIF most recently delivered by Glide. startGif plays it once and reports onFinished when
     * it ends.
     */
    private GifDrawable gifDrawable;

    public MySVGAImageView(Context context) {
        this(context, null);
    }

    public MySVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // The parser is shared by all views, so each new view replaces this downloader. Its errors
        // are handed back to the parser, which reports them to the requesting completion.
        SVGAParserUtils.init(context).setFileDownloader(new SVGAParser.FileDownloader() {
            // Fetches the URL through the shared Retrofit client and passes the response stream to
            // the parser's consumer. The returned cancel action does nothing; the request's
            // Disposable is instead tracked in RxSubscriptions.
            @Override
            public @NotNull Function0<Unit> resume(@NotNull URL url, @NotNull Function1<? super InputStream, Unit> consumer, @NotNull Function1<? super Exception, Unit> onError) {
                RetrofitClient.getInstance().doGet(getContext(), url.toString(), new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The key is the string form of the URL's hashCode, the same key the
                        // removals below and in decodeFromUrl use, so two URLs with equal hashes
                        // share one key.
                        RxSubscriptions.add(String.valueOf(url.toString().hashCode()), d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        if (body.byteStream() == null) {
                            return;
                        }
                        consumer.invoke(body.byteStream());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are handed to the parser, so the requesting completion reports
                        // onFinished and whatever waits on that view, such as a queue, can move on.
                        RxSubscriptions.remove(String.valueOf(url.toString().hashCode()));
                        // The parser's error callback takes an Exception, so other Throwables such
                        // as Errors are wrapped before they are passed on.
                        onError.invoke(e instanceof Exception ? (Exception) e : new Exception(e));
                    }

                    @Override
                    public void onComplete() {
                        RxSubscriptions.remove(String.valueOf(url.toString().hashCode()));
                    }
                });
                return () -> {
                    return null;
                };
            }
        });
    }


    /**
     * Decodes an SVGA bundled in the app's assets through the shared parser and plays it. A parse
     * failure reports onFinished so a waiting caller can continue.
     */
    public void decodeFromAssets(String assetsName) {
        SVGAParserUtils.init(getContext()).decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                startSvgaAnimation(svgaVideoEntity);
            }

            @Override
            public void onError() {
                if (getCallback() != null) {
                    getCallback().onFinished();
                }
            }
        });
    }

    /**
     * Only stores the item for the next start(); it does not begin playback.
     */
    public void setSvgaBean(SvgaBean svgaBean) {
        this.svgaBean = svgaBean;
    }

    /**
     * Reads the flag of the stored bean, so setSvgaBean must have been called first.
     */
    public boolean isKingMarkSvga() {
        return svgaBean.isKingSvgaType();
    }

    /**
     * 停止动画
     */
    public void stop() {
        // Posting runs stopAnimation on the UI thread whichever thread calls stop(). Passing true
        // asks the library to clear the shown frame as well.
        post(() -> {
            stopAnimation(true);
        });
    }

    /**
     * Nothing happens while no bean is set. Example for cache name a.svga with no file yet: the
     * first view lists the name and downloads it. A second view starting meanwhile finds the name
     * listed and streams from the URL. Once the download has finished, later starts find the file
     * and decode it from disk.
     */
    public void start() {
        if (svgaBean == null) return;
        // The cache file is named by the bean's cache name, so beans with the same cache name
        // share one file.
        File svgaFile = new File(FileUtil.getSDSavePath(FilePath.PATH_SVGA), svgaBean.getCacheName());
        boolean start;
        // The check and the add happen under one class-wide lock, so two views starting the same
        // item together cannot both claim the download.
        synchronized (MySVGAImageView.class) {
            start = downloadingList.contains(svgaBean.getCacheName());
            // A name is claimed only when no file exists yet. An existing file is decoded directly
            // and is never claimed.
            if (!start && !svgaFile.exists()) {
                downloadingList.add(svgaBean.getCacheName());
            }
        }
        if (start) {
            decodeFromUrl(svgaBean);
            return;
        }
        if (svgaFile.exists()) {
            // decodeFromFile returns false only when the file cannot be opened, and then the URL
            // is tried instead.
            if (!decodeFromFile(svgaBean, svgaFile)) {
                decodeFromUrl(svgaBean);
            }
        } else {
            downloadFile(svgaBean, svgaFile);
        }
    }

    /**
     * Returns true as soon as the file opened, whatever the later decode does. Parse errors arrive
     * as onFinished, not as a false return.
     */
    private boolean decodeFromFile(SvgaBean svgaBean, File svgaFile) {
        final FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(svgaFile);
        } catch (IOException e) {
            return false;
        }
        if (svgaBean.isGif()) {
            try {
                // For a GIF the stream only proved the file readable. Glide opens the file itself.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            loadGif(svgaFile);
        } else {
            SVGAParserUtils.init(getContext()).decodeFromInputStream(inputStream, svgaBean.getCacheName(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    startSvgaAnimation(svgaVideoEntity);
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError() {
                    // A failed decode still reports onFinished, so whatever waits on this view can
                    // move on.
                    if (getCallback() != null) {
                        getCallback().onFinished();
                    }
                }
            }, true);
        }
        return true;
    }

    /**
     * A malformed URL returns without playing anything and without calling onFinished.
     */
    private void decodeFromUrl(SvgaBean svgaBean) {
        URL url;
        try {
            url = new URL(svgaBean.getUrl());
        } catch (MalformedURLException e) {
            return;
        }
        if (svgaBean.isGif()) {
            loadGif(svgaBean.getUrl());
        } else {
            // The download goes through the FileDownloader installed in the constructor, which
            // tracks the request under the URL's hash.
            SVGAParserUtils.init(getContext()).decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // Removes the tracked request with the same hash key used in onSubscribe.
                    RxSubscriptions.remove(String.valueOf(url.toString().hashCode()));
                    startSvgaAnimation(svgaVideoEntity);
                }

                @Override
                public void onError() {
                    RxSubscriptions.remove(String.valueOf(url.toString().hashCode()));
                    if (getCallback() != null) {
                        getCallback().onFinished();
                    }
                }
            });
        }
    }

    /**
     * imageUrl is either a File or a URL string. Both listener methods return false, so Glide
     * still sets the drawable on this view. A failed load calls onFinished.
     */
    public void loadGif(Object imageUrl) {
        GlideImageEngine.getInstance().loadGifWithListener(getContext(), imageUrl, this, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                if (getCallback() != null) {
                    getCallback().onFinished();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                gifDrawable = resource;
                // A loop count of one makes the GIF stop after a single pass, so onAnimationEnd
                // fires and onFinished is reported.
                resource.setLoopCount(1);
                startGif();
                return false;
            }
        });
    }

    private void startGif() {
        if (gifDrawable != null) {
            gifDrawable.setLoopCount(1);
            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                public void onAnimationStart(Drawable drawable) {
                    super.onAnimationStart(drawable);
                }

                public void onAnimationEnd(Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    if (getCallback() != null) {
                        getCallback().onFinished();
                    }
                    // The callback removes itself, so restarting this drawable later does not
                    // report onFinished twice.
                    gifDrawable.unregisterAnimationCallback(this);
                }
            });
            gifDrawable.start();
        }
    }

    /**
     * 下载 SVGA 文件到本地
     *
     * @param svgaBean
     */
    private void downloadFile(SvgaBean svgaBean, File svgaFile) {
        // On either outcome the cache name leaves the shared list first, so later starts check the
        // file again. A failure falls back to streaming, and a success decodes the new file.
        DownloadUtil.getInstance().download(svgaBean.getUrl(), svgaFile, new DownloadUtil.DownloadListener() {
            @Override
            public void fail(String e) {
                synchronized (MySVGAImageView.class) {
                    // Walking backwards lets remove(i) run without skipping entries, and every
                    // copy of the name is removed.
                    for (int i = downloadingList.size() - 1; i >= 0; i--) {
                        if (downloadingList.get(i).equals(svgaBean.getCacheName())) {
                            downloadingList.remove(i);
                        }
                    }
                }
                decodeFromUrl(svgaBean);
            }

            @Override
            public void success(String path) {
                synchronized (MySVGAImageView.class) {
                    for (int i = downloadingList.size() - 1; i >= 0; i--) {
                        if (downloadingList.get(i).equals(svgaBean.getCacheName())) {
                            downloadingList.remove(i);
                        }
                    }
                }
                if (!decodeFromFile(svgaBean, svgaFile)) {
                    decodeFromUrl(svgaBean);
                }
            }
        });
    }

    /**
     * The entity last handed to startSvgaAnimation. onMeasure reads its video size, and freeMemory
     * does nothing while it is null.
     */
    private SVGAVideoEntity svgaEntity;

    /**
     * Also drops the shared parser. A parser built by a later init lacks the downloader set in the
     * constructor until another view is constructed.
     */
    public void clearSavgView() {
        freeMemory();
        SVGAParserUtils.clear();
        svgaEntity = null;
    }

    /**
     * Acts only when an entity is held and the shown drawable is an SVGADrawable. It releases that
     * drawable's dynamic items and video item, detaches it from the view and logs memory figures.
     * svgaEntity is kept, so the next entity's size is still compared. Exceptions are caught and
     * printed.
     */
    public void freeMemory() {
        try {
            if (svgaEntity == null) return;
            if (getDrawable() == null) return;
            if (!(getDrawable() instanceof SVGADrawable)) return;
            SVGADrawable drawable = (SVGADrawable) getDrawable();
            drawable.getDynamicItem().clearDynamicObjects();
            drawable.getVideoItem().finalize();
            drawable.setCallback(null);
            setImageDrawable(null);
            CommonUtils.cleanImageView(MySVGAImageView.this);
            Runtime.getRuntime().gc();
            KLog.e("---------动画主动GC---------");
            KLog.e("-------freeMemory：" + Runtime.getRuntime().freeMemory() + "字节");
            KLog.e("-------totalMemory：" + Runtime.getRuntime().totalMemory() + "字节");
            KLog.e("-------maxMemory：" + Runtime.getRuntime().maxMemory() + "字节");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in a posted task so the drawable is replaced on the UI thread. Example: the old entity
     * is 750x1334 and the new one 750x1334, so no layout is requested; a new 500x500 entity
     * requests layout, and onMeasure then reads the new size.
     */
    private void startSvgaAnimation(SVGAVideoEntity videoItem) {
        post(() -> {
            // Every item played here is muted.
            videoItem.setMute(true);
            if (svgaEntity == null) {
                svgaEntity = videoItem;
                requestLayout();
            } else {
                int originalWidth = (int) svgaEntity.getVideoSize().getWidth();
                int originalHeight = (int) svgaEntity.getVideoSize().getHeight();
                int newWidth = (int) videoItem.getVideoSize().getWidth();
                int newHeight = (int) videoItem.getVideoSize().getHeight();
                svgaEntity = videoItem;
                // 如果新的宽高与旧缓存中的不一致，则重新刷新布局
                if (originalWidth != newWidth || originalHeight != newHeight) {
                    requestLayout();
                }
            }
            // The previous animation is stopped and cleared before its drawable is replaced.
            stopAnimation(true);
            setImageDrawable(new SVGADrawable(videoItem));
            startAnimation();
        });
    }

    /**
     * With no entity the size comes from padding, minimum size and the specs. When both specs are
     * EXACTLY, those spec sizes are used. Otherwise each side is resolved and then one side is
     * fitted to the video ratio. Example with no padding and no max size: video 300x150 gives a
     * ratio of 2. Width EXACTLY 600 gives width 600. Height AT_MOST 1000 first gives 150, a view
     * ratio of 4. Height from the ratio is 600/2 = 300, which resolves to 300 and fits, so the
     * result is 600x300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        int videoWidth;
        int videoHeight;
        float videoRatio;
        int maxWidth;
        int maxHeight;

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        width = 0;
        height = 0;
        videoWidth = 0;
        videoHeight = 0;
        videoRatio = 0.0f;

        if (svgaEntity == null) {
            width = videoWidth;
            height = videoHeight;
        } else {
            videoWidth = (int) svgaEntity.getVideoSize().getWidth();
            // 如果宽度小于等于0，则设置为1
            if (videoWidth <= 0) {
                // Clamping both sides to at least one pixel keeps videoRatio from dividing by
                // zero.
                videoWidth = 1;
            }
            videoHeight = (int) svgaEntity.getVideoSize().getHeight();
            // 如果高度小于等于0，则设置为1
            if (videoHeight <= 0) {
                videoHeight = 1;
            }
            width = videoWidth;
            height = videoHeight;
            videoRatio = (float) videoWidth / videoHeight;
        }

        // 有动画且宽度或高度没有指定时，将其视为拉伸处理
        boolean isStretchNeeded = svgaEntity != null
                && ((widthSpecMode != MeasureSpec.EXACTLY) || (heightSpecMode != MeasureSpec.EXACTLY));
        int paddingWidth = getPaddingStart() + getPaddingEnd();
        int paddingHeight = getPaddingTop() + getPaddingBottom();

        // 不需要拉伸时，按视频大小加内边距计算尺寸
        if (!isStretchNeeded) {
            // This branch runs when there is no entity or both specs are EXACTLY. With both exact,
            // resolveSizeAndState returns the spec sizes.
            width += paddingWidth;
            height += paddingHeight;
            // 考虑最小宽度和高度的限制
            int minWidth = Math.max(width, getSuggestedMinimumWidth());
            int minHeight = Math.max(height, getSuggestedMinimumHeight());

            // 设置最终的宽度和高度
            width = View.resolveSizeAndState(minWidth, widthMeasureSpec, 0);
            height = View.resolveSizeAndState(minHeight, heightMeasureSpec, 0);
        } else {
            // 至少有一个尺寸没有完全指定。尝试保持纵横比。
            maxWidth = (width + paddingWidth);
            width = resolveAdjustedSize(maxWidth, getMaxWidth(), widthMeasureSpec);
            maxHeight = (height + paddingHeight);
            height = resolveAdjustedSize(maxHeight, getMaxHeight(), heightMeasureSpec);
            // 保持纵横比的情况下尝试调整尺寸
            if (videoRatio != 0.0f) {
                float viewRatio = (float) (width - paddingWidth) / (height - paddingHeight);

                // 如果纵横比不同，则需要调整尺寸
                if (Math.abs(viewRatio - videoRatio) > 0.0000001) {
                    boolean widthPriority = false;

                    if (widthSpecMode != MeasureSpec.EXACTLY) {
                        // Derives the width from the resolved content height. For example, a
                        // content height of 200 with a ratio of 1.5 gives 300 plus horizontal
                        // padding.
                        int widthWithVideoRatio = (int) ((height - paddingHeight) * videoRatio) + paddingWidth;

                        if (heightSpecMode == MeasureSpec.EXACTLY) {
                            width = resolveAdjustedSize(widthWithVideoRatio, getMaxWidth(), widthMeasureSpec);
                        }

                        // The ratio-based width is taken only if it fits in the resolved width.
                        // Otherwise the height is fitted to the width below.
                        if (widthWithVideoRatio <= width) {
                            width = widthWithVideoRatio;
                            widthPriority = true;
                        }
                    }

                    if (!widthPriority && (heightSpecMode != MeasureSpec.EXACTLY)) {
                        // Derives the content height from the width by dividing by the video
                        // ratio, then adds vertical padding.
                        int heightWithVideoRatio = (int) ((width - paddingWidth) / videoRatio) + paddingHeight;
                        if (widthSpecMode == MeasureSpec.EXACTLY) {
                            height = resolveAdjustedSize(heightWithVideoRatio, getMaxHeight(), heightMeasureSpec);
                        }

                        if (heightWithVideoRatio <= height) {
                            height = heightWithVideoRatio;
                        }
                    }
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Picks the smaller of the desired size and the max size when unspecified, and also takes the
     * spec size into that minimum under AT_MOST. Under EXACTLY it returns the spec size. Example:
     * desired 300, no max, AT_MOST 200 gives 200.
     */
    private int resolveAdjustedSize(int desiredSize, int maxSize, int measureSpec) {
        int result = desiredSize;
        int measureSpecMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (measureSpecMode) {
            case MeasureSpec.UNSPECIFIED:
                // 如果规范为UNSPECIFIED，表示没有指定大小，那么结果就是所需尺寸和最大尺寸之间较小的那个
                result = Math.min(desiredSize, maxSize);
                break;
            case MeasureSpec.AT_MOST:
                // 如果规范为AT_MOST，表示尺寸需要根据规范大小和所需尺寸之间的较小值来确定结果
                result = Math.min(Math.min(desiredSize, specSize), maxSize);
                break;
            case MeasureSpec.EXACTLY:
                // 如果规范为EXACTLY，表示尺寸固定，那么结果就是规范大小
                result = specSize;
                break;
        }

        return result;
    }
}
