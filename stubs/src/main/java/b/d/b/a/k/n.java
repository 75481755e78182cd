// Stand-in for the video player's data source factory; it holds nothing.
package b.d.b.a.k;

import android.content.Context;

public class n {
    public n(Context context, String userAgent) {
    }
}
