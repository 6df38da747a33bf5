/*
 * Supplies reusable ObservableTransformers for compose(). One binds a stream to an RxLifecycle
 * provider when one is available, one subscribes on the io scheduler and delivers on the main
 * thread, and one maps any error to a ResponseThrowable whose code and user-facing message depend
 * on the error's type.
 */
package com.lib.config.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lib.config.R;
import com.lib.config.http.base.ResponseThrowable;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Rx 常用变换
 */
public class RxUtils {

    /**
     * 生命周期绑定：context 是 LifecycleProvider（RxAppCompatActivity 等）时随其销毁而结束，
     * 其它 context（Application 等）不绑定。
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull Context context) {
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider) context).bindToLifecycle();
        }
        // A context that is not a LifecycleProvider gets a pass-through transformer, so the stream
        // runs until it completes or is disposed.
        return upstream -> upstream;
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(LifecycleProvider lifecycle) {
        if (lifecycle == null) {
            return upstream -> upstream;
        }
        return lifecycle.bindToLifecycle();
    }

    /**
     * io 线程订阅，主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 把各种异常转成 ResponseThrowable
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // onErrorResumeNext swaps the error for the converted one, so downstream onError always
        // receives a ResponseThrowable.
        return upstream -> upstream.onErrorResumeNext(throwable -> Observable.error(handleException(throwable)));
    }

    private static ResponseThrowable handleException(Throwable e) {
        // An error that is already converted passes through unchanged, so applying the transformer
        // twice does not wrap it again.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        // Order matters: ConnectException, SocketTimeoutException and UnknownHostException are all
        // IOException subclasses, so they must be tested before the general IOException branch. An
        // HttpException keeps its HTTP status as the code.
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = CommonUtils.getString(R.string.server_error);
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ResponseThrowable.NETWORK_ERROR);
            ex.message = CommonUtils.getString(R.string.network_unavailable);
        } else if (e instanceof IOException) {
            ex = new ResponseThrowable(e, ResponseThrowable.NETWORK_ERROR);
            ex.message = CommonUtils.getString(R.string.server_error);
        } else {
            ex = new ResponseThrowable(e, ResponseThrowable.UNKNOWN);
            ex.message = CommonUtils.getString(R.string.server_error);
        }
        KLog.e("request error: " + e);
        return ex;
    }
}
