/*
 * Calls onBackPressed on the held Video when run, so the back action can be posted to another
 * thread.
 */
package com.developer.skyline.businesscatalog;

class BackPressTask implements Runnable {

    final Video video;

    BackPressTask(Video videoActivity) {
        video = videoActivity;
    }

    @Override
    public void run() {
        video.onBackPressed();
    }
}
