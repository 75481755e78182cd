/*
 * Connects the app to the Play billing service through a bound Android service and reads its
 * subscriptions. a must run first: it binds, and when the connection arrives it stores the service
 * interface and reports whether subscriptions are supported. queryInventory then runs
 * synchronously on the caller's thread against that stored interface, filling an Inventory. b
 * unbinds and clears the interface, after which queries report failure.
 */
package com.developer.skyline.businesscatalog.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to Google Play's in-app billing service (API version 3) for subscriptions.
 */
public class BillingService {

    /**
     * Receives the outcome of a. It is called from onServiceConnected when binding succeeds, or
     * before a returns when binding fails.
     */
    public interface QueryListener {
        void onFinished(BillingResult result);
    }

    public interface BillingListener {
        void onInventoryResult(BillingResult result, Inventory inventory);
    }

    static final int API_VERSION = 3;
    static final int RESULT_OK = 0;
    static final int RESULT_ERROR = 6;

    private final Context context;
    /**
     * Set when the connection arrives and cleared on disconnect or by b. While it is null,
     * queryInventory reports an error at once.
     */
    private IInAppBillingService service;
    private ServiceConnection connection;

    public BillingService(Context context, String base64PublicKey) {
        // Only the application context is kept, so binding and unbinding go through the same
        // context whichever activity calls.
        this.context = context.getApplicationContext();
    }

    /**
     * Setup: binds the billing service and tells the listener whether it supports subscriptions.
     */
    public void a(final QueryListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                // Starts as the error code, so a null interface is reported as failure.
                int response = RESULT_ERROR;
                if (service != null) {
                    try {
                        response = service.isBillingSupported(API_VERSION, context.getPackageName(), "subs");
                    } catch (RemoteException e) {
                        response = RESULT_ERROR;
                    }
                }
                listener.onFinished(new BillingResult(response));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        // The action and package must match what the billing app exports. The tests register their
        // service for this same intent.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            // Cleared so that b has nothing to unbind. The listener hears the failure
            // synchronously.
            connection = null;
            listener.onFinished(new BillingResult(RESULT_ERROR));
        }
    }

    /**
     * Reads the purchased subscriptions and, when asked, the details of moreSubsSkus, then tells
     * the listener. Only subscriptions are queried: moreItemSkus is not read.
     */
    public void queryInventory(boolean querySkuDetails, List<String> moreItemSkus,
                               List<String> moreSubsSkus, BillingListener listener) {
        Inventory inventory = new Inventory();
        int response = RESULT_ERROR;
        // Without a connection the listener still gets a result: the error code and an empty
        // Inventory.
        if (service != null) {
            try {
                response = readInventory(querySkuDetails, moreSubsSkus, inventory);
            } catch (RemoteException | JSONException e) {
                response = RESULT_ERROR;
            }
        }
        // The listener always runs exactly once. If details fail after purchases were read, the
        // inventory it receives already holds those purchases.
        listener.onInventoryResult(new BillingResult(response), inventory);
    }

    private int readInventory(boolean querySkuDetails, List<String> subsSkus, Inventory inventory)
            throws RemoteException, JSONException {
        String packageName = context.getPackageName();
        Bundle purchases = service.getPurchases(API_VERSION, packageName, "subs", null);
        int response = purchases.getInt("RESPONSE_CODE", RESULT_ERROR);
        if (response != RESULT_OK) {
            return response;
        }
        for (String json : purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) {
            Purchase purchase = new Purchase(json);
            // Keyed by productId, so a second purchase with the same id replaces the first.
            inventory.purchaseMap.put(purchase.sku, purchase);
        }
        // When no details are asked for, or there are no skus to ask about, the purchases alone
        // make a success.
        if (!querySkuDetails || subsSkus == null || subsSkus.isEmpty()) {
            return RESULT_OK;
        }
        Bundle query = new Bundle();
        // Copied into an ArrayList because Bundle.putStringArrayList accepts only that type.
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(subsSkus));
        Bundle details = service.getSkuDetails(API_VERSION, packageName, "subs", query);
        response = details.getInt("RESPONSE_CODE", RESULT_ERROR);
        if (response != RESULT_OK) {
            return response;
        }
        for (String json : details.getStringArrayList("DETAILS_LIST")) {
            SkuDetails sku = new SkuDetails(json);
            inventory.skuMap.put(sku.sku, sku);
        }
        return RESULT_OK;
    }

    /**
     * Disposes of the connection to the billing service.
     */
    public void b() {
        // Guarded, so calling b twice, or after a failed bind, does not unbind again.
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
    }
}
