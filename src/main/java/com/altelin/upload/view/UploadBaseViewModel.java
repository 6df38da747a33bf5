/*
 * Chooses and starts an upload backend. requestCloudType asks the server which cloud serves the
 * given type and stores the answer in cdnType. It then either loads the UPLOAD_CLASS_QINIU or
 * UPLOAD_CLASS_TX class by reflection, or hands DFS uploads to the onDsfCdnType hook.
 * invokeCancelUpload reads the same cdnType to cancel through the matching class or the dfsCancel
 * hook, so it does nothing until a cloud-type answer has arrived. Both hooks are empty here and
 * are overridden by subclasses such as DsfUploadViewModel.
 */
package com.altelin.upload.view;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.altelin.upload.R;
import com.altelin.upload.http.UploadHttpUrl;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.impl.upload.UploadCallback;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.KLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 七牛、腾讯云及dfs上传共用的基础类   ******包含的SDK各不相同 因此实现不同的上传逻辑
 */
public class UploadBaseViewModel extends BaseViewModel {
    private static final String UPLOAD_CLASS_QINIU = "com.zallario.qiniu.QiniuUploadUtils";
    private static final String UPLOAD_CLASS_TX = "com.zallario.tx.TxUploadUtils";

    /**
     * Null until the first cloud-type answer. After that it holds the last value the server sent,
     * even one that is not supported.
     */
    private String cdnType = null;

    public UploadBaseViewModel(@NonNull Application application) {
        super(application);
    }

    //通过反射调用对应上传SDK的startUpload
    private <T> void invoke(String classPath, List<T> list, String type, boolean isPornFront, final UploadCallback uploadCallback) {
        // The named class needs a public no-argument constructor and a public startUpload(Context,
        // List, String, boolean, UploadCallback). A new instance is made for each call. A missing
        // class or method reports up_cdn_class_error. A failed instantiation, or an exception
        // thrown inside startUpload, reports up_cdn_class_new_fail.
        try {
            Class<?> clz = Class.forName(classPath);
            Method method = clz.getMethod("startUpload", Context.class,List.class,String.class, boolean.class, UploadCallback.class);
            method.invoke(clz.newInstance(), mContext, list, type, isPornFront, uploadCallback);
        } catch (ClassNotFoundException e) {
            if (uploadCallback != null) {
                uploadCallback.onFail(getString(R.string.up_cdn_class_error));
            }
            KLog.e("upload invoke class fail,反射的类名不存在,说明该包没有某个上传的SDK然后服务器又返回了");
        } catch (NoSuchMethodException e) {
            if (uploadCallback != null) {
                uploadCallback.onFail(getString(R.string.up_cdn_class_error));
            }
            KLog.e("upload invoke method fail,反射的类名存在,但找不到方法体,说明没有同步修改");
        } catch (InvocationTargetException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            if (uploadCallback != null) {
                uploadCallback.onFail(getString(R.string.up_cdn_class_new_fail));
            }
            KLog.e("upload invoke fail,反射实例化类失败");
        }
    }

    /***
     * 取消上传
     */
    public void invokeCancelUpload() {
        KLog.e("invokeCancelUpload:"+cdnType);
        if (TextUtils.isEmpty(cdnType)){//取消上传需要先知道使用那种cdn
            return;
        }
        // Only "tencent" and "qn" go through reflection. Every other non-empty value, such as
        // "dfs" or an unsupported "ali", goes to dfsCancel.
        if(TextUtils.equals(cdnType,"tencent")|| TextUtils.equals(cdnType,"qn")){//腾迅 七牛
            try {
                String cls = TextUtils.equals(cdnType,"tencent") ? UPLOAD_CLASS_TX:UPLOAD_CLASS_QINIU;
                Class<?> clz = Class.forName(cls);
                // cancelUpload runs on a newly created instance, not on the one whose startUpload
                // began the upload. Failures here are only logged, because cancelling has no
                // callback to report to.
                Method method = clz.getMethod("cancelUpload");
                method.invoke(clz.newInstance());
            } catch (ClassNotFoundException e) {
                KLog.e("upload invoke class fail,反射的类名不存在,说明该包没有某个上传的SDK然后服务器又返回了");
            } catch (NoSuchMethodException e) {
                KLog.e("upload invoke method fail,反射的类名存在,但找不到方法体,说明没有同步修改");
            } catch (InvocationTargetException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
                KLog.e("upload invoke fail,反射实例化类失败");
            }
        }else {//dfs
            dfsCancel();
        }
    }

    /**
     * Hook for cancelling DFS uploads. It does nothing here and is overridden where DFS upload is
     * implemented.
     */
    public void dfsCancel(){}

    /**
     * Hook called when the server answers "dfs". It is empty here, so a subclass must override it
     * for a DFS upload to start.
     */
    protected <T> void onDsfCdnType(List<T> list, String type, boolean isPornFront,UploadCallback uploadCallback){}

    /**
     * 根据上传类型查询当前上传的cdn 七牛/腾讯/dfs
     */
    protected <T> void requestCloudType(final List<T> list, final String type, final boolean isPornFront, final UploadCallback uploadCallback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", type);
        params.put("spaceType", type);
        RetrofitClient.getInstance().postParam(mContext, "cloudType", UploadHttpUrl.QUERY_SAVE_CLOUD_TYPE, params, new ApiCallBack<String>() {

            @Override
            public void onError(String code, String message) {
                if(uploadCallback != null) {
                    uploadCallback.onFail(message);
                }
            }

            @Override
            public void onResult(String cloudType) {
                // Stored before dispatch, so a cancel issued while the upload runs already knows
                // which backend to stop.
                cdnType = cloudType;
                switch (cloudType) {
                    case "qn":          //七牛上传
                        invoke(UPLOAD_CLASS_QINIU, list, type, isPornFront, uploadCallback);
                        break;
                    case "dfs":         //dfs上传
                        onDsfCdnType(list,type,isPornFront,uploadCallback);
                        break;
                    case "tencent":     //腾讯上传
                        invoke(UPLOAD_CLASS_TX, list, type, isPornFront, uploadCallback);
                        break;
                    // These names and any unknown value end in up_cdn_error through the callback,
                    // while cdnType still keeps the value.
                    case "ali":         //阿里,暂不支持
                    case "baidu":       //百度,暂不支持
                    case "aliRtc":      //阿里,暂不支持
                    default:
                        if(uploadCallback != null) {
                            uploadCallback.onFail(getString(R.string.up_cdn_error));
                        }
                        break;
                }
            }
        });
    }


}
