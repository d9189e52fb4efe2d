/*
 * Flips the saved state of one subcategory row and its icon, and then reports the favourite count
 * for the "subcat" tag. The item's image value is the record key, and every insert or update
 * writes that value, the name, the id, "subcat" and a flag text.
 */
package app.ui.adapter;

import android.view.View;

import app.model.SavedContent;

import com.bellalin.dailyskincarebeautyroutinecare.R;

public class SubcategorySaveClickListener implements View.OnClickListener {
    public final SubcategoryAdapter adapter;
    public final int position;
    public final SubcategoryAdapter.SubcategoryViewHolder viewHolder;

    public SubcategorySaveClickListener(SubcategoryAdapter subcategoryAdapter, int pos, SubcategoryAdapter.SubcategoryViewHolder subcategoryViewHolder) {
        this.adapter = subcategoryAdapter;
        this.position = pos;
        this.viewHolder = subcategoryViewHolder;
    }

    @Override
    public void onClick(View view) {


        // No stored record for this image means this is the first save, so a new record is
        // inserted with "true". Repeated clicks on a new row go: insert "true", then "false", then
        // "true".
        if (adapter.favouriteStore.countByCategoryId(adapter.database.getWritableDatabase(), adapter.items.get(position).image) == 0) {

            adapter.favouriteStore.insert(new SavedContent(adapter.items.get(position).image, adapter.items.get(position).name, adapter.items.get(position).id, "subcat", "true"), adapter.database.getWritableDatabase());
            viewHolder.saveButton.setImageResource(R.drawable.ic_save_favourite);
        } else if (adapter.favouriteStore.getByCategoryId(adapter.items.get(position).image, adapter.database.getWritableDatabase())[4].trim().equalsIgnoreCase("true")) {
            adapter.favouriteStore.update(new SavedContent(adapter.items.get(position).image, adapter.items.get(position).name, adapter.items.get(position).id, "subcat", "false"), adapter.items.get(position).image, adapter.database.getWritableDatabase());
            viewHolder.saveButton.setImageResource(R.drawable.ic_favourite);
        } else {
            adapter.favouriteStore.update(new SavedContent(adapter.items.get(position).image, adapter.items.get(position).name, adapter.items.get(position).id, "subcat", "true"), adapter.items.get(position).image, adapter.database.getWritableDatabase());

            viewHolder.saveButton.setImageResource(R.drawable.ic_save_favourite);
        }
        // Tells the screen to recount the "subcat" favourites now that this click has written.
        SubcategoryAdapter.favouriteCallback.onResult(String.valueOf(adapter.favouriteStore.countFavouritesByCategory(adapter.database.getWritableDatabase(), "subcat")));
    }
}
