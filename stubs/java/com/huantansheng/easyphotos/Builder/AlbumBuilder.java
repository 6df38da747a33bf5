// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served: the options of a pick. start(requestCode)
// opens the album for a result (EasyPhotosActivity, result in onActivityResult under EasyPhotos.RESULT_PHOTOS);
// start(SelectCallback) hands the pick to the callback.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final boolean camera;
    private int count = 1;
    private boolean showVideo;
    private boolean showGif;
    private boolean onlyVideo;
    private int videoMaxSecond;
    private boolean crop;
    private boolean cropOval;
    private float cropAspectRatioX = 1;
    private float cropAspectRatioY = 1;
    private String fileProviderAuthority;
    private final ArrayList<Photo> selectedPhotos = new ArrayList<>();

    private AlbumBuilder(FragmentActivity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /**
     * isShowCamera and imageEngine are ignored here, while the library uses them for a camera
     * entry in the album and to load its thumbnails.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(FragmentActivity activity) {
        return new AlbumBuilder(activity, true);
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = selectorMaxCount;
        return this;
    }

    /**
     * This setter and the two below keep nothing, unlike the library, where they set whether those
     * album menus show.
     */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable, String unusableHint) {
        return this;
    }

    public AlbumBuilder setVideo(boolean shouldShow) {
        this.showVideo = shouldShow;
        return this;
    }

    public AlbumBuilder setGif(boolean shouldShow) {
        this.showGif = shouldShow;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        this.showVideo = true;
        return this;
    }

    public AlbumBuilder setVideoMaxSecond(int maxSecond) {
        this.videoMaxSecond = maxSecond;
        return this;
    }

    public AlbumBuilder setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public AlbumBuilder setCropOval(boolean oval) {
        this.cropOval = oval;
        return this;
    }

    public AlbumBuilder setCropAspectRatio(float x, float y) {
        this.cropAspectRatioX = x;
        this.cropAspectRatioY = y;
        return this;
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos.clear();
        if (selectedPhotos != null) {
            this.selectedPhotos.addAll(selectedPhotos);
        }
        return this;
    }

    /**
     * Opens the album; the pick comes back to the activity's onActivityResult with this request code.
     */
    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putExtra(EasyPhotosActivity.EXTRA_SHOW_VIDEO, showVideo);
        intent.putExtra(EasyPhotosActivity.EXTRA_SHOW_GIF, showGif);
        intent.putExtra(EasyPhotosActivity.EXTRA_ONLY_VIDEO, onlyVideo);
        intent.putExtra(EasyPhotosActivity.EXTRA_VIDEO_MAX_SECOND, videoMaxSecond);
        intent.putExtra(EasyPhotosActivity.EXTRA_CROP, crop);
        intent.putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotos);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Makes the pick and hands it to the callback on the main thread; an empty pick is a cancel.
     */
    public void start(final SelectCallback callback) {
        // Unlike the library, no album screen opens: the pick is made at once from the gallery
        // folder, and isOriginal is always false.
        final ArrayList<Photo> photos = AlbumModel.pick(activity, camera, count, showVideo, showGif, onlyVideo,
                videoMaxSecond, crop, selectedPhotos);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (photos.isEmpty()) {
                    callback.onCancel();
                } else {
                    callback.onResult(photos, false);
                }
            }
        });
    }
}
