/*
 * Holds what BillingService.queryInventory found, keyed by product id. BillingService fills both
 * maps directly; callers read through the getters.
 */
package com.developer.skyline.businesscatalog.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The product details and purchases that an inventory query found.
 */
public class Inventory {

    /**
     * Package-private, so only classes in the billing package can write these maps.
     */
    final Map<String, SkuDetails> skuMap = new HashMap<>();
    final Map<String, Purchase> purchaseMap = new HashMap<>();

    /** The details of the sku, or null when the query did not find it. */
    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    /** The purchase of the sku, or null when it is not purchased. */
    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }
}
