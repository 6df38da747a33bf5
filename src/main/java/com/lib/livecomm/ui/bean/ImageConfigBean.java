/*
 * Looks up the image URLs of the top three rank titles from a list of code and image pairs.
 */
package com.lib.livecomm.ui.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageConfigBean {

    private List<ImageData> images;

    private Map<String, String> urlMap;

    /**
     * On the first call the list is copied into urlMap keyed by code, a later duplicate code
     * replacing an earlier one; the map is then reused, so later changes to images are not seen.
     * Index 1 maps to rankTitle1, 2 to rankTitle2, 3 to rankTitle3, and anything else returns
     * null.
     */
    public String getLiveRankIconUrl(int index) {
        if (urlMap == null) {
            urlMap = new HashMap<>(images.size());
            for (ImageData data : images) {
                urlMap.put(data.code, data.image);
            }
        }
        switch (index) {
            case 1:
                return urlMap.get("rankTitle1");
            case 2:
                return urlMap.get("rankTitle2");
            case 3:
                return urlMap.get("rankTitle3");
            default:
                return null;
        }
    }

    private static class ImageData {
        private String code;
        private String image;
    }
}
