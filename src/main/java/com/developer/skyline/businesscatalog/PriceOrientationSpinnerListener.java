/*
 * Saves the price orientation spinner position under "spinnerPriceOrientation" and aligns the
 * textPrice preview in Setting to the matching corner.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class PriceOrientationSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final Setting owner;

    PriceOrientationSpinnerListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        editor.putInt("spinnerPriceOrientation", arg2);

        //Apply edit to preferences
        editor.apply();

        //Set price orientation
        EditText txtPrice = (EditText) owner.findViewById(R.id.textPrice);
        // Positions 0 to 3 map to bottom right, bottom left, top right and top left; any other
        // value leaves the current gravity unchanged. The read-back after apply() sees the new
        // value, e.g. choosing position 2 places the price at top right.
        if(owner.prefs.getInt("spinnerPriceOrientation", 0) == 0)
            txtPrice.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        if(owner.prefs.getInt("spinnerPriceOrientation", 0) == 1)
            txtPrice.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        if(owner.prefs.getInt("spinnerPriceOrientation", 0) == 2)
            txtPrice.setGravity(Gravity.RIGHT | Gravity.TOP);
        if(owner.prefs.getInt("spinnerPriceOrientation", 0) == 3)
            txtPrice.setGravity(Gravity.LEFT | Gravity.TOP);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {}
}
