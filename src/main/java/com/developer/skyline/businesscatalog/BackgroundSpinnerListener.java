/*
 * Stores the background spinner's chosen position under "spinnerBackground" in the owning
 * Setting's preferences; nothing else on screen is changed here.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class BackgroundSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final Setting owner;

    BackgroundSpinnerListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // arg2 is the zero-based position of the selected item, so the first entry is saved as 0.
        editor.putInt("spinnerBackground", arg2);

        //Apply edit to preferences
        editor.apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {}
}
