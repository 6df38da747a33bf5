package com.lib.config.utils;

import java.math.BigDecimal;

/**
 * <pre>
 *      描述   ：价格util
 * </pre>
 */
public class PriceUtil {

    /**
     * 将分为单位的金额转换为元
     *
     * 保留两位小数
     *
     * @param num 金额
     */
    public static double changeF2Y(long num) {
        // Converts fen to yuan, rounding half-up at two places: 12345 gives 123.45 and 5 gives
        // 0.05. doubleValue drops trailing zeros, so 100 gives 1.0.
        BigDecimal val = BigDecimal.valueOf(num) ;
        BigDecimal divisor = new BigDecimal(100);
        BigDecimal result = val.divide(divisor,2, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    /**
     * 大于1000时转换为以k为单位的字符串
     *
     * @param num 钻石
     * @return 1k
     */
    public static String changeG2K(long num,int scale) {
        // The comparison is strictly greater, so 1000 stays "1000". 1500 with scale 1 gives
        // "1.5k", and 2000 gives "2.0k" because the double is printed.
        if (num > 1000) {
            BigDecimal val =  BigDecimal.valueOf(num);
            BigDecimal divisor = new BigDecimal(1000);
            BigDecimal result = val.divide(divisor,scale, BigDecimal.ROUND_HALF_UP);
            return result.doubleValue() +"k";
        } else {
            return num+"";
        }
    }

    /**
     * 大于10000时转换为以w为单位的字符串
     *
     * @param num 钻石
     * @return 1w
     */
    public static String changeG2W(long num,int scale) {
        // The same rule applies at 10000: 25000 with scale 1 gives "2.5w".
        if (num > 10000) {
            BigDecimal val =  BigDecimal.valueOf(num);
            BigDecimal divisor = new BigDecimal(10000);
            BigDecimal result = val.divide(divisor,scale, BigDecimal.ROUND_HALF_UP);
            return result.doubleValue() +"w";
        } else {
            return num+"";
        }
    }


    /**
     * 乘法操作 reuslt 为算式左右值的乘积
     */
    public static int mul(double m, double n) {
        // BigDecimal.valueOf(double) uses the double's shortest decimal form, and intValue truncates
        // toward zero; for example, 2.5 × 3 = 7.5 gives 7.
        BigDecimal b1 = BigDecimal.valueOf(m);
        BigDecimal b2 = BigDecimal.valueOf(n);
        BigDecimal mul = b1.multiply(b2);
        return mul.intValue();
    }

}
