/*
 * Limits text typed into an Android text field by a weighted length rather than a char count:
 * chars in the ranges isCJK accepts cost 1 and every other char costs ENGLISH_RATIO. filter
 * measures the text left after removing the range being replaced, then accepts the whole
 * insertion, rejects it, or keeps the longest prefix that fits. getIndex finds that prefix, and
 * getLength does the measuring. A toast is shown when input is cut only if the two-argument
 * constructor enabled it.
 */
package com.lib.config.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.lib.config.R;

/**
 * des： 限制输入字符数
 * 可自行处理emoji表情，可再输入一个单词前提下，将可以输入的单词输入完整
 */
public class LengthInputFilter implements InputFilter {

    private int maxLength;
    //是否展示吐司提示
    private boolean isShowToast;


    /**
     * The charge for any non-CJK char, so two such chars cost as much as one CJK char.
     */
    private static final float ENGLISH_RATIO = 0.5f;

    /**
     * 构造方法
     *
     * @param maxLength 最大长度 一个中日韩字符按照 1，其他字符按照 0.5
     */
    public LengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * The one-argument constructor leaves isShowToast false, so that filter cuts input silently.
     */
    public LengthInputFilter(int maxLength, boolean isShowToast) {
        this.maxLength = maxLength;
        this.isShowToast = isShowToast;
    }

    /**
     * Returns the end index for source.subSequence(start, index). Every kept char is charged,
     * starting with the char at start. For example, "abcd" with leftLength 1
     * returns 2, giving "ab".
     */
    private int getIndex(CharSequence src, int start, float leftLength) {
        int index = start;
        for (int i = start; i < src.length(); i++) {
            float skipLength = ENGLISH_RATIO;
            if (isCJK(src.charAt(i))) {
                skipLength = 1;
                // The loop stops before the first char whose cost would drop the budget below
                // zero, so index stays just past the last char that fitted.
                if (leftLength - skipLength < 0) {
                    if (isShowToast) ToastUtils.showShort(R.string.input_limit_exceeded);
                    break;
                }
            } else {
                if (leftLength - skipLength < 0) {
                    if (isShowToast) ToastUtils.showShort(R.string.input_limit_exceeded);
                    break;
                }
            }
            leftLength -= skipLength;
            index = i + 1;
        }
        /**
         * 处理emoji表情
         * emoji表情一般由多个字符组成，有两个char长度，同时emoji表情中第一个字符（即高位代理项）的范围为：0xd800～0xdbff
         * 因此，如果一个字符为高位代理项，则吧起索引放在emoji字符前面，避免将emoji表情截断从而产生乱码
         */
        if (index > start && Character.isHighSurrogate(src.charAt(index - 1))) {
            index -= 1;
        }
        return index;
    }

    public static float getLength(CharSequence cs) {
        return getLength(cs, 0, cs.length());
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 当前输入的字符的长度(转换为所需要的长度规范)
        float currentLength = getLength(dest) - getLength(dest, dstart, dend);
        // 判断是否溢出
        float leftLength = this.maxLength - currentLength;
        // A budget of zero or less means nothing more fits, so the whole insertion is replaced by
        // an empty string.
        if (leftLength <= 0) {
            if (isShowToast) ToastUtils.showShort(R.string.input_limit_exceeded);
            return "";
        }

        // Returning null tells the framework to keep the source as typed. For example, with
        // maxLength 5, dest "你好" and "abcdef" appended, the budget is 3 and the source costs 3, so
        // it passes unchanged.
        if (leftLength >= getLength(source, start, end)) {
            return null;
        }

        // 判断索引值是否错位
        int index = getIndex(source, start, leftLength);
        // The indexes are equal when the first char does not fit, such as a CJK char against a
        // budget of 0.5, or when a lone emoji was backed off in getIndex.
        if (start == index) {
            // 说明已经到临界点了,直接返回空字符串.
            if (isShowToast) ToastUtils.showShort(R.string.input_limit_exceeded);
            return "";
        }
        // Continuing that example with "abcdefgh", getIndex keeps six chars at 0.5 each and
        // returns "abcdef".
        return source.subSequence(start, index);
    }

    /**
     * Sums the cost of chars in the half-open range [start, end); for example "ab中" costs 0.5 +
     * 0.5 + 1 = 2.
     */
    public static float getLength(CharSequence cs, int start, int end) {
        float length = 0;
        for (int i = start; i < end; i++) {
            if (isCJK(cs.charAt(i))) {
                length += 1;
            } else {
                length += ENGLISH_RATIO;
            }
        }
        return length;
    }

    /**
     * 判断char是否为中日韩字符
     */
    private static boolean isCJK(char c) {
        // Surrogate chars fall outside every accepted range, so an emoji made of two chars costs
        // 0.5 + 0.5 = 1.
        if (c < '\u2e80') return false;// 起始点为，Kangxi Radicals
        if (c <= '\u9fff') return true;// 截止点为，CJK Unified Ideographs
        if (c < '\ua960') return false;// 起始点为，Hangul Jamo Extended-A
        if (c <= '\ua97f') return true;// 截止点为，Hangul Jamo Extended-A
        if (c < '\uac00') return false;// 起始点为，Hangul Syllables
        if (c <= '\ud7ff') return true;// 截止点为，Hangul Syllables
        if (c < '\uf900') return false;// 起始点为，CJK Compatibility Ideographs
        if (c <= '\ufaff') return true;// 截止点为，CJK Compatibility Ideographs
        if (c < '\ufe30') return false;// 起始点为，CJK Compatibility Forms
        if (c <= '\ufe4f') return true;// 截止点为，CJK Compatibility Forms
        return false;
    }
}
