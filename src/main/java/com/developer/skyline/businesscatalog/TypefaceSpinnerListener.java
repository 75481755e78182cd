/*
 * Saves the font spinner position under "spinnerTypeFont", loads the matching font file from the
 * app assets into Setting's typeface field and applies it to the preview EditText. Each selection
 * creates a new Typeface object, even when the same position is chosen again.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class TypefaceSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final Setting owner;

    TypefaceSpinnerListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        // arg2 is the zero-based spinner position, read back below after apply(). Positions 0 to 7
        // each load one font file, in the order of the checks below, e.g. 2 loads
        // BPreplay-Bold.otf; any other position loads nothing.
        editor.putInt("spinnerTypeFont", arg2);

        //Apply edit to preferences
        editor.apply();

        //Set text font
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 0)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/Roboto-Regular.ttf");
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 1)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/Bernhard scriptC.ttf");
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 2)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/BPreplay-Bold.otf");
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 3)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/Capture it.ttf");
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 4)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/Itim Cyrillic.otf");
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 5)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/Stroke.otf");
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 6)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/Swanky and Moo Moo Cyrillic.otf");
        if(owner.prefs.getInt("spinnerTypeFont", 0) == 7)
            owner.typeface = Typeface.createFromAsset(owner.getAssets(),  "fonts/WindsorC.ttf");

        //Set text type typeface
        EditText text = (EditText) owner.findViewById(R.id.editText);
        // When no check matches, whatever typeface the field already holds is applied again.
        text.setTypeface(owner.typeface);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {}
}
