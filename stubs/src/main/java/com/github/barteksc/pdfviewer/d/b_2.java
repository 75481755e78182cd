// Stand-in for the PDF viewer's scroll handle; it holds nothing.
package com.github.barteksc.pdfviewer.d;

import android.content.Context;

public class b_2 {
    public b_2(Context context, boolean inverted) {
    }
}
