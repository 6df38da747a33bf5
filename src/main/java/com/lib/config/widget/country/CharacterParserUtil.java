/*
 * Lazily created singleton that converts text to pinyin one character at a time. The ICU
 * transliterator is built on first use and then reused. getSelling concatenates convert's output
 * for each char.
 */
package com.lib.config.widget.country;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音：每个汉字换成不带声调的小写拼音，其他字符原样保留
 * <p>
 * Uses the platform's ICU Han-Latin transliteration.
 */
public class CharacterParserUtil {

    private static CharacterParserUtil instance;

    private Transliterator transliterator;

    public static CharacterParserUtil getInstance() {
        if (instance == null) {
            instance = new CharacterParserUtil();
        }
        return instance;
    }

    private Transliterator transliterator() {
        if (transliterator == null) {
            // The chained Latin-ASCII step strips the tone marks that Han-Latin leaves.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator;
    }

    /**
     * 单个汉字的拼音；非汉字返回它本身
     */
    public String convert(char c) {
        // Characters outside this range skip ICU and come back unchanged.
        if (c < '\u4E00' || c > '\u9FA5') {
            return String.valueOf(c);
        }
        String spell = transliterator().transliterate(String.valueOf(c));
        // Spaces are removed and the text is lowercased with a fixed locale, so the result does
        // not vary with the device language.
        return spell.replace(" ", "").toLowerCase(Locale.ENGLISH);
    }

    /**
     * 词组的拼音，如 "中国" 得到 "zhongguo"；null 得到空串
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            buffer.append(convert(chs.charAt(i)));
        }
        return buffer.toString();
    }
}
