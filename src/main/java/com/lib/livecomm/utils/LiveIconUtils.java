/*
 * Builds the lists of small icons drawn before a user's name in live chat messages, and sizes each
 * icon from the text paint's font size. getNetworkIconList may add a server icon for the message.
 * It then calls byUserShowIcon, which appends a guard rank icon, a fans badge for certain message
 * subtypes, and one icon per identity title. setGiftNetworkIconList feeds such a list into a
 * MySpanBuilder and falls back to a level image when the list is empty. The subtypes INTO_NOTICE
 * and 11 get no rank, noble, level or server icons.
 */
package com.lib.livecomm.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lib.config.R;
import com.lib.config.ui.bean.NobleBean;
import com.lib.config.ui.bean.live.LiveNetworkIconBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.livecomm.attach.BaseSubAttach;
import com.lib.livecomm.attach.GiftAttach;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.ui.bean.GuardUserBean;

import java.util.ArrayList;
import java.util.List;

public class LiveIconUtils {
    /**
     * Scale factor applied to the text size to get icon heights; shared by every builder here.
     */
    private static float MULTIPLE = 1f;
    /**
     * Passed as the isAdministrate argument of byUserShowIcon by every caller in this class.
     */
    public static boolean isShowLocalImg = true;

    //自定义图标
    private static void addFansIcon(int fansType, TextPaint paint, List<LiveNetworkIconBean> result) {
        // Appends a local fans badge: 1 means the regular badge and 2 the permanent one. Any other
        // value adds nothing.
        LiveNetworkIconBean fansCustomIconBean = new LiveNetworkIconBean();
        fansCustomIconBean.setHeight((int) (paint.getTextSize() * ((MULTIPLE - 0.15))));
        // This assignment sets the final height. With MULTIPLE 1 the height equals the text size.
        // With MULTIPLE 1.2 and a text size of 40, it is 40 × 1.05 = 42.
        fansCustomIconBean.setHeight((int) (paint.getTextSize() * (((MULTIPLE > 1) ? MULTIPLE - 0.15 : MULTIPLE))));
        fansCustomIconBean.setTextPaint(paint);
        switch (fansType) {
            case 1:
                fansCustomIconBean.setLocalRes(R.mipmap.label_icon_fans);
                result.add(fansCustomIconBean);
                break;
            case 2:
                fansCustomIconBean.setLocalRes(R.mipmap.label_icon_fans_forever);
                result.add(fansCustomIconBean);
                break;
        }
    }

    /**
     * Mystery users get no level image. Subtype 4 falls through to the break after its check, so
     * administrators get none while other senders do. Subtypes 11 and INTO_NOTICE get none, and
     * every other subtype gets the level image followed by a space.
     */
    public static void addLevelIcon(Context context, MySpanBuilder mySpanBuilder, BaseSubAttach attach, TextPaint paint) {
        if (attach.getFromUser() != null && !attach.getFromUser().isMysteryMen()) {
            int level = attach.getFromUser() == null ? 0 : attach.getFromUser().getUserLevel();
            switch (attach.getSubType()) {
                case "4":
                    if (!((RoutineClientAttach) attach).isAdministrators()) {
                        mySpanBuilder.appendLevelImage(context, level, paint);
                        mySpanBuilder.append(" ");
                    }
                case "11":
                case "INTO_NOTICE":
                    break;
                default:
                    mySpanBuilder.appendLevelImage(context, level, paint);
                    mySpanBuilder.append(" ");
                    break;
            }
        }
    }

