/*
 * Drops the last entry of activity.items and requests the next page of categories, using the
 * remaining item count as the offset and pageSize as the limit.
 */
package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;
import com.bellalin.dailyskincarebeautyroutinecare.R;

public class MainCategoryRemoveLastTask implements Runnable {

    public final MainActivity activity;

    public MainCategoryRemoveLastTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With 11 items, 10 remain and loading starts at offset 10; an empty list makes remove(-1)
        // throw IndexOutOfBoundsException.
        activity.items.remove(activity.items.size() - 1);
        int size = activity.items.size();
        activity.loadCategories(activity.getString(R.string.custom_app_id), size, activity.pageSize);
    }

}
