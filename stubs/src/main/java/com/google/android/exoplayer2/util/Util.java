// Stand-in for the video player's utilities: the user agent.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public class Util {
    public static String getUserAgent(Context context, String applicationName) {
        // Omits the app and library versions the library's agent includes.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
