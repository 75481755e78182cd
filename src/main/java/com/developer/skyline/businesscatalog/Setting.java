/*
 * Runs the settings screen. onCreate reads every option from the "SETTINGS" preferences, requests
 * the saved orientation before the layout is inflated, fills the switches, seek bars and spinners,
 * and then attaches listener objects that each take this activity. Clicks on the image pickers,
 * the clear buttons and the buy buttons all come to onClick. A picked image returns through
 * onActivityResult, which turns its URI into a file path with getPathFromUri and stores that path.
 * When a network is up, onCreate builds a BillingService and a b.b.a.a.a.d with the same key, and
 * the purchase callback marks the bought product in preferences and reveals the premium sections.
 */
package com.developer.skyline.businesscatalog;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import com.developer.skyline.businesscatalog.billing.BillingService;

/**
 * Implements View.OnClickListener, so one onClick serves all picker, clear and buy buttons. Also
 * implements b.b.a.a.a.d.b_2, whose four callbacks below are reached because this activity is
 * passed as the listener argument when purchaseManager is built in onCreate.
 */
public class Setting extends AppCompatActivity implements View.OnClickListener, b.b.a.a.a.d.b_2 {

    Typeface typeface;
    /**
     * Request codes for the two image pickers. They must differ so onActivityResult can tell a
     * background pick (1) from a logo pick (2).
     */
    int backgroundRequestCode = 1;
    int logoRequestCode = 2;
    /**
     * Gates both the buy buttons in onClick and the billingService release in onDestroy. It starts
     * false.
     */
    Boolean purchasesEnabled = false;
    /**
     * Copies of the sub1, sub3 and sub6 preference values, taken once in onCreate.
     */
    int sub1Status;
    int sub3Status;
    int sub6Status;
    /**
     * Orientation switches. onCreate checks the one matching the saved ORIENTATION and makes only
     * that one unclickable, so the current choice cannot be tapped off directly.
     */
    Switch autoSwitch;
    Switch landscapeSwitch;
    Switch portraitSwitch;
    SharedPreferences prefs;
    /**
     * Price labels for the three subscription lengths, looked up in onCreate.
     */
    TextView price1Text;
    TextView price3Text;
    TextView price6Text;
    private TextView headingText;
    /**
     * Six premium sections plus the buy section. Whenever any sub flag equals 10001, the buy
     * section is set GONE and the six are set VISIBLE, both in onCreate and in the purchase
     * callback.
     */
    private LinearLayout premium1Layout;
    private LinearLayout premium2Layout;
    private LinearLayout premium3Layout;
    private LinearLayout premium4Layout;
    private LinearLayout premium5Layout;
    private LinearLayout premium6Layout;
    private LinearLayout premiumBuyLayout;
    /**
     * Shows a computed expiry date in dd.MM.yyyy form. When several flags are set, the last block
     * to write it wins.
     */
    private TextView daysLeftText;
    BillingService billingService;
    /**
     * Built in onCreate only when a network is up, so clicks and lifecycle calls check it for
     * null. The expiry-date blocks call it inside try/catch, so a null there ends in the catch and
     * leaves daysLeftText unchanged.
     */
    private b.b.a.a.a.d purchaseManager;
    /**
     * Created with this activity as a field initializer, so it exists before onCreate runs.
     */
    BillingService.BillingListener purchaseListener = new SubscriptionInventoryListener(this);

    /**
     * Turns a picked image URI into a filesystem path, or returns null when none can be found.
     * Document URIs from the storage, downloads and media providers are first rewritten into a
     * plain content URI plus an optional selection. That URI is then resolved by querying its DATA
     * column, or its path is taken directly for a file URI.
     */
    public static String getPathFromUri(final Context context, final Uri uri) throws URISyntaxException {
        Uri docUri = uri;
        String selection = null;
        String[] selectionArgs = null;

        // Document URIs exist only from KitKat on. Older releases and non-document URIs skip
        // straight to the scheme checks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context.getApplicationContext(), docUri)) {

            if (isExternalStorageDocument(docUri)) {
                // Ids look like volume:relative path. For example, primary:Pictures/a.jpg splits
                // into primary and Pictures/a.jpg, giving the external storage directory plus
                // /Pictures/a.jpg. The volume part is not used, so the path is always built under
                // the primary external storage directory.
                String[] docID = DocumentsContract.getDocumentId(docUri).split(":");
                String realDocID = docID[1];

                return Environment.getExternalStorageDirectory() + "/" + realDocID;
            } else if (isDownloadsDocument(docUri)) {
                String id = DocumentsContract.getDocumentId(docUri);
                // Only an all-digit id can be appended as a row id. Anything else returns at once,
                // before it can reach Long.valueOf.
                if (!TextUtils.isDigitsOnly(id)) {
                    // Newer systems give "raw:" and the file's path, or another id that holds none.
                    return id.startsWith("raw:") ? id.substring(4) : null;
                }
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                docUri = contentUri;
            } else if (isMediaDocument(docUri)) {
                // Media ids look like type:row id. For example, image:17 maps to the external
                // images table, queried with _id=? and 17.
                String[] docID = DocumentsContract.getDocumentId(docUri).split(":");
                String type = docID[0];
                String realDocID = docID[1];

                // An unknown type keeps the document URI itself as the query target, still with
                // the _id selection.
                Uri contentUri = docUri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                docUri = contentUri;
                selection = "_id=?";
                selectionArgs = new String[]{realDocID};
            }
        }

