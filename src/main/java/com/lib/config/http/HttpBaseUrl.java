/*
 * Extends AuthBaseUrl with most of the request paths, grouped under shared route prefixes such as
 * live video, fans groups, comments, shop and payment. Every constant except PAY_ALI_CREATE_ORDER
 * is AuthBaseUrl.VERSION joined to a route, so LOGOUT resolves to "/tl/deseUser/logout". Code that
 * reads constants through HttpBaseUrl sees both these and the ones inherited from AuthBaseUrl. The
 * values are only relative paths; nothing here holds a host or sends a request.
 */
package com.lib.config.http;

/**
 * Because this interface extends AuthBaseUrl, a field declared here with a name already used there
 * would hide the inherited one for code reading it through HttpBaseUrl, so new names should not
 * repeat AuthBaseUrl's.
 */
public interface HttpBaseUrl extends AuthBaseUrl {

	//手机验证码
	String SEND_DEFAULT_VERIFY_CODE = AuthBaseUrl.VERSION + "/sms/send/smsCaptcha/noTelephone";
	//短信验证码
	String GET_SMS_CODE = AuthBaseUrl.VERSION + "/sms/sendSmsCaptchaByPeachDeer";
	//注销校验
	String LOGOFF_CHECK_ACCOUNT = AuthBaseUrl.VERSION + "/pDeer/user/logOffCheckAccount";
	//退出登录
	String LOGOUT = AuthBaseUrl.VERSION + "/deseUser/logout";
	//校验新绑定手机号验证码
	String CHECK_SMSCODE_BYTYPE = AuthBaseUrl.VERSION + "/sms/checkCaptchaByType";
	//重新加载直播流
	String RELOAD_PULL_URL = AuthBaseUrl.VERSION + "/liveVideo/reloadPullUrl";

	//欢迎界面
	String APP_PARAMS= AuthBaseUrl.VERSION + "/pDeer/sysOpen/initParams";
    /**
     * Resolves to "/tl/pDeer/sysOpen/extendParams", under the same "/tl/pDeer/sysOpen/" route as
     * APP_PARAMS and AuthBaseUrl.QUERY_CITY.
     */
    String APP_EXTEND_PARAMS= AuthBaseUrl.VERSION + "/pDeer/sysOpen/extendParams";
    /**
     * Differs from APP_EXTEND_PARAMS only in its last segment, "extendUserParams" instead of
     * "extendParams".
     */
    String EXTEND_USER_PARAMS_LIST = AuthBaseUrl.VERSION + "/pDeer/sysOpen/extendUserParams";

    //菜单、页面配置
    String QUERY_MENU_TYPE_LIST = AuthBaseUrl.VERSION + "/pDeer/appMenu/queryMenus";
    /**
     * Unlike its neighbours, this path has no "/pDeer/" segment: it is "/tl/tfType/typeItems", the
     * same prefix as REPORT_QUERY_ROOM_LABEL.
     */
    String QUERY_MENU_TAOLU_LIST = AuthBaseUrl.VERSION + "/tfType/typeItems";
    String QUERY_PAGE_CODE = AuthBaseUrl.VERSION + "/pDeer/pageView/queryPageCode";

    //主播认证
    String AUDIT_ANCHOR = AuthBaseUrl.VERSION + "/pDeer/auditAnchor/submitAudit";
    String QUERY_AUDIT = AuthBaseUrl.VERSION + "/pDeer/auditAnchor/queryAudit";
    String QUERY_PERMISSION = AuthBaseUrl.VERSION + "/liveVideo/authStatus";
    /**
     * Routes can run several segments deep after the prefix, giving "/tl/app/user/auth/list".
     */
    String USER_AUTH_LIST = AuthBaseUrl.VERSION + "/app/user/auth/list";

    //六合一相关的接口

