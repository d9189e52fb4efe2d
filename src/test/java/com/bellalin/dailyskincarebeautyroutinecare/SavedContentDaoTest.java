/*
 * Checks SavedContentDao against a database opened through SaveDbHelper. It covers inserting rows,
 * counting and listing favourites by type, reading one row's fields by id, counting by id, and
 * updating. Three rows go in: two of type "cat" with only toning flagged "true", and one "subcat"
 * flagged "true". The favourite counts therefore start at 1 for each type.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;

import app.database.SaveDbHelper;
import app.database.SavedContentDao;
import app.model.SavedContent;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SavedContentDaoTest extends AppTestBase {
    @Test
    public void storesCountsAndFindsFavourites() {
        SaveDbHelper helper = new SaveDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        SavedContentDao dao = new SavedContentDao();
        // insert gives back an id, which the listed favourite must carry as its saveId.
        long toning = dao.insert(new SavedContent("toning.png", "Toning", "toning.png", "cat", "true"), db);
        dao.insert(new SavedContent("serums.png", "Serums", "serums.png", "cat", "false"), db);
        dao.insert(new SavedContent("oil-cleansing.png", "Oil Cleansing", "oil-cleansing.png", "subcat", "true"), db);

        assertEquals(1, dao.countFavouritesByCategory(db, "cat"));
        ArrayList<SavedContent> saved = dao.getFavouritesByCategory(db, "cat");
        assertEquals(1, saved.size());
        assertEquals(toning, saved.get(0).saveId);
        assertEquals("Toning", saved.get(0).categoryName);
        assertArrayEquals(new String[] {"serums.png", "Serums", "serums.png", "cat", "false"}, dao.getByCategoryId("serums.png", db));
        // An id with no row gives an array of five nulls rather than null.
        assertArrayEquals(new String[5], dao.getByCategoryId("hydration.png", db));
        assertEquals(1, dao.countByCategoryId(db, "serums.png"));
        assertEquals(0, dao.countByCategoryId(db, "hydration.png"));

        // Flagging serums "true" raises the cat favourites from 1 to 2, as checked below.
        dao.update(new SavedContent("serums.png", "Serums", "serums.png", "cat", "true"), "serums.png", db);
        assertFalse("update closes the handle", db.isOpen());
        // update closes the handle, so a new one is fetched before any further queries.
        db = helper.getWritableDatabase();
        assertEquals(2, dao.countFavouritesByCategory(db, "cat"));
        assertEquals(1, dao.countFavouritesByCategory(db, "subcat"));
    }
}
