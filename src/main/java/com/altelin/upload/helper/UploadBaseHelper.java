/*
 * Asks the server which upload route to use for a space type, then starts the upload on that
 * route: a tencent or qn answer loads an uploader class by name through reflection, and dfs goes
 * to the onDsfCdnType hook that subclasses override. The last answer is kept in cdnType so
 * invokeCancelUpload can cancel on the same route later. Each failure, whether a request error, an
 * unknown answer or a reflection error during upload, is reported through the callback's onFail
 * when a callback is given.
 */
package com.altelin.upload.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.altelin.upload.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.impl.upload.UploadCallback;
import com.lib.config.utils.KLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class UploadBaseHelper {
    protected Context context;

    public UploadBaseHelper(Context context) {
        this.context = context;
    }

    /**
     * These classes are looked up only at run time, so a build without one of them compiles and
     * fails only when the server picks it.
     */
    private static final String UPLOAD_CLASS_TX = "com.zallario.tx.TxUploadUtils";
    private static final String UPLOAD_CLASS_QINIU = "com.zallario.qiniu.QiniuUploadUtils";

    /**
     * Null until the first route answer arrives; each new answer replaces it.
     */
    private String cdnType=null;
    /**
     * 需要进行上传文件
     *
     * @param dates     需要上传的类型，可以是String路径来的地址，也可以是Uri
     * @param spaceType 上传到的那个范围路径中
     */
    protected <T> void requestCloudType(List<T> dates, String spaceType, boolean isLive, UploadCallback call) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The space type is sent under both keys.
        params.put("type", spaceType);
        params.put("spaceType", spaceType);
        RetrofitClient.getInstance().postParam(context, "cloudType",
                "/tl/sysConfig/getUploadCdnType",
                params,
                new ApiCallBack<String>() {
                    @Override
                    public void onError(String code, String message) {
                        if (call != null) {
                            call.onFail(message);
                        }
                    }

                    @Override
                    public void onResult(String info) {
                        // Saved before the switch, so even an unknown answer becomes the value
                        // invokeCancelUpload checks, and that value then leads to dfsCancel.
                        cdnType=info;//这里保存上一次是那个上传
                        switch (info) {
                            case "tencent":
                                invoke(UPLOAD_CLASS_TX, dates, spaceType, isLive, call);
                                break;
                            case "qn":
                                invoke(UPLOAD_CLASS_QINIU, dates, spaceType, isLive, call);
                                break;
                            case "dfs":
                                onDsfCdnType(dates, spaceType, isLive, call);
                                break;
                            default:
                                if (call != null) {
                                    call.onFail(context.getString(R.string.up_cdn_error));
                                }
                                break;
                        }
                    }
                });
    }
    /**
     * Cancels on the route saved in cdnType: nothing before any answer, reflection for tencent or
     * qn, and dfsCancel for any other value, dfs included. Failures here are only logged; no
     * callback is told.
     */
    public void invokeCancelUpload() {
        KLog.e("invokeCancelUpload:"+cdnType);
        if(TextUtils.isEmpty(cdnType)){
            return;
        }
        if(TextUtils.equals(cdnType,"qn")||TextUtils.equals(cdnType,"tencent")){
            try {
                String uploadClassName = TextUtils.equals(cdnType,"tencent")?UPLOAD_CLASS_TX:UPLOAD_CLASS_QINIU;
                Class<?> clazz = Class.forName(uploadClassName);
                //声明类中的方法
                Method cancelMethod = clazz.getMethod("cancelUpload");
                // Cancels through a fresh instance made by the no-argument constructor, not the
                // instance that started the upload.
                cancelMethod.invoke(clazz.newInstance());
            } catch (ClassNotFoundException e) {
                KLog.e("upload invoke class fail,反射的类名不存在,说明该包没有某个上传的SDK然后服务器又返回了");
            } catch (NoSuchMethodException e) {
                KLog.e("upload invoke method fail,反射的类名存在,但找不到方法体,说明没有同步修改");
            } catch (InvocationTargetException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
                KLog.e("upload invoke fail,反射实例化类失败");
            }
        }else{
           dfsCancel();
        }

    }
    /**
     * 取消dfs上传
     */
    public void dfsCancel() {
        //子类实现
    }
    /**
     * 子类要实现的是
     */
    protected <T> void onDsfCdnType(List<T> dates, String spaceType, boolean isLive, UploadCallback call) {
        //子类实现方法;
    }

    /**
     * 反射 执行上传
     *
     * @param className 上传类名方法体
     * @param dates     上传的数据，可以是String路径地址与Uri
     * @param spaceType 上传到的文件路径夹属性
     * @param call      上传回调
     */
    private <T> void invoke(String className, List<T> dates, String spaceType, boolean isLive, UploadCallback call) {
        // startUpload must be public with exactly the parameters Context, List, String, primitive
        // boolean and UploadCallback; a change on either side ends in NoSuchMethodException and
        // the up_cdn_class_error message.
        try {
            //得到这个文件里面的字节码文件
            Class<?> clazz = Class.forName(className);
            //声明类中的方法
            Method startMethod = clazz.getMethod("startUpload", Context.class, List.class, String.class, boolean.class, UploadCallback.class);
            //反射实例化一个对象并调用
            startMethod.invoke(clazz.newInstance(), this.context, dates, spaceType, isLive, call);
        } catch (ClassNotFoundException e) {
            // A missing class and a missing method both give up_cdn_class_error, while a failure
            // creating or running the instance gives up_cdn_class_new_fail.
            if (call != null) {
                call.onFail(context.getString(R.string.up_cdn_class_error));
            }
            KLog.e("upload invoke class fail,反射的类名不存在,说明该包没有某个上传的SDK然后服务器又返回了");
        } catch (NoSuchMethodException e) {
            if (call != null) {
                call.onFail(context.getString(R.string.up_cdn_class_error));
            }
            KLog.e("upload invoke method fail,反射的类名存在,但找不到方法体,说明没有同步修改");
        } catch (InvocationTargetException | IllegalAccessException | InstantiationException e) {
            // This branch also catches exceptions thrown inside startUpload itself, which
            // reflection wraps as InvocationTargetException.
            e.printStackTrace();
            if (call != null) {
                call.onFail(context.getString(R.string.up_cdn_class_new_fail));
            }
            KLog.e("upload invoke fail,反射实例化类失败");
        }

    }
}
