/*
 * Parses the category list response for the main screen, which must be a JSON array. One entry
 * opens that category's sub-category screen directly. Any other count fills the activity's shared
 * item list and installs a fresh adapter on the category list. On a parse failure the entries read
 * so far are still listed, and the failure goes through CategoryErrorHandler.
 */
package app.content;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ui.adapter.CategoryAdapter;
import app.model.ContentInfo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;
import com.bellalin.dailyskincarebeautyroutinecare.SubCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryResponseHandler implements Response.Listener<String> {
    public final MainActivity activity;

    @Override
    public void onResponse(String s) {
        // The old items are cleared before parsing, so a repeated load never appends to the
        // previous results. The loader is dismissed whether or not parsing then succeeds.
        try {
            //update the UI-------------------------------------------------------------------------
            activity.items.clear();
            activity.connectionErrorLayout.setVisibility(View.GONE);
            activity.dataLoader.dismiss();

            Log.d("LoadCategoryResponse",s);

            JSONArray response = new JSONArray(s);
            // With exactly one category the list is skipped: its appcatId opens SubCategory and
            // the item list stays empty. Zero entries go to the loop, which installs an empty
            // adapter.
            if (response.length()==1){
                JSONObject jsonDataObj = response.getJSONObject(0);
                Bundle bundle = new Bundle();
                Intent in = new Intent (activity, SubCategory.class);
                bundle.putString("appCatId", jsonDataObj.getString("appcatId"));
                in.putExtras(bundle);
                activity.startActivity(in);
            }
            else {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject jsonDataObj = response.getJSONObject(i);
                    ContentInfo category = new ContentInfo();
                    jsonDataObj.getInt("appscattblId");
                    category.name = jsonDataObj.getString("appcatname");
                    category.id = jsonDataObj.getString("appcatId");
                    category.image = jsonDataObj.getString("appcatimg");
                    activity.items.add(category);
                }

                activity.categoryAdapter = new CategoryAdapter(activity, activity.items);
                activity.categoryList.setAdapter(activity.categoryAdapter);
            }
        } catch (JSONException e) {
            // A missing key stops parsing. Items already added are listed, and the error shows.
            e.printStackTrace();
            activity.categoryAdapter = new CategoryAdapter(activity, activity.items);
            activity.categoryList.setAdapter(activity.categoryAdapter);
            // A bare VolleyError matches none of the specific error types, so the user sees the
            // customer-care message.
            new CategoryErrorHandler(activity).onErrorResponse(new VolleyError());
        }
    }

    public CategoryResponseHandler(MainActivity activity) {
        this.activity = activity;
    }
}
