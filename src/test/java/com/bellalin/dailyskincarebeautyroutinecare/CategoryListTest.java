/*
 * Checks the category list on the main screen against the local backend's data: a first page of 10
 * of 13 categories, paging with a placeholder row, search, taps that open sub-categories, and the
 * favourite toggle. Every test opens the screen through open(), which waits until both the first
 * page and the total count have arrived.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.content.CategoryResponseHandler;

import org.junit.Test;

public class CategoryListTest extends AppTestBase {
    private MainActivity open() {
        MainActivity activity = start(MainActivity.class, new Intent());
        // Waiting for both items and total keeps a test from starting before the count is known.
        until("the first page and the count", () -> activity.items.size() == 10 && activity.total == 13);
        return activity;
    }

    private static TextView title(ViewGroup row) {
        return row.findViewById(R.id.category);
    }

    @Test
    public void listsTheFirstPageWithPicturesAndSavedState() {
        MainActivity activity = open();
        ViewGroup rows = rows(activity.categoryList);
        assertEquals(10, rows.getChildCount());
        assertEquals("Cleansing", title((ViewGroup) rows.getChildAt(0)).getText().toString());
        assertEquals("Night Routine", title((ViewGroup) rows.getChildAt(9)).getText().toString());
        assertEquals("0", activity.favouriteCountText.getText().toString());
        ImageView save = rows.getChildAt(0).findViewById(R.id.save);
        assertEquals(R.drawable.ic_favourite, drawableRes(save));
        ImageView picture = rows.getChildAt(0).findViewById(R.id.categoryPic);
        until("the picture from scale-image.php", () -> {
            // Advancing the looper clock 250 ms on each poll lets delayed image work fall due; the
            // check wants the bitmap from scale-image.php at 500 pixels wide.
            advance(250);
            return picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 500;
        });
    }

    @Test
    public void scrollToTheEndLoadsTheNextPage() {
        MainActivity activity = open();
        scrollToEnd(activity.categoryList);
        // The next page is not there yet, so the extra entry (10 + 1 = 11) is the null
        // placeholder.
        assertEquals(11, activity.items.size());
        assertNull(activity.items.get(10));
        // The next page loads only after a delay, so the clock is moved 2000 ms before waiting for
        // the reply.
        advance(2000);
        until("the second page", () -> activity.items.size() == 13);
        // The placeholder is gone, leaving 10 + 3 rows with the last one at index 12.
        assertEquals(13, rows(activity.categoryList).getChildCount());
        assertEquals("Hydration", title((ViewGroup) rows(activity.categoryList).getChildAt(12)).getText().toString());
        scrollToEnd(activity.categoryList);
        assertEquals("paging stops at the count", 13, activity.items.size());
    }

    @Test
    public void noPlaceholderBeforeTheCountArrives() {
        MainActivity activity = open();
        // A zero total marks a count that has not arrived; scrolling then sets loading but adds no
        // null row.
        activity.total = 0;
        scrollToEnd(activity.categoryList);
        assertEquals(10, activity.items.size());
        assertTrue(activity.loading);
    }

    @Test
    public void searchReplacesTheListOrSaysNothingMatches() {
        MainActivity activity = open();
        activity.searchField.setText("care");
        // Setting the text alone starts the search; "care" matches 3 categories, which replace the
        // 10 shown.
        until("the matches", () -> activity.items.size() == 3);
        assertEquals(3, rows(activity.categoryList).getChildCount());
        assertEquals("Eye Care", title((ViewGroup) rows(activity.categoryList).getChildAt(0)).getText().toString());
        activity.searchField.setText("zzz");
        until("the empty reply", () -> activity.items.isEmpty());
        assertTrue(activity.noRecordsText.getText().toString().contains("No Matching Search Records Found"));
        // When nothing matches, the list is hidden rather than left empty.
        assertEquals(View.GONE, activity.categoryList.getVisibility());
    }

    @Test
    public void tapOnARowOpensItsSubCategories() {
        MainActivity activity = open();
        title((ViewGroup) rows(activity.categoryList).getChildAt(1)).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(SubCategory.class.getName(), intent.getComponent().getClassName());
        assertEquals("toning.png", intent.getStringExtra("appCatId"));
        assertEquals("Toning", intent.getStringExtra("appcatname"));
        // A tap on the picture opens the same screen as a tap on the title, and each tap queues
        // its own intent.
        rows(activity.categoryList).getChildAt(2).findViewById(R.id.categoryPic).performClick();
        assertEquals("moisturizing.png", nextStarted(activity).getStringExtra("appCatId"));
    }

    @Test
    public void aReplyWithOneCategoryOpensItDirectly() {
        MainActivity activity = open();
        // The handler is fed a reply holding a single category directly, without the network, and
        // the screen then jumps straight to that category's sub-categories.
        new CategoryResponseHandler(activity).onResponse(
                "[{\"appscattblId\":7,\"appcatname\":\"Serums\",\"appcatId\":\"serums.png\",\"appcatimg\":\"serums.png\"}]");
        Intent intent = nextStarted(activity);
        assertEquals(SubCategory.class.getName(), intent.getComponent().getClassName());
        assertEquals("serums.png", intent.getStringExtra("appCatId"));
    }

    @Test
    public void saveIconTogglesTheFavouriteAndTheBadge() {
        MainActivity activity = open();
        ImageView save = rows(activity.categoryList).getChildAt(0).findViewById(R.id.save);
        // Each tap flips both the icon and the count, so two taps return to the start.
        save.performClick();
        assertEquals(R.drawable.ic_save_favourite, drawableRes(save));
        assertEquals("1", activity.favouriteCountText.getText().toString());
        save.performClick();
        assertEquals(R.drawable.ic_favourite, drawableRes(save));
        assertEquals("0", activity.favouriteCountText.getText().toString());
    }
}
