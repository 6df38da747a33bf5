/*
 * Holds the string values that AttachParser compares against the message "type", the "subType"
 * and, for legacy enter-room messages, data.type. The constants are grouped as PK subtypes, newer
 * named subtypes and legacy numeric types. Interface fields are implicitly public static final
 * compile-time constants, which is what lets the parser use them as switch case labels.
 */
package com.lib.livecomm.attach;

public interface AttachSubType {
    String UNKNOWN = "UNKNOWN";
    /**
     * PK相关
     */
    // 邀请
    String PK_REQUEST_SELF = "PK_SELF_REQUEST";
    /**
     * Constant names and wire values differ in places: PK_REQUEST_USER is sent as
     * "PK_USER_REQUEST" and PK_REQUEST_HONOR as "PK_REQUEST". Matching always uses the value.
     */
    String PK_REQUEST_USER = "PK_USER_REQUEST";
    String PK_REQUEST_HONOR = "PK_REQUEST";
    // 匹配
    String PK_REQUEST_POOL = "PK_POOL_REQUEST";
    // 对方接收邀请
    String PK_ACCEPT_OPPONENT = "PK_OPPONENT_ACCEPT";
    // 自己接收邀请
    String PK_ACCEPT_MYSELF = "PK_SELF_ACCEPT";
    // 对方拒绝邀请
    String PK_REFUSE_OPPONENT = "PK_OPPONENT_REFUSE";
    // 自己拒绝邀请
    String PK_REFUSE_MYSELF = "PK_SELF_REFUSE";
    // PK开始
    String PK_START = "PK_START";
    // PK结束
    String PK_CLOSE = "PK_CLOSE";
    /**
     * Handled with the other ServerPKAttach subtypes in parseNewMessage.
     */
    String PK_MATCHING_FAIL = "PK_MATCHING_FAIL";
    // 对方邀请超时无响应
    String PK_TIME_OUT_OPPONENT = "PK_OPPONENT_ACCEPT_TIME_OUT";
    // 自己邀请超时无响应
    String PK_TIME_OUT_MYSELF = "PK_ACCEPT_TIME_OUT";
    // 打开对方语音
    String PK_OPEN_OPPONENT_VOICE = "PK_OPEN_OPPONENT_VOICE";
    // 打开自己语音
    String PK_OPEN_MYSELF_VOICE = "PK_OPEN_MY_VOICE";
    // 关闭自己语音
    String PK_CLOSE_MYSELF_VOICE = "PK_CLOSE_MY_VOICE";
    // 关闭对方语音
    String PK_CLOSE_OPPONENT_VOICE = "PK_CLOSE_OPPONENT_VOICE";
    // 自己两分钟异常关闭
    String PK_MYSELF_OFF_LINE_2M = "PK_SELF_TIME_OUT_CLOSE";
    // 对方两分钟异常关闭
    String PK_OPPONENT_OFF_LINE_2M = "PK_OPPONENT_TIME_OUT_CLOSE";
    // PK值变化
    String PK_VALUE = "PK_VALUE";
    // PK惩罚
    String PK_PUNISH_START = "PK_PUNISH_START";
    // PK荣耀 开始匹配
    String PK_HONOR_MATCHING = "PK_MATCHING_START";
    // PK荣耀 连接已成功
    String PK_CONNECT_START = "PK_CONNECT_START";
    // PK荣耀 签约成功
    String PK_HONOR_SIGN = "PK_SIGN";
    // PK荣耀 挑战开始的倒计时
    String PK_HONOR_COUNT_DOWN = "PK_COUNT_DOWN";
    // PK荣耀 霸榜时开始的倒计时
    String PK_BULLY_COUNTDOWN = "PK_BULLY_COUNTDOWN";
    // PK荣耀 房间连接超时--自己
    String PK_CONNECT_TIME_OUT_MYSELF = "PK_CONNECT_SLEF_TIMEOUT";
    // PK荣耀 房间连接超时--对方
    String PK_CONNECT_TIME_OUT_OPPONENT = "PK_CONNECT_OPPONENT_TIMEOUT";
    // PK荣耀 对方主播连接恢复
    String PK_OPPONENT_ON_LINE = "PK_OPPONENT_RECONNECT";
    // PK荣耀 对方主播异常离线
    String PK_OPPONENT_OFF_LINE = "PK_OPPONENT_OFF_LINE";
    /**
     * 新消息类型
     */
    // 对了礼物消息特效
    String LIVE_TOAST = "LIVE_TOAST";
    // 进场公告
    String INTO_NOTICE = "INTO_NOTICE";
    // 大喇叭
    String BIG_HORN = "BIG_HORN";
    // 礼物喇叭
    String VERY_BIG_GIFT = "GIFT_HORN";
    // 小喇叭
    String SMALL_HORN = "SMALL_HORN";
    // 大冒险喇叭
    String DARE_HORN = "DARE";
    // 真心话喇叭
    String TRUTH_HORN = "TRUTH";
    // 红包消息
    String BIG_RED_PACKET = "BIG_RED_PACKET";
    // 小红包
    String SMALL_RED_PACKET = "SMALL_RED_PACKET";
    // 实时提醒
    String RECEIVE_RED_PACKET = "RED_RECEIVE";
    // 倒计时红包
    String RED_PACK_TIME = "RED_PACKET_TIME";
    // 解除警告提醒
    String WARNING_ANCHOR = "WARN_WORDING";
    // 整改消息（用户）
    String LIVE_RECTIFIOATION = "LIVE_RECTIFIOATION";
    // 离开或返回直播间
    String LEAVE_OR_BACK = "11";
    // 礼物王喇叭消息
    String KING_GIFT = "GIFT_KING";
    // 系统公告
    String SYSTEM_ANNOUNCE = "SYSTEM";
    // 主播失联（用户）
    String RECONNECT = "10";
    // 离开直播间
    String AUDIENCE_LEAVE = "27";
    // 全站花样盲盒
    String GIFT_FLOWER_BOX = "GIFT_FLOWER_BOX";
    // 全站幸运礼物
    String LUCKY_BAG_PRIZE = "LUCKY_BAG_PRIZE";
    // 全站宝瓶座喇叭
    String TREASURE_HORN = "TREASURE_HORN";
    /**
     * The only subType that parseNewMessage deserialises as ServerNamingGiftAttach.
     */
    String NAMING_GIFT_HORN = "NAMING_GIFT_HORN";
    // 全服幸运礼物
    String LUCKY_BAG_CREATE = "LUCKY_BAG_CREATE";

