/*
 * Handles the end of MainActivity's billing setup: on success it sets releaseBillingOnDestroy and
 * asks for the inventory of sub1, sub3 and sub6, whose result goes to MainActivity's
 * billingListener.
 */
package com.developer.skyline.businesscatalog;

import com.developer.skyline.businesscatalog.billing.BillingResult;
import com.developer.skyline.businesscatalog.billing.BillingService;

import java.util.ArrayList;

class PurchaseQueryListener implements BillingService.QueryListener
{
    final MainActivity owner;

    PurchaseQueryListener(MainActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFinished(BillingResult result)
    {
        if (result.isSuccess())
        {
            owner.releaseBillingOnDestroy = true;
            ArrayList<String> list = null;
            try {
                list = new ArrayList<>();
                list.add("sub1");
                list.add("sub3");
                list.add("sub6");

                // Any exception from the query is printed and dropped, and a failed setup result
                // does nothing, leaving the stored subscription flags untouched.
                owner.billingHelper.queryInventory(
                        true, null, list, owner.billingListener);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
