// Stand-in for Volley's RequestQueue (b.a.b.n): c cache queue, d network queue, e cache, f network,
// g delivery to the main thread, h network dispatchers, i cache dispatcher. It starts no dispatcher
// itself: app.content.RequestQueueHolder starts them from these fields.
package b.a.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class n {
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final i[] h = new i[4];
    public c_2 i;
    private final AtomicInteger sequence = new AtomicInteger();

    public n(Cache cache, Network network) {
        e = cache;
        f = network;
    }

    /** Queues the request for the cache dispatcher, or straight for the network when it is not cached. */
    public <T> Request<T> a(Request<T> request) {
        request.setSequence(sequence.incrementAndGet());
        request.addMarker("add-to-queue");
        if (request.shouldCache()) {
            c.add(request);
        } else {
            d.add(request);
        }
        return request;
    }
}
