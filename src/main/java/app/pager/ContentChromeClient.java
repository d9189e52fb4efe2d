package app.pager;

import android.webkit.WebChromeClient;

import b.a.b.o;

/**
 * Every WebChromeClient behaviour stays at its default, since nothing is overridden.
 */
public class ContentChromeClient extends WebChromeClient {
    public ContentChromeClient(o.b_2<String> listener) {
    }
}
