// Stand-in for the video player's media source: it holds its Uri.
package b.d.b.a.h;

import android.net.Uri;

public class h {

    public final Uri uri;

    h(Uri uri) {
        this.uri = uri;
    }

    public static class a_2 {
        public a_2(b.d.b.a.k.n dataSourceFactory) {
        }

        public a_2 a(b.d.b.a.e.c_2 extractorsFactory) {
            return this;
        }

        public h a(Uri uri) {
            return new h(uri);
        }
    }
}
