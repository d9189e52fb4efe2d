/*
 * An error listener whose methods do nothing, so failed requests that use it leave the
 * sub-category screen unchanged.
 */
package app.content;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

public class SubCategoryNoOpErrorListener implements Response.ErrorListener {

    public SubCategoryNoOpErrorListener(SubCategory subCategory)
    {

    }

    @Override
    public void onErrorResponse(VolleyError error)
    {

    }
}
