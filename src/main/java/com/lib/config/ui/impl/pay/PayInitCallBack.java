package com.lib.config.ui.impl.pay;

import com.lib.config.ui.bean.PayParamBean;

import java.util.List;

/**
 * 初始化支付回调
 */
public interface PayInitCallBack {

    /**
     * 加载成功且有支付数据
     *
     * @param hasKlPay hasKlPay
     * @param list     list
     */
    void initSuccess(boolean hasKlPay, List<PayParamBean> list);

    /**
     * 加载失败无有效支付
     */
    void initFail();
}
