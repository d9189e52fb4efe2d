// Stand-in for Volley's Request (b.a.b.m), handed on to com.android.volley.Request; field n is the
// retry policy, and errors reach the listener as the kinds of b.a.b.s.
package b.a.b;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public abstract class m<T> extends Request<T> {
    public RetryPolicy n;

    public m(int method, String url, final o.a_2 errorListener) {
        super(method, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorListener != null) {
                    errorListener.a(s.a(error));
                }
            }
        });
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return n != null ? n : super.getRetryPolicy();
    }
}
