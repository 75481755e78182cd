// Stand-in for the video player's utilities: the user agent.
package b.d.b.a.l;

import android.content.Context;
import android.os.Build;

public class D {
    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
