/*
 * Computes MD5 digests and renders them as lowercase hex, sharing md5() for hashing and toHex()
 * for formatting; the string form first encodes its input as UTF-8.
 */
package com.lib.config.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5
 */
public class MD5Util {

    /**
     * 字符串 md5，32 位小写
     */
    public static String md5Encode(String str) {
        // A null string is hashed as an empty one instead of failing.
        if (str == null) {
            str = "";
        }
        return toHex(md5(str.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 签名（证书字节）的 md5，32 位小写
     */
    public static String getSignMd5(byte[] bytes) {
        return toHex(md5(bytes));
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff keeps negative bytes from sign-extending, so each byte prints as
            // exactly two digits: -1 becomes ff, and 16 digest bytes give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
