/*
 * Shows the toastVideo text as a long toast, using the owning AutoMoveTask's video as the context.
 */
package com.developer.skyline.businesscatalog;

import android.widget.Toast;

class VideoToastTask implements Runnable {

    final Video.AutoMoveTask owner;

    VideoToastTask(Video.AutoMoveTask autoMoveTask){
        owner = autoMoveTask;
    }

    @Override
    public void run() {
        Toast.makeText(owner.video, owner.video.getString(R.string.toastVideo), Toast.LENGTH_LONG).show();
    }
}
