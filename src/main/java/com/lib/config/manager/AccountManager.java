/*
 * Holds the signed-in LoginInfoBean in memory and mirrors it to SharedPreferences through SPUtil,
 * loading it once when the singleton is first created. Every change (login, token refresh, bind
 * token, profile update) goes through saveLoginInfo. That method writes visitors to the tourist
 * key, and real users to the user key plus a most-recent-first account list. The getters read the
 * cached loginInfo and give "" or null when no one is signed in.
 */
package com.lib.config.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lib.config.R;
import com.lib.config.ui.BaseApplication;
import com.lib.config.ui.bean.SignKeyBean;
import com.lib.config.ui.bean.user.LoginInfoBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.LoginCallBack;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号管理：当前登录信息（token、用户）保存在 SharedPreferences。
 * 正式用户存于 "sp_key_userinfo"，并记入账号列表（当前账号在第一位）；
 * 游客存于 "sp_key_tourist"，下次游客登录直接复用。
 */
public class AccountManager {

    private static final String KEY_USER_INFO = "sp_key_userinfo";
    private static final String KEY_TOURIST = "sp_key_tourist";
    private static final String KEY_LOGIN_LIST = "sp_key_login_list";

    /**
     * Double-checked locking singleton; volatile makes the constructed instance visible to other
     * threads.
     */
    private static volatile AccountManager instance;

    private LoginInfoBean loginInfo;

