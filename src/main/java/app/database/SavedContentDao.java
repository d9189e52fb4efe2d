/*
 * Reads and writes rows of the save table, whose schema getCreateTableSql supplies, and maps them
 * to and from SavedContent. Each method takes an open SQLiteDatabase from the caller rather than
 * holding one, and all but update leave it open. A favourite is a row whose save_favourite text
 * equals the string "true". category_id is the key used for lookup, update and existence counts.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.SavedContent;

import java.util.ArrayList;

public class SavedContentDao {

    /**
     * save_id is not put, so SQLite assigns it as the INTEGER PRIMARY KEY; the returned row id is
     * -1 when the insert fails.
     */
    public long insert(SavedContent savedContent, SQLiteDatabase db)
    {
        ContentValues values = new ContentValues();
        values.put("category_id", savedContent.categoryId);
        values.put("category_name", savedContent.categoryName);
        values.put("image", savedContent.image);
        values.put("category", savedContent.category);
        values.put("save_favourite", savedContent.saveFavourite);
        long newRowId=db.insert("save",null,values);
        return newRowId;
    }

    public ArrayList<SavedContent> getFavouritesByCategory(SQLiteDatabase db, String cat_name) {
        ArrayList<SavedContent> content = new ArrayList<>();

                String sql="SELECT  * FROM save WHERE save_favourite =? AND category =? ";
                // The flag is matched as the literal text "true", so rows stored with any other
                // value are not returned.
                Cursor c=db.rawQuery(sql,new String[] {"true",cat_name},null);
                // With no matching rows moveToFirst is false, the do-while is skipped and an empty
                // list is returned; the cursor is closed either way.
                if(c.moveToFirst())

                    do {
                        SavedContent s = new SavedContent();
                        s.saveId = c.getInt(c.getColumnIndex("save_id"));
                        s.categoryId = c.getString(c.getColumnIndex("category_id"));
                        s.categoryName = c.getString(c.getColumnIndex("category_name"));
                        s.category = c.getString(c.getColumnIndex("category"));
                        s.image = c.getString(c.getColumnIndex("image"));
                        content.add(s);
                    } while(c.moveToNext());
                c.close();
                return content;
    }

    /**
     * Rows are matched by the categoryId argument, not savedContent.categoryId, and every column
     * is overwritten. The database is closed afterwards, so the caller's handle cannot be reused.
     */
    public void update(SavedContent savedContent, String categoryId, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("category_id", savedContent.categoryId);
        values.put("category_name", savedContent.categoryName);
        values.put("image", savedContent.image);
        values.put("category", savedContent.category);
        values.put("save_favourite", savedContent.saveFavourite);
        db.update("save", values, "category_id = ?",new String[] { categoryId });
        db.close();
    }


    public String getCreateTableSql() {
        return "CREATE TABLE save(save_id INTEGER PRIMARY KEY,category_id TEXT,category_name TEXT,image TEXT,category TEXT,save_favourite TEXT)";
    }


    /**
     * Returns a five-element array ordered category_id, category_name, image, category,
     * save_favourite, taken from the first matching row; when nothing matches, all five are null,
     * as in {null, null, null, null, null}.
     */
    public String[] getByCategoryId(String category, SQLiteDatabase db)
    {
        String countQuery = " SELECT * FROM save WHERE category_id=?";
        Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(category) });
        int cnt = cursor.getCount();
                String category_id=null,category_name=null,category_=null,image=null,save_favourite=null;

        if (cnt > 0) {
                cursor.moveToFirst();
               category_id=cursor.getString(cursor          .getColumnIndex("category_id"));
               category_name=cursor.getString(cursor    .getColumnIndex("category_name"));
               image=cursor.getString(cursor .getColumnIndex("image"));
               category_=cursor.getString(cursor   .getColumnIndex("category"));
               save_favourite=cursor.getString(cursor           .getColumnIndex("save_favourite"));

           }

           String[] array={category_id,category_name,image,category_,save_favourite};
            cursor.close();
            return array;
        }

    /**
     * Counts by fetching all matching rows and taking the cursor's row count; the result is zero
     * when the category has no favourites.
     */
    public int countFavouritesByCategory(SQLiteDatabase db, String category) {


        String countQuery = "SELECT  * FROM save WHERE category =? AND save_favourite ='true'";

        Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(category)});

        int cnt = cursor.getCount();
        cursor.close();

        return cnt;

    }

    /**
     * A result above zero means the category id is already saved; more than one is possible
     * because category_id is not unique.
     */
    public int countByCategoryId(SQLiteDatabase db, String categoryId) {
        String countQuery = "SELECT  * FROM save WHERE category_id =?";

        Cursor cursor = db.rawQuery(countQuery, new String[] {String.valueOf(categoryId)});

        int cnt = cursor.getCount();
        cursor.close();

        return cnt;

    }

}
