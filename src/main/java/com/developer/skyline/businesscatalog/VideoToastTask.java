package com.developer.skyline.businesscatalog;

import android.widget.Toast;

class VideoToastTask implements Runnable {

    final Video.ShowControlsTask videoHint;

    VideoToastTask(Video.ShowControlsTask showControlsTask){
        videoHint = showControlsTask;
    }

    @Override
    public void run() {
        // Toast needs a Looper thread, so post this to the UI thread.
        Toast.makeText(videoHint.video, videoHint.video.getString(R.string.toastVideo), Toast.LENGTH_LONG).show();
    }
}
