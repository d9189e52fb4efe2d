/*
 * Replaces the sub-category list with search results from a JSON array response. The search
 * progress indicator and the error layout are hidden, and each element becomes a ContentMeta
 * appended to category.items. A new SubcategoryAdapter is then set on recyclerView but, unlike in
 * the page listener, is not stored in category.subCategoryAdapter. An empty array hides the list
 * and shows a no-match note. A JSON error sets an adapter over the rows already read and reports
 * through SubCategoryErrorListener.
 */
package app.content;

import android.text.Html;
import android.view.View;

import app.ui.adapter.SubcategoryAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.model.ContentMeta;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubCategorySearchListener implements Response.Listener<String> {

    public final SubCategory category;

    public SubCategorySearchListener(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void onResponse(String response)
    {
        category.searchProgress.setVisibility(View.GONE);
        try {
            category.connectionErrorLayout.setVisibility(View.GONE);
            // Items are cleared first. A parse error lists the rows read before it and shows the
            // error.
            category.items.clear();
            JSONArray array = new JSONArray(response);
            if (array.length() > 0)
            {
                // The list is made visible again because an earlier empty search hid it.
                category.recyclerView.setVisibility(View.VISIBLE);
                category.noRecordsText.setText("");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ContentMeta meta = new ContentMeta();
                    // An element without an integer appssubcattlbId makes getInt throw into the
                    // catch.
                    object.getInt("appssubcattlbId");
                    meta.name = object.getString("appsubcatname");
                    meta.image = object.getString("appsubcatimg");
                    meta.id = object.getString("appsubcatId");
                    category.items.add(meta);
                }
                SubcategoryAdapter adapter = new SubcategoryAdapter(category.items, category);
                category.recyclerView.setAdapter(adapter);
            }
            else
            {
                category.noRecordsText.setText(Html.fromHtml("<b>"+"\u24d8"+"</b> <br/>No Matching Search Records Found"));
                category.recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            category.recyclerView.setAdapter(new SubcategoryAdapter(category.items, category));
            new SubCategoryErrorListener(category).onErrorResponse(new VolleyError());
        }
    }
}
