/*
 * Plays a locally stored video chosen by an Integer intent extra and by the desktop number stored
 * in preferences. onCreate builds an ExoPlayer, starts playback and wires the close button, while
 * onBackPressed, the close button and onStop each cancel the shared timer and halt the player.
 * AutoMoveTask and CloseTask run on that timer's thread: the first shows a toast and schedules the
 * second four seconds later, which then posts a back press to the UI thread. Both tasks lock the
 * activity, as does onStop, so the timer field is not swapped under them.
 */
package com.developer.skyline.businesscatalog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class Video extends AppCompatActivity implements View.OnClickListener {

    SharedPreferences prefs;
    SimpleExoPlayer player;
    /**
     * Shared timer for AutoMoveTask and CloseTask; null means no countdown is pending, and every
     * stop path sets it back to null after cancel().
     */
    Timer timer;
    /**
     * Copy of the switchAutoMove preference, false when the key was never set.
     */
    Boolean autoMove;


    //Back press handling
    @Override
    public void onBackPressed()
    {
        // Cancels the countdown first so a pending CloseTask cannot post a second back press after
        // this one.
        if(timer != null)
        {
            timer.cancel();
            timer = null;
        }
        if(player != null)
        {
            player.setPlayWhenReady(false);
            player.stop();
            player.seekTo(0L);
        }

        super.onBackPressed();
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.close:
            {
                if(timer != null)
                {
                    timer.cancel();
                    timer = null;
                }
                if(player != null)
                {
                    player.setPlayWhenReady(false);
                    player.stop();
                    player.seekTo(0L);
                }

                // onClick runs on the UI thread, so runOnUiThread executes BackPressTask right
                // away rather than queueing it.
                runOnUiThread(new BackPressTask(this));
            }
            break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        prefs = getSharedPreferences("SETTINGS", MODE_PRIVATE);
        autoMove = prefs.getBoolean("switchAutoMove", false);

        Intent videoIntent = getIntent();
        // The launching intent must carry an Integer "video" extra; without it the unboxing cast
        // throws.
        int videoIntentValue = (Integer) videoIntent.getSerializableExtra("video");

        int desktopNumber =  prefs.getInt("DesktopActivity", 0);
        String where = desktopNumber + "VIDEO_PATH" + videoIntentValue;
        String url = "file://" + prefs.getString(where, "");

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory (this);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        SimpleExoPlayerView simpleExoPlayerView =
                findViewById(R.id.playerView);

        // Create the player
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
        simpleExoPlayerView.setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "ExoPlayer"));

        //Creates Media Sources.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);
        mediaSourceFactory.setExtractorsFactory(extractorsFactory);
        ExtractorMediaSource mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(url));

        player.prepare(mediaSource);
        player.setPlayWhenReady(true);

        // Add listeners
        player.addListener(new PlaybackStateListener(this));

        ImageButton close = (ImageButton) findViewById(R.id.close);
        close.setOnClickListener(this);
    }

    //Runs VideoToastTask, then schedules CloseTask after 4 seconds
    class AutoMoveTask extends TimerTask
    {
        /**
         * Lock object shared with CloseTask and with the synchronized onStop, since all of them
         * lock the activity instance.
         */
        final Video video = Video.this;

        @Override
        public void run() {

            synchronized (video)
            {
                // Null once onStop has cancelled this task's timer; then nothing more is shown.
                if(timer == null)
                {
                    return;
                }
                // Runs on the Timer thread. Replacing the timer drops any pending close, so the 4
                // second count restarts on each toast.
                timer.cancel();
                timer = null;

                runOnUiThread(new VideoToastTask(this));
                timer = new Timer();
                timer.schedule(new CloseTask(), 4000);
            }
        }


    }

    /**
     * Fires once from the timer set up by AutoMoveTask. It clears that timer, then hands
     * VideoBackPressTask to the UI thread.
     */
    class CloseTask extends TimerTask
    {
        final Video video = Video.this;

        private CloseTask() {}

        @Override
        public void run() {

            synchronized (video)
            {
                // A null timer means a stop path already cancelled the countdown, so no back press
                // is posted.
                if(timer == null)
                {
                    return;
                }
                timer.cancel();
                timer = null;

                // UI work cannot be done on this timer thread, so it is posted through
                // runOnUiThread.
                runOnUiThread(new VideoBackPressTask(this));
            }
        }

    }

    @Override
    public synchronized void onStop() {
        if(timer != null)
        {
            timer.cancel();
            timer = null;
        }
        if(player != null)
        {
            player.setPlayWhenReady(false);
            player.stop();
            player.seekTo(0L);
        }

        super.onStop();
    }




}
