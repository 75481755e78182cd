/*
 * Home screen of the catalog. Its buttons open Setting, Info and Video, and two more let the user
 * pick a PDF or a video whose path is stored in the SETTINGS preferences under the current
 * desktop's key. onCreate starts billing setup with a PurchaseQueryListener. A picked file comes
 * back through onActivityResult, which resolves its path with Setting.getPathFromUri. onDestroy
 * disposes of the billing connection only once releaseBillingOnDestroy has been set true.
 */
package com.developer.skyline.businesscatalog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.net.URISyntaxException;

import com.developer.skyline.businesscatalog.billing.BillingService;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These request codes tell the two pickers apart in onActivityResult. They must differ, since
     * the code decides between the INFO_PATH and VIDEO_PATH keys.
     */
    int infoRequestCode = 1;
    int videoRequestCode = 2;
    SharedPreferences prefs;
    BillingService billingHelper;
    BillingService.BillingListener billingListener = new PurchaseInventoryListener(this);
    /**
     * Starts false, and while it stays false onDestroy leaves billingHelper bound.
     */
    Boolean releaseBillingOnDestroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefs = getSharedPreferences("SETTINGS",
                Context.MODE_PRIVATE);

        //Checking the subscriptions, so that Setting sees them
        KeyHolder keyHolder = new KeyHolder();
        billingHelper = new BillingService(this, String.valueOf(keyHolder.getDecodedKey()));
        // a binds the billing service. If binding fails, PurchaseQueryListener hears the failure
        // at once, before the buttons are wired.
        billingHelper.a(new PurchaseQueryListener(this));

        final Button buttonSetting = (Button) findViewById(R.id.buttonSetting);
        final Button buttonInfo = (Button) findViewById(R.id.buttonInfo);
        final Button buttonVideo = (Button) findViewById(R.id.buttonVideo);
        final Button buttonInfoPath = (Button) findViewById(R.id.buttonInfoPath);
        final Button buttonVideoPath = (Button) findViewById(R.id.buttonVideoPath);

        buttonSetting.setOnClickListener(this);
        buttonInfo.setOnClickListener(this);
        buttonVideo.setOnClickListener(this);
        buttonInfoPath.setOnClickListener(this);
        buttonVideoPath.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // These are separate ifs, not else-ifs, but each view id matches at most one branch, so a
        // click starts one screen or picker.
        if (v.getId() == R.id.buttonSetting) {
            startActivity(new Intent(this, Setting.class));
        }

        if (v.getId() == R.id.buttonInfo) {
            Intent i = new Intent(this, Info.class);
            i.putExtra("info", 0);
            startActivity(i);
        }

        if (v.getId() == R.id.buttonVideo) {
            Intent i = new Intent(this, Video.class);
            i.putExtra("video", 0);
            startActivity(i);
        }

        if (v.getId() == R.id.buttonInfoPath) {
            Intent i = new Intent(
                    Intent.ACTION_GET_CONTENT);
            i.setType("application/pdf");
            startActivityForResult(i, infoRequestCode);
        }

        if (v.getId() == R.id.buttonVideoPath) {
            Intent i = new Intent(
                    Intent.ACTION_GET_CONTENT);
            i.setType("video/*");
            startActivityForResult(i, videoRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled pick, a null result Intent or any other request code writes nothing.
        if ((requestCode == infoRequestCode || requestCode == videoRequestCode) && resultCode == RESULT_OK
                && null != data) {
            Uri selectedFile = data.getData();

            // Stays empty when the URI cannot be parsed, and that empty path is then stored.
            String path = "";
            try {
                path = Setting.getPathFromUri(this, selectedFile);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            //Stored for the shown desktop, where Info and Video read it
            String kind = requestCode == infoRequestCode ? "INFO_PATH" : "VIDEO_PATH";
            final SharedPreferences.Editor editor = prefs.edit();
            // The key is the desktop number, the kind and 0 joined as text. With DesktopActivity 2
            // and a PDF pick, the key is "2INFO_PATH0".
            editor.putString(prefs.getInt("DesktopActivity", 0) + kind + 0, path);
            editor.apply();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        //if billing service was used
        if (billingHelper != null && releaseBillingOnDestroy) {
            // b unbinds the connection. Nulling the field keeps a repeated onDestroy from
            // unbinding twice.
            billingHelper.b();
            billingHelper = null;
        }
        super.onDestroy();
    }

}
