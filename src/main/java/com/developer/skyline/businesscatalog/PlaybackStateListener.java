/*
 * Restarts the Video screen's auto-close countdown from the player's state: every state change
 * drops any pending timer, and a new one starts only when playback has ended.
 */
package com.developer.skyline.businesscatalog;

import com.google.android.exoplayer2.Player;

import java.util.Timer;

class PlaybackStateListener extends Player.DefaultEventListener {

    final Video video;

    PlaybackStateListener(Video videoActivity) {
        video = videoActivity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        if (video.timer !=null){
            video.timer.cancel();
            video.timer = null;
        }
        // discreteVideo is in seconds, so a value of 10 makes the AutoMoveTask fire 10000 ms after
        // playback ends.
        if (playbackState == Player.STATE_ENDED && video.autoMove){
            video.timer = new Timer();
            int discreteVideo = video.prefs.getInt("discreteVideo", 0);
            video.timer.schedule(video.new AutoMoveTask(), discreteVideo * 1000);
        }
    }
}
