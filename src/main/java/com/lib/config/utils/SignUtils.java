/*
 * Helpers for building request signatures. sortStr joins the parameters in sorted key order, and
 * md5 hashes a string into 32 lowercase hex characters.
 */
package com.lib.config.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

/**
 * 描述：sign 工具类
 */
public class SignUtils {

    /**
     * Left-pads with zeros up to strLength; longer strings are returned unchanged.
     */
    private static String addZero(String str, int strLength) {
        int strLen = str.length();
        StringBuilder sb;
        if (strLen >= strLength) {
            return str;
        } else {
            sb = new StringBuilder();
            while (strLen < strLength) {
                sb.append("0");
                strLen = strLen + 1;
            }
            sb.append(str);
            return sb.toString();
        }
    }

    public static String md5(String string) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            // BigInteger drops leading zero digits, so a digest starting with byte 0x0A prints 31
            // characters; addZero restores 32.
            BigInteger bigInt = new BigInteger(1, md.digest());
            return addZero(bigInt.toString(16), 32);
        } catch (Exception e) {
            // Any failure yields an empty string rather than an exception.
            return "";
        }
    }

    /**
     * 字符串排序
     */
    public static String sortStr(Map<String, Object> params) {
        // Keys are sorted in natural order and pairs are joined without separators, so {b=2, a=1}
        // becomes "a=1b=2"; a null value appears as "null".
        Object[] key = params.keySet().toArray();
        Arrays.sort(key);
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < key.length; i++) {
            str.append(key[i]);
            str.append("=");
            str.append(params.get(key[i]));
        }
        return str.toString();
    }

}
