/*
 * Shows the book-selection grid with a banner ad: three parallel arrays hold each book's cover
 * drawable, shown title and PDF asset base name, and a BooksAdapter binds them and opens ReadBook
 * for the tapped book. The column count is chosen from the orientation read in onCreate.
 */
package app.zenteza;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ChooseBook extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_book);


        //Init the ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        //Initialize AdView ads and request ads from google
        AdView adView = findViewById(R.id.adView3);
        // The ads SDK is initialized with the app id before the banner's request is built and
        // loaded.
        AdRequest req = new AdRequest.Builder().build();
        adView.loadAd(req);


        //Initialize images
        final Integer[] mThumbIds = {
                R.drawable.book001,
                R.drawable.book002,
                R.drawable.book003,
                R.drawable.book004,
                R.drawable.book005,
                R.drawable.book006,
                R.drawable.book007,
                R.drawable.book008


        };


        //Initialize Text "images' names"
        String[] mThumbNames = {
                "دقائق المانية مع سمير A1",
                "دقائق المانية مع سمير A2",
                "روني وديلاف A2",
                "دقائق المانية مع سمير B1",
                "دقائق المانية مع سمير +B1",
                "اسئلة المتابعين A1 A2 B1 B2",
                "كتاب التحضير لامتحان B1",
                "دقائق المانية مع سمير B2"
        };

        //Initialize Text "books' names in pdf in assets folder"
        String[] mBooksNames = {
                "a1",
                "a2",
                "a2_roni",
                "b1",
                "b2",
                "ques",
                "bb1",
                "b3"

        };


        // Set grid view
        GridView gridView = findViewById(R.id.choose_book_grid_view);
        //check if the orientation is landscape or portrait : set number of column accordingly
        int current_orientation = getResources().getConfiguration().orientation;
        // Landscape gets three columns and any other orientation two, so in portrait the covers
        // sit two to a row.
        if (current_orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridView.setNumColumns(3);
        } else {gridView.setNumColumns(2);}

        // Create a new adapter
        ListAdapter adapter = new BooksAdapter(this, mThumbIds, mThumbNames, mBooksNames);

        // The arrays match by index: cell 2 shows book003 with its title and opens "a2_roni.pdf".
        // The adapter counts cells from the drawable array, so adding a book means appending to
        // all three at the same index; a name of "none" makes its cell show a toast instead of
        // opening the reader.
        gridView.setAdapter(adapter);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home is the toolbar's up arrow, handled as a back press and consumed by returning
            // true; other items go to the default handling.
            case android.R.id.home: // back button
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
