package com.lib.config.ui.impl.pay;

import android.util.ArrayMap;

import java.util.List;

/**
 * 第三方支付管理操作类接口
 */

public interface PayMethodInterface {

    /**
     * 初始化支付列表
     *
     * @param list            支付类型列表
     * @param payInitCallBack 初始化支付回调
     */
    void init(List<String> list, PayInitCallBack payInitCallBack);


    /**
     * 发起支付
     *  @param type 类型
     * @param map 对应支付类型的*PayParamBean* 中的payTypeParams
     * @param callBack 支付回调
     */
    void pay(String type, ArrayMap map, PayResultCallBack callBack);

    /**
     * 发起支付
     *  @param token       token
     * @param userId      userId
     * @param payUrl      payUrl
     * @param payMoneyNum payMoneyNum
     * @param payMethod   payMethod 支付方式
     * @param callBack    支付回调
     */
    void payCoin(String token, String userId, String payUrl, String payMoneyNum, String payMethod, PayResultCallBack callBack);
}
