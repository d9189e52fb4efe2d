/*
 * A Volley string request for one page of sub-categories. It posts the category id, the offset and
 * the page size as the form fields appCatId, currentSize and limit.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import java.util.HashMap;
import java.util.Map;

public class SubCategoryPagedRequest extends StringRequest {

    public final String appCatId, currentSize, limit;

    public SubCategoryPagedRequest(SubCategory category, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String appCatId, String currentSize, String limit) {
        super(method, url, listener, errorListener);
        this.appCatId = appCatId;
        this.currentSize = currentSize;
        this.limit = limit;
    }

    @Override
    public Map<String, String> getParams() {
        // All three values arrive as strings, so callers convert numbers first; an offset of 10
        // and a page size of 10 are sent as currentSize "10" and limit "10".
        Map<String, String> params = new HashMap<String, String>();
        params.put("appCatId", appCatId);
        params.put("currentSize", currentSize);
        params.put("limit", limit);
        return params;
    }

}
