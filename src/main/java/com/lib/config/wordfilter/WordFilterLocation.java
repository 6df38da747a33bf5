/*
 * Declares five empty nested interfaces that have no members or behaviour of their own.
 */
package com.lib.config.wordfilter;

/**
 * 敏感词过滤的触发位置
 */
public class WordFilterLocation {

    public interface UserInfo {
    }

    public interface Travel {
    }

    public interface Product {
    }

    public interface Replay {
    }

    public interface Live {
    }
}
