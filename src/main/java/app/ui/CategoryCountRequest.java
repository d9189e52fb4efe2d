/*
 * Volley string request that POSTs a subcategory id and a category as form fields, which Volley
 * reads from getParams to build the body.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class CategoryCountRequest extends StringRequest {
    public final String subCategoryId;

    public final String category;

    public CategoryCountRequest(ContentCategoryFragment f, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String subCategoryId, String category) {
        super(method, url, listener, errorListener);
        this.subCategoryId = subCategoryId;
        this.category = category;
    }

    /**
     * appsubcatId and category are the names the server script receives; the values are the ones
     * passed at construction.
     */
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("appsubcatId", this.subCategoryId);
        hashMap.put("category", this.category);
        return hashMap;
    }
}
