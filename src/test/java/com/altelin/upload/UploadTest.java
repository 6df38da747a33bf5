/*
 * Robolectric tests for photo upload. They cover UploadHelper's pick dialog, album picker, upload
 * call and progress dialog. They also cover the QiniuUploadUtils and TxUploadUtils uploaders,
 * called the way the helper calls them. gallery() writes one PNG to a temp folder and points the
 * picker at it through the easyphotos.dir property. Each upload reports to a Result, which the
 * tests poll with done(). Server requests are counted by path, and returned addresses are opened
 * so the stored bytes can be compared with the PNG.
 */
package com.altelin.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lib.config.R;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.ui.impl.upload.UploadCallback;
import com.zallario.qiniu.QiniuUploadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pick photos and upload them to the CDN the server picks, the Qiniu / COS uploaders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class UploadTest {

    /**
     * A 4x3 black RGB image, encoded once. It is written as the gallery file and compared byte for
     * byte with what the uploads store.
     */
    private static final byte[] PNG = png();

    /**
     * ImageIO is available because the tests run on a desktop JVM. An IOException becomes an
     * AssertionError so the static field initialiser can call this.
     */
    private static byte[] png() {
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What the upload callback heard. */
    private static final class Result extends SimpleUploadCallback {
        List<String> urls;
        String fail;

        @Override
        public void onSuccess(List<String> urlList) {
            urls = urlList;
        }

        @Override
        public void onFail(String msg) {
            fail = msg;
        }

        /**
         * True once either callback has fired; tests poll it until then.
         */
        boolean done() {
            return urls != null || fail != null;
        }
    }

    /**
     * Counts log entries for exactly this path; the trailing space keeps longer paths out.
     */
    private static int count(String path) throws Exception {
        return (int) AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).count();
    }

    /**
     * Makes a fresh temp folder on each call, so each gallery holds only beach.png. The picker
     * finds it through the easyphotos.dir system property. The context is not used.
     */
    private static File gallery(Context context) throws Exception {
        File dir = Files.createTempDirectory("gallery").toFile();
        Files.write(new File(dir, "beach.png").toPath(), PNG);
        System.setProperty("easyphotos.dir", dir.getPath());
        return dir;
    }

    /**
     * Goes from the pick dialog's Album entry to the picker's result, then uploads the one photo
     * through the helper. One CDN-type query and one upInfo request are expected, and the stored
     * file must match PNG. An item of the wrong type is then refused through the same callback.
     */
    @Test
    public void albumPickUploadsToTheServersCdn() throws Exception {
        Activity main = AppRun.launchSignedIn();
        gallery(main);
        UploadHelper helper = new UploadHelper(main);
        helper.showPhotoPickDialog(false);
        View[] album = new View[1];
        AppRun.waitFor("album entry", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return (album[0] = AppRun.find(main.getWindow().getDecorView(), "Album")) != null;
        });
        View clickable = album[0];
        // The Album label may not take clicks itself, so the nearest clickable ancestor is tapped.
        while (!clickable.isClickable()) {
            clickable = (View) clickable.getParent();
        }
        AppRun.tap(clickable);
        shadowOf(Looper.getMainLooper()).idle();

        // the main screen's own permission request (a second after it shows) may be queued with the pick
        ShadowActivity.IntentForResult pick;
        do {
            pick = shadowOf(main).getNextStartedActivityForResult();
        } while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(pick.intent.getAction()));
        assertEquals(EasyPhotosActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(3, pick.requestCode);
        // The picker is built from the same intent the helper started. With the one-file gallery
        // it has its result ready as soon as it is set up.
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick.intent).setup().get();
        Intent data = shadowOf(picker).getResultIntent();
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        assertEquals(1, photos.size());

        Result result = new Result();
        // The picked Uri is passed as it is, with the avatar prefix.
        helper.upload(photos.get(0).uri, "avatar", result);
        AppRun.waitFor("upload done", result::done);
        assertEquals(null, result.fail);
        assertEquals(1, count("/tl/sysConfig/getUploadCdnType"));
        assertEquals(1, count("/tl/dfs/upInfo"));
        // The returned address is opened to read back what the storage holds.
        try (InputStream in = new URL(result.urls.get(0)).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }

        // An item that is neither a path nor a Uri is refused.
        Result wrong = new Result();
        // An int is neither a path string nor a Uri, so the helper fails it with its type message.
        helper.upload(42, "avatar", wrong);
        AppRun.waitFor("refused", wrong::done);
        assertEquals("Upload type error", wrong.fail);
    }

    /**
     * The title view shows the text given to setTitle once the main looper has run.
     */
    @Test
    public void uploadDialogShowsTheMessageItIsGiven() throws Exception {
        Activity main = AppRun.launchSignedIn();
        UploadHelper helper = new UploadHelper(main);
        helper.showUploadDialog();
        helper.dialog.setTitle("Uploading 50%");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Uploading 50%", ((TextView) helper.dialog.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The uploaders as UploadHelper reaches them: by class name, startUpload(Context, List, String, boolean, UploadCallback). */
    private static Result startByReflection(String className, Context context, List<?> items, boolean cancelled) throws Exception {
        Result result = new Result();
        Class<?> type = Class.forName(className);
        type.getMethod("startUpload", Context.class, List.class, String.class, boolean.class, UploadCallback.class)
                .invoke(type.newInstance(), context, items, "avatar", cancelled, result);
        return result;
    }

    /**
     * Each uploader stores the file under the server's key with the avatar prefix. The Qiniu
     * uploader takes a path and answers avatar/qn_1.png. The COS uploader takes a Uri and answers
     * an address ending in avatar/tx_1.png that serves the PNG back.
     */
    @Test
    public void qiniuAndCosUploadersStoreTheFileUnderTheServersKey() throws Exception {
        Activity main = AppRun.launchSignedIn();
        File file = new File(gallery(main), "beach.png");

        Result qiniu = startByReflection("com.zallario.qiniu.QiniuUploadUtils", main, Collections.singletonList(file.getPath()), false);
        AppRun.waitFor("qiniu done", qiniu::done);
        assertEquals(null, qiniu.fail);
        assertEquals("avatar/qn_1.png", qiniu.urls.get(0));
        assertEquals(1, count("/tl/qiniu/uptokens"));

        Result cos = startByReflection("com.zallario.tx.TxUploadUtils", main, Collections.singletonList(Uri.fromFile(file)), false);
        AppRun.waitFor("cos done", cos::done);
        assertEquals(null, cos.fail);
        assertTrue(cos.urls.get(0), cos.urls.get(0).endsWith("avatar/tx_1.png"));
        try (InputStream in = new URL(cos.urls.get(0)).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }

        // Cancelled before the token arrives: the token is fetched, nothing is uploaded, nobody is told.
        Result cancelled = startByReflection("com.zallario.qiniu.QiniuUploadUtils", main, Collections.singletonList(file.getPath()), true);
        // The count reaches 2: the first Qiniu upload's token plus the cancelled one's. count's
        // checked exception is rethrown as an AssertionError inside the condition.
        AppRun.waitFor("token fetched", () -> {
            try {
                return count("/tl/qiniu/uptokens") == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // About 400 ms of idling and sleeping gives a late callback time to post; done() must
        // still be false after it.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(!cancelled.done());

        // An uploader cancelled once still uploads the next batch it is given.
        QiniuUploadUtils reused = new QiniuUploadUtils();
        // Cancelling before any upload must not stop the later startUpload.
        reused.cancelUpload();
        Result again = new Result();
        reused.startUpload(main, Collections.singletonList(file.getPath()), "avatar", false, again);
        AppRun.waitFor("qiniu again", again::done);
        assertEquals(null, again.fail);
    }
}