    /**
     * 返回加入贵族图标
     *
     * @param context        //上下文
     * @param paint
     * @param fromUser       //用户
     * @param isAdministrate
     */
    @Nullable
    public static LiveNetworkIconBean addNobleImage(Context context, String subType, UserBean fromUser, TextPaint paint, boolean isAdministrate) {
        if ("INTO_NOTICE".equals(subType)) {
            return null;
        }
        if ("11".equals(subType)) {
            return null;
        }
        // The noble entry is looked up per user. No entry, or an entry without a title icon,
        // yields null, so callers must handle a missing icon.
        NobleBean nobleBean = UserResDataHelper.getInstance(context).getNobleData(fromUser);
        if (nobleBean == null) {
            return null;
        }
        if (!nobleBean.hasTitleIcon()) {
            return null;
        }
        LiveNetworkIconBean nobleLabelBean = new LiveNetworkIconBean();
        nobleLabelBean.setUrl(nobleBean.getIconUrl());
        nobleLabelBean.setHeight((int) (paint.getTextSize() * MULTIPLE));
        nobleLabelBean.setTextPaint(paint);
        return nobleLabelBean;
    }

    /**
     * 返回守护图标
     *
     * @param context
     * @param subType
     * @param fromUser
     * @param paint
     */
    @Nullable
    private static LiveNetworkIconBean addRankImage(Context context, List<GuardUserBean> guardUserList, String subType, UserBean fromUser, TextPaint paint) {
        if ("INTO_NOTICE".equals(subType)) {
            return null;
        }
        if ("11".equals(subType)) {
            return null;
        }
        if (fromUser == null) {
            return null;
        }
        if (guardUserList == null) {
            return null;
        }
        // Rank is the 1-based position of the first non-null entry whose user id matches. A match
        // at index 0 gives rank 1, and no match leaves 0.
        int rank = 0;
        for (int i = 0; i < guardUserList.size(); i++) {
            GuardUserBean guardUserBean = guardUserList.get(i);
            if (guardUserBean == null) {
                continue;
            }
            if (TextUtils.equals(guardUserBean.getUserId(), fromUser.getUserId())) {
                rank = i + 1;
                break;
            }
        }
        if (rank == 0) {
            return null;
        }
        LiveNetworkIconBean rankLabelBean = new LiveNetworkIconBean();
        rankLabelBean.setHeight((int) (paint.getTextSize()));
        rankLabelBean.setTextPaint(paint);
        // Each of ranks 1 to 3 reads its own icon URL from SharedPreferences, with an empty
        // default.
        switch (rank) {
            case 1:
                rankLabelBean.setUrl(SPUtil.getString(context, "CONFIG_LIVE_MSG_RANK_URL_1", ""));
                break;
            case 2:
                rankLabelBean.setUrl(SPUtil.getString(context, "CONFIG_LIVE_MSG_RANK_URL_2", ""));
                break;
            case 3:
                rankLabelBean.setUrl(SPUtil.getString(context, "CONFIG_LIVE_MSG_RANK_URL_3", ""));
                break;
        }
        return rankLabelBean;
    }

    /**
     * Appends to and returns the caller's list in a fixed order: rank icon, then fans badge, then
     * identity titles. Mystery users receive only the rank icon.
     */
    @Nullable
    public static List<LiveNetworkIconBean> byUserShowIcon(Context context, List<GuardUserBean> guardUserList, String subType, int fansType, UserBean fromUser, TextPaint paint, boolean isAdministrate, List<LiveNetworkIconBean> result) {
        if (fromUser == null) {
            return result;
        }
        //守护
        LiveNetworkIconBean rankIcon = addRankImage(context, guardUserList, subType, fromUser, paint);
        if (rankIcon != null) {
            result.add(rankIcon);
        }
        if (!fromUser.isMysteryMen()) {
            // A switch on a String throws on null, so a non-null subType is required for any
            // non-mystery user.
            switch (subType) {
                case "GIFT_HORN":
                case "1":
                case "4":
                case "7":
                case "8":
                case "11":
                    addFansIcon(fansType, paint, result);
                    break;
            }
            //其它标题获取
            for (UserTitleBean userTitleBean : fromUser.getUserIdentityTitles()) {
                LiveNetworkIconBean titleIconBean = new LiveNetworkIconBean();
                titleIconBean.setHeight((int) (paint.getTextSize() * MULTIPLE));
                titleIconBean.setUrl(userTitleBean.getIconUrl());
                titleIconBean.setTextPaint(paint);
                result.add(titleIconBean);
            }
        }
        return result;
    }

