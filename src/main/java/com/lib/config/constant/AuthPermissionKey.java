package com.lib.config.constant;

/**
 * 功能权限定义
 */
public interface AuthPermissionKey {
}
