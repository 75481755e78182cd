/*
 * Handles the portrait orientation switch on the Setting screen. When it is checked, the listener
 * stores 3 under ORIENTATION, unchecks the auto and landscape switches, and makes those two
 * tappable again, so a later tap on either can move the choice away from portrait.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class PortraitCheckListener implements CompoundButton.OnCheckedChangeListener {

    final Setting setting;

    PortraitCheckListener(Setting settingActivity) {
        setting = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = setting.prefs.edit();
        // Only checking reacts; unchecks, including those made by other listeners, write nothing.
        if (isChecked){
            editor.putInt("ORIENTATION", 3);
            editor.apply();
            // Unchecking a switch that is on calls that switch's own listener with false.
            setting.autoSwitch.setChecked(false);
            setting.landscapeSwitch.setChecked(false);
            setting.autoSwitch.setClickable(true);
            setting.landscapeSwitch.setClickable(true);
            // After this, portraitSwitch is the only one of the three that cannot be tapped.
            setting.portraitSwitch.setClickable(false);
        }
    }
}
