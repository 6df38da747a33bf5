// Stand-in for the NIM SDK's KeywordSplitter (com.netease.nimlib.search.keyword), not served:
// splits a search keyword the way the index analyzer splits content. A run of Han or Hiragana
// characters comes back with true (match it as a phrase of single characters); any other run of
// letters or digits comes back lower-cased with false (match it as a word prefix). Spaces and
// punctuation only separate.
package com.netease.nimlib.search.keyword;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class KeywordSplitter {

    private static final KeywordSplitter INSTANCE = new KeywordSplitter();

    private KeywordSplitter() {
    }

    public static KeywordSplitter getInstance() {
        return INSTANCE;
    }

    public List<Pair<String, Boolean>> split(String keyword) {
        List<Pair<String, Boolean>> result = new ArrayList<>();
        if (keyword == null) {
            return result;
        }
        StringBuilder run = new StringBuilder();
        boolean runIsPhrase = false;
        int i = 0;
        while (i < keyword.length()) {
            int cp = keyword.codePointAt(i);
            i += Character.charCount(cp);
            boolean phrase = isSingleCharToken(cp);
            boolean word = !phrase && Character.isLetterOrDigit(cp);
            if (!phrase && !word) {
                flush(result, run, runIsPhrase);
                continue;
            }
            if (run.length() > 0 && phrase != runIsPhrase) {
                flush(result, run, runIsPhrase);
            }
            runIsPhrase = phrase;
            run.appendCodePoint(cp);
        }
        flush(result, run, runIsPhrase);
        return result;
    }

    private static void flush(List<Pair<String, Boolean>> result, StringBuilder run, boolean phrase) {
        if (run.length() == 0) {
            return;
        }
        String text = phrase ? run.toString() : run.toString().toLowerCase(Locale.ROOT);
        result.add(new Pair<>(text, phrase));
        run.setLength(0);
    }

    private static boolean isSingleCharToken(int cp) {
        Character.UnicodeScript script = Character.UnicodeScript.of(cp);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA;
    }
}
