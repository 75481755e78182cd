/*
 * Keeps the product id and the price text from one product-details JSON string. getPrice returns
 * the price exactly as the service wrote it.
 */
package com.developer.skyline.businesscatalog.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details, read from the JSON string that the billing service answers.
 */
public class SkuDetails {

    final String sku;
    private final String price;

    SkuDetails(String json) throws JSONException {
        // Malformed JSON throws, and absent fields become empty strings.
        JSONObject object = new JSONObject(json);
        sku = object.optString("productId");
        price = object.optString("price");
    }

    public String getPrice() {
        return price;
    }
}
