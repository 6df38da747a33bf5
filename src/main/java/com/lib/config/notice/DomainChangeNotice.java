package com.lib.config.notice;

import com.lib.config.utils.CommonUtils;

public class DomainChangeNotice extends BaseNotice {
    private String domain;

    @Override
    public String getSubType() {
        return NoticeSubType.UNKNOWN;
    }

    @Override
    public String getType() {
        return NoticeType.ABANDON;
    }

    /**
     * 需要废弃的域名，多个域名用逗号隔开
     */
    public String[] getAbandonDomain() {
        // Returns null, not an empty array, when CommonUtils.isNull(domain) holds. Entries are not
        // trimmed, so "a, b" gives "a" and " b".
        if (!CommonUtils.isNull(domain)) {
            return domain.split(",");
        }
        return null;
    }
}
