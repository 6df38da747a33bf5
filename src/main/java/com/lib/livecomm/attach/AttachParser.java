/*
 * Turns raw NetEase IM custom-message JSON into typed attachment objects through
 * MsgAttachmentParser.parse. parse reads the top-level "type" and routes string-named types to
 * parseNewMessage and numeric legacy types to parseOldMessage. Each path picks a target class from
 * the type and, in the new path, the "subType" or, in the old path, data.type. It then
 * deserialises the whole message with Gson as an AttachResult wrapper and returns its data object.
 * The new path also copies envelope fields such as type, subType, fromUserId, toUserId and section
 * onto that object. Any JSON error, unknown type or unknown subType ends in null, so no attachment
 * is produced.
 */
package com.lib.livecomm.attach;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.config.utils.KLog;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网易IM 消息解析类
 */
public class AttachParser implements MsgAttachmentParser {

    /**
     * Top-level envelope keys; the payload itself sits under KEY_DATA and is unpacked by Gson
     * through AttachResult.
     */
    private static final String KEY_DATA = "data";
    private static final String KEY_TYPE = "type";
    private static final String KEY_SUB_TYPE = "subType";

    private static final String KEY_FROM_USER_ID = "fromUserId";
    private static final String KEY_TO_USER_ID = "toUserId";
    private static final String KEY_SECTION = "section";

    @Override
    public MsgAttachment parse(String json) {
        // Logs every incoming message in full; PK messages are additionally logged in
        // parseNewMessage except the frequent PK_STATUS.
        KLog.d("网易云信IM消息：" + json);

        JSONObject object;
        String type;
        try {
            // Malformed JSON or a missing "type" key returns null before any routing happens.
            object = new JSONObject(json);
            type = object.getString(KEY_TYPE);
        } catch (JSONException e) {
            return null;
        }
        // The case lists here must stay in step with the outer switch in parseNewMessage and the
        // switch in parseOldMessage. A type that is added here but not there passes this gate and
        // still comes back as null.
        switch (type) {
            case AttachSubType.LIVE_TOAST:
            case "SYS_WARN":
            case AttachSubType.LIVE_RECTIFIOATION:
            case "NAMING_RED_PACKET_RAIN":
            case "PK_EVENT_NOTICE":
            case "ROOM_EVENT_CHAT":
            case "ROOM_EVENT_NAMING_COOL":
            case "ROOM_EVENT_SCROLLED_COOL":
            case "ROOM_EVENT_SCROLLED_GENERAL":
            case "ROOM_EVENT_SCROLLED_SMALL_HORN":
            case "ROOM_NOTICE":
                return parseNewMessage(json, object);
            case AttachSubType.ATTENTION:
            case AttachSubType.ENTER_ROOM:
            // The literal "3" is routed like the AttachSubType old types and ends up as a
            // GiftAttach in parseOldMessage.
            case "3":
            case AttachSubType.COMMENT:
                return parseOldMessage(json, object);
        }
        return null;
    }

