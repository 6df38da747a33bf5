/*
 * Groups seven nested interfaces. Five of them (SexType, NiceIdType, VipType, SexRoleType and
 * ConstellationType) each hold a source-retained annotation, while UserType and NobleType are
 * empty.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface UserParamType {

    /**
     * 用户类型
     */
    interface UserType {
    }


    /**
     * 性别
     */
    interface SexType {

        @Retention(RetentionPolicy.SOURCE)
        @interface SexTypeDef {
        }
    }

    interface NiceIdType {

        @Retention(RetentionPolicy.SOURCE)
        @interface NiceIdTypeDef {
        }
    }

    /**
     * VIP类型
     */
    interface VipType {

        @Retention(RetentionPolicy.SOURCE)
        @interface VipTypeDef {
        }
    }

    //贵族类型
    interface NobleType {
    }

    /**
     * 性取向
     */
    interface SexRoleType {

        @Retention(RetentionPolicy.SOURCE)
        @interface SexRoleTypeDef {
        }
    }

    /**
     * 星座
     */
    interface ConstellationType {

        /**
         * This one is named TypeDef rather than following the sibling pattern, so it is referred
         * to as ConstellationType.TypeDef.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface TypeDef {
        }
    }
}
