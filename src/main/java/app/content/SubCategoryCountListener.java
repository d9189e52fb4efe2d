package app.content;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryCountListener implements b.a.b.o.b_2 {

    public final SubCategory category;

    public SubCategoryCountListener(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void a(Object o) 
    {
        String response = (String)o;
        try 
        {
            JSONObject jsonObject = new JSONObject(response);
            // "count" arrives as a JSON string and is parsed into an int. A JSON error leaves
            // totalCount unchanged.
            category.totalCount = Integer.parseInt(jsonObject.getString("count"));
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
        }
    }

}
