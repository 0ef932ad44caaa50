/*
 * Shows an about screen: onCreate fills four text views with the build's version name, the
 * app-name string resource, the credits held in aboutAppString and a fixed string, and the
 * toolbar's home button works as back.
 */
package app.zenteza;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

public class AboutApp extends AppCompatActivity {

    /**
     * Credits and thanks in Arabic, one entry per line; the whole string goes into a single
     * TextView, so the "\n" separators and the two empty lines are what split the entries on
     * screen.
     */
    String aboutAppString = "شكر خاص للأستاذ سمير حداد على المجهود الذي بذله من أجل اللاجئين" + "\n" +
            "شكر خاص للشباب والبنات على المساعدة" + "\n" +
            "شكر خاص للحكومة الألمانية لأنها استقبلت اللاجئين  السوريين" + "\n" +
            "شكر خاص لكل الأصدقاء والأهل والأقارب في سوريا الحبيبة" + "\n" +
            "اشكروا الناس حتى لا يضيع الجميل" + "\n" +
            "فالرسول صلى الله عليه وسلم يقول :" + "\n" +
            "من لم يشكر الناس لم يشكر الله" + "\n" +
            "\n" +
            "\n" +
            "المدرس: Samir Haddad" + "\n" +
            "تصميم وكتابة الكتب: Karim Nasser " + "\n" +
            "تدقيق ومراجعة: Dr. Anna Weber" + "\n";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        TextView about_version = findViewById(R.id.about_version);
        TextView about_name = findViewById(R.id.about_name);
        TextView about_text = findViewById(R.id.about_text);
        TextView about_author = findViewById(R.id.about_author);

        // The version comes from the generated BuildConfig, so this label follows the build's
        // version name without any edit here.
        about_version.setText("الإصدار:  "+BuildConfig.VERSION_NAME);
        about_name.setText(getString(R.string.app_name));
        about_text.setText(aboutAppString);
        about_author.setText("2018");


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home is the toolbar's up arrow; treating it as a back press closes this screen, and
            // returning true marks the item as handled, while any other item falls through to the
            // default handling.
            case android.R.id.home: // back button
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
