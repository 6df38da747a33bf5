/*
 * Observes one upload reply. onSubscribe keeps the Disposable for cancelUpload. onNext either
 * reports the reply's message through onError(String) or turns the data entry named by cutKey into
 * a string for onResult. onError(Throwable) routes failures into the two abstract onError forms.
 */
package com.lib.config.http.dsf;

import android.content.Context;

import com.lib.config.http.base.ResponseThrowable;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * DFS 上传回调：成功时把 data 里 cutKey（urlField）对应的值交给 onResult
 */
public abstract class DfsApiCallBack<T> implements Observer<BaseDfsResponse> {

    private Context context;
    private String url;
    private String cutKey;
    private Disposable disposable;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setcutKey(String cutKey) {
        this.cutKey = cutKey;
    }

    /**
     * 取消上传
     */
    public void cancelUpload() {
        // Before onSubscribe has run, there is nothing to cancel.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.disposable = d;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(@NonNull BaseDfsResponse response) {
        if (!response.isOk()) {
            onError(response.getMessage());
            return;
        }
        Object value = null;
        if (response.getData() != null && cutKey != null) {
            value = response.getData().get(cutKey);
        }
        // The value is passed through String.valueOf, so T receives a String or null. For data
        // {"path": 12} with cutKey "path", onResult gets "12"; a missing key or an unset cutKey
        // gives null.
        onResult((T) (value == null ? null : String.valueOf(value)));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof ResponseThrowable) {
            onError(String.valueOf(((ResponseThrowable) e).code), ((ResponseThrowable) e).message);
        } else {
            onError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onError(String message);

    public abstract void onError(String code, String message);

    public abstract void onResult(T t);
}
