/*
 * Test helpers for the billing and network state the app's screens see. attach makes the bind in
 * BillingService.a connect to a StandInBillingService, and network sets what ConnectivityManager
 * reports.
 */
package com.developer.skyline.businesscatalog;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.vending.billing.StandInBillingService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helper: attaches the billing stand-in to the billing bind and sets the app's connection. */
public class BillingStandIns {

    public static StandInBillingService attach() {
        StandInBillingService service = new StandInBillingService();
        // The action and package equal the intent BillingService.a builds, so Robolectric hands
        // this service to that bindService call.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.android.vending", "BillingService"), service);
        // Returned so a test can add purchases and prices to it.
        return service;
    }

    /** Robolectric's default mobile network counts as connecting, so both are set. */
    public static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // Wi-Fi is then the only network, reported as connected or absent as asked.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
