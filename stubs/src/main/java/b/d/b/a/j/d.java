// Stand-in for the video player's track selector; it holds nothing.
package b.d.b.a.j;

public class d {
    public d(a_2.a_3 trackSelectionFactory) {
    }
}
