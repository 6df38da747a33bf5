/*
 * Loads images through Glide behind one shared engine that serves both the imported ImageEngine
 * contract (loadPhoto, loadGif, loadGifAsBitmap, getCacheBitmap) and many extra helpers. Most
 * helpers return early when the view is null or when isContextDestroyed reports the context as
 * gone. Several helpers pass string models through resolveModel, which turns plain http image URLs
 * into thumbnail URLs sized to the view and wraps them in SelfGlideUrl. The bitmap helpers hand
 * results to an ImageListener from a RequestListener and load into an empty target. The deferred
 * helpers post the load to the view so that its size is read later.
 */
package com.lib.config.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.lib.config.imageloader.blur.BlurTransformation;
import com.lib.config.ui.impl.ImageListener;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.SelfGlideUrl;

public class GlideImageEngine implements ImageEngine {
    /**
     * Created lazily by getInstance. The class keeps no other state, so every caller shares one
     * engine and each call builds its own independent request.
     */
    private static GlideImageEngine instance;
    private static boolean isGifUrl(String url) {
        String lowerUrl = url.toLowerCase();
        // 直接以 .gif 结尾
        if (lowerUrl.endsWith(".gif")) {
            return true;
        }
        // 去掉参数，判断是否以 .gif 结尾
        String baseUrl = lowerUrl.split("\\?")[0];
        if (baseUrl.endsWith(".gif")) {
            return true;
        }
        return false;
    }

    // 回调接口，用于传回 Drawable
    @FunctionalInterface
    public interface DrawableCallback {
        void onDrawableReady(@Nullable Drawable drawable);
    }
    private GlideImageEngine() {
    }

