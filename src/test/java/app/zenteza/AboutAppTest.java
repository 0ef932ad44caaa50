/*
 * Robolectric test that starts AboutApp and checks four labels: version, app name, the text held
 * in the activity's aboutAppString field, and the year.
 */
package app.zenteza;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAppTest {

    @Test
    public void showsVersionNameThanksAndYear() {
        AboutApp activity = Robolectric.setupActivity(AboutApp.class);
        assertEquals("الإصدار:  1.7", text(activity, R.id.about_version));
        assertEquals("Zenteza", text(activity, R.id.about_name));
        assertEquals(activity.aboutAppString, text(activity, R.id.about_text));
        assertEquals("2018", text(activity, R.id.about_author));
    }

    /**
     * getText returns a CharSequence, so toString is needed for assertEquals to compare it with a
     * String.
     */
    private String text(AboutApp activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
