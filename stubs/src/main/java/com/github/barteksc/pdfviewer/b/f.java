// Stand-in for the PDF viewer's page change listener.
package com.github.barteksc.pdfviewer.b;

public interface f {
    void a(int page, float positionOffset);
}
