/*
 * Binds a user bean and two display flags from layout attributes onto a LevelAndIdentity widget.
 */
package com.lib.livecomm.binding.viewadapter.listlevelandidentity;

import androidx.databinding.BindingAdapter;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.LevelAndIdentity;

public class ViewAdapter {
    /**
     * With requireAll false, any subset of these attributes may be set; an unset boolean arrives
     * as false and an unset bean as null.
     */
    @BindingAdapter(value = {"bindUserBean","onlyShowLeve","isShop"}, requireAll = false)
    public static void bindLevelAndIdentity(LevelAndIdentity levelAndIdentity, UserBean mBean, boolean onlyShowLeve, boolean isShop) {
        if(levelAndIdentity != null){
            levelAndIdentity.isShop(isShop);
            levelAndIdentity.setOnlyShowLeve(onlyShowLeve);
            levelAndIdentity.bindUserBean(mBean);
        }
    }
}
