package com.developer.skyline.businesscatalog;

class VideoBackPressTask implements Runnable {

    final Video.HideControlsTask videoBackPress;

    VideoBackPressTask(Video.HideControlsTask hideControlsTask){
        videoBackPress = hideControlsTask;
    }

    @Override
    public void run() {
        // Runs onBackPressed on the video held by the given HideControlsTask.
        videoBackPress.video.onBackPressed();
    }
}
