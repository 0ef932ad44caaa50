/*
 * Feeds a grid of book covers: each cell shows a thumbnail and a title from parallel arrays, and a
 * tap either shows a toast for a book marked "none" or starts ReadBook with the book's name under
 * the "book_name" extra. Cells are recycled through a view holder kept in each view's tag.
 */
package app.zenteza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class BooksAdapter extends BaseAdapter {

    private Context mContext;
    private Integer[] mThumbIds;
    private String[] mThumbNames;
    private String[] mBookNames;


    // Constructor
    public BooksAdapter(Context c, Integer[] mThumbIds, String[] mThumbNames, String[] mBookNames) {
        // The arrays are kept as passed; mThumbNames and mBookNames must be at least as long as
        // mThumbIds, which sets the cell count.
        mContext = c;
        this.mThumbIds = mThumbIds;
        this.mThumbNames = mThumbNames;
        this.mBookNames = mBookNames;
    }


    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell cells apart; code that needs an item must
        // use its position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The context is cast to Activity to reach its layout inflater, so this adapter must be
        // built with an Activity or the first new cell throws ClassCastException.
        ViewHolderItem viewHolder;
        // create a new view
        if (convertView == null) {
            // inflate the GridView item layout
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(R.layout.book_choose_item, parent, false);

            // initialize the view holder
            viewHolder = new ViewHolderItem();
            viewHolder.textViewItem = convertView.findViewById(R.id.categories_item_text);
            viewHolder.imageViewItem = convertView.findViewById(R.id.categories_item_image);
            // Storing the holder in the tag lets recycled cells skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            // recycle the already inflated view
            viewHolder = (ViewHolderItem) convertView.getTag();
        }

        // update the item view
        viewHolder.textViewItem.setText(mThumbNames[position]);
        // Both child views are tagged with their position; nothing in this adapter reads these
        // tags back.
        viewHolder.textViewItem.setTag(position);
        viewHolder.imageViewItem.setImageResource(mThumbIds[position]);
        viewHolder.imageViewItem.setTag(position);
        // A new listener is set on every bind and captures this call's position, so a recycled
        // cell opens the book it now shows rather than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "none" marks a book that is not yet available; only a short toast appears and no
                // activity starts.
                if (mBookNames[position].equals("none")) {
                    Toast.makeText(mContext, "قريباً", Toast.LENGTH_SHORT).show();
                } else {

                    //Set Data
                    Intent readBookIntent = new Intent(mContext, ReadBook.class);
                    Bundle args = new Bundle();
                    //get data about the book to read to show it!
                    String bookName = mBookNames[position];
                    // ReadBook reads this "book_name" key and loads that name plus ".pdf" from
                    // assets, e.g. "a1" becomes "a1.pdf".
                    args.putString("book_name", bookName);
                    readBookIntent.putExtras(args);
                    mContext.startActivity(readBookIntent);

                }


            }
        });
        return convertView;
    }


    // view holder class
    static class ViewHolderItem {
        /**
         * The title view and cover image of one cell, looked up once when the cell is inflated.
         */
        TextView textViewItem;
        ImageView imageViewItem;
    }


}
