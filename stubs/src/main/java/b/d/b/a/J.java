// Stand-in for the video player: it decodes nothing. States as the player numbers them: 1 idle,
// 3 ready, 4 ended. Playing a prepared source whose file exists ends at once, posted on the main looper.
package b.d.b.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class J {

    private final List<B.a_2> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b.d.b.a.h.h source;
    private boolean playWhenReady;
    private int state = 1;

    /** Prepares a source. */
    public void a(b.d.b.a.h.h mediaSource) {
        source = mediaSource;
        setState(3);
        playIfReady();
    }

    /** Sets play-when-ready. */
    public void c(boolean play) {
        playWhenReady = play;
        playIfReady();
    }

    /** Stops. */
    public void a() {
        source = null;
        setState(1);
    }

    /** Seeks. */
    public void a(long positionMs) {
    }

    public void a(B.a_2 listener) {
        listeners.add(listener);
    }

    /** The source being played, or null. */
    public b.d.b.a.h.h getSource() {
        return source;
    }

    private void playIfReady() {
        final b.d.b.a.h.h playing = source;
        if (playWhenReady && playing != null && new File(playing.uri.getPath()).exists()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (playWhenReady && source == playing) {
                        setState(4);
                    }
                }
            });
        }
    }

    private void setState(int newState) {
        state = newState;
        for (B.a_2 listener : new ArrayList<>(listeners)) {
            listener.a(playWhenReady, state);
        }
    }
}
