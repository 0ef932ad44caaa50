/*
 * Robolectric tests for AppsList's seven-row list. Each row the adapter builds must show its item
 * as title and have an icon. Tapping a row must start an activity whose data is a store link. The
 * second test registers a browser for https links and expects the store's web address instead of
 * the market: link.
 */
package app.zenteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class AppsListTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own freshly set-up
     * activity and list.
     */
    private AppsList activity = Robolectric.setupActivity(AppsList.class);
    private ListView list = activity.findViewById(R.id.apps_list_list_view);

    private String click(int position) {
        // Clicks the row view that getView returns, not the ListView item, then reads the URI of
        // the activity it asked to start.
        list.getAdapter().getView(position, null, list).performClick();
        // Each call takes the intent off Robolectric's queue of started activities, so two clicks
        // in one test read two separate intents.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void rowsShowTitlesAndIconsAndOpenTheStore() {
        assertEquals(7, list.getAdapter().getCount());
        for (int position = 0; position < 7; position++) {
            View row = list.getAdapter().getView(position, null, list);
            assertEquals(list.getAdapter().getItem(position), ((TextView) row.findViewById(R.id.cat_list_title)).getText());
            assertNotNull(((ImageView) row.findViewById(R.id.cat_list_img)).getDrawable());
        }
        // Rows 0 and 6 are the first and last of the seven rows; the last links to the developer
        // page rather than to one app.
        assertEquals("market://details?id=app.zenteza", click(0));
        assertEquals("market://developer?id=DLZ", click(6));
    }

    @Test
    public void opensTheStoreWebsiteWhenNoStoreAppTakesTheLink() {
        // With activity checking on, an intent that no registered activity resolves fails to
        // start. The market: link then has no taker, and only the https link that the fake browser
        // below accepts can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter("android.intent.action.VIEW");
        filter.addCategory("android.intent.category.DEFAULT");
        filter.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, filter);

        assertEquals("https://play.google.com/store/apps/details?id=dlz.app.ausbildungalmania", click(3));
        assertEquals("https://play.google.com/store/apps/developer?id=DLZ", click(6));
    }
}
