/*
 * Opens the "tempone" SQLite database and, when it is first created, builds the save table from
 * the SQL that the DAO supplies.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SaveDbHelper extends SQLiteOpenHelper{
    public SavedContentDao dao;

    public SaveDbHelper(Context context)
    {
        // Version 2; onCreate runs only when no database file exists yet.
        super(context,"tempone",null,2);
        // The DAO must exist before onCreate runs, since onCreate reads the table SQL from it.
        dao=new SavedContentDao();
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(dao.getCreateTableSql());
    }


    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {



    }

}
