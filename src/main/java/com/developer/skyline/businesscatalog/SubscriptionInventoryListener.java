/*
 * Fills Setting's three price labels from the inventory's product details once the subscription
 * query succeeds, but only while none of sub1, sub3 and sub6 is marked purchased with 10001.
 */
package com.developer.skyline.businesscatalog;

import com.developer.skyline.businesscatalog.billing.BillingResult;
import com.developer.skyline.businesscatalog.billing.BillingService;
import com.developer.skyline.businesscatalog.billing.Inventory;

class SubscriptionInventoryListener implements BillingService.BillingListener
{
    final Setting owner;

    SubscriptionInventoryListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onInventoryResult(BillingResult result, Inventory inventory)
    {
        // A failed query leaves the labels as they were.
        if ((result.isFailure())) {
            //Error loading inventory
        } else {
            //Inventory loaded successfully

            //Show subscription prices
            if ((owner.sub1Status != 10001) && (owner.sub3Status != 10001) && (owner.sub6Status != 10001))
            {
                // getSkuDetails must return details for each product here, since its result is
                // dereferenced directly.
                owner.price1Text.setText(inventory.getSkuDetails("sub1").getPrice());
                owner.price3Text.setText(inventory.getSkuDetails("sub3").getPrice());
                owner.price6Text.setText(inventory.getSkuDetails("sub6").getPrice());
            }
        }
    }


}