    /**
     * 靠谱优选-点击立即抢购
     * 生产-获取销售起始条件
     */
    String USER_PURCHASE_PRODUCTION = AuthBaseUrl.VERSION + "/userPurchase/production";
    /**
     * 上传成长品
     * 生产-上传成长品
     */
    String RELEASE_PHOTO = AuthBaseUrl.VERSION + "/production/saveProdcutionNew";
    /**
     * 生产-发布时剩余次数
     */
    String PUBLISH_RESIDUE_COUNT = AuthBaseUrl.VERSION + "/production/publishResidueCount";
    /**
     * 查询商品全部内容
     * 生产-查询单个商品内容
     */
    String PRODUCT_QUERY_DETAIL = AuthBaseUrl.VERSION + "/production/into";
    /**
     * 分页查询商品列表
     * 生产-分页查询商品列表
     */
    String PRODUCT_QUERY_LIST = AuthBaseUrl.VERSION + "/production/queryProductionList";
    /**
     * 生产-点赞
     */
    String PRODUCT_LIKE = AuthBaseUrl.VERSION + "/production/updateLikeStatus";
    /**
     * 生产-删除
     */
    String PRODUCT_DEL = AuthBaseUrl.VERSION + "/production/delete";
    /**
     * 话题-查询话题列表
     */
    String TOPIC_QUERY_LIST = AuthBaseUrl.VERSION + "/production/getTalkInfoList";
    /**
     * 话题-查询已发布的话题列表
     */
    String TOPIC_QUERY_RELEASE_LIST = AuthBaseUrl.VERSION + "/production/getTalkList";

    /**
     * 人事-查询上架、下架器物
     */
    String GET_NAMING_LIST = AuthBaseUrl.VERSION + "/liveVideo/naming/list";

    /**
     * 服务协议
     */
    String SERVICE_RES = AuthBaseUrl.VERSION + "/tfAppResources/list";

    /**
     * 推广app啊下载数据记录
     */
    String TF_DATASTAT_ADD = AuthBaseUrl.VERSION + "/tfDataStat/add";
    
    /**
     * 二维码接口：扫码统计
     */
    String SHARE_PASSWORD_ANALYSIS = AuthBaseUrl.VERSION + "/share/pwd/analysis";
    /**
     * 二维码接口：解析接口
     */
    String SHARE_PASSWORD = AuthBaseUrl.VERSION + "/share/pwd/get";
    /**
     * 首页banner—首页飘窗
     */
    String QUERY_BANNER_LIST = AuthBaseUrl.VERSION + "/deseBanner/list";
    /**
     * 客服
     */
    String CUSTOMER_URL = AuthBaseUrl.VERSION + "/index/kf";
    /**
     * 月卡
     */
    String MONTH_CARD = AuthBaseUrl.VERSION + "/deseMonthCard/pathInfo";

    //聊天模块相关接口
    /**
     * 聊天-发送秀币
     */
    String CHAT_PAY = AuthBaseUrl.VERSION + "/message/pay";
    /**
     * 聊天-会话列表
     */
    String MSG_CHAT_LIST = AuthBaseUrl.VERSION + "/message/list";
    /**
     * 聊天-删除会话
     */
    String MSG_CHAT_DELETE = AuthBaseUrl.VERSION + "/message/delete";
    /**
     * 创建会话
     */
    String CREATE_IM = AuthBaseUrl.VERSION + "/message/create";
    /**
     * 聊天-删除简历id
     */
    String CHAT_RESUME_DELETE = AuthBaseUrl.VERSION + "/message/resumeDelete";
    /**
     * 聊天-私信上方相关配置
     */
    String PRIVATE_CHAT_GET_CONFIG = AuthBaseUrl.VERSION + "/deseUserConfig/privateLetter/getDefaultValue";
    /**
     * 更新用户配置
     */
    String SERVICE_UPDATE_CONFIGURE = AuthBaseUrl.VERSION + "/deseUserConfig/updateConfig";
    /**
     * 支付类型
     */
    String SERVER_PAY_MOTHOD = AuthBaseUrl.VERSION +"/sysConfig/queryPayType";
    /**
     * 查询视频、照片配置
     */
    String QUERY_IMAGE_CONFIG = AuthBaseUrl.VERSION +"/tfImage/getBaseImages";