    /**
     * Double-checked creation. The outer test avoids locking once the engine exists, and the inner
     * test, made under the class lock, stops two threads that both saw null from each building an
     * engine.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * placeholderRes is shown both while loading and on failure, and only the transformed resource
     * is cached on disk. The request is bound to CommonUtils.getContext() rather than to the
     * context argument, which only feeds CircleTransform. Only loadCircleDeferred calls this,
     * inside a posted runnable, so resolveModel reads the view's size after that post.
     */
    private void loadCircle(String path, ImageView imageView, Context context, int placeholderRes) {
        Glide.with(CommonUtils.getContext())
                .load(resolveModel(path, imageView))
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(new CircleTransform(context))
                        .centerCrop()
                        .placeholder(placeholderRes)  // 设置加载中的占位图
                        .error(placeholderRes))  // 设置加载失败的错误图
                .into(imageView);
    }


    /**
     * ImageEngine entry point that plays the GIF animated with a cross-fade. It does nothing when
     * the Activity behind the context is finishing or destroyed.
     */
    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        if (isContextDestroyed(context)) return;
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    /**
     * asBitmap makes Glide decode a single still frame of the GIF instead of an animation, and
     * dontAnimate drops the transition.
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        if (isContextDestroyed(context)) return;
        Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .load(uri)
                .into(imageView);
    }


    /**
     * Loads the Uri exactly as given. It does not pass through resolveModel, so no thumbnail URL
     * is built.
     */
    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        if (isContextDestroyed(context)) return;
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    /**
     * Blocks until a bitmap of width by height pixels is decoded, so call it off the main thread. Load
     * failures surface as the thrown exception, and there is no destroyed-context check.
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        return Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .load(uri)
                .submit(width, height)
                .get();
    }

    /**
     * Draws a circle with a stroke of the given width and color using CircleContourTransform. With
     * the disk cache off, every call fetches and transforms the image again. placeholderRes is
     * used for both the loading and error images. Only loadContourCircleDeferred calls this, after
     * a post.
     */
    private void loadCircleContour(ImageView imageView, String path, float strokeWidth, int color, int placeholderRes) {
        Glide.with(imageView.getContext())
                .load(resolveModel(path, imageView))
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CircleContourTransform(imageView.getContext(), strokeWidth, color))
                        .placeholder(placeholderRes)  // 设置加载中的占位图
                        .error(placeholderRes))  // 设置加载失败的错误图
                .into(imageView);
    }

    /**
     * HIGH priority lets Glide run this ahead of normal-priority requests. RESOURCE stores the
     * decoded result on disk rather than the source data. Only loadDeferred calls this, from its
     * posted runnable.
     */
    private void loadWithHighPriority(ImageView imageView, String path) {
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(resolveModel(path, imageView))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    //从本地资源构造Bitmap
    public void loadBitmapFromResource(Context context, int resId, ImageListener imageListener) {
        if (isContextDestroyed(context)) return;
        Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .load(resId).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadFailed(e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //在资源加载完成之后上下文已经被销毁就直接返回false
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadComplete(resource);
                        }
                        return false;
                    }
                }).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                });
    }

    /**
     * 根据URL加载图片
     * @param context
     * @param url
     * @param imageListener
     */
    public void loadBitmapFromUrl(Context context, String url, ImageListener imageListener) {
        if (isContextDestroyed(context)) return;
        Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .load(url).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //在资源加载完成之后上下文已经被销毁就直接返回false
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadComplete(resource);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadFailed(e);
                        }
                        return false;
                    }
                }).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                });

    }

    /**
     * Rewrites a model only when it is a non-empty String that starts with "http", does not end in
     * ".gif" (case-sensitive here, unlike isGifUrl) and contains none of the listed path markers.
     * In that case CommonUtils.getThumbUrl receives the view's current width and height, and the
     * result is wrapped in SelfGlideUrl. Anything else, including null, empty strings, local
     * paths, Uris and resource ids, is returned unchanged. The view is read only on the rewrite
     * path. A view that has not been laid out yet reports 0 for both sizes, which is why the
     * deferred helpers post first.
     */
    public Object resolveModel(Object model, ImageView view) {
        if (model instanceof String) {
            String url = (String) model;
            if (TextUtils.isEmpty(url)) {
                return model;
            }
            
            // 检查是否需要调整大小
            if (!url.endsWith(".gif")
                    && !url.contains("imageView2/")
                    && !url.contains("imageMogr2/")
                    && !url.contains("vframe/")
                    && !url.contains("imageMogr2/thumbnail/")
                    && url.startsWith("http")) {
                url = CommonUtils.getThumbUrl(url, view.getWidth(), view.getHeight());
                return new SelfGlideUrl(url);
            }
        }
        return model;
    }

    //判断context是否被销毁
    public boolean isContextDestroyed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return context == null;
        }
    }


    /**
     * 不使用缓存加载图片
     * @param url 图片路径
     * @param imageView 需要加载图片的ImageView
     */
    public void loadWithoutCache(@NonNull String url, ImageView imageView) {
        if (imageView != null) {
            if (isContextDestroyed(imageView.getContext())) return;
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imageView);
        }

    }

    /**
     * 加载带占位图的图片(无缓存)
     * @param url 图片路径
     * @param failSourceId 占位图/错误图资源id
     * @param imageView 需要加载图片的ImageView
     */
    public void loadWithSizeNoCache(@NonNull String url, int failSourceId, ImageView imageView) {
        if (imageView != null) {
            if (isContextDestroyed(imageView.getContext())) return;
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(failSourceId)  // 设置加载中的占位图
                            .error(failSourceId)  // 设置加载失败的错误图
                            .dontAnimate()
                            .skipMemoryCache(true)  // 跳过缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(imageView);
        }
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source and the decoded GIF on disk, while the memory
     * cache is skipped. No error image is set; loadGifCachedWithDefault is the variant that adds
     * one.
     */
    public void loadGifCached(String url, ImageView imageView) {
        if (imageView != null) {
            if (isContextDestroyed(imageView.getContext())) return;
            Glide.with(imageView.getContext())
                    .asGif()
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true))
                    .into(imageView);
        }
    }

    // 从本地资源加载GIF
    public void loadGifFromResource(@NonNull Context context, @NonNull int resId, @NonNull ImageView imageView) {
        if (isContextDestroyed(context)) return;
        Glide.with(context)
                .asGif()
                .load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    // 加载GIF带监听回调
    public void loadGifWithListener(Context context, Object model, ImageView imageView, RequestListener<GifDrawable> listener) {
        if (isContextDestroyed(context)) return;
        Glide.with(context)
                .asGif()
                .load(model)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true))
                .addListener(listener)
                .into(imageView);
    }

    /**
     * resId is used only as the error image, so nothing is shown while the GIF loads.
     */
    public void loadGifCachedWithDefault(String url, int resId, ImageView imageView) {
        if (imageView != null) {
            if (isContextDestroyed(imageView.getContext())) return;
            Glide.with(imageView.getContext())
                    .asGif()
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(resId)
                            .skipMemoryCache(true))
                    .into(imageView);
        }
    }

    /**
     * The model is resolved first, so an http URL becomes a thumbnail sized to the view's current
     * dimensions, and BlurTransformation is then applied with the given radius.
     */
    public void loadBlur(String url, ImageView imageView, int radius) {
        if (imageView == null) return;

        if (isContextDestroyed(imageView.getContext())) return;
        Glide.with(imageView.getContext())
                .load(resolveModel(url, imageView))
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), radius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

    }

    /**
     * Same as loadBlur, plus errorRes shown while loading and on failure.
     */
    public void loadBlurSized(String url, ImageView imageView, int errorRes, int radius) {
        if (imageView == null) return;
        if (isContextDestroyed(imageView.getContext())) return;
        Glide.with(imageView.getContext())
                .load(resolveModel(url, imageView))
                .placeholder(errorRes)  // 设置加载中的占位图
                .error(errorRes)  // 设置加载失败的错误图
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(imageView.getContext(), radius)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    /**
     * imgPath must be non-null, because startsWith is called on it. An http path becomes a fixed
     * 100x100 thumbnail URL, since there is no view to measure; other paths load as given. These
     * callbacks have no destroyed-context check, so the listener is called whenever Glide delivers
     * a result.
     */
    public void loadCircleBitmap(Context context, String imgPath, int borderColor, float borderWidth, ImageListener imageListener) {
        if (isContextDestroyed(context)) return;
        Object modelUrl = imgPath;
        if (imgPath.startsWith("http")) {
            String modelStringUrl = CommonUtils.getThumbUrl(imgPath, 100, 100);
            modelUrl = new SelfGlideUrl(modelStringUrl);
        }
        Glide.with(context)
                .asBitmap()
                .load(modelUrl)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CircleContourTransform(context, borderWidth, borderColor)))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageListener != null) {
                            imageListener.onLoadComplete(resource);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (imageListener != null) {
                            imageListener.onLoadFailed(e);
                        }
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                });

    }

    // 圆形加载 带延迟加载 View的宽高无效问题
    public void loadCircleDeferred(Context context, String url, int failSourceId, ImageView view) {
        if (view == null) return;

        if (isContextDestroyed(context)) return;
        view.post(() -> loadCircle(url, view, context, failSourceId));
    }

    // 带占位图加载圆形图片，加载失败时显示错误图
    public void loadWithPlaceholder(String url, int errorRes, ImageView imageView) {
        if (imageView == null) return;
        if (isContextDestroyed(imageView.getContext())) return;

        Glide.with(imageView.getContext())
                .load(resolveModel(url, imageView))
                .transition(new DrawableTransitionOptions().crossFade())  // 添加交叉淡入淡出
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .transform(new CircleTransform(imageView.getContext()))
                .placeholder(errorRes)  // 设置加载中的占位图
                .override(imageView.getWidth(), imageView.getHeight())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (isContextDestroyed(imageView.getContext())) return false;
                        imageView.setImageResource(errorRes);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (isContextDestroyed(imageView.getContext())) return false;
                        imageView.setImageResource(0);
                        return false;
                    }
                }).into(imageView);
    }

    // 带延迟加载 View的宽高无效问题
    public void loadContourCircleDeferred(String url, int failSourceId, ImageView view, int borderColor, float borderWidth) {
        if (view == null) return;
        if (isContextDestroyed(view.getContext())) return;
        view.post(() -> loadCircleContour(view, url, borderWidth, borderColor, failSourceId));
    }

    // 高优先级加载
    public void loadDeferred(Context context, String url, ImageView view) {
        if (view == null || isContextDestroyed(view.getContext())) return;

        view.post(() -> loadWithHighPriority(view, url));
    }


    /**
     * 加载图片带监听回调
     * 图片真正加载出来的时候才回调
     *
     * @param context       上下文
     * @param path          图片路径
     * @param imageListener 监听图片加载结果的回调接口
     */
    public void loadBitmapObject(Context context, Object path, ImageListener imageListener) {
        if (isContextDestroyed(context)) return;

        Glide.with(context)
                .asBitmap()
                .dontAnimate()
                .load(path).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        //在资源加载完成之后上下文已经被销毁就直接返回false
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadComplete(resource);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadFailed(e);
                        }
                        return false;
                    }
                }).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    }
                });
    }

    /**
     * A null model returns without starting a request, so the view keeps whatever it showed
     * before. A non-null model goes through resolveModel, so an http string is sized to the view's
     * width and height at the moment of this call.
     */
    public void loadHighPriorityModel(Object model, ImageView imageView) {
        if (imageView == null) return;
        if (isContextDestroyed(imageView.getContext())) return;
        if(model==null) return;
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)  // 设置优先级为高
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(imageView.getContext())
                .load(resolveModel(model, imageView))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    
    // 自动根据URL判断加载方式
    public void loadAuto(String url, ImageView imageView) {
        if (url == null) return;
        if (isGifUrl(url)) {
            loadGifCached(url, imageView);
        } else {
            loadHighPriorityModel(url, imageView);
        }
    }

    /**
     * No shape transform is applied. errorRes is both the placeholder and the error image, and
     * onLoadFailed also sets it directly. override takes the view's current size. onResourceReady
     * clears the view before Glide's target sets the result.
     */
    public void loadRoundedHighPriority(String path, int errorRes, ImageView imageView) {
        if (imageView == null) return;
        if (isContextDestroyed(imageView.getContext())) return;
        RequestOptions options = new RequestOptions()
                .placeholder(errorRes)  // 设置加载中的占位图
                .error(errorRes)  // 设置加载失败的错误图
                .priority(Priority.HIGH)  // 设置优先级为高
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(imageView.getContext())
                .load(resolveModel(path, imageView))
                .override(imageView.getWidth(), imageView.getHeight())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (imageView != null && !isContextDestroyed(imageView.getContext())) {
                            imageView.setImageResource(errorRes);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView != null && !isContextDestroyed(imageView.getContext())) {
                            imageView.setImageResource(0);
                        }
                        return false;
                    }
                })
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 圆形加载带资源id
     * @param resourceId
     * @param imageView
     */
    public void loadCircleResource(int resourceId, ImageView imageView) {
        if (imageView == null) return;
        if (isContextDestroyed(imageView.getContext())) return;

        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .skipMemoryCache(true)  // 跳过缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(imageView.getContext())
                .load(resourceId)
                .apply(requestOptions)
                .transform(new CircleTransform(imageView.getContext()))
                .into(imageView);
    }

    /**
     * 加载资源图片，不做圆形转换
     * @param resourceId
     * @param imageView
     */
    public void loadResourceNoTransform(int resourceId, ImageView imageView) {
        if (imageView == null) return;
        if (isContextDestroyed(imageView.getContext())) return;

        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .skipMemoryCache(true)  // 跳过缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(imageView.getContext())
                .load(resourceId)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载Bitmap，带选项参数，直接调用 获取bitmap
     * @param context
     * @param resId
     * @param imageListener
     */
    public void loadBitmapWithOptions(Context context, int resId, ImageListener imageListener) {
        if (isContextDestroyed(context)) return;

        // 定义自定义选项参数
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)  // 高优先级加载
                .skipMemoryCache(true)           // 跳过缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // 使用自定义选项加载 Bitmap
        Glide.with(context)
                .asBitmap()
                .load(resId)
                .dontAnimate()
                .apply(options)  // 使用自定义选项
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadFailed(e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (isContextDestroyed(context)) return false;
                        if (imageListener != null) {
                            imageListener.onLoadComplete(resource);
                        }
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    }
                });
    }

    /**
     * 加载图片带资源id 带选项参数
     * @param uri
     * @param defaultIcon
     * @param view
     */
    public void loadUriRounded(Uri uri, int defaultIcon, ImageView view) {
        if (view == null) return;
        if (isContextDestroyed(view.getContext())) return;

        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .skipMemoryCache(true)  // 跳过缓存
                .placeholder(defaultIcon)  // 设置加载中的占位图
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(view.getContext())
                .load(uri)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (isContextDestroyed(view.getContext())) return false;
                        view.setImageResource(0);
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(view);
    }

    /**
     * 加载图片
     * @param uri
     * @param view
     */
    public void loadUri(Uri uri, ImageView view) {
        if (view == null) return;
        if (isContextDestroyed(view.getContext())) return;

        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .skipMemoryCache(true)  // 跳过缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(view.getContext())
                .load(uri)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (isContextDestroyed(view.getContext())) return false;
                        view.setImageResource(0);
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(view);
    }
}
