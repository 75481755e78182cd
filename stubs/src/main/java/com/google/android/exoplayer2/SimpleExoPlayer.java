// Stand-in for the video player: it decodes nothing. Playing a prepared source whose file exists
// ends at once, posted on the main looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer {

    private final List<Player.DefaultEventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExtractorMediaSource source;
    private boolean playWhenReady;
    private int state = Player.STATE_IDLE;

    /**
     * Reports READY at once, skipping buffering, and a missing file stays READY where the library
     * reports an error.
     */
    public void prepare(ExtractorMediaSource mediaSource) {
        source = mediaSource;
        setState(Player.STATE_READY);
        playIfReady();
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        playIfReady();
    }

    public void stop() {
        source = null;
        setState(Player.STATE_IDLE);
    }

    /**
     * Seeking does nothing in this stub.
     */
    public void seekTo(long positionMs) {
    }

    public void addListener(Player.DefaultEventListener listener) {
        listeners.add(listener);
    }

    /** The source being played, or null. */
    public ExtractorMediaSource getSource() {
        return source;
    }

    private void playIfReady() {
        final ExtractorMediaSource playing = source;
        if (playWhenReady && playing != null && new File(playing.uri.getPath()).exists()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (playWhenReady && source == playing) {
                        setState(Player.STATE_ENDED);
                    }
                }
            });
        }
    }

    private void setState(int newState) {
        state = newState;
        for (Player.DefaultEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
