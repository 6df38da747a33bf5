/*
 * Resolves user decoration codes (title, noble, guard and VIP) into icon URLs, nickname colors and
 * resource records, using lists cached in shared preferences. Each lookup reads the matching
 * cached list. If the list is missing or older than the update time in the init params, the lookup
 * starts a request to one endpoint keyed by the kind, and the callback stores the new list with a
 * save time. Lookups answer from the list read before that request, so a first call can give null
 * while later calls see the refreshed list. Once a noble list arrives, its SVGA animations are
 * downloaded one by one into local storage.
 */
package com.lib.config.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.NobleBean;
import com.lib.config.ui.bean.ResourcesBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;

import java.io.File;
import java.util.List;

public class UserResDataHelper {

    /**
     * Shared instance created lazily by getInstance; the constructor is public as well, so
     * separate instances can also be made.
     */
    private static UserResDataHelper instance;
    /**
     * Context used to read the cached lists and save times; for the shared instance it is the one
     * from the first getInstance call.
     */
    Context mContext;
    private static final String TITLE_KEY = "title";
    private static final String GUARD_KEY = "guard";
    private static final String NOBLE_KEY = "noble";
    private static final String VIP_KEY = "vip";

    public UserResDataHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Double-checked creation under the class lock: only the first call's context is kept, and the
     * context of any later call is ignored.
     */
    public static UserResDataHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (UserResDataHelper.class) {
                if (instance == null) {
                    instance = new UserResDataHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * title icon
     */
    public String getTitleUrl(String code, boolean isExpire) {
        // An empty code gives null, while a code with no matching title gives an empty string, so
        // callers can tell the two apart.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // Reading the title list may start a refresh, but this lookup still uses the list as it
        // was read before the request.
        UserTitleBean titleBean = getTitleBean(code, requestTitleListData(mContext));
        KLog.e("----getTitleUrl---" + JsonUtils.get().parseObj2Json(titleBean));
        // isExpire picks the expired-style icon instead of the normal one.
        return titleBean == null ? "" : (isExpire ? titleBean.getExpireIcon() : titleBean.getIcon());
    }

    /**
     * noble icon
     */
    @Nullable
    public String getNobleUrl(@Nullable UserBean noble) {
        NobleBean nobleData = getNobleData(noble);
        return nobleData == null ? null : nobleData.getIconUrl();
    }

    /**
     * noble data
     */
    @Nullable
    public NobleBean getNobleData(@Nullable UserBean noble) {
        // Null for a null user or a user not marked noble; otherwise the lookup goes by the user's
        // noble code.
        return noble == null ? null : (noble.isNoble() ? getNobleData(noble.getNobleCode()) : null);
    }

    /**
     * noble name color
     */
    @ColorInt
    public int getNicknameColor(@Nullable UserBean noble, @ColorInt int color) {
        NobleBean nobleData = getNobleData(noble);
        // Falls back to the given color when there is no noble record or the record has no
        // nickname color.
        return (nobleData != null && nobleData.hasNicknameColor()) ?
                nobleData.getNicknameColor() : color;
    }

    /**
     * noble icon
     */
    @Nullable
    public String getNobleUrl(@Nullable String nobleCode) {
        NobleBean nobleData = getNobleData(nobleCode);
        return nobleData == null ? null : nobleData.getIconUrl();
    }

    /**
     * noble name color
     */
    @ColorInt
    public int getNicknameColor(@Nullable String nobleCode, @ColorInt int color) {
        NobleBean nobleData = getNobleData(nobleCode);
        return (nobleData != null && nobleData.hasNicknameColor()) ?
                nobleData.getNicknameColor() : color;
    }

    /**
     * guard icon
     */
    @Nullable
    public String gettGuardIconUrl(@Nullable String guardCode) {
        ResourcesBean guardData = getGuardData(guardCode);
        return guardData == null ? null : guardData.getIcon();
    }

    /**
     * vip icon
     */
    @Nullable
    public String getVipIconUrl(@Nullable String vipCode) {
        ResourcesBean vipData = getVipData(vipCode);
        return vipData == null ? null : vipData.getIcon();
    }

    /**
     * noble has title icon
     */
    public boolean hasTitleIcon(@Nullable UserBean noble) {
        NobleBean nobleData = getNobleData(noble);
        // No noble record means no title icon.
        return nobleData == null ? false : nobleData.hasTitleIcon();
    }

    /**
     * get data
     */

    @Nullable
    public NobleBean getNobleData(@Nullable String nobleCode) {
        // An empty code returns null without reading the cache or starting a request.
        return TextUtils.isEmpty(nobleCode) ? null : getNobleBean(nobleCode, requestNobleListData(mContext));
    }


    /**
     * Guard and VIP records share ResourcesBean and are matched on their type field, not on a code
     * field.
     */
    private ResourcesBean getVipData(String vipCode) {
        return TextUtils.isEmpty(vipCode) ? null : getResourceBean(vipCode, requestVipListData(mContext));
    }

    private ResourcesBean getGuardData(String guardCode) {
        return TextUtils.isEmpty(guardCode) ? null : getResourceBean(guardCode, requestGuardListData(mContext));
    }


    /**
     * check local data
     */
    private NobleBean getNobleBean(String nobleCode, List<NobleBean> data) {
        // A null list, as before any fetch has been stored, gives null; null items are skipped and
        // the first match wins.
        if (data == null) {
            return null;
        }
        for (NobleBean item : data) {
            if (item != null && TextUtils.equals(nobleCode, item.getNobleCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same scan as for nobles, but compares the code against getType.
     */
    private ResourcesBean getResourceBean(String resCode, List<ResourcesBean> data) {
        if (data == null) {
            return null;
        }
        for (ResourcesBean item : data) {
            if (item != null && TextUtils.equals(resCode, item.getType())) {
                return item;
            }
        }
        return null;
    }

    private UserTitleBean getTitleBean(String resCode, List<UserTitleBean> data) {
        if (data == null) {
            return null;
        }
        for (UserTitleBean item : data) {
            if (item != null && TextUtils.equals(resCode, item.getCode())) {
                return item;
            }
        }
        return null;
    }

    /**
     * request net data
     */
    public void requestUserParamsList(Context context) {
        // Return values are dropped: each call reads its cache and starts a refresh only where the
        // list is missing or stale, so this works as a prefetch of all four kinds.
        requestNobleListData(context);
        requestGuardListData(context);
        requestVipListData(context);
        requestTitleListData(context);
    }


    /**
     * update title data
     */
    public void refTitleListData(Context context) {
        // Unlike the private loaders, this always sends the request, with no staleness check.
        requestByTypeData(context,TITLE_KEY, new ApiCallBack<List<UserTitleBean>>() {
            @Override
            public void onResult(List<UserTitleBean> titleList) {
                // A null result leaves the old list and save time in place; errors are ignored in
                // the same way.
                if (titleList != null){
                    // The save time written here is what isLiveTitleResOutdated compares with the
                    // title update time.
                    SPUtil.putLong(context, "KEY_TITILE_LIST_SAVE_TIME", System.currentTimeMillis());
                    SPUtil.putObject(context, "KEY_TITILE_LIST_SAVE", titleList);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * vip data
     */
    private List<ResourcesBean> requestVipListData(Context context) {
        // Reads go through mContext, while the request and the write in its callback use the
        // context passed in.
        List<ResourcesBean> data = SPUtil.getObject(mContext, "KEY_VIP_RES_LIST",
                new TypeToken<List<ResourcesBean>>() {
                });
        // Missing or stale data starts a refresh, but the old list, possibly null, is still what
        // gets returned.
        if (data == null || isVipResOutdated()) {
            requestByTypeData(context, VIP_KEY, new ApiCallBack<List<ResourcesBean>>() {
                @Override
                public void onResult(List<ResourcesBean> data) {
                    if (data != null) {
                        SPUtil.putLong(context, "KEY_VIP_RES_LIST_SAVE_TIME", System.currentTimeMillis());
                        SPUtil.putObject(context, "KEY_VIP_RES_LIST", data);
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        return data;
    }


    /**
     * guard data
     */
    private List<ResourcesBean> requestGuardListData(Context context) {
        List<ResourcesBean> data = SPUtil.getObject(mContext, "KEY_GUARD_RES_LIST",
                new TypeToken<List<ResourcesBean>>() {
                });
        if (data == null || isLiveGuardResOutdated()) {
            requestByTypeData(context, GUARD_KEY, new ApiCallBack<List<ResourcesBean>>() {
                @Override
                public void onResult(List<ResourcesBean> data) {
                    if (data != null) {
                        SPUtil.putLong(context, "KEY_GUARD_RES_LIST_SAVE_TIME", System.currentTimeMillis());
                        SPUtil.putObject(context, "KEY_GUARD_RES_LIST", data);
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        return data;
    }

    /**
     * noble data
     */
    private List<NobleBean> requestNobleListData(Context context) {
        List<NobleBean> data = SPUtil.getObject(mContext, "NOBLE_QUERY_NOBLE_LIST",
                new TypeToken<List<NobleBean>>() {
                });
        if (data == null || isNobleOutdated()) {
            requestByTypeData(context, NOBLE_KEY, new ApiCallBack<List<NobleBean>>() {
                @Override
                public void onResult(List<NobleBean> data) {
                    if (data != null) {
                        SPUtil.putLong(context, "NOBLE_QUERY_NOBLE_LIST_SAVE_TIME", System.currentTimeMillis());
                        SPUtil.putObject(context, "NOBLE_QUERY_NOBLE_LIST", data);
                        // Only the noble kind triggers downloads, and only after its list has been
                        // stored.
                        downNobleSvga(data);
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        return data;
    }

    private List<UserTitleBean> requestTitleListData(Context context) {
        List<UserTitleBean> data = SPUtil.getObject(mContext, "KEY_TITILE_LIST_SAVE",
                new TypeToken<List<UserTitleBean>>() {
                });
        if (data == null || isLiveTitleResOutdated()) {
            // The title refresh is kept in refTitleListData so it can also be triggered directly.
            refTitleListData(context);
        }
        return data;
    }

    /**
     * 自动下载神豪svag动画
     */
    private void downNobleSvga(List<NobleBean> data) {
        // Works through the list from the front, removing each entry, so after the chain has run
        // through every entry the list is empty.
        if (data == null || data.isEmpty()) {
            return;
        }
        // A null entry stops the chain here; entries after it are not processed.
        NobleBean noble = data.remove(0);
        if (noble == null) {
            return;
        }
        // The target is the noble's cache name inside the SVGA save folder; an existing file
        // counts as already downloaded.
        File file = new File(FileUtil.getSDSavePath(FilePath.PATH_SVGA), noble.getCacheName());
        if (!file.exists()) {
            // Downloads run one at a time: the next starts only from this callback, whether the
            // download succeeded or failed.
            DownloadUtil.getInstance().download(noble.getSvgaIcon(), file, new DownloadUtil.DownloadListener() {
                @Override
                public void success(String path) {
                    KLog.i("神豪svga下载成功：" + noble.getNobleName() + "：" + path);
                    downNobleSvga(data);
                }

                @Override
                public void fail(String msg) {
                    KLog.i("神豪svga下载失败：" + noble.getNobleName() + "：" + msg);
                    downNobleSvga(data);
                }
            });
        } else {
            // 已缓存则继续下载下一个
            downNobleSvga(data);
        }
    }

    /**
     * 通过type请求资源数据
     */
    private void requestByTypeData(Context context, String type, ApiCallBack callBack) {
        // A destroyed context is replaced by null before the request is posted.
        if (CommonUtils.isDestroy(context)) {
            context = null;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The kind is sent as a key set to "1", so all four kinds share this endpoint and differ
        // only by that key; the kind is also passed as the second argument.
        map.put(type, "1");
        RetrofitClient.getInstance().postParam(context, type, "/tl/pDeer/sysOpen/extendUserParams", map, callBack);
    }

    /**
     * check title update
     */
    private boolean isLiveTitleResOutdated() {
        // A list never saved has save time -1. Example: saved at 1000 with update time 1500 gives
        // 1000 < 1500, so it is stale and refetched; with update time 0, an unsaved list (-1 < 0)
        // is stale too.
        long saveTime = SPUtil.getLong(mContext, "KEY_TITILE_LIST_SAVE_TIME", -1L);
        long updateTime = SPUtil.getInitParams(mContext).getTitleUpdateTime();
        return saveTime < updateTime;
    }

    /**
     * check guard update
     */
    private boolean isLiveGuardResOutdated() {
        // Same comparison as for titles, against the guard update time.
        long saveTime = SPUtil.getLong(mContext, "KEY_GUARD_RES_LIST_SAVE_TIME", -1L);
        long updateTime = SPUtil.getInitParams(mContext).getGuardUpdateTime();
        return saveTime < updateTime;
    }

    /**
     * check noble update
     */
    private boolean isNobleOutdated() {
        // Same comparison, against the noble update time.
        long saveTime = SPUtil.getLong(mContext, "NOBLE_QUERY_NOBLE_LIST_SAVE_TIME", -1L);
        long updateTime = SPUtil.getInitParams(mContext).getNobleUpdateTime();
        return saveTime < updateTime;
    }

    /**
     * check vip resource update
     */
    private boolean isVipResOutdated() {
        // Same comparison, against the VIP update time.
        long saveTime = SPUtil.getLong(mContext, "KEY_VIP_RES_LIST_SAVE_TIME", -1L);
        long updateTime = SPUtil.getInitParams(mContext).getVipUpdateTime();
        return saveTime < updateTime;
    }

    /**
     * 清空贵族数据缓存
     */
    public void clearNobleData() {
        // Only the list is removed, not its save time, so the next noble lookup finds no data and
        // refetches.
        SPUtil.remove(mContext, "NOBLE_QUERY_NOBLE_LIST");
    }

}
