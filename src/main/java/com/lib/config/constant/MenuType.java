/*
 * Holds a public source-only annotation and three empty nested interfaces. It also holds
 * ShopOrPkgCodeType, which carries its own source-only annotation.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 获取菜单类型常量
 */
public interface MenuType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface menuType {
    }

    interface FindCodeType {
    }

    interface BuyCodeType {
    }

    interface DiscountType {
    }

    interface ShopOrPkgCodeType {

        @Retention(RetentionPolicy.SOURCE)
        @interface type {
        }
    }

}
