/*
 * Lists the user's saved categories and sub-categories as rows with an image, a name and a remove
 * button. A row's picture and its name both open the next screen, which is chosen by the item's
 * category type. The remove button writes the item back to the database with "false" as its last
 * field and then asks the retry callback to reload. The item list is the caller's own list, not a
 * copy, and every click handler reads it by position, so it must not shrink while rows are
 * showing.
 */
package app.list;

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

import app.callback.RetryCallback;
import app.database.SaveDbHelper;
import app.database.SavedContentDao;
import app.model.SavedContent;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.bellalin.dailyskincarebeautyroutinecare.Content;
import com.bellalin.dailyskincarebeautyroutinecare.R;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import java.util.ArrayList;

public class CategoryListAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * The list that shows this adapter's rows; it must be set before any favourite is removed.
     */
    public RetryCallback retryCallback;
    /**
     * Shared with the caller. The count, the item lookups and all click handlers index into this
     * list.
     */
    public ArrayList<SavedContent> items;
    /**
     * Supplies the writable database that each remove click hands to the store.
     */
    public SaveDbHelper databaseHelper;
    public SavedContentDao favouriteStore;


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Row ids come from the saved record's id, not from the row position.
        return items.get(position).getSaveId();
    }

    public CategoryListAdapter(ArrayList<SavedContent> listData, Context context){
        this.items = listData;
        this.context = context;
        databaseHelper = new SaveDbHelper(this.context);
        favouriteStore = new SavedContentDao();

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row still holds the previous item's image and listeners. Each of them is
        // reset below, so nothing carries over from one position to another.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.data_adapter_category, parent, false);

        //make the following widgets reference the given widgets from above
        ImageView imgView = convertView.findViewById(R.id.categoryPic);
        TextView headerView = convertView.findViewById(R.id.category);
        ImageView favView = convertView.findViewById(R.id.save) ;

        //display or set default fav icon
        favView.setImageResource(R.drawable.ic_save_favourite);

        headerView.setText(items.get(position).getCategoryName());

        // Images named "default" (any case, surrounding spaces ignored) skip the network load and
        // show the placeholder.
        // Otherwise, with urladdress U and image a.png, the URL is
        // Uscale-image.php?image=U/uploads/a.png&&size=500.
        if(!items.get(position).getImage().trim().equalsIgnoreCase("default")) {
            //get the Picasso instance
            Picasso picasso = Picasso.get();

            //scale and load images for the titles from the site using Picasso
            RequestCreator creator = picasso
                    .load(context.getString(R.string.urladdress)+"scale-image.php?image=" +
                            context.getString(R.string.urladdress)+ "/uploads/" +
                            items.get(position).getImage() + "&&size=500");
            // The launcher icon is shown both while the image loads and when the download fails.
            creator.placeholder(R.mipmap.ic_launcher_round);
            creator.error(R.mipmap.ic_launcher_round);
            creator.into(imgView, null);
        } else {
            imgView.setImageResource(R.drawable.placeholder);
        }

        //make the images clickable
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a category type of "cat" (case and surrounding spaces ignored) opens
                // SubCategory with appCatId. Every other type, empty included, opens Content with
                // appsubcatId and appsubcatname. A null type throws on trim().
                if(items.get(position).getCategory().trim().equalsIgnoreCase("cat")) {
                    Bundle bundle = new Bundle();
                    //perform opening the app when titles is clicked
                    Intent in = new Intent(context, SubCategory.class);
                    bundle.putString("appCatId", items.get(position).getCategoryId());
                    in.putExtras(bundle);
                    context.startActivity(in);
                }
                else{
                    Bundle bundle = new Bundle();
                    //perform opening the app when titles is clicked
                    Intent in = new Intent(context, Content.class);
                    bundle.putString("appsubcatId", String.valueOf(items.get(position).getCategoryId()));
                    bundle.putString("appsubcatname", String.valueOf(items.get(position).getCategoryName()));
                    in.putExtras(bundle);
                    context.startActivity(in);
                }
            }
        });
        //make the category name clickable
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as the image click, so the picture and the name of a row always
                // lead to the same screen.
                if(items.get(position).getCategory().trim().equalsIgnoreCase("cat")) {
                    Bundle bundle = new Bundle();
                    //perform opening the app when titles is clicked
                    Intent in = new Intent(context, SubCategory.class);
                    bundle.putString("appCatId", items.get(position).getCategoryId());
                    in.putExtras(bundle);
                    context.startActivity(in);
                }
                else{
                    Bundle bundle = new Bundle();
                    //perform opening the app when titles is clicked
                    Intent in = new Intent(context, Content.class);
                    bundle.putString("appsubcatId", String.valueOf(items.get(position).getCategoryId()));
                    bundle.putString("appsubcatname", String.valueOf(items.get(position).getCategoryName()));
                    in.putExtras(bundle);
                    context.startActivity(in);
                }
            }
        });

        //remove from favourites and update the database
        favView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The stored type is normalised: " Cat " is written as "cat", and any other type
                // is written as "subcat".
                if(items.get(position).getCategory().trim().equalsIgnoreCase("cat"))
                    favouriteStore.update(new SavedContent(items.get(position).getCategoryId(),
                            items.get(position).getCategoryName(), items.get(position).getImage(), "cat", "false"),
                            items.get(position).getCategoryId(), databaseHelper.getWritableDatabase());
                else
                    favouriteStore.update(new SavedContent(items.get(position).getCategoryId(),
                            items.get(position).getCategoryName(), items.get(position).getImage(), "subcat", "false"),
                            items.get(position).getCategoryId(), databaseHelper.getWritableDatabase());
                //reload the storage
                retryCallback.onRetry();
                // The toast is shown after the reload request.
                Toast.makeText(context, "Removed Successful",
                        Toast.LENGTH_LONG).show();
            }
        });
        return convertView;
    }
}
