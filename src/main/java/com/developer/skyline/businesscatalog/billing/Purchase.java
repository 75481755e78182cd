/*
 * Keeps only the product id from one purchase JSON string.
 */
package com.developer.skyline.businesscatalog.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase, read from the JSON string that the billing service answers.
 */
public class Purchase {

    final String sku;

    Purchase(String json) throws JSONException {
        // Malformed JSON throws, and a missing productId gives an empty string.
        sku = new JSONObject(json).optString("productId");
    }
}
