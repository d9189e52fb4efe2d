/*
 * Removes the last entry of category.items, then loads the next page of sub-categories from the
 * remaining count, with pageSize as the limit.
 */
package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

public class SubCategoryRemoveLastTask implements Runnable {

    public final SubCategory category;

    public SubCategoryRemoveLastTask(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void run() {
        // With 21 items, 20 remain and the page starts at offset 20; an empty list makes remove
        // throw.
        category.items.remove(category.items.size() - 1);
        int size = category.items.size();
        category.loadSubCategoryPage(category.categoryId, size, category.pageSize);
    }

}