    public static List<LiveNetworkIconBean> getNetworkIconList(Context context, List<GuardUserBean> mGuardUserList, BaseSubAttach attach, TextView textView) {
        List<LiveNetworkIconBean> result = new ArrayList<>();
        String subType = attach.getSubType();
        // NAMING_GIFT_HORN and PDEER_PROP_USE skip the server icon but still get user icons.
        // INTO_NOTICE and 11 return an empty list. For any other subtype, a ServerAttach gets its
        // small icon placed first.
        switch (subType) {
            case "NAMING_GIFT_HORN":
            case "PDEER_PROP_USE":
                break;
            case "INTO_NOTICE":
            case "11":
                return result;
            default:
                if (attach instanceof ServerAttach) {
                    LiveNetworkIconBean serverIconBean = new LiveNetworkIconBean();
                    serverIconBean.setHeight((int) (textView.getTextSize() * MULTIPLE));
                    serverIconBean.setUrl(((ServerAttach) attach).getSmallIconUrl());
                    serverIconBean.setTextPaint(textView.getPaint());
                    result.add(serverIconBean);
                }
                break;
        }
        // Red-rain messages stop after the optional server icon and show no user icons.
        if (attach.isRedRain()) {
            return result;
        }

        return byUserShowIcon(context, mGuardUserList, attach.getSubType(), attach.getFansType(), attach.getFromUser(), textView.getPaint(), isShowLocalImg, result);
    }

    /**
     * Mystery senders get only their mystery name as the text, and the builder stays untouched.
     * Other senders get icons built without a guard list, so no rank icon, and keyed by the
     * attach's type rather than its subtype.
     */
    public static void setGiftNetworkIconList(Context context, MySpanBuilder builder, GiftAttach attach, TextView textView) {
        if (builder==null){
            return;
        }
        if (attach.getFromUser() != null && attach.getFromUser().isMysteryMen()) {
            textView.setText(attach.getFromUser().getMysteryMenUserName());
        } else {
            List<LiveNetworkIconBean> result = new ArrayList<>();
            result = byUserShowIcon(context, null, attach.getType(), attach.getFansType(), attach.getFromUser(), textView.getPaint(), isShowLocalImg, result);
            builder.append(" ");
            if (result.size() > 0) {
                // The text is set from the callback passed to appendImages, after the builder
                // reports the images appended.
                builder.appendImages(context, result, spannableStringBuilder -> {
                    textView.setText(builder);
                });
            } else {
                // With no icons, a level image is used instead, and the text is set at once.
                builder.appendLevelImage(context, attach.getFromUser() == null ? 0 : attach.getFromUser().getUserLevel(), textView.getPaint());
                textView.setText(builder);
            }
        }
    }

    /**
     * Appends user icons to the caller's list without a guard list, so no rank icon is produced.
     */
    public static List<LiveNetworkIconBean> getNetworkIconList(Context context, BaseSubAttach attach, TextView textView, List<LiveNetworkIconBean> iconBeanList) {
        return byUserShowIcon(context, null, attach.getSubType(), attach.getFansType(), attach.getFromUser(), textView.getPaint(), isShowLocalImg, iconBeanList);
    }


    @Nullable
    public static List<LiveNetworkIconBean> byUserShowIcon(Context context, String subType, UserBean fromUser, TextPaint paint, List<LiveNetworkIconBean> result) {
        if (fromUser == null) {
            return result;
        }
        //其它标题获取
        for (UserTitleBean userTitleBean : fromUser.getUserIdentityTitles()) {
            LiveNetworkIconBean titleIconBean = new LiveNetworkIconBean();
            titleIconBean.setHeight((int) (paint.getTextSize() * MULTIPLE));
            titleIconBean.setUrl(userTitleBean.getIconUrl());
            titleIconBean.setTextPaint(paint);
            result.add(titleIconBean);
        }
        return result;
    }

}
