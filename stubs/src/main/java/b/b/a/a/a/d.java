// Stand-in for the in-app billing library: it answers unpaid. Only a test's own call to
// recordPaid makes a product paid.
package b.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class d {

    public interface b_2 {
        void a(int errorCode, Throwable error);

        void a(String productId, l details);

        void j();

        void k();
    }

    private static final Map<String, l> paid = new HashMap<>();

    private final b_2 handler;
    private boolean initialized;

    public d(Context context, String licenceKey, b_2 handler) {
        this.handler = handler;
    }

    /** For tests only: records a product as paid. */
    public static void recordPaid(String productId, l details) {
        paid.put(productId, details);
    }

    /** For tests only: forgets every paid product. */
    public static void clearPaid() {
        paid.clear();
    }

    /** Initializes. */
    public void c() {
        initialized = true;
        handler.k();
    }

    public boolean e() {
        return initialized;
    }

    /** Subscribes. */
    public boolean a(Activity activity, String productId) {
        l details = paid.get(productId);
        if (details == null) {
            return false;
        }
        handler.a(productId, details);
        return true;
    }

    /** The details of a recorded purchase, or null. */
    public l b(String productId) {
        return paid.get(productId);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Releases. */
    public void g() {
        initialized = false;
    }
}
