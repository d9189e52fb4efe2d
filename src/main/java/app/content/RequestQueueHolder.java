package app.content;

import android.content.Context;
import android.os.Build;

import b.a.b.u.g;

import java.io.File;

/**
 * Lazily created holder for one b.a.b.n queue, shared through the static instance.
 */
public class RequestQueueHolder {

    public static RequestQueueHolder instance;
    public static Context appContext;
    public b.a.b.n requestQueue;

    public RequestQueueHolder(Context context) 
    {
        // appContext is static, so every construction overwrites it for all callers.
        appContext = context;
        requestQueue = getRequestQueue();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls ignore
     * their context argument.
     */
    public static synchronized RequestQueueHolder getInstance(Context context) 
    {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    public final b.a.b.n getRequestQueue() {
        if (requestQueue == null) {
            Context applicationContext = appContext.getApplicationContext();
            int sdkVersion = Build.VERSION.SDK_INT;
            b.a.b.u.b_2 stack = new b.a.b.u.b_2(new g());
            // Cached responses go under a "volley" folder in the app's cache directory.
            File cacheDir = new File(applicationContext.getCacheDir(), "volley");
            b.a.b.n queue = new b.a.b.n(new b.a.b.u.d_2(cacheDir), stack);
            // Stop any running dispatchers before starting new ones
            b.a.b.c_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.b();
            }
            b.a.b.i[] networkDispatchers = queue.h;
            int i = 0;
            for (b.a.b.i networkDispatcher : networkDispatchers) {
                if (networkDispatcher != null) {
                    networkDispatcher.f = true;
                    networkDispatcher.interrupt();
                }
            }
            // One cache dispatcher and one network dispatcher per slot of h, so the array length
            // fixes the thread count.
            queue.i = new b.a.b.c_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();
            while (true) {
                if (i >= queue.h.length) {
                    break;
                }
                b.a.b.i networkDispatcher = new b.a.b.i(queue.d, queue.f, queue.e, queue.g);
                queue.h[i] = networkDispatcher;
                networkDispatcher.start();
                i++;
            }
            // Assigned only after every thread has started, so if construction throws, the null
            // check rebuilds the queue on the next call.
            requestQueue = queue;
        }
        return requestQueue;
    }

}
