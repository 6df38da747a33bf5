/*
 * Runs the app from its splash to the main screen at a fixed 360x640dp xhdpi size with native
 * drawing. It waits until the visible texts stop changing, then draws the window into a PNG under
 * target/screenshots. Finally it prints the server address, the screen's class, its texts and the
 * file path.
 */
package com.altelin.deer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/** The README's start command: the app from its launcher to its first screen, texts printed, picture saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppRun.server().baseUrl());
        Activity main = AppRun.launchToMain();
        // the lists fill once their refreshes (posted with a delay) have run and their answers have come
        List<String> shown;
        // Each round takes a snapshot and then makes ten always-true waits, each idling the main
        // looper for one 20 ms step, so 200 ms of its clock. The loop ends only after a round that
        // changed no text.
        do {
            shown = AppRun.visibleTexts(main);
            for (int i = 0; i < 10; i++) {
                AppRun.waitFor("a step", () -> true);
            }
        } while (!shown.equals(AppRun.visibleTexts(main)));
        View root = main.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's own size, so drawing the root fills it
        // exactly.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // compress returns false when it cannot write, which fails the test instead of leaving
            // a broken file.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("first screen: " + main.getClass().getName());
        System.out.println("visible texts: " + AppRun.visibleTexts(main));
        System.out.println("picture: " + png.getAbsolutePath());
    }
}
