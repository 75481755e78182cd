// Stand-in for the video player's interface: its playback states and the listener base class
// DefaultEventListener.
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /**
     * Only this callback exists here; the library's listener has more.
     */
    abstract class DefaultEventListener {
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
