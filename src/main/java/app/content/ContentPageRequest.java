/*
 * Builds a Volley string request whose form parameters carry an app id, a paging offset and a page
 * size. The caller's listeners receive the response text or the error.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that sends an app id, a paging offset and a page size as its parameters.
 */
public class ContentPageRequest extends StringRequest {
    public final String currentSize, limit, appId;

    public ContentPageRequest(MainActivity activity, int method, String url, Response.Listener<String>
            listener, Response.ErrorListener errorListener, String appId, String currentSize, String limit) {
        super(method, url, listener, errorListener);

        this.appId = appId;
        this.currentSize = currentSize;
        this.limit = limit;
    }

    /**
     * Volley reads these parameters only for requests that have a body, such as POST. All three
     * are sent exactly as the caller formatted them, as strings.
     */
    @Override
    public Map<String, String> getParams(){
        Map<String, String> contentParams = new HashMap<>();

        contentParams.put("appId", appId);
        contentParams.put("currentSize", currentSize);
        contentParams.put("limit", limit);

        return contentParams;
    }
}
