// Stand-in for the PDF viewer: a plain View that renders nothing. Loading a file that exists shows
// page 0; a released touch is told to the tap listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.b.f;
import com.github.barteksc.pdfviewer.b.g;

import java.io.File;

public class PDFView extends View {

    private g tapListener;
    private int page = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2 a(Uri uri) {
        return new a_2(uri);
    }

    /** The page shown, or -1 before a file is loaded. */
    public int getCurrentPage() {
        return page;
    }

    /** Hands a tap on to the view's own click listener. */
    public void d() {
        performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && tapListener != null) {
            tapListener.a(page, event.getX(), event.getY());
        }
        return true;
    }

    public class a_2 {
        private final Uri uri;
        private f changeListener;
        private g touchListener;

        a_2(Uri uri) {
            this.uri = uri;
        }

        public a_2 a(boolean enableSwipe) {
            return this;
        }

        public a_2 a(g listener) {
            touchListener = listener;
            return this;
        }

        public a_2 a(f listener) {
            changeListener = listener;
            return this;
        }

        public a_2 a(com.github.barteksc.pdfviewer.d.b_2 scrollHandle) {
            return this;
        }

        public void a() {
            tapListener = touchListener;
            if (uri.getPath() != null && new File(uri.getPath()).exists()) {
                page = 0;
                if (changeListener != null) {
                    changeListener.a(0, 0f);
                }
            }
        }
    }
}
