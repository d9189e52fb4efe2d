/*
 * Fills the main screen's category list from a JSON array response. activity.items is cleared
 * first. Each element becomes a ContentInfo with name, id and image and is appended to it, and
 * then a new CategoryAdapter over that list is set on categoryList. An empty array hides the list
 * and shows a no-results note instead. A JSON error sets an adapter over whatever rows were read
 * and then reports through MainErrorListener.
 */
package app.content;

import android.text.Html;
import android.view.View;

import app.ui.adapter.CategoryAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.model.ContentInfo;

import com.bellalin.dailyskincarebeautyroutinecare.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainListener implements Response.Listener<String> {

    public final MainActivity activity;

    public MainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Progress and the error layout are hidden before parsing; a malformed response lists the
        // rows read before the fault and shows the error layout again.
        activity.searchProgress.setVisibility(View.GONE);
        activity.connectionErrorLayout.setVisibility(View.GONE);
        try {
            activity.items.clear();
            JSONArray array = new JSONArray(response);
            if (array.length() > 0) {
                activity.noRecordsText.setText("");
                // The list is made visible again because an earlier empty result hides it.
                activity.categoryList.setVisibility(View.VISIBLE);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ContentInfo meta = new ContentInfo();
                    // Each element must carry an integer appscattblId; otherwise getInt throws and
                    // the catch takes over.
                    object.getInt("appscattblId");
                    meta.name = object.getString("appcatname");
                    meta.id = object.getString("appcatId");
                    meta.image = object.getString("appcatimg");
                    activity.items.add(meta);
                }
                CategoryAdapter adapter = new CategoryAdapter(activity, activity.items);
                activity.categoryList.setAdapter(adapter);
            } else {
                // The escaped symbol is set in bold, and the br tag puts the message on the next
                // line.
                activity.noRecordsText.setText(Html.fromHtml("<b>" + "\u24d8" + "</b> <br/>No Matching Search Records Found"));
                activity.categoryList.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.categoryList.setAdapter(new CategoryAdapter(activity, activity.items));
            new MainErrorListener(activity).onErrorResponse(new VolleyError());
        }
    }

}
