/*
 * Logging stubs: all three method bodies are empty, so every message is discarded.
 */
package com.app.hubert.guide.util;

public class LogUtil {

    public static void logDebug(String info) {
    }

    public static void logInfo(String info) {
    }

    public static void logError(String info) {
    }

}
