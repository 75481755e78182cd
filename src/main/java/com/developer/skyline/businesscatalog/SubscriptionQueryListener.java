/*
 * Finishes Setting's billing setup: a successful result enables purchases and requests the
 * inventory for sub1, sub3 and sub6, which is delivered to Setting's purchaseListener.
 */
package com.developer.skyline.businesscatalog;

import com.developer.skyline.businesscatalog.billing.BillingResult;
import com.developer.skyline.businesscatalog.billing.BillingService;

import java.util.ArrayList;

class SubscriptionQueryListener implements BillingService.QueryListener
{
    final Setting owner;

    SubscriptionQueryListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFinished(BillingResult result)
    {
        if (result.isSuccess())
        {
            // Set before the query, so purchasesEnabled stays true even if the query below throws;
            // those exceptions are only printed.
            owner.purchasesEnabled = true;
            ArrayList<String> list = null;
            try {
                list = new ArrayList<>();
                list.add("sub1");
                list.add("sub3");
                list.add("sub6");

                owner.billingService.queryInventory(
                        true, null, list, owner.purchaseListener);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
