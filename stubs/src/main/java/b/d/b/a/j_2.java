// Stand-in for the video player's factory.
package b.d.b.a;

public class j_2 {
    public static J a(g_2 renderersFactory, b.d.b.a.j.d trackSelector) {
        return new J();
    }
}