        // Both a rewritten provider URI and a content URI that was never a document end up here.
        if ("content".equalsIgnoreCase(docUri.getScheme())) {

            // MediaStore.Images.Media.DATA is the shared _data column name, so the same projection
            // also serves the video and audio tables.
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };

            Cursor cursor = null;
            try {
                // A null cursor, a missing column or any other failure throws inside the try. The
                // empty catch swallows it, the finally closes whatever was opened, and the method
                // falls through to return null.
                cursor = context.getContentResolver()
                        .query(docUri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read. An empty result also ends in null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(docUri.getScheme())) {
            // A file URI already carries the path, so no query is needed.
            return docUri.getPath();
        }

        return null;
    }

    /**
     * Matches the Downloads documents provider authority, which picks the numeric-id branch in
     * getPathFromUri.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Matches the external storage documents provider authority, which picks the volume:path
     * branch in getPathFromUri.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Matches the media documents provider authority, which picks the type:id branch in
     * getPathFromUri.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Callback from b.b.a.a.a.d.b_2, left empty. The int and Throwable it receives are dropped and
     * the screen shows nothing for them.
     */
    @Override
    public void a(int i, Throwable throwable) {

    }

    /**
     * Callback taking a product id. For sub1, sub3 or sub6 it stores 10001 under that id and shows
     * an expiry date. It then reveals the premium sections if any of the three flags is set, so
     * other ids can still trigger the reveal from earlier flags.
     */
    @Override
    public void a(String productId, b.b.a.a.a.l purchaseInfo) {

        if (productId.equals("sub1")) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("sub1", 10001);
            editor.apply();

            // purchaseManager.b(id).d is read through toString and parsed by the deprecated
            // Date(String) constructor. A parse failure or null anywhere in that chain lands in
            // the catch, and the flag already saved stays saved.
            try {
                //Expiry date: purchase date plus subscription length in days
                final Date dateOne = new Date(purchaseManager.b("sub1").d.toString());
                // setDate accepts out-of-range days and rolls them forward. Day 20 plus 30 gives
                // day 50, which Date carries into the next month instead of rejecting.
                dateOne.setDate(dateOne.getDate() + 30);
                SimpleDateFormat sdfOne;
                // A new SimpleDateFormat per call formats in the default locale and time zone.
                sdfOne = new SimpleDateFormat("dd.MM.yyyy");
                daysLeftText.setText(sdfOne.format(dateOne).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (productId.equals("sub3")) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("sub3", 10001);
            editor.apply();

            try {
                //Expiry date: purchase date plus subscription length in days
                final Date dateOne = new Date(purchaseManager.b("sub3").d.toString());
                // Same steps as sub1 with 90 days. The flag is written before the date is
                // computed, so the premium check below sees it even when the date fails.
                dateOne.setDate(dateOne.getDate() + 90);
                SimpleDateFormat sdfOne;
                sdfOne = new SimpleDateFormat("dd.MM.yyyy");
                daysLeftText.setText(sdfOne.format(dateOne).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (productId.equals("sub6")) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("sub6", 10001);
            editor.apply();

            try {
                //Expiry date: purchase date plus subscription length in days
                final Date dateOne = new Date(purchaseManager.b("sub6").d.toString());
                // Same steps with 180 days for sub6.
                dateOne.setDate(dateOne.getDate() + 180);
                SimpleDateFormat sdfOne;
                sdfOne = new SimpleDateFormat("dd.MM.yyyy");
                daysLeftText.setText(sdfOne.format(dateOne).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Reads all three flags, not just the one just bought, so a purchase of any length reveals
        // the same premium sections. apply updates the in-memory values at once, so a flag written
        // above is already visible here.
        if (prefs.getInt("sub1", 0) == 10001 || prefs.getInt("sub3", 0) == 10001 || prefs.getInt("sub6", 0) == 10001) {

            headingText.setText(R.string.settingsHeading4);
            premiumBuyLayout.setVisibility(View.GONE);
            premium1Layout.setVisibility(View.VISIBLE);
            premium2Layout.setVisibility(View.VISIBLE);
            premium3Layout.setVisibility(View.VISIBLE);
            premium4Layout.setVisibility(View.VISIBLE);
            premium5Layout.setVisibility(View.VISIBLE);
            premium6Layout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Empty callback required by b.b.a.a.a.d.b_2.
     */
    @Override
    public void j() {

    }

    /**
     * Empty callback required by b.b.a.a.a.d.b_2.
     */
    @Override
    public void k() {

    }

    /**
     * Handles both picker results, then offers every result to purchaseManager. Only when that
     * call is skipped or returns false does the result reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // RESULT_OK and non-null data are both required. A cancelled pick leaves BACKGROUND_PATH
        // as it was.
        if (requestCode == backgroundRequestCode && resultCode == RESULT_OK
                && null != data) {
            Uri selectedImage = data.getData();

            // getPathFromUri can return null, and that null is passed on to putString unchanged.
            String picture = "";
            try {
                picture = getPathFromUri(this, selectedImage);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            final SharedPreferences.Editor editor = prefs.edit();
            // Stored under BACKGROUND_PATH, the same key the clear button removes in onClick.
            editor.putString("BACKGROUND_PATH", picture);
            editor.apply();
        }

        // Same flow for the logo picker, keyed by logoRequestCode and stored under LOGO_PATH.
        if (requestCode == logoRequestCode && resultCode == RESULT_OK
                && null != data) {
            Uri selectedImage = data.getData();

            String picture = "";
            try {
                picture = getPathFromUri(this, selectedImage);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString("LOGO_PATH", picture);
            editor.apply();
        }

        // Runs for every request code, including the picker ones. A true return from
        // purchaseManager.a keeps super.onActivityResult from running.
        if (purchaseManager != null && purchaseManager.a(requestCode, resultCode, data)){
        } else{
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Tells the picker, clear and buy buttons apart by view id. The picker and clear actions work
     * offline. The network check that follows runs on every click, but only the buy buttons act on
     * its result.
     */
    @Override
    public void onClick(View v) {

        // Created on every click, though only the two clear branches write through it.
        final SharedPreferences.Editor editor = prefs.edit();

        if (v.getId() == R.id.buttonBackgroundPath) {
            Intent i = new Intent(
                    Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            startActivityForResult(i, backgroundRequestCode);
        }

        if (v.getId() == R.id.imageClearBackgroundPath) {
            // After removal, later getString calls for BACKGROUND_PATH return their default.
            editor.remove("BACKGROUND_PATH");
            editor.apply();
        }

        if (v.getId() == R.id.buttonLogoPath) {
            // Same picker as the background button, but the result returns under logoRequestCode.
            Intent i = new Intent(
                    Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            startActivityForResult(i, logoRequestCode);
        }

        if (v.getId() == R.id.imageClearLogoPath) {
            editor.remove("LOGO_PATH");
            editor.apply();
        }

        // Checks only the Wi-Fi and mobile network types, and counts connecting as connected.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((mMobile != null && mMobile.isConnectedOrConnecting()) || (mWifi != null && mWifi.isConnectedOrConnecting())) {
            //internet connected
            if (purchaseManager != null && purchaseManager.e()) {
                // A buy click starts a purchase only when purchaseManager exists, its e() returned
                // true and purchasesEnabled is set. Otherwise the click does nothing and shows no
                // message.
                if (v.getId() == R.id.buttonBuy1) {
                    if (purchasesEnabled) {
                        // Passes this activity and the product id. The ids sub1, sub3 and sub6 are
                        // also the preference keys the purchase callback writes.
                        purchaseManager.a(this, "sub1");
                    }
                }
                if (v.getId() == R.id.buttonBuy3) {
                    if (purchasesEnabled) {
                        purchaseManager.a(this, "sub3");
                    }
                }
                if (v.getId() == R.id.buttonBuy6) {
                    if (purchasesEnabled) {
                        purchaseManager.a(this, "sub6");
                    }
                }
            }
        } else if (v.getId() == R.id.buttonBuy1 || v.getId() == R.id.buttonBuy3 || v.getId() == R.id.buttonBuy6) {

            // Offline buy clicks get a custom toast built from the toast layout. Other offline
            // clicks stay silent here.
            View childLayout = LayoutInflater.from(this).inflate(R.layout.toast, null);
            ImageView toastImage = (ImageView) childLayout.findViewById(R.id.imageToast);
            TextView toastText = (TextView) childLayout.findViewById(R.id.textToast);
            toastImage.setImageResource(R.drawable.ic_internet);
            toastText.setText(getString(R.string.no_internet));
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(childLayout);
            toast.show();

            //internet disconnected, only the buy buttons need it
        }

    }

    /**
     * Builds the screen from saved preferences. Orientation is requested before super.onCreate and
     * setContentView. Switch and seek bar listeners are attached after their values are restored,
     * so the restore does not trigger them. The First flag is written last, so the first-run
     * branches seed defaults until onCreate first completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Setting orientation
        prefs = getSharedPreferences("SETTINGS",
                Context.MODE_PRIVATE);
        // ORIENTATION values: 0 and 1 both follow the sensor, 2 forces landscape and 3 forces
        // portrait. Any other value leaves the requested orientation unset.
        final int orientationInt = prefs.getInt("ORIENTATION", 0);

        if (orientationInt == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        if (orientationInt == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        if (orientationInt == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (orientationInt == 3) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        //Creating switches for editing, adding price, adding info and adding video
        final Switch switchEdit = (Switch) findViewById(R.id.switchEdit);
        final Switch switchTextPrice = (Switch) findViewById(R.id.switchTextPrice);
        final Switch switchButtonInfo = (Switch) findViewById(R.id.switchButtonInfo);
        final Switch switchButtonVideo = (Switch) findViewById(R.id.switchButtonVideo);

        //Getting state of switches for editing, adding price, adding info and adding video from device memory
        final Boolean settingsEdit = prefs.getBoolean("switchEdit", true);
        // Like switchEdit above, these reads default to true when missing, so a fresh install
        // reads all four as on even before the first-run branches save them.
        final Boolean settingsTextPrice = prefs.getBoolean("switchTextPrice", true);
        final Boolean settingsButtonInfo = prefs.getBoolean("switchButtonInfo", true);
        final Boolean settingsButtonVideo = prefs.getBoolean("switchButtonVideo", true);

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            switchEdit.setChecked(settingsEdit);
        } else {
            //Saves true for the switch in the device memory and sets it in the switch
            switchEdit.setChecked(true);
            // Writes true only for the edit switch, matching the state just shown. The other three
            // switches follow the same pattern below.
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("switchEdit", true);
            editor.apply();
        }

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            switchTextPrice.setChecked(settingsTextPrice);
        } else {
            //Saves true for the switch in the device memory and sets it in the switch
            switchTextPrice.setChecked(true);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("switchTextPrice", true);
            editor.apply();
        }

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            switchButtonInfo.setChecked(settingsButtonInfo);
        } else {
            //Saves true for the switch in the device memory and sets it in the switch
            switchButtonInfo.setChecked(true);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("switchButtonInfo", true);
            editor.apply();
        }

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            switchButtonVideo.setChecked(settingsButtonVideo);
        } else {
            //Saves true for the switch in the device memory and sets it in the switch
            switchButtonVideo.setChecked(true);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("switchButtonVideo", true);
            editor.apply();
        }

        //Creating layouts for Format settings, Delete
        final LinearLayout linearLayoutFormat = (LinearLayout) findViewById(R.id.linearLayoutFormat);
        final LinearLayout linearLayoutClear = (LinearLayout) findViewById(R.id.linearLayoutClear);

        //Creating close button
        final ImageButton imageButtonClose = (ImageButton) findViewById(R.id.imageButtonClose);

        // Uses the stored value read above, not the first-run branch's result, though both give
        // true on a first launch.
        if (settingsEdit) {
            //Show layouts for Format settings, Delete
            linearLayoutFormat.setVisibility(View.VISIBLE);
            linearLayoutClear.setVisibility(View.VISIBLE);
            imageButtonClose.setVisibility(View.VISIBLE);
            imageButtonClose.setImageResource(R.drawable.close_selector);
            // setAlpha(int) takes 0 to 255, so 120 is about 47 percent opacity.
            imageButtonClose.setAlpha(120);
        } else {
            //Hide layouts for Format settings, Delete
            linearLayoutFormat.setVisibility(View.INVISIBLE);
            linearLayoutClear.setVisibility(View.INVISIBLE);
            imageButtonClose.setVisibility(View.GONE);
        }

        //Setting layout for image according to the buttons visibility
        final RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayoutImage);
        // The image area's weight grows as buttons are hidden: 3 with info and video on, 4 with
        // only video on, 5 with both off. Info on with video off matches no branch and keeps the
        // layout's weight.
        final LinearLayout.LayoutParams relParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        if (settingsButtonInfo && settingsButtonVideo) {
            relParams.weight = 3;
        }
        if (!settingsButtonInfo && settingsButtonVideo) {
            relParams.weight = 4;
        }
        if (!settingsButtonInfo && !settingsButtonVideo) {
            relParams.weight = 5;
        }

        // Attached after setChecked, so restoring saved states does not fire these listeners.
        switchEdit.setOnCheckedChangeListener(new EditSwitchListener(this));
        switchTextPrice.setOnCheckedChangeListener(new TextPriceSwitchListener(this));
        switchButtonInfo.setOnCheckedChangeListener(new ButtonInfoSwitchListener(this));
        switchButtonVideo.setOnCheckedChangeListener(new ButtonVideoSwitchListener(this));

        //Creating orientation switches
        autoSwitch = (Switch) findViewById(R.id.switchAuto);
        landscapeSwitch = (Switch) findViewById(R.id.switchLandscape);
        portraitSwitch = (Switch) findViewById(R.id.switchPortrait);

        // Exactly one orientation switch is checked and made unclickable, matching the orientation
        // requested above. Values 0 and 1 both select auto.
        if (orientationInt == 0) {
            autoSwitch.setChecked(true);
            landscapeSwitch.setChecked(false);
            portraitSwitch.setChecked(false);
            autoSwitch.setClickable(false);
        }

        if (orientationInt == 1) {
            autoSwitch.setChecked(true);
            landscapeSwitch.setChecked(false);
            portraitSwitch.setChecked(false);
            autoSwitch.setClickable(false);
        }

        if (orientationInt == 2) {
            autoSwitch.setChecked(false);
            landscapeSwitch.setChecked(true);
            portraitSwitch.setChecked(false);
            landscapeSwitch.setClickable(false);
        }

        if (orientationInt == 3) {
            autoSwitch.setChecked(false);
            landscapeSwitch.setChecked(false);
            portraitSwitch.setChecked(true);
            portraitSwitch.setClickable(false);
        }

        autoSwitch.setOnCheckedChangeListener(new AutoOrientationListener(this));
        landscapeSwitch.setOnCheckedChangeListener(new LandscapeCheckListener(this));
        portraitSwitch.setOnCheckedChangeListener(new PortraitCheckListener(this));

        //Creating discrete indenthorizontal seek bar
        final DiscreteSeekBar discreteSeekBarIndentHorizontal = (DiscreteSeekBar) findViewById(R.id.discreteIndentHorizontal);
        //Creating discrete indentvertical seek bar
        final DiscreteSeekBar discreteSeekBarIndentVertical = (DiscreteSeekBar) findViewById(R.id.discreteIndentVertical);
        //Creating discrete fontsize seek bar
        final DiscreteSeekBar discreteSeekBarFontSize = (DiscreteSeekBar) findViewById(R.id.discreteFontSize);

        //Creating three spinners
        final Spinner spinnerScaling = (Spinner) findViewById(R.id.spinnerScaling);
        final Spinner spinnerPriceOrientation = (Spinner) findViewById(R.id.spinnerPriceOrientation);
        final Spinner spinnerBackground = (Spinner) findViewById(R.id.spinnerBackground);

        //Getting progress for the seek bars from device memory
        final int discreteIndentHorizontal = prefs.getInt("discreteIndentHorizontal", 0);
        // Like the horizontal indent above, these default to 0 when missing. On a first launch
        // they are ignored in favour of the layout's own progress values.
        final int discreteIndentVertical = prefs.getInt("discreteIndentVertical", 0);
        final int discreteFontSize = prefs.getInt("discreteFontSize", 0);

        //Getting state of spinners from device memory
        final int settingsScaling = prefs.getInt("spinnerScaling", 0);
        final int settingsPriceOrientation = prefs.getInt("spinnerPriceOrientation", 0);
        final int settingsBackground = prefs.getInt("spinnerBackground", 0);

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            discreteSeekBarIndentHorizontal.setProgress(discreteIndentHorizontal);
        } else {
            //Saves progress for discrete seek bar in device memory and sets it
            discreteSeekBarIndentHorizontal.setProgress(discreteSeekBarIndentHorizontal.getProgress());
            // The progress was set to its own value just above, which changes nothing on screen.
            // What gets saved is the layout's starting progress.
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("discreteIndentHorizontal", discreteSeekBarIndentHorizontal.getProgress());
            editor.apply();
        }

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            discreteSeekBarIndentVertical.setProgress(discreteIndentVertical);
        } else {
            //Saves progress for discrete seek bar in device memory and sets it
            discreteSeekBarIndentVertical.setProgress(discreteSeekBarIndentVertical.getProgress());
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("discreteIndentVertical", discreteSeekBarIndentVertical.getProgress());
            editor.apply();
        }

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            discreteSeekBarFontSize.setProgress(discreteFontSize);
            EditText editText = (EditText) findViewById(R.id.editText);
            // On later launches the preview text takes the stored font size. On a first launch it
            // keeps the size the layout gives it.
            editText.setTextSize(prefs.getInt("discreteFontSize", 0));
        } else {
            //Saves progress for discrete seek bar in device memory and sets it
            discreteSeekBarFontSize.setProgress(discreteSeekBarFontSize.getProgress());
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("discreteFontSize", discreteSeekBarFontSize.getProgress());
            editor.apply();
        }

        //Sets selection of spinners from device memory
        spinnerScaling.setSelection(settingsScaling);
        // Unlike the seek bars, spinners take their saved positions directly, with no first-run
        // branch. Position 0 is the default.
        spinnerPriceOrientation.setSelection(settingsPriceOrientation);
        spinnerBackground.setSelection(settingsBackground);

        //Setting gravity of the pricetext
        EditText textPrice = (EditText) findViewById(R.id.textPrice);
        // Price orientation 0 to 3 maps to bottom-right, bottom-left, top-right and top-left.
        // Other values keep the layout's gravity.
        if (settingsPriceOrientation == 0) {
            textPrice.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        }
        if (settingsPriceOrientation == 1) {
            textPrice.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        }
        if (settingsPriceOrientation == 2) {
            textPrice.setGravity(Gravity.RIGHT | Gravity.TOP);
        }
        if (settingsPriceOrientation == 3) {
            textPrice.setGravity(Gravity.LEFT | Gravity.TOP);
        }

        //Implementing onprogresschanged for discrete seek bars
        discreteSeekBarIndentHorizontal.setOnProgressChangeListener(new HorizontalIndentListener(this));
        discreteSeekBarIndentVertical.setOnProgressChangeListener(new VerticalIndentListener(this));
        discreteSeekBarFontSize.setOnProgressChangeListener(new FontSizeSeekListener(this));

        //Implementing onitemselected for spinners
        spinnerScaling.setOnItemSelectedListener(new ScalingSpinnerListener(this));
        spinnerPriceOrientation.setOnItemSelectedListener(new PriceOrientationSpinnerListener(this));
        spinnerBackground.setOnItemSelectedListener(new BackgroundSpinnerListener(this));

        //Creating switch for auto move
        final Switch switchAutoMove = (Switch) findViewById(R.id.switchAutoMove);

        //Creating three seekbars
        final DiscreteSeekBar discreteSeekBarMain = (DiscreteSeekBar) findViewById(R.id.discreteMain);
        final DiscreteSeekBar discreteSeekBarInfo = (DiscreteSeekBar) findViewById(R.id.discreteInfo);
        final DiscreteSeekBar discreteSeekBarVideo = (DiscreteSeekBar) findViewById(R.id.discreteVideo);

        //Getting state of switch for automove from device memory
        final Boolean automoveSwitch = prefs.getBoolean("switchAutoMove", false);

        //Getting progress for the seek bars from device memory
        final int discreteMain = prefs.getInt("discreteMain", 0);
        final int discreteInfo = prefs.getInt("discreteInfo", 0);
        final int discreteVideo = prefs.getInt("discreteVideo", 0);

        //Sets switch state from device memory
        if (automoveSwitch) {
            // switchAutoMove defaults to off, unlike the four display switches, and has no
            // first-run branch.
            switchAutoMove.setChecked(true);
        } else {
            switchAutoMove.setChecked(false);
        }

        //Checks if we use it first
        if (prefs.getBoolean("First", false)) {
            // Only the main seek bar has a first-run branch. Info and video take their stored
            // values, which are 0 when missing.
            discreteSeekBarMain.setProgress(discreteMain);
        } else {
            //Saves progress for discrete seek bar in device memory and sets it
            discreteSeekBarMain.setProgress(discreteSeekBarMain.getProgress());
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("discreteMain", discreteSeekBarMain.getProgress());
            editor.apply();
        }

        //Sets progress of seek bars
        discreteSeekBarInfo.setProgress(discreteInfo);
        discreteSeekBarVideo.setProgress(discreteVideo);

        //Implementing checkedchanged for switch and onprogresschanged for seek bars
        switchAutoMove.setOnCheckedChangeListener(new AutoMoveSwitchListener(this));
        discreteSeekBarMain.setOnProgressChangeListener(new MainSeekListener(this));
        discreteSeekBarInfo.setOnProgressChangeListener(new InfoSeekListener(this));
        discreteSeekBarVideo.setOnProgressChangeListener(new VideoSeekListener(this));

        //Initializing premium texts with flags for 1month, 3months and 6months
        final int sub1Flag = prefs.getInt("sub1", 0);
        // A value of 10001 under sub1, sub3 or sub6 is the only thing this screen treats as an
        // active subscription. Any other value, including the default 0, leaves the buy section
        // showing.
        final int sub3Flag = prefs.getInt("sub3", 0);
        final int sub6Flag = prefs.getInt("sub6", 0);
        sub1Status = sub1Flag;
        sub3Status = sub3Flag;
        sub6Status = sub6Flag;
        price1Text = (TextView) findViewById(R.id.textPrice1);
        price3Text = (TextView) findViewById(R.id.textPrice3);
        price6Text = (TextView) findViewById(R.id.textPrice6);
        headingText = (TextView) findViewById(R.id.textHeading4);
        daysLeftText = (TextView) findViewById(R.id.textSubDaysLeft);

        //Creating buy buttons 1month, 3monts, 6months
        final Button buttonBuy1 = (Button) findViewById(R.id.buttonBuy1);
        final Button buttonBuy3 = (Button) findViewById(R.id.buttonBuy3);
        final Button buttonBuy6 = (Button) findViewById(R.id.buttonBuy6);

        premiumBuyLayout = (LinearLayout) findViewById(R.id.premiumBuy);
        premium1Layout = (LinearLayout) findViewById(R.id.premium1);
        premium2Layout = (LinearLayout) findViewById(R.id.premium2);
        premium3Layout = (LinearLayout) findViewById(R.id.premium3);
        premium4Layout = (LinearLayout) findViewById(R.id.premium4);
        premium5Layout = (LinearLayout) findViewById(R.id.premium5);
        premium6Layout = (LinearLayout) findViewById(R.id.premium6);

        buttonBuy1.setOnClickListener(this);
        buttonBuy3.setOnClickListener(this);
        buttonBuy6.setOnClickListener(this);

        // Billing objects are built only when Wi-Fi or mobile is connected or connecting. Offline,
        // purchaseManager and billingService stay null for the life of this activity, and offline
        // buy clicks show the toast instead.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if ((mMobile != null && mMobile.isConnectedOrConnecting()) || (mWifi != null && mWifi.isConnectedOrConnecting())) {
            //internet connected

            KeyHolder keyHolder = new KeyHolder();
            // Both objects get the same key from KeyHolder.getDecodedKey, turned into a String.
            billingService = new BillingService(this, String.valueOf(keyHolder.getDecodedKey()));

            purchaseManager = new b.b.a.a.a.d(this, String.valueOf(keyHolder.getDecodedKey()), this);
            // purchaseManager.c() runs right after construction, before any buy click can reach
            // the object.
            purchaseManager.c();

            // The listener passed here takes this activity, like the other listener objects on
            // this screen.
            billingService.a(new SubscriptionQueryListener(this));

        } else {

            View childLayout = LayoutInflater.from(this).inflate(R.layout.toast, null);
            ImageView toastImage = (ImageView) childLayout.findViewById(R.id.imageToast);
            TextView toastText = (TextView) childLayout.findViewById(R.id.textToast);
            toastImage.setImageResource(R.drawable.ic_internet);
            toastText.setText(getString(R.string.no_internet));
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(childLayout);
            toast.show();

            //internet disconnected
        }

        // Premium sections are revealed from the stored flags alone, whether or not billing was
        // set up above.
        if (sub1Flag == 10001 || sub3Flag == 10001 || sub6Flag == 10001) {

            headingText.setText(R.string.settingsHeading4);
            premiumBuyLayout.setVisibility(View.GONE);
            premium1Layout.setVisibility(View.VISIBLE);
            premium2Layout.setVisibility(View.VISIBLE);
            premium3Layout.setVisibility(View.VISIBLE);
            premium4Layout.setVisibility(View.VISIBLE);
            premium5Layout.setVisibility(View.VISIBLE);
            premium6Layout.setVisibility(View.VISIBLE);


            // One try covers all three dates, so a failure for sub1 also skips sub3 and sub6. When
            // several flags are set, later blocks overwrite daysLeftText, so a sub6 date replaces
            // a sub3 date, which replaces a sub1 date.
            try {
                if (sub1Flag == 10001) {
                    //Expiry date: purchase date plus subscription length in days
                    final Date dateOne = new Date(purchaseManager.b("sub1").d.toString());
                    // Day overflow rolls into later months. For example, day 25 plus 30 gives day
                    // 55, which shows as a date in a following month.
                    dateOne.setDate(dateOne.getDate() + 30);
                    SimpleDateFormat sdfOne;
                    sdfOne = new SimpleDateFormat("dd.MM.yyyy");
                    daysLeftText.setText(sdfOne.format(dateOne).toString());
                }

                if (sub3Flag == 10001) {
                    //Expiry date: purchase date plus subscription length in days
                    final Date dateOne = new Date(purchaseManager.b("sub3").d.toString());
                    dateOne.setDate(dateOne.getDate() + 90);
                    SimpleDateFormat sdfOne;
                    sdfOne = new SimpleDateFormat("dd.MM.yyyy");
                    daysLeftText.setText(sdfOne.format(dateOne).toString());
                }

                if (sub6Flag == 10001) {
                    //Expiry date: purchase date plus subscription length in days
                    final Date dateOne = new Date(purchaseManager.b("sub6").d.toString());
                    dateOne.setDate(dateOne.getDate() + 180);
                    SimpleDateFormat sdfOne;
                    sdfOne = new SimpleDateFormat("dd.MM.yyyy");
                    daysLeftText.setText(sdfOne.format(dateOne).toString());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //Getting seek bar desktop
        final DiscreteSeekBar discreteSeekBarDesktop = (DiscreteSeekBar) findViewById(R.id.discreteDesktop);

        //Getting button for background
        final Button buttonBackgroundPath = (Button) findViewById(R.id.buttonBackgroundPath);
        final ImageButton imageClearBackgroundPath = (ImageButton) findViewById(R.id.imageClearBackgroundPath);

        final Button buttonLogoPath = (Button) findViewById(R.id.buttonLogoPath);
        final ImageButton imageClearLogoPath = (ImageButton) findViewById(R.id.imageClearLogoPath);

        //Getting two spinner scaling logo and typeface
        final Spinner spinnerScalingLogo = (Spinner) findViewById(R.id.spinnerScalingLogo);
        final Spinner spinnerTypeFont = (Spinner) findViewById(R.id.spinnerTypeFont);

        buttonBackgroundPath.setOnClickListener(this);
        imageClearBackgroundPath.setOnClickListener(this);

        buttonLogoPath.setOnClickListener(this);
        imageClearLogoPath.setOnClickListener(this);

        //Getting progress for discrete seek bar
        final int discreteDesktop = prefs.getInt("discreteDesktop", 0);

        //Getting selection of spinners from device memory
        final int spinnerScalingL = prefs.getInt("spinnerScalingLogo", 0);
        final int spinnerTypefont = prefs.getInt("spinnerTypeFont", 0);

        // The desktop seek bar and the logo scaling and typeface spinners have no first-run branch
        // and default to 0.
        discreteSeekBarDesktop.setProgress(discreteDesktop);
        spinnerScalingLogo.setSelection(spinnerScalingL);
        spinnerTypeFont.setSelection(spinnerTypefont);

        // Without an active flag, the preview text is forced to the bundled Roboto Regular font
        // from assets. With one, the font is left as it is.
        if (sub1Flag != 10001 && sub3Flag != 10001 && sub6Flag != 10001) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
            EditText editText = (EditText) findViewById(R.id.editText);
            editText.setTypeface(typeface);
        }

        discreteSeekBarDesktop.setOnProgressChangeListener(new DesktopSeekListener(this));
        spinnerScalingLogo.setOnItemSelectedListener(new LogoScalingSpinnerListener(this));
        spinnerTypeFont.setOnItemSelectedListener(new TypefaceSpinnerListener(this));

        //Saving that we used the settings before
        final SharedPreferences.Editor editor = prefs.edit();
        // Written last, so every first-run branch above ran with First still false. From the next
        // onCreate on, stored values are used.
        editor.putBoolean("First", true);
        editor.apply();

    }

    /**
     * Releases the billing objects before super.onDestroy. billingService.b() runs only when
     * purchasesEnabled is also true, and purchaseManager.g() runs whenever purchaseManager was
     * built.
     */
    @Override
    public void onDestroy() {
        //if billing service was used
        if (billingService != null && purchasesEnabled) {
            billingService.b();
            billingService = null;
        }
        if (purchaseManager!=null){
            purchaseManager.g();
        }
        super.onDestroy();
    }

}
