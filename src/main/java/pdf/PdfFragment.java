/*
 * Builds its view in code instead of from a layout: a vertical LinearLayout inside a ScrollView.
 * It fills the layout with one ImageView per page, each drawn by the platform PdfRenderer. All
 * pages are rendered in onCreateView, so the file is opened, read and closed before the view is
 * returned.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

import interactive.ksi.com.alsoug.view.activity.wazayf.WebViewPDF;
import logging.Logger;

/**
 * Shows the pages of the PDF file at WebViewPDF.filePath, one below the other.
 */
public class PdfFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout pages = new LinearLayout(inflater.getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(pages);
        // Every page bitmap is as wide as the screen in pixels.
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor file = ParcelFileDescriptor.open(new File(WebViewPDF.filePath), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(file)) {
            // Each page is opened and closed in turn by the inner try-with-resources, since
            // PdfRenderer allows only one open page at a time.
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio with integer division. For example,
                    // a 1080 px screen and a 612 by 792 page give 1080*792/612 = 1397 px.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // A new bitmap starts transparent, so it is filled white before the page is
                    // drawn on it.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(inflater.getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException e) {
            // A missing or unreadable file or a rendering failure is only logged. Pages added so
            // far stay, and the scroll view is still returned, possibly empty.
            Logger.error(e);
        }
        return scroll;
    }
}
