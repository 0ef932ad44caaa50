/*
 * Displays one PDF book from assets with page navigation and a banner ad. The book name comes from
 * the launching intent, or after recreation from saved state together with the last page, and
 * onSaveInstanceState writes both back. onCreate shows a blocking progress dialog, loads the book,
 * and the first render dismisses the dialog; each page change updates the "page / count" label and
 * currentPage. The buttons and a number-picker dialog move between pages by calling fitToWidth
 * with a zero-based page index.
 */
package app.zenteza;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ReadBook extends AppCompatActivity {


    private String bookName;
    /**
     * Zero-based index of the page shown last, kept current by the page-change listener and
     * written to saved state so recreation reopens on the same page.
     */
    private int currentPage;
    PDFView pdfView;
    TextView pages_text_view;
    ImageButton read_last;
    ImageButton read_next;
    ImageButton read_previous;
    ImageButton read_first;
    /**
     * Set in onCreate and nulled once dismissed, on first render or in onDestroy, so the null
     * checks prevent a second dismiss.
     */
    private ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book);


        //Init the ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        //Initialize AdView ads and request ads from google
        AdView adView = findViewById(R.id.adView2);
        AdRequest req = new AdRequest.Builder().build();
        adView.loadAd(req);


        Bundle bundle = getIntent().getExtras();

        //receive book name
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("page", 0);
            bookName = savedInstanceState.getString("book_name", "");
        } else {
            currentPage = 0;
            bookName = bundle.getString("book_name");
        }


        pdfView = findViewById(R.id.pdfView);
        pages_text_view = findViewById(R.id.pages_text_view);
        read_last = findViewById(R.id.read_last);
        read_next = findViewById(R.id.read_next);
        read_previous = findViewById(R.id.read_previous);
        read_first = findViewById(R.id.read_first);


        // Progress dialog
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("يرجى الانتظار");
        // Not cancelable, so the reader waits until the first render dismisses it or the activity
        // is destroyed.
        pDialog.setCancelable(false);
        pDialog.show();


        //Get width of screen
        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        // Screen width in pixels, captured here and read later by the load listener to compute the
        // zoom.
        display.getSize(size);




        //load data to pdf View
        pdfView.fromAsset(bookName + ".pdf")
                .enableDoubletap(true)
                .onPageChange(new OnPageChangeListener() {

                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // page is zero-based, so the label adds 1: index 0 of a 12-page book shows
                        // "1 / 12".
                        pages_text_view.setText((page + 1) + " / " + pageCount);
                        ReadBook.this.currentPage = page;
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                            pDialog = null;
                        }
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {


                        // The zoom stretches the optimal page width to the screen width; a
                        // 1080-pixel screen and an optimal width of 540 give zoom 2.0.
                        float zoom = size.x / pdfView.getOptimalPageWidth();
                        pdfView.zoomTo(zoom);


                    }
                })
                .defaultPage(currentPage)
                .enableAnnotationRendering(false)
                .load();

        // Goes to the page chosen above, the restored page or 0 on a first launch.
        pdfView.fitToWidth(currentPage);

    }


    public void readBookOnClick(View view) {
        // Dispatches on the clicked view's id: the page label opens the picker, first and last
        // jump to index 0 and pageCount - 1, and next and previous step by one.
        switch (view.getId()) {
            case R.id.pages_text_view:
                showNumberPicker();
                break;

            case R.id.read_first:
                pdfView.fitToWidth(0);
                break;

            case R.id.read_last:
                pdfView.fitToWidth(pdfView.getPageCount() - 1);
                break;

            case R.id.read_next:
                nextPage();
                break;


            case R.id.read_previous:
                previousPage();
                break;
        }
    }

    private void previousPage() {
        int pageNumber = pdfView.getCurrentPage();
        // At index 0 the index stays as it is, so the jump shows the same page instead of going
        // below 0.
        if (pageNumber > 0) {
            pageNumber--;
        } else {
            pageNumber = pdfView.getCurrentPage();
        }
        pdfView.fitToWidth(pageNumber);
    }


    private void nextPage() {
        int pageNumber = pdfView.getCurrentPage();
        // At the last index, pageCount - 1, the index stays as it is, so paging never runs past
        // the end.
        if (pageNumber < pdfView.getPageCount() - 1) {
            pageNumber++;
        } else {
            pageNumber = pdfView.getCurrentPage();
        }

        pdfView.fitToWidth(pageNumber);
    }


    public void showNumberPicker() {

        final Dialog dialog = new Dialog(this);
        //setting custom layout to dialog
        dialog.setTitle("اختر رقم الصفحة");
        // The dialog layout must provide button1, button2 and numberPicker1; button1 confirms the
        // chosen page and button2 cancels.
        dialog.setContentView(R.layout.dialog);


        final Button button1 = dialog.findViewById(R.id.button1);
        final Button button2 = dialog.findViewById(R.id.button2);


        //adding functionality to numberpicker
        final NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker1);
        // The picker works in 1-based numbers from 1 to the page count and starts on the current
        // page, e.g. index 4 shows 5; wrapping is off so scrolling stops at both ends.
        numberPicker.setMaxValue(pdfView.getPageCount());
        numberPicker.setMinValue(1);
        numberPicker.setValue(pdfView.getCurrentPage() + 1);
        numberPicker.setWrapSelectorWheel(false);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Converts back to a zero-based index: choosing 12 jumps to index 11.
                pdfView.fitToWidth(numberPicker.getValue() - 1);
                dialog.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without changing the page.
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page and book name that onCreate reads back when the activity is recreated.
        outState.putInt("page", currentPage);
        outState.putString("book_name", bookName);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed on the first render; if the activity goes before that, it is
        // dismissed here so that its window does not leak.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        super.onDestroy();
    }

}
