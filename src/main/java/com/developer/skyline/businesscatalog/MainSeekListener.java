/*
 * Saves the main seek bar value under "discreteMain" in the owning Setting's preferences whenever
 * progress changes, whether from the user or from code; the touch tracking callbacks do nothing.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class MainSeekListener implements DiscreteSeekBar.OnProgressChangeListener
{
    final Setting owner;

    MainSeekListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // apply() commits asynchronously, but later reads of this key through the same preferences
        // object already see value.
        editor.putInt("discreteMain", value);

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
