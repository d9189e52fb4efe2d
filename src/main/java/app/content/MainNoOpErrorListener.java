/*
 * An error listener that ignores every failure and keeps nothing from the activity it is given, so
 * requests that use it fail silently.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

public class MainNoOpErrorListener implements Response.ErrorListener {

    public MainNoOpErrorListener(MainActivity activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {

    }

}
