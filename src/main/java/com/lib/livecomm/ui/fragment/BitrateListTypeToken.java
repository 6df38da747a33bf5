/*
 * Subclass of Gson's TypeToken that records the full List<BitrateBean> type, so bitrate lists can
 * be deserialized from JSON.
 */
package com.lib.livecomm.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.lib.livecomm.ui.bean.BitrateBean;

import java.util.List;

class BitrateListTypeToken extends TypeToken<List<BitrateBean>> {
    // Empty body
}
