// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served: the album screen. It makes the pick from the
// stand-in gallery folder and finishes at once with it (RESULT_OK and EasyPhotos.RESULT_PHOTOS), or RESULT_CANCELED
// when the folder holds nothing to pick.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.AlbumModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "keyOfEasyPhotosCamera";
    public static final String EXTRA_COUNT = "keyOfEasyPhotosCount";
    public static final String EXTRA_SHOW_VIDEO = "keyOfEasyPhotosShowVideo";
    public static final String EXTRA_SHOW_GIF = "keyOfEasyPhotosShowGif";
    public static final String EXTRA_ONLY_VIDEO = "keyOfEasyPhotosOnlyVideo";
    public static final String EXTRA_VIDEO_MAX_SECOND = "keyOfEasyPhotosVideoMaxSecond";
    public static final String EXTRA_CROP = "keyOfEasyPhotosCrop";
    public static final String EXTRA_SELECTED = "keyOfEasyPhotosSelected";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<Photo> selected = intent.getParcelableArrayListExtra(EXTRA_SELECTED);
        ArrayList<Photo> photos = AlbumModel.pick(this,
                intent.getBooleanExtra(EXTRA_CAMERA, false),
                intent.getIntExtra(EXTRA_COUNT, 1),
                intent.getBooleanExtra(EXTRA_SHOW_VIDEO, false),
                intent.getBooleanExtra(EXTRA_SHOW_GIF, false),
                intent.getBooleanExtra(EXTRA_ONLY_VIDEO, false),
                intent.getIntExtra(EXTRA_VIDEO_MAX_SECOND, 0),
                intent.getBooleanExtra(EXTRA_CROP, false),
                selected);
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            // The stub always sends false; the real EasyPhotos album reports whether the user
            // ticked its original-size option.
            data.putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
