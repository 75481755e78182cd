/*
 * Saves the info seek bar value under "discreteInfo" in Setting's preferences; PageChangeListener
 * later reads this key as the number of seconds to wait before auto-moving a page.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class InfoSeekListener implements DiscreteSeekBar.OnProgressChangeListener
{

    final Setting owner;

    InfoSeekListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // Stored on every change, including changes made from code, because fromUser is not
        // checked.
        editor.putInt("discreteInfo", value);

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
