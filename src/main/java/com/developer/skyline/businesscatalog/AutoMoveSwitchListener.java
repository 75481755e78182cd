/*
 * Persists the auto-move switch on every toggle by writing isChecked under "switchAutoMove" in the
 * owning Setting's preferences, the same key Video.onCreate reads into its autoMove flag.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class AutoMoveSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final Setting owner;

    AutoMoveSwitchListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        editor.putBoolean("switchAutoMove", isChecked);

        //Apply edit to preferences
        editor.apply();
    }
}
