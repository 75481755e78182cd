package com.developer.skyline.businesscatalog;

/**
 * Closes the Info activity on behalf of a TimerResetTask.
 */
class BackPressRunnable implements Runnable
{

    final Info.TimerResetTask owner;

    BackPressRunnable(Info.TimerResetTask owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // Reached through the task's info field, because the task itself is not an activity.
        owner.info.onBackPressed();
    }
}