    /**
     * The stored real user wins. The tourist record is read only when there is no user JSON, so a
     * saved visitor is restored after a restart.
     */
    private AccountManager() {
        Context context = BaseApplication.getInstance();
        String json = SPUtil.getString(context, KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            json = SPUtil.getString(context, KEY_TOURIST, "");
        }
        if (!TextUtils.isEmpty(json)) {
            loginInfo = JsonUtils.get().parseJson2Obj(json, LoginInfoBean.class);
        }
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录成功后保存登录信息（含签名 key）
     */
    public void login(Context context, LoginInfoBean bean, LoginCallBack callBack) {
        // A missing bean or an empty token counts as failure. Nothing is stored, and loginInfo
        // keeps its previous value.
        if (bean == null || TextUtils.isEmpty(bean.getToken())) {
            if (callBack != null) {
                callBack.onLoginFail(context.getString(R.string.data_fail));
            }
            return;
        }
        // loginInfo is replaced first because saveLoginInfo writes whatever is in memory.
        loginInfo = bean;
        SignKeyBean signKey = bean.getSignKey();
        if (signKey != null && !TextUtils.isEmpty(signKey.getSecurityKey())) {
            // 与 getSignKey 一样，以收到的时间作为签名 key 的请求时间
            if (TextUtils.isEmpty(signKey.getReqTime())) {
                signKey.setReqTime(String.valueOf(System.currentTimeMillis() / 1000));
            }
            // The sign key is written under its own key only when it has a security key; otherwise
            // nothing is written for it here.
            SPUtil.putObject(context, "SIGN_KEY", signKey);
        }
        // Saving happens before onLoginSuccess, so the callback already sees the new state in
        // storage.
        saveLoginInfo();
        if (callBack != null) {
            callBack.onLoginSuccess();
        }
    }

    /**
     * 退出当前账号；游客账号同时清除本地游客信息
     */
    public void logout() {
        Context context = BaseApplication.getInstance();
        // Checked before loginInfo is cleared, because isVisitor2 reads it. A real user's logout
        // leaves the tourist record in place.
        if (isVisitor2()) {
            SPUtil.remove(context, KEY_TOURIST);
        }
        SPUtil.remove(context, KEY_USER_INFO);
        loginInfo = null;
    }

    /**
     * 登录结果：失败时清除当前账号；成功时更新 token
     */
    public void onLoginResult(boolean isLogin, String token, String userId) {
        // A failed result signs out. A successful one updates the token only when it is for the
        // user currently held, so results for another user id change nothing.
        if (!isLogin) {
            logout();
            return;
        }
        if (loginInfo != null && TextUtils.equals(getUserId2(), userId)) {
            loginInfo.setToken(token);
            saveLoginInfo();
        }
    }

    /**
     * 保存当前登录信息
     */
    public void saveLoginInfo() {
        if (loginInfo == null) {
            return;
        }
        Context context = BaseApplication.getInstance();
        String json = JsonUtils.get().parseObj2Json(loginInfo);
        // A bean without a user counts as a visitor. Saving a visitor removes the user key, so the
        // constructor falls back to the tourist record on the next start.
        if (loginInfo.getUser() == null || loginInfo.getUser().isVisitor()) {
            SPUtil.putString(context, KEY_TOURIST, json);
            SPUtil.remove(context, KEY_USER_INFO);
        } else {
            SPUtil.putString(context, KEY_USER_INFO, json);
            // The account list is deduplicated by user id, entries without a user are dropped, and
            // the current account goes to index 0. For a stored [A, B] with current user B, B is
            // removed and re-added to give [B, A].
            List<LoginInfoBean> list = getLoginInfoList();
            for (int i = list.size() - 1; i >= 0; i--) {
                LoginInfoBean item = list.get(i);
                if (item.getUser() == null || TextUtils.equals(item.getUser().getUserId(), getUserId2())) {
                    list.remove(i);
                }
            }
            list.add(0, loginInfo);
            saveLoginInfoList(JsonUtils.get().parseObj2Json(list));
        }
    }

    /**
     * 已登录过的正式账号
     */
    public List<LoginInfoBean> getLoginInfoList() {
        List<LoginInfoBean> list = SPUtil.getObject(BaseApplication.getInstance(), KEY_LOGIN_LIST,
                new TypeToken<List<LoginInfoBean>>() {
                });
        // Never returns null, so callers can add to or iterate the result directly.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Takes JSON that is already serialised and overwrites the whole stored list.
     */
    public void saveLoginInfoList(String json) {
        SPUtil.putString(BaseApplication.getInstance(), KEY_LOGIN_LIST, json);
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    /**
     * Ignored when no one is signed in; otherwise saved at once.
     */
    public void setBindToken(String bindToken) {
        if (loginInfo != null) {
            loginInfo.setBindToken(bindToken);
            saveLoginInfo();
        }
    }

    /**
     * 更新当前用户资料
     */
    public void updateUser(UserBean user) {
        // Only the signed-in user's own data replaces the stored user (a profile visited is someone else's).
        if (loginInfo != null && user != null && TextUtils.equals(getUserId2(), user.getUserId())) {
            loginInfo.setUser(user);
            saveLoginInfo();
        }
    }

    /**
     * Returns "" rather than null when signed out or when the token is unset.
     */
    public String getToken2() {
        return loginInfo == null || loginInfo.getToken() == null ? "" : loginInfo.getToken();
    }

    public UserBean getUser2() {
        return loginInfo == null ? null : loginInfo.getUser();
    }

    /**
     * getCurrentUser, getUserInfo, getUserId and isVisitor only forward to the methods ending in
     * 2.
     */
    public UserBean getCurrentUser() {
        return getUser2();
    }

    public UserBean getUserInfo() {
        return getUser2();
    }

    /**
     * An empty string stands for "no user", so comparisons against it never receive null from this
     * side.
     */
    public String getUserId2() {
        UserBean user = getUser2();
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }

    public String getUserId() {
        return getUserId2();
    }

    /**
     * 未登录或游客
     */
    public boolean isVisitor2() {
        UserBean user = getUser2();
        return user == null || user.isVisitor();
    }

    public boolean isVisitor() {
        return isVisitor2();
    }

    public boolean isCurrentUser(String userId) {
        // An empty or null id never matches, even when signed out and getUserId2 also gives "".
        return !TextUtils.isEmpty(userId) && TextUtils.equals(getUserId2(), userId);
    }

    /**
     * 渠道分组
     */
    public String getQdGroup() {
        return loginInfo == null || loginInfo.getUserQdGroup() == null ? "" : loginInfo.getUserQdGroup();
    }
}
