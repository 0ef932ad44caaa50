/*
 * Home screen: onCreate inflates activity_main, and mainOnClick takes a tapped view and starts
 * ChooseBook, AppsList or AboutApp depending on its id, as MainActivityTest checks.
 */
package app.zenteza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


    /**
     * Shared click handler for the three buttons, dispatched on the view id like ReadBook's.
     */
    public void mainOnClick(View view) {
        // An id that matches no case falls through the switch, and nothing is started.
        switch (view.getId()) {
            case R.id.main_books:
                startActivity(new Intent(this, ChooseBook.class));
                break;

            case R.id.main_apps:
                startActivity(new Intent(this, AppsList.class));
                break;

            case R.id.main_about:
                startActivity(new Intent(this, AboutApp.class));
                break;
        }
    }
}
