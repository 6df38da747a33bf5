package com.lib.config.constant;

import com.cc.weblib.AppLinkType;

/**
 * APP中内部，本地标链接的数据类型
 */
public interface AppLocalLinkType extends AppLinkType {
}
