/*
 * Robolectric tests for ChooseBook's grid of book covers: two columns in portrait and three in
 * landscape, eight cells with a title and an image, and a tapped cover starting ReadBook with that
 * book's name, which opens on its first page.
 */
package app.zenteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChooseBookTest {

    private GridView grid(ChooseBook activity) {
        return activity.findViewById(R.id.choose_book_grid_view);
    }

    @Test
    public void showsEightCoversWithTitlesInTwoColumns() {
        ChooseBook activity = Robolectric.setupActivity(ChooseBook.class);
        GridView grid = grid(activity);
        assertEquals(2, grid.getNumColumns());
        assertEquals(8, grid.getAdapter().getCount());
        // Position 7 is the last of the eight cells, so this checks the end of the adapter.
        View last = grid.getAdapter().getView(7, null, grid);
        assertEquals("دقائق المانية مع سمير B2", ((TextView) last.findViewById(R.id.categories_item_text)).getText());
        assertNotNull(((ImageView) last.findViewById(R.id.categories_item_image)).getDrawable());
    }

    @Test
    @Config(qualifiers = "land")
    public void showsThreeColumnsInLandscape() {
        assertEquals(3, grid(Robolectric.setupActivity(ChooseBook.class)).getNumColumns());
    }

    @Test
    public void coverOpensItsBookOnTheFirstPage() {
        ChooseBook activity = Robolectric.setupActivity(ChooseBook.class);
        GridView grid = grid(activity);
        // Cell 2 must carry the book name a2_roni in the book_name extra.
        grid.getAdapter().getView(2, null, grid).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("a2_roni", started.getStringExtra("book_name"));

        // The captured intent is passed straight to ReadBook, so the reader gets exactly the extra
        // ChooseBook put in. setup drives it through create, start and resume.
        ReadBook reader = Robolectric.buildActivity(ReadBook.class, started).setup().get();
        // The label reads page 1 of 2, so that book's asset has two pages and the reader starts at
        // the first.
        assertEquals("1 / 2", ((TextView) reader.findViewById(R.id.pages_text_view)).getText().toString());
        // A dialog must have been recorded, or this call fails, and it must no longer be showing
        // once the book is open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
