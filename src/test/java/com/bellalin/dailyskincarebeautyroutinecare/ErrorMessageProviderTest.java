/*
 * Checks which message ErrorMessageProvider gives for each kind of Volley failure. messageFor
 * sends a MainAppRequest through the queue from RequestQueueHolder, keeps the VolleyError that
 * reaches the error listener in an AtomicReference, and hands it to getErrorMessage. The test runs
 * a local HttpServer whose answer depends on the path: 401 for auth.php and 500 for anything else,
 * with a 1500 ms pause first for slow.php. Each request therefore meets a different failure. The
 * server is stopped in a finally block, so its port is released even when an assertion fails.
 */
package com.bellalin.dailyskincarebeautyroutinecare;

import static org.junit.Assert.assertEquals;

import app.content.ErrorMessageProvider;
import app.content.MainAppRequest;
import app.content.RequestQueueHolder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ErrorMessageProviderTest extends AppTestBase {
    /**
     * Two assertions expect this text: one for a refused connection and one for a 401 answer.
     */
    private static final String NO_CONNECTION = "Cannot connect to Internet...Please check your connection!";

    /** Sends the app's request to the url and gives the message chosen for the error it gets. */
    private static String messageFor(String url, int timeoutMs) {
        AtomicReference<VolleyError> failure = new AtomicReference<>();
        // The listener only stores the error; the condition given to until is that it has been
        // stored, and the return line then reads it.
        MainAppRequest request = new MainAppRequest(null, Request.Method.POST, url, null, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failure.set(error);
            }
        }, "skincare");
        // With zero retries each request is sent once, so the first failure is the one reported;
        // timeoutMs bounds how long that single attempt may wait.
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1f));
        RequestQueueHolder.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().add(request);
        until("the error", () -> failure.get() != null);
        return new ErrorMessageProvider(RuntimeEnvironment.getApplication()).getErrorMessage(failure.get());
    }

    @Test
    public void eachKindOfFailureGetsItsMessage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("slow.php")) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that Thread.sleep cleared when it threw.
                    Thread.currentThread().interrupt();
                }
            }
            byte[] body = "failed".getBytes();
            exchange.sendResponseHeaders(path.endsWith("auth.php") ? 401 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps/";
        try {
            // Nothing from this test listens on port 1, so this request fails without any HTTP
            // answer.
            assertEquals(NO_CONNECTION, messageFor("http://127.0.0.1:1/apps/count_category.php", 2500));
            // A 401 answer is expected to get the same message as a refused connection.
            assertEquals(NO_CONNECTION, messageFor(base + "auth.php", 2500));
            // The address is built from the app's urladdress string plus a path the test treats as
            // missing.
            assertEquals("Client error. Network conflict. Use a different network e.g wifi or mobile data",
                    messageFor(RuntimeEnvironment.getApplication().getString(R.string.urladdress) + "apps/missing.php", 2500));
            // broken.php matches neither special path, so the server answers 500 without a pause.
            assertEquals("The server could not be found. Please try again after some time!!", messageFor(base + "broken.php", 2500));
            // Worked case: the 300 ms timeout runs out long before the 1500 ms pause ends, so
            // Volley reports a timeout.
            assertEquals("Connection TimeOut! Please check your internet connection.", messageFor(base + "slow.php", 300));
            // With a null error the provider falls back to its generic message.
            assertEquals("Error Loading data, contact Customer care.",
                    new ErrorMessageProvider(RuntimeEnvironment.getApplication()).getErrorMessage(null));
        } finally {
            server.stop(0);
        }
    }
}
