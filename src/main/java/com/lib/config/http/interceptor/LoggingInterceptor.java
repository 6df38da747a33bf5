/*
 * Logs one line per request and one per response or failure, with the elapsed time, but only when
 * the Builder enabled logging and the level is BASIC; otherwise it passes the request through
 * unchanged. The interceptor keeps the Builder itself, so later Builder calls still change a built
 * interceptor.
 */
package com.lib.config.http.interceptor;

import android.util.Log;

import com.lib.config.http.interceptor.logging.Level;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求日志，经 android.util.Log 按 Builder 给的类型与 tag 打印
 */
public class LoggingInterceptor implements Interceptor {

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // isLoggable defaults to false, so nothing is logged until loggable(true) is called; a
        // null level also skips logging.
        if (!builder.isLoggable || builder.level != Level.BASIC) {
            return chain.proceed(request);
        }
        Log.println(builder.type, builder.requestTag, "--> " + request.method() + " " + request.url());
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.println(builder.type, builder.responseTag, "<-- HTTP FAILED: " + e);
            // The failure is logged and then rethrown, so callers still see it.
            throw e;
        }
        // Measures only the time spent in the rest of the chain; for example, a start and end
        // 250,000,000 ns apart log as 250ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        Log.println(builder.type, builder.responseTag, "<-- " + response.code() + " " + response.message()
                + " " + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }

    public static class Builder {
        private boolean isLoggable;
        private Level level = Level.BASIC;
        private int type = Log.DEBUG;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        /**
         * 是否打印
         */
        public Builder loggable(boolean isLoggable) {
            this.isLoggable = isLoggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * 打印类型，取 android.util.Log 的 VERBOSE..ERROR
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
