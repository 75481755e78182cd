/*
 * Shows the toastInfo string as a long toast, using the Info activity held by the owning
 * AutoMoveTask as its context.
 */
package com.developer.skyline.businesscatalog;

import android.widget.Toast;

class ToastInfoRunnable implements Runnable
{
    final Info.AutoMoveTask owner;

    ToastInfoRunnable(Info.AutoMoveTask owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        Toast.makeText(owner.info, owner.info.getString(R.string.toastInfo), Toast.LENGTH_LONG).show();
    }
}
