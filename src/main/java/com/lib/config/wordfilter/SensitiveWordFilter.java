/*
 * Finds the first sensitive word in a text, first with a character trie built lazily from the
 * cached word list and then with regular-expression words. Literal words go into rootNodes, which
 * holds one node per normalized first character, and into their descendants; firstChars acts as
 * the membership set for those roots. Words flagged as regex are kept in regWords.
 * findSensitiveWord calls ensureInitialized, which loads the tree and the skip set once. checkText
 * wraps the search with the enable flag, shows a toast on a hit and calls the callback when the
 * text passes. Characters are compared after normalizeChar, so width and ASCII case differences do
 * not matter.
 */
package com.lib.config.wordfilter;

import android.content.Context;
import android.text.TextUtils;

import com.lib.config.R;
import com.lib.config.ui.bean.SensitiveWordBean;
import com.lib.config.utils.KLog;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SensitiveWordFilter {

    private static SensitiveWordFilter instance;
    /**
     * Static and only ever set to SUCCESS, so the load in ensureInitialized runs once per process.
     */
    private static InitFilterWordState initState = InitFilterWordState.ERROR;
    private List<SensitiveWordBean.WordBean> regWords = new ArrayList<>();
    private Map<Integer, Integer> firstChars = new HashMap<>();//第一个字
    private Map<Integer, SensitiveWordNode> rootNodes = new HashMap<>();//根节点
    /**
     * Normalized characters ignored between a word's characters during matching, so punctuation
     * inserted into a word does not hide it.
     */
    private Set<Integer> skipChars = new HashSet<>();

    private enum InitFilterWordState {
        SUCCESS, ERROR
    }

    /**
     * 初始化敏感词库
     * @param words
     */
    private void buildWordTree(List<SensitiveWordBean.WordBean> words) {
        // A null or empty list returns before anything is cleared, so the existing tree and regex
        // list stay as they are.
        if (null == words || words.size() <= 0) {
            return;
        }

        if (null != firstChars) {
            firstChars.clear();
        }

        for (SensitiveWordBean.WordBean word : words) {
            if (!word.isReg()) {
                char[] chars = word.getKeyWord().toCharArray();
                if (chars.length == 0) {
                    continue;
                }

                SensitiveWordNode parent;
                // Keys are normalized here so that findSensitiveWord, which normalizes each text
                // character, compares the same forms.
                int firstCharKey = normalizeChar(chars[0]);
                if (!firstChars.containsKey(firstCharKey)) {
                    firstChars.put(firstCharKey, firstCharKey);
                    parent = new SensitiveWordNode(firstCharKey, chars.length == 1);
                    rootNodes.put(firstCharKey, parent);

                } else {
                    parent = rootNodes.get(firstCharKey);
                    // A one-character word whose first character already starts a longer word
                    // marks the existing root as an end; for example, adding "ab" and then "a"
                    // makes root 'a' a word end.
                    if (!parent.isEndOfWord() && chars.length == 1) {
                        parent.setEndOfWord(true);
                    }
                }

                int last = chars.length - 1;
                //后面的字
                for (int i = 1; i < chars.length; i++) {
                    // Each step reuses or creates a child, and only the last character is flagged
                    // as a word end.
                    parent = parent.getOrAddChild(normalizeChar(chars[i]), i == last);
                }
            } else {
                regWords.add(word);
            }
        }
    }

    /**
     * 加载匹配时忽略的字符
     * @param items
     */
    private void loadSkipChars(List<String> items) {
        if (null != skipChars) {
            skipChars.clear();
        }

        if (null != items && items.size() > 0) {
            for (String item : items) {
                char[] itemChars = item.toCharArray();
                for (char c : itemChars) {
                    // Every character of every string is added, and repeated characters collapse
                    // in the set.
                    skipChars.add(normalizeChar(c));
                }
            }
        }
    }

    /**
     * Converts full-width to half-width, then lowers ASCII A–Z by 32; full-width 'Ａ' (0xFF21)
     * becomes 0x41 and then 0x61 'a'.
     */
    private static int normalizeChar(char c) {
        int v = com.lib.config.wordfilter.BCConvert.toHalfWidthChar(c);
        if (v >= 'A' && v <= 'Z') {
            v += 32;
        }
        return v;
    }


    /**
     * Lazily creates one shared instance; synchronized so concurrent first calls get the same
     * object.
     */
    public static synchronized SensitiveWordFilter getInstance() {
        if (null == instance) {
            instance = new SensitiveWordFilter();
        }
        return instance;
    }

    /**
     * 加载本地过滤词库
     */
    private void ensureInitialized() {
        // The tree and skip set must be loaded before findSensitiveWord walks them, which is why
        // every search starts here.
        if (initState == InitFilterWordState.ERROR) {
            long start = System.currentTimeMillis();
            buildWordTree(SensitiveWordRequestUtils.getCachedWords());
            loadSkipChars(SensitiveWordRequestUtils.getDefaultSkipChars());
            long end = System.currentTimeMillis();
            KLog.d("敏感词:" + String.valueOf(SensitiveWordRequestUtils.getCachedWords()));
            KLog.d("敏感词数量:" + rootNodes.size());
            KLog.d("加载过滤库时间" + (end - start) + "ms");

            initState = InitFilterWordState.SUCCESS;
        }
    }


    /**
     * 聊天信息校验
     *
     * @param text
     * @param callback
     */
    public void checkText(Context context, String text, ISensitiveWordFilterCallback callback) {
        // Empty text or a disabled filter passes the text straight to the callback without
        // searching.
        if (TextUtils.isEmpty(text) || !isAntiRubbishEnabled(context)) {
            if (callback != null) {
                callback.onSensitiveWordFound(text);
            }
            return;
        }
        String sensitiveWord = findSensitiveWord(text);
        // On a hit the word is shown in a toast and the callback is not called.
        if (!TextUtils.isEmpty(sensitiveWord)) {
            String tips = context.getString(R.string.send_sensitive_words_tips, sensitiveWord);
            ToastUtils.showLong(tips);
            return;
        }

        if (callback != null) {
            callback.onSensitiveWordFound(text);
        }
    }

    /**
     * 是否开启敏感词过滤
     *
     * @return
     */
    public boolean isAntiRubbishEnabled(Context context) {
        // Reads the flag that SensitiveWordRequestUtils.fetchSensitiveWords stores from the server
        // response.
        return SPUtil.getBoolean(context, "IS_ANTI_RUBBISH_OPEN");
    }

    /**
     * 使用有限状态机查找敏感词 WordBean
     *
     * @param text
     * @return 返回敏感词 ,没找到的话就返回 null
     */
    public final String findSensitiveWord(String text) {
        ensureInitialized();

        StringBuilder buffer = new StringBuilder();
        char[] chars = text.toCharArray();
        int len = chars.length;
        int p = -1; //最后一个匹配的位置
        int l = 0; //正在匹配敏感词的下标
        boolean matched = false; //是否匹配到敏感词
        int key;
        SensitiveWordNode parent = null, child = null;
        // Tries each start position i whose character begins a word. From that root it walks
        // forward, skipping skip characters and following children, and records in p the offset of
        // the deepest word-end node. The first matching start position wins, with the longest word
        // reachable from it.
        for (int i = 0; i < len; i++) {
            key = normalizeChar(chars[i]);
            if (!firstChars.containsKey(key)) {
                continue; //在敏感词树上没有匹配到，对text下一个字进行匹配
            }

            parent = rootNodes.get(key);
            if (parent == null) {
                continue;
            }

            p = -1;
            matched = parent.isEndOfWord();
            if (matched) {
                p = 0;
            }

            for (l = i + 1; l < len; l++) {
                if (skipChars.contains(normalizeChar(chars[l]))) {
                    continue;
                }

                child = parent.getChild(normalizeChar(chars[l]));
                if (child != null) {
                    parent = child;
                    if (parent.isEndOfWord()) {
                        matched = true;
                        // p is relative to i: for the word "ab" in "xa.b", i=1, the '.' at l=2 is
                        // skipped and 'b' at l=3 gives p=2.
                        p = l - i;
                    }

                } else {
                    break;
                }
            }

            if (matched) {
                // Copies the original characters i..i+p with skipped punctuation included, so the
                // example above returns "a.b".
                for (l = 0; l <= p; l++) {
                    buffer.append(chars[l + i]);
                }
                return buffer.toString();
            }
        }

        // 如果没有匹配到，就用后台正则校验词库匹配
        if (TextUtils.isEmpty(null)) {
            // 后台正则校验词库
            if (!regWords.isEmpty()) {
                // Regex words run on the raw text, not the normalized form, and the first pattern
                // in list order that finds a match returns the matched text. Patterns are compiled
                // on every call, and a malformed one throws PatternSyntaxException out of this
                // method.
                for (SensitiveWordBean.WordBean bean : regWords) {
                    if (null != bean) {
                        Pattern pattern = Pattern.compile(bean.getKeyWord());
                        Matcher matcher = pattern.matcher(text);
                        if (matcher.find()) {
                            return matcher.group();
                        }
                    }
                }
            }
        }

        // 如果没有匹配到，返回 null
        return null;
    }

    /**
     * 是否开启第三方过滤
     *
     * @return
     */
    public boolean is3rdFilterEnabled(Context context) {
        // Reads the flag stored by fetchSensitiveWords; nothing in this class acts on it.
        return SPUtil.getBoolean(context, "IS3RDENABLEDFILTER");
    }


}