    /**
     * 排行-点击主播与本人的贡献捧
     */
    String RANKING_CONTRIBUTION = AuthBaseUrl.VERSION + "/deseUserIncomeSource/anchorBossRankList";
    /**
     * 排行-赠送主播(赠送)的在线总榜
     */
    String RANKING_QUERY_GIFT = AuthBaseUrl.VERSION + "/deseStarPopularityCount/contributionRank";
    /**
     * 排行-主播的受欢迎总榜
     */
    String RANKING_QUERY_POPULARITY = AuthBaseUrl.VERSION + "/deseStarPopularityCount/poprlarityRank";
    /**
     * 缓存聊天气泡消息
     */
    String CACHE_CHAT_BUBBLE = AuthBaseUrl.VERSION + "/deseShop/bubbleList";
    /**
     * 分页查询热门过往主播
     */
    String LIST_HIS_TOTAL_WEEK = AuthBaseUrl.VERSION + "/deseAnchorRank/listHisTotalWeek";
    /**
     * 按月份分页查询主播的历史热门排行榜数据
     */
    String RANK_FAMOUN = AuthBaseUrl.VERSION + "/deseAnchorRank/listHisTop";
    
    //商城接口
    /**
     * 商城查询道具列表
     */
    String WARE_QUERY_PROP_LIST = AuthBaseUrl.VERSION + "/deseShop/roomPropList";
    /**
     * 商城查询礼物列表
     */
    String WARE_QUERY_GIFT_LIST = AuthBaseUrl.VERSION + "/avGiftInfo/list";
    /**
     * 商城使用道具
     */
    String WARE_USE_PROP = AuthBaseUrl.VERSION +"/deseShop/useProps";

    //个人中心相关
    /**
     * 保存编辑资料
     */
    String QINIU_UPTOKEN = AuthBaseUrl.VERSION + "/qiniu/uptokens";
    /**
     * 编辑资料-展位肖像
     */
    String GET_DFS_UPTOKEN  = AuthBaseUrl.VERSION + "/dfs/upInfo";
    /**
     * 个人中心海报样式
     */
    String QUERY_POSTER_DATA = AuthBaseUrl.VERSION + "/personal/center/template";
    /**
     * 靠谱优选-三期本地加密信息请求
     */
    String GET_SIGN_KEY = AuthBaseUrl.VERSION + "/otherService/getSignKey";

    /**
     * 高危地区提示
     */
    String QUERY_AUTH= AuthBaseUrl.VERSION + "/pDeer/moduleAuth/queryAuth";

    /**
     * 聊天-搭讪套餐预处理
     */
    String CREATE_GROUP_PREPARE = AuthBaseUrl.VERSION + "/fansGroup/createGroupPrepare";

    /**
     * 过往回向评论列表
     */
    String MY_COMMENT_LIST= AuthBaseUrl.VERSION + "/deseUserComment/myComments";
    /**
     * COMMENT_LIST, COMMENT_CHILD_LIST, SEND_COMMENT and DEL_COMMENT share "/tl/deseUserComment/"
     * with MY_COMMENT_LIST. SEND_COMMENT ends in "/comment" like AuthBaseUrl.REPLAY_COMMENT_ADD,
     * but under a different prefix.
     */
    String COMMENT_LIST = AuthBaseUrl.VERSION + "/deseUserComment/list";
    String COMMENT_CHILD_LIST = AuthBaseUrl.VERSION + "/deseUserComment/childrenList";
    String SEND_COMMENT = AuthBaseUrl.VERSION + "/deseUserComment/comment";
    
