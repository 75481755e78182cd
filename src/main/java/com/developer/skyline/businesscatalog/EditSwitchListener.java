/*
 * Reacts to the edit switch in Setting: it saves the state under "switchEdit" and shows or hides
 * the text formatting row, the clear option row and the close button to match.
 */
package com.developer.skyline.businesscatalog;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;

class EditSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    final Setting owner;

    EditSwitchListener(Setting owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        //Set preferences edit
        SharedPreferences.Editor editor = owner.prefs.edit();

        //Layouts of text formatting options
        LinearLayout linearLayoutFormat = (LinearLayout) owner.findViewById(R.id.linearLayoutFormat);
        // The views are looked up on every toggle, so they must exist in the Setting layout or the
        // visibility calls below would fail on a null view.
        LinearLayout linearLayoutClear = (LinearLayout) owner.findViewById(R.id.linearLayoutClear);

        //Adjust close image button
        ImageButton buttonClose =  (ImageButton) owner.findViewById(R.id.imageButtonClose);

        if(isChecked)
        {
            //Edit Switch is ON
            editor.putBoolean("switchEdit", true);

            //Apply edit to preferences
            editor.apply();
            linearLayoutFormat.setVisibility(View.VISIBLE);
            linearLayoutClear.setVisibility(View.VISIBLE);
            buttonClose.setVisibility(View.VISIBLE);
            buttonClose.setImageResource(R.drawable.close_selector);
            // ImageView.setAlpha(int) takes 0 to 255, so 120 draws the close button at roughly 47
            // percent opacity.
            buttonClose.setAlpha(120);
        }
        else
        {
            //Edit Switch is OFF
            editor.putBoolean("switchEdit", false);

            //Apply edit to preferences
            editor.apply();

            // INVISIBLE keeps the rows' space in the layout, while the close button below is set
            // GONE and gives its space up.
            linearLayoutFormat.setVisibility(View.INVISIBLE);
            linearLayoutClear.setVisibility(View.INVISIBLE);
            buttonClose.setVisibility(View.GONE);
        }
    }
}
