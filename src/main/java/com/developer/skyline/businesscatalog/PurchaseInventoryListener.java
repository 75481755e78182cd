/*
 * Records in MainActivity's preferences which of the subscriptions sub1, sub3 and sub6 the
 * inventory query found as purchased. A purchased product is stored as 10001, the value
 * SubscriptionInventoryListener compares against, and any other as 0.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;

import com.developer.skyline.businesscatalog.billing.BillingResult;
import com.developer.skyline.businesscatalog.billing.BillingService;
import com.developer.skyline.businesscatalog.billing.Inventory;
import com.developer.skyline.businesscatalog.billing.Purchase;

class PurchaseInventoryListener implements BillingService.BillingListener
{
    final MainActivity owner;

    PurchaseInventoryListener(MainActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onInventoryResult(BillingResult result, Inventory inventory)
    {
        // On a failed query nothing is written, so the flags from the last successful query stay
        // in place.
        if ((result.isFailure())) {
            //Error loading inventory
        } else {
            //Inventory loaded successfully

            //Verify if the subscriptions have been purchased
            Purchase sub1 = inventory.getPurchase("sub1");
            // A null result is treated below as not purchased.
            Purchase sub3 = inventory.getPurchase("sub3");
            Purchase sub6 = inventory.getPurchase("sub6");

            SharedPreferences.Editor editor = owner.prefs.edit();

            if(sub1 != null)
            {
                // Purchased
                editor.putInt("sub1", 10001);
            }
            else
            {
                // Not purchased
                editor.putInt("sub1", 0);
            }
            //Apply edit to preferences
            editor.apply();

            // All three keys are written on every successful query, so a subscription that is no
            // longer found is reset to 0 rather than keeping an old 10001.
            if(sub3 != null)
            {
                // Purchased
                editor.putInt("sub3", 10001);
            }
            else
            {
                // Not purchased
                editor.putInt("sub3", 0);
            }
            //Apply edit to preferences
            editor.apply();

            if(sub6 != null)
            {
                // Purchased
                editor.putInt("sub6", 10001);
            }
            else
            {
                // Not purchased
                editor.putInt("sub6", 0);
            }
            //Apply edit to preferences
            editor.apply();
        }
    }
}
