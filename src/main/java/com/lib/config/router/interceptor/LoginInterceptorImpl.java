/*
 * Routing interceptor that keeps visitors off the personal page. For a non-visitor account every
 * postcard continues; for a visitor, only the path "/me/person" is interrupted and all other paths
 * continue. The annotation registers it with ARouter under the name login at priority 6.
 */
package com.lib.config.router.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lib.config.manager.AccountManager;
import com.lib.config.utils.KLog;

/**
 * description:路由登录拦截器
 */
@Interceptor(name = "login",priority = 6)
public class LoginInterceptorImpl implements IInterceptor{

    @Override
    public void process(Postcard postcard, InterceptorCallback interceptorCallback) {
        String path=postcard.getPath();
        // The account check runs on every navigation, so a change of visitor status applies to the
        // next route without reinitialising the interceptor.
        if (!AccountManager.getInstance().isVisitor2()){
            interceptorCallback.onContinue(postcard);
        }else {
            // 游客不能进入个人页
            switch (path){
                case "/me/person":
                    // Passing null interrupts the route without giving an exception as the cause.
                    interceptorCallback.onInterrupt(null);
                    break;
                default:
                    interceptorCallback.onContinue(postcard);
                    break;

            }
        }

    }

    @Override
    public void init(Context context) {
        KLog.e("路由登录拦截器初始化成功");
    }
}
