/*
 * Turns a JSON array response into the tabs of the Content screen. Each element's contentCategory
 * string becomes both a tab title and a ContentCategoryFragment for categoryId. The loading dialog
 * is dismissed and content.items is cleared first, so the list holds only this response. items is
 * then read back to fill a FragmentTabAdapter, which is set on viewPager before tabLayout is
 * linked to it. JSON failures are routed through ContentErrorListener as if the request itself had
 * failed.
 */
package app.content;

import android.util.Log;

import app.pager.FragmentTabAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.ui.ContentCategoryFragment;

import com.bellalin.dailyskincarebeautyroutinecare.Content;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentTextListener implements Response.Listener<String> {

    public final Content content;
    public final String categoryId;

    public ContentTextListener(Content content, String categoryId)
    {
        this.content = content;
        this.categoryId = categoryId;
    }

    @Override
    public void onResponse(String response)
    {
        FragmentTabAdapter adapter;
        content.loadingDialog.dismiss();
        content.items.clear();

        try 
        {
            JSONArray array = new JSONArray(response);
            Log.d("ContentText:", response);
            for (int i = 0; i < array.length(); i++) 
            {
                JSONObject object = array.getJSONObject(i);
                // getString throws if contentCategory is missing, which stops the loop at that
                // element.
                String cntCat = object.getString("contentCategory");
                content.items.add(cntCat);
            }
            adapter = new FragmentTabAdapter(content.getSupportFragmentManager());
            for (int i=0; i < content.items.size(); i++)
            {
                ContentCategoryFragment fragment =
                        new ContentCategoryFragment(categoryId, content.items.get(i));
                String title = content.items.get(i);
                adapter.fragments.add(fragment);
                adapter.titles.add(title);
            }
            content.viewPager.setAdapter(adapter);
            // Linking after setAdapter lets the tab layout build its tabs from the titles just
            // added.
            content.tabLayout.setupWithViewPager(content.viewPager);
        }
        catch (JSONException e)
        {
            // Categories added before a JSON error stay in items, no new adapter is set, and the
            // Connection Error dialog offers Refresh.
            e.printStackTrace();
            new ContentErrorListener(content).onErrorResponse(new VolleyError());
        }

    }

}
