/*
 * Saves the font size seek bar value under "discreteFontSize" and applies it at once to the
 * preview EditText in Setting.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.EditText;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class FontSizeSeekListener implements DiscreteSeekBar.OnProgressChangeListener
{
    final Setting owner;

    FontSizeSeekListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        editor.putInt("discreteFontSize", value);

        //Apply edit to preferences
        editor.apply();

        //Set textSize
        EditText text = (EditText) owner.findViewById(R.id.editText);
        // The value is read back from preferences, which apply() has already updated in memory, so
        // it equals value; setTextSize(float) treats it as sp, e.g. 18 gives 18sp text.
        text.setTextSize(owner.prefs.getInt("discreteFontSize", 0));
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
