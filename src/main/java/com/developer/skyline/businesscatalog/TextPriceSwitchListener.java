/*
 * Writes the price-text switch's state to Setting's preferences on every change, using owner's
 * prefs.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Stores the "switchTextPrice" flag that Setting reads when it opens.
 */
class TextPriceSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final Setting owner;

    TextPriceSwitchListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // Both states are stored, so the key follows the switch in both directions.
        editor.putBoolean("switchTextPrice", isChecked);

        //Apply edit to preferences
        editor.apply();
    }
}
