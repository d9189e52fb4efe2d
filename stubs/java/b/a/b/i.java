// Stand-in for Volley's NetworkDispatcher (b.a.b.i): set f, then interrupt(), and it quits.
package b.a.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class i extends NetworkDispatcher {
    public volatile boolean f;
    private boolean quitting;

    public i(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        // quit() interrupts again, which then reaches the thread itself.
        if (f && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
