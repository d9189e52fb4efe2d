/*
 * Stores the total category count from a JSON object response into activity.total.
 */
package app.content;

import com.android.volley.Response;
import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainCountListener implements Response.Listener<String> {

    public final MainActivity activity;

    public MainCountListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response)
    {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing count key leaves total unchanged. A value that is not an integer throws
            // NumberFormatException, which this catch does not handle.
            activity.total = Integer.parseInt(jsonObject.getString("count"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
