/*
 * Maps full-width characters to half-width by shifting 0xFF01–0xFF5E down by 0xFEE0, so 0xFF21
 * becomes 0x41, and turns the ideographic space 0x3000 into 0x20.
 */
package com.lib.config.wordfilter;

public class BCConvert {

    /**
     * 全角转半角
     */
    public static int toHalfWidthChar(char ch) {
        int c = ch;
        if (c >= 0xFF01 && c <= 0xFF5E) {// 全角字符（除空格）根据关系转化
            c -= 0xFEE0;
        } else if (c == 0x3000) {// 全角空格
            c = 0x0020;
        }
        return c;
    }
}
