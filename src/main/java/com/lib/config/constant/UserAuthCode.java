package com.lib.config.constant;

/**
 * UserAuthCode
 */
public interface UserAuthCode {
}
