/*
 * Adds the routing fields of a server-sent attachment (type, subtype, sender, recipient and
 * visible group) to the sub-attachment base. It also decides whether a message is shown to the
 * viewer's group.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

import com.lib.config.manager.AccountManager;
import com.lib.config.utils.CommonUtils;

public abstract class BaseServerAttach extends BaseSubAttach {
    private String type;
    private String subType;
    private String fromUserId;
    private String toUserId;
    //群组
    private String viewGroup;

    //过滤直播间消息
    public boolean filterMsg(String qdGroup) {
        // Returns true when CommonUtils.isNull reports no viewGroup. Otherwise it checks whether
        // viewGroup contains the given group, using the account's own group when the argument is
        // empty. This is a substring test, so viewGroup "A,B" passes group "A".
        if (CommonUtils.isNull(viewGroup)) {
            //viewGroup为空时，消息对所有分组显示
            return true;
        }
        if (TextUtils.isEmpty(qdGroup)) {
            qdGroup = AccountManager.getInstance().getQdGroup();
        }
        return viewGroup.contains(qdGroup);
    }

    public String getFromUserId() {
        return fromUserId;
    }

    @Override
    public String getSubType() {
        return subType == null ? AttachType.UNKNOWN : subType;
    }

    public String getToUserId() {
        return toUserId;
    }

    @Override
    public String getType() {
        return type == null ? AttachType.UNKNOWN : type;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

}
