/*
 * Saves the video seek bar value under "discreteVideo" in the Setting preferences on every
 * progress change, user driven or not; the touch start and stop callbacks are empty.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class VideoSeekListener implements DiscreteSeekBar.OnProgressChangeListener
{
    final Setting owner;

    VideoSeekListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // Nothing here reads the value back; only the stored key changes.
        editor.putInt("discreteVideo", value);

        //Apply edit to preferences
        editor.apply();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar)
    {

    }
}
