// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served: the device gallery / camera picker. Here the
// "gallery" is a folder named by the run: the system property easyphotos.dir, or else <app files dir>/easyphotos;
// a pick hands back the picture (or video) files found there.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** Intent extra of the result: ArrayList<Photo>. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** Intent extra of the result: whether the originals were asked for. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return AlbumBuilder.createAlbum(activity, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(FragmentActivity activity, boolean useWidth) {
        return AlbumBuilder.createCamera(activity);
    }
}
