/*
 * Lists related apps: two parallel arrays, titles and store ids, go into an AppsListAdapter that
 * draws each row and opens the matching store page on tap.
 */
package app.zenteza;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

public class AppsList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_list);

        ListView listView = findViewById(R.id.apps_list_list_view);


        // Row titles; entry i pairs with appsLinksArray[i], so both arrays must keep the same
        // order, and links must be at least as long, since the adapter counts rows from this
        // array.
        String[] appsNamesArray = {
                "تقييم التطبيق",
                "اسئلة الامتحان السياسي في المانيا مترجم الى العربي 300 سؤال مع عشر اسئلة لكل مقاطعة",
                "قواعد اللغة الالمانية بالعربي من مستوى A1 لل C1",
                "شرح مهن اوسبيلدونغ بلعربي المانيا",
                "اهم 7000 كلمة المانية مترجمة مع اهم 1000 فعل مع احرف الجر ومصرفة لل  Dativ und Akkusativ مع جملة لكل فعل",
                "التطبيق الخاص باهم رسائل المانية مستوى B1 مترجمين الى العربي",
                "رابط المتجر الخاص بتطبيقات اللغة الألمانية"
        };


        // Index 0 is this app's own package, so the first row opens its own store page; the last
        // entry, at index 6, is a developer id rather than a package, and the adapter asks for a
        // developer page only at position 6, so it must stay there.
        String[] appsLinksArray = {
                this.getPackageName(),
                "tech.aorta.testlebenindeutschland",
                "dlz.app.grammardeutscharabic",
                "dlz.app.ausbildungalmania",
                "dlz.app.worteraufdeutsch",
                "dlz.app.briefschreibenB1",
                "DLZ"
        };


        AppsListAdapter appsListAdapter = new AppsListAdapter(this, appsNamesArray, appsLinksArray);

        listView.setAdapter(appsListAdapter);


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
