// Stand-in for the video player's adaptive track selection; its factory a_3 holds nothing.
package b.d.b.a.j;

public class a_2 {

    public static class a_3 {
        public a_3(b.d.b.a.k.l bandwidthMeter) {
        }
    }
}
