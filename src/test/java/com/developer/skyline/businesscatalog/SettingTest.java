/*
 * Robolectric tests of the Setting screen. Each test opens a fresh Setting activity over the
 * shared SETTINGS preferences, then checks stored keys, widget state or layout. They cover
 * first-open defaults and the reloading of stored switches, the edit switch, the mutually
 * exclusive orientation switches, the text and image controls, the movement values, and the
 * billing rows with and without a network or purchases.
 */
package com.developer.skyline.businesscatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.android.vending.billing.StandInBillingService;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Tests seed keys here before open() to set up the state Setting reads at creation.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);

    /**
     * JUnit runs this after every test, even one whose assertions fail.
     */
    @After
    public void forgetPurchases() {
        b.b.a.a.a.d.clearPaid();
    }

    private static Setting open() {
        // setup runs create, start and resume, so listeners are attached and first-open defaults
        // are written before a test looks.
        return Robolectric.buildActivity(Setting.class).setup().get();
    }

    private static void select(Setting setting, int spinnerId, int position) {
        Spinner spinner = (Spinner) setting.findViewById(spinnerId);
        spinner.setSelection(position);
        // Idling the main looper runs the selection callback the spinner posts, so stored values
        // and view changes exist before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Setting setting, int id) {
        // INVISIBLE and GONE both count as not shown.
        return setting.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstOpenTurnsTheDisplaySwitchesOnAndLaterOpensShowWhatIsStored() {
        Setting setting = open();
        for (String key : new String[]{"switchEdit", "switchTextPrice", "switchButtonInfo", "switchButtonVideo"}) {
            // With nothing stored, the first open writes true for all four display switches.
            assertTrue(key, prefs.getBoolean(key, false));
        }
        assertTrue(((Switch) setting.findViewById(R.id.switchButtonInfo)).isChecked());
        assertTrue(shown(setting, R.id.linearLayoutFormat) && shown(setting, R.id.linearLayoutClear));
        assertTrue(shown(setting, R.id.imageButtonClose));
        // The image area has weight 3 with every display switch on. After three switches are
        // turned off, the reopen below expects 5.
        assertEquals(3f, ((LinearLayout.LayoutParams) setting.findViewById(R.id.relativeLayoutImage).getLayoutParams()).weight, 0f);
        assertTrue(prefs.getBoolean("First", false));
        assertEquals(10, prefs.getInt("discreteMain", -1));
        assertEquals(20, prefs.getInt("discreteFontSize", -1));

        ((Switch) setting.findViewById(R.id.switchButtonInfo)).setChecked(false);
        ((Switch) setting.findViewById(R.id.switchButtonVideo)).setChecked(false);
        ((Switch) setting.findViewById(R.id.switchTextPrice)).setChecked(false);
        // Reopening builds a new activity that reads the values the switch listeners stored.
        setting = open();
        assertFalse(((Switch) setting.findViewById(R.id.switchButtonInfo)).isChecked());
        assertFalse(((Switch) setting.findViewById(R.id.switchTextPrice)).isChecked());
        assertEquals(5f, ((LinearLayout.LayoutParams) setting.findViewById(R.id.relativeLayoutImage).getLayoutParams()).weight, 0f);
    }

    @Test
    public void editSwitchHidesAndShowsTheFormattingRowsAndClose() {
        Setting setting = open();
        Switch edit = (Switch) setting.findViewById(R.id.switchEdit);

        edit.setChecked(false);
        // INVISIBLE keeps the format row's space in the layout, while GONE removes the close
        // button's space.
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.linearLayoutFormat).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.imageButtonClose).getVisibility());
        edit.setChecked(true);
        assertTrue(shown(setting, R.id.linearLayoutFormat) && shown(setting, R.id.linearLayoutClear));
        assertTrue(shown(setting, R.id.imageButtonClose));
    }

    @Test
    public void orientationSwitchesExcludeEachOtherAndTheNextOpenRequestsTheChoice() {
        Setting setting = open();
        Switch auto = setting.autoSwitch;

        // Each check stores its own value (2 for landscape, 3 for portrait, 1 for auto) and
        // unchecks the other two.
        setting.landscapeSwitch.setChecked(true);
        assertEquals(2, prefs.getInt("ORIENTATION", 0));
        assertFalse(auto.isChecked() || setting.portraitSwitch.isChecked());
        setting.portraitSwitch.setChecked(true);
        assertEquals(3, prefs.getInt("ORIENTATION", 0));
        // The checked switch is the one that cannot be tapped; the other two stay tappable.
        assertFalse(setting.landscapeSwitch.isChecked() || setting.portraitSwitch.isClickable());
        auto.setChecked(true);
        assertEquals(1, prefs.getInt("ORIENTATION", 0));
        assertFalse(setting.portraitSwitch.isChecked() || auto.isClickable());
        assertTrue(setting.landscapeSwitch.isClickable() && setting.portraitSwitch.isClickable());

        setting.landscapeSwitch.setChecked(true);
        // A new Setting reads ORIENTATION 2 and requests landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, open().getRequestedOrientation());
    }

    @Test
    public void textSettingsReachTheSampleText() {
        Setting setting = open();
        EditText text = (EditText) setting.findViewById(R.id.editText);

        ((DiscreteSeekBar) setting.findViewById(R.id.discreteFontSize)).setProgress(33);
        // The font-size bar's progress becomes the sample text's size: 33 in, 33 out.
        assertEquals(33f, text.getTextSize(), 0.01f);
        Typeface roboto = setting.typeface;
        select(setting, R.id.spinnerTypeFont, 3);
        assertEquals(3, prefs.getInt("spinnerTypeFont", 0));
        // Choosing font position 3 stores 3, replaces setting.typeface with a new object, and
        // applies that same object to the sample.
        assertNotSame(roboto, setting.typeface);
        assertSame(setting.typeface, text.getTypeface());
        select(setting, R.id.spinnerPriceOrientation, 3);
        // Price orientation position 3 gives the price text left and top gravity.
        assertEquals(Gravity.LEFT | Gravity.TOP, ((EditText) setting.findViewById(R.id.textPrice)).getGravity());
        ((DiscreteSeekBar) setting.findViewById(R.id.discreteIndentHorizontal)).setProgress(7);
        ((DiscreteSeekBar) setting.findViewById(R.id.discreteIndentVertical)).setProgress(8);
        assertEquals(7, prefs.getInt("discreteIndentHorizontal", 0));
        assertEquals(8, prefs.getInt("discreteIndentVertical", 0));
    }

    @Test
    public void imageSettingsScaleTheSampleAndStoreTheChosenImages() throws Exception {
        Setting setting = open();

        select(setting, R.id.spinnerScaling, 2);
        ImageView image = (ImageView) setting.findViewById(R.id.image);
        // Scaling position 2 is centre crop.
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        // The sample image arrives asynchronously. The loop waits up to 50 rounds of 100 ms, 5
        // seconds in all, idling the main looper each round to deliver it.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        select(setting, R.id.spinnerBackground, 1);
        select(setting, R.id.spinnerScalingLogo, 2);
        assertEquals(1, prefs.getInt("spinnerBackground", 0));
        assertEquals(2, prefs.getInt("spinnerScalingLogo", 0));

        setting.findViewById(R.id.buttonBackgroundPath).performClick();
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        // The picked file URI is stored as a plain path under BACKGROUND_PATH.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/back.png")));
        assertEquals("/sdcard/back.png", prefs.getString("BACKGROUND_PATH", null));
        setting.findViewById(R.id.imageClearBackgroundPath).performClick();
        // The clear button removes the key, so the default null comes back.
        assertNull(prefs.getString("BACKGROUND_PATH", null));
    }

    @Test
    public void movementSettingsAreStored() {
        Setting setting = open();

        ((Switch) setting.findViewById(R.id.switchAutoMove)).setChecked(true);
        ((DiscreteSeekBar) setting.findViewById(R.id.discreteMain)).setProgress(5);
        ((DiscreteSeekBar) setting.findViewById(R.id.discreteInfo)).setProgress(6);
        ((DiscreteSeekBar) setting.findViewById(R.id.discreteVideo)).setProgress(7);
        ((DiscreteSeekBar) setting.findViewById(R.id.discreteDesktop)).setProgress(3);

        // Each movement control stores its value under its own id name.
        assertTrue(prefs.getBoolean("switchAutoMove", false));
        assertEquals(5, prefs.getInt("discreteMain", 0));
        assertEquals(6, prefs.getInt("discreteInfo", 0));
        assertEquals(7, prefs.getInt("discreteVideo", 0));
        assertEquals(3, prefs.getInt("discreteDesktop", 0));
    }

    @Test
    public void withAConnectionPricesShowAndAPurchaseOpensThePremiumRows() {
        BillingStandIns.network(true);
        StandInBillingService service = BillingStandIns.attach();
        // All three subscriptions have prices, and with the network up Setting shows them.
        service.setPrice("sub1", "1.99");
        service.setPrice("sub3", "4.99");
        service.setPrice("sub6", "8.99");
        Date bought = new Date(0);
        b.b.a.a.a.d.recordPaid("sub3", new b.b.a.a.a.l(bought));
        Setting setting = open();

        assertEquals("4.99", ((TextView) setting.findViewById(R.id.textPrice3)).getText().toString());
        // The premium rows stay hidden until a purchase is confirmed.
        assertFalse(shown(setting, R.id.premium1));
        setting.findViewById(R.id.buttonBuy1).performClick();
        // Buying sub1, which has no recorded purchase, leaves its flag at 0.
        assertEquals(0, prefs.getInt("sub1", 0));
        setting.findViewById(R.id.buttonBuy3).performClick();

        // The recorded sub3 purchase sets its flag to 10001, shows premium rows 1 and 6, and hides
        // the buy row.
        assertEquals(10001, prefs.getInt("sub3", 0));
        // 90L keeps the arithmetic in long: 90 days is 7,776,000,000 ms, beyond int's range.
        Date expiry = new Date(bought.getTime() + 90L * 24 * 60 * 60 * 1000);
        // The expiry is shown as day.month.year in the default time zone, 90 days after the
        // purchase time.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(expiry),
                ((TextView) setting.findViewById(R.id.textSubDaysLeft)).getText().toString());
        assertTrue(shown(setting, R.id.premium1) && shown(setting, R.id.premium6));
        assertFalse(shown(setting, R.id.premiumBuy));
    }

    @Test
    public void aSubscriberSeesThePremiumRowsAtOpenWithoutPrices() {
        BillingStandIns.network(true);
        BillingStandIns.attach().setPrice("sub1", "1.99");
        // A stored sub6 flag alone opens the premium rows at creation.
        prefs.edit().putInt("sub6", 10001).apply();
        Setting setting = open();

        assertTrue(shown(setting, R.id.premium3));
        assertEquals(setting.getString(R.string.settingsHeading4), ((TextView) setting.findViewById(R.id.textHeading4)).getText().toString());
        // A subscriber's price field stays empty even though sub1 has a price.
        assertEquals("", ((TextView) setting.findViewById(R.id.textPrice1)).getText().toString());
    }

    @Test
    public void withoutAConnectionAClickShowsTheNoInternetToast() {
        BillingStandIns.network(false);
        Setting setting = open();
        // Clears the toasts from opening, so the latest toast is the one from the click.
        ShadowToast.reset();

        setting.findViewById(R.id.buttonBuy1).performClick();

        // The toast uses a custom view, whose textToast holds the message.
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textToast);
        assertEquals(setting.getString(R.string.no_internet), text.getText().toString());
        // No purchase is recorded without a connection.
        assertEquals(0, prefs.getInt("sub1", 0));
    }
}
