/*
 * A Volley string request whose body carries the single form field appId; of the constructor's
 * arguments, the activity is the only one not used.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class MainAppRequest extends StringRequest {

    public final String appId;

    public MainAppRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String appId) {
        super(method, url, listener, errorListener);
        this.appId = appId;
    }

    /**
     * Volley reads these params when it builds the body of a POST or PUT request.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        return params;
    }

}
