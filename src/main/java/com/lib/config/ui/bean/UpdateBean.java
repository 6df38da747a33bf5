/*
 * Carries an app update decision: the version to compare, the version to display, the prompt text,
 * and force and suggest flags where 1 means set. isUpdate is true when either flag is set; for
 * example, force 0 with suggest 1 gives true, and with both at 0 no update is offered.
 */
package com.lib.config.ui.bean;

/**
 * 升级控制
 */
public class UpdateBean {
    private String afterVersion;//详细版本 比较版本
    private String applyCode;//版本号 显示版本
    private String content; //更新提示
    private int forceUpdate; //是否强制更新
    private int suggestUpdate; //是否建议更新


    public UpdateBean(String applyCode, int suggestUpdate, int forceUpdate, String content, String afterVersion) {
        this.applyCode = applyCode;
        this.suggestUpdate = suggestUpdate;
        this.forceUpdate = forceUpdate;
        this.content = content;
        this.afterVersion = afterVersion;
    }

    public String getAfterVersion() {
        return afterVersion;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public String getContent() {
        return content;
    }

    public boolean isForceUpdate() {
        return forceUpdate == 1;
    }

    public boolean isSuggestUpdate() {
        return suggestUpdate == 1;
    }

    public boolean isUpdate() {
        return isForceUpdate() || isSuggestUpdate();
    }
}
