/*
 * Runnable that, when run, calls onBackPressed on the Info activity it was built with.
 */
package com.developer.skyline.businesscatalog;

class InfoBackPressRunnable implements Runnable
{
    final Info owner;

    InfoBackPressRunnable(Info owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.onBackPressed();
    }
}
