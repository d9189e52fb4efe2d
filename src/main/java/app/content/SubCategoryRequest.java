/*
 * A Volley string request that sends one sub-category id under the form key appsubcatId. The
 * Content argument is not stored.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bellalin.dailyskincarebeautyroutinecare.Content;

import java.util.HashMap;
import java.util.Map;

public class SubCategoryRequest extends StringRequest {

    public final String subCatId;

    public SubCategoryRequest(Content content, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String subCatId)
    {
        super(method, url, listener, errorListener);
        this.subCatId = subCatId;
    }

    @Override
    public Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<String, String>();
        // The lowercase key appsubcatId matches the id field read from the sub-category list
        // responses.
        params.put("appsubcatId", subCatId);
        return params;
    }


}
