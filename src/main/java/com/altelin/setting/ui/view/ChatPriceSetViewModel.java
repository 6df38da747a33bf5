/*
 * Edits the private-message price and an optional custom auto-reply. loadConfig fetches the
 * defaults into config, messageCoin and message. Text input reaches setMessageCoin and setMessage
 * through binding commands, and each change reruns refreshSaveState to decide canSave. saveConfig
 * posts only when canSave is true and closes the page on success. Price rows are bound by
 * bindItem, where a tap sets messageCoin.
 */
package com.altelin.setting.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.ui.bean.ChatPriceSetBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.ui.view.base.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ChatPriceSetViewModel extends BaseViewModel {

    /**
     * Stays null until refreshSaveState first runs, and saveConfig treats null as not savable.
     */
    public MutableLiveData<Boolean> canSave = new MutableLiveData<>();

    public MutableLiveData<ChatPriceSetBean> config = new MutableLiveData<>();

    public MutableLiveData<String> messageCoin = new MutableLiveData<>("");

    /**
     * Tracks whether messageCoin is non-empty; setMessageCoin keeps it in step.
     */
    public MutableLiveData<Boolean> hasCoin = new MutableLiveData<>(false);

    public MutableLiveData<String> message = new MutableLiveData<>("");

    public BindingCommand<String> coinCommand = new BindingCommand<>(this::setMessageCoin);

    public BindingCommand<String> messageCommand = new BindingCommand<>(this::setMessage);

    public OnItemBind<String> itemBinding = this::bindItem;

    public ChatPriceSetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 刷新保存状态
     */
    private void refreshSaveState() {
        // Without a loaded config there is nothing to save, so saving stays disabled until
        // loadConfig succeeds.
        if (config.getValue() == null) {
            canSave.setValue(false);
            return;
        }
        // With auto reply open, both a message and a coin are needed; for example, coin "10" with
        // an empty message gives false. With auto reply closed, the coin alone decides.
        if (config.getValue().isAutoReplyOpen()) {
            canSave.setValue(!TextUtils.isEmpty(message.getValue()) && hasCoin.getValue());
        } else {
            canSave.setValue(hasCoin.getValue());
        }
    }

    /**
     * 设置自定义消息
     *
     * @param msg
     */
    private void setMessage(String msg) {
        message.setValue(msg);
        refreshSaveState();
    }

    /**
     * 设置聊天收费
     *
     * @param coin
     */
    private void setMessageCoin(String coin) {
        messageCoin.setValue(coin);
        hasCoin.setValue(!TextUtils.isEmpty(coin));
        refreshSaveState();
    }

    /**
     * 绑定收费项
     */
    private void bindItem(ItemBinding itemBinding, int position, String item) {
        // Every price row uses the same layout and variable, so position plays no part.
        itemBinding.set(BR.item, R.layout.set_item_chat_price);
        itemBinding.bindExtra(BR.itemClick, new ItemClick() {
            @Override
            protected void onItemClick() {
                messageCoin.setValue(item);
            }
        });
    }

    /**
     * 加载聊天收费配置
     */
    public void loadConfig() {
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserConfig/privateLetter/getDefaultValue", new ApiCallBack<ChatPriceSetBean>() {
            @Override
            public void onResult(ChatPriceSetBean bean) {
                config.setValue(bean);
                // The coin and message come from the user's saved config nested in the response.
                messageCoin.setValue(bean.getUserConfig().getMessageCoin());
                message.setValue(bean.getUserConfig().getMsg());
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    public void saveConfig() {
        // Returns quietly when saving is disabled. Because canSave only becomes true once config
        // is non-null, this also covers the config read below.
        if (canSave.getValue() == null || !canSave.getValue()) {
            return;
        }
        showDialog();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("messageCoin", messageCoin.getValue());
        // The reply type follows the switch, customReply when auto reply is open and defaultReply
        // otherwise; the message is sent either way.
        param.put("msgType", config.getValue().isAutoReplyOpen() ? "customReply" : "defaultReply");
        param.put("msg", message.getValue());
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserConfig/privateLetter/updateConfig", param, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String o) {
                dismissDialog();
                showToast(R.string.save_success);
                // The page closes only after a successful save; on error the dialog is dismissed
                // and the page stays open.
                finish();
            }
        });
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_clear) {
            messageCoin.setValue("");
            refreshSaveState();
        } else if (id == R.id.tv_right) {
            // 保存设置
            saveConfig();
        } else if (id == R.id.cl_switch) {
            if (config.getValue() == null) {
                return;
            }
            // Flips the flag on the existing bean, then sets the same object again so observers of
            // config are notified.
            config.getValue().setAutoReplyOpen(!config.getValue().isAutoReplyOpen());
            // 更新状态
            config.setValue(config.getValue());
            refreshSaveState();
        }
    }
}
