/*
 * A Volley string request that posts the parent category id under the form key appCatId. The
 * SubCategory argument is not stored.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import java.util.HashMap;
import java.util.Map;

public class SubCategoryListRequest extends StringRequest {

    public final String appCatId;

    public SubCategoryListRequest(SubCategory category, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String appCatId) {
        super(method, url, listener, errorListener);
        this.appCatId = appCatId;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Same key as SubCategoryPagedRequest, but without the currentSize and limit fields.
        params.put("appCatId", appCatId);
        return params;
    }

}
