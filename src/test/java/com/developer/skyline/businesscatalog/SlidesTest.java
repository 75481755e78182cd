package com.developer.skyline.businesscatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Timer;

/** The info (PDF) and video slides, started as MainActivity starts them. */
@RunWith(RobolectricTestRunner.class)
public class SlidesTest {

    /**
     * Gives each test fresh files that are deleted after it, so a path stored by one test never
     * points at a file in the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);

    private String store(String key, String name) throws Exception {
        String path = folder.newFile(name).getPath();
        // apply() updates the in-memory preferences at once, so the activity sees the path even
        // though the disk write is deferred.
        prefs.edit().putString(key, path).apply();
        return path;
    }

    /**
     * The extra is the int 0 under the given name; setup() takes the activity through create,
     * start, resume and visible before returning.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> slide, String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), slide).putExtra(extra, 0);
        return Robolectric.buildActivity(slide, intent).setup();
    }

    /** Timers run in real time: waits up to 6 s for the slide to close itself. */
    private static void awaitFinish(Activity slide) throws InterruptedException {
        // 60 rounds of 100 ms make the 6 s limit; on timeout the loop ends quietly and the
        // caller's isFinishing assertion reports it.
        for (int i = 0; i < 60 && !slide.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void infoLoadsTheStoredPdfAndCloseReturns() throws Exception {
        prefs.edit().putInt("DesktopActivity", 1).apply();
        store("1INFO_PATH0", "info.pdf");
        Info info = start(Info.class, "info").get();

        assertEquals(0, info.pdfView.getCurrentPage());
        // switchAutoMove is unset here, and no countdown timer is started.
        assertNull(info.timer);
        info.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(info.isFinishing());
    }

    @Test
    public void infoCountdownRestartsOnATapAndStopsWhenHidden() throws Exception {
        prefs.edit().putBoolean("switchAutoMove", true).putInt("discreteInfo", 60).apply();
        ActivityController<Info> controller = start(Info.class, "info");
        Info info = controller.get();
        Timer first = info.timer;

        info.pdfView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0));
        assertNotSame(first, info.timer);
        // No file is stored in this test, so the tap is handled without a loaded document; pausing
        // and stopping must leave the field null.
        controller.pause().stop();
        assertNull(info.timer);
    }

    @Test
    public void infoWithAutoMoveShowsTheToastThenCloses() throws Exception {
        prefs.edit().putBoolean("switchAutoMove", true).apply();
        store("0INFO_PATH0", "info.pdf");
        Info info = start(Info.class, "info").get();

        // No interval is set, so this passes only if the default countdown ends within
        // awaitFinish's 6 s.
        awaitFinish(info);
        assertEquals(info.getString(R.string.toastInfo), ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
    }

    @Test
    public void videoPlaysTheStoredFileAndCloseStopsIt() throws Exception {
        String path = store("0VIDEO_PATH0", "clip.mp4");
        Video video = start(Video.class, "video").get();

        assertEquals(path, video.player.getSource().uri.getPath());
        video.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(video.player.getSource());
        assertTrue(video.isFinishing());
        // Without auto move, closing shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoWithAutoMoveShowsTheToastAtTheEndThenCloses() throws Exception {
        prefs.edit().putBoolean("switchAutoMove", true).apply();
        store("0VIDEO_PATH0", "clip.mp4");
        Video video = start(Video.class, "video").get();

        awaitFinish(video);
        assertEquals(video.getString(R.string.toastVideo), ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }
}
