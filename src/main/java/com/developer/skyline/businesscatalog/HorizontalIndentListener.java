/*
 * Saves the discrete seek bar's value as the horizontal indent in the Setting screen's preferences
 * under "discreteIndentHorizontal"; touch start and stop do nothing.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class HorizontalIndentListener implements DiscreteSeekBar.OnProgressChangeListener {

    final Setting setting;

    HorizontalIndentListener(Setting settingActivity) {
        setting = settingActivity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // This runs on every change, whether the user or code moved the bar, because fromUser is
        // never checked; apply updates the preferences in memory at once and writes to disk in the
        // background.
        SharedPreferences.Editor editor = setting.prefs.edit();
        editor.putInt("discreteIndentHorizontal", value);
        editor.apply();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
