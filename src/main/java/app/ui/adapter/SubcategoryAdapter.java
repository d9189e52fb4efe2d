/*
 * Lists ContentMeta entries in a RecyclerView: each null entry becomes a loading row, and each
 * other entry becomes a row with a title, a Picasso-loaded picture and a save toggle. The
 * constructor opens its own SaveDbHelper and SavedContentDao. Binding reads saved flags through
 * them, and the subcategory listeners write through the same public fields. Title and picture
 * clicks go out through subCategoryCallback and save clicks through favouriteCallback; both are
 * static and stay unset until the hosting code assigns them.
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
import app.model.ContentMeta;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.bellalin.dailyskincarebeautyroutinecare.R;

import java.util.ArrayList;

public class SubcategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null entry stands for the loading row; the positions held by the listeners index into this
     * list when clicked.
     */
    public ArrayList<ContentMeta> items;
    public Context context;
    /**
     * Starts as null and, being static, is shared by every SubcategoryAdapter; save clicks hand it
     * the "subcat" favourite count.
     */
    public static StringCallback favouriteCallback = null;
    public SaveDbHelper database;
    public SavedContentDao favouriteStore;
    public static PairCallback subCategoryCallback;


    /**
     * Takes the list first and the context second, the reverse of the CategoryAdapter constructor.
     */
    public SubcategoryAdapter(ArrayList<ContentMeta> items, Context context) {
        this.items = items;
        this.context = context;
        this.database = new SaveDbHelper(context);
        this.favouriteStore = new SavedContentDao();

    }


    @Override
    public int getItemViewType(int position) {
        // Returns 1 for null and 0 otherwise, which keeps null entries out of the binding code
        // that reads names and ids.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            // Reuses the category row layout, so the holder looks up the same categoryPic, save
            // and category ids.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.data_adapter_category, viewGroup, false);
            return new SubcategoryViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
            return new SubcategoryLoadingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof SubcategoryViewHolder) {
            SubcategoryViewHolder subcategoryViewHolder = (SubcategoryViewHolder) viewHolder;
            subcategoryViewHolder.subcategoryTitle.setText(items.get(i).name);
            // When element 4 is null the item was never saved, so the row shows the unsaved icon.
            String[] stringModel = favouriteStore.getByCategoryId(items.get(i).image, database.getWritableDatabase());
            // element 4 holds the saved flag
            if (stringModel[4] != null) {
                // Because of the trim and the case-insensitive match, "True " counts as saved,
                // while "yes" or "false" shows the unsaved icon.
                if ((stringModel[4]).trim().equalsIgnoreCase("true")) {
                    subcategoryViewHolder.saveButton.setImageResource(R.drawable.ic_save_favourite);
                } else {
                    subcategoryViewHolder.saveButton.setImageResource(R.drawable.ic_favourite);
                }
            } else {
                subcategoryViewHolder.saveButton.setImageResource(R.drawable.ic_favourite);
            }
            // Items whose id is "default", ignoring case and spaces, get no remote image request
            // and show the placeholder.
            if (!items.get(i).id.trim().equalsIgnoreCase("default")) {
                // The urladdress resource appears twice, once before scale-image.php and once
                // before /uploads/ and the item id, with 500 as the size.
                RequestCreator pictureRequest = Picasso.get().
                        load(context.getString(R.string.urladdress) + "scale-image.php?image=" + context.getString(R.string.urladdress) + "/uploads/" + items.get(i).id + "&&size=500");
                pictureRequest.placeholder(R.drawable.placeholder);
                pictureRequest.error(R.drawable.placeholder);
                pictureRequest.into(subcategoryViewHolder.subcategoryPic, null);
            } else {
                subcategoryViewHolder.subcategoryPic.setImageResource(R.drawable.placeholder);
            }




            // New listeners on every bind keep each recycled holder tied to the position it now
            // shows.
            subcategoryViewHolder.subcategoryTitle.setOnClickListener(new SubcategoryTitleClickListener(this, i));
            subcategoryViewHolder.subcategoryPic.setOnClickListener(new SubcategoryImageClickListener(this, i));
            // The holder is passed so the listener can swap the icon without waiting for a rebind.
            subcategoryViewHolder.saveButton.setOnClickListener(new SubcategorySaveClickListener(this, i, subcategoryViewHolder));




        } else if (viewHolder instanceof SubcategoryLoadingViewHolder) {
            // The loading row has nothing to bind.

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView subcategoryPic, saveButton;
        public TextView subcategoryTitle;

        public SubcategoryViewHolder(View v) {
            super(v);

            subcategoryPic = v.findViewById(R.id.categoryPic);
            saveButton = v.findViewById(R.id.save);
            subcategoryTitle = v.findViewById(R.id.category);
        }


    }

    /**
     * Binds nothing; it only wraps the item_loading layout.
     */
    public class SubcategoryLoadingViewHolder extends RecyclerView.ViewHolder {
        public SubcategoryLoadingViewHolder(View v) {
            super(v);


        }
    }
}
