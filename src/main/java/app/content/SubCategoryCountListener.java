/*
 * Parses a JSON object response and stores its count into category.totalCount for the sub-category
 * screen.
 */
package app.content;

import com.android.volley.Response;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryCountListener implements Response.Listener<String> {

    public final SubCategory category;

    public SubCategoryCountListener(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void onResponse(String response)
    {
        try 
        {
            JSONObject jsonObject = new JSONObject(response);
            // A response that is not a JSON object, or has no count key, leaves totalCount
            // unchanged. A count that is not an integer throws NumberFormatException past the
            // catch.
            category.totalCount = Integer.parseInt(jsonObject.getString("count"));
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }
    }

}
