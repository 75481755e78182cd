package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class VerticalIndentListener implements DiscreteSeekBar.d {

    final Setting setting;

    VerticalIndentListener(Setting settingActivity) {
        setting = settingActivity;
    }

    @Override
    public void a(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        SharedPreferences.Editor editor = setting.prefs.edit();
        editor.putInt("discreteIndentVertical", value);
        editor.apply();
    }

    @Override
    public void a(DiscreteSeekBar seekBar) {
    }

    @Override
    public void b(DiscreteSeekBar seekBar) {
    }
}
