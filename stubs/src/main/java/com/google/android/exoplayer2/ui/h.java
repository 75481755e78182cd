// Stand-in for the video player's view: a FrameLayout that shows nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.d.b.a.J;

public class h extends FrameLayout {

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(J player) {
    }
}
