/*
 * Binds app titles to list rows and, on tap, opens the Play Store page for the paired link, first
 * through the market scheme and, if nothing handles that, through the web address. The row count
 * follows the names array and links is read at the same index, so links must be at least as long.
 */
package app.zenteza;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AppsListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private String[] appsNames;
    private String[] links;

    public AppsListAdapter(Context context, String[] appsNames, String[] links) {
        this.context = context;
        this.appsNames = appsNames;
        this.links = links;
    }


    @Override
    public int getCount() {
        return appsNames.length;
    }

    @Override
    public Object getItem(int position) {
        return appsNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.d("GET VIEW", "POSITION" + position);

        // The inflater is fetched on the first getView and kept for later rows.
        if (inflater == null)
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused as it is; the title, image and click listener are all set again
        // below, so a reused row shows its new position.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.apps_list_item, parent, false);

        TextView app_list_title = convertView.findViewById(R.id.cat_list_title);
        ImageView app_list_img = convertView.findViewById(R.id.cat_list_img);


        app_list_title.setText(appsNames[position]);

        // Position 0 uses the launcher icon; other positions build a resource name from the
        // position, e.g. position 3 gives "drawable/app003", and look it up by name, where
        // getIdentifier returns 0 if no such resource exists.
        int resID = 0;
        if (position == 0) {
            resID = R.mipmap.ic_launcher;
        } else {
            String idStr = "drawable/app00" + position;
            resID = context.getResources().getIdentifier(idStr, null, context.getPackageName());
        }

        app_list_img.setImageResource(resID);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Position 6 is the developer entry and gets a developer page URI; every other
                    // position gets an app details page for its package.
                    if (position == 6) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + links[position])));
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + links[position])));
                    }

                } catch (ActivityNotFoundException e) {
                    // ActivityNotFoundException means no app handles the market scheme, so the
                    // same page is opened through the web address instead; an exception thrown
                    // here is not caught.
                    if (position == 6) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + links[position])));
                    } else {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + links[position])));
                    }
                }
            }
        });

        return convertView;
    }
}