    /**
     * Resolves to "/tl/video/intoRoom", which is a different path from LIVE_GET_DETAIL_INFO's
     * "/tl/liveVideo/intoRoom" even though the last segment is the same.
     */
    String REPLAY_INTO_ROOM = AuthBaseUrl.VERSION + "/video/intoRoom";
    //哔哔
    String TOURIST_REGISTER	= AuthBaseUrl.VERSION + "/deseUser/register/tourist";
    String TOURIST_CHECK = AuthBaseUrl.VERSION + "/deseUser/touristCheck";
    /**
     * DIARY_DELETE, DIARY_GET_DIARY_LIST and TRAVEL_PRAISE all sit under "/tl/deseTravel/", so
     * search by value rather than by name when tracing them.
     */
    String DIARY_DELETE = AuthBaseUrl.VERSION + "/deseTravel/delete";
    String DIARY_GET_DIARY_LIST= AuthBaseUrl.VERSION + "/deseTravel/searchTravelDetailByPageEs";
    String TRAVEL_PRAISE= AuthBaseUrl.VERSION + "/deseTravel/praise";

    //关注-粉丝
    String JOIN_FANS_LIST = AuthBaseUrl.VERSION + "/fansGroup/findByUser";
    /**
     * This block mixes two prefixes: "/tl/fansGroup/" (JOIN_FANS_LIST, CREATE_FANS_GROUP,
     * FANS_GROUP_QUERY_DATA, SERVICE_CREATEGROUP_UPDATEGROUP) and "/tl/fansMember/" (the rest
     * except FANS_GROUP_QUERY_POWER_LIST), which AuthBaseUrl.FANS_GROUP_JOIN also uses.
     */
    String EXIT_FANS_GROUP= AuthBaseUrl.VERSION + "/fansMember/leaveGroup";
    String CREATE_FANS_GROUP= AuthBaseUrl.VERSION + "/fansGroup/createGroup";
    String FANS_GROUP_QUERY_DATA = AuthBaseUrl.VERSION + "/fansGroup/list";
    String FANS_GROUP_QUERY_MEMBER_LIST = AuthBaseUrl.VERSION + "/fansMember/list";
    String FANS_GROUP_QUERY_POWER_LIST = AuthBaseUrl.VERSION + "/fansRights/list";
    String EDIT_FANS_GROUP_PRIVATE = AuthBaseUrl.VERSION + "/fansMember/updatePrivate";
    String FANS_UPDATE_SORT = AuthBaseUrl.VERSION + "/fansMember/updateSort";
    /**
     * Ends in "listNew" with a capital N, while LIVE_GET_NOTICE_SKIN_LIST ends in lowercase
     * "listnew"; keep each spelling exactly as written.
     */
    String LIVE_ROOM_ADMIN= AuthBaseUrl.VERSION + "/fansMember/listNew";
    String SERVICE_CREATEGROUP_GRANTROLE = AuthBaseUrl.VERSION + "/fansMember/grantRole";
    String SERVICE_CREATEGROUP_UPDATEGROUP = AuthBaseUrl.VERSION + "/fansGroup/updateGroup";

    String LIVE_SAVE_NOTICE  = AuthBaseUrl.VERSION + "/avLiveRoomNotice/save";
    String LIVE_GET_NOTICE_SKIN_LIST  = AuthBaseUrl.VERSION + "/avLiveRoomNotice/listnew";
    /**
     * Resolves to "/tl/room/getLastOrNextBaseInfo" and shares "/tl/room/" with LIVE_GET_BASE_INFO.
     */
    String LIVE_GET_UP_DOWN_ROOM_INFO  = AuthBaseUrl.VERSION + "/room/getLastOrNextBaseInfo";
    String LIVE_GET_CLOSE_DATA  = AuthBaseUrl.VERSION + "/liveVideo/getRoomOverData";
    String LIVE_ROOM_STATUSINFO  = AuthBaseUrl.VERSION + "/liveVideo/statusInfo";
    String RECTIFICATION_STATUS  = AuthBaseUrl.VERSION + "/liveVideo/rectification/status";
    String VIOLATION_UPDATE  = AuthBaseUrl.VERSION + "/liveVideo/violation/update";
    String OPER_TOKEN  = AuthBaseUrl.VERSION + "/token/operToken";
    /**
     * Spacing around '+' and '=' varies in this file but does not change the resulting constant,
     * here "/tl/sysConfig/pornImgs".
     */
    String GET_PORN_IMGS= AuthBaseUrl.VERSION +"/sysConfig/pornImgs";
    String LIVE_RECONNECT_LIVE= AuthBaseUrl.VERSION +"/liveVideo/reconnectRoom";

