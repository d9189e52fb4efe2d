/*
 * Handles a successful count response by parsing the JSON, storing the count on the fragment, and
 * building the pager adapter and page-dot images from it; malformed JSON goes to the same dialog
 * as a network error.
 */
package app.ui;

import android.util.Log;

import app.content.StoreLinksAndIndicators;
import app.pager.ContentPagerAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class CountResponseListener implements Response.Listener<String> {

    public final ContentCategoryFragment fragment;

    public final String subCategoryId;
    public final String category;

    public CountResponseListener(ContentCategoryFragment f, String subCategoryId, String category) {
        this.fragment = f;
        this.subCategoryId = subCategoryId;
        this.category = category;
    }

    public void onResponse(String response) {
        // Dismissed before parsing so the dialog closes on both the success path and the
        // JSON-failure path.
        fragment.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);


            // For a body {"count":"12"} this sets contentCount to 12 and the text to "1 / 12"; it
            // must be set before the adapter is built from it.
            fragment.contentCount = Integer.parseInt(jsonObject.getString("count"));
            Log.d("ContentSize", String.valueOf(fragment.contentCount));
            fragment.navText.setText("1 / " + fragment.contentCount);
            fragment.pagerAdapter = new ContentPagerAdapter(subCategoryId, category, fragment.contentCount, fragment.getActivity());
            fragment.contentPager.setAdapter(fragment.pagerAdapter);
            fragment.navBgImage.setImageBitmap(StoreLinksAndIndicators.allPageDots(15, 7, fragment.contentCount));
            fragment.navTopImage.setImageBitmap(StoreLinksAndIndicators.currentPageDot(15, fragment.contentCount, 0));
        } catch (JSONException e) {
            e.printStackTrace();
            new ErrorListener(fragment).onErrorResponse(new VolleyError());
        }
    }
}
