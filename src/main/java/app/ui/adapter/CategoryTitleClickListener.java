/*
 * When a category title is clicked, does the same as a picture click: the row's image and name go,
 * as strings, to the adapter's static categoryCallback.
 */
package app.ui.adapter;

import android.view.View;

public class CategoryTitleClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryTitleClickListener(CategoryAdapter categoryAdapter, int pos) {
        this.adapter = categoryAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        CategoryAdapter.categoryCallback.onResult(String.valueOf(adapter.items.get(position).image), String.valueOf(adapter.items.get(position).name));
    }
}
