package com.developer.skyline.businesscatalog.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.vending.billing.StandInBillingService;
import com.developer.skyline.businesscatalog.BillingStandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BillingServiceTest {

    /**
     * Element 0 holds the last value a listener passed, and stays null until one is called.
     */
    private final BillingResult[] setup = new BillingResult[1];
    private final Inventory[] found = new Inventory[1];
    private final BillingResult[] query = new BillingResult[1];

    private BillingService setUp() {
        BillingService billing = new BillingService(RuntimeEnvironment.getApplication(), "");
        billing.a(result -> setup[0] = result);
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    private void queryInventory(BillingService billing) {
        // The assertions read query[0] and found[0] straight after this call without idling the
        // looper, so the listener has to have run by then.
        billing.queryInventory(true, null, Arrays.asList("sub1", "sub3", "sub6"), (result, inventory) -> {
            query[0] = result;
            found[0] = inventory;
        });
    }

    @Test
    public void setupSucceedsWithTheServiceAndTheInventoryHoldsItsPricesAndRecordedPurchases() {
        // Expected per SKU: sub1 priced only, sub6 priced and bought, sub3 neither, so sub3 gets
        // no details and only sub6 a purchase.
        StandInBillingService service = BillingStandIns.attach();
        service.setPrice("sub1", "1.99");
        service.setPrice("sub6", "9.99");
        service.addPurchase("sub6");

        BillingService billing = setUp();
        assertTrue(setup[0].isSuccess());
        queryInventory(billing);

        assertTrue(query[0].isSuccess());
        assertEquals("1.99", found[0].getSkuDetails("sub1").getPrice());
        assertEquals("9.99", found[0].getSkuDetails("sub6").getPrice());
        assertNull(found[0].getSkuDetails("sub3"));
        assertNotNull(found[0].getPurchase("sub6"));
        assertNull(found[0].getPurchase("sub1"));
        assertNull(found[0].getPurchase("sub3"));
    }

    @Test
    public void withoutTheServiceSetupAndInventoryFail() {
        BillingService billing = setUp();
        assertTrue(setup[0].isFailure());
        queryInventory(billing);
        assertTrue(query[0].isFailure());
        // The failed query still hands over an Inventory, with no purchases, so found[0] is not
        // null.
        assertNull(found[0].getPurchase("sub1"));
    }
}
