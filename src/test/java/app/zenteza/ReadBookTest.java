/*
 * Robolectric tests for ReadBook's paging, read only through the "page / count" label. They cover
 * the four navigation buttons, staying in range at both ends, the page picker dialog, and keeping
 * book and page when the activity is recreated. The book is chosen with the book_name extra. The
 * page counts come from the assets through PDFView: 5 for a1 and 6 for b1.
 */
package app.zenteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {

    /**
     * Kept so a test can recreate the activity and fetch the new instance from it.
     */
    private ActivityController<ReadBook> controller;

    private ReadBook open(String bookName) {
        Intent intent = new Intent().putExtra("book_name", bookName);
        controller = Robolectric.buildActivity(ReadBook.class, intent).setup();
        return controller.get();
    }

    /**
     * With no ids it only reads the label, as after dialog buttons that are clicked outside this
     * helper.
     */
    private String clickAndRead(ReadBook activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        return ((TextView) activity.findViewById(R.id.pages_text_view)).getText().toString();
    }

    @Test
    public void pagesThroughTheBook() {
        ReadBook activity = open("a1");
        assertEquals("2 / 5", clickAndRead(activity, R.id.read_next));
        assertEquals("3 / 5", clickAndRead(activity, R.id.read_next));
        assertEquals("2 / 5", clickAndRead(activity, R.id.read_previous));
        assertEquals("5 / 5", clickAndRead(activity, R.id.read_last));
        assertEquals("1 / 5", clickAndRead(activity, R.id.read_first));
    }

    @Test
    public void staysInsideTheBookAtBothEnds() {
        ReadBook activity = open("a1");
        // Previous on page 1 leaves it at 1. Last then gives 5, and next on 5 leaves it at 5.
        assertEquals("1 / 5", clickAndRead(activity, R.id.read_previous));
        assertEquals("5 / 5", clickAndRead(activity, R.id.read_last, R.id.read_next));
    }

    @Test
    public void pagePickerJumpsWithTheFirstButtonAndClosesWithTheSecond() {
        ReadBook activity = open("a1");
        clickAndRead(activity, R.id.pages_text_view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.numberPicker1);
        assertEquals(1, picker.getMinValue());
        assertEquals(5, picker.getMaxValue());
        // NumberPicker.setValue does not fire the change listener, so the jump has to read the
        // picker's value when button1 is clicked.
        picker.setValue(4);
        dialog.findViewById(R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("4 / 5", clickAndRead(activity));

        clickAndRead(activity, R.id.pages_text_view);
        dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.numberPicker1)).setValue(2);
        // button2 closes the dialog without jumping: the picker was set to 2, but the page stays
        // at 4.
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("4 / 5", clickAndRead(activity));
    }

    @Test
    public void keepsBookAndPageWhenRecreated() {
        ReadBook activity = open("b1");
        clickAndRead(activity, R.id.read_next, R.id.read_next);
        // recreate destroys the activity and builds a new one from its saved state. Starting at 1,
        // two nexts give 3, so the new instance must restore "3 / 6" from that state.
        controller.recreate();
        assertEquals("3 / 6", clickAndRead(controller.get()));
    }
}
