/*
 * Pages through the items of one sub-category, with each page a WebView filled from the server.
 * For each page the adapter inflates a layout and posts the sub-category id, the category and the
 * page index. On success it shows the returned title and passes the returned content to a bundled
 * page through a JavaScript bridge. A network error or an unreadable response replaces the WebView
 * with a retry layout, whose refresh button repeats that page's request.
 */
package app.pager;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.content.AndroidJsBridge;
import app.content.ErrorMessageProvider;
import app.content.RequestQueueHolder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.bellalin.dailyskincarebeautyroutinecare.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public String category;
    public String subCategoryId;
    /**
     * Fixed by the caller. The pager asks for positions 0 to pageCount − 1, and each position is
     * sent to the server as the page index.
     */
    public int pageCount;
    public ErrorMessageProvider errorMessages;

    public ContentPagerAdapter(String subCategoryId, String category, int pageCount, Context context){
        this.pageCount = pageCount;
        this.context = context;
        this.subCategoryId = subCategoryId;
        this.category = category;
        errorMessages = new ErrorMessageProvider(context);
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object){
        return view == object;
    }

    /**
     * Reassigned on every instantiateItem call, so it points at the error text of whichever page
     * was built last.
     */
    public TextView errorText;

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // Each page's views are held in final locals, so the refresh handler and the request
        // callbacks update their own page even after other pages are built.
        View itemView = inflater.inflate(R.layout.pager_adapter_content_view, container, false);
        final TextView titleView = itemView.findViewById(R.id.title);
        final WebView contentView = itemView.findViewById(R.id.content);
        final AVLoadingIndicatorView loadingView = itemView.findViewById(R.id.loading);
        final LinearLayout errorLayout = itemView.findViewById(R.id.con_error);
        errorText = itemView.findViewById(R.id.connection_error_txt);
        TextView refresh = itemView.findViewById(R.id.refresh);
        titleView.setText("loading...");
        loadingView.setVisibility(View.VISIBLE);
        // The request starts before the view is added to the container. Volley delivers callbacks
        // later on the main thread, so the page is attached before they touch it.
        loadContent(subCategoryId, category, String.valueOf(position), titleView, contentView, loadingView, errorLayout);
        container.addView(itemView);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleView.setText("loading...");
                loadingView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                loadContent(subCategoryId, category, String.valueOf(position), titleView, contentView, loadingView, errorLayout);
            }
        });
        // Returning the view itself is what makes the identity check in isViewFromObject work.
        return itemView;
    }

    public final void loadContent(final String appsubcatId, final String category, final String position, final TextView titleView,
                             final WebView contentView, final AVLoadingIndicatorView loadingView,
                             final LinearLayout errorLayout){
        Request<String> request = new StringRequest(Request.Method.POST,
                context.getString(R.string.urladdress)+"apps/load_single_content_category.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String s) {

                        // The spinner is hidden and the WebView shown before parsing, so the catch
                        // must hide the WebView again on failure.
                        try {
                            //update the UI
                            loadingView.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);

                            Log.d("ResponseContent",s);

                            JSONArray response = new JSONArray(s);
                            // An empty array throws here. The catch then shows the page's retry
                            // layout.
                            JSONObject jsonDataObj = response.getJSONObject(0);

                            // Only the first element is read; any further elements are ignored.
                            titleView.setText(jsonDataObj.getString("title"));

                            contentView.setWebChromeClient(new ContentChromeClient(this));

                            WebSettings settings = contentView.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setDomStorageEnabled(true);

                           // The content string goes into the bridge object, which the bundled
                           // content.html page can reach as window.Android.
                           contentView.loadUrl("file:///android_asset/content.html");
                            contentView.addJavascriptInterface(
                                    new AndroidJsBridge(context,jsonDataObj.getString("content"))
                                    , "Android");

                        } catch (JSONException e) {
                            // A missing title or content key also lands here, and a bare
                            // VolleyError gives the customer-care message.
                            e.printStackTrace();
                            titleView.setText("");
                            contentView.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                            ((TextView) errorLayout.findViewById(R.id.connection_error_txt)).setText(errorMessages.getErrorMessage(new VolleyError()));
                        }
                    }
                },
                new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Network failures get a message that matches the error's type; for example, a
                // TimeoutError gives the timeout text.
                loadingView.setVisibility(View.GONE);
                titleView.setText("");
                contentView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                ((TextView) errorLayout.findViewById(R.id.connection_error_txt)).setText(errorMessages.getErrorMessage(volleyError));
            }
        }) {

            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                // The page index is sent as a decimal string; for example, page 3 sends position
                // "3".
                params.put("appsubcatId", appsubcatId);
                params.put("position", position);
                params.put("category", category);

                return params;
            }
        };
        // Each attempt waits 5000 ms. One retry is allowed, and the multiplier of 1 keeps the
        // second timeout at 5000 ms as well.
        request.setRetryPolicy(new DefaultRetryPolicy(5000,
                1, 1f));
        RequestQueueHolder.getInstance(context).getRequestQueue().add(request);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
       // The page layout's root must be a LinearLayout; any other root makes this cast throw.
       container.removeView((LinearLayout) object);
    }
}
