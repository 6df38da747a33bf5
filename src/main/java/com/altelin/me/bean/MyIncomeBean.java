/*
 * Holds a user's withdrawal and income data, most of which lives in a nested DrawInfoBean. Each
 * getter that reads drawInfo first checks it for null and returns "", 0 or false, except
 * getCanPickMoney. getPickType turns the userDrawType string into one of three int constants. The
 * class is Parcelable: the constructor reads fields in exactly the order writeToParcel writes
 * them.
 */
package com.altelin.me.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.lib.config.utils.CommonUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyIncomeBean implements Parcelable {

    private DrawInfoBean drawInfo;
    private String drawOldCloseInfo;//老用户封禁账号，放在这里，true封禁
    private String country;// 国家地区
    private String incomeIncreaseGuide;
    private String userDrawType;//drawVlg 三方平台提现------drawBook 正规途径提现----draw
    private String drawVlgHelpUrl;


    /**
     * Reads drawInfo first and then five strings, in the same order writeToParcel writes them. If
     * the two orders differ, every later field gets the wrong value.
     */
    protected MyIncomeBean(Parcel in) {
        drawInfo = in.readParcelable(DrawInfoBean.class.getClassLoader());
        drawOldCloseInfo = in.readString();
        country = in.readString();
        incomeIncreaseGuide = in.readString();
        userDrawType = in.readString();
        drawVlgHelpUrl = in.readString();
    }

    /**
     * Source-only IntDef that limits the return of getPickType to the three constants below,
     * checked by lint at build time. Nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {PICK_TYPE_OLD, PICK_TYPE_THIRD, PICK_TYPE_CLOSE})
    private @interface PickType {
    }

    public static final int PICK_TYPE_OLD = 0;//老用户体系提现方式
    public static final int PICK_TYPE_THIRD = 1;//第三方平台提现
    public static final int PICK_TYPE_CLOSE = 2;//关闭农村账号提现

    /**
     * 如果不能提现，提现界面弹框
     * 可以，直接进入提现界面
     */
    public boolean canPickMoney() {
        // With no drawInfo, withdrawal is treated as not allowed. Only a canDraw value of exactly
        // 1 allows it, so 0, 2 or any other value returns false.
        if (drawInfo == null) {
            return false;
        }
        return drawInfo.canDraw == 1;
    }

    /**
     * userDrawType must be non-null, because a switch on a null String throws
     * NullPointerException. WrongConstant is suppressed because the default branch returns -1,
     * which is outside the IntDef set.
     */
    @SuppressLint("WrongConstant")
    public
    @PickType
    int getPickType() {
        switch (userDrawType) {
            case "draw":
                return PICK_TYPE_OLD;
            case "drawVlg":
                return PICK_TYPE_THIRD;
            case "drawBook":
                return PICK_TYPE_CLOSE;
            // Any string other than the three known values, including an empty one, maps to -1.
            default:
                return -1;
        }
    }

    public String getCanPickMoneyStr() {
        if (drawInfo == null) {
            return "";
        }
        // Prefers the drawableMoneyYuan string supplied with the data. Only when it is null or
        // empty does it fall back to passing drawableMoney, as text, to
        // CommonUtils.fourDiscardSixInto with 100.0 and 2.
        if (TextUtils.isEmpty(drawInfo.drawableMoneyYuan)) {
            return CommonUtils.fourDiscardSixInto(String.valueOf(drawInfo.drawableMoney), 100.0, 2);
        }
        return drawInfo.drawableMoneyYuan;
    }

    /**
     * Unlike the other getters, there is no null check here, so drawInfo must be present before
     * calling it.
     */
    public int getCanPickMoney() {
        //老用户
        return drawInfo.drawableMoney;
    }

    /**
     * 当前直播天数
     */
    public String getCurrentLiveDayStr() {
        if (drawInfo == null) {
            return "";
        }
        // A zero avDays becomes "0", not "". Only a missing drawInfo gives the empty string.
        return String.valueOf(drawInfo.avDays);
    }

    public int getNoEnterGold() {
        if (drawInfo == null) {
            return 0;
        }
        // Returns 0 both when drawInfo is missing and when there really are no unaccounted coins,
        // so callers cannot tell the two apart.
        return drawInfo.unaccountedCoins;
    }

    /**
     * 当前累计直播提成
     */
    public String getCurrentTotalAddition() {
        if (drawInfo == null) {
            return "";
        }
        // The "" fallback covers only a missing drawInfo. If drawInfo exists but currentTotalRate
        // was never set, this still returns null.
        return drawInfo.currentTotalRate;
    }

    /***
     * 提现规则
     */
    public String getPickMoneyRuleTips() {
        if (drawInfo == null) {
            return "";
        }
        return drawInfo.drawRuleInfo;
    }

    /***
     * 提现流程
     */
    public String getPickMoneyTips() {
        if (drawInfo == null) {
            return "";
        }
        return drawInfo.drawDesc;
    }


    //今日映票
    public String getTodayGoldStr() {
        if (drawInfo == null) {
            return "";
        }
        return String.valueOf(drawInfo.todayCoins);
    }

    public String getDrawOldCloseInfo() {
        return drawOldCloseInfo;
    }

    //提现流程收益升级指南
    public String getIncomeInfoUrl() {
        return incomeIncreaseGuide;
    }

    //提现成功tips
    public String getPickMoneySuccessTips() {
        if (drawInfo == null) {
            return "";
        }
        return drawInfo.drawRuleSuccessTip;
    }

    //获取第三方平台帮助连接
    public String getPickThirdHelpUrl() {
        return drawVlgHelpUrl;
    }


    /**
     * Android's Parcelable mechanism requires this public static CREATOR to rebuild instances from
     * a Parcel.
     */
    public static final Creator<MyIncomeBean> CREATOR = new Creator<MyIncomeBean>() {
        @Override
        public MyIncomeBean createFromParcel(Parcel in) {
            return new MyIncomeBean(in);
        }

        @Override
        public MyIncomeBean[] newArray(int size) {
            return new MyIncomeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must mirror the Parcel constructor: the nested drawInfo first, then the
        // strings in their listed order.
        parcel.writeParcelable(drawInfo, i);
        parcel.writeString(drawOldCloseInfo);
        parcel.writeString(country);
        parcel.writeString(incomeIncreaseGuide);
        parcel.writeString(userDrawType);
        parcel.writeString(drawVlgHelpUrl);
    }

}
