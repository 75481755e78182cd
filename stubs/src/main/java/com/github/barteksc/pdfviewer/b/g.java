// Stand-in for the PDF viewer's page tap listener.
package com.github.barteksc.pdfviewer.b;

public interface g {
    void a(int page, float pageX, float pageY);
}
