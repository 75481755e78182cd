/*
 * A PDF viewer render callback built around an Info screen. It only reads owner.pdfView; nbPages,
 * pageWidth and pageHeight play no part.
 */
package com.developer.skyline.businesscatalog;

/**
 * Fits the PDF to the view's width once it is first rendered.
 */
class RenderListener implements com.github.barteksc.pdfviewer.listener.OnRenderListener
{
    final Info owner;

    RenderListener(Info owner)
    {
        this.owner = owner;
    }

    @Override
    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight)
    {
        owner.pdfView.fitToWidth();
    }

}
