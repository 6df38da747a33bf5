/*
 * Downloads a URL through the Retrofit ApiService and reports to a ProgressCallBack. The body is
 * written to disk by callBack.saveFile on an IO thread, then onSuccess, or onError, and
 * onCompleted run on the main thread. One instance is created lazily and shared.
 */
package com.lib.config.http.base;

import com.lib.config.http.ApiService;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.base.download.ProgressCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * 文件下载
 */
public class DownLoadManager {

    private static DownLoadManager instance;

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        // The method is synchronized, so concurrent first calls still create a single instance.
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    /**
     * 下载 url 到回调给的路径
     */
    public void load(String url, final ProgressCallBack<ResponseBody> callBack) {
        RetrofitClient.getInstance().create(ApiService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(callBack::saveFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called on the thread that calls load, as soon as the chain is
                        // subscribed.
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        callBack.onSuccess(responseBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }
}
