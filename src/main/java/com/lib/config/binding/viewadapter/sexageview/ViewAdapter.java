/*
 * Sets the sex/age icon of a `SexAgeView`. A non-null `userBean` takes precedence, and the
 * separate `sex` and `age` strings are only used when it is null; `isShop` is passed on in both
 * cases.
 */
package com.lib.config.binding.viewadapter.sexageview;

import androidx.databinding.BindingAdapter;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.SexAgeView;

public class ViewAdapter {

    @BindingAdapter(value = {"sex", "age", "userBean", "isShop"}, requireAll = false)
    public static void bindSexAgeIcon(SexAgeView sexAgeView, String sex, String age, UserBean userBean, boolean isShop) {
        if (userBean != null) {
            sexAgeView.setSexIcon(isShop,userBean);
        } else {
            sexAgeView.setSexIcon(isShop,sex, age);
        }
    }

}
