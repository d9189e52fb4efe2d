package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import java.util.HashMap;
import java.util.Map;

public class SubCategoryListRequest extends b.a.b.u.i {

    public final String appCatId;

    public SubCategoryListRequest(SubCategory category, int method, String url, b.a.b.o.b_2 listener, b.a.b.o.a_2 errorListener, String appCatId) {
        super(method, url, listener, errorListener);
        this.appCatId = appCatId;
    }

    /**
     * Only "appCatId" is sent. Note the casing differs from "appcatId" in the search request.
     */
    @Override
    public Map<String, String> c() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appCatId", appCatId);
        return params;
    }

}
