/*
 * Turns a raw notice JSON string into the BaseNotice subclass chosen by its top-level type field,
 * or returns null. It first uses org.json to check that type and subType are present. Then Gson
 * reads the whole string as a NoticeResult of the chosen class. The method returns getData(),
 * which tags the payload with those two top-level values.
 */
package com.lib.config.notice;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过type判断，不使用subType
 */
public class NoticeParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_SUB_TYPE = "subType";

    @Nullable
    public static BaseNotice parse(String info) {
        // A null or empty string gives null before any parsing.
        if (android.text.TextUtils.isEmpty(info)) {
            return null;
        }
        String type;
        try {
            JSONObject json = new JSONObject(info);
            // Text that is not a JSON object, or that lacks either key, throws JSONException and
            // ends in null below.
            type = json.getString(KEY_TYPE);
            // subType 必须存在，否则视为无效消息
            json.getString(KEY_SUB_TYPE);
        } catch (JSONException e) {
            return null;
        }

        // Only JSONException is turned into null; an exception Gson throws while reading the
        // payload reaches the caller.
        switch (type) {

            case NoticeType.APP_PUSH:
            case NoticeType.PAY_SUCCESS:
                // For example, {"type":"CHARGE_SUCCESS","subType":"X","data":{"title":"t"}} yields
                // a PushNotice whose getType() returns CHARGE_SUCCESS.
                return ((NoticeResult<PushNotice>) new Gson().fromJson(
                        info,
                        new TypeToken<NoticeResult<PushNotice>>() {
                        }.getType()
                )).getData();

            // Domain list updates are read with the same title-and-content shape as auction
            // results, and they keep their own type through RainAuctionNotice.getType.
            case NoticeType.DOMAIN_URL_UPDATE:
            case NoticeType.RAIN_AUCTION_SUCCESS:
                return ((NoticeResult<RainAuctionNotice>) new Gson().fromJson(
                        info,
                        new TypeToken<NoticeResult<RainAuctionNotice>>() {
                        }.getType()
                )).getData();

            case NoticeType.ABANDON:
                return ((NoticeResult<DomainChangeNotice>) new Gson().fromJson(
                        info,
                        new TypeToken<NoticeResult<DomainChangeNotice>>() {
                        }.getType()
                )).getData();

            case NoticeType.USER_NOTICE:
                return ((NoticeResult<UserChangeNotice>) new Gson().fromJson(
                        info,
                        new TypeToken<NoticeResult<UserChangeNotice>>() {
                        }.getType()
                )).getData();

            case NoticeType.BOX:
                return ((NoticeResult<BoxNotice>) new Gson().fromJson(
                        info,
                        new TypeToken<NoticeResult<BoxNotice>>() {
                        }.getType()
                )).getData();

            case NoticeType.PULL_BLACK:
                return ((NoticeResult<PullBlackNotice>) new Gson().fromJson(
                        info,
                        new TypeToken<NoticeResult<PullBlackNotice>>() {
                        }.getType()
                )).getData();

            // UNKNOWN and any unlisted value, such as "FOO", give null, the same as malformed
            // input.
            default:
                return null;
        }
    }
}
