/*
 * Translates a PKStateInfo state string into the numeric PK state codes 0 to 6 from the class
 * comment, and uses those codes to decide which server attach messages apply. getPkStateCode feeds
 * buildAttachList, which reports the current voice settings and, during PK or punishment, the PK
 * values. buildAttachListForState lists connect, start and punish messages for stages the current
 * state has reached but the target state has not, and target 6 counts as not started.
 * isAttachAllowed checks one attach type against a target state.
 */
package app.pk;

import androidx.annotation.NonNull;

import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.attach.ServerPKStartAttach;
import com.lib.livecomm.attach.ServerPKValueAttach;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * PK 属性工厂。
 * 状态码：0 未开始，1 PK 池中，2 匹配中，3 RTC 已连接，4 PK 中，5 惩罚中，6 已关闭。
 */
public final class PkAttachFactory {

    private PkAttachFactory() {
    }

    /**
     * Unlisted strings take the leading default and fall through to 0, the same as the waiting,
     * refused and timeout states. getPkStateStr must not return null, since a String switch on
     * null throws NullPointerException.
     */
    public static int getPkStateCode(@NonNull PKStateInfo attach) {
        switch (attach.getPkStateStr()) {
            default:
            case "INIT_DATA":
            case "WAITING_START":
            case "PK_MATCHING_FAIL":
            case "SEND_PK":
            case "REFUSE":
            case "OPPONENT_REFUSE":
            case "ACCEPT_TIME_OUT":
            case "OPPONENT_ACCEPT_TIME_OUT":
                return 0;
            case "PK_POOL":
                return 1;
            case "WAITING_RECEIVE":
            case "ACCEPT":
                return 2;
            case "CONNECT_OK":
                return 3;
            case "PK_ING":
                return 4;
            case "PUNISH":
                return 5;
            case "CLOSE":
                return 6;
        }
    }

    /**
     * Returns true for codes 3 to 5, which are RTC connected, PK running and punishment.
     */
    public static boolean isActivePkState(int pkStateCode) {
        return pkStateCode >= 3
                && pkStateCode <= 5;
    }

    /**
     * Each attach type is allowed only for its listed target codes, and an unknown type always
     * returns false. Example: PK_CLOSE with target 4 goes through isActivePkState and returns
     * true, while PK_START with target 4 returns false.
     */
    public static boolean isAttachAllowed(int targetPkState, @NonNull String attachType) {
        switch (attachType) {
            case "PK_CONNECT_SLEF_TIMEOUT":
            case "PK_CONNECT_OPPONENT_TIMEOUT":
                return targetPkState == 2
                        || targetPkState == 3;
            case "PK_CONNECT_START":
                return targetPkState == 0
                        || targetPkState == 1
                        || targetPkState == 2
                        || targetPkState == 6;
            case "PK_SELF_TIME_OUT_CLOSE":
            case "PK_CLOSE":
                return isActivePkState(targetPkState);
            case "PK_START":
                return targetPkState == 3;
            case "PK_PUNISH_START":
                return targetPkState == 4;
            case "PK_REQUEST":
            case "PK_USER_REQUEST":
            case "PK_SELF_REQUEST":
            case "PK_POOL_REQUEST":
                return targetPkState == 0
                        || targetPkState == 1
                        || targetPkState == 6;
            case "PK_ACCEPT_TIME_OUT":
            case "PK_OPPONENT_REFUSE":
            case "PK_SELF_REFUSE":
            case "PK_OPPONENT_ACCEPT_TIME_OUT":
                return targetPkState == 0
                        || targetPkState == 2
                        || targetPkState == 6;
            default:
                return false;
        }
    }

    @NonNull
    public static List<ServerPKAttach> buildAttachList(@NonNull PKStateInfo pkStateInfo) {
        List<ServerPKAttach> attachList = new ArrayList<>(3);
        int currentPkState = getPkStateCode(pkStateInfo);
        // The value attach goes in at index 0 only in codes 4 and 5, so the list holds two or
        // three items, with the two voice attaches always last.
        if (currentPkState == 4
                || currentPkState == 5) {
            attachList.add(0, new ServerPKValueAttach(pkStateInfo));
        }
        String voiceAttachType = pkStateInfo.hasCloseMyVoice()
                ? "PK_CLOSE_MY_VOICE"
                : "PK_OPEN_MY_VOICE";
        attachList.add(new ServerPKAttach(voiceAttachType, pkStateInfo));
        String opponentVoiceAttachType = pkStateInfo.hasCloseOtherVoice()
                ? "PK_CLOSE_OPPONENT_VOICE"
                : "PK_OPEN_OPPONENT_VOICE";
        attachList.add(new ServerPKAttach(opponentVoiceAttachType, pkStateInfo));

        return attachList;
    }

    @NonNull
    public static List<ServerPKAttach> buildAttachListForState(
            int targetPkState,
            @NonNull PKStateInfo pkStateInfo) {
        List<ServerPKAttach> retList = new ArrayList<>(3);
        int currentPkState = getPkStateCode(pkStateInfo);
        // The cases fall through from 5 to 4 to 3, and each add at index 0 puts earlier stages
        // first. Example: with current 5 and target 0, the code adds PK_PUNISH_START, then the
        // start attach before it, then PK_CONNECT_START before that, giving connect, start,
        // punish; target 3 gives start, punish. Codes 0, 1, 2 and 6 return an empty list.
        switch (currentPkState) {
            case 5:
                if (targetPkState != 5) {
                    retList.add(0, new ServerPKAttach("PK_PUNISH_START", pkStateInfo));
                }
            case 4:
                if (targetPkState == 0
                        || targetPkState == 1
                        || targetPkState == 2
                        || targetPkState == 3
                        || targetPkState == 6) {
                    retList.add(0, new ServerPKStartAttach(pkStateInfo));
                }
            case 3:
                if (targetPkState == 0
                        || targetPkState == 1
                        || targetPkState == 2
                        || targetPkState == 6) {
                    retList.add(0, new ServerPKAttach("PK_CONNECT_START", pkStateInfo));
                }
                break;
            default:
                break;
        }
        return retList;
    }

    /**
     * Names each code from 0 to 6, and any code outside that range returns a fixed Chinese
     * fallback label.
     */
    @NonNull
    public static String getPkStateName(int pkStateCode) {
        switch (pkStateCode) {
            case 0:
                return "NOT_START";
            case 1:
                return "IN_PK_POOL";
            case 2:
                return "MATCHING";
            case 3:
                return "RTC_CONNECT";
            case 4:
                return "PK_START";
            case 5:
                return "PUNISH_START";
            case 6:
                return "CLOSE";
            default:
                return "无法识别";
        }
    }
}
