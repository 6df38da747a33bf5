/*
 * Configures a DWebView, loads a URL, and relays page lifecycle, file-chooser, fullscreen-video
 * and JavaScript-bridge events to a WebViewUtilsCallBack. The chained setters must run before
 * start, which reads them, installs both clients and casts the context to Activity. Bridge calls
 * from JsApi are queued on a main-looper WebHandler. It records the latest CompletionHandler and
 * forwards each request with genericData. Uploads flow from onShowFileChooser through
 * checkCameraPermission, then openFileChooseProcess or applyPermissionFail, and finally
 * onActivityResult, each path answering and clearing uploadFiles. clear tears everything down.
 */
package com.cc.weblib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DWebView;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.cc.weblib.utils.UriUtils;
import com.cc.weblib.utils.WLog;

import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WebViewUtils<T> {

    /**
     * Receives all page, bridge and upload events; most paths do nothing when it is null.
     */
    private WebViewUtilsCallBack mWebViewCallBack;

    /**
     * Must be an Activity: start, showCustomView, hideCustomView, openFileChooseProcess and
     * onCameraResult all cast it.
     */
    private Context mContext;

    /**
     * Set through webView(), and set back to null by clear().
     */
    private DWebView mWebview;

    /**
     * Authority handed to UriUtils.getUri for the camera output URI. When it is empty,
     * checkPermission shows a toast and does not ask for permission.
     */
    private String mFileProviderName = null;

    /**
     * Camera output file made in openFileChooseProcess, which onCameraResult may rename before
     * reporting it. mCustomView is the fullscreen view swapped in for the WebView, and it is
     * non-null only while shown.
     */
    private File mTempImageFile;
    private View mCustomView;

    /**
     * Created anew on each start call; clear removes its queued work and drops it.
     */
    private WebHandler webHandler;

    /**
     * Opaque value passed unchanged as the second argument of every onPageActionCallBack.
     */
    private T genericData;

    /**
     * Pending chooser callback; null means no request is waiting. Every answering path sets it
     * back to null.
     */
    private ValueCallback<Uri[]> uploadFiles = null;

    /**
     * When true, start blocks network images until onPageFinished and picks the cache mode by
     * connectivity.
     */
    private boolean isBlock = true;

    /**
     * Passed to WebView.clearCache on each start. After the bridge sends JS_CLEARWEBCACHE it
     * becomes false, so only the in-memory cache is cleared from then on.
     */
    private boolean clearDiskCache = true;

    /**
     * Latest bridge handler. It is written on the main thread just before its request message is
     * handled.
     */
    private CompletionHandler completionHandler;

    /**
     * Lazily made 1x1 video poster, reused across calls and recycled in clear.
     */
    private Bitmap mBitmap;


    public WebViewUtils(Context context) {
        this.mContext = context;
    }

    public WebViewUtils webView(DWebView mWebview) {
        this.mWebview = mWebview;
        return this;
    }

    public WebViewUtils setWebViewUtilsCallBack(WebViewUtilsCallBack mWebViewCallBack) {
        this.mWebViewCallBack = mWebViewCallBack;
        return this;
    }

    public WebViewUtils setFileProviderName(String fileProviderName) {
        this.mFileProviderName = fileProviderName;
        return this;
    }

    /**
     * Takes effect only for start calls made after it.
     */
    public WebViewUtils setBlockNetworkImage(boolean isBlock) {
        this.isBlock = isBlock;
        return this;
    }

    public void start(String url) {
        // Without a WebView, start shows a toast and configures nothing.
        if (mWebview == null) {
            Toast.makeText(mContext, "WebView can not be null", Toast.LENGTH_SHORT).show();
            return;
        }
        WLog.v("webView load url:" + url);
        //加前判断是否处于无网状态。如果处于网络不可用状态且已经有缓存，那么直接webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);否则还是用默认
        mWebview.clearCache(clearDiskCache);//每次访问都删除缓存
        if (isBlock) {
            // Text renders first while images wait. onPageFinished lifts the block when isBlock is
            // set.
            mWebview.getSettings().setBlockNetworkImage(true);
            mWebview.getSettings().setDomStorageEnabled(true);
            mWebview.getSettings().setAppCacheEnabled(true);
            mWebview.getSettings().setAllowFileAccess(true);
            // Online the normal policy is used; offline, cached copies are preferred so previously
            // visited pages can still display.
            mWebview.getSettings().setCacheMode(isNetworkAvailable(mContext) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //机型，原生是小屏幕，则会像html一样的宽适应屏幕大小显示。
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLoadsImagesAutomatically(true);//首屏过后图片展示
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Re-enables the network images blocked in start.
                if (isBlock) {
                    mWebview.getSettings().setBlockNetworkImage(false);
                }
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // onFinishLoading is always called before webViewOnPageFinished.
                if (mWebViewCallBack != null) {
                    //结束
                    mWebViewCallBack.onFinishLoading();
                    mWebViewCallBack.webViewOnPageFinished(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mWebview.getSettings().setLoadsImagesAutomatically(true);
                if (mWebViewCallBack != null) {
                    //开始
                    mWebViewCallBack.onStartLoading();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (mWebViewCallBack != null) {
                    mWebViewCallBack.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the navigation itself.
                if (url == null) return false;
                WLog.e("shouldOverrideUrlLoading:" + url);
                boolean flag = false;
                try {
                    if (!url.startsWith("http")) {//scheme跳转
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        mContext.startActivity(intent);
                        flag = true;
                    } else {
                        view.loadUrl(url);
                        flag = true;
                    }
                } catch (Exception e) {
                    WLog.e("" + e.getMessage());
                    // A failed launch, such as a scheme no app handles, is logged and still
                    // reported as consumed, so the WebView does not try to load it.
                    flag = true;
                }
                return flag;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebViewCallBack != null) {
                    mWebViewCallBack.onReceivedTitle(view, title.startsWith("http://") || title.startsWith("https://") ? null : title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (mWebViewCallBack != null) {
                    // The callback is stored only when a host callback exists to ask for
                    // permission. Returning true promises the WebView that the callback will be
                    // answered later.
                    uploadFiles = filePathCallback;
                    checkPermission();
                }
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Handing over the view swaps the WebView out of its parent for the fullscreen
                // view.
                showCustomView(view);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomView();
            }

            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A blank 1x1 bitmap stands in for the default poster. It is made once and then
                // reused.
                if (mBitmap == null) {
                    mBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                }
                return mBitmap;
            }
        });
        webHandler = new WebHandler(this);
        // Throws ClassCastException unless mContext is an Activity.
        JsApi api = new JsApi((Activity) mContext);
        api.setJsCallBack((data, handler) -> {
            // Both the post and the message go to the same main-looper queue in order, so
            // completionHandler is assigned before handleMessage reads it.
            webHandler.post(() -> completionHandler = handler);
            Message message = new Message();
            message.obj = data;
            webHandler.sendMessage(message);
        });
        mWebview.addJavascriptObject(api, null);//注入对象
        if (mWebview != null) {
            // Loading waits 100 ms after setup. An empty url only logs, and nothing is loaded.
            mWebview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(url)) {
                        WLog.e("url is not be null");
                        return;
                    }
                    // clear() may have run during the delay, leaving the field null.
                    if (mWebview != null) {
                        mWebview.loadUrl(url);
                    }
                }
            }, 100);
        }
    }

    private void showCustomView(View view) {
        // Requires the WebView to be attached to a ViewGroup. The video view takes its place with
        // a black background, landscape orientation and the fullscreen window flag.
        ViewGroup parent = (ViewGroup) mWebview.getParent();
        parent.removeView(mWebview);
        view.setBackgroundColor(mContext.getResources().getColor(android.R.color.black));
        parent.addView(view);
        mCustomView = view;
        if (mContext != null) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((Activity) mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void hideCustomView() {
        // Does nothing unless a custom view is showing. The WebView is appended as the parent's
        // last child, not put back at its old index.
        if (mCustomView != null) {
            ViewGroup parent = (ViewGroup) mCustomView.getParent();
            parent.removeView(mCustomView);
            parent.addView(mWebview);
            mCustomView = null;
            if (mContext != null) {
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                WindowManager.LayoutParams attrs = ((Activity) mContext).getWindow().getAttributes();
                // Clears only the fullscreen bit: if flags were FLAG_FULLSCREEN (0x400) plus 0x80,
                // the AND with its complement leaves 0x80.
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ((Activity) mContext).getWindow().setAttributes(attrs);
                ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    private void setFullScreen() {
        // 隐藏statusBar
        ((Activity) mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = ((Activity) mContext).getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) mContext).getWindow().setAttributes(attrs);
        ((Activity) mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 检测是否有网
     */
    public boolean isNetworkAvailable(Context mContext) {
        // Uses the application context; a missing ConnectivityManager counts as offline.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // Offline whenever there is no active network or it reports not available.
        return mNetworkInfo != null && mNetworkInfo.isAvailable();
    }

    /**
     * 检测权限
     */
    private void checkPermission() {
        // openFileChooseProcess and applyPermissionFail are the public follow-ups that answer a
        // pending upload after the host checks permission.
        if (TextUtils.isEmpty(mFileProviderName)) {
            Toast.makeText(mContext, "fileProviderName can not be null", Toast.LENGTH_SHORT).show();
            return;
        }
        mWebViewCallBack.checkCameraPermission();
    }

    /**
     * 防止内存泄漏
     */
    private static class WebHandler extends Handler {

        /**
         * The weak reference keeps queued messages from holding this object alive; once it is
         * collected, messages are dropped.
         */
        private final WeakReference<WebViewUtils> weakReference;

        public WebHandler(WebViewUtils activity) {
            // The main looper makes handleMessage run on the UI thread, whichever thread sends.
            super(Looper.getMainLooper());
            this.weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewUtils activity = (WebViewUtils) weakReference.get();
            if (activity == null) {
                return;
            }
            // Messages are dropped silently when there is no host callback or no payload.
            if (activity.mWebViewCallBack == null) {
                return;
            }
            if (msg.obj == null) {
                return;
            }
            // Only DsBridgeRequestData payloads are acted on; other object types are ignored.
            if (msg.obj instanceof DsBridgeRequestData) {
                switch (((DsBridgeRequestData) msg.obj).getJsCallbackType()) {
                    case AppLinkType.JS_CLEARWEBCACHE:
                        if (activity.mContext != null) {
                            // Handled here and not forwarded. The current cache is cleared in
                            // memory only, and later start calls keep disk files.
                            activity.clearDiskCache = false;
                            activity.mWebview.clearCache(false);
                        }
                        break;
                    default:
                        // Every other action code goes to the host along with genericData and the
                        // most recent completionHandler.
                        activity.mWebViewCallBack.onPageActionCallBack((DsBridgeRequestData) msg.obj, activity.genericData, activity.completionHandler);
                        break;
                }
            }
        }
    }

    /**
     * 需要打开图片文件夹
     */
    public void openFileChooseProcess() {
        // If the temp file cannot be made, no chooser is launched.
        mTempImageFile = UriUtils.createCameraTempImageFile(mContext);
        if (mTempImageFile != null && mTempImageFile.isFile()) {
            Intent pictureIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pictureIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pictureIntent.setType("*/*");// 设置选择图片的类型
            Intent chooserPictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 照相机
            chooserPictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            chooserPictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The camera writes through this provider URI into mTempImageFile, which
            // onCameraResult later reads back.
            Uri uri = UriUtils.getUri(mContext, mTempImageFile, mFileProviderName);
            chooserPictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_TITLE, "File Chooser");
            chooser.putExtra(Intent.EXTRA_INTENT, pictureIntent);
            // The camera appears as an extra entry beside the content picker. Request code 0 is
            // the one onActivityResult handles.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{chooserPictureIntent});
            ((Activity) mContext).startActivityForResult(chooser, 0);
        }
    }

    public void changeAccount(String token) {
        if (mWebview != null) {
            WLog.e("-changeAccount-" + token);
            // Calls the page's global changeAccount with the token placed inside a single-quoted
            // string literal.
            mWebview.evaluateJavascript(String.format("changeAccount('%s')", token));
        }
    }

    public void appH5refresh(String method) {
        if (mWebview != null) {
            // JSONObject.quote produces an escaped, double-quoted literal, so the method name
            // "list" becomes appH5refresh("list").
            mWebview.evaluateJavascript("appH5refresh(" + JSONObject.quote(method) + ")");
        }
    }

    /**
     * 调用H5的指定方法并传入参数
     */
    public void appCallBackH5(String method, String params) {
        if (mWebview != null) {
            // method is inserted raw as the function name, while params is quoted. For example,
            // ("onPay", "{\"ok\":1}") runs onPay("{\"ok\":1}"), so the page receives a string, not
            // an object.
            mWebview.evaluateJavascript(method + "(" + JSONObject.quote(params) + ")");
        }
    }

    /**
     * 申请权限失败
     */
    public void applyPermissionFail() {
        // Answering null tells the page no file was chosen and ends the pending request.
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }
    }

    public void setGenericTypes(T generic) {
        genericData = generic;
    }

    /**
     * 相机
     */
    private void onCameraResult() {
        // Renaming and the media scan run off the UI thread; only the callback answer is posted
        // back to it.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Names have one-second resolution. If a file with that name exists or the rename
                // fails, the temp name is kept.
                String dstFileName = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                File dstFile = new File(mTempImageFile.getParentFile(), dstFileName);
                if (!dstFile.exists() && mTempImageFile.renameTo(dstFile)) {
                    mTempImageFile = dstFile;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Registers the image with the media store so other apps can see it.
                MediaScannerConnection.scanFile(mContext.getApplicationContext(), new String[]{mTempImageFile.getAbsolutePath()}, null, null);
                final Uri uri = UriUtils.getUri(mContext, mTempImageFile, mFileProviderName);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    public void run() {
                        uploadFiles.onReceiveValue(new Uri[]{uri});
                        uploadFiles = null;
                    }
                });
            }
        }).start();
    }

    /**
     * Only request code 0 is handled. With RESULT_OK, a returned URI means a picked file, and none
     * means the camera wrote mTempImageFile. RESULT_CANCELED answers null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (uploadFiles != null) {
                    // A null intent and an intent without data both lead to the camera path.
                    Uri photoPathUri = data == null ? null : data.getData();
                    if (photoPathUri == null) {
                        onCameraResult();
                    } else {
                        uploadFiles.onReceiveValue(new Uri[]{photoPathUri});
                        uploadFiles = null;
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    public void clear() {
        if (webHandler != null) {
            // The handler goes first so no queued bridge message runs against the destroyed
            // WebView.
            webHandler.removeCallbacksAndMessages(null);
            webHandler = null;
        }
        if (genericData != null) {
            genericData = null;
        }
        if (completionHandler != null) {
            completionHandler = null;
        }
        if (mWebview != null) {
            // Clients are detached and the view is removed from its parent before destroy, so no
            // callback fires during teardown.
            mWebview.setWebViewClient(null);
            mWebview.setWebChromeClient(null);
            if (mWebview.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) (mWebview.getParent());
                viewGroup.removeView(mWebview);
            }
            mWebview.removeAllViews();
            mWebview.destroy();
            mWebview = null;
        }
        if (mBitmap != null && !mBitmap.isRecycled()) {
            // Skipped when the poster was never made or is already recycled.
            mBitmap.recycle();
        }
    }


    /**
     * 初始化日志工具
     */
    public static void initLoggable(boolean isOpenLog, String tag) {
        // Sets WLog's switch and tag; static, so it affects every instance.
        WLog.init(isOpenLog);
        WLog.initTag(tag);
    }


}
