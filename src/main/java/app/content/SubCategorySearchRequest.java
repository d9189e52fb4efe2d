package app.content;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import java.util.HashMap;
import java.util.Map;

public class SubCategorySearchRequest extends StringRequest {

    public final SubCategory category;
    public final String searchText;

    public SubCategorySearchRequest(SubCategory category, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String searchText)
    {
        super(method, url, listener, errorListener);
        this.category = category;
        this.searchText = searchText;
    }

    /**
     * categoryId is read each time getParams() runs, not stored at construction. The key is
     * "appcatId", unlike "appCatId" in the list requests.
     */
    @Override
    public Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("searchText", searchText);
        params.put("appcatId", category.categoryId);
        return params;
    }

}
