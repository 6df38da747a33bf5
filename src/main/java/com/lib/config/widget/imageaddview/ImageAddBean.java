/*
 * Holds one cell of the image picker list. A cell is a remote URL, a local Uri with its video flag
 * and pixel size taken from a picked Photo, or neither, which is the empty add cell built by the
 * no-argument constructor.
 */
package com.lib.config.widget.imageaddview;

import android.net.Uri;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public class ImageAddBean {
    public Uri localUri;
    public String httpUrl;
    public boolean isVideo;
    public boolean isShowDel;

    public int width;
    public int height;

    public int getHeight() {
        return height;
    }

    public String getHttpUrl() {
        return this.httpUrl;
    }

    public Uri getLocalUri() {
        return this.localUri;
    }

    public int getWidth() {
        return width;
    }

    /**
     * 是否显示删除
     */
    public boolean isShowDel() {
        // Ignores the isShowDel field: the delete badge shows whenever a URL or local Uri is set,
        // so the empty add bean returns false.
        return !TextUtils.isEmpty(httpUrl) || localUri != null;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public ImageAddBean() {
    }

    public ImageAddBean(Uri uri) {
        this.localUri = uri;
    }

    public ImageAddBean(Uri uri,boolean isShowDel) {
        this.localUri = uri;
        this.isShowDel = isShowDel;
    }

    public ImageAddBean(Photo photo) {
        if (photo != null) {
            this.localUri = photo.uri;
            // A positive duration marks the photo as a video; a null photo leaves every field at
            // its default.
            this.isVideo = photo.duration > 0L;
            this.width = photo.width;
            this.height = photo.height;
        }
    }

    public ImageAddBean(String pUrl) {
        httpUrl = pUrl;
    }
}
