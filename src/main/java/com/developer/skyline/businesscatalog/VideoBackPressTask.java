package com.developer.skyline.businesscatalog;

class VideoBackPressTask implements Runnable {

    final Video.CloseTask owner;

    VideoBackPressTask(Video.CloseTask closeTask){
        owner = closeTask;
    }

    @Override
    public void run() {
        // Runs onBackPressed on the video held by the given CloseTask.
        owner.video.onBackPressed();
    }
}
