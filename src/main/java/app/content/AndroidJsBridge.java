/*
 * Exposes one string, fixed at construction, to JavaScript in a WebView through a method marked
 * with JavascriptInterface.
 */
package app.content;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class AndroidJsBridge {

    public String androidValue;

    public AndroidJsBridge(Context context, String value)
    {
        this.androidValue = value;
    }

    @JavascriptInterface
    public String getFromAndroid()
    {
        return androidValue;
    }

}
