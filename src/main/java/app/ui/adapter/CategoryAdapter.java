/*
 * Shows a list of ContentInfo entries in a RecyclerView: a null entry becomes a loading row, and
 * every other entry becomes a row with a title, a picture loaded by Picasso and a save toggle. The
 * constructor creates a SaveDbHelper and a SavedContentDao, and binding reads each row's saved
 * flag through them. The click listener classes read this adapter's public fields, so they share
 * its list and its store. Clicks reach the hosting screen only through the two static callbacks,
 * which must be assigned before a row is clicked.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.PairCallback;
import app.callback.StringCallback;
import app.database.SaveDbHelper;
import app.database.SavedContentDao;
import app.model.ContentInfo;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.bellalin.dailyskincarebeautyroutinecare.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null entry stands for the loading row, and the listeners index into this list with the
     * positions they were given at bind time.
     */
    public ArrayList<ContentInfo> items;
    public Context context;
    /**
     * This field is static, so one callback serves every CategoryAdapter and the last assignment
     * wins; save clicks send it the new favourite count as text.
     */
    public static StringCallback favouriteCallback;
    /**
     * This callback is also static and shared; title and picture clicks send it the row's image
     * and name.
     */
    public static PairCallback categoryCallback;
    public SaveDbHelper database;
    public SavedContentDao favouriteStore;


    public CategoryAdapter(Context context, ArrayList<ContentInfo> items) {

        this.context = context;
        this.items = items;
        this.database = new SaveDbHelper(context);
        this.favouriteStore = new SavedContentDao();


    }


    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a null entry and 0 otherwise, and onCreateViewHolder chooses the layout
        // from it, so null entries never reach the code that reads item fields.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.data_adapter_category, viewGroup, false);
            return new CategoryViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new CategoryLoadingViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof CategoryViewHolder) {
            final CategoryViewHolder categoryMenuViewHolder = (CategoryViewHolder) viewHolder;

            String categoryTitle = items.get(i).name;
            categoryMenuViewHolder.categoryTitle.setText(categoryTitle);
            // When element 4 is null the item was never saved, so the row shows the unsaved icon.
            String[] stringModel = favouriteStore.getByCategoryId(items.get(i).image, database.getWritableDatabase());
            // element 4 holds the saved flag
            if (stringModel[4] != null) {
                // Only "true", after trimming and ignoring case, shows the saved icon: " TRUE "
                // gives ic_save_favourite, while "false" or any other text gives ic_favourite.
                if ((stringModel[4]).trim().equalsIgnoreCase("true")) {
                    categoryMenuViewHolder.saveButton.setImageResource(R.drawable.ic_save_favourite);
                } else {
                    categoryMenuViewHolder.saveButton.setImageResource(R.drawable.ic_favourite);
                }
            } else {
                categoryMenuViewHolder.saveButton.setImageResource(R.drawable.ic_favourite);
            }

            // Items whose id is "default", ignoring case and spaces, get no remote image request
            // and show the placeholder.
            if (!items.get(i).id.trim().equalsIgnoreCase("default")) {
                // The address puts the urladdress resource in twice, once before scale-image.php
                // and once before /uploads/ and the item id, and ends with a size of 500.
                RequestCreator pictureRequest = Picasso.get().
                        load(context.getString(R.string.urladdress) + "scale-image.php?image=" + context.getString(R.string.urladdress) + "/uploads/" + items.get(i).id + "&&size=500");
                // The same placeholder covers both the wait and a failed load.
                pictureRequest.placeholder(R.drawable.placeholder);
                pictureRequest.error(R.drawable.placeholder);
                pictureRequest.into(categoryMenuViewHolder.categoryPic, null);
            } else {
                categoryMenuViewHolder.categoryPic.setImageResource(R.drawable.placeholder);
            }

            // Listeners are created anew on each bind, so a recycled holder always carries the
            // position it is now showing.
            categoryMenuViewHolder.categoryTitle.setOnClickListener(new CategoryTitleClickListener(this, i));
            categoryMenuViewHolder.categoryPic.setOnClickListener(new CategoryImageClickListener(this, i));

            // The holder is passed along so the listener can switch this row's icon right after it
            // writes.
            categoryMenuViewHolder.saveButton.setOnClickListener(new CategorySaveClickListener(this, i, categoryMenuViewHolder));


        } else if (viewHolder instanceof CategoryLoadingViewHolder) {
            // The loading row has nothing to bind.

        }
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, because each one occupies a row.
        return items.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView categoryPic;
        public ImageView saveButton;
        public TextView categoryTitle;


        public CategoryViewHolder(View v) {
            super(v);

            categoryPic = v.findViewById(R.id.categoryPic);
            saveButton = v.findViewById(R.id.save);
            categoryTitle = v.findViewById(R.id.category);
        }


    }

    /**
     * Wraps the item_loading layout and keeps no views, because nothing is bound to it.
     */
    public class CategoryLoadingViewHolder extends RecyclerView.ViewHolder {
        public CategoryLoadingViewHolder(View v) {
            super(v);


        }
    }
}
