package com.lib.config.constant;

/**获取短信验证*/
public interface SmsType {
}
