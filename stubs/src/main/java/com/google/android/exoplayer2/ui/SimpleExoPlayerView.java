// Stand-in for the video player's view: a FrameLayout that shows nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player is dropped here, not attached as in the library.
     */
    public void setPlayer(SimpleExoPlayer player) {
    }
}
