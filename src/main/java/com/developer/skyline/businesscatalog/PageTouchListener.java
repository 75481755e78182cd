package com.developer.skyline.businesscatalog;

/**
 * Forwards any tap on a PDF page to the view.
 */
class PageTouchListener implements com.github.barteksc.pdfviewer.b.g
{
    final Info owner;

    PageTouchListener(Info owner)
    {
        this.owner = owner;
    }

    @Override
    public void a(int page, float pageX, float pageY)
    {
        owner.pdfView.d();
    }

}
