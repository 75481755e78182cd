/*
 * Writes the video-button switch's state to Setting's preferences on every change, using the prefs
 * object owner holds.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Stores the "switchButtonVideo" flag that Setting reads when it opens.
 */
class ButtonVideoSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final Setting owner;

    ButtonVideoSwitchListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // Off is written as false rather than removed, so the key keeps matching the switch.
        editor.putBoolean("switchButtonVideo", isChecked);

        //Apply edit to preferences
        editor.apply();
    }
}
