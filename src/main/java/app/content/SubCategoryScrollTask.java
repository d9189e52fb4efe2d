package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

/**
 * Needs subCategoryAdapter to be set and items to be non-empty. With 10 items the insert is
 * reported at index 9.
 */
public class SubCategoryScrollTask implements Runnable {

    public final SubCategory category;

    public SubCategoryScrollTask(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void run()
    {
        // Notify the adapter that one item was inserted at the last position
        category.subCategoryAdapter.notifyItemInserted(category.items.size() - 1);
    }

}
