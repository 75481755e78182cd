// Stand-in for the PDF viewer: a plain View that renders nothing, so the render listener is never
// called. Loading a file that exists shows page 0; a released touch is a tap, handed to the view's
// own click listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;

public class PDFView extends View {

    private int page = -1;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /** The page shown, or -1 before a file is loaded. */
    public int getCurrentPage() {
        return page;
    }

    /** Fits the document to the view's width; nothing is drawn here. */
    public void fitToWidth() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    public class Configurator {
        private final Uri uri;
        private OnPageScrollListener scrollListener;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            scrollListener = listener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /**
         * Runs synchronously and fires the scroll listener at once, where the library decodes in
         * the background; a missing file leaves page -1 and reports no error.
         */
        public void load() {
            if (uri.getPath() != null && new File(uri.getPath()).exists()) {
                page = 0;
                if (scrollListener != null) {
                    scrollListener.onPageScrolled(0, 0f);
                }
            }
        }
    }
}
