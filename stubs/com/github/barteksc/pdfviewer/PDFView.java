// Stand-in for the PDF viewer, which no registry here serves and which renders through native
// code. It reads the asset with PDFBox for the page count and size and reports to the listeners;
// it draws no page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private int pageCount;
    private int currentPage;
    private float pageWidth;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public void fitToWidth(int page) {
        currentPage = page;
        onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    public void zoomTo(float zoom) {
        // No page is drawn, so there is nothing to scale.
    }

    public float getOptimalPageWidth() {
        return pageWidth;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final String assetName;
        private OnRenderListener onRenderListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private int defaultPage;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            PDFView.this.onPageChangeListener = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRenderListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * Loads synchronously on the calling thread and throws IllegalStateException when the
         * asset cannot be read, unlike the library, which decodes in the background and reports
         * errors to an error listener.
         */
        public void load() {
            PDRectangle size;
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(in.readAllBytes())) {
                pageCount = document.getNumberOfPages();
                size = document.getPage(0).getMediaBox();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot load " + assetName, e);
            }
            pageWidth = size.getWidth();
            // Calls the load, render and page-change listeners without null checks, so all three
            // must be set before load, unlike the library, which skips listeners left unset.
            onLoadCompleteListener.loadComplete(pageCount);
            onRenderListener.onInitiallyRendered(pageCount, size.getWidth(), size.getHeight());
            fitToWidth(defaultPage);
        }
    }
}
