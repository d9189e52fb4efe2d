/*
 * Stores a boolean rating flag under the key rating in the app's default SharedPreferences.
 */
package app.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class RatingPrefs {

    public SharedPreferences prefs;

    public RatingPrefs(Context context)
    {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveRating(Boolean rate)
    {
        // commit writes synchronously, so the calling thread waits until the value is on disk.
        prefs.edit().putBoolean("rating", rate).commit();
    }
}
