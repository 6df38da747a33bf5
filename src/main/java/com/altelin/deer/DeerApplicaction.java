/*
 * Application entry point that starts the NIM client in every process. Module lifecycle setup, the
 * UI kit and a custom attachment parser run only in the main process.
 */
package com.altelin.deer;

import com.lib.config.router.config.ModuleLifecycleConfig;
import com.lib.config.ui.BaseApplication;
import com.lib.config.utils.FileConfig;
import com.lib.livecomm.attach.AttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.util.NIMUtil;

public class DeerApplicaction extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // SDK初始化
        SDKOptions options = new SDKOptions();
        // Read receipts for sessions are turned on, and SDK files are stored under the shared
        // FileConfig base path.
        options.sessionReadAck = true;
        options.sdkStorageRootPath = FileConfig.PATH_BASE;
        // Init happens before the process check, so each process gets a client.
        NIMClient.init(this, null, options);
        if (NIMUtil.isMainProcess(this)) {
            // onCreate runs before onProductCreated; the attachment parser is registered last,
            // after the UI kit.
            ModuleLifecycleConfig.getInstance().onCreate(this);
            ModuleLifecycleConfig.getInstance().onProductCreated(this);
            NimUIKit.init(this);
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new AttachParser());
        }
    }
}
