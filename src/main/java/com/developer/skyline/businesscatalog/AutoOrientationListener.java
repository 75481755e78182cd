/*
 * Reacts when the auto orientation switch on the Setting screen is turned on. It stores 1 under
 * ORIENTATION in Setting's preferences, unchecks the landscape and portrait switches, and leaves
 * auto as the only one of the three that cannot be tapped.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class AutoOrientationListener implements CompoundButton.OnCheckedChangeListener {

    final Setting setting;

    AutoOrientationListener(Setting settingActivity) {
        setting = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = setting.prefs.edit();
        // Unchecking writes nothing, so turning a switch off never clears the stored choice.
        if (isChecked){
            editor.putInt("ORIENTATION", 1);
            editor.apply();
            setting.landscapeSwitch.setChecked(false);
            setting.portraitSwitch.setChecked(false);
            // Because auto cannot be tapped, a tap cannot uncheck it and leave no orientation
            // chosen.
            setting.autoSwitch.setClickable(false);
            setting.landscapeSwitch.setClickable(true);
            setting.portraitSwitch.setClickable(true);
        }
    }
}
