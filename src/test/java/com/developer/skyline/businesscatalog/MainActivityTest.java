/*
 * Robolectric tests of MainActivity against the SETTINGS preferences. They cover the subscription
 * flags written at start and the unbinding at destroy, both with and without billing attached; the
 * screens and pickers the buttons open; and the keys under which picked file paths are stored.
 */
package com.developer.skyline.businesscatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same preferences file MainActivity opens, read directly to check what it wrote.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);

    @Test
    public void startStoresTheSubscriptionsAndDestroyUnbinds() {
        // Only sub3 is purchased. sub1 starts at 10001 to show that start overwrites it.
        BillingStandIns.attach().addPurchase("sub3");
        prefs.edit().putInt("sub1", 10001).apply();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // After setup the flags are rewritten from the purchases: sub3 gets 10001, and sub1 and
        // sub6, not purchased, get 0.
        assertEquals(0, prefs.getInt("sub1", -1));
        assertEquals(10001, prefs.getInt("sub3", -1));
        assertEquals(0, prefs.getInt("sub6", -1));
        controller.destroy();
        // Destroy unbinds exactly the one connection made at start.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void withoutBillingTheStoredFlagsStay() {
        prefs.edit().putInt("sub1", 10001).apply();

        // Without attach, the test expects the stored sub1 to survive, sub3 to stay unwritten, and
        // nothing to be unbound.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();

        assertEquals(10001, prefs.getInt("sub1", -1));
        assertEquals(-1, prefs.getInt("sub3", -1));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().isEmpty());
    }

    @Test
    public void buttonsOpenSettingInfoAndVideo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // getNextStartedActivity returns started Intents in order, so each click is checked right
        // after it.
        activity.findViewById(R.id.buttonSetting).performClick();
        assertEquals(Setting.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.buttonInfo).performClick();
        Intent info = shadow.getNextStartedActivity();
        assertEquals(Info.class.getName(), info.getComponent().getClassName());
        // The extras come back as an Integer 0 through getSerializableExtra.
        assertEquals(0, info.getSerializableExtra("info"));
        activity.findViewById(R.id.buttonVideo).performClick();
        Intent video = shadow.getNextStartedActivity();
        assertEquals(Video.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getSerializableExtra("video"));
    }

    @Test
    public void chosenFilesAreStoredUnderTheDesktopsKeys() {
        // With desktop 2, the keys below are "2", then the kind, then "0".
        prefs.edit().putInt("DesktopActivity", 2).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.buttonInfoPath).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("application/pdf", pick.getType());
        // receiveResult delivers the pick to onActivityResult, where the file URI resolves to its
        // path.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/info.pdf")));
        activity.findViewById(R.id.buttonVideoPath).performClick();
        pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/clip.mp4")));

        assertEquals("/sdcard/info.pdf", prefs.getString("2INFO_PATH0", null));
        assertEquals("/sdcard/clip.mp4", prefs.getString("2VIDEO_PATH0", null));
    }

    @Test
    public void keyHolderHandsOnTheDecodersEmptyKey() {
        assertEquals("", String.valueOf(new KeyHolder().getDecodedKey()));
    }
}
