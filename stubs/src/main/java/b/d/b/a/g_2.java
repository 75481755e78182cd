// Stand-in for the video player's renderers factory; it holds nothing.
package b.d.b.a;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
