package com.lib.config.http;

/**
 * Code规则
 */
public interface CodeRule {
	/**
	 * Unlike every other code here, this one is an int. String.equals against a response's
	 * resultCode can never match it, so compare it as a number.
	 */
	int CODE_66666666 = 66666666; // 8杠

	// 成功
	String CODE_SUCCESS = "100000";
	/**
	 * These are Strings so they compare directly with BaseResponse.getResultCode(), the same way
	 * isOk uses CODE_SUCCESS.
	 */
	String CODE_99999999 = "99999999"; // 9杠
	String CODE_88888888 = "88888888"; // 8杠
	String CODE_77777777 = "77777777"; // 7杠

	// 失败
	String CODE_FAIL = "10";

	// 用户不存在|用户账号过期
	String CODE_100002 = "100002";
	
	// 未登录
	String CODE_100006 = "100006";

	// 重复请求
	String CODE_100010 = "100010";

	// 密码错误次数超出限制次数
	String CODE_1000104 = "1000104";
	// 申请提现的金额需要大于提现门槛
	String CODE_100033 = "100033";
	// 用户重复关注
	String CODE_100035 = "100035";
	// 存在不在粉丝团中的成员
	String CODE_100036 = "100036";

	// 礼物赠送成功
	String CODE_101000 = "101000";
	// 未关注不可赠送守护
	String CODE_101001 = "101001";
	// 不在直播间
	String CODE_101011 = "101011";
	// 秀豆不足
	String CODE_101016 = "101016";
	// 不支持直播的活动礼物
	String CODE_101023 = "101023";
	// 该免费礼物礼物箱不足
	String CODE_101028 = "101028";
	// 该商品正在直播没有结束
	String CODE_101041 = "101041";
	// 不满足销售条件
	String CODE_101042 = "101042";
	// 不在直播间
	String CODE_101052 = "101052";
	// 该商品正在直播
	String CODE_101054 = "101054";
	// 更新bv值的值有问题
	String CODE_101055 = "101055";
	// 直播间人数超过100人不能和主播连麦
	String CODE_101056 = "101056";
	// 商品正在购买中
	String CODE_101060 = "101060";
	// 直播间未开通连麦
	String CODE_101099 = "101099";
	// 直播结束请重试
	String CODE_101142 = "101142";
	// 直播间暂时无法进行连麦，请稍后再试
	String CODE_101200 = "101200";
	
	//支付宝交易进行中
	String CODE_10318 = "10318";
	//支付宝交易已开通但未登录
	String CODE_10325 = "10325";
	
	
	// 女士直播须知-按钮灰色不显示按钮
	String CODE_10401 = "10401";
	// 男生直播未认证，需要用户认证
	String CODE_10402 = "10402";
	// 认证中
	String CODE_10403 = "10403";
}
