// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served: reads the stand-in gallery folder (system
// property easyphotos.dir, or <app files dir>/easyphotos) and makes the pick the user would make: the photos
// already selected, then the folder's files in name order, up to the count; the camera hands back the newest one.
package com.huantansheng.easyphotos.models.album;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AlbumModel {
    public static final String DIR_PROPERTY = "easyphotos.dir";

    public static File getGalleryDir(Context context) {
        String dir = System.getProperty(DIR_PROPERTY);
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        return new File(context.getFilesDir(), "easyphotos");
    }

    public static ArrayList<Photo> pick(Context context, boolean camera, int count, boolean showVideo, boolean showGif,
                                        boolean onlyVideo, int videoMaxSecond, boolean crop, List<Photo> selected) {
        ArrayList<Photo> result = new ArrayList<>();
        if (selected != null && !camera) {
            for (Photo photo : selected) {
                if (result.size() < count && photo.path != null && new File(photo.path).isFile()) {
                    result.add(photo);
                }
            }
        }
        File[] files = getGalleryDir(context).listFiles();
        if (files == null) {
            return result;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        if (camera) {
            list.sort(new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
        } else {
            list.sort(new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return a.getName().compareTo(b.getName());
                }
            });
        }
        int max = camera ? 1 : count;
        for (File file : list) {
            if (result.size() >= max) {
                break;
            }
            String type = mimeType(file.getName());
            if (!file.isFile() || type == null) {
                continue;
            }
            boolean video = type.startsWith("video/");
            if (camera && video) {
                continue;
            }
            if (onlyVideo ? !video : (video && !showVideo) || ("image/gif".equals(type) && !showGif)) {
                continue;
            }
            Photo photo = toPhoto(file, type);
            if (video && videoMaxSecond > 0 && photo.duration > videoMaxSecond * 1000L) {
                continue;
            }
            if (result.contains(photo)) {
                continue;
            }
            if (crop && !video) {
                // No cropping is done: the picture is handed back as it is.
                photo.cropUri = photo.uri;
            }
            result.add(photo);
        }
        return result;
    }

    private static Photo toPhoto(File file, String type) {
        int width = 0;
        int height = 0;
        long duration = 0;
        if (type.startsWith("image/")) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                duration = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                // An unreadable video keeps its size and duration unknown.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing to release
                }
            }
        }
        return new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), file.lastModified(),
                width, height, file.length(), duration, type);
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The type comes from the file name's extension alone, where the library reads the media
     * store's mime type; any other extension gives null and the file is left out of the pick.
     */
    public static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        } else if (lower.endsWith(".bmp")) {
            return "image/bmp";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        } else if (lower.endsWith(".3gp")) {
            return "video/3gpp";
        } else if (lower.endsWith(".webm")) {
            return "video/webm";
        }
        return null;
    }
}
