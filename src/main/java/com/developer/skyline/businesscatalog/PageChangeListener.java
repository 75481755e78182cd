/*
 * Restarts the Info activity's auto-move countdown whenever the PDF view scrolls: any pending
 * timer is cancelled and, when auto-move is on, a fresh AutoMoveTask is scheduled.
 */
package com.developer.skyline.businesscatalog;

import java.util.Timer;

class PageChangeListener implements com.github.barteksc.pdfviewer.listener.OnPageScrollListener
{
    final Info owner;

    PageChangeListener(Info owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int page, float positionOffset)
    {
        if(owner.timer != null)
        {
            owner.timer.cancel();
            owner.timer = null;
        }
        if(owner.autoMove)
        {
            owner.timer = new Timer();
            int second = owner.prefs.getInt("discreteInfo", 0);
            // The delay is discreteInfo seconds converted to milliseconds, e.g. 5 gives 5000 ms;
            // with the default 0 the task runs immediately.
            owner.timer.schedule(owner.new AutoMoveTask(), second * 1000);
        }
    }
}
