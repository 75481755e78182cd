/*
 * Saves the discrete seek bar's value as the vertical indent under "discreteIndentVertical" in the
 * Setting screen's preferences; the touch callbacks are empty.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class VerticalIndentListener implements DiscreteSeekBar.OnProgressChangeListener {

    final Setting setting;

    VerticalIndentListener(Setting settingActivity) {
        setting = settingActivity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // fromUser is ignored, so values set in code are saved too; apply updates memory at once
        // and writes to disk in the background.
        SharedPreferences.Editor editor = setting.prefs.edit();
        editor.putInt("discreteIndentVertical", value);
        editor.apply();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
