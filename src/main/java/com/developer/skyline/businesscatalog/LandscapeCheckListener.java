/*
 * Makes the landscape switch one of three mutually exclusive orientation switches on the Setting
 * screen, storing ORIENTATION 2 when it turns on.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class LandscapeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final Setting setting;

    LandscapeCheckListener(Setting settingActivity) {
        setting = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = setting.prefs.edit();
        // Only the on state acts. The other two switches are unchecked and made clickable, and
        // this one becomes unclickable, so a tap cannot turn it off.
        if (isChecked){
            editor.putInt("ORIENTATION", 2);
            editor.apply();
            setting.autoSwitch.setChecked(false);
            setting.portraitSwitch.setChecked(false);
            setting.autoSwitch.setClickable(true);
            setting.landscapeSwitch.setClickable(false);
            setting.portraitSwitch.setClickable(true);
        }
    }
}
