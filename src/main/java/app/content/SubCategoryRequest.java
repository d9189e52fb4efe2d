package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.Content;

import java.util.HashMap;
import java.util.Map;

public class SubCategoryRequest extends b.a.b.u.i {

    public final String subCatId;

    public SubCategoryRequest(Content content, int method, String url, b.a.b.o.b_2 listener, b.a.b.o.a_2 errorListener, String subCatId)
    {
        super(method, url, listener, errorListener);
        this.subCatId = subCatId;
    }

    /**
     * Only "appsubcatId" is sent. A null subCatId goes into the map as is.
     */
    @Override
    public Map<String, String> c()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appsubcatId", subCatId);
        return params;
    }


}
