/*
 * When a subcategory title is clicked, sends that row's image and name, as strings, to the static
 * subCategoryCallback, exactly as a picture click does.
 */
package app.ui.adapter;

import android.view.View;

public class SubcategoryTitleClickListener implements View.OnClickListener {
    public final SubcategoryAdapter adapter;
    public final int position;

    public SubcategoryTitleClickListener(SubcategoryAdapter subcategoryAdapter, int pos) {
        this.adapter = subcategoryAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        SubcategoryAdapter.subCategoryCallback.onResult(String.valueOf(adapter.items.get(position).image), String.valueOf(adapter.items.get(position).name));
    }
}
