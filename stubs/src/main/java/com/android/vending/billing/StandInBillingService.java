// Stand-in for Google Play's billing service. Its prices and purchases stay empty, so it answers
// unpaid, until a test's own call to setPrice or addPurchase fills them.
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class StandInBillingService extends IInAppBillingService.Stub {

    private final Map<String, String> prices = new LinkedHashMap<>();
    private final Set<String> purchases = new LinkedHashSet<>();

    /** For tests only. */
    public void setPrice(String sku, String price) {
        prices.put(sku, price);
    }

    /** For tests only. */
    public void addPurchase(String sku) {
        purchases.add(sku);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        // Only "subs" is supported here, while the Play service also supports in-app items.
        return "subs".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (prices.containsKey(sku)) {
                // Entries hold only productId and price, unlike the Play service's fuller details.
                details.add(json("productId", sku, "price", prices.get(sku)));
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> data = new ArrayList<>();
        for (String sku : purchases) {
            // Type and continuation token are ignored, and no signature list is sent.
            data.add(json("productId", sku));
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 0);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        return answer;
    }

    private static String json(String... namesAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                object.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object.toString();
    }
}
