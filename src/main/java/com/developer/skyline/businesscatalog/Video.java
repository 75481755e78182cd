package com.developer.skyline.businesscatalog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import b.d.b.a.J;
import b.d.b.a.g_2;
import b.d.b.a.j_2;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class Video extends AppCompatActivity implements View.OnClickListener {

    SharedPreferences prefs;
    J player;
    Timer timer;
    Boolean autoMove;


    //Back press handling
    @Override
    public void onBackPressed()
    {
        // Cancel the timer first so no queued task posts UI work after the activity has gone.
        if(timer != null)
        {
            timer.cancel();
            // Nulling the field lets the timer tasks' own null checks skip a second cancel.
            timer = null;
        }
        if(player != null)
        {
            player.c(false);
            player.a();
            player.a(0L);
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
                    player.c(false);
                    player.a();
                    player.a(0L);
                }

                // onBackPressed repeats this teardown. The timer is already null by then, but the
                // player calls run a second time.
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
        // Read only here, so a settings change affects only players opened afterwards.
        autoMove = prefs.getBoolean("switchAutoMove", false);

        Intent videoIntent = getIntent();
        // The "video" extra must be present; unboxing a missing extra throws a
        // NullPointerException.
        int videoIntentValue = (Integer) videoIntent.getSerializableExtra("video");

        int currentIntent =  prefs.getInt("DesktopActivity", 0);
        // The key joins the desktop index and the video number. For example, desktop 2 and video 5
        // give "2VIDEO_PATH5".
        String where = currentIntent + "VIDEO_PATH" + videoIntentValue;
        String url = "file://" + prefs.getString(where, "");

        b.d.b.a.k.l bandwidthMeter = new b.d.b.a.k.l();
        b.d.b.a.j.a_2.a_3 videoTrackSelectionFactory =
                new b.d.b.a.j.a_2.a_3(bandwidthMeter);

        g_2 renderersFactory = new g_2 (this);

        b.d.b.a.j.d trackSelector = new b.d.b.a.j.d(videoTrackSelectionFactory);

        com.google.android.exoplayer2.ui.h simpleExoPlayerView =
                (com.google.android.exoplayer2.ui.h) findViewById(R.id.playerView);

        // 2. Create the player
        player = j_2.a(renderersFactory, trackSelector);
        simpleExoPlayerView.setPlayer(player);

        b.d.b.a.k.n dataSourceFactory =
                new b.d.b.a.k.n(this, b.d.b.a.l.D.a(this, "ExoPlayer"));

        //Creates Media Sources.
        b.d.b.a.e.c_2 extractorsFactory = new b.d.b.a.e.c_2();
        b.d.b.a.h.h.a_2 videoThree = new b.d.b.a.h.h.a_2(dataSourceFactory);
        videoThree.a(extractorsFactory);
        b.d.b.a.h.h sampleSource = videoThree.a(Uri.parse(url));

        player.a(sampleSource);
        player.c(true);
        PlaybackStateListener playbackStateListener = new PlaybackStateListener(this);

        // 4. Add listeners
        player.a(playbackStateListener);

        ImageButton close = (ImageButton) findViewById(R.id.close);
        close.setOnClickListener(this);
    }

    //Runs VideoToastTask, then schedules HideControlsTask after 4 seconds
    class ShowControlsTask extends TimerTask
    {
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
                // Runs on the Timer thread. Replacing the timer drops any pending hide, so the 4
                // second count restarts on each show.
                timer.cancel();
                timer = null;

                runOnUiThread(new VideoToastTask(this));
                timer = new Timer();
                // One-shot task, 4000 ms after the toast is posted.
                timer.schedule(new HideControlsTask(), 4000);
            }
        }


    }

    /**
     * Fires once from the timer set up by ShowControlsTask. It clears that timer, then hands
     * VideoBackPressTask to the UI thread.
     */
    class HideControlsTask extends TimerTask
    {
        final Video video = Video.this;

        private HideControlsTask() {}

        @Override
        public void run() {

            synchronized (video)
            {
                if(timer == null)
                {
                    return;
                }
                timer.cancel();
                timer = null;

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
            player.c(false);
            player.a();
            player.a(0L);
        }

        super.onStop();
    }




}
