package com.lib.config.rxbus;

/**
 * @Description RxBus的类型
 */

public class RxBusType {
    /**
     * 登录
     */
    public static final int TYPE_LOGIN = 0x01;
    /**
     * 退出app
     */
    public static final int TYPE_EXIT_APP = 0x02;
    /**
     * 开始下载
     */
    public static final int TYPE_START_UPDATE = 0x03;
    /**
     * 取消下载
     */
    public static final int TYPE_CANCEL_UPDATE = 0x04;
    /**
     * socket发送的自定义消息超限通知
     */
    public static final int TYPE_MSG_OVERRUN = 0x05;

    /**
     * 修改头像和昵称
     */
    public static final int TYPE_CUSTOM_DOOR_FARE = 0x06;

    /**
     * 修改基本资料和性别
     */
    public static final int TYPE_EDIT_UPLOAD = 0x07;
    /**
     * 绑定手机
     */
    public static final int TYPE_BIND_PHONE = 0x08;

    /**
     * 开通粉丝团成功
     */
    public static final int TYPE_OPEN_FANS_SUCCESS = 0x09;

    /**
     * 充值成功刷新界面
     */
    public static final int TYPE_RECHARGE_REFRESH = 0x0A;

    /**
     * 搜索按钮激活
     */
    public static final int TYPE_REARCH_KEY = 0x0B;

    /**
     * 提取金额后刷新
     */
    public static final int TYPE_PICK_MONEY = 0x0C;
    /**
     * 删除录播视频
     */
    public static final int TYPE_DEL_REPLAY = 0x0D;

    /**
     * 其他登录提出登录
     */
    public static final int TYPE_KICK_OUT_LOGIN = 0x0E;
    /**
     * 更新个人资料
     */
    public static final int TYPE_EDIT_PERSON_DATA = 0x0F;

    /**
     * IM信息
     */
    public static final int TYPE_MSG_IM = 0x10;
    /**
     * 充值成功
     */
    public static final int TYPE_CHARGE_SUCCESS = 0x11;
    /**
     * 签到成功
     */
    public static final int TYPE_SIGN = 0x12;
    /**
     * 入房失败
     */
    public static final int TYPE_INTOROOM_FAIL = 0x13;
    /**
     * 退出粉丝团
     */
    public static final int EXIT_FANS_GROUP = 0x1E;
    /**
     * PK关闭
     */
    public static final int PK_CLOSE = 0x14;
    /**
     * 添加粉丝团
     */
    public static final int TYPE_PERSON_ADD_FANSGROUP = 0x14;
    /**
     * 添加/取消关注
     */
    public static final int TYPE_PERSON_ATTENTION = 0x15;
    /**
     * 暂停播放事件
     */
    public static final int TYPE_PAUSE_PLAY = 0x16;

    /**
     * 退出登录
     */
    public static final int  TYPE_ACCOUNT_LOGOFF =  0x17;
    /**
     * 余额改变
     */
    public static final int TYPE_GOLD_COUNT_CHANGE = 0x18;
    /**
     * 靓号搜索显示
     */
    public static final int TYPE_NICE_ID_SEARCH = 0x19;
    /**
     * 房间至于前台
     */
    public static final int TYPE_HOME = 0x1A;
    /**
     * 预览房之间切换，重新续订
     */
    public static final int TYPE_ID_RENEW = 0x1B;
    /**
     * 判断是我私业务还是列表业务
     */
    public static final int TYPE_FANS_GROUT_PRIVATE = 0x1C;
    /**
     * 从列表执行粉丝务
     */
    public static final int TYPE_FANS_GROUT_LIST = 0x1D;
    /**
     * 刷新用户信息
     */
    public static final int TYPE_REF_USER_INFO = 0x1F;
    /**
     * 显示个人名片
     */
    public static final int TYPE_SHOW_PRESON_CARD = 0x20;
    /**
     * 保存用户银行卡
     */
    public static final int TYPE_SAVE_USER_BANK = 0x22;
    /**
     * 从系统消息进去list
     */
    public static final int TYPE_SYS_MSG = 0x21;
    /**
     * 身份证号维护成功
     */
    public static final int TYPE_DRAW_SAVE_IDCARD = 0x23;
}
