/*
 * getInstance builds the holder on its first call and returns that same holder afterwards,
 * ignoring the context passed on later calls. The constructor records the context in a static
 * field and at once builds a Volley queue, with a disk cache in a volley folder under the app
 * cache directory and a HurlStack network, then starts it.
 */
package app.content;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Lazily created holder for one RequestQueue, shared through the static instance.
 */
public class RequestQueueHolder {

    public static RequestQueueHolder instance;
    public static Context appContext;
    public RequestQueue requestQueue;

    public RequestQueueHolder(Context context) 
    {
        // getRequestQueue reads this static field, so it must be set before the queue is built on
        // the next line.
        appContext = context;
        requestQueue = getRequestQueue();
    }

    public static synchronized RequestQueueHolder getInstance(Context context) 
    {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    public final RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The cache directory comes from the application context, not from the context that
            // was passed in.
            Context applicationContext = appContext.getApplicationContext();
            BasicNetwork network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(applicationContext.getCacheDir(), "volley");
            RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
            // Stops any running dispatchers, then starts one cache dispatcher and the network
            // dispatchers (four by default).
            queue.start();
            requestQueue = queue;
        }
        return requestQueue;
    }

}