    // 大冒险专属公屏消息
    String DARE_CHAT = "DARE_CHAT";
    // 真心话专属公屏消息
    String TRUTH_CHAT = "TRUTH_CHAT";
    // 守護榮耀全服播報消息
    String STAR_GUARD = "STAR_GUARD";
    // 使用全服活动道具
    String PDEER_PROP_USE = "PDEER_PROP_USE";
    // 添加红包红包雨信息
    String RED_RAIN_RECIVE_INFO = "RED_RAIN_RECIVE_INFO";
    // 全站推送新的award消息
    String NAMING_RED_ROUND_INFO = "NAMING_RED_ROUND_INFO";
    // 开通贵族
    String NOBLE_OPEN = "NOBLE_OPEN";
    // 升级贵族
    String NOBLE_LEVEL_UP = "NOBLE_LEVEL_UP";
    /**
     * Grouped with NOBLE_OPEN and NOBLE_LEVEL_UP; all three become a plain ServerAttach.
     */
    String NOBLE_LEVEL_KEEP = "NOBLE_LEVEL_KEEP";

    /**
     * Parsed like the other ServerPKAttach subtypes, but it is the one PK subType whose raw JSON
     * is not logged.
     */
    String PK_STATUS = "PK_STATUS";  // 订阅 直播间的PK详情。


    /**
     * 老消息类型
     */
    // 关注消息
    String ATTENTION = "1";
    // 进入直播间
    String ENTER_ROOM = "2";
    // 评论
    String COMMENT = "4";
    // 结束直播
    String OVER = "5";
    // 实时热度
    String HOT_DATA = "6";
    // 点赞
    String PRAISE = "7";
    // 全服大礼物
    String BIG_GIFT = "8";
    // data 中的子类型
    String SHUT_UP = "23";
    /**
     * Like SHUT_UP, this is matched against data.type inside ENTER_ROOM ("2") messages, not
     * against the top-level type.
     */
    String LIVE_OVER = "24";
    /**
     * Values must stay distinct from one another within the same switch; two constants sharing a
     * value in one case list would not compile.
     */
    String HOT_RANKING_CHANGE = "25";
    /**
     * An unmatched data.type value falls through to the RoutineClientAttach parse.
     */
    String NOTICE_CHANGE = "26";

}
