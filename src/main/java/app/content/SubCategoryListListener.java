/*
 * Appends one page of sub-categories from a JSON array response to category.items. The loader is
 * dismissed and the error layout hidden before parsing, and each element becomes a ContentMeta
 * with name, image and id. A non-empty page replaces category.subCategoryAdapter with a new
 * SubcategoryAdapter over the whole list. SubCategoryScrollTask later notifies that stored
 * adapter. An empty page only shows a no-records note.
 */
package app.content;

import android.text.Html;
import android.util.Log;
import android.view.View;

import app.ui.adapter.SubcategoryAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.model.ContentMeta;

import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryListListener implements Response.Listener<String> {

    public final SubCategory category;

    public SubCategoryListListener(SubCategory category)
    {
        this.category = category;
    }

    @Override
    public void onResponse(String response)
    {
        try {
            category.dataLoader.dismiss();
            Log.d("response", response);
            category.connectionErrorLayout.setVisibility(View.GONE);
            JSONArray array = new JSONArray(response);
            if (array.length() > 0) {
                category.noRecordsText.setText("");
                // items is not cleared here, so each page is added after the rows of earlier
                // pages.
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
                category.subCategoryAdapter = new SubcategoryAdapter(category.items, category);
                category.recyclerView.setAdapter(category.subCategoryAdapter);
            }
            else
            {
                // Earlier rows stay in the list, and the recycler view's visibility is not
                // changed.
                category.noRecordsText.setText(Html.fromHtml("<b>"+"\u24d8"+"</b> No Records Found"));
            }
        } catch (JSONException e) {
            // On a parse error, objects read before the bad one stay in items, no adapter is set,
            // and the error shows.
            e.printStackTrace();
            new SubCategoryFailListener(category).onErrorResponse(new VolleyError());
        }
    }

}
