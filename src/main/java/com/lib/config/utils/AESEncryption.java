package com.lib.config.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 描述：AES 加解密（接口协议）
 * <p>
 * Request params (reqParams) and response data travel as Base64 (no line breaks) of
 * AES/ECB/PKCS5Padding over the UTF-8 text. API traffic uses the app key below; play URLs and
 * m3u8 content use the 16-char key the caller computes (see AppUtils). The backend stand-in
 * (stubs/server) uses this class too.
 */
public class AESEncryption {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 接口数据密钥（16位）
     */
    private static final String APP_KEY = "tlApiReqParamKey";

    public static String encrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(APP_KEY));
        byte[] bytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String content) throws Exception {
        return decrypt(content, APP_KEY);
    }

    /**
     * Throws when the text is not Base64 of a ciphertext made with this key, so callers can fall
     * back to the raw text.
     */
    public static String decrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        byte[] bytes = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
