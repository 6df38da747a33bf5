/*
 * Read-only prop listing: the coin balance, the props as ShopBean items and the VIP state.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

import java.util.List;

public class PropTotalBean {
    private int coin;
    private String coinStr;
    private List<ShopBean> list;
    private int smallHornCount;
    private String smallHornId;
    private int smallHornPrice;
    private String vipType;

    public int getGoldCoinCount() {
        return coin;
    }

    public String getGoldNumStr() {
        // A non-empty preformatted coinStr is returned as-is; otherwise the integer balance is
        // formatted through CommonUtils.handleUnit.
        return TextUtils.isEmpty(coinStr) ? CommonUtils.handleUnit(String.valueOf(coin)) : coinStr;
    }

    public List<ShopBean> getPropList() {
        return list;
    }

    /**
     * 是否为vip
     *
     * @return true：已开通vip，false：未开通vip
     */
    public boolean isVIP() {
        // A null or empty vipType counts as no VIP, as does the exact value vip_none; any other
        // string means VIP.
        if (TextUtils.isEmpty(vipType)) {
            return false;
        }
        return !"vip_none".equals(vipType);
    }
}
