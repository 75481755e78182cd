package com.developer.skyline.businesscatalog;

/**
 * Closes the Info activity on behalf of a CloseTask.
 */
class BackPressRunnable implements Runnable
{

    final Info.CloseTask owner;

    BackPressRunnable(Info.CloseTask owner)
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
