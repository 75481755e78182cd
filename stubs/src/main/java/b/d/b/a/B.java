// Stand-in for the video player's interface; only its listener base class a_2 is used.
package b.d.b.a;

public interface B {

    abstract class a_2 {
        public void a(boolean playWhenReady, int playbackState) {
        }
    }
}
