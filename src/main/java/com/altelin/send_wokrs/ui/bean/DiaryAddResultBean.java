package com.altelin.send_wokrs.ui.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 发布视频/相册的结果
 */
public class DiaryAddResultBean {
    /**
     * 发布成功
     */
    public static final int TYPE_SUCCESS = 0;
    /**
     * 未申请身份认证
     */
    public static final int TYPE_NO_AUTH = 1;
    /**
     * 次意推餐
     */
    public static final int TYPE_NO_MEAL = 2;
    /**
     * 没有任意一种次数
     */
    public static final int TYPE_NO_COUNT = 3;

    @Retention(RetentionPolicy.SOURCE)
    private @interface ResultType {
    }

    /**
     * 下一步动作
     * 不存在为发布成功
     */
    private String todoCode;
    /**
     * 价格
     */
    private int price;
    /**
     * 是否有折扣
     */
    private int hasDiscount;

    public int getPrice() {
        return price;
    }

    public int getResultType() {
        int resultType = TYPE_SUCCESS;

        // Null is checked first because switching on a null String throws NullPointerException.
        if (todoCode == null) return TYPE_SUCCESS;
        switch (todoCode) {
            case "auth":
                // 未申请身份认证
                resultType = TYPE_NO_AUTH;
                break;
            case "toBuyPage":
                // 次意推餐
                resultType = TYPE_NO_MEAL;
                break;
            case "buyTimes":
                // 没有任意一种次数
                resultType = TYPE_NO_COUNT;
                break;
        }

        // A code matching no case is reported as TYPE_SUCCESS; for example, "other" gives 0.
        return resultType;
    }
}