    String LIVE_GET_DETAIL_INFO  = AuthBaseUrl.VERSION + "/liveVideo/intoRoom";
    String LIVE_GET_BASE_INFO  = AuthBaseUrl.VERSION + "/room/baseInfo";

    /**
     * The "/pDeer/" segment sits between the version prefix and the route, giving
     * "/tl/pDeer/live/openParams", as in EXIT_LIVE_ROOM and ONLINE_AUDIENCE_LIST.
     */
    String OPEN_LIVE_PARAMS = AuthBaseUrl.VERSION + "/pDeer/live/openParams";
    String GET_GIFT_BY_ID  = AuthBaseUrl.VERSION + "/avGiftInfo/getGiftById";
    String NOTIFICATION_GIFT_LIST  = AuthBaseUrl.VERSION + "/giveGift/liveRoomBigGifts";
    String NOTIFICATION_HORN_LIST  = AuthBaseUrl.VERSION + "/roomBarrage/hornList";
    String NOTIFICATION_IMPORTANCE_LIST  = AuthBaseUrl.VERSION + "/avLiveNotice/list";
    /**
     * The route ends in "roomAccess", giving "/tl/pDeer/liveUser/roomAccess".
     */
    String EXIT_LIVE_ROOM  = AuthBaseUrl.VERSION + "/pDeer/liveUser/roomAccess";
    String LIVE_HEART_BEAT  = AuthBaseUrl.VERSION + "/liveVideo/heartbeatsListener";
    String ONLINE_AUDIENCE_LIST  = AuthBaseUrl.VERSION + "/pDeer/liveUser/onlineUser";
    String SERVICE_BANNED_USER  = AuthBaseUrl.VERSION + "/roomManage/manage";
    String LIVE_CLOSE_LIVE  = AuthBaseUrl.VERSION + "/liveVideo/closeVideo";
    String LIVE_HONOR_PK_GET_HONOR_STATE  = AuthBaseUrl.VERSION + "/pk/pkInfo";
    /**
     * Nested under "/tl/share/" like SHARE_PASSWORD, giving "/tl/share/userAcctType/check".
     */
    String USER_ACCT_TYPE_CHECK  = AuthBaseUrl.VERSION + "/share/userAcctType/check";
    String GET_ROOM_STATUS  = AuthBaseUrl.VERSION + "/liveVideo/getRoomStatus";
    String BILL_SHARE   = AuthBaseUrl.VERSION + "/avShare/billShare";

    String PRODUCTION_PRICE_LIST = AuthBaseUrl.VERSION + "/production/priceList";
    /**
     * LIST_FANS and LIST_ATTENTION use "/tl/userFans/", the same prefix as
     * AuthBaseUrl.SERVICE_ATTENTION's "/tl/userFans/subscribe".
     */
    String LIST_FANS = AuthBaseUrl.VERSION + "/userFans/fans";
    String LIST_ATTENTION = AuthBaseUrl.VERSION + "/userFans/subscribeList";

    String UPDATE_INFO = AuthBaseUrl.VERSION + "/pagedPkgCfg/updateInfo";
    String UPDATE_APP = AuthBaseUrl.VERSION + "/pagedPkgCfg/checkUpdate";
    /**
     * Resolves to "/tl/aliPay/payOfDomain". The next constant uses the same "/aliPay/" route
     * without VERSION, so it stays "/aliPay/createOrder" and does not follow a change to VERSION.
     */
    String PAY_OF_DOMAIN = AuthBaseUrl.VERSION + "/aliPay/payOfDomain";
    //不带版本前缀
    String PAY_ALI_CREATE_ORDER = "/aliPay/createOrder";

