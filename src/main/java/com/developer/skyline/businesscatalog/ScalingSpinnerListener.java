/*
 * Saves the image scaling spinner position under "spinnerScaling" and previews it in Setting by
 * changing the image view's scale type and reloading a sample picture with Glide.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

class ScalingSpinnerListener implements AdapterView.OnItemSelectedListener
{
    final Setting owner;

    ScalingSpinnerListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();
        editor.putInt("spinnerScaling", arg2);

        //Apply edit to preferences
        editor.apply();

        //Set scaling type
        ImageView imgView = (ImageView) owner.findViewById(R.id.image);
        // Position 0 is FIT_CENTER, 1 is FIT_XY and 2 is CENTER_CROP; any other value keeps the
        // previous scale type. The value read back already reflects apply(), so it matches arg2,
        // e.g. choosing position 1 stretches the sample image to fill the view.
        if(owner.prefs.getInt("spinnerScaling", 0) == 0)
            imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if(owner.prefs.getInt("spinnerScaling", 0) == 1)
            imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        if(owner.prefs.getInt("spinnerScaling", 0) == 2)
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //Reload the sample image into the view
        Glide.with(owner.getApplicationContext())
                .load(R.drawable.ic_image)
                .into(imgView);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {}
}
