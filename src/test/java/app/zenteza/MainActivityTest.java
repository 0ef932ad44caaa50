/*
 * Robolectric tests of navigation. The package's launch intent must name MainActivity, and its
 * three buttons must start ChooseBook, AppsList and AboutApp. Each of those three screens must
 * also show an up arrow that finishes it when pressed.
 */
package app.zenteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensBooksAppsAndAbout() {
        // The launch intent comes from the manifest Robolectric reads, so this checks which
        // activity is declared as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.zenteza");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // buttons and screens are parallel arrays: index i pairs a button with the screen it must
        // open.
        int[] buttons = {R.id.main_books, R.id.main_apps, R.id.main_about};
        Class<?>[] screens = {ChooseBook.class, AppsList.class, AboutApp.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void upArrowGoesBack() {
        Class<?>[] screens = {ChooseBook.class, AppsList.class, AboutApp.class};
        for (Class<?> screen : screens) {
            // asSubclass throws ClassCastException for a screen that is not an AppCompatActivity,
            // which is needed for getSupportActionBar.
            AppCompatActivity activity = Robolectric.setupActivity(screen.asSubclass(AppCompatActivity.class));
            assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // Clicking android.R.id.home is the menu item the up arrow sends, so this goes through
            // the screen's options-item handling.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }
}
