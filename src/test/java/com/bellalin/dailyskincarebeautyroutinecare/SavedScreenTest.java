/*
 * Checks SaveActivity, which lists saved favourites on two tabs, category and Sub Category, each
 * shown as a page of its view pager. save writes a row flagged "true" through SavedContentDao
 * before the screen starts, so the tabs have content. page takes the pager's first child, and
 * firstRow waits until that page's list shows exactly one row. Clicking a title opens SubCategory
 * for a category and Content for a subcategory, passing the saved id. Clicking the save icon
 * removes the favourite.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.database.SaveDbHelper;
import app.database.SavedContentDao;
import app.model.SavedContent;

import com.bellalin.dailyskincarebeautyroutinecare.SaveActivity.SaveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SavedScreenTest extends AppTestBase {
    private static void save(String id, String name, String type) {
        // A new helper is opened for each save; "true" is the favourite flag that the screen
        // lists.
        new SavedContentDao().insert(new SavedContent(id, name, id, type, "true"),
                new SaveDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase());
    }

    private static View page(SaveActivity activity) {
        // The tests rely on child 0 being the selected tab's page; after switching to the second
        // tab it is expected to hold the Sub Category list.
        return activity.viewPager.getChildAt(0);
    }

    private static View firstRow(SaveActivity activity) {
        ListView list = page(activity).findViewById(R.id.list);
        // Each test saves at most one row per type, so one row is the full list.
        until("the saved row", () -> list.getChildCount() == 1);
        return list.getChildAt(0);
    }

    @Test
    public void listsSavedFavouritesOnTwoTabsAndOpensThem() {
        save("toning.png", "Toning", "cat");
        save("oil-cleansing.png", "Oil Cleansing", "subcat");
        SaveActivity activity = start(SaveActivity.class, new Intent());
        ViewGroup tabs = activity.tabLayout;
        assertEquals("category", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Sub Category", ((TextView) tabs.getChildAt(1)).getText().toString());
        TextView title = firstRow(activity).findViewById(R.id.category);
        assertEquals("Toning", title.getText().toString());
        title.performClick();
        Intent started = nextStarted(activity);
        assertEquals(SubCategory.class.getName(), started.getComponent().getClassName());
        assertEquals("toning.png", started.getStringExtra("appCatId"));

        // Clicking the second tab's view switches the pager to the Sub Category page.
        tabs.getChildAt(1).performClick();
        title = firstRow(activity).findViewById(R.id.category);
        assertEquals("Oil Cleansing", title.getText().toString());
        title.performClick();
        started = nextStarted(activity);
        assertEquals(Content.class.getName(), started.getComponent().getClassName());
        assertEquals("oil-cleansing.png", started.getStringExtra("appsubcatId"));
        assertEquals("Oil Cleansing", started.getStringExtra("appsubcatname"));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removingTheLastFavouriteShowsTheEmptyNote() {
        save("toning.png", "Toning", "cat");
        SaveActivity activity = start(SaveActivity.class, new Intent());
        View page = page(activity);
        // On a saved row the save icon removes the favourite, leaving this tab empty.
        firstRow(activity).findViewById(R.id.save).performClick();
        assertEquals("Removed Successful", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_favourite).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.list).getVisibility());

        // Nothing of type subcat was saved, so the other tab shows the empty note as well.
        activity.tabLayout.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, page(activity).findViewById(R.id.empty_favourite).getVisibility());
        assertEquals(View.GONE, page(activity).findViewById(R.id.list).getVisibility());
    }

    @Test
    public void removingACategoryReloadsTheCategoryTabWhenBothTabsAreBuilt() {
        save("toning.png", "Toning", "cat");
        save("oil-cleansing.png", "Oil Cleansing", "subcat");
        SaveActivity activity = start(SaveActivity.class, new Intent());
        // The category page is captured before a second page is built, so the assertions below
        // read the category tab whichever child the pager holds later.
        View categories = page(activity);
        // A phone's pager also builds the tab beside the current one.
        activity.viewPager.getAdapter().instantiateItem(activity.viewPager, 1);
        // Removing the category row must reload the category tab even though the other tab's page
        // now exists too.
        firstRow(activity).findViewById(R.id.save).performClick();
        assertEquals(View.VISIBLE, categories.findViewById(R.id.empty_favourite).getVisibility());
        assertEquals(View.GONE, categories.findViewById(R.id.list).getVisibility());
    }
}
