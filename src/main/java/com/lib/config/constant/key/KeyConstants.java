package com.lib.config.constant.key;

/**
 * 公共的KEY常数接口
 */
public interface KeyConstants {
}
