/*
 * Declares a Retrofit interface in which each method takes its full target through @Url: a JSON
 * parameter string sent as the "reqParams" query, GET calls, multipart uploads and a streaming
 * download.
 */
package com.lib.config.http;

import android.util.ArrayMap;

import com.lib.config.http.dsf.BaseDfsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Same request as executePost, but returns the raw ResponseBody instead of parsing it into
     * BaseResponse.
     */
    @POST
    Observable<ResponseBody> executePostRequestBody(@Url String url, @Query("reqParams") String paramsJson, @HeaderMap ArrayMap<String, Object> headerMap);

    @GET
    Observable<BaseResponse> executeGet(@Url String url);

    @POST
    Observable<BaseResponse> executePost(@Url String url, @Query("reqParams") String paramsJson, @HeaderMap ArrayMap<String, Object> headerMap);

    @GET
    Observable<ResponseBody> executeGetUrl(@Url String url);


    //上传多张图片
    @Multipart
    @POST
    Observable<BaseResponse> executeUploadMultiFile(@Url String url, @Part List<MultipartBody.Part> parts, @HeaderMap ArrayMap<String, Object> headerMap);


    //上传多张图片[-----回调数据格式不一样---]
    @Multipart
    @POST
    Observable<BaseDfsResponse> executeDfsUploadMultiFile(@Url String url, @Part List<MultipartBody.Part> parts);

    // 下载文件
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
