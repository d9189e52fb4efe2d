/*
 * Checks SubCategory, which lists the subcategories of the category given in appCatId and
 * appcatname. It shows ten per page, loads more when scrolled to the end, and offers search, a
 * favourite toggle with a count badge, and links to Content. open starts the screen for Cleansing
 * and waits until the first ten items and a total of 13 are known. NAMES holds the ten names the
 * first page is expected to show, in order. The title helpers find a row's category TextView
 * either by list position or from the row view itself.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SubcategoryAdapter;

import app.model.ContentMeta;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SubCategoryTest extends AppTestBase {
    private static final String[] NAMES = {"Oil Cleansing", "Foam Cleansers", "Gel Cleansers", "Cream Cleansers",
            "Micellar Water", "Cleansing Balms", "Double Cleansing", "Cleansing Brushes", "Clay Cleansers", "Milk Cleansers"};

    private SubCategory open() {
        Intent intent = new Intent().putExtra("appCatId", "cleansing.png").putExtra("appcatname", "Cleansing");
        SubCategory activity = start(SubCategory.class, intent);
        // A total of 13 against a first page of 10 means a second page of 3 remains.
        until("the first page and the count", () -> activity.items.size() == 10 && activity.totalCount == 13);
        return activity;
    }

    private static TextView title(SubCategory activity, int row) {
        return title(rows(activity.recyclerView).getChildAt(row));
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.category);
    }

    @Test
    public void showsTheFirstPageOfTheCategory() {
        SubCategory activity = open();
        assertEquals(10, rows(activity.recyclerView).getChildCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(NAMES[i], title(activity, i).getText().toString());
        }
        assertEquals("Cleansing", activity.searchField.getHint().toString());
        assertEquals("0", activity.totalFavourite.getText().toString());
    }

    @Test
    public void scrollToTheEndLoadsTheRestThenStops() {
        SubCategory activity = open();
        scrollToEnd(activity.recyclerView);
        // Scrolling to the end appends one null entry, making 11 items, which is drawn as an
        // eleventh row until the next page arrives.
        assertEquals(11, activity.items.size());
        assertNull(activity.items.get(10));
        advance(10);
        assertEquals(11, rows(activity.recyclerView).getChildCount());
        // The second page is only expected after the clock has moved on by 2000.
        advance(2000);
        // Worked case: 10 items plus the 3 that remain give 13, and the null entry is gone, since
        // the count is not 14.
        until("the second page", () -> activity.items.size() == 13);
        assertEquals(13, rows(activity.recyclerView).getChildCount());
        assertEquals("Cleansing Wipes", title(activity, 12).getText().toString());
        scrollToEnd(activity.recyclerView);
        // All 13 of 13 are loaded, so scrolling again adds no null entry and no extra row.
        assertEquals(13, activity.items.size());
        advance(10);
        assertEquals(13, rows(activity.recyclerView).getChildCount());
    }

    @Test
    public void searchReplacesTheListOrShowsNoMatch() {
        SubCategory activity = open();
        activity.searchField.setText("Cleansers");
        // Searching replaces the whole list with the 7 matches rather than adding them to it.
        until("the search results", () -> activity.items.size() == 7);
        assertEquals(7, rows(activity.recyclerView).getChildCount());
        assertEquals("Foam Cleansers", title(activity, 0).getText().toString());
        assertEquals("Bar Cleansers", title(activity, 6).getText().toString());
        activity.searchField.setText("zzz");
        // With no match the list is hidden, a notice shows, and the items are emptied.
        until("the no-match notice", () -> activity.recyclerView.getVisibility() == View.GONE);
        assertTrue(activity.noRecordsText.getText().toString().contains("No Matching Search Records Found"));
        assertEquals(0, activity.items.size());
    }

    @Test
    public void saveIconTogglesTheFavouriteAndBadge() {
        SubCategory activity = open();
        ImageView save = rows(activity.recyclerView).getChildAt(0).findViewById(R.id.save);
        // Each click flips the icon and moves the badge by one: 0 to 1, then back to 0.
        save.performClick();
        assertEquals(R.drawable.ic_save_favourite, drawableRes(save));
        assertEquals("1", activity.totalFavourite.getText().toString());
        save.performClick();
        assertEquals(R.drawable.ic_favourite, drawableRes(save));
        assertEquals("0", activity.totalFavourite.getText().toString());
    }

    @Test
    public void titleOpensContentAndBackArrowLeaves() {
        SubCategory activity = open();
        title(activity, 0).performClick();
        Intent started = nextStarted(activity);
        assertEquals(Content.class.getName(), started.getComponent().getClassName());
        // The id sent to Content is the subcategory's own id, not the category's cleansing.png.
        assertEquals("oil-cleansing.png", started.getStringExtra("appsubcatId"));
        assertEquals("Oil Cleansing", started.getStringExtra("appsubcatname"));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReusedRowShowsTheNewItemsSavedStateAndPicture() {
        SubCategory activity = open();
        // Saving the first item makes the adapter below see it as a favourite.
        rows(activity.recyclerView).getChildAt(0).findViewById(R.id.save).performClick();
        // The test expects this item to show the placeholder picture and no saved mark.
        ContentMeta noPicture = new ContentMeta();
        noPicture.name = "Plain Water";
        noPicture.id = "default";
        noPicture.image = "plain-water";
        // A separate adapter over two items lets one holder be bound to each in turn.
        SubcategoryAdapter adapter = new SubcategoryAdapter(new ArrayList<>(Arrays.asList(activity.items.get(0), noPicture)), activity);
        // A phone's RecyclerView builds a row once and binds it again to other items.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(rows(activity.recyclerView), 0);
        ImageView save = row.itemView.findViewById(R.id.save);
        ImageView picture = row.itemView.findViewById(R.id.categoryPic);
        // Binding first to the saved item gives the holder a saved icon and a loaded picture to
        // carry over.
        adapter.onBindViewHolder(row, 0);
        assertEquals(R.drawable.ic_save_favourite, drawableRes(save));
        until("the picture", () -> {
            // Each check moves the clock on by 250 and succeeds once a bitmap other than the
            // placeholder is shown.
            advance(250);
            return picture.getDrawable() instanceof BitmapDrawable && drawableRes(picture) != R.drawable.placeholder;
        });
        // Rebinding must reset the save icon and the picture, not keep those of the saved item.
        adapter.onBindViewHolder(row, 1);
        assertEquals("Plain Water", title(row.itemView).getText().toString());
        assertEquals(R.drawable.ic_favourite, drawableRes(save));
        assertEquals(R.drawable.placeholder, drawableRes(picture));
    }
}
