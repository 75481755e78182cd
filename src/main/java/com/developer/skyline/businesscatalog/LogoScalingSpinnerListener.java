/*
 * Saves the logo scaling spinner's selected position under "spinnerScalingLogo" in the Setting
 * preferences; unlike ScalingSpinnerListener it updates no preview view.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class LogoScalingSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final Setting owner;

    LogoScalingSpinnerListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // arg2 is the zero-based position of the chosen entry.
        editor.putInt("spinnerScalingLogo", arg2);

        //Apply edit to preferences
        editor.apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {}
}