    // 新的消息解析统一入口
    private MsgAttachment parseNewMessage(String json, JSONObject object) {
        String type;
        String subType;
        String fromUserId;    // 消息发送人id
        String toUserId;      // 消息接收人id
        String section;       // 消息板块

        // subType is mandatory for every new-style message, including NAMING_RED_PACKET_RAIN,
        // which ignores its value; if it is missing, getString throws and the message is dropped.
        // The other three keys are optional: isNull is true both for an absent key and for JSON
        // null, and either case yields a Java null.
        try {
            type = object.getString(KEY_TYPE);
            subType = object.getString(KEY_SUB_TYPE);
            fromUserId = !object.isNull(KEY_FROM_USER_ID) ? object.getString(KEY_FROM_USER_ID) : null;
            toUserId = !object.isNull(KEY_TO_USER_ID) ? object.getString(KEY_TO_USER_ID) : null;
            section = !object.isNull(KEY_SECTION) ? object.getString(KEY_SECTION) : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        // Two-level dispatch: the outer type picks a group and the inner subType picks the Gson
        // target class. For example, type ROOM_EVENT_CHAT with subType "GIFT_HORN" (VERY_BIG_GIFT)
        // becomes a ServerVeryBigGiftAttach.
        switch (type) {
            case AttachSubType.LIVE_TOAST:
            case "SYS_WARN":
            case AttachSubType.LIVE_RECTIFIOATION:
            case "ROOM_EVENT_CHAT":
            case "ROOM_EVENT_SCROLLED_COOL":
            case "ROOM_EVENT_SCROLLED_GENERAL":
            case "ROOM_EVENT_SCROLLED_SMALL_HORN":
            case "ROOM_EVENT_NAMING_COOL":
            case "ROOM_NOTICE":
                switch (subType) {
                    case AttachSubType.TREASURE_HORN:
                    case AttachSubType.BIG_RED_PACKET:
                    case AttachSubType.LIVE_TOAST:
                    case AttachSubType.RECEIVE_RED_PACKET:
                    case AttachSubType.SMALL_RED_PACKET:
                    case AttachSubType.RED_PACK_TIME:
                    case AttachSubType.LUCKY_BAG_PRIZE:
                    case AttachSubType.LUCKY_BAG_CREATE:
                    case AttachSubType.TRUTH_HORN:
                    case AttachSubType.DARE_HORN:
                    case AttachSubType.TRUTH_CHAT:
                    case AttachSubType.DARE_CHAT:
                    case AttachSubType.STAR_GUARD:
                    case AttachSubType.WARNING_ANCHOR:
                    case AttachSubType.BIG_HORN:
                    case AttachSubType.SYSTEM_ANNOUNCE:
                    case AttachSubType.NOBLE_OPEN:
                    case AttachSubType.NOBLE_LEVEL_UP:
                    case AttachSubType.NOBLE_LEVEL_KEEP: {
                        Type resultType = new TypeToken<AttachResult<ServerAttach>>() {
                        }.getType();
                        // Gson maps the whole message onto AttachResult, so only its data object
                        // is used; the envelope values are then written onto it and overwrite
                        // anything Gson set for those fields.
                        AttachResult<ServerAttach> result = new Gson().fromJson(json, resultType);
                        ServerAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        attach.setSection(section);
                        return attach;
                    }

                    case AttachSubType.NAMING_GIFT_HORN: {
                        Type resultType = new TypeToken<AttachResult<ServerNamingGiftAttach>>() {
                        }.getType();
                        AttachResult<ServerNamingGiftAttach> result = new Gson().fromJson(json, resultType);
                        ServerNamingGiftAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        attach.setSection(section);
                        return attach;
                    }

                    case AttachSubType.GIFT_FLOWER_BOX:
                    case AttachSubType.VERY_BIG_GIFT:
                    case AttachSubType.KING_GIFT: {
                        Type resultType = new TypeToken<AttachResult<ServerVeryBigGiftAttach>>() {
                        }.getType();
                        AttachResult<ServerVeryBigGiftAttach> result = new Gson().fromJson(json, resultType);
                        ServerVeryBigGiftAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        attach.setSection(section);
                        return attach;
                    }

                    // Only type and section are copied for rectification notices; subType and the
                    // user ids are not set on this attachment.
                    case AttachSubType.LIVE_RECTIFIOATION: {
                        Type resultType = new TypeToken<AttachResult<RectificationAttach>>() {
                        }.getType();
                        AttachResult<RectificationAttach> result = new Gson().fromJson(json, resultType);
                        RectificationAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSection(section);
                        return attach;
                    }

                    case AttachSubType.PDEER_PROP_USE: {
                        Type resultType = new TypeToken<AttachResult<ServerPropAttach>>() {
                        }.getType();
                        AttachResult<ServerPropAttach> result = new Gson().fromJson(json, resultType);
                        ServerPropAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        attach.setSection(section);
                        return attach;
                    }

                    case AttachSubType.SMALL_HORN: {
                        Type resultType = new TypeToken<AttachResult<ServerSmallHornAttach>>() {
                        }.getType();
                        AttachResult<ServerSmallHornAttach> result = new Gson().fromJson(json, resultType);
                        ServerSmallHornAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        attach.setSection(section);
                        return attach;
                    }
                }
                // A known group with a subType not listed above falls out here and the method
                // returns null.
                break;

            case "NAMING_RED_PACKET_RAIN": {
                Type resultType = new TypeToken<AttachResult<RedRoundInfoAttach>>() {
                }.getType();
                AttachResult<RedRoundInfoAttach> result = new Gson().fromJson(json, resultType);
                RedRoundInfoAttach redRoundInfoAttach = result.getData();
                // An absent or null data object is replaced by an empty RedRoundInfoAttach, so the
                // caller still receives the type, subType and section.
                if (redRoundInfoAttach == null) {
                    redRoundInfoAttach = new RedRoundInfoAttach();
                }
                redRoundInfoAttach.setType(type);
                redRoundInfoAttach.setSubType(subType);
                redRoundInfoAttach.setSection(section);
                return redRoundInfoAttach;
            }

            case "PK_EVENT_NOTICE":
                // PK状态消息频繁，不打印
                if (!AttachSubType.PK_STATUS.equals(subType)) {
                    KLog.d("PK消息：" + json);
                }
                // Most PK subtypes share ServerPKAttach; only PK_START/PK_BULLY_COUNTDOWN and
                // PK_VALUE get their own classes.
                switch (subType) {
                    case AttachSubType.PK_OPEN_MYSELF_VOICE:
                    case AttachSubType.PK_PUNISH_START:
                    case AttachSubType.PK_ACCEPT_OPPONENT:
                    case AttachSubType.PK_CLOSE_OPPONENT_VOICE:
                    case AttachSubType.PK_HONOR_MATCHING:
                    case AttachSubType.PK_TIME_OUT_MYSELF:
                    case AttachSubType.PK_CLOSE:
                    case AttachSubType.PK_REFUSE_OPPONENT:
                    case AttachSubType.PK_CONNECT_TIME_OUT_OPPONENT:
                    case AttachSubType.PK_REQUEST_HONOR:
                    case AttachSubType.PK_MYSELF_OFF_LINE_2M:
                    case AttachSubType.PK_REQUEST_USER:
                    case AttachSubType.PK_HONOR_COUNT_DOWN:
                    case AttachSubType.PK_ACCEPT_MYSELF:
                    case AttachSubType.PK_STATUS:
                    case AttachSubType.PK_OPEN_OPPONENT_VOICE:
                    case AttachSubType.PK_OPPONENT_ON_LINE:
                    case AttachSubType.PK_REFUSE_MYSELF:
                    case AttachSubType.PK_OPPONENT_OFF_LINE:
                    case AttachSubType.PK_MATCHING_FAIL:
                    case AttachSubType.PK_HONOR_SIGN:
                    case AttachSubType.PK_OPPONENT_OFF_LINE_2M:
                    case AttachSubType.PK_CONNECT_TIME_OUT_MYSELF:
                    case AttachSubType.PK_TIME_OUT_OPPONENT:
                    case AttachSubType.PK_CLOSE_MYSELF_VOICE:
                    case AttachSubType.PK_CONNECT_START:
                    case AttachSubType.PK_REQUEST_SELF:
                    case AttachSubType.PK_REQUEST_POOL: {
                        Type resultType = new TypeToken<AttachResult<ServerPKAttach>>() {
                        }.getType();
                        AttachResult<ServerPKAttach> result = new Gson().fromJson(json, resultType);
                        // Held as BaseServerAttach, the supertype that supplies the setters used
                        // here; section is not copied for this class or for the PK_VALUE branch
                        // below.
                        BaseServerAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        return attach;
                    }

                    case AttachSubType.PK_START:
                    case AttachSubType.PK_BULLY_COUNTDOWN: {
                        Type resultType = new TypeToken<AttachResult<ServerPKStartAttach>>() {
                        }.getType();
                        AttachResult<ServerPKStartAttach> result = new Gson().fromJson(json, resultType);
                        ServerPKStartAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        attach.setSection(section);
                        return attach;
                    }

                    case AttachSubType.PK_VALUE: {
                        Type resultType = new TypeToken<AttachResult<ServerPKValueAttach>>() {
                        }.getType();
                        AttachResult<ServerPKValueAttach> result = new Gson().fromJson(json, resultType);
                        BaseServerAttach attach = result.getData();
                        attach.setType(type);
                        attach.setSubType(subType);
                        attach.setFromUserId(fromUserId);
                        attach.setToUserId(toUserId);
                        return attach;
                    }
                }
                // An unlisted PK subType ends here and yields null.
                break;

        }
        return null;
    }

    // 老的消息解析统一入口
    private MsgAttachment parseOldMessage(String json, JSONObject object) {
        String type;
        try {
            // Re-read rather than passed in; parse has already checked that the key exists, so
            // this catch is reached only if the object changed.
            type = object.getString("type");
        } catch (JSONException e) {
            return null;
        }
        switch (type) {
            // Old type "1" (ATTENTION) is deserialised as PraiseAttach, with no envelope fields
            // copied.
            case AttachSubType.ATTENTION: {
                Type resultType = new TypeToken<AttachResult<PraiseAttach>>() {
                }.getType();
                AttachResult<PraiseAttach> result = new Gson().fromJson(json, resultType);
                return result.getData();
            }
            case AttachSubType.ENTER_ROOM: {
                // 按 data 中的 type 区分消息，其余按客户端消息解析
                try {
                    // data.type decides the class. For example, {"type":"2","data":{"type":"23"}}
                    // becomes a RoutineShutUpAttach. A missing data object or data.type throws
                    // JSONException, and the method returns null without trying the client
                    // fallback.
                    String sndType = object.getJSONObject(KEY_DATA).getString("type");
                    if (sndType.equals(AttachSubType.SHUT_UP)) {
                        Type resultType = new TypeToken<AttachResult<RoutineShutUpAttach>>() {
                        }.getType();
                        AttachResult<RoutineShutUpAttach> result = new Gson().fromJson(json, resultType);
                        return result.getData();
                    }
                    if (sndType.equals(AttachSubType.LIVE_OVER)) {
                        Type resultType = new TypeToken<AttachResult<RoutineLiveOverAttach>>() {
                        }.getType();
                        AttachResult<RoutineLiveOverAttach> result = new Gson().fromJson(json, resultType);
                        return result.getData();
                    }
                    if (sndType.equals(AttachSubType.HOT_RANKING_CHANGE)) {
                        Type resultType = new TypeToken<AttachResult<RoutineHotRankAttach>>() {
                        }.getType();
                        AttachResult<RoutineHotRankAttach> result = new Gson().fromJson(json, resultType);
                        return result.getData();
                    }
                    if (sndType.equals(AttachSubType.NOTICE_CHANGE)) {
                        Type resultType = new TypeToken<AttachResult<RoutineNoticeAttach>>() {
                        }.getType();
                        AttachResult<RoutineNoticeAttach> result = new Gson().fromJson(json, resultType);
                        return result.getData();
                    }
                } catch (JSONException e) {
                    return null;
                }
                // Any other data.type value, such as "99", is parsed as a RoutineClientAttach; the
                // broad catch also turns Gson runtime parse failures into null.
                try {
                    Type resultType = new TypeToken<AttachResult<RoutineClientAttach>>() {
                    }.getType();
                    AttachResult<RoutineClientAttach> result = new Gson().fromJson(json, resultType);
                    return result.getData();
                } catch (Exception e) {
                    return null;
                }
            }
            // Type "3" has no AttachSubType constant and is matched by its literal value.
            case "3": {
                Type resultType = new TypeToken<AttachResult<GiftAttach>>() {
                }.getType();
                AttachResult<GiftAttach> result = new Gson().fromJson(json, resultType);
                return result.getData();
            }
            // COMMENT ("4") maps to GuardRankAttach, whatever the constant name suggests.
            case AttachSubType.COMMENT: {
                Type resultType = new TypeToken<AttachResult<GuardRankAttach>>() {
                }.getType();
                AttachResult<GuardRankAttach> result = new Gson().fromJson(json, resultType);
                return result.getData();
            }
        }
        return null;
    }

}
