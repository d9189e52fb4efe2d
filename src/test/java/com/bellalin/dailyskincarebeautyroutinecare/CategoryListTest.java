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

import org.junit.Test;

public class CategoryListTest extends AppTestBase {
    private MainActivity open() {
        MainActivity activity = start(MainActivity.class, new Intent());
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
            advance(250);
            return picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 500;
        });
    }

    @Test
    public void scrollToTheEndLoadsTheNextPage() {
        MainActivity activity = open();
        scrollToEnd(activity.categoryList);
        assertEquals(11, activity.items.size());
        assertNull(activity.items.get(10));
        advance(2000);
        until("the second page", () -> activity.items.size() == 13);
        assertEquals(13, rows(activity.categoryList).getChildCount());
        assertEquals("Hydration", title((ViewGroup) rows(activity.categoryList).getChildAt(12)).getText().toString());
    }
}
