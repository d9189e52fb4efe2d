/*
 * Toggles the saved state of one category row, both in the favourites store and on its icon, and
 * then reports the favourite count for the "cat" tag. The row's image value is the record key, and
 * every insert or update writes the image, the name, the id, "cat" and a flag text. If no record
 * exists, one is inserted with "true"; a record flagged "true" becomes "false", and any other flag
 * becomes "true".
 */
package app.ui.adapter;

import android.view.View;

import app.model.SavedContent;

import com.bellalin.dailyskincarebeautyroutinecare.R;

public class CategorySaveClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    public final CategoryAdapter.CategoryViewHolder viewHolder;

    public CategorySaveClickListener(CategoryAdapter categoryAdapter, int pos, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.position = pos;
        this.viewHolder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {

        // A count of 0 means this image was never stored. On a new row, the first click inserts
        // "true", the second finds "true" and writes "false", and the third writes "true" again.
        int savedCount = adapter.favouriteStore.countByCategoryId(adapter.database.getWritableDatabase(), adapter.items.get(position).image);
        if (savedCount == 0) {
            adapter.favouriteStore.insert(new SavedContent(adapter.items.get(position).image, adapter.items.get(position).name, adapter.items.get(position).id, "cat", "true"), adapter.database.getWritableDatabase());
            viewHolder.saveButton.setImageResource(R.drawable.ic_save_favourite);
        } else if (adapter.favouriteStore.getByCategoryId(adapter.items.get(position).image, adapter.database.getWritableDatabase())[4].trim().equalsIgnoreCase("true")) {
            // The update is keyed by the image value, the same key used for the count and the
            // lookup.
            adapter.favouriteStore.update(new SavedContent(adapter.items.get(position).image, adapter.items.get(position).name, adapter.items.get(position).id, "cat", "false"), adapter.items.get(position).image, adapter.database.getWritableDatabase());
            viewHolder.saveButton.setImageResource(R.drawable.ic_favourite);
        } else {
            adapter.favouriteStore.update(new SavedContent(adapter.items.get(position).image, adapter.items.get(position).name, adapter.items.get(position).id, "cat", "true"), adapter.items.get(position).image, adapter.database.getWritableDatabase());
            viewHolder.saveButton.setImageResource(R.drawable.ic_save_favourite);
        }
        // Tells the screen to recount the "cat" favourites now that this click has written.
        CategoryAdapter.favouriteCallback.onResult(String.valueOf(adapter.favouriteStore.countFavouritesByCategory(adapter.database.getWritableDatabase(), "cat")));
    }
}
