/*
 * Holds request path constants, each built as VERSION plus a route, so LIVE_PURCHASE is
 * "/tl/liveVideo/purchase"; HttpBaseUrl extends this interface and builds its own paths from the
 * same VERSION.
 */
package com.lib.config.http;

/**
 * These are compile-time constants, so their values are inlined into callers, and callers must be
 * recompiled after any change here.
 */
public interface AuthBaseUrl {

	/**
	 * 版本前缀
	 */
	String VERSION = "/tl";

	//查看支付结果
	String CHAT_QUERY_PAY_STATE = VERSION + "/message/payInfo";
	//直播间带货商品购买
	String LIVE_PURCHASE = VERSION + "/liveVideo/purchase";
	//删除用户多少秒内的弹幕
	String BAN_SAVE = VERSION + "/deseUserBan/save";
	//服务-收藏
	String FIND_COLLECT = VERSION + "/tfFavourite/collect";
	//服务-关注
	String SERVICE_ATTENTION = VERSION + "/userFans/subscribe";
	//送礼物
	String WARE_SEND_GIFT = VERSION + "/giveGift/sendPresent";
	//点赞
	String REPLAY_PRAISE = VERSION + "/avLiveRoomDetail/praise";
	//添加回放评论
	String REPLAY_COMMENT_ADD = VERSION + "/avComment/comment";
	//添加回放评价回复
	String REPLAY_REPLY_ADD = VERSION + "/avCommentReply/reply";
	//开启直播的时候查看有没有绑定窝窝号
	String QUERY_BIND_STATE = VERSION + "/deseUser/getAccount";
	//获取省市
	String QUERY_CITY = VERSION + "/pDeer/sysOpen/queryCity";
	//粉丝团成员申请加入
	String FANS_GROUP_JOIN = VERSION + "/fansMember/joinGroup";
	//删除一条购买记录
	String DEL_PURCHASE_HISTORY = VERSION + "/video/delPurchaseHistoryRecord";


}
