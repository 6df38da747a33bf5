/*
 * Receives the text from checkText when it passes or filtering is skipped.
 */
package com.lib.config.wordfilter;

/**
 * 敏感词过滤回调
 */
public interface ISensitiveWordFilterCallback {

    void onSensitiveWordFound(String text);
}
