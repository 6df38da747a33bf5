/*
 * Plays a breathing scale animation on a view when a guard user is new to the stored list, or
 * ranks better than that user's stored entry.
 */
package com.lib.livecomm.utils;

import android.text.TextUtils;
import android.view.View;

import com.lib.config.utils.AnimationUtil;
import com.lib.livecomm.ui.bean.GuardUserBean;

import java.util.List;

public class GuardRankUtils {


    public static void addAnim(View view, List<GuardUserBean> resultList, GuardUserBean guardUserBean) {
        if (isRefAddAnim(resultList, guardUserBean)) {
            AnimationUtil.startScaleBreathAnimation(view, 800, 2);
        }
    }

    /**
     * A null list, or one that does not contain the bean, gives true. Otherwise the last entry
     * with the same user id decides. For example, a stored rank of 3 against a new rank of 1 gives
     * true. A contained bean with no user-id match gives false.
     */
    private static boolean isRefAddAnim(List<GuardUserBean> resultList, GuardUserBean guardUserBean) {
        if (resultList != null && resultList.contains(guardUserBean)) {
            for (int i = resultList.size() - 1; i >= 0; i--) {
                GuardUserBean storedBean = resultList.get(i);
                if (!TextUtils.equals(guardUserBean.getUserId(), storedBean.getUserId())) {
                    continue;
                }
                return storedBean.getRank() > guardUserBean.getRank();
            }
            return false;
        }
        return true;
    }

}
