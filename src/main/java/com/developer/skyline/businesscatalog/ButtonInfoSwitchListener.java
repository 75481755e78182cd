/*
 * Writes the info-button switch's state to Setting's preferences each time it changes, using the
 * prefs object that owner holds.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Stores the "switchButtonInfo" flag that Setting reads when it opens.
 */
class ButtonInfoSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final Setting owner;

    ButtonInfoSwitchListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // Both on and off are stored, so after its first change the key always matches the switch.
        editor.putBoolean("switchButtonInfo", isChecked);

        //Apply edit to preferences
        editor.apply();
    }
}
