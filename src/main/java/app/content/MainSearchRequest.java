/*
 * A Volley string request that sends the typed search text as a form parameter, along with the app
 * id from the custom_app_id string resource.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;
import com.bellalin.dailyskincarebeautyroutinecare.R;

import java.util.HashMap;
import java.util.Map;

public class MainSearchRequest extends StringRequest {

    public final MainActivity activity;
    public final String searchText;

    public MainSearchRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String searchText) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("searchText", searchText);
        // The app id is looked up through the stored activity on every call, not captured at
        // construction.
        params.put("appId", activity.getString(R.string.custom_app_id));
        return params;
    }

}
