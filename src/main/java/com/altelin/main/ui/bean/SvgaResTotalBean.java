/*
 * Holds a batch of SVGA resource records to update, with the batch update time.
 */
package com.altelin.main.ui.bean;

import com.lib.config.utils.CommonUtils;

import java.util.List;

/**
 * @description: SVGA资源
 **/
public class SvgaResTotalBean {

    private List<SvgaResBean> list;
    private String updateTime;

    /**
     * Returns the raw list field, so a missing list in the data comes back as null.
     */
    public List<SvgaResBean> getUpdateResList() {
        return list;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * One resource record: its id, file URL, file type and own update time.
     */
    public static class SvgaResBean{


        private String resId;
        private String fileUrl;
        private String fileType;
        private String updateTime;

        public String getCacheName(){
            // The cache file name is derived from fileUrl through CommonUtils.getGitfCacheName, so
            // two records with the same URL share a cache name.
            return CommonUtils.getGitfCacheName(fileUrl);
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getResId() {
            return resId;
        }
    }
}