    String DEL_COMMENT = AuthBaseUrl.VERSION + "/deseUserComment/del";

    String ONLINE_VIP_USER = AuthBaseUrl.VERSION + "/pDeer/liveUser/onlineVipUser";

    /**
     * These two names end in "_URL", but like the rest they hold only relative paths, such as
     * "/tl/deseUserSensitiveLog/save".
     */
    String USERSENSITIVELOG_SAVE_URL = AuthBaseUrl.VERSION + "/deseUserSensitiveLog/save";
    String SENSITIVE_KEY_URL = AuthBaseUrl.VERSION + "/deseSensitiveKey/garbageList";

    /**
     * "/tl/tfCity/cityList" is a different path from AuthBaseUrl.QUERY_CITY, which resolves to
     * "/tl/pDeer/sysOpen/queryCity".
     */
    String CITY_LIST= AuthBaseUrl.VERSION + "/tfCity/cityList";
    String COUNTRY_LIST= AuthBaseUrl.VERSION + "/tfCountryCode/getCountrys";
    String DELETE_USERBANK_INFO = AuthBaseUrl.VERSION + "/deseUserDrawMoney/deleteUserBankInfo";

    /**
     * Shares "/tl/deseUserBan/" with AuthBaseUrl.BAN_SAVE.
     */
    String GET_BANINFO = AuthBaseUrl.VERSION + "/deseUserBan/banInfo";
    String GET_MONEY_USEABLE = AuthBaseUrl.VERSION + "/deseUserMoney/getMoneyUseable";
    /**
     * Resolves to "/tl/pDeer/report/save", while REPORT_QUERY_ROOM_LABEL on the next line sits
     * under "/tl/tfType/".
     */
    String REPORT_REPORT= AuthBaseUrl.VERSION + "/pDeer/report/save";
    String REPORT_QUERY_ROOM_LABEL= AuthBaseUrl.VERSION + "/tfType/getReportContent";
    String ROOMMANAGE_CHECKMSGPERMIT  = AuthBaseUrl.VERSION + "/roomManage/checkMsgPermit";

    String QUERY_MSG_LIST= AuthBaseUrl.VERSION + "/index/msg/list";
    /**
     * The segment order differs from VIOLATION_UPDATE: this path is
     * "/tl/liveVideo/check/violation", and that one is "/tl/liveVideo/violation/update".
     */
    String CHECK_VIOLATION= AuthBaseUrl.VERSION + "/liveVideo/check/violation";
    String GUARD_RANK_LIST= AuthBaseUrl.VERSION + "/video/guardRankList";
    /**
     * The four liveTools constants here share "/tl/pDeer/liveTools/" and differ only in their
     * final query segment.
     */
    String LIVE_QUERYTOOLS = AuthBaseUrl.VERSION + "/pDeer/liveTools/queryTools";
    String LIVE_QUERY_PRODUCTION_TOOLS = AuthBaseUrl.VERSION + "/pDeer/liveTools/queryProductionTools";

    String LIVE_QUERY_HIS_TOOLS = AuthBaseUrl.VERSION + "/pDeer/liveTools/queryHisTools";
    String LIVE_QUERY_TRAVEL_TOOLS = AuthBaseUrl.VERSION + "/pDeer/liveTools/queryTravelTools";

    /**
     * QUERY_PERSON_DATA and QUERY_PERSON_SKIN both use "/tl/deseUser/", ending in "findUserInfo"
     * and "card".
     */
    String QUERY_PERSON_DATA = AuthBaseUrl.VERSION + "/deseUser/findUserInfo";
    String QUERY_PERSON_SKIN = AuthBaseUrl.VERSION + "/deseUser/card";
    String QUERY_TX_COS_TOKEN = AuthBaseUrl.VERSION + "/tencent/credentials";

    /**
     * Resolves to "/tl/pDeer/backpackSkin/selectDress".
     */
    String SHOP_WEAR_DRESS = AuthBaseUrl.VERSION + "/pDeer/backpackSkin/selectDress";
}
