/*
 * Caps the plain char count of a text field at mMax and drops an input equal to a single space.
 * When an insertion is too long, it is trimmed to the chars that fit. The trim never ends on a
 * high surrogate, so an emoji is never split.
 */
package com.lib.config.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入字符串
 */
public class NumberInputFilter implements InputFilter {
    private int mMax;

    public NumberInputFilter(int max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")) return "";
        // 判断是否溢出
        int currentLength = dest.length();
        int leftLength = mMax - (currentLength - (dend - dstart));
        if (leftLength <= 0) return "";
        if (leftLength >= end - start) return null;

        // 表情由两个char组成, 不能拆分, 截断处若为高位代理项则去掉
        int offsetStart = start + leftLength;
        if (Character.isHighSurrogate(source.charAt(offsetStart - 1))) {
            offsetStart--;
            if (offsetStart == start) {
                return "";
            }
        }
        return source.subSequence(start, offsetStart);
    }
}
