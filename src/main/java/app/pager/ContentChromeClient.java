/*
 * A WebChromeClient subclass that adds nothing beyond the default client's behaviour.
 */
package app.pager;

import android.webkit.WebChromeClient;

import com.android.volley.Response;

public class ContentChromeClient extends WebChromeClient {
    public ContentChromeClient(Response.Listener<String> listener) {
    }
}
